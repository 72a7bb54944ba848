/*
 * Drives the chat screen's money features end to end under Robolectric: it opens the simulator's
 * main activity, enters the first one-to-one chat, and reaches the red packet, transfer and
 * location screens through the chat's "+" menu. next() takes each started intent from the shadow
 * application's queue and builds that activity from it. back() then delivers a finished screen's
 * result to its starter, so every flow must go in the real order: start, act, finish, deliver.
 * Assertions read both the chat adapter and the stored CHAT rows. A date-picker helper moves times
 * a year back, so stored times can be checked against a 300-day threshold.
 */
package com.norsanor.wechat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.*
import com.norsanor.wechat.view.page.WxFunPager
import com.norsanor.widget.gridpasswordview.GridPasswordView
import com.talrovel.wpt.utils.MMKVUtil
import com.tencent.lbssearch.`object`.result.SearchResultObject.SearchResultData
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
import server.StandInServer
import java.time.Duration

/** Red packets, transfers and their screens, location messages; and the rules beneath them. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    /**
     * Read on every access, so it always returns the application Robolectric created for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so stored settings and event-bus subscribers from an earlier test
     * cannot reach this one's screens.
     */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /** Runs the main looper (the store works off it, so with short real pauses). */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(30) }

    /**
     * Idles up to 100 times until the condition holds, each idle being four simulated seconds plus
     * 120 ms of real sleep. It never fails by itself, so an unmet condition surfaces in the next
     * assertion or lookup.
     */
    private fun settle(until: () -> Boolean) = repeat(100) { if (!until()) idle() }

    /**
     * Flattens the tree depth-first, each parent before its children, so callers can filter a
     * whole hierarchy by type, id or text.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes views only from dialogs still showing, in the order ShadowDialog recorded them, so
     * views of the newest dialogs come last.
     */
    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { all(it.window!!.decorView) }

    /**
     * last() picks the newest popup when several show the same label; it throws if none does.
     */
    private fun tapPopup(label: String) = shown().last { it is TextView && it.text.toString() == label }.performClick().also { idle() }

    /**
     * Consumes the queued intent, so each started screen must be taken exactly once and in start
     * order.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Builds the activity from the launching intent itself, so its extras arrive as they would
        // on a real start.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** [child] has finished: [parent] receives its result. */
    private fun back(parent: Activity, child: Activity) {
        // Fails early if the child never called finish, since then there is no result to hand
        // back.
        assertTrue(child.isFinishing)
        // Passes the child's own intent as the request, so the parent receives the result as the
        // answer to that launch.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent); idle()
    }

    /**
     * Forces an exact 1080-pixel-wide measure and layout at height h, because Robolectric lays
     * nothing out by itself and a list binds no rows until it is laid out.
     */
    private fun View.lay(h: Int) = apply { measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(h, EXACTLY)); layout(0, 0, 1080, h) }

    /**
     * 8000 pixels tall binds every row the tests reach; the !! throws if position i is still
     * unbound.
     */
    private fun RecyclerView.row(i: Int) = (lay(8000) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView

    /** A new user's first chat: the simulator's chats tab (after the "me" tab set up my name), the first one-to-one row. */
    private fun openChat(): WxChatAct {
        val main = Robolectric.buildActivity(WxMainAct::class.java).setup().get()
        // rlHome4 must be tapped before rlHome1, so the chats list opens with the setup that tab
        // performs already done.
        main.findViewById<View>(R.id.rlHome4).performClick(); idle()
        main.findViewById<View>(R.id.rlHome1).performClick()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val rows = (list.adapter as BaseQuickAdapter<WxConversationBean, *>).data
        // Waits for at least nine conversations, the threshold the seeded store is checked
        // against.
        settle { rows.size >= 9 }
        // Adapter positions run one ahead of data indexes, so data index 3 is clicked at position
        // 4.
        list.row(rows.indexOfFirst { it.conversationType == 0 } + 1).performClick()
        return next(WxChatAct::class.java)
    }

    /** The simulator opened with an action code, as the Home tab's entries do. */
    private fun action(code: Int) {
        // The action extra makes WxMainAct start another screen by itself; settle waits until that
        // start is queued so next() can take it.
        Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", code)).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
    }

    /** Taps [name] in the chat's "+" menu. */
    private fun WxChatAct.menu(name: String) {
        // Lays out the single WxFunPager 800 pixels tall so its pages exist, then gathers the
        // GridViews from all of them.
        val grids = all(all(window.decorView).filterIsInstance<WxFunPager>().single().lay(800)).filterIsInstance<GridView>()
        // Pairs every grid with each of its indexes and keeps the first FuncBean whose funcName
        // matches; throws if the name is on no page.
        val (grid, i) = grids.flatMap { g -> (0 until g.count).map { g to it } }.first { (g, i) -> (g.adapter.getItem(i) as FuncBean).funcName == name }
        // Gets the cell from the adapter with getView and clicks its iv_icon, relying on the
        // listener the adapter attaches to that cell.
        grid.adapter.getView(i, null, grid).findViewById<View>(R.id.iv_icon).performClick(); idle()
    }

    /**
     * Drops entries whose msgType is 999999, so indexes given to bubble and label count only the
     * remaining messages.
     */
    private fun WxChatAct.msgs() = wxChatAdapter.data.filter { it.msgType != 999999 }

    /**
     * A negative i counts from the end of msgs(), with -1 being the newest. That message is then
     * mapped back to its index in the full adapter data to locate its row.
     */
    private fun WxChatAct.bubble(i: Int) = binding.recyclerView.row(wxChatAdapter.data.indexOf(msgs()[if (i < 0) msgs().size + i else i]))

    private fun WxChatAct.label(i: Int) = bubble(i).findViewById<TextView>(R.id.tvReceive).text.toString()

    /**
     * Fills the newest password grid with six digits; the tests expect this to complete the
     * payment.
     */
    private fun password() = shown().filterIsInstance<GridPasswordView>().last().inputView.setText("123456").also { idle() }

    private fun WxChatAct.sendTransfer(digits: String, remark: String): WxPayStatusAct {
        menu("转账")
        val transfer = next(WxTransferAct::class.java)
        // Each digit picks its keypad button by its offset from '0', so "520" taps iv5, iv2, then
        // iv0, idling after each tap.
        transfer.binding.run { digits.forEach { listOf(iv0, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9)[it - '0'].performClick(); idle() } }
        transfer.binding.tvExplain2.performClick(); idle()
        // The remark goes into the last EditText of the popup that tvExplain2 opened, and 确定
        // confirms it.
        shown().filterIsInstance<EditText>().last().setText(remark); tapPopup("确定")
        transfer.binding.tvTransfer.performClick(); idle()
        password(); idle()
        // The status screen is closed with tvComplete, but the transfer screen's result is the one
        // handed to the chat, because the chat started that screen.
        return next(WxPayStatusAct::class.java).also { it.binding.tvComplete.performClick(); idle(); back(this, transfer) }
    }

    /**
     * Reads the stored CHAT row by chatId, so checks see the persisted values; single() throws if
     * zero or several rows match.
     */
    private fun rowOf(m: MsgBean) = Room.getInstance()!!.query("CHAT", "chatId = ?", arrayOf("${m.chatId}"), MsgBean::class.java)!!.single()


    /** Sets the open date picker a year back and confirms it. */
    private fun pickLastYear() = shown().filterIsInstance<NumberPicker>().first().run { value -= 1 }.also { tapPopup("确定") }

    /**
     * Taken from the system clock when the test instance is built; displayed years are compared
     * against it.
     */
    private val lastYear = java.time.Year.now().value - 1

    /**
     * A time counts as moved back when it is more than 300 days before now, so the check passes
     * without knowing the exact date picked.
     */
    private fun yearBack(time: Long) = time < System.currentTimeMillis() - 300L * 24 * 3600 * 1000

    private fun WxChatAct.sendRedPacket(money: String, greeting: String) {
        menu("红包")
        val send = next(WxHongBaoAct::class.java)
        send.binding.etMoney.setText(money); send.binding.etMsg.setText(greeting)
        send.binding.tvSendMoney.performClick(); idle()
        password(); idle()
        // The chat only receives the packet screen's result here; the assertions after each send
        // depend on that.
        back(this, send)
    }

    @Test
    fun redPacketIsSentClaimedByThePeerAndItsTimeEditedAndKept() {
        val chat = openChat()
        chat.sendRedPacket("88.8", "新年快乐")
        // The sent packet must be the newest message, with msgType 5.
        assertEquals(5, chat.msgs().last().msgType)
        assertEquals("新年快乐", chat.bubble(-1).findViewById<TextView>(R.id.tvMsg).text.toString())

        // Long-pressing the packet offers 红包领取, which marks it claimed by the peer; the packet
        // becomes second to last and a notice follows it.
        chat.bubble(-1).performLongClick(); idle()
        tapPopup("红包领取")
        assertEquals("已领取", chat.label(-2))
        assertEquals("${chat.userName}领取了你的红包", chat.msgs().last().msg)

        chat.bubble(-2).findViewById<View>(R.id.clContent).performClick(); idle()
        val detail = next(WxHongBaoGetAct::class.java)
        // An amount of 88.8 must show with two decimals, as 88.80.
        assertEquals("1个红包共88.80元", detail.binding.tvNumAndMoney.text.toString())
        detail.binding.clGetInfo.performClick(); idle()
        pickLastYear()
        // The stored row is read, not the adapter's copy, so the edited time must have been
        // persisted.
        assertTrue(yearBack(rowOf(chat.msgs()[chat.msgs().size - 2]).time))

        chat.keyboard.btnVoiceOrText.performClick(); idle()
        // An empty greeting is accepted.
        chat.sendRedPacket("6.6", "")
        chat.bubble(-1).findViewById<View>(R.id.clContent).performClick(); idle()
        // The claim dialog's ivOpen claims the packet as me, so the notice names the peer as the
        // sender.
        shown().first { it.id == R.id.ivOpen }.performClick(); idle()
        assertEquals("已领取", chat.label(-2))
        assertEquals("你领取了${chat.userName}的红包", chat.msgs().last().msg)
        assertEquals("1个红包共6.60元", next(WxHongBaoGetAct::class.java).binding.tvNumAndMoney.text.toString())
    }

    @Test
    fun transferToThePeerAndFromThePeerIsReceivedAndItsTimeKept() {
        val chat = openChat()
        val status = chat.sendTransfer("520", "房租")
        // Looks up the peer in USERS by the chat's user_id, because the status line shows that
        // user's realName.
        val peer = Room.getInstance()!!.query("USERS", "id = ?", arrayOf(chat.user_id), UserBean::class.java)!!.single()
        assertEquals("520.00", status.binding.tvMoney.text.toString())
        assertEquals("待${peer.realName}收款", status.binding.tvMan.text.toString())
        // The remark, not the amount, labels the transfer bubble.
        assertEquals("房租", chat.label(-1))

        chat.keyboard.btnVoiceOrText.performClick(); idle()
        // After the voice/text toggle, the second transfer must wait for myName, making me the
        // receiver.
        assertEquals("待${chat.myName}收款", chat.sendTransfer("68", "").binding.tvMan.text.toString())
        chat.bubble(-1).findViewById<View>(R.id.clContent).performClick(); idle()
        // Accepting on the waiting screen marks the transfer received and appends a message.
        next(WxTransferWatingAct::class.java).binding.tvSendMoney.performClick(); idle()
        assertEquals("已被接收", chat.label(-2))
        val got = chat.msgs().last()
        assertEquals(listOf(6, 1, 1, "get"), listOf(got.msgType, got.meSend, got.receive, got.extra))

        // The newest bubble is the received message; opening it leads to its status screen.
        chat.bubble(-1).findViewById<View>(R.id.clContent).performClick(); idle()
        val detail = next(WxTransferStatusAct::class.java)
        assertEquals("68.00", detail.binding.tvMoney.text.toString())
        detail.binding.tvTime.performClick(); idle()
        pickLastYear()
        assertTrue(yearBack(rowOf(got).time))
    }

    @Test
    fun transferWithTheRealNameClearedStillGoesThrough() {
        val chat = openChat()
        chat.menu("转账")
        val transfer = next(WxTransferAct::class.java)
        transfer.binding.tvName.performClick(); idle()
        shown().filterIsInstance<EditText>().last().setText(""); tapPopup("确定")
        transfer.binding.iv5.performClick(); idle()
        transfer.binding.tvTransfer.performClick(); idle()
        password(); idle()
        // Reaching WxPayStatusAct is the whole check: a cleared real name must not stop a payment
        // of 5.
        next(WxPayStatusAct::class.java)
    }

    @Test
    fun standaloneScreenshotsShowWhatWasTyped() {
        // Action 16 opens the packet editor by itself, outside any chat.
        action(16)
        val packet = next(WxHBsAct::class.java)
        packet.binding.run { etMoney.setText("99"); etRedPacketsMessage.setText("好运"); btnRedPacketsSend.performClick() }; idle()
        val hb = next(WxHongBaoGetAct::class.java)
        // 99 must show as 99.00 next to the typed message.
        assertEquals("好运 99.00", "${hb.binding.tvContent.text} ${hb.binding.tvGetMoneyBig.text}")
        hb.binding.clGetInfo.performClick(); idle()
        pickLastYear()
        // After the picker moves back, the time text must begin with last year followed by 年.
        assertTrue(hb.binding.tvGetTime.text.startsWith("${lastYear}年"))

        action(14)
        next(WxCreateTransferAct::class.java).binding.run {
            etMoney.setText("300"); rlType.performClick(); etUser.setText("李雷")
            // rlChangeInto and rlCollectMoney each open a popup that must be confirmed before
            // tvCreateInfo builds the record.
            rlChangeInto.performClick(); idle(); tapPopup("确定")
            rlCollectMoney.performClick(); idle(); tapPopup("确定")
            tvCreateInfo.performClick(); idle()
        }
        val record = next(WxTransferStatusAct::class.java)
        assertEquals("300.00 李雷已收款", "${record.binding.tvMoney.text} ${record.binding.tvStatus.text}")
        record.binding.tvTime.performClick(); idle()
        pickLastYear()
        assertTrue(record.binding.tvTime.text.contains("$lastYear"))

        action(13)
        val pick = next(WxContactsAct::class.java)
        // Calls the adapter's click listener for row 0 directly, with no layout pass needed; the
        // voucher must then show that contact's realName and 5.00.
        pick.adapter.getOnItemClickListener()!!.onItemClick(pick.adapter, pick.binding.root, 0); idle()
        val voucher = next(WxNewPayStatusAct::class.java)
        assertEquals("${pick.adapter.data[0].realName} 5.00", "${voucher.binding.tvPayeeName.text} ${voucher.binding.tvMoney.text}")
    }

    private fun WxMapAct.search(keyword: String): RecyclerView {
        // Sets the text and fires IME_ACTION_SEARCH as the keyboard's search key would, then idles
        // so the results arrive.
        findViewById<TextView>(R.id.etSearch).run { text = keyword; onEditorAction(EditorInfo.IME_ACTION_SEARCH) }; idle()
        return findViewById(R.id.recyclerView)
    }

    @Test
    fun locationIsSearchedByKeywordPickedAndSent() {
        val server = StandInServer().start()
        // The wpt.api property points requests at the local StandInServer; the finally block stops
        // the server and clears the property so later tests run unaffected.
        System.setProperty("wpt.api", server.url)
        try {
            // Both location permissions are granted before the map screen starts.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val chat = openChat()
            chat.menu("位置")
            val map = next(WxMapAct::class.java)
            // A keyword with no results must hide the result list.
            assertEquals(View.GONE, map.search("火星").visibility)
            @Suppress("UNCHECKED_CAST") val found = (map.search("杭州").adapter as BaseQuickAdapter<SearchResultData, *>).data
            assertTrue(found.size >= 3 && found.all { it.address.contains("杭州") })
            map.search("西湖").row(0).findViewById<View>(R.id.rlContent).performClick(); idle()
            map.findViewById<View>(R.id.tvSend).performClick()
            // Polls in real time, up to about five seconds, until the map screen finishes after
            // tvSend.
            repeat(50) { if (!map.isFinishing) { Thread.sleep(100); idle() } }
            back(chat, map)
            assertEquals(8, chat.msgs().last().msgType)
            assertTrue(JSON.parseObject(chat.msgs().last().extra).getString("image").startsWith(server.url))
            val bubble = chat.bubble(-1)
            assertEquals("西湖", bubble.findViewById<TextView>(R.id.tvLocation).text.toString())
            assertEquals("浙江省杭州市西湖区龙井路1号", bubble.findViewById<TextView>(R.id.tvAddress).text.toString())
        } finally { server.stop(); System.clearProperty("wpt.api") }
    }

    @Test
    fun packetAmountIsCappedAt200WithTwoDecimals() {
        val send = Robolectric.buildActivity(WxHongBaoAct::class.java).setup().get().also { idle() }
        send.binding.run {
            // Appends characters one by one, as typing would; the third decimal digit is refused,
            // so 12.5, 6, 7 yields 12.56.
            etMoney.run { append("12.5"); append("6"); append("7") }
            assertEquals("12.56 12.56", "${etMoney.text} ${tvMoneyShow.text}")
            etMoney.setText("12.5")
            // tvMoneyShow pads 12.5 to 12.50.
            assertEquals("12.50", tvMoneyShow.text.toString())
            etMoney.setText("201")
            assertEquals(View.VISIBLE, tvHint.visibility)
            tvSendMoney.performClick(); idle()
            // With 201 entered, tapping send must open no password grid.
            assertTrue(shown().none { it is GridPasswordView })
            etMoney.setText("200.99")
            assertEquals(View.GONE, tvHint.visibility)
        }
    }

    @Test
    fun transferCanBeMarkedExpiredOrReturned() {
        val chat = openChat()
        chat.sendTransfer("35", "")
        // The index is fixed here because the notice appended on return would shift negative
        // indexes.
        val sent = chat.msgs().size - 1
        chat.bubble(sent).performLongClick(); idle()
        tapPopup("转账已过期")
        // Marking the transfer expired stores receive 3 in its CHAT row.
        assertEquals(3, rowOf(chat.msgs()[sent]).receive)
        assertEquals("已过期", chat.label(sent))
        chat.bubble(sent).performLongClick(); idle()
        tapPopup("转账已退还")
        assertEquals(2, chat.msgs()[sent].receive)
        // Marking it returned sets the original's receive to 2 and appends a message with msgType
        // 6, meSend 0 and receive 2.
        assertEquals(listOf(6, 0, 2), chat.msgs().last().run { listOf(msgType, meSend, receive) })
    }
}
