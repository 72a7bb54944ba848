/*
 * Checks the membership page, the save screen's VIP gate and the order view model against an HTTP
 * server that the test starts itself. Its address is set in the API_SETTING system property before
 * each test. Server replies arrive on other threads, so waitFor keeps idling the main looper until
 * a condition holds. It fails after 5 s of wall-clock time. pay clicks the pay button and returns
 * the intent the page started for a result. The tests cover sign-in storing a token, the plan
 * list, WeChat and Alipay pay intents, expiry text, refused or failed orders, and signing in
 * before ordering.
 */
package com.talrovel.wpt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.talrovel.wpt.dao.isMember
import com.talrovel.wpt.dao.saveToken
import com.talrovel.wpt.dao.token
import com.talrovel.wpt.lazy.UserLazyViewModel
import com.talrovel.wpt.ui.activity.MSaveActivity
import com.talrovel.wpt.ui.activity.MemberActivity
import com.talrovel.wpt.ui.activity.TransparentPayActivity
import com.talrovel.wpt.utils.MMKVUtil
import com.talrovel.wpt.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The membership page against the stand-in server, and the save screen's gate; the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {

    /**
     * JUnit creates a new instance for every test method, so each test runs against its own
     * server. tearDown stops it.
     */
    private val server = StandInServer().start()

    @Before
    fun setUp() {
        MMKVUtil.mmkv.clearAll()
        // The server's url is set before any screen or view model is created in the test.
        System.setProperty(App.API_SETTING, server.url)
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until the server's answers have come back and check holds. */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            // The deadline is checked before each round. If the condition is still false after 5
            // s, the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling runs callbacks that network threads have posted. The short sleep gives those
            // threads real time to reply.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** ToastUtils shows its text in a view of its own. */
    private fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * A null intent builds the page with no extras, as the default.
     */
    private fun openMember(intent: Intent? = null): ActivityController<MemberActivity> =
        Robolectric.buildActivity(MemberActivity::class.java, intent).setup()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.pay(): Intent {
        // The click only happens once 550 ms of real time have passed. The refused-order test also
        // waits this long before its second click.
        Thread.sleep(550)
        findViewById<View>(R.id.open_pay).performClick()
        waitFor { shadowOf(this).peekNextStartedActivityForResult() != null }
        // Waits until the page has started something for a result, then consumes that request and
        // returns its intent.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    @Test
    fun memberPageSignsInListsPlansAndCannotPay() {
        val member = openMember().get()
        waitFor { member.text(R.id.tv_vip) == "未开通会员~" }
        // Opening the page signs in, and the token it stores is not empty.
        assertTrue(token.isNotEmpty())
        val plans = member.findViewById<RecyclerView>(R.id.rv).apply { measure(0, 0); layout(0, 0, 1080, 600) }
        assertEquals(3, plans.adapter!!.itemCount)
        val first = plans.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.isSelected)
        // The first plan is selected by default and shows 38.0. The click then selects the second
        // plan for both payments.
        assertEquals("38.0", first.findViewById<TextView>(R.id.tv_money).text)
        plans.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val wx = member.pay()
        assertEquals(0, wx.getIntExtra("payType", -1))
        // The WeChat pay intent carries payType 0 and JSON pay info whose prepayId starts with
        // "wx".
        assertTrue(JSON.parseObject(wx.getStringExtra("payInfo")).getString("prepayId").startsWith("wx"))
        val wxPay = Robolectric.buildActivity(TransparentPayActivity::class.java, wx).setup().get()
        // Without WeChat installed, the pay screen shows this toast and finishes at once.
        assertEquals("请安装微信", lastToast())
        assertTrue(wxPay.isFinishing)
        // Where WeChat would return: its result page gets the user's cancel and passes it on.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        shadowOf(Looper.getMainLooper()).idle()

        member.findViewById<View>(R.id.cl_alipay).performClick()
        val ali = member.pay()
        assertEquals(1, ali.getIntExtra("payType", -1))
        // Alipay gives payType 1. Its pay info holds URL-encoded JSON, in which the second plan's
        // total_amount is "138.00".
        assertTrue(ali.getStringExtra("payInfo")!!.contains("total_amount%22%3A%22138.00"))
        assertFalse(isMember())
        // Neither payment completed, so membership stays off and the page still shows the
        // not-a-member text.
        assertEquals("未开通会员~", member.text(R.id.tv_vip))
    }

    @Test
    fun saveScreenRefusesANonMemberAndTheEditorGetsIsVipFalse() {
        val save = Robolectric.buildActivity(MSaveActivity::class.java,
            Intent().putExtra("imagePath", "x.png").putExtra("isVip", true)).setup().get()
        save.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = save.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        assertEquals("当前功能需要VIP，赶紧去开通吧~", dialog.findViewById<TextView>(R.id.bdp_tv_content).text)
        dialog.findViewById<View>(R.id.bdp_tv_confirm).performClick()
        assertEquals(MemberActivity::class.java.name, shadowOf(save).nextStartedActivity.component!!.className)

        val member = openMember(Intent().putExtra("type", 1)).get()
        waitFor { member.text(R.id.tv_vip) == "未开通会员~" }
        member.findViewById<View>(R.id.iv_back).performClick()
        // Going back from a page opened with type 1 sets result code 10001 and isVip false, the
        // result the save screen checks.
        assertEquals(10001, shadowOf(member).resultCode)
        assertFalse(shadowOf(member).resultIntent.getBooleanExtra("isVip", true))
    }

    @Test
    fun expiryShowsItsDateAsComingOrPast() {
        val controller = openMember()
        val member = controller.get()
        waitFor { token.isNotEmpty() && member.text(R.id.tv_vip) == "未开通会员~" }
        // The server moves this token's expiry 30 days ahead. The pause and resume make the page
        // fetch it again.
        server.setMembershipExpireTime(token, System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        controller.pause().resume()
        waitFor { member.text(R.id.tv_vip).endsWith(" 到期") }
        assertTrue(isMember())
        // An expiry still to come makes isMember true and changes the pay button to the renew
        // label.
        assertEquals("立即续费", member.text(R.id.open_pay))

        // An expiry 30 days in the past changes the suffix and turns isMember off again.
        server.setMembershipExpireTime(token, System.currentTimeMillis() - 30L * 24 * 3600 * 1000)
        controller.pause().resume()
        waitFor { member.text(R.id.tv_vip).endsWith(" 已到期") }
        assertFalse(isMember())
    }

    @Test
    fun orderRefusedByTheServerStartsNoPayAndAStoppedServerShowsTheToast() {
        // This token is saved directly and was never issued by the server, so the order request is
        // refused and no pay screen starts.
        saveToken("not-issued-by-the-server")
        val member = openMember().get()
        shadowOf(Looper.getMainLooper()).idle()
        member.findViewById<View>(R.id.open_pay).performClick()
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(member).nextStartedActivityForResult)

        // With the server stopped, the request fails and the page shows its network toast. Again,
        // nothing is started for a result.
        server.stop()
        Thread.sleep(550)
        member.findViewById<View>(R.id.open_pay).performClick()
        waitFor { lastToast() == "当前网络异常，请稍后再试！" }
        assertNull(shadowOf(member).nextStartedActivityForResult)
    }

    @Test
    fun orderWithoutATokenSignsInFirst() {
        val viewModel = UserLazyViewModel()
        // With no token, the first call only signs in and sets loginLive. payInfoData stays null,
        // so a second call is needed to get the order.
        viewModel.orderCreate("66846dbad209246d1f899ce3", 1)
        waitFor { viewModel.loginLive.value == true }
        assertTrue(token.isNotEmpty())
        assertNull(viewModel.payInfoData.value)
        viewModel.orderCreate("66846dbad209246d1f899ce3", 1)
        waitFor { viewModel.payInfoData.value != null }
        // The second call, now with a token, yields pay info starting with "app_id=".
        assertTrue(viewModel.payInfoData.value!!.startsWith("app_id="))
    }
}
