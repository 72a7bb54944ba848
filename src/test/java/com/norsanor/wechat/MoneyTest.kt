package com.norsanor.wechat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.norsanor.wechat.ui.act.WxNewPayStatusAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxCreateTransferAct
import com.norsanor.wechat.ui.act.WxHBsAct
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxHongBaoAct
import com.norsanor.wechat.ui.act.WxHongBaoGetAct
import com.norsanor.wechat.ui.act.WxMapAct
import com.norsanor.wechat.ui.act.WxPayStatusAct
import com.norsanor.wechat.ui.act.WxTransferAct
import com.norsanor.wechat.ui.act.WxTransferStatusAct
import com.norsanor.wechat.ui.act.WxTransferWatingAct
import com.norsanor.wechat.view.page.WxFunPager
import com.norsanor.widget.gridpasswordview.GridPasswordView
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
import server.StandInServer
import java.time.Duration

/** Jobs 15 and 16: red packets, transfers and their screens, location messages; and the rules beneath them. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll()

    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(30) }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { all(it.window!!.decorView) }

    /** Taps the text [label] in an open popup (a row or a button). */
    private fun tapPopup(label: String) {
        shown().last { it is TextView && it.text.toString() == label }.performClick(); idle()
    }

    /** Types [text] into the open input popup and confirms it. */
    private fun inputPopup(text: String) {
        shown().filterIsInstance<android.widget.EditText>().last().setText(text); tapPopup("确定")
    }

    /** Enters the six-digit password on the open pay sheet. */
    private fun password() {
        shown().filterIsInstance<GridPasswordView>().last().inputView.setText("123456"); idle()
    }

    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** [child] has finished with a result: [parent] receives it for the request that started [child]. */
    private fun back(parent: Activity, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent); idle()
    }

    private fun RecyclerView.row(i: Int): View {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Runs the main looper until [until] holds (the store works off the main thread), or 5 s pass. */
    private fun settle(until: () -> Boolean) {
        repeat(100) { if (until()) return; idle() }
    }

    /** A new user's first chat: the simulator's chats tab (after a look at the "me" tab), the first one-to-one row. */
    private fun openChat(): WxChatAct {
        val main = Robolectric.buildActivity(WxMainAct::class.java).setup().get()
        main.findViewById<View>(R.id.rlHome4).performClick(); idle() // the "me" tab sets up my own name
        main.findViewById<View>(R.id.rlHome1).performClick()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<WxConversationBean, *>).data
        settle { rows.size >= 9 }
        list.row(rows.indexOfFirst { it.conversationType == 0 } + 1).performClick()
        return next(WxChatAct::class.java)
    }

    /** Taps [name] in the chat's "+" menu. */
    private fun WxChatAct.menu(name: String) {
        val pager = all(window.decorView).filterIsInstance<WxFunPager>().single()
        pager.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 800)
        val grid = all(pager).filterIsInstance<GridView>().first { g -> (0 until g.adapter.count).any { (g.adapter.getItem(it) as FuncBean).funcName == name } }
        val i = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as FuncBean).funcName == name }
        grid.adapter.getView(i, null, grid).findViewById<View>(R.id.iv_icon).performClick(); idle()
    }

    private fun WxChatAct.msgs() = wxChatAdapter.data.map { it as MsgBean }.filter { it.msgType != 999999 }

    private fun WxChatAct.bubble(i: Int) = binding.recyclerView.row(wxChatAdapter.data.indexOf(msgs()[i]))

    private fun WxChatAct.sendRedPacket(money: String, greeting: String) {
        menu("红包")
        val send = next(WxHongBaoAct::class.java)
        send.binding.etMoney.setText(money)
        send.binding.etMsg.setText(greeting)
        send.binding.tvSendMoney.performClick(); idle()
        password(); idle()
        back(this, send)
    }

    private fun WxChatAct.sendTransfer(digits: String, remark: String): WxPayStatusAct {
        menu("转账")
        val transfer = next(WxTransferAct::class.java)
        transfer.binding.apply { digits.forEach { d -> listOf(iv0, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9)[d - '0'].performClick(); idle() } }
        transfer.binding.tvExplain2.performClick(); idle()
        inputPopup(remark)
        transfer.binding.tvTransfer.performClick(); idle()
        password(); idle()
        val status = next(WxPayStatusAct::class.java)
        status.binding.tvComplete.performClick(); idle()
        back(this, transfer)
        return status
    }

    private fun rowOf(m: MsgBean) = Room.getInstance()!!.query("CHAT", "chatId = ?", arrayOf("${m.chatId}"), MsgBean::class.java)!!.single()

    private fun conversations() = Room.getInstance()!!.query("CONVERSATION", null, null, WxConversationBean::class.java)!!.map { "${it.msg}@${it.time}" }

    /** Sets the open date picker a year back and confirms it. */
    private fun pickLastYear() {
        shown().filterIsInstance<NumberPicker>().first().run { value -= 1 }; tapPopup("确定")
    }

    private val yearAgo get() = System.currentTimeMillis() - 300L * 24 * 3600 * 1000

    /** The simulator opened with an action code (as the Home tab's entries do): the screen it starts. */
    private fun action(code: Int) {
        Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", code)).setup()
        settle { shadowOf(app).peekNextStartedActivity() != null }
    }

    @Test
    fun redPacketIsSentClaimedByThePeerAndItsTimeEditedAndKept() {
        val chat = openChat()
        chat.sendRedPacket("88.8", "新年快乐")
        val last = chat.msgs().size - 1
        assertEquals(5, chat.msgs()[last].msgType)
        assertEquals("新年快乐", chat.bubble(last).findViewById<TextView>(R.id.tvMsg).text.toString())

        chat.bubble(last).performLongClick(); idle()
        tapPopup("红包领取")
        assertEquals(1, chat.msgs()[last].receive)
        assertEquals("已领取", chat.bubble(last).findViewById<TextView>(R.id.tvReceive).text.toString())
        assertEquals("${chat.userName}领取了你的红包", chat.msgs().last().msg)

        chat.bubble(last).findViewById<View>(R.id.clContent).performClick(); idle()
        val detail = next(WxHongBaoGetAct::class.java)
        assertEquals("1个红包共88.80元", detail.binding.tvNumAndMoney.text.toString())
        detail.binding.clGetInfo.performClick(); idle()
        pickLastYear()
        assertTrue(rowOf(chat.msgs()[last]).time < yearAgo)
    }

    @Test
    fun transferToThePeerAndFromThePeerIsReceivedAndItsTimeKept() {
        val chat = openChat()
        val status = chat.sendTransfer("520", "房租")
        val peer = Room.getInstance()!!.query("USERS", "id = ?", arrayOf(chat.user_id), UserBean::class.java)!!.single()
        assertEquals("520.00", status.binding.tvMoney.text.toString())
        assertEquals("待${peer.realName}收款", status.binding.tvMan.text.toString())
        assertEquals("房租", chat.bubble(chat.msgs().size - 1).findViewById<TextView>(R.id.tvReceive).text.toString())

        chat.keyboard.btnVoiceOrText.performClick(); idle()
        assertEquals("待${chat.myName}收款", chat.sendTransfer("68", "").binding.tvMan.text.toString())
        val sent = chat.msgs().size - 1
        chat.bubble(sent).findViewById<View>(R.id.clContent).performClick(); idle()
        next(WxTransferWatingAct::class.java).binding.tvSendMoney.performClick(); idle()
        assertEquals("已被接收", chat.bubble(sent).findViewById<TextView>(R.id.tvReceive).text.toString())
        val got = chat.msgs().last()
        assertEquals(listOf(6, 1, 1, "get"), listOf(got.msgType, got.meSend, got.receive, got.extra))

        chat.bubble(chat.msgs().size - 1).findViewById<View>(R.id.clContent).performClick(); idle()
        val detail = next(WxTransferStatusAct::class.java)
        assertEquals("68.00", detail.binding.tvMoney.text.toString())
        detail.binding.tvTime.performClick(); idle()
        pickLastYear()
        assertTrue(rowOf(got).time < yearAgo)
    }

    @Test
    fun standaloneScreenshotsShowWhatWasTypedAndLeaveTheChatsAlone() {
        action(16)
        val packet = next(WxHBsAct::class.java)
        val before = conversations()
        packet.binding.etMoney.setText("99")
        packet.binding.etRedPacketsMessage.setText("好运")
        packet.binding.btnRedPacketsSend.performClick(); idle()
        val hb = next(WxHongBaoGetAct::class.java)
        assertEquals("好运", hb.binding.tvContent.text.toString())
        assertEquals("99.00", hb.binding.tvGetMoneyBig.text.toString())
        hb.binding.clGetInfo.performClick(); idle()
        pickLastYear()
        assertEquals(before, conversations())

        action(14)
        val create = next(WxCreateTransferAct::class.java)
        create.binding.apply {
            etMoney.setText("300"); rlType.performClick(); etUser.setText("李雷")
            rlChangeInto.performClick(); idle(); tapPopup("确定")
            rlCollectMoney.performClick(); idle(); tapPopup("确定")
            tvCreateInfo.performClick(); idle()
        }
        val record = next(WxTransferStatusAct::class.java)
        assertEquals("300.00", record.binding.tvMoney.text.toString())
        assertEquals("李雷已收款", record.binding.tvStatus.text.toString())
        record.binding.tvTime.performClick(); idle()
        pickLastYear()
        assertEquals(before, conversations())

        action(13)
        val pick = next(WxContactsAct::class.java)
        pick.adapter.getOnItemClickListener()!!.onItemClick(pick.adapter, pick.binding.root, 0); idle()
        val voucher = next(WxNewPayStatusAct::class.java)
        assertEquals(pick.adapter.data[0].realName, voucher.binding.tvPayeeName.text.toString())
        assertEquals("5.00", voucher.binding.tvMoney.text.toString())
    }

    @Test
    fun locationIsSearchedPickedAndSent() {
        val server = StandInServer().start()
        System.setProperty("wpt.api", server.url)
        try { sendLocation() } finally { server.stop(); System.clearProperty("wpt.api") }
    }

    private fun WxMapAct.search(keyword: String): RecyclerView {
        val search = findViewById<TextView>(R.id.etSearch)
        search.text = keyword
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle()
        return findViewById(R.id.recyclerView)
    }

    private fun sendLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val chat = openChat()
        chat.menu("位置")
        val map = next(WxMapAct::class.java)
        map.search("西湖").row(0).findViewById<View>(R.id.rlContent).performClick(); idle()
        map.findViewById<View>(R.id.tvSend).performClick()
        repeat(50) { if (!map.isFinishing) { Thread.sleep(100); idle() } }
        back(chat, map)
        val sent = chat.msgs().last()
        assertEquals(8, sent.msgType)
        assertTrue(JSON.parseObject(sent.extra).getString("image").startsWith("http://127.0.0.1"))
        val bubble = chat.bubble(chat.msgs().size - 1)
        assertEquals("西湖", bubble.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertEquals("浙江省杭州市西湖区龙井路1号", bubble.findViewById<TextView>(R.id.tvAddress).text.toString())
    }

    @Test
    fun poiSearchKeepsOnlyPlacesMatchingTheKeyword() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = Robolectric.buildActivity(WxMapAct::class.java).setup().get().also { idle() }
        @Suppress("UNCHECKED_CAST")
        val found = (map.search("杭州").adapter as BaseQuickAdapter<SearchResultObject.SearchResultData, *>).data
        assertTrue(found.size >= 3 && found.all { it.address.contains("杭州") })
        assertEquals(View.GONE, map.search("火星").visibility)
    }

    @Test
    fun packetAmountIsCappedAt200WithTwoDecimals() {
        val send = Robolectric.buildActivity(WxHongBaoAct::class.java).setup().get().also { idle() }
        send.binding.etMoney.apply { append("12.5"); append("6"); append("7") }
        assertEquals("12.56", send.binding.etMoney.text.toString())
        assertEquals("12.56", send.binding.tvMoneyShow.text.toString())
        send.binding.etMoney.setText("12.5")
        assertEquals("12.50", send.binding.tvMoneyShow.text.toString())
        send.binding.etMoney.setText("201")
        assertEquals(View.VISIBLE, send.binding.tvHint.visibility)
        send.binding.tvSendMoney.performClick(); idle()
        assertTrue(shown().none { it is GridPasswordView })
        send.binding.etMoney.setText("200.99")
        assertEquals(View.GONE, send.binding.tvHint.visibility)
    }

    @Test
    fun transferCanBeMarkedExpiredOrReturned() {
        val chat = openChat()
        chat.sendTransfer("35", "")
        val sent = chat.msgs().size - 1
        chat.bubble(sent).performLongClick(); idle()
        tapPopup("转账已过期")
        assertEquals(3, rowOf(chat.msgs()[sent]).receive)
        assertEquals("已过期", chat.bubble(sent).findViewById<TextView>(R.id.tvReceive).text.toString())
        chat.bubble(sent).performLongClick(); idle()
        tapPopup("转账已退还")
        assertEquals(2, chat.msgs()[sent].receive)
        assertEquals(listOf(6, 0, 2), chat.msgs().last().run { listOf(msgType, meSend, receive) })
    }
}
