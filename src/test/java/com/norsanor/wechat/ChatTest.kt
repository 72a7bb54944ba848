/*
 * Drives the one-to-one chat screen end to end under Robolectric. Each test opens the main screen,
 * waits for the conversation list, taps the first one-to-one row, and then sends, edits, forwards
 * or calls through the real keyboard, dialogs and child screens. Helpers find views by walking the
 * view tree and answer a dialog by filling its first EditText and tapping a label. Child screens
 * are built from the intents the parent started, and their results are handed back through the
 * parent's shadow. Assertions compare the adapter's list with the CHAT and CONVERSATION rows,
 * skipping the first n rows the chat held when opened.
 */
package com.norsanor.wechat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.core.dao.Room
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.*
import com.norsanor.wechat.ui.act.home.WxChatMergesAct
import com.norsanor.wechat.ui.adapter.WxChatAdapter
import com.norsanor.widget.keyboard.data.EmoticonEntity
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The one-to-one chat and the screens it opens; and the rules beneath. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test: it wipes all MMKV keys, then calls freshEventBus, so values written
     * by one test are not read by the next.
     */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /**
     * Moves the main looper's clock on by s seconds, running every task that falls due. It then
     * gives other threads four 25 ms windows to post work and runs what they posted; idle(0) skips
     * the clock jump and keeps only the short passes.
     */
    private fun idle(s: Long = 2) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
        repeat(4) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Polls up to 100 times, each pass about 100 ms of real sleep, while the condition is false.
     * It returns quietly if the condition never holds, so the assertion after it is what fails.
     */
    private fun settle(until: () -> Boolean) = repeat(100) { if (!until()) idle(0) }

    /**
     * Depth first: the view itself, then each child's subtree in child order; a view that is no
     * ViewGroup yields only itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The app drops taps on one view closer than 600 ms apart. */
    private fun View.tap() { Thread.sleep(650); performClick(); idle() }

    /**
     * Matches the exact text on any TextView, buttons included; first throws if no view in the
     * tree carries that label.
     */
    private fun View.tapText(text: String) = all().first { it is TextView && it.text.toString() == text }.tap()

    /**
     * Always the newest dialog's decor view, so helpers act on the popup that opened last even if
     * older ones are still up.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Only the dialog's first EditText is filled before the ok label is tapped; the label defaults
     * to "确定".
     */
    private fun answer(text: String, ok: String = "确定") = dialog().run { all().filterIsInstance<EditText>().first().setText(text); tapText(ok) }

    /**
     * Peeks at the parent's next started activity without consuming it, checks its class, then
     * builds and sets up that class with the same intent so it sees the same extras.
     */
    private fun <T : Activity> open(parent: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(parent).peekNextStartedActivity().also { assertEquals(cls.name, it.component!!.className) }).setup().get().also { idle() }

    /** Hands a finished screen's result back; the record of started screens is shared, newest first. */
    private fun back(parent: Activity, child: Activity) {
        idle()
        // Pops for-result records until one names the child's class, discarding the ones before
        // it; the sequence ends at null, and first then throws.
        val started = generateSequence { shadowOf(parent).nextStartedActivityForResult }.first { it.intent.component!!.className == child.javaClass.name }
        // Delivers the child's result code and intent to the parent as if the child had finished.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Picks the i-th contact in the picker the screen opened. */
    private fun pick(parent: Activity, i: Int) = open(parent, WxContactsAct::class.java).let {
        // Fires the picker's item listener for row i directly, so no layout is needed, then
        // returns the picker's result to the parent.
        it.adapter.getOnItemClickListener()!!.onItemClick(it.adapter, it.binding.root, i); back(parent, it)
    }

    /**
     * single throws if the conversation has no row or more than one.
     */
    private fun conv(c: Int) = Room.getInstance()!!.query("CONVERSATION", "conversationId = ?", arrayOf("$c"), WxConversationBean::class.java).single()

    /** The simulator's chats tab → the first one-to-one chat of the first-run seed; n = rows it held. */
    private var n = 0

    private fun openChat(): WxChatAct {
        // A fresh main screen each time; its chats tab is the list read below.
        val main = Robolectric.buildActivity(WxMainAct::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val rows = { (list.adapter as BaseQuickAdapter<WxConversationBean, *>).data }
        // Waits for at least nine rows before choosing, so the tap does not land on a list still
        // filling.
        settle { rows().size >= 9 }
        // A RecyclerView that has not been laid out has no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // conversationType 0 marks the one-to-one row; the +1 steps past the one position that
        // comes before the data in adapter order.
        list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.conversationType == 0 } + 1)!!.itemView.performClick()
        // The row's click starts the chat on the application's shadow; that intent is consumed
        // here and the chat is built from it.
        return Robolectric.buildActivity(WxChatAct::class.java, shadowOf(app).nextStartedActivity).setup().get().also { chat ->
            settle { chat.data.isNotEmpty() }
            // Everything loaded so far counts as history; rows and shown skip these n entries.
            n = chat.data.size
        }
    }

    private fun WxChatAct.func(name: String) {
        // Opens the keyboard's function panel so its grids hold FuncBean items.
        keyboard.btnMultimedia.performClick(); idle()
        // There may be several grids; this picks the one whose items include the name.
        val grid = keyboard.all().filterIsInstance<GridView>().first { g -> (0 until g.count).any { (g.adapter.getItem(it) as FuncBean).funcName == name } }
        val i = (0 until grid.count).first { (grid.adapter.getItem(it) as FuncBean).funcName == name }
        // Builds a fresh item view from the adapter and taps its icon, which works only because
        // getView sets the click listener on that icon.
        grid.adapter.getView(i, null, grid).findViewById<View>(R.id.iv_icon).tap()
    }

    private fun WxChatAct.send(text: String) {
        keyboard.etChat.setText(text); keyboard.btnSend.tap()
    }

    private fun WxChatAct.longPress(position: Int, item: String) {
        // Calls the adapter's long-click listener for the position, then taps the named entry in
        // the menu dialog it opens.
        wxChatAdapter.getOnItemLongClickListener()!!.onItemLongClick(wxChatAdapter, binding.root, position); idle()
        dialog().tapText(item)
    }

    private val WxChatAct.data get() = wxChatAdapter.data

    private fun WxForwardingAct.tapRow(i: Int) { adapter.getOnItemClickListener()!!.onItemClick(adapter, binding.root, i); idle() }

    /**
     * The conversation's CHAT rows after the first n, so the history already there is left out.
     */
    private fun rows(c: Int) = Room.getInstance()!!.query("CHAT", "conversationId = ?", arrayOf("$c"), MsgBean::class.java).drop(n)

    /**
     * Each new message as "msgType/meSend", with time-marker rows (type 999999) left out; a type 1
     * message with meSend 0 reads "1/0".
     */
    private fun shown(chat: WxChatAct) = chat.data.drop(n).filter { it.msgType != 999999 }.map { "${it.msgType}/${it.meSend}" }

    private fun WxChatAct.pickPhoto() {
        // Writes a real 300 by 200 PNG to the cache so the image message can record a width.
        val file = File(app.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        getSelectPhoto(mutableListOf(LocalMedia().apply { path = file.path; compressPath = file.path; mimeType = "image/png" }))
        // Up to 50 passes of 40 ms sleep plus idling until a type 2 message shows up.
        repeat(50) { if (wxChatAdapter.data.none { it.msgType == 2 }) { Thread.sleep(40); idle() } }
    }

    @Test
    fun everyKindFromBothSidesStaysAfterReopening() {
        val chat = openChat()
        chat.send("hi")
        // The text sent after this toggle is stored with meSend 0, and the toggle after that send
        // switches back.
        chat.keyboard.btnVoiceOrText.tap()
        chat.send("yo")
        chat.keyboard.btnVoiceOrText.tap()
        // The voice input asks for a length; 75 is given to test the cap.
        chat.func("语音输入"); answer("75")
        chat.pickPhoto()
        chat.func("名片")
        // Picks the contact at row 1 in the opened picker to send as a card.
        pick(chat, 1)
        chat.func("文件")
        val file = open(chat, WxFileAct::class.java)
        // Fills the file form's name and size, then sends; back passes the result to the chat.
        file.binding.etName.setText("plan"); file.binding.etSize.setText("12"); file.binding.titleBar.tvSend.performClick()
        back(chat, file)
        // Quotes the "yo" message, answering the dialog with the reply text.
        chat.longPress(chat.data.indexOfFirst { it.msg == "yo" }, "引用"); answer("ok")
        chat.func("添加时间"); dialog().tapText("确定")
        // In step order: text, other-side text, voice (12), photo (2), card (7), file (10), quote
        // (17); the time marker is the last row but shown leaves it out.
        val kinds = listOf("1/1", "1/0", "12/1", "2/1", "7/1", "10/1", "17/1")
        assertEquals(kinds, shown(chat))
        // Asked for 75, the voice message stores 60, so longer lengths are cut to 60.
        assertEquals("60", chat.data.first { it.msgType == 12 }.msg)
        assertTrue(chat.data.first { it.msgType == 2 }.extra.contains("width"))
        assertEquals(999999, chat.data.last().msgType)

        // Reopens with the conversation id added to the intent, so everything shown must come back
        // from the store.
        val again = Robolectric.buildActivity(WxChatAct::class.java, chat.intent.putExtra("conversationId", chat.conversationId)).setup().get()
        settle { again.data.size > n }
        assertEquals(kinds, shown(again))
        // The screen holds the n rows that were there at opening plus every new stored row.
        assertEquals(rows(chat.conversationId).size + n, again.data.size)
        val home = conv(chat.conversationId)
        // The CONVERSATION row copies the last message's time and text, with msgType stored as a
        // single space.
        assertEquals(chat.data.last().run { listOf(" ", time, msg) }, listOf(home.msgType, home.time, home.msg))
    }

    @Test
    fun longPressMenu() {
        val chat = openChat()
        listOf("a", "b", "c").forEach { chat.send(it) }
        val at = { m: String -> chat.data.indexOfFirst { it.msg == m } }
        // Inserts a2 after pressing "a"; the other entries edit, delete and recall.
        chat.longPress(at("a"), "插入"); answer("a2")
        chat.longPress(at("b"), "修改"); answer("B")
        chat.longPress(at("c"), "删除")
        chat.longPress(at("a2"), "撤回")
        val c = chat.conversationId
        // c is gone, b was edited in place, and a2's text became the recall notice.
        assertEquals(listOf("a", "B", "你撤回了一条消息 重新编辑"), rows(c).filter { it.msgType != 999999 }.map { it.msg })
        // Screen and store hold the same new rows, compared by chatId in order.
        assertEquals(rows(c).map { it.chatId }, chat.data.drop(n).map { it.chatId })
        chat.longPress(at("a"), "转发")
        // "转发" switches the adapter to check mode instead of opening a screen.
        assertTrue(chat.wxChatAdapter.showCheck)
    }

    @Test
    fun chatSettings() {
        val chat = openChat()
        chat.send("hi")
        chat.binding.titleBar.ivMore.tap()
        var set = open(chat, WxChatSettingAct::class.java)
        // The switches are set directly, so only their change listeners run.
        set.binding.sbTop.isChecked = true
        set.binding.sbDisturb.isChecked = true
        set.binding.llBackGround.tap(); dialog().tapText("单个聊天")
        // The chosen picture arrives through getSelectPhoto as if the photo picker had returned
        // it.
        set.getSelectPhoto(mutableListOf(LocalMedia().apply { realPath = "/one.png"; compressPath = "/one.png" }))
        // Clears the history; after back the chat and the store are both empty.
        set.binding.llClear.tap(); dialog().tapText("确定")
        set.onBackPressed(); back(chat, set)
        // The clear removed the history too, so n is reset to count rows from zero.
        n = 0
        assertEquals(listOf(0, 0), listOf(chat.data.size, rows(chat.conversationId).size))
        assertEquals("/one.png", chat.wxChatAdapter.background)
        assertTrue(chat.binding.titleBar.ivNotNotice.visibility == View.VISIBLE)
        // The mute mark shows, and the settings icon keeps to the right, clear of the back arrow.
        chat.binding.titleBar.run { assertTrue(ivNotNotice.drawable != null && ivMore.left > ivBack.right) }
        // Switching on sbTop stored top as 1 on this conversation.
        assertEquals(1, conv(chat.conversationId).top)
        // An all-chats background does not hide this chat's own one.
        chat.binding.titleBar.ivMore.tap()
        set = open(chat, WxChatSettingAct::class.java)
        set.binding.llBackGround.tap(); dialog().tapText("所有聊天")
        set.getSelectPhoto(mutableListOf(LocalMedia().apply { compressPath = "/all.png" }))
        // "所有聊天" saves the picture under WX_BACKGROUND in SP rather than on this chat.
        assertEquals("/all.png", SP.getStr("WX_BACKGROUND"))
        set.binding.llBackGround.tap(); dialog().tapText("单个聊天")
        set.getSelectPhoto(mutableListOf(LocalMedia().apply { compressPath = "/two.png" }))
        set.onBackPressed(); back(chat, set)
        // The chat's own background is the one shown, whatever the all-chats setting holds.
        assertEquals("/two.png", chat.wxChatAdapter.background)
    }

    @Test
    fun forwardMergedAndOneByOne() {
        val chat = openChat()
        chat.send("m1"); chat.send("m2")
        // Checks the new text messages by setting the flag on the data directly.
        chat.data.drop(n).filter { it.msgType == 1 }.forEach { it.check = true }
        // toForward(0) sends the checked messages as one merged message.
        chat.toForward(0)
        var fwd = open(chat, WxForwardingAct::class.java)
        fwd.binding.titleBar.tvSend.tap()
        // The first conversation other than this chat is the target.
        val target = fwd.adapter.data.indexOfFirst { it.conversationId != chat.conversationId }
        fwd.tapRow(target)
        fwd.binding.titleBar.tvSend.tap()
        // The send dialog takes a note before "发送".
        dialog().all().filterIsInstance<EditText>().first().setText("note")
        dialog().tapText("发送")
        val to = fwd.adapter.data[target].conversationId
        // The target's rows are counted from zero, so n is reset.
        n = 0
        val merged = rows(to).single { it.msgType == 11 }
        // The merged message's msg is a JSON array of MsgBean, one per forwarded message.
        assertEquals(listOf("m1", "m2"), com.alibaba.fastjson.JSON.parseArray(merged.msg, MsgBean::class.java).map { it.msg })

        // The messages are checked again before the next forward.
        chat.data.drop(n).filter { it.msgType == 1 }.forEach { it.check = true }
        // toForward(1) forwards the checked messages one by one, so the target ends with two plain
        // text copies.
        chat.toForward(1)
        fwd = open(chat, WxForwardingAct::class.java)
        fwd.tapRow(target)
        dialog().tapText("发送")
        assertEquals(listOf("m1", "m2"), rows(to).filter { it.msgType == 1 }.takeLast(2).map { it.msg })

        // Opens the target chat directly with userId "0".
        val other = Robolectric.buildActivity(WxChatAct::class.java, Intent(app, WxChatAct::class.java).putExtra("conversationId", to).putExtra("userId", "0")).setup().get()
        settle { other.data.any { it.msgType == 11 } }
        val pos = other.data.indexOfFirst { it.msgType == 11 }
        // Creates and binds a holder for the merged row by hand, so no layout is needed.
        val holder = other.wxChatAdapter.run { createViewHolder(other.binding.recyclerView, getItemViewType(pos)).also { bindViewHolder(it, pos) } }
        // The merged row's llMerge opens the record screen with the two messages.
        holder.itemView.all().first { it.id == R.id.llMerge }.performClick()
        val record = open(other, WxChatMergesAct::class.java)
        assertEquals(2, record.binding.rv.adapter!!.itemCount)
    }

    @Test
    fun callsLeaveRecords() {
        val chat = openChat()
        chat.func("视频通话"); dialog().tapText("视频通话")
        val video = open(chat, WxVideoConnAct::class.java)
        // Sixty-five seconds of looper time pass while the video call runs.
        video.binding.llCall.performClick(); idle(65)
        video.binding.llStop.performClick()
        back(chat, video)
        chat.func("视频通话"); dialog().tapText("语音通话")
        val voice = open(chat, WxVoiceConnAct::class.java)
        // The voice call runs for ten seconds of looper time.
        voice.binding.llStart.performClick(); idle(10)
        voice.binding.llStop.tap()
        back(chat, voice)
        val calls = rows(chat.conversationId).filter { it.msgType == 3 || it.msgType == 4 }
        // The video call is stored as type 4, then the voice call as type 3.
        assertEquals(listOf(4, 3), calls.map { it.msgType })
        assertEquals(3, calls[0].receive)
        // Durations are stored in milliseconds: at least 65000 and 10000 for the two calls.
        assertTrue(calls[0].msg.toLong() >= 65000 && calls[1].msg.toLong() >= 10000)
    }

    @Test
    fun systemLineAndLinkScreen() {
        val chat = openChat()
        chat.func("添加系统消息")
        val sys = open(chat, WxSystemSendAct::class.java)
        // Chooses the template at index 18, which has two user slots.
        sys.adapter.getOnItemClickListener()!!.onItemClick(sys.adapter, sys.binding.root, 18); idle()
        listOf(sys.binding.tvUser1, sys.binding.tvUser2).forEachIndexed { i, v ->
            v.tap()
            // Each slot opens a picker; slot i takes contact i.
            pick(sys, i)
        }
        val names = listOf(sys.binding.tvUser1.text, sys.binding.tvUser2.text)
        sys.binding.titleBar.tvSend.performClick()
        back(chat, sys)
        // The stored line has each chosen name in quotes.
        assertEquals("\"${names[0]}\"邀请\"${names[1]}\"加入了群聊", rows(chat.conversationId).last().msg)
        val last = chat.wxChatAdapter.itemCount - 1
        // Binds a holder for the last adapter item to read the text the chat draws.
        val line = chat.wxChatAdapter.createViewHolder(chat.findViewById(R.id.recyclerView), chat.wxChatAdapter.getItemViewType(last))
            .also { chat.wxChatAdapter.bindViewHolder(it, last) }.itemView.findViewById<TextView>(R.id.tvSystem).text as Spanned
        assertEquals("\"${names[0]}\"邀请\"${names[1]}\"加入了群聊", line.toString())
        // The drawn text carries exactly two colour spans.
        assertEquals(2, line.getSpans(0, line.length, ForegroundColorSpan::class.java).size)

        chat.func("发送链接")
        val link = open(chat, WxLinkAct::class.java)
        link.binding.titleBar.tvSend.tap()
        // Sending an empty link form finishes nothing, and the result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(link).resultCode)
    }

    @Test
    fun providerByTypeAndSide() {
        val adapter = WxChatAdapter()
        // Replaces the list with one message and reads its view type.
        val type = { t: Int, me: Int -> adapter.setList(listOf(MsgBean().apply { msgType = t; meSend = me })); adapter.getItemViewType(0) }
        // Side matters for text and photos (1 or 2, 3 or 4), voice 12 shares type 1, and types 0
        // and 999999 map to themselves.
        assertEquals(listOf(1, 2, 1, 3, 4, 15, 16, 17, 0, 999999), listOf(type(1, 1), type(1, 0), type(12, 1), type(2, 1), type(2, 0), type(4, 1), type(3, 0), type(11, 1), type(0, 1), type(999999, 0)))
    }

    @Test
    fun timeMarkersAndDurations() {
        val chat = openChat()
        chat.send("a")
        // Moves lastTime back 121 s, so the next message counts as more than two minutes later.
        chat.lastTime -= 121_000
        chat.func("语音输入"); answer("30")
        // Editing a voice length to 99 still stores 60.
        chat.longPress(chat.data.indexOfFirst { it.msgType == 12 }, "修改"); answer("99")
        chat.sendMsg("0", 4)
        // A call length edited to 65 is stored as 65000, in milliseconds.
        chat.longPress(chat.data.indexOfFirst { it.msgType == 4 }, "修改"); answer("65")
        // A marker before the first message and after two quiet minutes, none in between.
        assertEquals(listOf("999999", "a", "999999", "60", "65000"), rows(chat.conversationId).map { if (it.msgType == 999999) "999999" else it.msg })
        // An emoticon click puts its text into the input box.
        WxChatEmoticonClick(chat.keyboard).onEmoticonClick(EmoticonEntity("", "[微笑]"), 1, false)
        assertEquals("[微笑]", chat.keyboard.etChat.text.toString())
    }
}
