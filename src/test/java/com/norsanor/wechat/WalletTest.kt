/*
 * Tests the wallet, services page, small change, change records, bills and receive screens through
 * WxMainAct action codes (17 wallet, 12 services, 19 small change), along with the money, fee,
 * month and menu rules in models and adapters. Each test starts from a cleared MMKV store. next()
 * waits for a queued activity start, asserts its class and builds it from that intent, and
 * returnTo() passes a finished screen's result back to its parent. Popup helpers search the shown
 * dialogs from newest to oldest. The balance is read back from the money field of the user-info
 * JSON in SP.
 */
package com.norsanor.wechat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.model.WxPayMainModel
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.manager.*
import com.norsanor.wechat.ui.act.mine.*
import com.norsanor.wechat.ui.adapter.WxBillListAdapter
import com.norsanor.widget.gridpasswordview.GridPasswordView
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.Assert.*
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
import java.util.GregorianCalendar

/** Wallet and services page, small change, change records, bills, receive pages; and their rules. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /**
     * Advances the main looper by three seconds of virtual time, so delayed posts run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Polls up to 100 times, checking the condition and then sleeping 20 ms of real time and
     * idling the looper. It returns as soon as the condition holds, and the final assertTrue fails
     * the test if it never does.
     */
    private fun settle(cond: () -> Boolean) {
        repeat(100) { if (cond()) return; Thread.sleep(20); idle() }
        assertTrue(cond())
    }

    /**
     * Unlike a search that skips intents, this asserts that the very next started activity is T.
     */
    private inline fun <reified T : Activity> next(): T {
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** The screen WxMainAct opens for an action code. */
    private inline fun <reified T : Activity> open(action: Int): T {
        // The main activity is built only to forward the action; the screen it starts is what gets
        // returned.
        Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", action)).setup()
        return next()
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun Activity.returnTo(to: Activity) {
        // Fails the test when the child screen has not finished itself before its result is
        // delivered.
        assertTrue(isFinishing)
        shadowOf(to).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        idle()
    }

    /**
     * Depth-first search that returns the first match in child order, or null when nothing
     * matches.
     */
    private fun View.find(pred: (View) -> Boolean): View? = if (pred(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(pred) } }

    /**
     * Only dialogs still showing are searched, newest first. firstNotNullOf throws when no dialog
     * has a match.
     */
    private fun dialogView(pred: (View) -> Boolean): View =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().firstNotNullOf { it.window!!.decorView.find(pred) }

    private fun View.tap() = performClick().also { idle() }

    /** Taps a text of the newest popup through the nearest view that listens (a list row). */
    private fun tap(text: String) {
        // Edit fields are excluded so that typed text cannot match a label.
        var v = dialogView { it is TextView && it !is EditText && it.text.toString() == text }
        // Climbs to the nearest ancestor with a click listener; reaching the root without one ends
        // in a ClassCastException.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.tap()
    }

    private fun input(text: String) {
        (dialogView { it is EditText } as EditText).setText(text)
        tap("确定")
    }

    /**
     * Setting six digits is enough for payment to proceed, because no button is tapped afterwards.
     */
    private fun pay() {
        (dialogView { it is GridPasswordView } as GridPasswordView).inputView.setText("123456")
        idle()
    }

    /** Row i, after a layout pass tall enough for the generated flat layouts. */
    private fun RecyclerView.row(i: Int, id: Int = 0): View {
        val spec = { px: Int -> MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY) }
        // Each poll lays out the whole window at 1080 by 6000 px until position i has a view
        // holder.
        settle { rootView.run { measure(spec(1080), spec(6000)); layout(0, 0, 1080, 6000) }; findViewHolderForAdapterPosition(i) != null }
        // An id of 0 returns the whole row view.
        return findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }
    }

    private fun money() = JSON.parseObject(SP.getStr("WX_APP_USER_INFO"), WxAppUserInfoBean::class.java).money

    /**
     * Reads BILL_LIST rows through this bean too.
     */
    private fun rows(table: String) = Room.getInstance()!!.query(table, null, null, WxChangeListBean::class.java)

    @Test
    fun walletShowsMySettingsAndItsManagerHidesAndShowsRows() {
        // A stored 88.8 is shown as ¥88.80.
        SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(WxAppUserInfoBean(money = "88.8")))
        val wallet = open<WxWalletAct>(17)
        wallet.binding.rlFund.tap()
        (dialogView { it.id == R.id.etMoney } as EditText).setText("1000")
        (dialogView { it.id == R.id.etRate } as EditText).setText("2.1")
        dialogView { it.id == R.id.tv_confirm }.tap()
        wallet.binding.run { assertEquals("¥88.80 ¥1000.00 收益率2.1%", "${tvBalance.text} ${tvFund.text} ${tvFundRate.text}") }
        // Opening the wallet leaves three rows in BILL_LIST.
        assertEquals(3, rows("BILL_LIST").size)
        // The first round toggles switches 1 and 3, and the second toggles 3 back. The net effect
        // is rl3 hidden and rl5 shown. The 700 ms real sleep keeps the repeated tap on llManager
        // more than 500 ms after the previous one.
        for (sb in listOf(listOf(1, 3), listOf(3))) {
            Thread.sleep(700)
            wallet.binding.llManager.tap()
            next<WalletManagerAct>().apply { binding.run { sb.forEach { listOf(sb1, sb2, sb3)[it - 1].tap() }; titleBar.tvSend.tap() } }.returnTo(wallet)
        }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(wallet.binding.rl3.visibility, wallet.binding.rl5.visibility))
    }

    @Test
    fun servicesPageFollowsItsManagerSwitches() {
        val page = open<WxPayMainAct>(12)
        assertEquals("¥0.00", page.binding.tvMoney.text.toString())
        page.binding.titleBar.ivMore.tap()
        next<PayMainManager>().apply { binding.sb0.tap(); binding.titleBar.tvSend.tap() }.returnTo(page)
        // The full first group has images 1, 2, 3 and 30; turning off sb0 hides image 1. Reopening
        // the manager shows that the switch stayed off.
        assertEquals(listOf(2, 3, 30), page.adapter.data[0].list.map { it.image })
        Thread.sleep(700)
        page.binding.titleBar.ivMore.tap()
        assertFalse(next<PayMainManager>().binding.sb0.isChecked)
    }

    @Test
    fun smallChangeRechargeAndWithdrawWithANewBankCard() {
        val change = open<WxSmallChangeAct>(19)
        // Tapping the balance opens an input popup; 100 becomes "100.00".
        change.binding.tvMoney.tap(); input("100")
        assertEquals("100.00", change.binding.tvMoney.text.toString())
        change.binding.tvRecharge.tap()
        val recharge = next<WxRechargeAct>()
        recharge.binding.clBank.tap()
        val cards = next<WxBankDialogAct>()
        cards.binding.llNew.tap()
        val banks = next<WxBankListAct>()
        assertEquals(banks.adapter.data.size, banks.adapter.data.map { it.icon }.toSet().size) // each bank shows its own logo
        banks.binding.run { recyclerView.row(0).tap(); llNumber.tap(); input("6688"); llMax.tap(); input("5000"); titleBar.tvSend.tap() }
        banks.returnTo(cards)
        cards.binding.tvRecharge.tap()
        cards.returnTo(recharge)
        val bank = banks.adapter.data[0].name
        assertEquals("$bank(6688)", recharge.binding.tvBank.text.toString())

        // The keys 1, 0 and 0 enter 100, so the recharge takes the balance from 100 to 200.
        recharge.binding.run { iv1.tap(); iv0.tap(); Thread.sleep(700); iv0.tap(); tvTransfer.tap() } // a key takes a tap per 500 ms
        pay()
        assertEquals("200.00", money())
        assertEquals("100.00", next<WxRechargeSuccess>().binding.tvMoney.text.toString())

        change.binding.tvWithDraw.tap()
        // The keys 5 and 0 withdraw 50. The fee is 50 × 0.001 = 0.05, so 200 − 50 − 0.05 leaves
        // 149.95.
        next<WxRechargeAct>().binding.run { iv5.tap(); iv0.tap(); tvTransfer.tap() }
        pay()
        assertEquals("149.95", money())
        next<WxWithDrawActivity>().binding.run { assertEquals("$bank 尾号 6688 ¥ 0.05", "${tvBankCard.text} ${tvServiceCharge.text}") }
    }

    /** Type, direction, counterpart (as the contacts picker returns it), amount, and a time in that month of 2025. */
    private fun addRecord(list: Activity, type: String, state: String, amount: String, month: Int) {
        val add = next<WxAddChangeAct>()
        add.binding.run {
            llPayType.tap(); tap(type)
            llPayState.tap(); tap(state)
            llUser.tap()
            shadowOf(add).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("data", UserBean(name = "阿明")))
            llMoney.tap(); input(amount)
            llTime.tap()
        }
        // The year and month wheels share a parent: child 0 is the year and child 1 is the month.
        val wheels = dialogView { it is NumberPicker }.parent as ViewGroup
        (wheels.getChildAt(0) as NumberPicker).value = 2025
        (wheels.getChildAt(1) as NumberPicker).value = month
        tap("确定")
        add.binding.tvSure.tap()
        add.returnTo(list)
    }

    @Test
    fun changeRecordsAddUnderTheirMonthEditDetailAndTipsAndDelete() {
        open<WxSmallChangeAct>(19).binding.tvSend.tap()
        val list = next<WxChangeListAct>()
        // Three records already exist before any are added.
        settle { list.adapter.data.size == 3 }
        list.binding.titleBar.tvTitle.tap(); tap("新增零钱明细")
        addRecord(list, "转账", "收入", "20", 3)
        Thread.sleep(700)
        list.binding.titleBar.tvTitle.tap(); tap("新增零钱明细")
        addRecord(list, "红包", "支出", "5", 2)
        // From a cleared store, +20 income and −5 expense leave 15.00.
        assertEquals("15.00", money())
        settle { list.adapter.data.size == 5 }
        val rv = list.binding.recyclerView
        // Row 2 has its month header hidden. Rows 3 and 4 show their own month headers, the later
        // month first.
        assertEquals(View.GONE, rv.row(2, R.id.rl_top).visibility)
        assertEquals("2025年3月 2025年2月", "${rv.row(3).findViewById<TextView>(R.id.tvDate).text} ${rv.row(4).findViewById<TextView>(R.id.tvDate).text}")
        val received = rows("CHANGE_LIST").single { it.money == "20.00" }
        // The record's receive_time extra equals its own time.
        assertEquals(received.time, JSON.parseObject(received.extra).getLongValue("receive_time"))

        rv.row(3, R.id.clContent).tap()
        val detail = next<WxChangeDetailAct>()
        detail.binding.llState.tap(); input("已到账")
        // Leaving the detail screen with back saves the edited state into the record's extra.
        detail.onBackPressed()
        detail.returnTo(list)
        assertEquals("已到账", JSON.parseObject(rows("CHANGE_LIST").single { it.id == received.id }.extra).getString("state"))

        Thread.sleep(700)
        rv.row(3, R.id.clContent).tap()
        val again = next<WxChangeDetailAct>()
        settle { again.adapter.data.isNotEmpty() }
        val tips = again.adapter.data.size
        // Switching off row 4's tip and saving leaves the detail screen with one tip fewer.
        again.binding.recyclerView.row(0).tap()
        val manager = next<ChangeTipManagerAct>()
        settle { manager.adapter.data.isNotEmpty() }
        manager.binding.recyclerView.row(4, R.id.sb).tap() // 定位到聊天位置, shown for a received transfer
        manager.binding.titleBar.tvSend.tap()
        manager.returnTo(again)
        settle { again.adapter.data.size == tips - 1 }

        // Deleting one of the five records leaves four rows in storage.
        rv.row(0).performLongClick(); idle()
        tap("确定")
        assertEquals(4, rows("CHANGE_LIST").size)
    }

    @Test
    fun billsShowMonthTotalsAddAWithdrawBillAndShowDetailTips() {
        open<WxWalletAct>(17).binding.tvSend.tap()
        val bills = next<WxBillAct>()
        settle { bills.adapter.data.size == 3 }
        val totals = { bills.binding.recyclerView.row(0, R.id.tvInCome).let { (it as TextView).text.toString() } }
        // The first row shows month totals over the three existing bills.
        assertEquals("支出 ¥200.00 收入 ¥100.00", totals())
        bills.binding.recyclerView.row(0, R.id.clContent).tap()
        val detail = next<WxBillDetailAct>()
        settle { detail.adapter.data.isNotEmpty() }

        bills.binding.titleBar.tvTitle.tap()
        val add = next<WxAddBillAct>()
        add.binding.run {
            llPayType.tap(); tap("提现")
            llBank.tap(); input("招商银行")
            llBankNumber.tap(); input("1234")
            llMoney.tap(); input("30")
            tvSure.tap()
        }
        add.returnTo(bills)
        // The withdraw bill is stored with type 6. Its label names the bank and card tail, its
        // state is 1, and the balance drops from 0 to −30.00.
        val withdraw = rows("BILL_LIST").single { it.type == 6 }
        assertEquals("零钱提现-到招商银行(1234) 1 -30.00", "${withdraw.user} ${withdraw.state} ${money()}")
        // The totals row adds the 30 to expenses: 200 + 30.
        settle { totals() == "支出 ¥230.00 收入 ¥100.00" }
    }

    @Test
    fun receivePagesShowMyNameAndAPickedImage() {
        Robolectric.buildActivity(WxMainAct::class.java).setup()
        // The start call takes no context, so the main activity is built before it.
        WxReceivePaymentAct.start()
        val receive = next<WxReceivePaymentAct>()
        val png = File.createTempFile("code", ".png").apply { writeBytes(android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)) }
        // Builds a new list on each call, so each screen receives its own MutableList.
        val picked = { mutableListOf(LocalMedia().apply { realPath = png.path }) }
        receive.binding.raflCode.tap()
        val qr = next<WxQrReceiveAct>()
        // With no name set, this fixed text is shown.
        assertEquals("微拼图(点击设置)", qr.binding.tvName.text.toString())
        qr.getSelectPhoto(picked())
        // The picked file is loaded into the image view, possibly after a delay, so the test polls
        // for it.
        settle { qr.binding.ivQrCode.drawable != null }
        receive.binding.rlRewardCode.tap()
        val reward = next<WxQrRewardAct>()
        reward.getSelectPhoto(picked())
        settle { reward.binding.ivRewardCode.drawable != null }
    }

    @Test
    fun withdrawFeeIsAThousandthAndTenCentsBelowOneCent() {
        fun fee(money: String) = Robolectric.buildActivity(WxWithDrawActivity::class.java,
            Intent(app, WxWithDrawActivity::class.java).putExtra("money", money)).setup().get().binding.tvServiceCharge.text.toString()
        // The fee is a thousandth of the amount. For 5 that is 0.005, below a cent, so the fee
        // becomes 0.10; 250 gives 0.25, and 1234.5 gives 1.2345, shown as 1.23.
        assertEquals(listOf("¥ 0.10", "¥ 0.25", "¥ 1.23"), listOf("5", "250", "1234.5").map(::fee))
    }

    @Test
    fun moneyFormattingMonthGroupingAndRecordTime() {
        // Two decimals with half rounded up, so 12.345 becomes 12.35; text that is not a number
        // becomes 0.00.
        assertEquals(listOf("3.00", "12.35", "0.00"), listOf("3", "12.345", "abc").map { it.toMoney() })
        // GregorianCalendar months are zero-based, so 2 is the third month.
        val march1 = GregorianCalendar(2025, 2, 1).timeInMillis
        // The last millisecond 31 days on is still the same month, while one millisecond earlier
        // falls in the previous month.
        assertTrue(WxBillListAdapter().isSameMonth(march1, march1 + 31L * 24 * 3600_000 - 1))
        assertFalse(WxBillListAdapter().isSameMonth(march1, march1 - 1))
        // The time argument given to buildExtra comes back as receive_time.
        assertEquals(march1, JSON.parseObject(WxChangeModel().buildExtra(1, 0, "1", time = march1)).getLongValue("receive_time"))
    }

    @Test
    fun payMenuKeepsHiddenItemsAndDropsEmptyGroups() {
        val full = WxPayMainModel().getFullMainMenu()
        full[2].list.forEach { it.show = false }
        full[0].list[1].show = false
        // Group 2 has every item hidden, and group 0 has the item with image 2 hidden.
        WxPayMainModel().setMainMenu(full)
        val shown = WxPayMainModel().getMainMenu()
        // A group with no shown items is dropped from the main menu.
        assertEquals(listOf("金融理财", "生活服务", "购物消费"), shown.map { it.title })
        assertEquals(listOf(1, 3, 30), shown[0].list.map { it.image })
        // The full menu keeps hidden items, with show stored as false.
        assertFalse(WxPayMainModel().getFullMainMenu()[0].list[1].show)
    }
}
