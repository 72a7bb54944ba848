/*
 * Checks the simulator's main activity. Reached from the Home tab's list, it shows four tabs and
 * seeds conversations, users and user info only once. It also opens screens from its "+" menu and
 * from an action extra, and lists chats newest first with the unread total in the title. settle()
 * drains the main looper repeatedly with real sleeps, because the store finishes work off the main
 * thread and posts back. Tests compare the screens with the CONVERSATION and USERS tables. They
 * hold the adapter's live data list so later reordering can be awaited.
 */
package com.norsanor.wechat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxNewFriendsAct
import com.norsanor.wechat.ui.act.group.WxCreateGroupAct
import com.norsanor.wechat.ui.act.home.WxAddFriendsAct
import com.norsanor.wechat.ui.act.mine.WxReceivePaymentAct
import com.talrovel.wpt.bean.HomeTempBean
import com.talrovel.wpt.dao.saveIsAgreeNext
import com.talrovel.wpt.ui.MainActivity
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
import java.time.Duration

/** The simulator's main screen, reached from the Home tab, and its chats tab. */
@RunWith(RobolectricTestRunner::class)
class WxMainTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /** Runs the main looper until the store's background work has landed (or 10 s pass). */
    private fun settle(until: () -> Boolean = { false }) {
        // Each round idles first and checks after, so a condition that already holds still costs
        // one idle; the default condition never holds, so a bare settle() runs all 200 rounds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun conversations() = Room.getInstance()!!.query("CONVERSATION", null, null, WxConversationBean::class.java)!!

    /** Taps the Home tab's simulator entry with this title and starts what it opens. */
    private fun openFromHome(title: String): Intent {
        // Set before MainActivity is built, so the value is in place when it starts.
        saveIsAgreeNext(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val list = main.findViewById<RecyclerView>(com.talrovel.wpt.R.id.rv_wx)
        // measure(0, 0) passes unspecified specs; the explicit 4000-pixel layout then binds the
        // rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        @Suppress("UNCHECKED_CAST")
        val position = (list.adapter as BaseQuickAdapter<HomeTempBean, *>).data.indexOfFirst { it.title == title }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * At least nine conversations is the seeded count these tests rely on.
     */
    private fun startMain(intent: Intent): WxMainAct =
        Robolectric.buildActivity(WxMainAct::class.java, intent).setup().get().also { settle { conversations().size >= 9 } }

    @Test
    fun mainScreenHasFourTabsAndSeedsHelpersAndContactsOnce() {
        val main = startMain(openFromHome("微信首页"))
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.count)
        main.findViewById<View>(R.id.rlHome3).performClick()
        assertEquals(2, pager.currentItem)
        assertEquals("发现", main.findViewById<TextView>(R.id.tvTitle).text)

        val seeded = conversations()
        // Only types above 1 are compared; the seed must hold exactly one conversation each of
        // types 2, 3, 4 and 6.
        assertEquals(listOf(2, 3, 4, 6), seeded.map { it.conversationType }.filter { it > 1 }.sorted())
        assertTrue(Room.getInstance()!!.query("USERS", null, null, UserBean::class.java)!!.size >= 5)
        assertTrue(SP.getStr("WX_APP_USER_INFO")!!.contains("Wxadzt1s531"))

        startMain(Intent(app, WxMainAct::class.java))
        // Starting the main screen a second time must not seed again, so the conversation count
        // stays unchanged.
        assertEquals(seeded.size, conversations().size)
    }

    @Test
    fun plusMenuShowsTheThreeRowsItAnswersAndEachOpensItsScreen() {
        val main = startMain(Intent(app, WxMainAct::class.java))
        val opened = listOf("发起群聊", "添加朋友", "收付款").map { row ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // "+" ignores a tap within 500 ms of the last
            main.findViewById<View>(R.id.ivAdd).performClick(); settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val rows = ArrayList<TextView>()
            // Collects visible TextViews depth-first and skips hidden subtrees, so only the rows
            // the popup actually shows are compared.
            fun walk(v: View) { if (v.visibility != View.VISIBLE) return; if (v is TextView) rows.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(ShadowDialog.getLatestDialog().window!!.decorView)
            assertEquals(listOf("发起群聊", "添加朋友", "收付款"), rows.map { it.text.toString() })
            (rows.first { it.text == row }.parent as View).performClick()
            settle { shadowOf(app).peekNextStartedActivity() != null }
            shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(WxCreateGroupAct::class.java, WxAddFriendsAct::class.java, WxReceivePaymentAct::class.java).map { it.name }, opened)
    }

    @Test
    fun actionCodeFromHomeOpensItsScreen() {
        val intent = openFromHome("新的朋友")
        // The 新的朋友 entry starts WxMainAct with action 15.
        assertEquals(15, intent.getIntExtra("action", 0))
        startMain(intent)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WxNewFriendsAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatsTabListsNewestFirstWithUnreadTotalOpensTheChatAndPinsPersist() {
        val controller = Robolectric.buildActivity(WxMainAct::class.java).setup()
        settle { conversations().size >= 9 }
        // Cycled through pause and resume after seeding; the test then waits for the adapter to
        // match the table.
        controller.pause().resume()
        val main = controller.get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        settle { (list.adapter as BaseQuickAdapter<*, *>).data.size == conversations().size }
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<WxConversationBean, *>).data
        assertEquals(conversations().size, rows.size)
        // Rows must already be sorted by time, newest first.
        assertEquals(rows.sortedByDescending { it.time }.map { it.conversationId }, rows.map { it.conversationId })
        val unread = rows.sumOf { it.unread }
        assertTrue(unread > 0)
        // The title shows the sum of every row's unread count.
        assertEquals("微信($unread)", main.findViewById<TextView>(R.id.tvTitle).text.toString())

        list.measure(exactly(1080), exactly(4000)); list.layout(0, 0, 1080, 4000)
        val chat = rows.indexOfFirst { it.conversationType == 0 }
        // Adapter positions run one ahead of data indexes, hence chat + 1.
        list.findViewHolderForAdapterPosition(chat + 1)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WxChatAct::class.java.name, opened.component!!.className)
        assertEquals(rows[chat].conversationId, opened.getIntExtra("conversationId", -1))

        val last = rows.last().conversationId
        // Given the one-row offset, position rows.size is the last data row.
        list.findViewHolderForAdapterPosition(rows.size)!!.itemView.performLongClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.tv_chat_top).performClick()
        // rows is the adapter's live list, so it is polled until the pinned conversation moves to
        // the front.
        settle { rows.first().conversationId == last }
        // Pinning must be stored in the table as top = 1, not only shown.
        assertEquals(1, conversations().first { it.conversationId == last }.top)
        assertEquals(last, rows.first().conversationId)
    }
}
