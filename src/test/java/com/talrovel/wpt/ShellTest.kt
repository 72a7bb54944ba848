/*
 * Checks the app's shell under Robolectric: the splash consent dialog, MainActivity's disclaimer
 * and tab switching, the home list, the my tab fed by a local StandInServer, and the day-offset
 * helper getOffectDay4. Consent and disclaimer flags live in the shared MMKV store. Every test
 * therefore starts from a cleared store and sets only the flags it needs. Dialogs are found
 * through the fragment manager or ShadowDialog, and started activities are read from the
 * application shadow.
 */
package com.talrovel.wpt

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrovel.wpt.dao.isAgree
import com.talrovel.wpt.dao.isAgreeNext
import com.talrovel.wpt.dao.isSwitch
import com.talrovel.wpt.dao.saveIsAgree
import com.talrovel.wpt.dao.saveIsAgreeNext
import com.talrovel.wpt.ui.MainActivity
import com.talrovel.wpt.ui.activity.AboutActivity
import com.talrovel.wpt.ui.activity.LongFigureActivity
import com.talrovel.wpt.ui.activity.SplashActivity
import com.talrovel.wpt.ui.activity.WebActivity
import com.talrovel.wpt.utils.MMKVUtil
import com.talrovel.wpt.utils.ext.getDataByMs
import com.talrovel.wpt.utils.ext.getOffectDay4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Start and consent, the home tab, the my tab; and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The store is a static of the app (as in production), so each test starts from a clean one. */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll()

    /**
     * Runs everything posted to the main looper within the next two seconds of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun dialogOf(activity: FragmentActivity): Dialog =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!

    /**
     * Used on dialogs' decor views, since their buttons are outside the activity's hierarchy.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    @Test
    fun refusingConsentTwiceExitsWithoutStoringIt() {
        val splash = startSplash()
        // Cancel on consent brings up a second dialog, taken as the latest shown; cancelling it
        // too must finish the splash without storing consent or starting anything.
        dialogOf(splash).window!!.decorView.tap(R.id.bdp_tv_cancel)
        val sure = ShadowDialog.getLatestDialog()
        sure.window!!.decorView.tap(R.id.bdp_tv_cancel)
        assertFalse(isAgree())
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun agreeingStoresConsentAndOpensMainThenSecondStartSkipsTheDialog() {
        val splash = startSplash()
        dialogOf(splash).window!!.decorView.tap(R.id.bdp_tv_confirm)
        assertTrue(isAgree())
        // Confirming stores consent and goes straight to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val again = startSplash()
        // With consent stored, a second splash shows no dialog fragment and still goes to
        // MainActivity.
        assertTrue(again.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun disclaimerShowsUntilConfirmedAndTabsSwitch() {
        // Consent is set but the disclaimer is not, so MainActivity shows the disclaimer;
        // confirming sets isAgreeNext.
        saveIsAgree(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        dialogOf(main).window!!.decorView.tap(R.id.bdp_tv_confirm)
        assertTrue(isAgreeNext())
        val tabHost = main.findViewById<android.widget.TabHost>(android.R.id.tabhost)
        // cl_rb3 selects tab index 2 and cl_rb1 tab 0.
        main.findViewById<View>(R.id.cl_rb3).performClick(); idle()
        assertEquals(2, tabHost.currentTab)
        main.findViewById<View>(R.id.cl_rb1).performClick(); idle()
        assertEquals(0, tabHost.currentTab)

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        assertTrue(second.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun homeTabListsTheToolsAndOpensOne() {
        saveIsAgreeNext(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val list = main.findViewById<RecyclerView>(R.id.rv_list)
        // measure(0, 0) passes UNSPECIFIED for both sides; the 1080 by 2000 layout then binds the
        // first rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertTrue(list.adapter!!.itemCount >= 2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertEquals(LongFigureActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun myTabShowsTheSignedInUserOpensAboutAndAgreementsAndKeepsTheSwitch() {
        // The server runs on this machine and App.API_SETTING is set before MainActivity starts,
        // so the app's requests reach it.
        val server = StandInServer().start()
        System.setProperty(App.API_SETTING, server.url)
        try {
            saveIsAgreeNext(true)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
            main.findViewById<View>(R.id.cl_rb2).performClick(); idle()
            val nickname = main.findViewById<TextView>(R.id.tv_nickname)
            val end = System.currentTimeMillis() + 5000
            // Polls up to five seconds of real time, idling between sleeps, until the nickname
            // starts with 游客1; there is no assertion here, so the checks below fail if it never
            // arrives.
            while (!nickname.text.startsWith("游客1") && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
            main.findViewById<View>(R.id.cl_rb3).performClick(); idle()
            assertEquals(nickname.text, main.findViewById<TextView>(R.id.tv_name).text)
            // tv_number shows ID: and the nickname without its 游客 prefix: for 游客1 that is ID: 1.
            assertEquals("ID: " + nickname.text.removePrefix("游客"), main.findViewById<TextView>(R.id.tv_number).text)

            // Flipping the switch must store the new state at once.
            main.findViewById<SwitchCompat>(R.id.switch_gx).apply { isChecked = !isChecked; assertEquals(isChecked, isSwitch()) }

            main.findViewById<View>(R.id.tv_privacy).performClick(); idle()
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertTrue(web.getStringExtra("url")!!.endsWith("privacy_policy.html"))

            main.findViewById<View>(R.id.tv_about).performClick(); idle()
            // AboutActivity is built from the recorded intent; its version text must contain
            // 3.2.6.
            val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertTrue(about.findViewById<TextView>(R.id.tv_version).text.contains("3.2.6"))

            main.findViewById<View>(R.id.tv_account).performClick(); idle()
            ShadowDialog.getLatestDialog().window!!.decorView.tap(R.id.bdp_tv_confirm)
            // Confirming the account dialog leaves the name as the bare 游客.
            assertEquals("游客", main.findViewById<TextView>(R.id.tv_name).text)
        } finally {
            // Stopped in finally so a failed assertion still frees the server.
            server.stop()
        }
    }

    @Test
    fun expiryDayOffsetIsPositiveOnlyForFutureDates() {
        // One day is 86,400,000 ms: three days ahead gives a positive offset, now gives 0, three
        // days back a negative one.
        val day = 24 * 3600 * 1000L
        assertTrue(getOffectDay4(getDataByMs(System.currentTimeMillis() + 3 * day)) > 0)
        assertEquals(0L, getOffectDay4(getDataByMs(System.currentTimeMillis())))
        assertTrue(getOffectDay4(getDataByMs(System.currentTimeMillis() - 3 * day)) < 0)
    }
}
