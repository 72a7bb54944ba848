/*
 * Drives group chats under Robolectric. Each screen is built from the intent its parent started,
 * and its result is fed back by hand; the test then checks what Room stored and what the views
 * show. createGroup walks from the main screen through the create-group screen and the contact
 * picker into a chat, and the UI tests reuse it. MMKV and the event bus channels are wiped before
 * each test, because both outlive a single test. The last three tests call the packet-split
 * helpers and the avatar combiner directly.
 */
package com.norsanor.wechat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norsanor.wechat.bean.ReceiveHongBaoBean
import com.norsanor.wechat.ui.act.group.WxGroupHongBaoGetAct
import com.norsanor.wechat.ui.act.group.WxGroupHongbaoAct
import com.norsanor.wechat.util.HbReceiveUtil
import com.norsanor.wechat.view.combinebitmap.layout.WechatLayoutManager
import com.norsanor.widget.SwitchButton
import com.norsanor.widget.gridpasswordview.GridPasswordView
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal
import java.time.Duration
import android.widget.GridView
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.wechat.bean.WxChatInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.act.group.WxGroupManAct
import com.norsanor.wechat.ui.act.group.WxGroupSettingAct
import com.norsanor.wechat.ui.act.group.WxGroupVideoAct
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.group.WxCreateGroupAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Group chats and group red packets, from WxMainAct as a new user; and the rules beneath. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class GroupTest {

    /**
     * Read on each use, because Robolectric gives every test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: it wipes the MMKV store and replaces the event bus channels, so no
     * stored state or open screen leaks from one test into the next.
     */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /** Room work runs on the IO dispatcher and posts back: turn the main looper until it settles. */
    private fun idle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(15) }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null when nothing in the tree matches.
     */
    private fun View.find(pred: (View) -> Boolean): View? =
        if (pred(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(pred) } }

    /**
     * Throws when no TextView shows exactly this text; after the click the looper is idled so the
     * click handler's work lands.
     */
    private fun View.tapText(text: String) = find { it is TextView && it.text.toString() == text }!!.performClick().also { idle() }

    /** Types into the latest popup's field and confirms it. */
    private fun popupInput(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.run {
        (find { it is EditText } as EditText).setText(text)
        tapText("确定")
    }

    private fun popupTap(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.tapText(text)

    /** Opens the screen [from] started for a result, lets [act] work in it, and hands its result back. */
    private fun <T : Activity> result(from: Activity, cls: Class<T>, act: (T) -> Unit) {
        // Consumes the oldest activity the parent started for a result, so a later call sees the
        // next one.
        val started = shadowOf(from).nextStartedActivityForResult
        // Fails at once when the parent opened a different screen than the caller expects.
        assertEquals(cls.name, started.intent.component!!.className)
        // The child is built from the very intent the parent sent, so it reads the same extras.
        val child = Robolectric.buildActivity(cls, started.intent).setup().get().also { idle() }
        act(child)
        // Hands the child's result code and result intent to the parent's onActivityResult, as
        // finishing a real child would.
        shadowOf(from).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /**
     * Builds a four-member group named 周末群 through the real screens and returns its open chat.
     */
    private fun createGroup(): WxGroupChatAct {
        // Home → WxMainAct with action 2 (its "+" menu's 发起群聊): the first run seeds contacts and my profile.
        Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", 2)).setup()
        // Idles only while nothing has been started yet; once the next screen's intent is queued,
        // the remaining rounds do nothing.
        repeat(100) { if (shadowOf(app).peekNextStartedActivity() == null) idle() }
        // nextStartedActivity consumes the intent that was only peeked at above.
        val create = Robolectric.buildActivity(WxCreateGroupAct::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
        create.binding.llName.performClick(); idle()
        // Names the group in the popup that the name row opens.
        popupInput("周末群")
        create.binding.llGroup.performClick(); idle()
        // Picks the first four contacts; send returns the selection to the create screen.
        result(create, WxContactsAct::class.java) { pick ->
            pick.adapter.data.take(4).indices.forEach { pick.adapter.tap(it) }
            pick.binding.titleBar.tvSend.performClick()
        }
        assertEquals("已选择4人", create.binding.tvGroup.text.toString())
        // Creating the group starts the chat screen, which is built below from that intent.
        create.binding.titleBar.tvSend.performClick(); idle()
        return Robolectric.buildActivity(WxGroupChatAct::class.java, shadowOf(create).nextStartedActivity).setup().get().also { idle() }
    }

    /** Taps the chat's function-menu entry [name] (WxFunPager2's grids). */
    private fun WxGroupChatAct.func(name: String) {
        // Opens the function menu only when none of its grids is showing yet.
        if (binding.keyboard.find { it is GridView && it.isShown } == null) binding.keyboard.btnMultimedia.performClick().also { idle() }
        // findViewById also searches a view's descendants, so the GridView that holds the cell
        // would match as well; it is skipped so the cell itself is found.
        val cell = binding.keyboard.find { it.findViewById<TextView?>(R.id.tv_name)?.text?.toString() == name && it.findViewById<View?>(R.id.iv_icon) != null && it !is GridView }!!
        cell.findViewById<View>(R.id.iv_icon).performClick(); idle()
    }

    /**
     * Calls the adapter's item click listener directly with a throwaway view, so the row need not
     * be laid out; throws when no listener is set.
     */
    private fun BaseQuickAdapter<*, *>.tap(position: Int) = getOnItemClickListener()!!.onItemClick(this, View(app), position)

    /**
     * All stored CHAT rows of this conversation, read back from Room.
     */
    private fun rows(chat: WxGroupChatAct) =
        Room.getInstance()!!.query("CHAT", "conversationId = ?", arrayOf("${chat.conversationId}"), MsgBean::class.java)

    private fun pickSpeaker(chat: WxGroupChatAct, index: Int) {
        // This button opens the member picker; the picked index decides who speaks the messages
        // that follow.
        chat.binding.keyboard.btnVoiceOrText.performClick(); idle()
        result(chat, WxGroupManAct::class.java) { it.adapter.tap(index) }
    }

    @Test
    fun createChatNoticeSettingsVideo() {
        val chat = createGroup()
        assertEquals("周末群(4)", chat.binding.titleBar.tvTitle.text.toString())
        // The group's conversation row must point at an image file that exists and is not empty;
        // File.length is 0 for a missing file.
        assertNotNull(Room.getInstance()!!.query("CONVERSATION", "conversationType = 1", null, WxConversationBean::class.java).single().image.takeIf { File(it).length() > 0 })
        // A member speaks, then I do: text, an image, a voice message, a time marker.
        pickSpeaker(chat, 1)
        chat.binding.keyboard.etChat.setText("大家好")
        chat.binding.keyboard.btnSend.performClick(); idle()
        pickSpeaker(chat, 0)
        // A 40×20 PNG written to the cache serves as the picked image and, later, as the chat
        // background.
        val png = File(app.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Hands the media straight to the chat, without going through the picker screen.
        chat.getSelectPhoto(mutableListOf(LocalMedia().apply { compressPath = png.path }))
        idle()
        chat.func("语音输入")
        // The voice popup takes its value as text, and 8 is stored as that row's msg.
        ShadowDialog.getLatestDialog().window!!.decorView.run { (find { it is EditText } as EditText).setText("8"); findViewById<View>(R.id.tv_confirm).performClick() }
        idle()
        chat.func("添加时间")
        popupTap("确定")
        val sent = rows(chat)
        // Five rows: one that precedes the four sends, then one row per send in order.
        assertEquals(listOf(999999, 1, 2, 12, 999999), sent.map { it.msgType })
        // For the text, image and voice rows, meSend follows the speaker picked before each: 0
        // after member index 1, and 1 after index 0.
        assertEquals(listOf(0, 1, 1), sent.subList(1, 4).map { it.meSend })
        assertEquals("8", sent[3].msg)
        // Settings: notice, name, my nickname, background, members (remove one, add two).
        chat.binding.titleBar.ivMore.performClick(); idle()
        // Settings are changed inside the child: each row opens a popup whose input is confirmed
        // before the next row is tapped.
        result(chat, WxGroupSettingAct::class.java) { set ->
            set.binding.rlNotice.performClick(); idle(); popupInput("周六爬山")
            set.binding.rlName.performClick(); idle(); popupInput("爬山群")
            set.binding.rlNickName.performClick(); idle(); popupInput("小微")
            // The same PNG becomes the chat background, which is checked below through
            // CONVERSATION_INFO.
            set.getSelectPhoto(mutableListOf(LocalMedia().apply { compressPath = png.path }))
            // The grid's last tile starts WxContactsAct, which result() asserts.
            set.adapter.tap(set.adapter.data.size - 1)
            result(set, WxContactsAct::class.java) { pick ->
                val data = pick.adapter.data
                // Entries with id -1 are left out; the rest are split by check into current
                // members and others.
                val (inGroup, out) = data.indices.filter { data[it].id != -1 }.partition { data[it].check }
                // Unchecks one member and checks two others, so the picked set loses one and gains
                // two.
                listOf(inGroup[0], out[0], out[1]).forEach { pick.adapter.tap(it) }
                pick.binding.titleBar.tvSend.performClick()
            }
            assertEquals(4 + 2, set.adapter.data.size) // four contacts, then the add and remove tiles
            // Leaving settings returns its result to the chat, which then shows the title, notice
            // and rows checked below.
            set.onBackPressed()
        }
        // The title carries the new name and a member count of 5.
        assertEquals("爬山群(5)", chat.binding.titleBar.tvTitle.text.toString())
        assertEquals("周六爬山", chat.binding.noticeView.tvNotice.text.toString())
        // The notice is also posted into the chat as its latest row.
        assertEquals("群公告\n周六爬山", rows(chat).last().msg)
        val info = Room.getInstance()!!.query("CONVERSATION_INFO", "conversationId = ?", arrayOf("${chat.conversationId}"), WxChatInfoBean::class.java).single()
        assertEquals("小微" to png.path, info.myGroupName to info.background)
        val group = Room.getInstance()!!.query("CONVERSATION", "conversationType = 1", null, WxConversationBean::class.java).single()
        assertEquals(chat.user_id, group.id)
        // The conversation's preview text is built from the new notice.
        assertEquals("[群公告]微拼图:周六爬山", group.msg)
        // Group video: pick two members; the call screen shows them and me.
        chat.func("语音通话")
        result(chat, WxGroupManAct::class.java) { man ->
            listOf(1, 2).forEach { man.adapter.tap(it) }
            man.binding.titleBar.tvSend.performClick()
        }
        result(chat, WxGroupVideoAct::class.java) { video ->
            assertEquals(3, video.binding.recyclerView.adapter!!.itemCount)
            video.binding.ivClose.performClick()
        }
        // The call leaves two rows: one when it starts and one when the call screen closes.
        assertEquals(listOf("微拼图发起了语音通话", "语音通话已结束"), rows(chat).takeLast(2).map { it.msg })
    }

    /** Sends a group red packet from the chat's menu through the send screen and the (fake) pay. */
    private fun sendPacket(chat: WxGroupChatAct, normal: Boolean, money: String, count: String) {
        chat.func("红包")
        result(chat, WxGroupHongbaoAct::class.java) { hb ->
            if (normal) { hb.binding.llChangeType.performClick(); idle(); popupTap("普通红包") }
            hb.binding.etNum.setText(count)
            hb.binding.etMoney.setText(money)
            // settle() advances the clock, so the send's delayed steps run before the pay popup is
            // looked up.
            hb.binding.tvSendMoney.performClick(); settle()
            // Several dialogs may be open. The first showing one that holds a GridPasswordView is
            // taken as the pay popup, and firstNotNullOf throws if none does.
            val pay = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.window!!.decorView.find { v -> v is GridPasswordView } } as GridPasswordView
            // Six digits fill the password grid; settle() then runs what the entry triggers.
            pay.find { it is EditText }.let { (it as EditText).setText("123456") }
            settle()
        }
    }

    /**
     * Runs three rounds of one second of virtual time, each followed by idle(), so delayed posts
     * run as well as immediate ones.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); idle() }

    /** The chat row at [pos], scrolled into view (the list is short with the keyboard up). */
    private fun row(chat: WxGroupChatAct, pos: Int): View {
        chat.binding.keyboard.reset() // as a touch on the list does
        // Scrolls first, because only rows that are laid out have a view holder.
        chat.binding.recyclerView.scrollToPosition(pos); idle()
        // Throws when the row is still not laid out after the scroll.
        return chat.binding.recyclerView.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the packet bubble at [pos]; [claim] members claim through the popup (with me when [withMe]). */
    private fun tapPacket(chat: WxGroupChatAct, pos: Int, claim: String? = null, withMe: Boolean = false): View {
        // Tapping the bubble opens a popup; when claim is given, the popup is filled with that
        // claim count.
        row(chat, pos).findViewById<View>(R.id.clContent).performClick(); idle()
        if (claim != null) ShadowDialog.getLatestDialog().window!!.decorView.run {
            findViewById<EditText>(R.id.etNum).setText(claim)
            if (withMe) findViewById<SwitchButton>(R.id.sb).check(true)
            findViewById<View>(R.id.tvSure).performClick(); idle()
        }
        // The row is fetched again, so its view shows the state after the claim.
        return row(chat, pos)
    }

    private fun detail(chat: WxGroupChatAct, pos: Int): List<ReceiveHongBaoBean> {
        tapPacket(chat, pos)
        // ivClose is optional: the ?. skips the tap when the latest popup has no close button.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.ivClose)?.performClick(); idle()
        var list = listOf<ReceiveHongBaoBean>()
        // The detail screen's list is copied out while the child still exists; its summary must
        // end with the text 秒被抢光.
        result(chat, WxGroupHongBaoGetAct::class.java) { list = it.adapter.data.toList(); assertTrue(it.binding.tvNumAndMoney.text.endsWith("秒被抢光")) }
        return list
    }

    @Test
    fun luckyAndNormalGroupRedPackets() {
        val chat = createGroup()
        sendPacket(chat, false, "10.00", "3")
        // indexOfLast finds the newest row of msgType 13, which is the one the send just added.
        val lucky = chat.wxChatAdapter.data.indexOfLast { it.msgType == 13 }
        // Three members claim through the popup, after which the bubble reads 已领取.
        assertEquals("已领取", tapPacket(chat, lucky, "3").findViewById<TextView>(R.id.tvReceive).text.toString())
        val parts = detail(chat, lucky)
        // assertEquals uses BigDecimal.equals, which also compares scale, so the shares must add
        // up to exactly 10.00 with two decimals.
        assertEquals(BigDecimal("10.00"), parts.sumOf { BigDecimal(it.money) })
        assertEquals(parts.maxOf { BigDecimal(it.money) }, BigDecimal(parts.single { it.luckMan }.money)) // ties: any top share
        // Every share belongs to a member whose id is not -1 and carries a claim time.
        assertTrue(parts.all { it.id != -1 && it.time > 0 })

        sendPacket(chat, true, "0.50", "3")
        val normal = chat.wxChatAdapter.data.indexOfLast { it.msgType == 13 }
        val bean = chat.wxChatAdapter.data[normal]
        // The stored total is the per-share 0.50 times 3 shares, which gives 1.50.
        assertEquals("1.50", JSON.parseObject(bean.msg).getString("money"))
        // Two shares are claimed, one of them by me, which leaves one of the three.
        tapPacket(chat, normal, "2", withMe = true)
        assertEquals(0, bean.receive) // one left
        // The last share goes to one member, and the bubble then reads 已被领完.
        assertEquals("已被领完", tapPacket(chat, normal, "1").findViewById<TextView>(R.id.tvReceive).text.toString())
        assertEquals(listOf("0.50", "0.50", "0.50"), detail(chat, normal).map { it.money })
        // Claiming my own packet leaves this row in the chat.
        assertTrue(rows(chat).any { it.msg == "你领取了自己发的红包" })
    }

    @Test
    fun luckySplitPartsArePositiveCentsAddingUpToTheTotal() = repeat(200) {
        // it % 4 cycles through the four totals, 50 times each; 0.03 split into three parts leaves
        // exactly 0.01 for each part.
        val total = BigDecimal(listOf("0.03", "10.00", "1.99", "200.00")[it % 4])
        // random returns the parts as strings, which are parsed back to BigDecimal so the sums are
        // exact.
        val parts = HbReceiveUtil.random(total, 3).map(::BigDecimal)
        // A scale of 2 means every part is a whole number of cents.
        assertTrue(parts.all { p -> p.signum() > 0 && p.scale() == 2 })
        // Reducing with BigDecimal.add keeps the comparison exact, scale included.
        assertEquals(total, parts.reduce(BigDecimal::add))
    }

    @Test
    fun normalSplitRoundsHalfUp() {
        // 2.00 / 3 = 0.666… rounds up to 0.67; each share is rounded on its own, so three shares
        // of 0.67 are expected even though they add up to 2.01.
        assertEquals(listOf("0.67", "0.67", "0.67"), HbReceiveUtil.normal(BigDecimal("2.00"), 3))
        assertEquals(listOf("0.50", "0.50"), HbReceiveUtil.normal(BigDecimal("1.00"), 2))
    }

    /** 1–9 members: square tiles, 1, 2 or 3 columns, none overlapping, all inside the avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compositeAvatarGrid() = (1..9).forEach { n ->
        val colours = (1..n).map { Color.rgb(20 * it, 255 - 20 * it, 7 * it) }
        // As the tile formula below reads them, 62 is the avatar size and 2 the gap; each input is
        // a 10×10 bitmap of a single colour.
        val out = WechatLayoutManager().combineBitmap(62, 2, Color.WHITE, colours.map { c -> Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(c) } }.toTypedArray())
        val columns = if (n == 1) 1 else if (n <= 4) 2 else 3
        // The size minus a gap on each side and between columns, split evenly: n = 5 gives (62 −
        // 8) / 3 = 18, and n = 3 gives (62 − 6) / 2 = 28.
        val tile = (62 - 2 * (columns + 1)) / columns
        val boxes = colours.map { c ->
            val hits = (0 until 62).flatMap { x -> (0 until 62).filter { y -> out.getPixel(x, y) == c }.map { y -> x to y } }
            // Bounding box with exclusive right and bottom edges, as Rect expects.
            Rect(hits.minOf { it.first }, hits.minOf { it.second }, hits.maxOf { it.first } + 1, hits.maxOf { it.second } + 1)
        }
        assertTrue("$n", boxes.all { it.width() == tile && it.height() == tile })
        // Rect.intersects needs a shared area, so tiles that only touch pass; any overlap fails
        // with n as the message.
        assertTrue("$n", boxes.indices.all { i -> boxes.indices.none { j -> j != i && Rect.intersects(boxes[i], boxes[j]) } })
    }
}
