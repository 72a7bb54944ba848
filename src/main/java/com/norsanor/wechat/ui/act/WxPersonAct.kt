/*
 * Shows either the signed-in user's own profile or another contact's profile, and lets the user
 * edit its fields in place. `initData` picks the person from the `userId` extra. The user's own
 * bean is built at once; another contact's bean arrives through `WxUserVM.userLive`, which
 * `initLive` observes. `refreshUI` fills the views from the bean and its `extras` JSON string. The
 * edit dialogs change only the in-memory `userBean` and set `change`. `onBackPressed` then saves
 * the bean through `WxNewFriendsVM` or `WxUserVM` and returns it as the activity result. On each
 * resume, friend-circle posts are requested and come back through `msgLive` into `refreshCircle`.
 */
package com.norsanor.wechat.ui.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.getResourceId
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadGuideUser
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.util.AppManager
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActPersonBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogPersonPermissionListener
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.act.circle.WxMyCircleAct
import com.norsanor.wechat.ui.act.circle.WxOtherCircleAct
import com.norsanor.wechat.ui.act.home.WxUserMaterialAct
import com.norsanor.wechat.vm.WxFriendsVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.wechat.vm.WxNewFriendsVM
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 个人详情页面
 */
class WxPersonAct : WxBaseAct() {
    /**
     * `REQUEST` is a request code. `MAIN`, `CHAT` and `CHAT_SETTING` are the values of the
     * `act_from` extra. Only `CHAT` is tested here: it makes the chat and call buttons go back
     * instead of opening a new `WxChatAct`.
     */
    companion object {
        const val REQUEST = 80

        //跳转来源
        const val MAIN = 0
        const val CHAT = 1
        const val CHAT_SETTING = 2
    }

    /**
     * Set by the edit dialogs. When it is true, back press saves the bean and returns it; when
     * false, the result carries only `openAV`.
     */
    var change = false

    /**
     * Besides -1, the value 100001 is handled specially throughout: the bean comes from the
     * `userBean` extra and is saved as a `NewFriendsBean`.
     */
    var userIds = -1//展示人员id，-1 为自己

    override fun initData() {
        // All four ViewModels are scoped to this activity, so their LiveData live as long as this
        // screen.
        wxUserVM = ViewModelProvider(activity)[WxUserVM::class.java]
        wxHomeVM = ViewModelProvider(activity)[WxHomeVM::class.java]
        friendsVM = ViewModelProvider(activity)[WxFriendsVM::class.java]
        vm = ViewModelProvider(activity)[WxNewFriendsVM::class.java]

        // `getInt` returns 0 when the key is absent, so a missing `userId` opens user 0 rather
        // than the own profile. An intent without any extras throws at the `!!`.
        userIds = intent.extras!!.getInt("userId")
        from = intent.extras!!.getInt("act_from")
        from = intent.extras!!.getInt("act_from")
        // For another person, the UI fills only when `userLive` emits. For the own profile, the
        // bean is built synchronously with id -1, and the tag, permission and more rows plus the
        // title's more icon are hidden.
        if (userIds != -1) {//进入其他人详情
            wxUserVM.getUser(userIds)
        } else {

            //我自己的详情
            userBean =
                UserBean(-1, wxUserVM.myAvatar, wxUserVM.myName)
            refreshUI(userBean)
            binding.rlTag.G()
            binding.rlPermission.G()
            binding.rlMore.G()
            binding.titleBar.ivMore.G()
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, appColor(this, R.color.white))
    }

    /**
     * The binding is created by the `ActivityViewBinding` delegate on first access.
     */
    private val binding: WxActPersonBinding by ActivityViewBinding(this)

    private lateinit var wxUserVM: WxUserVM //用户
    private lateinit var wxHomeVM: WxHomeVM//首页
    private lateinit var friendsVM: WxFriendsVM//朋友圈
    private lateinit var vm: WxNewFriendsVM
    /**
     * Holds the call type picked in the `llToChatVideo` dialog, or -1 if none was picked. It is
     * passed to `WxChatAct` or returned from back press.
     */
    var openAV = -1
    /**
     * Registers the activity with `AppManager`; `onDestroy` reverses this.
     */
    override fun initView() {
        AppManager.getAppManager().addActivity(this)
        binding.titleBar.vTitleLine.G()
        binding.titleBar.ivMore.V()
        binding.titleBar.clTitle.setBackgroundColor(appColor(this, R.color.white))
        // Opens `WxUserMaterialAct` with the bean's id under `action` and its name. Taps are
        // ignored until a bean has been loaded.
        binding.titleBar.ivMore.clickWithTrigger {
            if (userBean == null) return@clickWithTrigger

            val bundle = Bundle()
            bundle.putInt("action", userBean!!.id)
            bundle.putString("userName", userBean!!.name)
            val intent = Intent(this@WxPersonAct, WxUserMaterialAct::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.tvSendMsg.bold()


        binding.tvSendVideoMsg.bold()
        // The audio/video call row is shown only for other people, never for the own profile.
        if (userIds != -1) binding.llToChatVideo.V()
        LogUtils.i("way", "个人详情页面")
        loadGuideUser(this)
    }

    override fun initListener() = with(binding) {
        initLive()
        // Both the top details block and the tag row open the same bottom list of editable fields.
        rlDetailsTop.click { //展示修改dialog
            showDetailDialog()
        }
        rlTag.clickWithTrigger {//展示修改dialog
            showDetailDialog()
        }
        ivAvatar.clickWithTrigger {
            // Chooses the viewer source. An empty avatar gives a placeholder URL string. A value
            // like `R.mipmap.head3` is cut after its 9-character prefix to `head3` and resolved to
            // a resource id by name. Anything else is used as a path or URL.
            var a: Any? = if (avatar == "") "http://a" else if (avatar.startsWith("R.mipmap.")) {
                val name = avatar.substring(9)
                getResourceId(this@WxPersonAct, name)
            } else avatar
            // A resolved value whose string form is "1" is swapped for the default avatar
            // drawable.
            if (a.toString() == "1") a = R.drawable.ic_wx_default_avatar
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                .asImageViewer(
                    binding.ivAvatar,
                    a,
                    SmartGlideImageLoader()
                )
                .isShowSaveButton(false)
                .setBgColor(appColor(context, R.color.black))
                .show()
        }
        // For the own profile, this clears `hot` on the first entry of the `WX_APP_FIND_MANAGER`
        // array in SP, then opens `WxMyCircleAct`. For other people it opens `WxOtherCircleAct`
        // with the id, the shown name and the avatar. For 100001 it does nothing.
        rlCircle.clickWithTrigger {//打开朋友圈
            if (userIds == -1) {
                var str = SP.getStr("WX_APP_FIND_MANAGER")
                if (str == null) str = ""
                if (str != "") {//将朋友圈的小红点关闭
                    // The stored string must be a JSON array whose first element is an object. The
                    // other elements are written back unchanged.
                    val array = JSON.parseArray(str)
                    val json = array.getJSONObject(0)
                    json["hot"] = 0
                    val jsonString = array.toJSONString()
                    SP.setStr("WX_APP_FIND_MANAGER", jsonString)
                }
                startActivity(Intent(this@WxPersonAct, WxMyCircleAct::class.java))
            } else if (userIds != 100001) WxOtherCircleAct.start(
                userIds,
                binding.tvName.text.toString(),
                avatar
            )
        }
        // Redraws `llPhoneShow` as a single line holding the entered text.
        llPhoneShow.clickWithTrigger {//修改 电话号码
            DialogHelper.WxInputMsg(context, "设置号码信息", object : DialogStrListener {
                override fun onSelect(data: String) {
                    showLinearUI(llPhoneShow, data)
                }
            })
        }
        // The entered signature is shown at once and written to `extras` under `sign`, so back
        // press saves it.
        llSignShow.clickWithTrigger {//修改 签名
            DialogHelper.WxInputMsg(context, "设置签名信息", object : DialogStrListener {
                override fun onSelect(data: String) {
                    change = true
                    showLinearUI(llSignShow, data)
                    val extrasJson = JSON.parseObject(userBean?.extras)
                    extrasJson["sign"] = data
                    userBean?.extras = extrasJson.toJSONString()

                }
            })
        }
        // Same flow as the signature, but stored under `source`. Taps are ignored while no bean is
        // loaded.
        llSource.clickWithTrigger {//修改 来源
            if (userBean == null) return@clickWithTrigger

            DialogHelper.WxInputMsg(context, "设置来源信息", object : DialogStrListener {
                override fun onSelect(data: String) {
                    change = true
                    showLinearUI(llSource, data)
                    val extrasJson = JSON.parseObject(userBean?.extras)
                    extrasJson["source"] = data
                    userBean?.extras = extrasJson.toJSONString()
                }
            })
        }
        // Dialog position 1 gives permission 1. Position 0 maps the two checkboxes to a code:
        // (false,false)→0, (false,true)→3, (true,false)→2, (true,true)→4. By the labels in
        // `showPermissionUI`, `check1` hides the user's own circle from the contact and `check2`
        // stops viewing theirs.
        rlPermission.clickWithTrigger {//修改 显示权限
            if (userBean == null) return@clickWithTrigger

            DialogHelper.WxPersonPermissionShow(context,
                object : DialogPersonPermissionListener {
                    override fun onSelect(position: Int, check1: Boolean, check2: Boolean) {
                        val extrasJson = JSON.parseObject(userBean?.extras)
                        change = true
                        when (position) {
                            0 -> {
                                when {
                                    !check1 && !check2 -> {
                                        showPermissionUI(0)
                                        extrasJson["permission"] = 0
                                    }

                                    !check1 && check2 -> {
                                        showPermissionUI(3)
                                        extrasJson["permission"] = 3
                                    }

                                    check1 && !check2 -> {
                                        showPermissionUI(2)
                                        extrasJson["permission"] = 2
                                    }

                                    else -> {
                                        showPermissionUI(4)
                                        extrasJson["permission"] = 4
                                    }
                                }
                            }

                            1 -> {
                                showPermissionUI(1)
                                extrasJson["permission"] = 1
                            }
                        }
                        userBean?.extras = extrasJson.toJSONString()
                    }
                })
        }
        // When opened from a chat, going back returns to that chat. Otherwise a new `WxChatAct`
        // gets the id as a string, plus `realName` and avatar.
        rlToChat.clickWithTrigger {//去发消息
            if (from == CHAT) {
                onBackPressed()
            } else {
                val bundle = Bundle()
                bundle.putString("userId", userIds.toString())
                bundle.putString("name", userBean?.realName)
                bundle.putString("avatar", userBean?.avatar)
                val intent = Intent(this@WxPersonAct, WxChatAct::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }
        // The chosen position is kept in `openAV`. It is sent to `WxChatAct` directly, or, when
        // opened from a chat, returned by `onBackPressed`, but only if no field was changed.
        llToChatVideo.clickWithTrigger {//选择音视频通话
            DialogHelper.WxSelectVideoConn(context, object : DialogWxListener {
                override fun onSelect(position: Int) {
                    openAV = position
                    if (from == CHAT) {
                        onBackPressed()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("userId", userIds.toString())
                        bundle.putString("name", userBean?.realName)
                        bundle.putString("avatar", userBean?.avatar)
                        bundle.putInt("openAV", openAV)
                        val intent = Intent(this@WxPersonAct, WxChatAct::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            })

        }
    }

    /**
     * The working copy that every edit writes into. While it is null, several click handlers
     * return early and back press sets no result.
     */
    var userBean: UserBean? = null
    private var from = 0//跳转来源

    private fun initLive() {
        // A non-null emission replaces the bean. A null emission for 100001 falls back to the
        // Gson-parsed `userBean` extra; a blank extra leaves the bean null and the screen
        // unfilled.
        wxUserVM.userLive.observe(this) {
            if (it != null) {
                userBean = it
                refreshUI(it)
            } else if (userIds == 100001) {
                //新的朋友
                val json = intent.extras!!.getString("userBean")
                if (json.isNullOrBlank()) return@observe
                userBean = GsonUtils.fromJson(json, UserBean::class.java)
                LogUtils.e("way", "调整用户信息 start ${userBean?.state}")
                refreshUI(userBean)
            }
        }
        // The list is cast to a `MutableList` because `refreshCircle` sorts it in place.
        friendsVM.msgLive.observe(this) {
            refreshCircle(it as MutableList)
        }
    }

    override fun commonWidget() {
        ivBack = findViewById(R.id.ivBack)
        ivBack?.setOnClickListener { onBackPressed() }
    }

    /**
     * The last avatar string shown. It is read by the image viewer and passed to
     * `WxOtherCircleAct`.
     */
    private var avatar = ""
    var circleList: MutableList<String> = mutableListOf()

    /**
     * Returns at once once a non-1 state has turned the circle off. Otherwise it collects image
     * URLs from posts sorted newest first and keeps at most 4. Example: the newest post has 3
     * images and the next has 2, so 5 are collected and 4 kept (3 plus 1). Posts whose `images` is
     * exactly "[]" are skipped; if all are skipped, the row stays visible with its old thumbnails.
     */
    private fun refreshCircle(data: MutableList<FriendsCircleBean>) {
        if (!isOpenCircle) return
        //取前4个，且要求有图片
        circleList.clear()
        data.sortByDescending { it.time }
        var isO = false
        for (d in data) {
            if (d.images != "[]") {
                isO = true
                val array = JSON.parseArray(d.images)
                circleList.addAll(array.toList() as MutableList<String>)
            }
        }
        if (circleList.size > 4) circleList = circleList.subList(0, 4)

        binding.rlCircle.V()
        if (isO) {
            binding.llCircleShow.removeAllViews()
            for (c in circleList) {
                val imageView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Each thumbnail is 43dp square with a 7dp left margin inside `llCircleShow`.
                val layoutParams = LinearLayout.LayoutParams(
                    43f.dp.toInt(),
                    43f.dp.toInt()
                ).apply {
                    leftMargin = 7f.dp.toInt()
                }
                imageView.load(c)
                val llCircleShow = binding.llCircleShow
                val frameLayout = FrameLayout(context).apply {
                    addView(
                        imageView,
                        FrameLayout.LayoutParams(
                            43f.dp.toInt(),
                            43f.dp.toInt()
                        )
                    )
                }
                // Any URL containing "mp4" gets a 15dp white video icon overlaid at the
                // bottom-left of its thumbnail.
                if (c.contains("mp4")) {

                    val centerLayoutParams = FrameLayout.LayoutParams(
                        15f.dp.toInt(),
                        15f.dp.toInt()
                    )
                    centerLayoutParams.gravity = Gravity.BOTTOM
                    centerLayoutParams.bottomMargin = 2f.dp.toInt()
                    centerLayoutParams.leftMargin = 4f.dp.toInt()
                    val imageOk = ImageView(frameLayout.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    frameLayout.addView(imageOk, centerLayoutParams)
                    imageOk.setImageResource(R.drawable.ic_wx_video_conn)
                    imageOk.imageTintList = ColorStateList.valueOf(Color.WHITE)
                }
                llCircleShow.addView(frameLayout, layoutParams)
            }
        }
    }

    /**
     * Starts true. `refreshUI` sets it false for every bean state except 1, which stops
     * `refreshCircle` from drawing.
     */
    private var isOpenCircle = true

    /**
     * 显示整体的UI
     */
    private fun refreshUI(user: UserBean?): Unit = with(binding) {
        // A null bean leaves all views as they are.
        if (user == null) return

        ivAvatar.loadRound(user.avatar)
        avatar = user.avatar
        tvName.text = user.realName
        // The nickname line appears only when a remark exists. `tvName` always starts from
        // `realName`.
        if (user.remark != "") {
            tvNickName.V()
            tvNickName.text = "昵称: ${user.name}"
        }
        showSex(user.sex)
        if (user.number != "") {
            tvId.V()
            tvId.text = "微信号: ${user.number}"
        } else tvId.G()
        if (user.area != "") {
            tvArea.V()
            tvArea.text = "地区: ${user.area}"
        } else tvArea.G()

        //拓展字段
        val extrasJson = JSON.parseObject(user.extras)
        LogUtils.i("way", "extrasJson:${extrasJson}")
        val label = extrasJson.getString("label") ?: ""
        val phone = extrasJson.getJSONArray("phone") ?: JSONArray()
        val desc = extrasJson.getJSONObject("desc") ?: JSONObject()
        val permission = extrasJson.getIntValue("permission")
        val sign = extrasJson.getString("sign") ?: ""
        val source = extrasJson.getString("source") ?: ""
        val sex = extrasJson.getIntValue("sex")
        val area = extrasJson.getString("area") ?: ""
        if (userIds == 100001) {//新的朋友
            LogUtils.e("way", "sex = ${sex}  area = ${area}")
            if (sex != -1) showSex(sex)
            if (area != "") {
                tvArea.V()
                tvArea.text = "地区: ${area}"
            } else tvArea.G()
            userBean?.area = area
        }
        showPermissionUI(permission)

        // The tag row is hidden only when both a remark and a label are present.
        if (user.remark != "" && label != "") rlTag.G()
        else rlTag.V()
        // 显示手机号信息
        if (phone.size > 0) {
            rlPhone.V()
            llPhoneShow.removeAllViews()
            for (i in 0 until phone.size) {
                val childView = View.inflate(
                    context,
                    R.layout.layout_phone_number,
                    null
                )
                val lineView = childView.findViewById<View>(R.id.line)
                val tvShow = childView.findViewById<TextView>(R.id.tvPhone)
                lineView.isVisible = i != 0
                tvShow.text = phone.getString(i)
                llPhoneShow.addView(childView)
            }
        }
        // 显示label
        if (label != "") {
            binding.rlLabel.V()
            binding.tvLabel.text = label
        }
        // 显示描述信息
        if (desc.getString("txt") != null || desc.getString("img") != null) binding.rlDescribe.V()

        // State is read from the field, not from `user`. Every caller assigns `userBean` to the
        // same object before calling, so both match.
        val state = userBean?.state
        // State 1 keeps the full layout. States 2, 3, 4 and any other value, null included, switch
        // to a reduced layout: the circle is disabled and its row hidden, the phone, tag,
        // permission, more and call rows are hidden, the sign and source rows show defaults, and
        // the chat button is disabled. States 2 and other show the waiting-for-verification text
        // in gray; states 3 and 4 show the add-to-contacts text.
        when (state) {
            2 -> {
                isOpenCircle = false
                rlMaterial.V()
                rlPhone.G()
                rlSign.V()
                showLinearUI(llSignShow, "")
                rlSource.V()
                showLinearUI(llSource, "来自手机号码搜索")
                ivPersonChat.G()
                tvSendMsg.text = "等待对方验证"
                tvSendMsg.setTextColor(appColor(this@WxPersonAct, R.color.wx_map_label))
                rlToChat.setEnabled(false)
                rlTag.G()
                rlPermission.G()
                rlCircle.G()
                rlMore.G()
                llToChatVideo.G()
            }

            3 -> {
                isOpenCircle = false
                rlMaterial.V()
                rlPhone.G()
                rlSign.V()
                showLinearUI(llSignShow, "")
                rlSource.V()
                showLinearUI(llSource, "来自手机号码搜索")
                ivPersonChat.G()
                tvSendMsg.text = "添加到通讯录"
                rlToChat.setEnabled(false)
                rlTag.G()
                rlPermission.G()
                rlCircle.G()
                rlMore.G()
                llToChatVideo.G()
            }

            4 -> {
                isOpenCircle = false
                rlMaterial.V()
                rlPhone.G()
                rlSign.V()
                showLinearUI(llSignShow, "")
                rlSource.V()
                showLinearUI(llSource, "来自手机号码搜索")
                ivPersonChat.G()
                tvSendMsg.text = "添加到通讯录"
                rlToChat.setEnabled(false)
                rlTag.G()
                rlPermission.G()
                rlCircle.G()
                rlMore.G()
                llToChatVideo.G()
            }

            1 -> {

            }

            else -> {
                isOpenCircle = false
                rlMaterial.V()
                rlPhone.G()
                rlSign.V()
                showLinearUI(llSignShow, "")
                rlSource.V()
                showLinearUI(llSource, "来自手机号码搜索")
                ivPersonChat.G()
                tvSendMsg.text = "等待对方验证"
                tvSendMsg.setTextColor(appColor(this@WxPersonAct, R.color.wx_map_label))
                rlToChat.setEnabled(false)
                rlTag.G()
                rlPermission.G()
                rlCircle.G()
                rlMore.G()
                llToChatVideo.G()
            }
        }
        // These run after the state switch so that stored sign and source values replace the
        // defaults it set.
        if (sign != "") {
            rlSign.V()
            showLinearUI(llSignShow, sign)
        }
        if (source != "") {
            rlSource.V()
            showLinearUI(llSource, source)
        }
    }

    /**
     * The list index picks the action: 1 opens the photo picker, 2 opens the sex list, and the
     * rest open a text input. `change` becomes true as soon as an item is picked, even if the next
     * dialog is cancelled.
     */
    private fun showDetailDialog() {
        XPopup.Builder(context)
            .asBottomList(
                "", array
            ) { position, text ->
                change = true
                when (position) {
                    1 -> {//头像
                        selectPhoto()
                    }

                    2 -> {//性别
                        selectSex()
                    }

                    0, 3, 4, 5, 6 -> {//文本修改
                        showTextEdit(position)
                    }
                }
            }
            .show()
    }

    /**
     * Set when the name, remark or avatar changes.
     */
    private var refreshChat = false

    @SuppressLint("SetTextI18n")
    private fun showTextEdit(position: Int): Unit = with(binding) {
        val userBean = this@WxPersonAct.userBean ?: return
        XPopup.Builder(context)
            .asInputConfirm(array[position], "", "") { text ->
                when (position) {
                    // When a remark exists, the name goes to the nickname line, because `tvName`
                    // then shows the remark.
                    0 -> {//修改昵称
                        if (tvNickName.isVisible) tvNickName.text = "昵称: $text"
                        else tvName.text = text
                        userBean.name = text
                        refreshChat = true
                    }

                    // A non-empty remark moves the current main name into the nickname line and
                    // shows the remark as the main name. For example, name "A" with remark "B"
                    // gives `tvName` "B" and a nickname line with "A". An empty remark hides the
                    // nickname line but leaves `tvName` as it is.
                    3 -> {//修改备注
                        if (text != "") {
                            tvNickName.V()
                            tvNickName.text = "昵称: ${tvName.text}"
                            tvName.text = text
                        } else tvNickName.G()
                        userBean.remark = text
                        refreshChat = true
                    }

                    4 -> {//修改微信号
                        if (text != "") {
                            tvId.V()
                            tvId.text = "微信号:$text"
                        } else tvId.G()
                        userBean.number = text
                    }

                    5 -> {//修改地区
                        if (text != "") {
                            tvArea.V()
                            tvArea.text = "地区:$text"
                        } else tvArea.G()
                        userBean.area = text
                    }

                    // The whole `phone` array is replaced by a one-element array, so the loop
                    // draws one row. Empty input hides the row and stores an empty array.
                    6 -> {//修改手机号
                        if (text != "") {
                            rlPhone.V()
                            llPhoneShow.removeAllViews()
                            val extras = JSON.parseObject(userBean.extras)
                            val jsonArray = JSONArray()
                            jsonArray.add(text)
                            for (i in 0 until jsonArray.size) {
                                val childView = View.inflate(
                                    context,
                                    com.norsanor.wechat.R.layout.layout_phone_number,
                                    null
                                )
                                val lineView =
                                    childView.findViewById<View>(com.norsanor.wechat.R.id.line)
                                val tvShow =
                                    childView.findViewById<TextView>(com.norsanor.wechat.R.id.tvPhone)
                                lineView.isVisible = i != 0
                                tvShow.text = jsonArray.getString(i)
                                llPhoneShow.addView(childView)
                            }
                            extras["phone"] = jsonArray
                            userBean.extras = extras.toJSONString()
                            toast("手机号输入为空，则隐藏手机号显示")
                        }
                        // 清空手机号信息
                        else {
                            rlPhone.G()
                            llPhoneShow.removeAllViews()
                            val extras = JSON.parseObject(userBean.extras)
                            extras["phone"] = JSONArray()
                            userBean.extras = extras.toJSONString()
                        }
                    }
                }
            }.show()
    }

    /**
     * Takes the compressed path of the first selected item as the new avatar, in both the bean and
     * `avatar`. The list must not be empty.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        val path = result[0].compressPath
        binding.ivAvatar.loadRound(path)
        userBean?.avatar = path
        avatar = path
        refreshChat = true
    }

    /**
     * Positions 0, 1 and 2 are the same codes `showSex` uses for hidden, male and female.
     */
    private fun selectSex() {
        XPopup.Builder(context)
            .asBottomList(
                "", arrayOf("不显示", "男", "女")
            ) { position, text ->
                showSex(position)
            }
            .show()
    }

    /**
     * Also writes the code into `userBean.sex`, so back press saves it. Codes other than 0 to 2
     * leave the icon as it is but are still stored.
     */
    private fun showSex(position: Int) = with(binding) {
        LogUtils.e("way", "sex = ${position}")
        when (position) {
            0 -> {
                ivSex.G()
            }

            1 -> {
                ivSex.V()
                ivSex.load(R.drawable.ic_wx_man)
            }

            2 -> {
                ivSex.V()
                ivSex.load(R.drawable.ic_wx_women)
            }
        }
        userBean?.sex = position
    }

    /**
     * The order matters: indices 0 to 6 are the position numbers tested in `showDetailDialog` and
     * `showTextEdit`.
     */
    private val array = arrayOf(
        "修改昵称",
        "修改头像",
        "修改性别",
        "修改备注",
        "修改微信号",
        "修改地区",
        "修改手机号"
    )

    /**
     * 权限显示
     */
    @SuppressLint("SetTextI18n")
    fun showPermissionUI(permission: Int) = with(binding) {
        // 权限显示
        llPermissionShow.removeAllViews()
        // Codes 0 and below, or above 4, leave the section empty. Codes 1 to 3 add one row and
        // code 4 adds two.
        if (permission > 0) {
            when (permission) {
                1 -> {//仅聊天
                    addPermission(1, "仅聊天")
                }

                2 -> {//不允许看朋友圈
                    addPermission(1, "不让她看我的朋友圈")
                }

                3 -> {//不能查看其朋友圈
                    addPermission(1, "不看她的朋友圈")
                }

                4 -> {//不允许看朋友圈，且不能查看其朋友圈
                    addPermission(2, "不让她看我的朋友圈", "不看她的朋友圈")
                }
            }
        }
    }

    /**
     * Adds `count` rows, 1 or 2, reusing the phone-row layout in gray 15sp text. The divider shows
     * only on the second row, and `text2` is used only when `count` is 2.
     */
    private fun addPermission(count: Int, text1: String, text2: String = "") = with(binding) {
        for (i in 0 until count) {
            val childView = View.inflate(
                context,
                R.layout.layout_phone_number,
                null
            )
            val lineView = childView.findViewById<View>(R.id.line)
            val tvShow = childView.findViewById<TextView>(R.id.tvPhone)

            tvShow.setTextSize(15f)
            tvShow.setTextColor(appColor(this@WxPersonAct, R.color.wx_text_gray))
            lineView.isVisible = i != 0
            when (i) {
                0 -> {
                    tvShow.text = text1
                }

                1 -> {
                    tvShow.text = text2
                }

            }
            llPermissionShow.addView(childView)
        }
    }

    /**
     * 在线性布局中展示一行文本
     */
    fun showLinearUI(llView: LinearLayout, desMsg: String) = with(binding) {
        // Replaces the layout's content with a single row without a divider. An empty string still
        // adds an empty row.
        llView.removeAllViews()
        val childView = View.inflate(
            context,
            R.layout.layout_phone_number,
            null
        )
        val lineView = childView.findViewById<View>(R.id.line)
        lineView.G()
        val tvShow = childView.findViewById<TextView>(R.id.tvPhone)
        tvShow.setTextSize(15f)
        tvShow.setTextColor(appColor(this@WxPersonAct, R.color.wx_text_gray))
        tvShow.text = desMsg
        llView.addView(childView)
    }

    /**
     * The circle list is requested again on every resume; the result reaches `refreshCircle`
     * through `msgLive`. Any post on the delete-user event closes the page.
     */
    override fun onResume() {
        super.onResume()
        // 获取朋友圈信息
        friendsVM.getCircleListByUser(userIds)

        // 用户被删除时关闭页面
        LiveEventBus.get<String>("Wx_Delete_UserInfo").observe(this) {
            finish()
        }

    }

    /**
     * With no bean loaded, it is a plain back with no result. When fields changed, a new-friend
     * entry first copies `sex` and `area` into `extras` and is saved as a `NewFriendsBean`; every
     * other bean goes to `updateUser`.
     */
    override fun onBackPressed() {
        LogUtils.i("way", "返回上一级 ${change} userIds:${userIds}")
        if (userBean == null) {
            super.onBackPressed()
            return
        }
        if (change) {
            if (userIds == 100001) {//新的朋友
                val extrasJson = JSON.parseObject(userBean!!.extras)
                extrasJson["sex"] = userBean!!.sex
                extrasJson["area"] = userBean!!.area
                userBean!!.extras = extrasJson.toJSONString()
                val bean = NewFriendsBean()
                bean.id = userBean!!.id
                bean.name = userBean!!.name
                bean.avatar = userBean!!.avatar
                bean.state = userBean!!.state
                bean.extras = userBean!!.extras
                bean.number = userBean!!.number
                // 更新新的朋友
                vm.updateNewFriends(bean)
            } else {
                // 更新用户
                wxUserVM.updateUser(userBean!!)
            }
            // A missing SP value parses from "{}", and a null parse result falls back to a fresh
            // `WxAppUserInfoBean`. The updated bean is also posted on `WX_UPDATA_USER_INFO` for
            // other screens.
            if (userIds == -1) {//个人修改资料
                // Only name and avatar are kept from the profile; the wallet and id fields stay.
                val info = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "{}", WxAppUserInfoBean::class.java) ?: WxAppUserInfoBean()
                info.name = userBean!!.name
                info.avatar = userBean!!.avatar
                SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(info))
                LiveEventBus.get<UserBean>("WX_UPDATA_USER_INFO").post(userBean!!)
                LogUtils.eTag("way", "更新个人头像信息 = 》 ${GsonUtils.toJson(userBean)}")
            }
            LogUtils.i("way", " ----> 用户信息更新了")
            // 回退时返回数据
            val intent = Intent()
            // The result holds the edited bean under `data` when fields changed, or only `openAV`
            // when nothing did.
            intent.putExtra("data", userBean)
            setResult(Activity.RESULT_OK, intent)
        } else {
            val intent = Intent()
            intent.putExtra("openAV", openAV)
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }


    /**
     * Hands the activity back to `AppManager`, which pairs with the `addActivity` call in
     * `initView`.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppManager.getAppManager().finishActivity(this)
    }

}
