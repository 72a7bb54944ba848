/*
 * Hosts the four-tab main screen of a WeChat-style app. A ViewPager holds the home, contacts,
 * discover and me fragments, and the selected page drives the title bar and the bottom tab states
 * through replaceTab and replaceUI. Three view models scoped to this activity feed it: the home
 * list and unread total set the title and the home badge, and the new-friend list sets the
 * contacts badge. Taps on the title and the add button, and an action number from the launch
 * intent, go through start and addOtherChat to other screens, reusing or creating a system
 * conversation by type. On first run it seeds a default profile, four system conversations and
 * friend requests behind a SharedPreferences flag, and it pins the font scale to 1.
 */
package com.norsanor.wechat.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadGuideMain
import com.norsanor.core.ext.toast
import com.norsanor.core.util.FragmentAdapter
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.ActWxMainBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogNewFriendsListener
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.WxAddFriendsPopup
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxChatSettingAct
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxCreateTransferAct
import com.norsanor.wechat.ui.act.WxHBsAct
import com.norsanor.wechat.ui.act.WxNewFriendsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.act.circle.WxAddMyCircleAct
import com.norsanor.wechat.ui.act.circle.WxMyCircleAct
import com.norsanor.wechat.ui.act.group.WxCreateGroupAct
import com.norsanor.wechat.ui.act.home.WxAddFriendsAct
import com.norsanor.wechat.ui.act.home.WxSearchAct
import com.norsanor.wechat.ui.act.mine.WxBillAct
import com.norsanor.wechat.ui.act.mine.WxChangeListAct
import com.norsanor.wechat.ui.act.mine.WxPayMainAct
import com.norsanor.wechat.ui.act.mine.WxReceivePaymentAct
import com.norsanor.wechat.ui.act.mine.WxSmallChangeAct
import com.norsanor.wechat.ui.act.mine.WxWalletAct
import com.norsanor.wechat.ui.act.other.WxEmptyAct
import com.norsanor.wechat.ui.act.other.WxGroupSendAct
import com.norsanor.wechat.ui.act.other.WxOfficialAccountsAct
import com.norsanor.wechat.ui.frag.WxContactsFragment
import com.norsanor.wechat.ui.frag.WxFindFragment
import com.norsanor.wechat.ui.frag.WxHomeFragment
import com.norsanor.wechat.ui.frag.WxMineFragment
import com.norsanor.wechat.view.WxPopupOptionsView
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.wechat.vm.WxNewFriendsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.util.SmartUtil

class WxMainAct : WxBaseAct() {

    private val binding: ActWxMainBinding by ActivityViewBinding(ActWxMainBinding::class.java, this)

    /**
     * Index of the selected tab, 0 to 3. replaceTab compares against it to skip reselecting, and
     * the unread observer only writes the title while it is 0.
     */
    var position = 0
    lateinit var contactsVM: WxContactsVM
    lateinit var homeVM: WxHomeVM
    lateinit var newFriendsVM: WxNewFriendsVM

    /**
     * Action number read from the launch extras. When it is nonzero, start(context, action) runs
     * on the first home-list emission and this is then reset to 0.
     */
    var action = 0
    /**
     * Passed to FragmentAdapter with fragments and also used as offscreenPageLimit, so its length
     * has to match the four fragments.
     */
    var tabs = arrayOf("微信", "通讯录", "发现", "我")
    /**
     * Labels of the title-tap dialog. The index the dialog reports is matched by position in the
     * when inside initListener, so reordering these means reordering those cases.
     */
    val list = arrayListOf(
        "电脑端在线", "发起群聊",
        "群发助手", "微信支付",
        "微信团队", "添加好友",
        "底部未读消息", "微信转账助手"
    )
    /**
     * Starts empty and is only replaced by the homeLive observer. addOtherChat searches it to
     * decide between reusing and creating a system conversation.
     */
    var homeList = mutableListOf<WxConversationBean>()
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Kept so that getSelectPhoto can hand the picked avatar back to the open add-friend popup.
     */
    var popup: WxAddFriendsPopup? = null
    var photoType = 0//0新的朋友头像 1聊天背景
    /**
     * Home tab title, with the unread total appended when it is positive, e.g. 微信(3). replaceUI
     * applies it again whenever tab 0 is shown.
     */
    var title1 = "微信"
    /**
     * Indexed by conversationType minus 2, so type 2 maps to 微信团队, 3 to 微信转账助手, 4 to 微信支付, 5 to
     * 微信收款助手 and 6 to 群发助手.
     */
    private val otherChatTitle = arrayOf("微信团队", "微信转账助手", "微信支付", "微信收款助手", "群发助手", "文件传输助手",)
    val otherChatIcon = arrayOf(R.drawable.ic_wx_icon, R.drawable.ic_wx_transfer_helper_icon, R.drawable.ic_wx_pay_icon, R.drawable.ic_wx_group_helper_icon,R.drawable.ic_wx_file_helper_icon)
    /**
     * Indexed the same way as otherChatTitle, so type 5 gets 服务开启成功 and type 6 gets the group-send
     * greeting.
     */
    private val otherChatContent = arrayOf("登录操作通知", "服务开启成功", "微信支付凭证", "服务开启成功", "我能把你的通知、祝福等消息，分别发送给多个朋友，不错过任何节日或纪念日","")

    /**
     * Base resources come from a context whose font scale is forced to 1. A null context is passed
     * on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(getConfigurationContext(newBase))
        }
    }

    // 在Activity生命周期中系统配置发生变化，系统会回调该方法
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.e("fontScale", "---> fontScale " + newConfig.fontScale)
        // Reading resources here runs the getResources override, which resets the scale whenever
        // the new configuration changed it.
        if (newConfig.fontScale != 1f) {
            resources
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        LogUtils.i("fontScale", "1111---> fontScale " + resources.getConfiguration().fontScale)
        // Every resource lookup passes through here. If the scale is not 1, the configuration is
        // reset to defaults with font scale 1 and applied in place, so a system scale of 1.3 still
        // renders text at 1.0.
        if (resources.getConfiguration().fontScale != 1f) {
            val configuration = Configuration()
            configuration.setToDefaults() // 设置默认
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        }
        return resources
    }

    /**
     * 统一设置字体大小为默认，忽略系统设置的字体缩小或者放大
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = context.getResources().getConfiguration()
        configuration.fontScale = 1.0f
        // The modified configuration is wrapped in a new context, and attachBaseContext installs
        // that context as the activity's base.
        val configContext = context.createConfigurationContext(configuration)
        return configContext
    }

    override fun initData() {
        // Only the action extra is read. A missing key gives 0, which means no action.
        intent?.extras?.run {
            action = getInt("action")
        }

        // All three view models are scoped to this activity, so fragments that request them from
        // the same activity share the same instances and data.
        contactsVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxContactsVM::class.java)
        homeVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxHomeVM::class.java)
        newFriendsVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxNewFriendsVM::class.java)
        // Cleared first so that a repeated initData does not stack duplicate fragments. The order
        // of the adds fixes the tab indices 0 to 3 used by replaceTab and replaceUI.
        fragments.clear()
        fragments.add(WxHomeFragment())
        fragments.add(WxContactsFragment())
        fragments.add(WxFindFragment())
        fragments.add(WxMineFragment())
        // initTab must come after the adds, because the adapter is built from this list.
        initTab()

        // The Me tab's default profile (WxMineFragment), written before an action code opens a screen that reads it.
        if (SP.getStr("WX_APP_USER_INFO") == null) SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(WxAppUserInfoBean(name = "微拼图", avatar = "1", wxId = "Wxadzt1s531")))

        //添加特殊群聊
        if (!SP.getBoolean("WX_APP_INIT_ADD")) {
            // Creates the system conversations of types 2, 4, 6 and 3 without opening them,
            // because isInitAdd makes addOtherChat return after adding.
            addOtherChat(2, true)
            addOtherChat(4, true)
            addOtherChat(6, true)
            addOtherChat(3, true)
            //添加新的朋友
            contactsVM.addUser(5, true) { list ->
                list.take(3).forEach { person ->
                    newFriendsVM.addHello(person.id.toLong(), person, "请求添加你为朋友")
                }
            }
            // Set only after the seeding above. The callback passed to addUser turns at most three
            // of the users it receives into 请求添加你为朋友 requests.
            SP.setBoolean("WX_APP_INIT_ADD", true)
        }
    }

    override fun initView() {
        StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
        loadGuideMain(binding.tvTitle)
    }

    override fun initListener() {
        binding.run {
            ivSearch.click { WxSearchAct.start() }
            // Tapping the tab that is already shown does nothing, because replaceTab returns early
            // on an equal index.
            rlHome1.click { replaceTab(0) }
            rlHome2.click { replaceTab(1) }
            rlHome3.click { replaceTab(2) }
            rlHome4.click { replaceTab(3) }
            ivAdd.click {
                // The add menu is anchored under ivAdd, shifted 8 dp left and 12 dp down, with a
                // 10 ms animation. Option 1 starts a group chat, option 2 adds a friend, and every
                // other position opens the payment-receiving screen.
                XPopup.Builder(this@WxMainAct)
                    .atView(binding.ivAdd)
                    .hasShadowBg(false)
                    .offsetX(-SmartUtil.dp2px(8f))
                    .offsetY(SmartUtil.dp2px(12f))
                    .animationDuration(10)
                    .asCustom(WxPopupOptionsView(this@WxMainAct) { position ->
                        when (position) {
                            1 -> start(this@WxMainAct, 2)
                            2 -> WxAddFriendsAct.start()
                            else -> WxReceivePaymentAct.start()
                        }
                    })
                    .show()
            }
            tvTitle.click {
                // The index is the position in list. For example, 3 (微信支付) calls addOtherChat(4),
                // which opens or creates the conversation titled 微信支付.
                DialogHelper.WxAppMsgStatusDialog(activity, list, object : DialogWxListener {
                    override fun onSelect(index: Int) {
                        when (index) {
                            0 -> {
                                changeOnlineStatus()
                            }
                            1 -> {
                                start(this@WxMainAct, 2)
                            }
                            2 -> {
                                openWxQfzs()
                            }
                            3 -> {
                                addOtherChat(4)
                            }
                            4 -> {
                                addOtherChat(2)
                            }
                            5 -> {
                                // The popup is stored in the field so that the avatar chosen via
                                // selectPhoto can be set back on it in getSelectPhoto. photoType
                                // stays 0 on this path.
                                popup = WxAddFriendsPopup(context, object : DialogNewFriendsListener {
                                    override fun toAvatar() {
                                        selectPhoto() //选头像
                                    }

                                    override fun sure(image: String, names: String, remarks: String, mark: Int) {
                                        contactsVM.addUser(
                                            UserBean().apply {
                                                name = names
                                                avatar = image
                                            }
                                        )

                                        contactsVM.addUserLive.value = true
                                    }
                                })

                                XPopup.Builder(context).asCustom(popup).show()
                            }
                            6 -> {
                                // Posts 0 on wx_msg_count for whoever listens to it. Nothing in
                                // this class observes that key.
                                LiveEventBus.get<Any>("wx_msg_count").post(0)
                            }
                            else -> {
                                // Index 7, and any index above it, opens the transfer-helper
                                // conversation.
                                openWxZzzs()
                            }
                        }
                    }
                })
            }

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swipes reach replaceUI through here, while tab taps go through replaceTab. Both
                // paths keep position in sync with the page.
                override fun onPageSelected(position: Int) {
                    this@WxMainAct.position = position
                    replaceUI()
                }
            })

            // An action passed in the launch intent waits until the home list first arrives. It is
            // then cleared so later emissions don't reopen the same screen.
            homeVM.homeLive.observe(this@WxMainAct) {
                // Copied into a mutable list so that addOtherChat searches the latest
                // conversations.
                homeList = it.toMutableList()
                if (action != 0) {
                    start(context, action)
                    action = 0
                }
            }

            homeVM.messageTotalLive.observe(this@WxMainAct) { count ->
                if (count > 0) {
                    val layoutParams = tvPoint1.layoutParams
                    title1 = "微信($count)"
                    tvPoint1.text = count.toString()
                    tvPoint1.V()
                    // Badge sizing works as follows. A count of 1 to 9 gets a 16 by 16 dp dot, 10
                    // to 99 gets a pill 23 dp wide, and 100 or more gets an empty 23 dp badge. A
                    // count of 42, for example, shows 42 in the pill and sets the title to 微信(42).
                    if (count in 1..9) {
                        tvPoint1.setBackgroundResource(R.drawable.shape_red_dot)
                        tvPoint1.textSize = 12f
                        layoutParams.width = 16f.dp.toInt()
                        layoutParams.height = 16f.dp.toInt()
                    } else if (count in 10..99) {
                        tvPoint1.setBackgroundResource(R.drawable.shape_red_dot99)
                        tvPoint1.textSize = 12f
                        layoutParams.width = 23f.dp.toInt()
                        layoutParams.height = 16f.dp.toInt()
                    } else {
                        tvPoint1.text = ""
                        tvPoint1.setBackgroundResource(R.drawable.shape_red_dot_100)
                        layoutParams.height = 16f.dp.toInt()
                        layoutParams.width = 23f.dp.toInt()
                    }
                } else {
                    title1 = "微信"
                    tvPoint1.G()
                }
                // The title only changes while the home tab is shown. Otherwise replaceUI applies
                // title1 later.
                if (position == 0) {
                    tvTitle.text = title1
                }
                tvTitle.paint.isFakeBoldText = true
            }

            newFriendsVM.userListLive.observe(this@WxMainAct) {
                // Shows the number of users in the list, sized with the same thresholds as the
                // unread badge, except that 100 or more uses a 15 dp height. The badge is hidden
                // when the list is empty.
                if (it.isNotEmpty()) {
                    tvPoint2.V()
                    tvPoint2.text = it.size.toString()
                    val layoutParams = tvPoint2.layoutParams
                    if (it.size in 1..9) {
                        tvPoint2.setBackgroundResource(R.drawable.shape_red_dot)
                        layoutParams.width = 16f.dp.toInt()
                        layoutParams.height = 16f.dp.toInt()
                    } else if (it.size in 10..99) {
                        tvPoint2.setBackgroundResource(R.drawable.shape_red_dot99)
                        layoutParams.width = 23f.dp.toInt()
                        layoutParams.height = 16f.dp.toInt()
                    } else {
                        tvPoint2.text = ""
                        tvPoint2.setBackgroundResource(R.drawable.shape_red_dot_100)
                        layoutParams.height = 15f.dp.toInt()
                        layoutParams.width = 23f.dp.toInt()
                    }
                } else {
                    tvPoint2.G()
                }
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, StatusBarUltra.tran)
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Uses the compressed path of the first picked item. Type 0 gives it to the add-friend
        // popup as the avatar, and type 1 stores it under WX_BACKGROUND.
        if (photoType == 0) {
            popup?.setAvatar(result[0].compressPath)
        } else if (photoType == 1) {
            SP.setStr("WX_BACKGROUND", result[0].compressPath)
            toast("设置完成")
        }
        // Reset so that the next pick goes to the avatar case unless setAllBackGround sets 1
        // again.
        photoType = 0
    }

    private fun initTab() {
        binding.run {
            // Starts with the first tab marked selected and position 0, matching the ViewPager's
            // first page.
            tvHome1.isSelected = true
            position = 0
            val adapter = FragmentAdapter(supportFragmentManager, fragments, tabs)
            viewPager.offscreenPageLimit = tabs.size//保证每个Fragment不被回收
            viewPager.adapter = adapter
        }
    }

    private fun replaceTab(index: Int) {
        if (position == index) {
            return
        }
        position = index
        // Jumps without smooth scrolling and then refreshes the title bar and tab states directly.
        binding.viewPager.setCurrentItem(position, false)
        replaceUI()
    }

    private fun replaceUI() {
        binding.run {
            tvHome1.isSelected = position == 0
            tvHome2.isSelected = position == 1
            tvHome3.isSelected = position == 2
            tvHome4.isSelected = position == 3
            // The me tab has no title bar or divider, and it passes 0 to the status bar height
            // helper, unlike the other three tabs.
            rlTitle.visibility = if (position == 3) View.GONE else View.VISIBLE
            vTitleLine.visibility =if (position == 3) View.GONE else View.VISIBLE
            when (position) {
                0 -> {
                    StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
                    binding.tvTitle.text = title1
                    binding.tvTitle.paint.isFakeBoldText = true
                }
                1 -> {
                    StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
                    binding.tvTitle.text = "通讯录"
                    binding.tvTitle.paint.isFakeBoldText = true
                }
                2 -> {
                    StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
                    binding.tvTitle.text = "发现"
                    binding.tvTitle.paint.isFakeBoldText = true
                }
                3 -> {
                    StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar, 0)
                    binding.tvTitle.text = ""
                }
            }
        }
    }

    /**
     * Opens the system conversation of the given type, creating it first if homeList has none. A
     * new conversation gets id minus type (e.g. -4), the title and text at index type minus 2, one
     * unread message, and the id returned by homeVM.addOtherChat. With isInitAdd it only creates
     * and returns. Type 6 opens the group-send screen, and all other types open the chat screen
     * with the conversation extras.
     */
    fun addOtherChat(conversationType: Int, isInitAdd: Boolean = false) {
        var conversation: WxConversationBean? = null
        var isAdd = true
        for (item in homeList) {//查找已存在的同类型会话
            if (conversationType == item.conversationType) {
                isAdd = false
                conversation = item
                break
            }
        }
        // Stays -1 when an existing conversation is reused, and that value is what the extras
        // carry.
        var conversationId: Long = -1
        if (isAdd) {
            conversationId = homeVM.addOtherChat(
                WxConversationBean(
                    id = "-$conversationType",
                    name = otherChatTitle[conversationType - 2],
                    image = otherChatTitle[conversationType - 2],
                    msg = otherChatContent[conversationType - 2],
                    conversationType = conversationType,
                    unread = 1,
                ).also { conversation = it }
            )
        }

        // conversation is assigned on both the found and the created path, so this block runs for
        // every type.
        conversation?.let {
            if (isInitAdd){
                return
            }
            LogUtils.e("way", "conversationType = $conversationType")
            if (conversationType == 6) {
                WxGroupSendAct.start(context, conversationId.toInt())
            } else {
                val bundle = Bundle()
                bundle.putInt("conversationId", conversationId.toInt())
                bundle.putInt("conversationType", conversationType)
                bundle.putString("userId", it.id)
                bundle.putString("name", it.name)
                bundle.putString("avatar", it.image)
                startActivity(Intent(activity, WxChatAct::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }

    fun toGroupSend(isHome: Boolean) {
        startActivity(Intent(activity, WxEmptyAct::class.java))
    }

    fun deleteAllChat() {
        homeVM.deleteAllChat()
    }

    fun changeOnlineStatus() {
        DialogHelper.WxAppStatusDialog(activity, object : DialogWxListener {
            override fun onSelect(index: Int) {
                // The dialog index is shifted down by one before it is stored and published, so
                // index 0 becomes -1.
                SP.setInt("WX_APP_STATUS", index - 1)
                homeVM.homeStatusLive.value = index - 1

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the new-friend list with the filter string state = 0 on every resume, then posts
        // refresh on REFRESH_HOME.
        newFriendsVM.getUserList("state = 0")
        LogUtils.i("way", " ===> 首页加载了")
        LiveEventBus.get<Any>("REFRESH_HOME").post("refresh")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Code 4 deletes the contacts named in the ids extra.
        // The three CODE_ values each read the chosen UserBean from the data extra and open a
        // chat, the person page or the chat settings.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {//删除联系人
                val ids: String = data?.getStringExtra("ids")!!
                contactsVM.deleteUser(ids)
            } else if (requestCode == CODE_SINGLE_CHAT) {
                // openWxPaySuccess also requests CODE_SINGLE_CHAT, so a contact picked from that
                // path also opens a chat here.
                val info = data?.getParcelableExtra<UserBean>("data")!!
                val bundle = Bundle()
                bundle.putString("userId", info.id.toString())
                bundle.putString("name", info.realName)
                bundle.putString("avatar", info.avatar)

                startActivity(Intent(activity, WxChatAct::class.java).apply {
                    putExtras(bundle)
                })
            } else if (requestCode == CODE_USER_DETAIL) {//好友详情
                val info = data?.getParcelableExtra<UserBean>("data")!!
                val bundle = Bundle()
                bundle.putInt("userId", info.id)
                bundle.putInt("act_from", 0)
                //跳转
                startActivityForResult(Intent(activity, WxPersonAct::class.java).apply {
                    putExtras(bundle)
                }, 80)
            } else if (requestCode == CODE_USER_BG) {//选好友
                val info = data?.getParcelableExtra<UserBean>("data")!!
                val bundle = Bundle()
                // Chat settings open as conversation 7 with type 1 for the picked user.
                bundle.putInt("conversationId", 7)
                bundle.putString("user_id", info.id.toString())
                bundle.putString("name", info.realName)
                bundle.putString("avatar", info.avatar)
                bundle.putInt("type", 1)
                startActivityForResult(Intent(activity, WxChatSettingAct::class.java).apply { putExtras(bundle) }, 1001)
            }
        }
    }

    /**
     * Request codes for the contact picker, matched in onActivityResult.
     */
    val CODE_SINGLE_CHAT = 1001
    val CODE_USER_DETAIL = 1002
    val CODE_USER_BG = 1003

    /**
     * Dispatches an action number to its screen. Numbers without a case (such as 5, 6 and 8) do
     * nothing. The menus' own calls are not kept, so a later home-list emission cannot reopen them.
     */
    fun start(context: Context, action: Int) {
        // Actions 14, 16, 20 and 23 finish this activity right after opening their screen. The
        // other actions leave it in place.
        when (action) {
            1 -> {//点击联系人跳转
                singleChat(context)
            }
            2 -> {//发起群聊
                groupChat(context)
            }
            3 -> {//公众号
                openOfficeAccount(context)
            }
            4 -> {//微信收款助手
                openWxSkzs()
            }
            7 -> {//群发助手
                openGroupSend()
            }
            9 -> {// 我  修改签名背景
                setSigneBackGround(context)
            }
            10 -> {// 用户详情
                openUserDetail(context)
            }
            11 -> {//群发助手
                openWxQfzs()
            }
            12 -> {//微信支付
                openWxPayMain(context)
            }
            13 -> {//微信支付凭证
                openWxPaySuccess(context)
            }
            14 -> {//微信转账助手
                openWxTrans()
            }
            15 -> {//新的朋友
                openFriendsApply(context)
            }
            16 -> {//发红包
                openRed(context)
            }
            17 -> {//我的钱包
                openWallet(context)
            }
            18 -> {//零钱
                openWxChangeList(context)
            }
            19 -> {//零钱通
                openWxSmallMoney(context)
            }
            20 -> {//账单
                openWxBill(context)
            }
            21 -> {//创建朋友圈
                openWxAddCircle(context)
            }
            22 -> {//我的朋友圈
                openWxCircle(context)
            }
            23 -> {//账单详情
                openWxBillDetails(context)
            }
        }
    }

    //单聊
    fun singleChat(context: Context) {
        (context as Activity).startActivityForResult(Intent(context, WxContactsAct::class.java), CODE_SINGLE_CHAT)
    }

    //微信收款助手
    fun openWxSkzs() {
        // Type 5 is 微信收款助手 in otherChatTitle.
        addOtherChat(5)
    }

    //群发助手
    fun openWxQfzs() {
        // Type 6 is the one type that addOtherChat sends to WxGroupSendAct instead of the chat
        // screen.
        addOtherChat(6)
    }

    //微信转账助手
    fun openWxZzzs() {
        // Type 3 is 微信转账助手 in otherChatTitle.
        addOtherChat(3)
    }

    //群发助手
    fun openGroupSend() {
        // toGroupSend opens WxEmptyAct whatever isHome is.
        toGroupSend(true)
    }

    //转账
    fun openWxTrans() {
        (context as Activity).startActivity(Intent(context, WxCreateTransferAct::class.java))
        // This activity is finished right after the transfer screen is started.
        finish()
    }

    //修改全局背景图
    fun setAllBackGround(context: Context) {
        // photoType 1 makes getSelectPhoto store the pick as WX_BACKGROUND instead of handing it
        // to the popup.
        photoType = 1
        selectPhoto(false, 1)
    }

    //修改签名处背景图
    fun setSigneBackGround(context: Context) {
        (context as Activity).startActivityForResult(Intent(context, WxContactsAct::class.java), CODE_USER_BG)
    }

    //修改用户详情
    fun openUserDetail(context: Context) {
        (context as Activity).startActivityForResult(Intent(context, WxContactsAct::class.java), CODE_USER_DETAIL)
    }

    //发红包
    fun openRed(context: Context) {
        (context as Activity).startActivity(Intent(context, WxHBsAct::class.java))
        finish()
    }

    //微信支付
    fun openWxPayMain(context: Context) {
        (context as Activity).startActivity(Intent(context, WxPayMainAct::class.java))
    }

    //微信支付凭证
    fun openWxPaySuccess(context: Context) {
        val bundle = Bundle()
        // Opens the contact picker in its payStatus mode. The result returns under
        // CODE_SINGLE_CHAT.
        bundle.putInt("type", WxContactsAct.payStatus)
        (context as Activity).startActivityForResult(Intent(context, WxContactsAct::class.java).apply { putExtras(bundle) }, CODE_SINGLE_CHAT)
    }

    //新的朋友
    fun openFriendsApply(context: Context) {
        (context as Activity).startActivity(Intent(context, WxNewFriendsAct::class.java))
    }

    //零钱通
    fun openWxSmallMoney(context: Context) {
        (context as Activity).startActivity(Intent(context, WxSmallChangeAct::class.java))
    }

    //我的钱包
    fun openWallet(context: Context) {
        (context as Activity).startActivity(Intent(context, WxWalletAct::class.java))
    }

    //零钱
    fun openWxChangeList(context: Context) {
        (context as Activity).startActivity(Intent(context, WxChangeListAct::class.java))
    }

    //提现
    fun openWxWithdraw(context: Context) {
        val bundle = Bundle()
        // type 1 opens WxChangeListAct in a different mode from openWxChangeList, which passes no
        // extras.
        bundle.putInt("type", 1)
        (context as Activity).startActivity(Intent(context, WxChangeListAct::class.java).apply { putExtras(bundle) })
    }

    //账单
    fun openWxBill(context: Context) {
        (context as Activity).startActivity(Intent(context, WxBillAct::class.java))
        finish()
    }

    //账单详情
    fun openWxBillDetails(context: Context) {
        val bundle = Bundle()
        // Passes type 23, the same number as this action, to the bill screen. openWxBill passes no
        // extras.
        bundle.putInt("type", 23)
        (context as Activity).startActivity(Intent(context, WxBillAct::class.java).apply { putExtras(bundle) })
        finish()
    }

    //添加朋友圈
    fun openWxAddCircle(context: Context) {
        // WxAddMyCircleAct.start takes a WxBaseAct, so the context is cast to that type.
        WxAddMyCircleAct.start(context as WxBaseAct)
    }

    //我的朋友圈
    fun openWxCircle(context: Context) {
        (context as Activity).startActivity(Intent(context, WxMyCircleAct::class.java))
    }

    //发起群聊
    fun groupChat(context: Context) {
        val intent = Intent(context, WxCreateGroupAct::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the given context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    //公众号
    fun openOfficeAccount(context: Context) {
        // Same as groupChat: the new-task flag lets any context start the screen.
        val intent = Intent(context, WxOfficialAccountsAct::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
