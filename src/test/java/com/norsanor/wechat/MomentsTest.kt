/*
 * Drives the Moments screens end to end under Robolectric, starting from the main activity's
 * Discover tab, and checks the comment-span, timeline-order and random-like rules beneath them.
 * Before each test the MMKV store is cleared, a new server is pointed at through the API system
 * property, and a user-info entry names the current user "我" with avatar me.png. Screens are
 * chained by helpers: open() takes the next started intent for a class and builds that activity,
 * back() hands the child's result to its parent, and tap() clicks a labelled text in the latest
 * dialog. Work finishes on the main looper and on other threads, so settle() alternates looper
 * idling with short real sleeps.
 */
package com.norsanor.wechat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.entity.LocalMedia
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.getDp
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.*
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.act.circle.*
import com.norsanor.wechat.ui.adapter.WxCircleAdapter
import com.norsanor.wechat.vm.WxFriendsVM
import com.talrovel.wpt.App
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.time.Duration

/** Moments, from the Discover tab; and the rules beneath (comment spans, likes joined by circle id, order). */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {

    /**
     * A getter, so each access returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A server is started when each test instance is created and stopped in tearDown; its url
     * reaches the app through the system property set in setUp.
     */
    private val server = StandInServer().start()

    @Before
    fun setUp() {
        // Clears the MMKV store so that flags and data written by an earlier test do not carry
        // over.
        MMKVUtil.mmkv.clearAll()
        freshEventBus()
        System.setProperty(App.API_SETTING, server.url)
        // Posts by the current user are later expected to carry exactly this name and avatar.
        SP.setStr("WX_APP_USER_INFO", """{"name":"我","avatar":"me.png"}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * With no condition this runs three rounds. With a condition it runs up to 60 rounds and
     * returns as soon as the condition holds. Each round advances the main looper by 700 ms and
     * then sleeps 40 ms of real time for other threads. It never fails by itself; a condition that
     * is never met shows up in the assertions that follow.
     */
    private fun settle(until: (() -> Boolean)? = null) = repeat(if (until == null) 3 else 60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        if (until?.invoke() == true) return
        Thread.sleep(40)
    }

    /**
     * Flattens the view tree depth-first, putting each parent before its children.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Settles first so the dialog is showing, then clicks the first TextView in the latest dialog
     * whose text matches exactly, and settles again. It throws NoSuchElementException when no text
     * matches.
     */
    private fun tap(text: String) = settle().run { ShadowDialog.getLatestDialog().window!!.decorView.all() }
        .first { it is TextView && it.text.toString() == text }.performClick().also { settle() }

    /**
     * Discards started intents for other screens until one targets cls, then builds that activity
     * from the intent so its extras arrive. If the queue empties first, reading the null intent
     * throws.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        var i = shadowOf(app).nextStartedActivity
        while (i.component?.className != cls.name) i = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(cls, i).setup().get().also { settle() }
    }

    /**
     * Delivers the child's result code and result intent as if the child had just finished.
     */
    private fun Activity.back(child: Activity) = shadowOf(this).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent).also { settle() }

    private fun WxMyCircleAct.rows() = (binding.recyclerView.adapter as WxCircleAdapter).data

    /** The view with this id in the row of data index [i], laid out as on screen. */
    private fun WxMyCircleAct.row(i: Int, id: Int): View = binding.recyclerView.run {
        // 1 shl 30 is MeasureSpec.EXACTLY, so the list is forced to 1080 by 20000 px. That height
        // lets every row be laid out and get a view holder.
        measure(1080 or (1 shl 30), 20000 or (1 shl 30)); layout(0, 0, 1080, 20000)
        // The adapter position is one past the data index, so one adapter item comes before the
        // data rows.
        findViewHolderForAdapterPosition(i + 1)!!.itemView.findViewById(id)
    }

    private fun WxMyCircleAct.post(text: String, pictures: Int, width: Int = 60, height: Int = 40) {
        binding.ivMore.performClick(); tap("创建朋友圈")
        val add = open(WxAddMyCircleAct::class.java)
        add.binding.etContent.setText(text)
        if (pictures > 0) add.binding.tvAddPhoto.performClick().also {
            // Each picture is written as a width-by-height PNG named p0.png, p1.png and so on in
            // the cache dir, and is used as both path and compressPath. The default 60 by 40 gives
            // wide pictures.
            add.getSelectPhoto(MutableList(pictures) { n ->
                val f = File(app.cacheDir, "p$n.png").apply { outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
                LocalMedia().apply { path = f.path; compressPath = f.path }
            })
        }
        add.binding.titleBar.tvSend.performClick()
        back(add)
    }

    /**
     * Waits until the picker has at least as many contacts as the rows requested, then clicks each
     * row. Only a multi-row pick taps the send button. Returns the picked UserBeans so their names
     * can be compared.
     */
    private fun WxMyCircleAct.pick(vararg rows: Int): List<UserBean> = open(WxContactsAct::class.java).run {
        settle { adapter.data.size >= rows.size }
        rows.forEach { adapter.getOnItemClickListener()!!.onItemClick(adapter, binding.root, it) }
        if (rows.size > 1) binding.titleBar.tvSend.performClick()
        this@pick.back(this)
        rows.map { adapter.data[it] }
    }

    private fun WxMyCircleAct.input(text: String) = open(WxTransParentInputAct::class.java).run {
        binding.keyboard.etChat.setText(text); binding.keyboard.btnSend.performClick()
        this@input.back(this)
    }

    /**
     * Takes the first CIRCLE_LIKE row for the circle id, and throws if there is none.
     */
    private fun stored(id: Int) = Room.getInstance()!!.query("CIRCLE_LIKE", "circleId = $id", null, CircleLikeBean::class.java)!![0]

    @Test
    fun momentsFromDiscover() {
        val main = Robolectric.buildActivity(WxMainAct::class.java, Intent(app, WxMainAct::class.java)).setup().get()
        // Waits until USERS has at least five contacts, because the picker later needs rows 0 and
        // 1.
        settle { Room.getInstance()!!.query("USERS", null, null, UserBean::class.java)!!.size >= 5 }
        main.findViewById<View>(R.id.rlHome3).performClick(); settle()
        main.findViewById<View>(R.id.llCircle).performClick()
        val circle = open(WxMyCircleAct::class.java)
        // Ten posts are already listed before this test posts anything.
        settle { circle.rows().size == 10 }
        circle.post("三张图", 3)
        circle.post("只有文字", 0)
        settle { circle.rows().size == 12 }
        val rows = circle.rows()
        // The newest post comes first, so the text-only post is row 0 and the three-picture post
        // is row 1. Both carry the user-info name and avatar and user_id -1, and row 1's images
        // JSON array holds three entries.
        assertEquals("只有文字/我/me.png/-1, 三张图/我/me.png/-1, 3", rows.take(2).joinToString { "${it.text}/${it.name}/${it.avatar}/${it.user_id}" } + ", " + JSON.parseArray(rows[1].images).size)

        circle.row(1, R.id.tvLike).performClick(); tap("选择朋友点赞")
        // The likes string must equal the picked contacts' realNames joined by commas.
        val likes = circle.pick(0, 1).joinToString(",") { it.realName }
        assertEquals(likes, rows[1].likes)

        // Comments as picked friend 0 with "好看", then replies to that comment as the current user
        // with "谢谢". The spans read "name: 好看" and "我回复name: 谢谢", and the stored row holds both
        // comments in its JSON.
        circle.row(1, R.id.ivMore).performClick(); tap("评论"); tap("选择朋友评论")
        val name = circle.pick(0)[0].realName
        circle.input("好看")
        (circle.row(1, R.id.llComment) as ViewGroup).getChildAt(0).performClick(); tap("我回复")
        circle.input("谢谢")
        assertEquals(listOf("$name: 好看", "我回复$name: 谢谢"), rows[1].comments.map { it.commentContentSpan.toString() })
        assertEquals(2, JSON.parseArray(stored(rows[1].id).comments).size)

        (circle.row(1, R.id.llComment) as ViewGroup).getChildAt(0).performLongClick(); tap("确定")
        assertEquals(listOf("我回复$name: 谢谢"), rows[1].comments.map { it.commentContentSpan.toString() })
        assertEquals("$likes/1", stored(rows[1].id).run { "$names/${JSON.parseArray(comments).size}" })

        // tvMsg opens the editor on the existing post. Saving new text keeps its likes and its
        // single comment.
        circle.row(1, R.id.tvMsg).performClick()
        val edit = open(WxAddMyCircleAct::class.java)
        edit.binding.etContent.setText("三张图（改）"); edit.binding.titleBar.tvSend.performClick()
        circle.back(edit)
        assertEquals("三张图（改）/$likes/1", circle.rows()[1].run { "$text/${this.likes}/${comments.size}" })

        circle.row(1, R.id.ivMore).performClick(); tap("详情")
        val detail = open(WxCircleDetailAct::class.java).binding
        settle { detail.gridView.adapter != null }
        assertEquals(1, detail.recyclerView.adapter!!.itemCount)
        // Clicking grid item 2 opens the photo viewer on page 2 of 3. The viewer shows the post's
        // two likes and one comment.
        detail.gridView.performItemClick(detail.gridView, 2, 2L)
        val photos = open(WxMyCirclePhotoAct::class.java).binding
        assertEquals("2/3/2/1", "${photos.viewPager.currentItem}/${photos.viewPager.adapter!!.count}/${photos.tvLikeNum.text}/${photos.tvCommentNum.text}")

        // Opens the person screen for the author of row 2. Their circle must list exactly the
        // FRIENDS_CIRCLE ids stored for that user_id, compared as sets so order does not count.
        val author = rows[2].user_id.toInt()
        Robolectric.buildActivity(WxPersonAct::class.java, Intent(app, WxPersonAct::class.java).putExtra("userId", author)).setup().get()
            .findViewById<View>(R.id.rlCircle).performClick()
        val other = open(WxOtherCircleAct::class.java)
        val theirs = Room.getInstance()!!.query("FRIENDS_CIRCLE", "user_id = $author", null, FriendsCircleBean::class.java)!!
        settle { other.adapter.data.size == theirs.size }
        assertEquals(theirs.map { it.id }.toSet(), other.adapter.data.map { it.id }.toSet())

        // Posts a single picture that is 40 wide and 60 high, so its height-to-width ratio is 1.5.
        circle.post("一张竖图", 1, 40, 60)
        settle { circle.rows().size == 13 }
        val side = (getDp(180).toInt() / 1.5f).toInt() // a tall photo's box is square: 180dp over its height-to-width ratio
        // Width and height must both equal side; for example, a 540 px box divided by 1.5 gives
        // 360 by 360.
        assertEquals(listOf(side, side), circle.row(0, R.id.ivPhoto).layoutParams.run { listOf(width, height) })
    }

    @Test
    fun commentSpanNamesTheCommenterOrTheReplierAndTheRepliedTo() {
        // With only childUserName set, build gives "child: content". With parentUserName also set,
        // it gives parent + "回复" + child + ": " + content.
        val comment = WxCircleCommentBean().apply { childUserName = "小明"; commentContent = "好看" }.build(app).commentContentSpan
        val reply = WxCircleCommentBean().apply { childUserName = "小明"; parentUserName = "我"; commentContent = "谢谢" }.build(app).commentContentSpan
        assertEquals("小明: 好看 我回复小明: 谢谢", "$comment $reply")
        val names = reply.getSpans(0, reply.length, ForegroundColorSpan::class.java)
        // Exactly two colored spans are expected, covering "我" and then "小明".
        assertEquals(listOf("我", "小明"), names.map { reply.substring(reply.getSpanStart(it), reply.getSpanEnd(it)) })
    }

    @Test
    fun timelineIsNewestFirstWithLikesJoinedByCircleId() {
        // With this flag set, the screen lists only the three posts this test adds, not the ten
        // seen in momentsFromDiscover.
        SP.setBoolean("WX_APP_INIT_CIRCE", true)
        val vm = WxFriendsVM()
        // The posts are added out of time order: 100, 300, 200.
        listOf(100L, 300L, 200L).forEach { vm.addMsg(FriendsCircleBean(time = it, text = "t$it", user_id = "-1")) }
        val posts = Room.getInstance()!!.query("FRIENDS_CIRCLE", null, null, FriendsCircleBean::class.java)!!
        // The like is attached by the circle id of the post whose time is 200.
        vm.changeCircleLike(CircleLikeBean(posts.first { it.time == 200L }.id, "小红", "a", "7"))
        val circle = Robolectric.buildActivity(WxMyCircleAct::class.java).setup().get()
        settle { circle.rows().size == 3 }
        // Rows are sorted by time in descending order, and the like shows only on the post whose
        // id it names.
        assertEquals(listOf("t300/", "t200/小红", "t100/"), circle.rows().map { "${it.text}/${it.likes}" })
    }

    @Test
    fun randomLikesFollowEarlierLikesWithNamesIdsAndAvatarsInStep() {
        SP.setBoolean("WX_APP_INIT_CIRCE", true)
        WxFriendsVM().addMsg(FriendsCircleBean(text = "t", user_id = "-1"))
        // Adds two contacts so that a random pick of two has candidates besides the current user.
        listOf("甲", "乙").forEach { Room.getInstance()!!.insert("USERS", mapOf("name" to it, "avatar" to "$it.png")) }
        val circle = Robolectric.buildActivity(WxMyCircleAct::class.java).setup().get()
        settle { circle.rows().size == 1 }
        // The self-like comes first, then two random friends are added, for three likes in all
        // with id -1 first.
        circle.row(0, R.id.tvLike).performClick(); tap("本人点赞")
        circle.row(0, R.id.tvLike).performClick(); tap("随机朋友点赞")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.etNumber).text = "2"; tap("确定")
        // Maps every like id to its expected "name/avatar"; id -1 maps to the user-info values.
        val byId = Room.getInstance()!!.query("USERS", null, null, UserBean::class.java)!!.associate { "${it.id}" to "${it.name}/${it.avatar}" } + ("-1" to "我/me.png")
        val (n, i, a) = circle.rows()[0].run { listOf(likes, likeIds, likeAvatars) }.map { it.split(",") }
        assertEquals(listOf(3, "-1"), listOf(i.size, i[0]))
        // The three comma lists must stay in step, so position k of names and avatars belongs to
        // the user with id k.
        assertEquals(i.map { byId[it] }, n.indices.map { "${n[it]}/${a[it]}" })
    }
}
