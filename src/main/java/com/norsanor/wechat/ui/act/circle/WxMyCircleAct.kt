/*
 * Shows the user's own feed of posts under a cover-photo header, and lets them edit each post's
 * likes, comments, order and existence. Posts reach the adapter only through friendsVM.msgLive.
 * Every edit changes the adapter's item in place, refreshes its row and saves the change through
 * friendsVM: changeCircleLike for likes and comments, changeCircleData for moved content,
 * deleteCircle and deleteAll for removals. selectIndex names the post being acted on, and
 * multi-step flows continue in onActivityResult: request 1 (contact picked) leads to 21 (text
 * entered), and 20 returns chosen likers, with commentType, user and tempCommentBean carrying
 * choices between steps. SharedPreferences keep the cover photo, the app user's profile JSON and
 * the new-message tip between visits.
 */
package com.norsanor.wechat.ui.act.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.CircleLikeBean
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxCircleCommentBean
import com.norsanor.wechat.databinding.WxActMyCircleBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.adapter.WxCircleAdapter
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxFriendsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.util.Random

class WxMyCircleAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActMyCircleBinding::class.java, this)
    private val adapter by lazy { WxCircleAdapter() }
    /**
     * The header is inflated without a parent and attached in initHeader; its height also drives
     * the title-bar fade in the scroll listener.
     */
    private val header by lazy { layoutInflater.inflate(R.layout.header_wx_circle, null) }
    lateinit var friendsVM: WxFriendsVM
    lateinit var contactsVM: WxContactsVM
    var dy: Int = 0

    /**
     * Both view models are scoped to the activity. initView and initListener use these lateinit
     * fields, so this must have run before them or the access throws.
     */
    override fun initData() {
        friendsVM = ViewModelProvider(activity).get(WxFriendsVM::class.java)
        contactsVM = ViewModelProvider(activity).get(WxContactsVM::class.java)
    }

    /**
     * Transparent status bar with a spacer view sized to its height and light icons, so the cover
     * photo shows beneath it until the scroll listener tints the bar.
     */
    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, StatusBarUltra.tran)
        StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
        StatusBarUltra.setDarkStatusIcon(activity, false)
    }

    override fun initView() {
        binding.apply {
            tvTitle.text = "朋友圈"
            tvTitle.G()
            tvTitle.bold()
            ivBack.setColorFilter(appColor(R.color.white))
            ivMore.V()
            ivMore.setImageResource(R.drawable.ic_wx_circle_camera_white)
            // The spinner starts 30dp above the top and stops 120dp down, on a transparent
            // background, so it sits over the cover photo.
            srl.setProgressViewOffset(
                false,
                -30.0f.dp.toInt(),
                120.0f.dp.toInt()
            )
            srl.setProgressBackgroundColorSchemeColor(appColor(R.color.transparent))
            recyclerView.adapter = adapter
            initHeader()
            // Restores a tip count saved on an earlier visit; zero or missing keeps the tip
            // hidden. In this class a positive count is only written by setTip, together with the
            // avatar that the !! relies on.
            val number = SP.getInt("WX_CIRCLE_MSG_NUM")
            if (number > 0) {
                val avatar = SP.getStr("WX_CIRCLE_MSG_AVATAR")
                llTip.V()
                tvTipNum.text = "${number}条新消息"
                ivTipAvatar.loadRound(avatar!!)
            }
        }
        // The stored list is always loaded. The network fetch runs only while the flag is unset,
        // and the flag is set as soon as the request is started, whatever its outcome.
        friendsVM.getCircleList()
        if (!SP.getBoolean("WX_APP_INIT_CIRCE")) {
            friendsVM.getFriendsCircleFromNet()
            SP.setBoolean("WX_APP_INIT_CIRCE", true)
        }
    }

    private fun initLive() {
        friendsVM.msgLive.observe(this) {
            // newest first
            (it as MutableList).sortWith { o1, o2 -> o2.time.compareTo(o1.time) }
        adapter.setList(it)
    }
        // A refresh signal simply requests the list again rather than patching the adapter.
        friendsVM.refreshLive.observe(this) {
            friendsVM.getCircleList()
        }
        // A reply to an existing comment. The event's bean is kept as tempCommentBean because its
        // child user becomes the reply's target in request 21, and its index selects the post.
        LiveEventBus
                .get<WxCircleCommentBean>("WX_EVENT_CIRCLE_COMMENT_REPLY")
                .observe(this) {
                    tempCommentBean = it
                    selectIndex = it.index
                    // commentType becomes position + 1. Choosing 1 means a chosen contact replies
                    // (contact picker with request 1, then text input 21). Choosing 2 means the
                    // app user replies and 3 means the post's author replies; both of these go
                    // straight to input 21.
                    XPopup.Builder(context).asBottomList(
                            "",
                            arrayOf(
                                    "用户回复",
                                    "我回复",
                                    "作者回复"
                            )
                    ) { position, _ ->
                        commentType = position + 1
                        when (position) {
                            0 -> {
                                val bundle = Bundle()
                                bundle.putInt("type", WxContactsAct.sendManLabel)
                                val intent = Intent(this, WxContactsAct::class.java)
                                intent.putExtras(bundle)
                                startActivityForResult(intent, 1)
                            }
                            1, 2 -> {
                                val intent = Intent(this, WxTransParentInputAct::class.java)
                                startActivityForResult(intent, 21)
                            }
                        }
                    }.show()
                }
        LiveEventBus.get<String>("WX_EVENT_CIRCLE_COMMENT_INDEX").observe(this) {
            // payload: comment position, message text, circle position
            val sp = it.split("@@@@@")
            XPopup.Builder(context)
                    .asConfirm("您即将删除消息", sp[1]) {
                        // For a payload "2@@@@@hello@@@@@5" this drops comment 2 of post 5 and
                        // redraws row 6, since the header occupies row 0.
                        val commentPosition = sp[0]
                        selectIndex = sp[2].toInt()
                        adapter.data[selectIndex].comments.removeAt(commentPosition.toInt())
                        adapter.notifyItemChanged(selectIndex + 1)
                        // The post's whole like and comment state is rewritten, with comments
                        // serialised to one JSON string; every like or comment edit below saves
                        // the same way.
                        friendsVM.changeCircleLike(
                                CircleLikeBean().also { likeBean ->
                                    likeBean.circleId = adapter.data[selectIndex].id
                                    likeBean.avatars = adapter.data[selectIndex].likeAvatars
                                    likeBean.names = adapter.data[selectIndex].likes
                                    likeBean.userIds = adapter.data[selectIndex].likeIds
                                    likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                                }
                        )
                    }.show()
        }
    }

    private fun adapterClick() {
        adapter.apply {
            addChildClickViewIds(
                    R.id.ivMore,
                    R.id.tvLike,
                    R.id.tvDelete,
                    R.id.tvMsg
            )
            // Each child click first stores the position in selectIndex, because helperDialog's
            // actions, toLike, deleteMsg and later activity results all read the post from it. The
            // position indexes adapter.data directly, which is why row refreshes elsewhere add 1
            // for the header.
            setOnItemChildClickListener { _, view, position ->
                selectIndex = position
                when (view.id) {
                    R.id.ivMore -> {
                        helperDialog(view)
                    }
                    R.id.tvLike -> {
                        toLike()
                    }
                    R.id.tvDelete -> {
                        deleteMsg()
                    }
                    R.id.tvMsg -> {
                        val entity = adapter.data[position]
                        // Request 23 in onActivityResult accepts a post plus a selectIndex extra
                        // and writes it into that slot.
                        WxAddMyCircleAct.edit(this@WxMyCircleAct, entity, selectIndex)
                    }
                }
            }
        }
    }

    override fun initListener() {
        initLive()
        adapterClick()
        binding.apply {
            // Pull-to-refresh only hides the spinner straight away; nothing is reloaded.
            srl.setOnRefreshListener {
                srl.isRefreshing = false
            }
            ivMore.clickWithTrigger {
                XPopup.Builder(context).asBottomList(
                        "",
                        arrayOf(
                                "创建朋友圈",
                                "一键生成朋友圈",
                                "一键删除朋友圈"
                        )
                ) { position, _ ->
                    when (position) {
                        0 -> {
                            WxAddMyCircleAct.start(this@WxMyCircleAct)
                        }
                        1 -> {
                            // Runs the same network generation used on first launch, without
                            // clearing existing posts first.
                            friendsVM.getFriendsCircleFromNet()
                        }
                        2 -> {
                            XPopup.Builder(context)
                                    .asConfirm("提示", "是否清空朋友圈") {
                                        // The adapter is emptied before the view model deletes, so
                                        // the screen clears at once.
                                        adapter.setList(arrayListOf())
                                        friendsVM.deleteAll()
                                    }.show()
                        }
                    }
                }.show()
            }
            // fades the title bar in while the header scrolls away
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            this@WxMyCircleAct.dy += dy
                            // moveFactor is the fraction of the header scrolled past, capped at 1.
                            val moveFactor = if (this@WxMyCircleAct.dy < header.height) {
                                (this@WxMyCircleAct.dy * 1.0f) / (header.height * 1.0f)
                            } else {
                                1.0f
                            }

                            when {
                                // Between half and 68% of the header height the bar fades in, with
                                // alpha = 255 × (moveFactor − 0.5) × 2. For a 1000px header at dy
                                // 600, moveFactor 0.6 gives alpha 51. Near 0.68 it reaches about
                                // 91, and the next branch then jumps to fully opaque.
                                this@WxMyCircleAct.dy > header.height * 0.5 && this@WxMyCircleAct.dy < header.height * 0.68 -> {
                                    val alphaColor = Color.argb(
                                            (255 * (moveFactor - 0.5) * 2).toInt(),
                                            237,
                                            237,
                                            237
                                    )
                                    binding.statusBar.setBackgroundColor(alphaColor)
                                    binding.clTitle.setBackgroundColor(alphaColor)
                                    binding.ivBack.setColorFilter(Color.WHITE)
                                    binding.ivMore.setColorFilter(Color.WHITE)
                                    binding.tvTitle.visibility = View.GONE
                                    StatusBarUltra.setDarkStatusIcon(activity,
                                            false)
                                }
                                // Past 68% the bar is a solid light grey with the title shown,
                                // dark icons and dark status-bar icons.
                                this@WxMyCircleAct.dy >= header.height * 0.68 -> {
                                    val alphaColor = Color.argb(255, 237, 237, 237)
                                    binding.statusBar.setBackgroundColor(alphaColor)
                                    binding.clTitle.setBackgroundColor(alphaColor)
                                    binding.tvTitle.visibility = View.VISIBLE
                                    binding.ivBack.setColorFilter(Color.BLACK)
                                    binding.ivMore.setColorFilter(Color.BLACK)
                                    StatusBarUltra.setDarkStatusIcon(activity, true)
                                }
                                else -> {
                                    // Above the halfway point the bar is fully transparent with
                                    // white icons over the cover photo; this branch also applies
                                    // when scrolling back up.
                                    val alphaColor = Color.argb(
                                            0,
                                            237,
                                            237,
                                            237
                                    )
                                    binding.statusBar.setBackgroundColor(alphaColor)
                                    binding.clTitle.setBackgroundColor(alphaColor)
                                    binding.tvTitle.visibility = View.GONE
                                    binding.ivBack.setColorFilter(Color.WHITE)
                                    binding.ivMore.setColorFilter(Color.WHITE)
                                    StatusBarUltra.setDarkStatusIcon(activity,
                                            false)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * The menu's choices 0 to 5 map to like, comment, detail, move up, move down and delete. All
     * of them act on the selectIndex set by the click.
     */
    private fun helperDialog(view: View) {
        DialogHelper.WxCircleMenu(context, view) {
            when (it) {
                0 -> {
                    toLike()
                }
                1 -> {
                    toComment()
                }
                2 -> {
                    toDetail()
                }
                3 -> {
                    toUp()
                }
                4 -> {
                    toDown()
                }
                5 -> {
                    deleteMsg()
                }
            }
        }
    }

    /**
     * Index of the post being acted on, in adapter data positions. It is set by item clicks, the
     * reply and comment-delete events and request 23, and read again when later results arrive, so
     * it must still point at the same post then.
     */
    var selectIndex = 0
    /**
     * Set when random likes must wait for more contacts to be created. The userListLive observer
     * runs addLike while it is true, and addLike clears it.
     */
    var toAddLike = false
    /**
     * Latest contacts from userListLive; addLike takes random likers from it.
     */
    var userList: List<UserBean> = mutableListOf()
    /**
     * Number of likers to add; 0 makes addLike clear all likes instead.
     */
    var addLikeNum: Int = 0
    /**
     * Guards getRandomFriends so its two observers are registered only once for the activity's
     * lifetime.
     */
    var initContacrsVM = false

    /**
     * Asks for a count, then either adds likes at once or first creates enough contacts.
     * Registering observers after opening the dialog works because onSelect only runs once the
     * user enters a number. LiveData also hands a new observer its latest value, so contacts
     * loaded by toLike's getContacts call reach userList.
     */
    private fun getRandomFriends() {
        DialogHelper.WxInputNumber(context, "", "点赞好友数量不超过50", object : DialogWxListener {
            override fun onSelect(position: Int) {
                addLikeNum = position
                // Accepted counts run from 1 to 50.
                if (addLikeNum == 0) {
                    toast("至少添加1位好友")
                    return
                }
                if (addLikeNum > 50) {
                    toast("一次性添加数量不可超过50")
                    return
                }
                when {
                    addLikeNum > userList.size -> {
                        // not enough contacts yet: create more, then like once the list refreshes
                        contactsVM.addUser(addLikeNum - userList.size + 10)
                        toAddLike = true
                    }
                    else -> {
                        addLike()
                    }
                }
            }
        })
        if (!initContacrsVM) {
            initContacrsVM = !initContacrsVM
            contactsVM.userListLive.observe(this) {
                userList = it
                if (toAddLike) addLike()
            }
            contactsVM.addUserLive.observe(this) {
                contactsVM.getContacts()
            }
        }
    }

    /**
     * Four like options for the selected post. Option 0 opens the contact picker with request 20,
     * whose result replaces all three like lists at once.
     */
    private fun toLike() {
        XPopup.Builder(context).asBottomList(
                "",
                arrayOf(
                        "选择朋友点赞",
                        "随机朋友点赞",
                        "本人点赞",
                        "取消点赞"
                )
        ) { position, _ ->
            when (position) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putInt("type", 3)
                    // Current liker ids are passed only when there are any, as one comma-separated
                    // string.
                    if (adapter.data[selectIndex].likeIds != "") {
                        bundle.putString("user_id", adapter.data[selectIndex].likeIds)
                    }
                    val intent = Intent(this, WxContactsAct::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent,20)
                }
                1 -> {
                    contactsVM.getContacts()
                    getRandomFriends()
                }
                2 -> {
                    val userText = SP.getStr("WX_APP_USER_INFO")
                    val user = JSON.parseObject(
                            userText
                                    ?: "{}",
                            WxAppUserInfoBean::class.java
                    )
                    // With no earlier likes the lists start with this user, as likeIds does below.
                    val names = if (adapter.data[selectIndex].likeIds != "") "${adapter.data[selectIndex].likes},${user.name}" else user.name
                    val avatars = if (adapter.data[selectIndex].likeIds != "") "${adapter.data[selectIndex].likeAvatars},${user.avatar}" else user.avatar
                    // -1 stands for the app's own user
                    val likeIds = if (adapter.data[selectIndex].likeIds != "") {
                        "${adapter.data[selectIndex].likeIds},-1"
                    } else {
                        "-1"
                    }
                    // With likeIds "7" and likes "Ann", and "Me" as the stored name, the post
                    // becomes likes "Ann,Me" and likeIds "7,-1". Emptiness is judged by likeIds
                    // for all three lists, so the lists must keep the same number of entries.
                    adapter.data[selectIndex].likes = names
                    adapter.data[selectIndex].likeIds = likeIds
                    adapter.data[selectIndex].likeAvatars = avatars
                    // The +1 skips the header row at position 0.
                    adapter.notifyItemChanged(selectIndex + 1)
                    friendsVM.changeCircleLike(
                            CircleLikeBean().also { likeBean ->
                                likeBean.circleId = adapter.data[selectIndex].id
                                likeBean.avatars = avatars
                                likeBean.names = names
                                likeBean.userIds = likeIds
                                likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                            }
                    )
                    // Refreshes the new-message tip from the post just changed.
                    setTip()
                }
                else -> {
                    // Cancelling reuses addLike with a count of 0, which empties names, ids and
                    // avatars.
                    addLikeNum = 0
                    addLike()
                }
            }
        }.show()
    }

    /**
     * Builds the post's like lists from addLikeNum contacts and saves them, or clears them when
     * the count is 0. toAddLike is cleared first so a later userListLive emission does not add the
     * likes a second time.
     */
    private fun addLike() {
        toAddLike = false
        if (addLikeNum == 0) {
            adapter.data[selectIndex].likes = ""
            adapter.data[selectIndex].likeIds = ""
            adapter.data[selectIndex].likeAvatars = ""
            adapter.notifyItemChanged(selectIndex + 1)
            friendsVM.changeCircleLike(
                    CircleLikeBean().also { likeBean ->
                        likeBean.circleId = adapter.data[selectIndex].id
                        likeBean.avatars = ""
                        likeBean.names = ""
                        likeBean.userIds = ""
                        likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                    }
            )
            setTip()
        } else {
            // Earlier likes stay in front, each list followed by a separator, so names, ids and
            // avatars keep the same order.
            val earlier = adapter.data[selectIndex]
            var like = StringBuilder(if (earlier.likeIds != "") "${earlier.likes}," else "")
            var avatars = StringBuilder(if (earlier.likeIds != "") "${earlier.likeAvatars}," else "")
            var ids = StringBuilder(if (earlier.likeIds != "") "${earlier.likeIds}," else "")
            var maxUser = userList.size
            // random start so that addLikeNum consecutive contacts fit in the list
            var index: Int = maxUser
            // index starts at maxUser so at least one draw is made. With 10 contacts and 4 likes,
            // nextInt(10) is redrawn until it lands on 0 to 6.
            while (index + addLikeNum > maxUser) index = Random().nextInt(maxUser)
            // With earlier ids "3,4" and a start of 6, contacts 6 and 7 are appended, giving
            // "3,4,<id6>,<id7>,".
            for (location in index until index + addLikeNum) {
                like.append(userList[location].name).append(",")
                avatars.append(userList[location].avatar).append(",")
                ids.append(userList[location].id).append(",")
            }
            // Drops the trailing comma the loop leaves after the last appended entry.
            val likes = like.substring(0, like.length - 1)
            val likeAvatars = avatars.substring(0, avatars.length - 1)
            val userIds = ids.substring(0, ids.length - 1)
            adapter.data[selectIndex].likes = likes
            adapter.data[selectIndex].likeIds = userIds
            adapter.data[selectIndex].likeAvatars = likeAvatars
            adapter.notifyItemChanged(selectIndex + 1)
            LogUtils.e("way", "likeAvatars = ${GsonUtils.toJson(likeAvatars)}")
            friendsVM.changeCircleLike(
                    CircleLikeBean().also { likeBean ->
                        likeBean.circleId = adapter.data[selectIndex].id
                        likeBean.avatars = likeAvatars
                        likeBean.names = likes
                        likeBean.userIds = userIds
                        likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                    }
            )
            setTip()
        }
    }

    /**
     * Option 0 lets a chosen contact comment: commentType 0, contact picker with request 1, then
     * text input 21. The other option clears all comments, and that save sends comments as an
     * empty string rather than the JSON of an empty list.
     */
    private fun toComment() {
        XPopup.Builder(context).asBottomList(
                "",
                arrayOf(
                        "选择朋友评论",
                        "清空评论"
                )
        ) { position, _ ->
            if (position == 0) {
                commentType = 0
                val bundle = Bundle()
                bundle.putInt("type", WxContactsAct.sendManLabel)
                val intent = Intent(this, WxContactsAct::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1)
            } else {
                adapter.data[selectIndex].comments = arrayListOf()
                adapter.notifyItemChanged(selectIndex + 1)
                friendsVM.changeCircleLike(
                        CircleLikeBean().also { likeBean ->
                            likeBean.circleId = adapter.data[selectIndex].id
                            likeBean.avatars = adapter.data[selectIndex].likeAvatars
                            likeBean.names = adapter.data[selectIndex].likes
                            likeBean.userIds = adapter.data[selectIndex].likeIds
                            likeBean.comments = ""
                        }
                )
                setTip()
            }
        }.show()
    }

    private fun deleteMsg() {
        XPopup.Builder(context)
                .asConfirm("提示", "是否删除该条消息") {
                    // The id is read before removeAt, because afterwards selectIndex points at the
                    // next post.
                    val entity = adapter.data[selectIndex].id
                    adapter.removeAt(selectIndex)
                    friendsVM.deleteCircle(entity)
        }.show()
    }

    /**
     * Passes both the post id and its index in the list.
     */
    private fun toDetail() {
        val bean = adapter.data[selectIndex].id
        WxCircleDetailAct.start(context, bean, selectIndex)
    }

    // swaps the contents of two neighbouring posts, each keeping its own id and time
    private fun toUp() {
        // The first post has nothing above it. With selectIndex 3, slot 3 receives post 2's
        // content under its own id and time, and slot 2 receives the selected content, so the
        // selected post moves up one.
        if (selectIndex == 0) return
        val circleBean = FriendsCircleBean()
        val nextBean = FriendsCircleBean()
        val beanA: FriendsCircleBean = adapter.data[selectIndex - 1]
        circleBean.id = adapter.data[selectIndex].id
        circleBean.time = adapter.data[selectIndex].time
        circleBean.address = beanA.address
        circleBean.addressBlue = beanA.addressBlue
        circleBean.avatar = beanA.avatar
        circleBean.comments = beanA.comments
        circleBean.images = beanA.images
        circleBean.likeIds = beanA.likeIds
        circleBean.likeAvatars = beanA.likeAvatars
        circleBean.link = beanA.link
        circleBean.name = beanA.name
        circleBean.nick = beanA.nick
        circleBean.notice = beanA.notice
        circleBean.onlyMan = beanA.onlyMan
        circleBean.likes = beanA.likes
        circleBean.source = beanA.source
        circleBean.sourceBlue = beanA.sourceBlue
        circleBean.text = beanA.text
        circleBean.type = beanA.type
        circleBean.user_id = beanA.user_id
        val beanB = adapter.data[selectIndex]
        nextBean.id = adapter.data[selectIndex - 1].id
        nextBean.time = adapter.data[selectIndex - 1].time
        nextBean.address = beanB.address
        nextBean.addressBlue = beanB.addressBlue
        nextBean.avatar = beanB.avatar
        nextBean.comments = beanB.comments
        nextBean.images = beanB.images
        nextBean.likeIds = beanB.likeIds
        nextBean.likeAvatars = beanB.likeAvatars
        nextBean.link = beanB.link
        nextBean.name = beanB.name
        nextBean.nick = beanB.nick
        nextBean.notice = beanB.notice
        nextBean.onlyMan = beanB.onlyMan
        nextBean.likes = beanB.likes
        nextBean.source = beanB.source
        nextBean.sourceBlue = beanB.sourceBlue
        nextBean.text = beanB.text
        nextBean.type = beanB.type
        nextBean.user_id = beanB.user_id
        // Both rows are saved before the adapter slots are replaced.
        friendsVM.changeCircleData(circleBean)
        friendsVM.changeCircleData(nextBean)
        adapter.setData(selectIndex, circleBean)
        adapter.setData(selectIndex - 1, nextBean)
    }

    private fun toDown() {
        // The last post cannot move down. Otherwise this mirrors toUp, using the post at
        // selectIndex + 1.
        if (selectIndex == adapter.data.size - 1) return
        val circleBean = FriendsCircleBean()
        val nextBean = FriendsCircleBean()
        val beanA: FriendsCircleBean = adapter.data[selectIndex + 1]
        circleBean.id = adapter.data[selectIndex].id
        circleBean.time = adapter.data[selectIndex].time
        circleBean.address = beanA.address
        circleBean.addressBlue = beanA.addressBlue
        circleBean.avatar = beanA.avatar
        circleBean.comments = beanA.comments
        circleBean.images = beanA.images
        circleBean.likeIds = beanA.likeIds
        circleBean.likeAvatars = beanA.likeAvatars
        circleBean.link = beanA.link
        circleBean.name = beanA.name
        circleBean.nick = beanA.nick
        circleBean.notice = beanA.notice
        circleBean.onlyMan = beanA.onlyMan
        circleBean.likes = beanA.likes
        circleBean.source = beanA.source
        circleBean.sourceBlue = beanA.sourceBlue
        circleBean.text = beanA.text
        circleBean.type = beanA.type
        circleBean.user_id = beanA.user_id
        val beanB = adapter.data[selectIndex]
        nextBean.id = adapter.data[selectIndex + 1].id
        nextBean.time = adapter.data[selectIndex + 1].time
        nextBean.address = beanB.address
        nextBean.addressBlue = beanB.addressBlue
        nextBean.avatar = beanB.avatar
        nextBean.comments = beanB.comments
        nextBean.images = beanB.images
        nextBean.likeIds = beanB.likeIds
        nextBean.likeAvatars = beanB.likeAvatars
        nextBean.link = beanB.link
        nextBean.name = beanB.name
        nextBean.nick = beanB.nick
        nextBean.notice = beanB.notice
        nextBean.onlyMan = beanB.onlyMan
        nextBean.likes = beanB.likes
        nextBean.source = beanB.source
        nextBean.sourceBlue = beanB.sourceBlue
        nextBean.text = beanB.text
        nextBean.type = beanB.type
        nextBean.user_id = beanB.user_id
        friendsVM.changeCircleData(circleBean)
        friendsVM.changeCircleData(nextBean)
        adapter.setData(selectIndex, circleBean)
        adapter.setData(selectIndex + 1, nextBean)
    }

    /**
     * 0 means a chosen contact comments on the post; 1 to 3 mean a reply to tempCommentBean by a
     * contact, by the app user or by the post author. It is set by toComment and the reply event,
     * and read in request 21.
     */
    var commentType = 0
    /**
     * These header views are bound in initHeader; setTip and the tip click need initHeader to have
     * run.
     */
    lateinit var ivPhoto: ImageView
    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView
    lateinit var llTip: LinearLayout
    lateinit var tvTipNum: TextView
    lateinit var ivTipAvatar: ImageView
    /**
     * Assigned only by the reply event, which also sets a non-zero commentType; request 21 reads
     * it only in that case.
     */
    lateinit var tempCommentBean: WxCircleCommentBean

    /**
     * The tip count is the number of liker avatars: "a,b,c" gives 3 new messages, and an empty
     * string gives 0 and hides the tip. The count and the post's own avatar are saved so initView
     * restores the tip on the next visit.
     */
    private fun setTip() {
        val msg = adapter.data[selectIndex]
        val likeNum = msg.likeIds.split(",").size
        val commentNum = msg.comments.size
        val msgNum = if (msg.likeAvatars == "") 0 else msg.likeAvatars.split(",").size
        if (msgNum > 0) {
            llTip.V()
            tvTipNum.text = "${msgNum}条新消息"
            ivTipAvatar.loadRound(msg.avatar)
            SP.setInt("WX_CIRCLE_MSG_NUM", msgNum)
            SP.setStr("WX_CIRCLE_MSG_AVATAR", msg.avatar)
        } else {
            llTip.G()
        }
    }

    /**
     * Contact chosen in the picker for request 1; request 21 reads it for commentType 0 and 1.
     */
    lateinit var user: UserBean

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so a half-finished comment flow simply stops.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A contact picked for a comment or reply chains straight to text input, keeping
                // commentType as it was.
                1 -> {
                    user = data?.getParcelableExtra<UserBean>("data")!!
                    val intent = Intent(this, WxTransParentInputAct::class.java)
                    startActivityForResult(intent, 21)
                }
                // Reloads the list, then uploads text and images when the returning screen reports
                // hasData. Any exception, including one from a missing extra, is printed and
                // swallowed.
                17 -> {
                    friendsVM.getCircleList()
                    try {
                        if (data?.getBooleanExtra("hasData", false) == true) {
                            val contentStr = data.getStringExtra("text")
                            val fileStr = data.getStringExtra("images")
                            friendsVM.filesUpload(contentStr!!, fileStr!!)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                21 -> {
                    val comment = data!!.getStringExtra("msg")
                    val bean = WxCircleCommentBean()
                    bean.commentContent = comment
                    bean.time = System.currentTimeMillis()
                    bean.index = selectIndex
                    // In a reply, the target is the author of the comment being answered
                    // (childUser) and the replier goes in parentUser. In a plain comment (type 0),
                    // the commenter is the child and no parent is set.
                    if (commentType != 0) {
                        bean.commentType = 1
                        bean.childUserId = tempCommentBean.childUserId
                        bean.childUserName = tempCommentBean.childUserName
                    }
                    when (commentType) {
                        0 -> {
                            bean.commentType = 0
                            bean.childUserId = user.id
                            bean.childUserName = user.realName
                            bean.avatar = user.avatar
                        }
                        1 -> {
                            bean.parentUserId = user.id
                            bean.parentUserName = user.realName
                            bean.avatar = user.avatar
                        }
                        2 -> {
                            val userText = SP.getStr("WX_APP_USER_INFO")
                            val user = JSON.parseObject(
                                    userText
                                            ?: "{}",
                                    WxAppUserInfoBean::class.java
                            )
                            // -1 marks the app user, as it does in the like ids.
                            bean.parentUserId = -1
                            bean.parentUserName = user.name
                            bean.avatar = user.avatar
                        }
                        3 -> {
                            // user_id is stored as text and must parse as an integer here.
                            bean.parentUserId = adapter.data[selectIndex].user_id.toInt()
                            bean.parentUserName = adapter.data[selectIndex].name
                            bean.avatar = adapter.data[selectIndex].avatar
                        }
                    }
                    // The bean is built before it joins the post's comments, and then the full
                    // comment list is saved as JSON.
                    bean.build(context)
                    adapter.data[selectIndex].comments.add(bean)
                    adapter.notifyItemChanged(selectIndex + 1)
                    friendsVM.changeCircleLike(
                            CircleLikeBean().also { likeBean ->
                                likeBean.circleId = adapter.data[selectIndex].id
                                likeBean.avatars = adapter.data[selectIndex].likeAvatars
                                likeBean.names = adapter.data[selectIndex].likes
                                likeBean.userIds = adapter.data[selectIndex].likeIds
                                likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                            }
                    )
                    setTip()
                }
                // The picker returns complete comma-separated ids, names and avatars, which
                // replace the post's like lists rather than being added to them.
                20 -> {
                    val ids = data!!.getStringExtra("ids")!!
                    val names = data.getStringExtra("names")!!
                    val avatars =
                            data.getStringExtra(
                                    "avatars"
                            )!!
                    adapter.data[selectIndex].likes = names
                    adapter.data[selectIndex].likeIds = ids
                    adapter.data[selectIndex].likeAvatars = avatars
                    adapter.notifyItemChanged(selectIndex + 1)
                    friendsVM.changeCircleLike(
                            CircleLikeBean().also { likeBean ->
                                likeBean.circleId = adapter.data[selectIndex].id
                                likeBean.avatars = avatars
                                likeBean.names = names
                                likeBean.userIds = ids
                                likeBean.comments = JSON.toJSONString(adapter.data[selectIndex].comments)
                            }
                    )
                    setTip()
                }
                // The index defaults to 0 when the extra is missing. Only the adapter slot is
                // replaced here; nothing is saved.
                23 -> {
                    val newBean =
                            data!!.getParcelableExtra<FriendsCircleBean>(
                                    "data"
                            )!!
                    selectIndex = data.getIntExtra("selectIndex", 0)
                    adapter.setData(selectIndex, newBean)
                }
            }
        }
    }

    /**
     * Adds the header as the adapter's first row and binds its views into the lateinit fields;
     * this must run before setTip or the tip click.
     */
    private fun initHeader() {
        adapter.addHeaderView(header)
        ivPhoto = header.findViewById(R.id.ivPhoto)
        ivAvatar = header.findViewById(R.id.ivAvatar)
        tvName = header.findViewById(R.id.tvName)
        llTip = header.findViewById(R.id.llTip)
        tvTipNum = header.findViewById(R.id.tvTipNum)
        ivTipAvatar = header.findViewById(R.id.ivTipAvatar)
        // With no stored photo, an empty path is loaded with the placeholder.
        val photoUrl = SP.getStr("WX_CIRCLE_PHOTO") ?: ""
        ivPhoto.load(photoUrl, R.drawable.ic_wx_circle_place)
        // Missing profile JSON parses as "{}", giving a bean with default name and avatar.
        val userText = SP.getStr("WX_APP_USER_INFO")
        val user = JSON.parseObject(
                userText ?: "{}",
                WxAppUserInfoBean::class.java
        )
        tvName.text = user.name
        ivAvatar.loadRound(user.avatar, 8)
        ivPhoto.clickWithTrigger {
            selectPhoto()
        }
        llTip.clickWithTrigger {
            // getOrNull covers a selectIndex left past the end, for example after all posts were
            // cleared.
            val msg = adapter.data.getOrNull(selectIndex) ?: return@clickWithTrigger
            llTip.G()
            if (msg.images.split(",").isEmpty()) return@clickWithTrigger
            // Resetting the stored count stops initView from showing the tip again on the next
            // visit.
            SP.setInt("WX_CIRCLE_MSG_NUM", 0)
            WxCircleTipAct.start(context, msg)
        }
    }

    /**
     * Only the first picked item is used; its compressPath becomes the cover and is saved for
     * later visits.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        val photoUrl = result[0].compressPath
        ivPhoto.load(photoUrl)
        SP.setStr("WX_CIRCLE_PHOTO", photoUrl)
    }
}
