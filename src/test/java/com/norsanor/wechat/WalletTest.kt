package com.norsanor.wechat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.model.WxPayMainModel
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.manager.ChangeTipManagerAct
import com.norsanor.wechat.ui.act.manager.PayMainManager
import com.norsanor.wechat.ui.act.manager.WalletManagerAct
import com.norsanor.wechat.ui.act.mine.*
import com.norsanor.wechat.ui.adapter.WxBillListAdapter
import com.norsanor.widget.gridpasswordview.GridPasswordView
import com.luck.picture.lib.entity.LocalMedia
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Jobs 25–29: wallet and services page, small change, change records, bills, receive pages; and their rules. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun settle(cond: () -> Boolean) {
        repeat(100) { if (cond()) return; Thread.sleep(20); idle() }
        assertTrue(cond())
    }

    private inline fun <reified T : Activity> next(): T {
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun Activity.returnTo(to: Activity) {
        assertTrue(isFinishing)
        shadowOf(to).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        idle()
    }

    private fun main(action: Int): WxMainAct = Robolectric.buildActivity(
        WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", action)
    ).setup().get().also { idle() }

    /** The screen an action code of WxMainAct opens. */
    private inline fun <reified T : Activity> open(action: Int): T {
        if (SP.getStr("WX_APP_USER_INFO") == null) SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(WxAppUserInfoBean(name = "微拼图", wxId = "Wxadzt1s531")))
        return Robolectric.buildActivity(T::class.java, Intent(app, T::class.java)).setup().get().also { idle() }
    }

    private fun View.find(pred: (View) -> Boolean): View? = if (pred(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(pred) } }

    private fun dialogView(pred: (View) -> Boolean): View =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().firstNotNullOf { it.window!!.decorView.find(pred) }

    private fun View.tap() = performClick().also { idle() }

    /** Taps a text in the newest popup, through the nearest view that listens for clicks (a list row). */
    private fun tap(text: String) {
        var v = dialogView { it is TextView && it !is EditText && it.text.toString() == text }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.tap()
    }

    private fun input(text: String, confirm: String = "确定") {
        (dialogView { it is EditText } as EditText).setText(text)
        tap(confirm)
    }

    /** The list's row i, after a layout pass of its window (tall enough for the generated flat layouts). */
    private fun RecyclerView.row(i: Int): View {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        settle { rootView.run { measure(spec(1080), spec(6000)); layout(0, 0, 1080, 6000) }; findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun money() = JSON.parseObject(SP.getStr("WX_APP_USER_INFO"), WxAppUserInfoBean::class.java).money

    private fun rows(table: String) = Room.getInstance()!!.query(table, null, null, WxChangeListBean::class.java)

    @Test
    fun walletShowsMySettingsAndItsManagerHidesAndShowsRows() {
        SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(WxAppUserInfoBean(name = "我", money = "88.8", fund = "1000", fundRate = "2.1")))
        val wallet = open<WxWalletAct>(17)
        assertEquals("¥88.80", wallet.binding.tvBalance.text.toString())
        assertEquals("¥1000.00", wallet.binding.tvFund.text.toString())
        assertEquals("收益率2.1%", wallet.binding.tvFundRate.text.toString())
        assertEquals(3, rows("BILL_LIST").size)

        wallet.binding.llManager.tap()
        val manager = next<WalletManagerAct>()
        manager.binding.sb1.tap()
        manager.binding.sb3.tap()
        manager.binding.titleBar.tvSend.tap()
        manager.returnTo(wallet)
        assertEquals(View.GONE, wallet.binding.rl3.visibility)
        assertEquals(View.GONE, wallet.binding.rl5.visibility)

        Thread.sleep(700)
        wallet.binding.llManager.tap()
        val again = next<WalletManagerAct>()
        again.binding.sb3.tap()
        again.binding.titleBar.tvSend.tap()
        again.returnTo(wallet)
        assertEquals(View.VISIBLE, wallet.binding.rl5.visibility)
    }

    @Test
    fun servicesPageFollowsItsManagerSwitches() {
        val page = open<WxPayMainAct>(12)
        assertEquals("¥0.00", page.binding.tvMoney.text.toString())
        assertEquals(4, page.adapter.data[0].list.size)
        page.binding.titleBar.ivMore.tap()
        val manager = next<PayMainManager>()
        manager.binding.sb0.tap()
        manager.binding.titleBar.tvSend.tap()
        manager.returnTo(page)
        assertEquals(listOf(2, 3, 30), page.adapter.data[0].list.map { it.image })

        Thread.sleep(700)
        page.binding.titleBar.ivMore.tap()
        assertFalse(next<PayMainManager>().binding.sb0.isChecked)
    }

    @Test
    fun smallChangeRechargeAndWithdrawWithANewBankCard() {
        val change = open<WxSmallChangeAct>(19)
        change.binding.tvMoney.tap()
        input("100")
        assertEquals("100.00", change.binding.tvMoney.text.toString())
        assertEquals("100.00", money())

        change.binding.tvRecharge.tap()
        val recharge = next<WxRechargeAct>()
        recharge.binding.clBank.tap()
        val cards = next<WxBankDialogAct>()
        cards.binding.llNew.tap()
        val banks = next<WxBankListAct>()
        val bank = banks.adapter.data[0].name
        banks.binding.recyclerView.row(0).tap()
        banks.binding.llNumber.tap()
        input("6688")
        banks.binding.llMax.tap()
        input("5000")
        banks.binding.titleBar.tvSend.tap()
        banks.returnTo(cards)
        assertEquals(1, cards.adapter.data.size)
        cards.binding.tvRecharge.tap()
        cards.returnTo(recharge)
        assertEquals("$bank(6688)", recharge.binding.tvBank.text.toString())

        recharge.binding.run { iv1.tap(); iv0.tap(); Thread.sleep(600); iv0.tap() } // a key takes one tap per 500 ms
        recharge.binding.tvTransfer.tap()
        (dialogView { it is GridPasswordView } as GridPasswordView).inputView.setText("123456")
        idle()
        assertEquals("200.00", money())
        assertEquals("100.00", next<WxRechargeSuccess>().binding.tvMoney.text.toString())

        change.binding.tvWithDraw.tap()
        val withdraw = next<WxRechargeAct>()
        withdraw.binding.run { listOf(iv5, iv0).forEach { it.tap() } }
        withdraw.binding.tvTransfer.tap()
        (dialogView { it is GridPasswordView } as GridPasswordView).inputView.setText("123456")
        idle()
        assertEquals("149.95", money())
        val done = next<WxWithDrawActivity>()
        assertEquals("$bank 尾号 6688", done.binding.tvBankCard.text.toString())
        assertEquals("¥ 0.05", done.binding.tvServiceCharge.text.toString())
    }

    /** Picks the type, direction, counterpart (as the contacts picker returns it), amount and a time in the month of 2025. */
    private fun addRecord(list: Activity, add: Activity, type: String, state: String, amount: String, month: Int) {
        val root = add.window.decorView
        fun row(id: Int) = root.findViewById<View>(id).tap()
        row(R.id.llPayType); tap(type)
        row(R.id.llPayState); tap(state)
        row(R.id.llUser)
        shadowOf(add).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("data", UserBean(name = "阿明")))
        row(R.id.llMoney); input(amount)
        row(R.id.llTime)
        (dialogView { it is NumberPicker } as NumberPicker).value = 2025
        val wheels = ShadowDialog.getLatestDialog().window!!.decorView.let { d ->
            (d.find { it is NumberPicker }!!.parent as ViewGroup) }
        (wheels.getChildAt(1) as NumberPicker).value = month
        tap("确定")
        row(R.id.tvSure)
        add.returnTo(list)
    }

    @Test
    fun changeRecordsAddUnderTheirMonthEditDetailAndTipsAndDelete() {
        val change = open<WxSmallChangeAct>(19)
        change.binding.tvSend.tap()
        val list = next<WxChangeListAct>()
        settle { list.adapter.data.size == 3 }

        list.binding.titleBar.tvTitle.tap(); tap("新增零钱明细")
        addRecord(list, next<WxAddChangeAct>(), "转账", "收入", "20", 3)
        Thread.sleep(700)
        list.binding.titleBar.tvTitle.tap(); tap("新增零钱明细")
        addRecord(list, next<WxAddChangeAct>(), "红包", "支出", "5", 2)
        assertEquals("15.00", money())
        settle { list.adapter.data.size == 5 }
        assertEquals(View.GONE, list.binding.recyclerView.row(2).findViewById<View>(R.id.rl_top).visibility)
        assertEquals("2025年3月", list.binding.recyclerView.row(3).findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("2025年2月", list.binding.recyclerView.row(4).findViewById<TextView>(R.id.tvDate).text.toString())
        val received = rows("CHANGE_LIST").single { it.money == "20.00" }
        assertEquals(received.time, JSON.parseObject(received.extra).getLongValue("receive_time"))

        val open = list.binding.recyclerView.row(3).findViewById<View>(R.id.clContent)
        open.tap()
        val detail = next<WxChangeDetailAct>()
        detail.binding.llState.tap(); input("已到账")
        detail.onBackPressed(); idle()
        detail.returnTo(list)
        assertEquals("已到账", JSON.parseObject(rows("CHANGE_LIST").single { it.id == received.id }.extra).getString("state"))

        Thread.sleep(700)
        list.binding.recyclerView.row(3).findViewById<View>(R.id.clContent).tap()
        val detail2 = next<WxChangeDetailAct>()
        settle { detail2.adapter.data.isNotEmpty() }
        val tips = detail2.adapter.data.size
        detail2.binding.recyclerView.row(0).tap()
        val manager = next<ChangeTipManagerAct>()
        settle { manager.adapter.data.isNotEmpty() }
        manager.binding.recyclerView.row(4).findViewById<View>(R.id.sb).tap() // 定位到聊天位置, shown for a received transfer
        manager.binding.titleBar.tvSend.tap()
        manager.returnTo(detail2)
        settle { detail2.adapter.data.size == tips - 1 }

        list.binding.recyclerView.row(0).performLongClick(); idle()
        tap("确定")
        assertEquals(4, rows("CHANGE_LIST").size)
    }

    @Test
    fun billsShowMonthTotalsAddAWithdrawBillAndShowDetailTips() {
        open<WxWalletAct>(17).binding.tvSend.tap()
        val bills = next<WxBillAct>()
        settle { bills.adapter.data.size == 3 }
        assertEquals("支出 ¥200.00 收入 ¥100.00",
            bills.binding.recyclerView.row(0).findViewById<TextView>(R.id.tvInCome).text.toString())

        bills.binding.recyclerView.row(0).findViewById<View>(R.id.clContent).tap()
        val detail = next<WxBillDetailAct>()
        settle { detail.adapter.data.isNotEmpty() }

        bills.binding.titleBar.tvTitle.tap()
        val add = next<WxAddBillAct>()
        add.binding.llPayType.tap(); tap("提现")
        add.binding.llBank.tap(); input("招商银行")
        add.binding.llBankNumber.tap(); input("1234")
        add.binding.llMoney.tap(); input("30")
        add.binding.tvSure.tap()
        add.returnTo(bills)
        settle { bills.adapter.data.size == 4 }
        val withdraw = rows("BILL_LIST").single { it.type == 6 }
        assertEquals("零钱提现-到招商银行(1234)", withdraw.user)
        assertEquals(1, withdraw.state)
        assertEquals("-30.00", money())
        settle { bills.binding.recyclerView.row(0).findViewById<TextView>(R.id.tvInCome).text.toString() == "支出 ¥230.00 收入 ¥100.00" }
    }

    @Test
    fun receivePagesShowMyNameAndAPickedImage() {
        SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(WxAppUserInfoBean(name = "微拼图")))
        WxReceivePaymentAct.start()
        val receive = next<WxReceivePaymentAct>()
        receive.binding.raflCode.tap()
        val qr = next<WxQrReceiveAct>()
        assertEquals("微拼图(点击设置)", qr.binding.tvName.text.toString())
        val png = File.createTempFile("code", ".png").apply { writeBytes(android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)) }
        qr.getSelectPhoto(mutableListOf(LocalMedia().apply { realPath = png.path }))
        settle { qr.binding.ivQrCode.drawable != null }

        receive.binding.rlRewardCode.tap()
        val reward = next<WxQrRewardAct>()
        reward.getSelectPhoto(mutableListOf(LocalMedia().apply { realPath = png.path }))
        settle { reward.binding.ivRewardCode.drawable != null }
    }

    @Test
    fun withdrawFeeIsAThousandthWithTenCentsBelowOneCent() {
        fun fee(money: String) = Robolectric.buildActivity(WxWithDrawActivity::class.java,
            Intent(app, WxWithDrawActivity::class.java).putExtra("money", money).putExtra("bank", ""))
            .setup().get().binding.tvServiceCharge.text.toString()
        assertEquals("¥ 0.10", fee("5"))
        assertEquals("¥ 0.25", fee("250"))
        assertEquals("¥ 1.23", fee("1234.5"))
    }

    @Test
    fun moneyFormattingAndMonthGrouping() {
        assertEquals("3.00", "3".toMoney())
        assertEquals("12.35", "12.345".toMoney())
        assertEquals("0.00", "abc".toMoney())
        val adapter = WxBillListAdapter()
        val march1 = java.util.GregorianCalendar(2025, 2, 1, 0, 0).timeInMillis
        assertTrue(adapter.isSameMonth(march1, march1 + 30L * 24 * 3600_000 - 1))
        assertFalse(adapter.isSameMonth(march1, march1 - 1))
    }

    @Test
    fun payMenuKeepsHiddenItemsAndDropsEmptyGroups() {
        val model = WxPayMainModel()
        val full = model.getFullMainMenu()
        full[2].list.forEach { it.show = false }
        full[0].list[1].show = false
        model.setMainMenu(full)
        val shown = WxPayMainModel().getMainMenu()
        assertEquals(listOf("金融理财", "生活服务", "购物消费"), shown.map { it.title })
        assertEquals(listOf(1, 3, 30), shown[0].list.map { it.image })
        assertFalse(WxPayMainModel().getFullMainMenu()[0].list[1].show)
        val t = 1_700_000_000_000L
        assertEquals(t, JSON.parseObject(WxChangeModel().buildExtra(1, 0, "1", time = t)).getLongValue("receive_time"))
    }
}
