/*
 * Drives the contacts side of the app under Robolectric: the contacts tab, the contact picker in
 * its several modes, new friends, profile pages, my own profile and search. The view models behind
 * sorting and search are also called directly. Screens are driven by real clicks, dialogs are
 * answered by filling their EditTexts and tapping a label, and each started activity is taken off
 * the application's shadow and built with its own intent. Results are checked both on screen and
 * in the USERS, CONVERSATION, CHAT and NEW_FRIENDS tables and in SP.
 */
package com.norsanor.wechat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxNewFriendsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.act.home.WxAddFriendsAct
import com.norsanor.wechat.ui.act.home.WxSearchAct
import com.norsanor.wechat.ui.act.home.WxSearchMoreAct
import com.norsanor.wechat.ui.act.manager.WxContactsHeaderAct
import com.norsanor.wechat.ui.act.mine.WxMineInfoAct
import com.norsanor.wechat.ui.frag.WxContactsFragment
import com.norsanor.wechat.view.WxLetterView
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxSearchVM
import com.talrovel.wpt.utils.MMKVUtil
import kotlinx.coroutines.runBlocking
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

/** Contacts and picker, new friends, profiles, search; and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val room get() = Room.getInstance()!!

    @Before
    fun clearStore() {
        // Runs before each test: it wipes all MMKV keys, then calls freshEventBus.
        MMKVUtil.mmkv.clearAll()
        freshEventBus()
        // Remote avatars (the add-friend popup's default) go to a closed local port, not the outside host.
        System.setProperty("https.proxyHost", "127.0.0.1"); System.setProperty("https.proxyPort", "9")
    }

    /**
     * Six passes of 30 ms real sleep and 400 ms of looper time, about 2.4 s in all, so background
     * work can post back between passes.
     */
    private fun idle() = repeat(6) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }

    private fun main(): WxMainAct = Robolectric.buildActivity(WxMainAct::class.java).setup().get().also { idle() }

    /**
     * Taps the rlHome2 tab; single fails unless exactly one WxContactsFragment is attached.
     */
    private fun contactsTab(main: WxMainAct): WxContactsFragment {
        main.findViewById<View>(R.id.rlHome2).performClick(); idle()
        return main.supportFragmentManager.fragments.filterIsInstance<WxContactsFragment>().single()
    }

    /**
     * Consumes the application's next started activity, so each intent is read once, checks its
     * class and builds that class with the same intent.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun View.tapText(text: String) {
        all().first { it is TextView && it.text.toString() == text }.performClick(); idle()
    }

    private fun input(text: String, confirm: String = "确定") {
        dialog().all().filterIsInstance<EditText>().first().setText(text)
        dialog().tapText(confirm)
    }

    /**
     * Exact 1080 px width and the given height, so the list creates holders for every row that
     * fits.
     */
    private fun RecyclerView.lay(height: Int = 5000) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /**
     * A 5000 px layout holds the tested rows; the !! fails if the position is not laid out.
     */
    private fun RecyclerView.holder(position: Int) = lay().let { findViewHolderForAdapterPosition(position)!! }

    /**
     * id 0 taps the whole row; any other id taps that child view of the row.
     */
    private fun RecyclerView.tap(position: Int, id: Int = 0) {
        holder(position).itemView.let { if (id == 0) it else it.findViewById(id) }.performClick(); idle()
    }

    /**
     * Reflection finds getSelectPhoto on whatever screen is given; getMethod sees only public
     * methods, and the call passes one picture with the given compressPath.
     */
    private fun pick(act: Any, path: String) =
        act.javaClass.getMethod("getSelectPhoto", MutableList::class.java).invoke(act, mutableListOf(LocalMedia().apply { compressPath = path }))
            .also { idle() }

    private fun users() = room.query("USERS", null, null, UserBean::class.java)

    @Test
    fun contactsTabSortsByPinyinJumpsByLetterAndOpensChats() {
        val main = main()
        val tab = contactsTab(main)
        // The seed contacts come out ordered by the pinyin of their names.
        assertEquals(listOf("李浩然", "刘梓轩", "王雨桐", "张小明", "赵晓红"), tab.adapter.data.map { it.name })
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Touching the middle of the drawn "Z" row (the bar draws its 29 rows over its height less
        // 10dp) scrolls the first Z contact (data 3, after the header) into view.
        val letters = tab.requireView().findViewById<WxLetterView>(R.id.letterView)
        val drawn = letters.height - 10 * letters.resources.displayMetrics.density
        // With drawn = 2900 px, y = 2900 × 27.5 / 29 = 2750, inside row 27 (2700 to 2800), the "Z"
        // row.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, drawn * 27.5f / 29, 0))
        // A 200 px high list shows few rows, so a last visible position of at least 4 proves the
        // jump scrolled.
        rv.lay(200)
        assertTrue((rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= 4)
        // Position 1 is data index 0, with the header at position 0.
        rv.tap(1)
        // The chat gets the contact's id as a String extra "userId".
        assertEquals("${tab.adapter.data[0].id}", open(WxChatAct::class.java).intent.getStringExtra("userId"))
        // Position 3 is data index 2; the avatar opens the profile with an int "userId".
        rv.tap(3, R.id.ivAvatar)
        assertEquals(tab.adapter.data[2].id, open(WxPersonAct::class.java).intent.getIntExtra("userId", 0))

        // The picker returns the tapped contact and the main screen opens its chat.
        main.start(main, 1)
        val picker = open(WxContactsAct::class.java)
        picker.findViewById<RecyclerView>(R.id.recyclerView).tap(2)
        val picked = shadowOf(picker).resultIntent
        assertEquals("李浩然", picked.getParcelableExtra<UserBean>("data")!!.name)
        // The picker's result goes back to the main screen, which then opens the chat.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked); idle()
        assertEquals("李浩然", open(WxChatAct::class.java).intent.getStringExtra("name"))
    }

    @Test
    fun headerManagerSavesSwitchesAndStarFriends() {
        val main = main()
        val tab = contactsTab(main)
        // llOnlyChat opens the contacts-header manager.
        tab.requireView().findViewById<View>(R.id.llOnlyChat).performClick(); idle()
        val header = open(WxContactsHeaderAct::class.java)
        // Toggles sb2, the second flag in the saved list.
        header.binding.sb2.performClick()
        header.binding.llStar.performClick(); idle()
        val picker = open(WxContactsAct::class.java)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Picks two contacts in the star picker.
        list.tap(1); list.tap(5)
        picker.binding.titleBar.tvSend.performClick(); idle()
        shadowOf(header).receiveResult(shadowOf(header).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Leaving the manager saves its four flags as a JSON array.
        header.findViewById<View>(R.id.ivBack).performClick(); idle()
        assertEquals("[true,false,true,true]", SP.getStr("WX_APP_CONTACTS_LABEL_MANAGER"))
        // Starred friends head the list under the "星标朋友" label, before the first letter group.
        assertEquals(listOf("星标朋友", "星标朋友", "L"), tab.adapter.data.take(3).map { it.sortLetters })
        assertEquals(setOf("李浩然", "赵晓红"), tab.adapter.data.take(2).map { it.name }.toSet())
    }

    @Test
    fun newFriendsAddAcceptDeleteEditAndAddFriendsPages() {
        val main = main()
        contactsTab(main).requireView().findViewById<View>(R.id.llNew).performClick(); idle()
        val act = open(WxNewFriendsAct::class.java)
        act.binding.titleBar.tvRight.performClick()
        // Adds three random recent friends through the option and the count dialog.
        dialog().tapText("添加近3天好友")
        input("3", "确定")
        assertEquals(3, act.adapter.data.size)
        val before = users().size
        val rv = act.binding.recyclerView
        // Marking row 0 "已添加" adds exactly one USERS row, the last one.
        rv.tap(0, R.id.tvState); dialog().tapText("已添加")
        val accepted = act.adapter.data.first { it.state == 1 }.name
        val added = users().also { assertEquals(before + 1, it.size) }.last()
        assertEquals(accepted, added.name)
        // The first start greets three default users, whose names the random new friends may repeat: match by the new id.
        val conversation = room.query("CONVERSATION", "id = ?", arrayOf("${added.id}"), WxConversationBean::class.java).single()
        assertEquals(accepted, conversation.name)
        // The new friend's chat starts with four rows.
        assertEquals(4, room.query("CHAT", "conversationId = ?", arrayOf("${conversation.conversationId}"), MsgBean::class.java).size)
        // Deleting row 1 leaves two NEW_FRIENDS rows.
        rv.tap(1, R.id.tvState); dialog().tapText("删除")
        assertEquals(2, room.query("NEW_FRIENDS", null, null, UserBean::class.java).size)
        rv.holder(0).itemView.performLongClick(); idle()
        // The edit dialog's first EditText is the name and the second the remark.
        dialog().all().filterIsInstance<EditText>().let { it[0].setText("老王"); it[1].setText("同事") }
        // Ticking cBox sets isMark to 1.
        dialog().all().first { it.id == R.id.cBox }.performClick()
        dialog().all().first { it.id == R.id.tvSend }.performClick(); idle()
        val edited = room.query("NEW_FRIENDS", "remark = ?", arrayOf("同事"), NewFriendsBean::class.java).single()
        assertEquals("老王" to 1, edited.name to edited.isMark)
        // Sent again with the box untouched, the edit keeps the mark.
        rv.holder(0).itemView.performLongClick(); idle()
        dialog().all().first { it.id == R.id.tvSend }.performClick(); idle()
        assertEquals(1, room.query("NEW_FRIENDS", "remark = ?", arrayOf("同事"), NewFriendsBean::class.java).single().isMark)

        // The add-friends page shows my id and opens search; the title menu adds a contact with a picked avatar.
        WxAddFriendsAct.start()
        val add = open(WxAddFriendsAct::class.java)
        // The page shows the id from my stored info.
        assertEquals("我的微信号：Wxadzt1s531", add.binding.tvWechatId.text.toString())
        // llOne opens search; open fails if another screen started.
        add.binding.llOne.performClick(); open(WxSearchAct::class.java)
        main.findViewById<View>(R.id.tvTitle).performClick(); idle()
        // Row 5 of the title popup's list opens the add-contact dialog.
        dialog().all().filterIsInstance<RecyclerView>().single().tap(5)
        dialog().all().first { it.id == R.id.ivAvatar }.performClick(); idle()
        // The avatar choice returns to the main screen, which owns the dialog.
        pick(main, "/sdcard/a.png")
        dialog().all().filterIsInstance<EditText>().single().setText("小新")
        dialog().all().first { it.id == R.id.tvSend }.performClick(); idle()
        assertEquals("/sdcard/a.png", users().single { it.name == "小新" }.avatar)
    }

    @Test
    fun profileEditsShowInChatListAndChatAndMyProfileOnTheMeTab() {
        // The controller is kept so the main screen can be paused and resumed later.
        val ctl = Robolectric.buildActivity(WxMainAct::class.java).setup()
        val main = ctl.get().also { idle() }
        // Position 4 is data index 3, the contact checked below by name.
        contactsTab(main).requireView().findViewById<RecyclerView>(R.id.recyclerView).tap(4, R.id.ivAvatar)
        val person = open(WxPersonAct::class.java)
        // Opens the details menu and taps the named entry.
        fun detail(item: String) = person.findViewById<View>(R.id.rlDetailsTop).performClick().also { idle(); dialog().tapText(item) }
        detail("修改备注"); input("小明哥")
        detail("修改地区"); input("杭州")
        detail("修改头像"); pick(person, "/sdcard/b.png")
        person.findViewById<View>(R.id.llSignShow).performClick(); idle(); input("加油")
        // Leaving the profile writes the edits to the store.
        person.onBackPressed(); idle()
        val user = users().single { it.name == "张小明" }
        // The signature is kept inside the user's extras JSON under "sign".
        assertEquals(listOf("小明哥", "杭州", "加油"), listOf(user.remark, user.area, JSON.parseObject(user.extras).getString("sign")))
        val home = room.query("CONVERSATION", "id = ?", arrayOf("${user.id}"), WxConversationBean::class.java).first()
        // The conversation shows the remark as realName and the new avatar as image.
        assertEquals("小明哥" to "/sdcard/b.png", home.realName to home.image)
        val said = room.query("CHAT", "conversationId = ? and userId = ?", arrayOf("${home.conversationId}", "${user.id}"), MsgBean::class.java)
        // Every message that contact sent now carries the new avatar.
        assertEquals(setOf("/sdcard/b.png"), said.map { it.avatar }.toSet())

        main.findViewById<View>(R.id.rlHome4).performClick(); idle()
        main.findViewById<View>(R.id.rlMine).performClick(); idle()
        val mine = open(WxMineInfoAct::class.java)
        mine.binding.rlName.performClick(); idle(); input("阿杰")
        mine.binding.rlWxId.performClick(); idle(); input("jie_01")
        pick(mine, "/sdcard/me.png")
        // Pause and resume so the me tab reloads my stored info.
        mine.onBackPressed(); ctl.pause().resume(); idle()
        assertEquals("阿杰", main.findViewById<TextView>(R.id.tvWxName).text.toString())
        assertEquals("微信号：jie_01", main.findViewById<TextView>(R.id.tvID).text.toString())
        assertEquals("/sdcard/me.png", JSON.parseObject(SP.getStr("WX_APP_USER_INFO"), WxAppUserInfoBean::class.java).avatar)
    }

    @Test
    fun searchShowsContactsGroupsAndRecordsMoreListsAllAndResultsOpenChats() {
        val main = main()
        // A group whose name contains the contact's name, so search finds it too.
        room.insert("CONVERSATION", mapOf("name" to "李浩然的群", "conversationType" to 1, "state" to 1))
        main.findViewById<View>(R.id.ivSearch).performClick(); idle()
        val search = open(WxSearchAct::class.java)
        search.binding.etSearch.setText("李浩然"); idle()
        // Four sections come back, with types 0, 1, 2 and 4 in that order.
        assertEquals(listOf(0, 1, 2, 4), search.adapter.data.map { it.type })
        // The record section counts the contact's matching messages.
        assertEquals("2条聊天相关记录", search.adapter.data[2].list.single().subTitle.toString())
        search.binding.recyclerView.tap(0, R.id.rlMore)
        val more = open(WxSearchMoreAct::class.java)
        more.binding.recyclerView.tap(0)
        assertEquals("李浩然", open(WxChatAct::class.java).intent.getStringExtra("name"))

        search.binding.etSearch.setText("打招呼"); idle()
        assertEquals(3, search.adapter.data[0].list.size)
        // Results sit in a RecyclerView nested inside the section's row.
        search.binding.recyclerView.holder(0).itemView.findViewById<RecyclerView>(R.id.recyclerView).tap(0)
        assertTrue(open(WxChatAct::class.java).intent.getIntExtra("conversationId", 0) > 0)
    }

    @Test
    fun lettersComeFromPinyinOfRemarkOrNameWithDigitsUnderHash() {
        // Zed has remark 阿强, which is shown and sorted under instead of the name.
        listOf("bob" to "", "张三" to "", "3D" to "", "Zed" to "阿强").forEach { (n, r) -> room.insert("USERS", mapOf("name" to n, "remark" to r)) }
        // runBlocking calls the suspend loader directly, outside any screen.
        val list = runBlocking { WxContactsVM().getContactsList(false) }
        // The letter is the first pinyin letter of the shown name, and names starting with a digit
        // go under "#", listed last.
        assertEquals(listOf("阿强:A", "bob:B", "张三:Z", "3D:#"), list.map { it.realName + ":" + it.sortLetters })
    }

    @Test
    fun searchMatchesRemarkAndMessageText() {
        room.insert("USERS", mapOf("name" to "Tom", "remark" to "老王"))
        room.insert("CONVERSATION", mapOf("name" to "Tom", "conversationType" to 0))
        room.insert("CHAT", mapOf("conversationId" to 1, "msg" to "明天见"))
        val vm = WxSearchVM()
        // A remark match is shown with the "备注:" prefix.
        assertEquals("备注:老王", runBlocking { vm.getUser("老") }.single().subTitle.toString())
        assertEquals("明天见", runBlocking { vm.getRecord("明天") }.single().subTitle.toString())
        // No message contains "后天", so the result is empty.
        assertEquals(0, runBlocking { vm.getRecord("后天") }.size)
        // "_" is a LIKE wildcard, so rows without the character match too and show unhighlighted.
        room.insert("CONVERSATION", mapOf("name" to "同学群", "conversationType" to 1))
        assertEquals("同学群", runBlocking { vm.getWxHome("_") }.single().title.toString())
        assertEquals("明天见", runBlocking { vm.getRecord("_") }.single().subTitle.toString())
    }

    @Test
    fun groupSendPickerReturnsEveryNameWhole() {
        listOf("甲", "乙").forEach { room.insert("USERS", mapOf("name" to it)) }
        val picker = Robolectric.buildActivity(WxContactsAct::class.java, Intent(app, WxContactsAct::class.java).putExtra("type", 3)).setup().get().also { idle() }
        // tvAll selects every contact before sending.
        picker.binding.tvAll.performClick(); picker.binding.titleBar.tvSend.performClick(); idle()
        // The names come back joined by commas, with no spaces and none cut short.
        assertEquals("甲,乙", shadowOf(picker).resultIntent.getStringExtra("names"))
    }

    @Test
    fun statusPickerRefusesASixthContactButStillUnpicks() {
        listOf("甲", "乙", "丙", "丁", "戊", "己").forEach { room.insert("USERS", mapOf("name" to it)) }
        val picker = Robolectric.buildActivity(WxContactsAct::class.java, Intent(app, WxContactsAct::class.java).putExtra("type", 6)).setup().get().also { idle() }
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        (1..6).forEach { list.tap(it) }
        assertEquals(5, picker.headerAdapter.data.size)
        // Tapping a picked contact again unpicks it even at the limit.
        list.tap(1)
        assertEquals(4, picker.headerAdapter.data.size)
    }

    @Test
    fun savingMyOwnProfileKeepsWalletAndId() {
        SP.setStr("WX_APP_USER_INFO", """{"name":"a","avatar":"1","wxId":"w1","money":"88.00"}""")
        // userId -1 opens my own profile, read from WX_APP_USER_INFO.
        val person = Robolectric.buildActivity(WxPersonAct::class.java, Intent(app, WxPersonAct::class.java).putExtra("userId", -1)).setup().get().also { idle() }
        person.findViewById<View>(R.id.rlDetailsTop).performClick(); idle()
        dialog().tapText("修改昵称"); input("b")
        person.onBackPressed(); idle()
        val info = JSON.parseObject(SP.getStr("WX_APP_USER_INFO"), WxAppUserInfoBean::class.java)
        // Only the name changed; wxId and money are kept from the stored JSON.
        assertEquals(listOf("b", "w1", "88.00"), listOf(info.name, info.wxId, info.money))
    }
}
