/*
 * Drives the chat screens end to end under Robolectric. These screens are official accounts, group
 * send, the helper-chat card composers, friends status, the discover manager and contact deletion.
 * Each test starts the main screen with startMain, then follows every screen it launches with
 * open, which pops Robolectric's next started intent. A finished screen's result goes back to its
 * caller through reply. The tests fill popups with type and choose contacts with pick. Outcomes
 * are checked in adapters, views and Room tables read by rows. The stored state is wiped before
 * each test, and settle advances the main looper between steps, so asynchronous loads and posted
 * work finish before the next assertion.
 */
package com.norsanor.wechat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.GroupSendBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.frag.WxContactsFragment
import com.norsanor.wechat.ui.frag.WxFindFragment
import com.norsanor.wechat.ui.frag.WxHomeFragment
import com.norsanor.wechat.ui.frag.WxMineFragment
import androidx.fragment.app.Fragment
import com.norsanor.wechat.ui.act.home.WxFriendsStatusAct
import com.norsanor.wechat.ui.act.home.WxUserMaterialAct
import com.norsanor.wechat.ui.act.manager.FindManagerAct
import com.norsanor.wechat.ui.act.other.WxEmptyAct
import com.norsanor.wechat.ui.act.other.WxGroupSendAct
import com.norsanor.wechat.ui.act.other.WxGroupSendContentAct
import com.norsanor.wechat.ui.act.other.WxGroupSettingAct
import com.norsanor.wechat.ui.act.other.WxOfficialAccountsAct
import com.norsanor.wechat.ui.act.other.WxOfficialAccountsImageAct
import com.norsanor.wechat.ui.act.other.WxPayAddAct
import com.norsanor.wechat.ui.act.other.WxReceiveHelperAddAct
import com.norsanor.wechat.ui.act.other.WxTransferHelperAddAct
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Official accounts, group send, helper-chat composers, friends status, discover manager, contact settings. */
@RunWith(RobolectricTestRunner::class)
class WxOfficialTest {

    /**
     * This is a getter, not a stored value, because Robolectric creates a new application for
     * every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clearing the whole MMKV store means values one test saved cannot change what the next test
     * starts from.
     */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll().also { freshEventBus() }

    /** Runs the main looper (50 ms of clock a step) until [until] holds, or a few steps when none is given. */
    private fun settle(until: (() -> Boolean)? = null) {
        // With a condition there are at most 100 steps, which is 5 s of looper clock plus about 5
        // s of real sleep. Without a condition there are 5 steps, which is 250 ms of clock. If the
        // condition never holds, settle returns silently, so callers assert after it.
        repeat(if (until == null) 5 else 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The check runs right after each idle, so the loop stops at the first step where the
            // posted work has made the condition true.
            if (until?.invoke() == true) return
            // Idling the looper does not move background threads forward, so real time is given
            // for their work to post results back to the main looper.
            Thread.sleep(50)
        }
    }

    /**
     * The where text is put into the query as written, for example "conversationId = 12".
     * Room.getInstance() must already be set up, or the !! throws.
     */
    private fun <T> rows(table: String, cls: Class<T>, where: String? = null) = Room.getInstance()!!.query(table, where, null, cls)

    /**
     * The main screen is ready only when its home list has rows and the ADD_HOME_DEFAULT flag is
     * set. The assertion fails the test if that never happened within settle's steps. The screen
     * then clicks rlHome4 and then rlHome1, settling after each, which leaves rlHome1 selected.
     */
    private fun startMain(action: Int = 0): ActivityController<WxMainAct> =
        Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java).putExtra("action", action)).setup()
            .also { c -> settle { c.get().homeList.isNotEmpty() && SP.getBoolean("ADD_HOME_DEFAULT") }; assertTrue(SP.getBoolean("ADD_HOME_DEFAULT")) }
            .also { c -> listOf(R.id.rlHome4, R.id.rlHome1).forEach { c.get().findViewById<View>(it).performClick(); settle() } }

    /** The view of the main screen's tab fragment of this class. */
    private inline fun <reified T : Fragment> tab(main: WxMainAct): View = main.supportFragmentManager.fragments.filterIsInstance<T>().first().view!!

    /** Builds the screen started last, as the system would. */
    private fun <T : Activity> open(cls: Class<T>): T {
        // Each read consumes one started intent. open must therefore be called once per launched
        // screen, in launch order. If nothing was started, the intent is null and the next line
        // throws.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The screen is built from the very intent that was started, so its extras reach it. setup
        // runs it to the resumed state.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun reply(caller: Activity, screen: Activity) {
        // Waits for the screen to call finish, for up to about 5 s of looper clock. Only then are
        // its result code and data read.
        settle { screen.isFinishing }
        // Robolectric matches screen.intent against the caller's startActivityForResult calls to
        // find the request code, and then delivers the result to onActivityResult.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    private fun tap(v: View) {
        // The value under this tag key is cleared before every click, and the looper is settled
        // afterwards.
        v.setTag(0x7f7f0002, null)
        v.performClick()
        settle()
    }

    /**
     * Uses the most recent dialog Robolectric has seen shown. It throws if no dialog has been
     * shown.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * Flattens a view tree depth-first with each parent before its children. For example, a group
     * holding two TextViews gives [group, first, second].
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Matches the whole text exactly against any TextView, including Buttons and EditTexts. It
     * throws NoSuchElementException when nothing matches.
     */
    private fun View.text(text: String) = all().first { it is TextView && it.text.toString() == text }

    /** Types into the popup shown and confirms it. */
    private fun type(text: String, confirm: String = "确定") {
        val root = dialog()
        // Only the first EditText in the dialog's tree gets the text.
        root.all().filterIsInstance<EditText>().first().setText(text)
        // The confirm button is found by its label, which defaults to the dialog's usual confirm
        // text.
        tap(root.text(confirm))
    }

    /** Ticks the first [count] contacts of a picker and confirms. */
    private fun pick(picker: WxContactsAct, count: Int): List<UserBean> {
        // Waits until at least count contacts have loaded. Otherwise take would silently return
        // fewer users than asked for.
        settle { picker.adapter.data.size >= count }
        val list = picker.binding.recyclerView
        // A 6000 px layout binds enough rows that findViewHolderForAdapterPosition returns a
        // holder for each of the first contacts.
        list.lay()
        val users = picker.adapter.data.take(count)
        // Adapter positions count the header views first. With one header, contact 0 sits at
        // adapter position 1.
        users.indices.forEach { list.findViewHolderForAdapterPosition(it + picker.adapter.headerLayoutCount)!!.itemView.performClick() }
        // The title bar's send button confirms the selection, and the picker then finishes with
        // its result.
        tap(picker.binding.titleBar.tvSend)
        return users
    }

    /**
     * Measures and lays out the view at an exact 6000×6000 so a RecyclerView binds many rows at
     * once.
     */
    private fun View.lay() = View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY).let { measure(it, it); layout(0, 0, 6000, 6000) }

    /**
     * Writes a real 8×8 PNG into the cache directory and returns its path. This path is used where
     * a picked image's compressed file is expected.
     */
    private fun photo(): String = File(app.cacheDir, "icon.png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun officialAccountWithGalleryIconShowsInChatsAndOpens() {
        // Action 3 makes the main screen launch the official-account editor, which is the next
        // screen open expects.
        val main = startMain(3)
        val edit = open(WxOfficialAccountsAct::class.java)
        // The photo row shows a choice popup. The first choice launches the online image list.
        tap(edit.binding.llPhoto); tap(dialog().text("在线推荐"))
        open(WxOfficialAccountsImageAct::class.java) // the online list has no request behind it: it stays empty
        // The second choice leads to the gallery. The gallery's answer is then handed straight to
        // getSelectPhoto, as the picker would.
        tap(edit.binding.llPhoto); tap(dialog().text("本地图库"))
        edit.getSelectPhoto(mutableListOf(LocalMedia().apply { compressPath = photo() }))
        tap(edit.binding.llName); type("腾讯新闻")
        tap(edit.binding.llMsg); type("今日要闻")
        // Confirming the filled form finishes the editor.
        tap(edit.binding.tvSure)
        assertTrue(edit.isFinishing)

        // Pausing and resuming the main screen makes it reload its chats. It then waits for a
        // conversation of type 20 to appear.
        main.pause().resume(); settle { main.get().homeList.any { it.conversationType == 20 } }
        val list = tab<WxHomeFragment>(main.get()).findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val data = (list.adapter as BaseQuickAdapter<WxConversationBean, *>).data
        val row = data.indexOfFirst { it.conversationType == 20 }
        assertEquals("今日要闻", data[row].msg)
        list.lay()
        // The click uses adapter position row + 1 because one header sits above the data rows.
        list.findViewHolderForAdapterPosition(row + 1)!!.itemView.performClick()
        // The chat screen opened from the row is titled with the account name typed earlier.
        assertEquals("腾讯新闻", open(WxChatAct::class.java).binding.titleBar.tvTitle.text.toString())
    }

    @Test
    fun groupSendHelperListsSendsAgainDeletesAndClears() {
        val main = startMain().get()
        // openWxQfzs launches the group-send list screen.
        main.openWxQfzs()
        val send = open(WxGroupSendAct::class.java)
        tap(send.binding.tvAdd)
        val picker = open(WxContactsAct::class.java)
        // The names are joined with commas in pick order, which is the form the stored record's
        // names field is compared against.
        val names = pick(picker, 3).joinToString(",") { it.realName }
        reply(send, picker)
        // Once the picker's result arrives, the send screen itself launches the content screen.
        // Each send there finishes it with a result for the send screen.
        fun compose(text: String) {
            val content = open(WxGroupSendContentAct::class.java)
            content.binding.keyboard.etChat.setText(text)
            tap(content.binding.keyboard.btnSend)
            reply(send, content)
        }
        compose("周末聚餐")
        assertEquals(names, send.adapter.data[0].names)
        // The record's num equals the number of contacts picked, which is 3 here.
        assertEquals(3, rows("GROUP_SEND", GroupSendBean::class.java)[0].num)
        assertEquals(View.VISIBLE, send.binding.recyclerView.visibility)

        val list = send.binding.recyclerView
        list.lay()
        // tvAgain on a row reopens the content screen for the same recipients, so compose can
        // follow it directly.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvAgain))
        compose("再发一条")
        // The table keeps both messages in the order they were sent.
        assertEquals(listOf("周末聚餐", "再发一条"), rows("GROUP_SEND", GroupSendBean::class.java).map { it.msg })

        list.lay()
        // A long press on list row 0 asks for confirmation. Deleting it leaves only the second
        // message in the table.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick(); settle()
        tap(dialog().text("确定"))
        assertEquals(listOf("再发一条"), rows("GROUP_SEND", GroupSendBean::class.java).map { it.msg })

        tap(send.binding.titleBar.ivMore)
        val settings = open(WxGroupSettingAct::class.java)
        // Clearing from the settings screen needs its own confirmation. Backing out then returns
        // to the send screen, which shows its no-data layer once the table is empty.
        tap(settings.binding.rlClear); tap(dialog().text("确定"))
        tap(settings.findViewById(R.id.ivBack))
        reply(send, settings)
        assertTrue(rows("GROUP_SEND", GroupSendBean::class.java).isEmpty())
        assertEquals(View.VISIBLE, send.binding.layerNodata.visibility)
    }

    @Test
    fun groupSendInSendModeWritesOneMessageIntoEachPickedChat() {
        // Action 7 launches an empty screen, which in turn launches the contact picker.
        startMain(7)
        val empty = open(WxEmptyAct::class.java)
        val picker = open(WxContactsAct::class.java)
        val users = pick(picker, 3)
        // After the picker's result, the empty screen launches the content composer.
        reply(empty, picker)
        val content = open(WxGroupSendContentAct::class.java)
        content.binding.keyboard.etChat.setText("新年快乐")
        tap(content.binding.keyboard.btnSend)
        users.forEach { user ->
            val chat = rows("CONVERSATION", WxConversationBean::class.java).first { it.id == user.id.toString() }
            val sent = rows("CHAT", MsgBean::class.java, "conversationId = ${chat.conversationId}")
            // Each picked chat gets exactly one text message (msgType 1) with the sent words. A
            // duplicate write would fail this check.
            assertEquals(1, sent.count { it.msgType == 1 && it.msg == "新年快乐" })
        }
    }

    @Test
    fun helperChatComposersAddEachKindAsACard() {
        val main = startMain().get()
        // Each triple gives a conversation type, its composer screen, and how many card kinds its
        // more-menu offers. For example, type 4 goes to WxPayAddAct with kinds 0 to 6.
        val kinds = listOf(Triple(4, WxPayAddAct::class.java, 7), Triple(5, WxReceiveHelperAddAct::class.java, 3), Triple(3, WxTransferHelperAddAct::class.java, 2))
        kinds.forEach { (conversationType, composer, count) ->
            main.addOtherChat(conversationType)
            val chat = open(WxChatAct::class.java)
            repeat(count) { kind ->
                tap(chat.binding.titleBar.ivMore)
                // The kind-th clickable TextView in the menu dialog picks the card kind, and the
                // stored card carries that index as chatPayType.
                tap(dialog().all().filter { it is TextView && it.hasOnClickListeners() }[kind])
                val form = open(composer)
                // The receipt composer will not finish without its remark, as the next test shows,
                // so one is typed first.
                if (form is WxReceiveHelperAddAct) { tap(form.binding.llRemark2); type("店铺收款") }
                tap(form.findViewById(R.id.tvSure))
                reply(chat, form)
                val position = chat.wxChatAdapter.data.size - 1
                val card = chat.wxChatAdapter.data[position]
                assertEquals(kind, JSON.parseObject(card.msg).getIntValue("chatPayType"))
                val viewType = chat.wxChatAdapter.getItemViewType(position)
                // The adapter's view type for a card is its msgType plus 7.
                assertEquals(card.msgType + 7, viewType)
                // Creating and binding a holder for the new card runs its layout and binding code,
                // and the test fails if that throws.
                chat.wxChatAdapter.bindViewHolder(chat.wxChatAdapter.createViewHolder(chat.binding.recyclerView, viewType), position)
            }
            // Every card is stored in the chat with a msgType between 14 and 16. The count must
            // equal the number of kinds added.
            assertEquals(count, rows("CHAT", MsgBean::class.java, "conversationId = ${chat.conversationId}").count { it.msgType in 14..16 })
        }
    }

    @Test
    fun receiptComposerRequiresTheRemark() {
        // The screen is built directly with type 0, so no other screen is involved.
        val form = Robolectric.buildActivity(WxReceiveHelperAddAct::class.java, Intent(app, WxReceiveHelperAddAct::class.java).putExtra("type", 0)).setup().get()
        tap(form.binding.tvSure)
        // With the remark left empty, confirming leaves the form open.
        assertFalse(form.isFinishing)
    }

    @Test
    fun friendsStatusKeepsItsAvatarsAndShowsOnTheMeTab() {
        val main = startMain()
        main.get().findViewById<View>(R.id.rlHome4).performClick(); settle()
        tap(tab<WxMineFragment>(main.get()).findViewById(R.id.llStatusClick))
        val status = open(WxFriendsStatusAct::class.java)
        tap(status.binding.llPhoto)
        val picker = open(WxContactsAct::class.java)
        pick(picker, 3)
        reply(status, picker)
        // The count is typed into the popup's EditText and confirmed with its own tv_confirm
        // button, not by a label.
        tap(status.binding.llNum); dialog().all().filterIsInstance<EditText>().first().setText("8"); tap(dialog().findViewById(R.id.tv_confirm))
        tap(status.binding.tvSure)

        // A second status screen, built with no extras, must load the saved avatars. Saving it
        // again keeps the three users under WX_APP_FRIENDS_STATUS.
        val again = Robolectric.buildActivity(WxFriendsStatusAct::class.java).setup().get()
        tap(again.binding.tvSure)
        assertEquals(3, JSON.parseObject(SP.getStr("WX_APP_FRIENDS_STATUS")).getJSONArray("users").size)

        main.pause().resume()
        val me = tab<WxMineFragment>(main.get())
        // After resume, the Me tab shows one avatar per saved user in llShow and a text built from
        // the typed count of 8.
        settle { me.findViewById<TextView>(R.id.tvShowStatus).text.toString() == "等8个朋友" }
        assertEquals(3, me.findViewById<ViewGroup>(R.id.llShow).childCount)
        assertEquals("等8个朋友", me.findViewById<TextView>(R.id.tvShowStatus).text.toString())
    }

    @Test
    fun discoverManagerChangesShowOnTheDiscoverTab() {
        val main = startMain().get()
        main.findViewById<View>(R.id.rlHome3).performClick(); settle()
        tap(tab<WxFindFragment>(main).findViewById(R.id.llManager))
        val manager = open(FindManagerAct::class.java)
        // sb3 switched off should hide ll3 on the discover tab. cb2 checked should show ivHot2.
        manager.binding.sb3.check(false)
        manager.binding.cb2.isChecked = true
        tap(manager.binding.ivAvatar8)
        val picker = open(WxContactsAct::class.java)
        settle { picker.adapter.data.isNotEmpty() }
        picker.binding.recyclerView.lay()
        // Only the first contact, at the position just after the headers, is picked for avatar
        // slot 8. That makes flHot8 visible.
        picker.binding.recyclerView.findViewHolderForAdapterPosition(picker.adapter.headerLayoutCount)!!.itemView.performClick()
        reply(manager, picker)
        manager.binding.etHint.setText("附近的人在看")
        tap(manager.binding.titleBar.tvSend)
        // The manager was launched by the main screen, so its result goes back to the main screen,
        // which refreshes the discover tab.
        reply(main, manager)

        val find = tab<WxFindFragment>(main)
        assertEquals(View.GONE, find.findViewById<View>(R.id.ll3).visibility)
        assertEquals(View.VISIBLE, find.findViewById<View>(R.id.ivHot2).visibility)
        assertEquals(View.VISIBLE, find.findViewById<View>(R.id.flHot8).visibility)
        assertEquals("附近的人在看", find.findViewById<TextView>(R.id.tvHot8).text.toString())
    }

    @Test
    fun contactSettingsDeleteRemovesTheContactFromTabAndPicker() {
        val main = startMain()
        val user = rows("USERS", UserBean::class.java).first()
        // A lambda, so every call re-reads the contacts fragment's current adapter data.
        val contacts = { main.get().supportFragmentManager.fragments.filterIsInstance<WxContactsFragment>().first().adapter.data }
        settle { contacts().any { it.id == user.id } }
        assertTrue(contacts().any { it.id == user.id })
        // The person screen is built directly for this user's id.
        val person = Robolectric.buildActivity(WxPersonAct::class.java, Intent(app, WxPersonAct::class.java).putExtra("userId", user.id)).setup().get()
        settle()
        tap(person.findViewById(R.id.ivMore))
        val material = open(WxUserMaterialAct::class.java)
        tap(material.binding.tvDelete)
        // The delete dialog is confirmed through its tvDel view. The material screen then finishes
        // and the user's USERS row is gone.
        tap(dialog().findViewById(R.id.tvDel))
        settle { material.isFinishing }
        assertTrue(rows("USERS", UserBean::class.java, "id = ${user.id}").isEmpty())

        // After a resume, the contacts tab reloads without the user. A freshly built picker leaves
        // the user out too.
        main.pause().resume(); settle { contacts().none { it.id == user.id } }
        assertFalse(contacts().any { it.id == user.id })
        val picker = Robolectric.buildActivity(WxContactsAct::class.java).setup().get()
        settle { picker.adapter.data.isNotEmpty() }
        assertFalse(picker.adapter.data.any { it.id == user.id })
    }
}
