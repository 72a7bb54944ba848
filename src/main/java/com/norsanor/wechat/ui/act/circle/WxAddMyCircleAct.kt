/*
 * Screen for composing a new moments-style post or editing an existing one: the user sets text,
 * images or a link, the author, a nickname, a time, an address, a source, a notice and an "only"
 * flag. The companion launchers pass extras. initData loads the view model and the app user from
 * SP, and initView turns the extras into state fields and views. Listeners then change those
 * fields, and picked media are routed by addType in getSelectPhoto. sendMsg validates the fields,
 * builds a FriendsCircleBean, hands it to WxFriendsVM as an add or a change, and returns it to the
 * caller before finishing.
 */
package com.norsanor.wechat.ui.act.circle

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActAddMyCircleBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.adapter.ImageGridAdapter
import com.norsanor.wechat.vm.WxFriendsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

/**
 * Describe:发布朋友圈界面
 */
class WxAddMyCircleAct : WxBaseAct() {

    /**
     * Launchers use REQUEST_ADD or REQUEST_EDIT so the caller can tell a new post from an edited
     * one when the result comes back.
     */
    companion object {
        /**
         * With no extras, initView takes its else branch, so the author becomes the app user with
         * wxId "-1".
         */
        fun start(act: WxBaseAct) {
            act.startActivityForResult(Intent(act, WxAddMyCircleAct::class.java), REQUEST_ADD)
        }

        /**
         * userIds is stored as an Int here, and initView turns it into the String wxId.
         */
        fun start(act: WxBaseAct, userIds: Int, userName: String, userAvatar: String) {
            val bundle = Bundle()
            bundle.putInt("userIds", userIds)
            bundle.putString("userName", userName)
            bundle.putString("userAvatar", userAvatar)
            val intent = Intent(act, WxAddMyCircleAct::class.java)
            intent.putExtras(bundle)
            act.startActivityForResult(intent, REQUEST_ADD)
        }

        /**
         * selectIndex is passed back unchanged in the result, so the caller knows which item the
         * returned bean replaces.
         */
        fun edit(act: WxBaseAct, data: FriendsCircleBean, selectIndex: Int) {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putInt("selectIndex", selectIndex)
            bundle.putBoolean("isEdit", true)
            val intent = Intent(act, WxAddMyCircleAct::class.java)
            intent.putExtras(bundle)
            act.startActivityForResult(intent, REQUEST_EDIT)
        }

        /**
         * These must differ from the request codes 1 and 3 that this screen uses for its own child
         * activities.
         */
        const val REQUEST_ADD = 17
        const val REQUEST_EDIT = 23
    }

    val binding: WxActAddMyCircleBinding by ActivityViewBinding(WxActAddMyCircleBinding::class.java, this)
    /**
     * Created in initView only when an edited post already has images, or on the first add-photo
     * tap; sendMsg checks isInitialized before reading it.
     */
    lateinit var adapter: ImageGridAdapter
    /**
     * Holds image paths only temporarily; sendMsg overwrites it from adapter.allData, so the
     * adapter's contents decide what is sent.
     */
    var list = mutableListOf<String>()
    lateinit var wxAppUser: WxAppUserInfoBean
    lateinit var friendsVM: WxFriendsVM
    var addressBlue = false
    var data: FriendsCircleBean? = null
    var isEdit = false
    /**
     * Set to 1 when images are chosen and 3 for a link, and stays 0 for text only; it goes
     * straight into the bean.
     */
    var msgType = 0
    var only = false
    var selectIndex = 0
    var sourseBlue = false

    var wxId = ""
    var name = ""
    var avatar = ""
    var nick = ""
    /**
     * Epoch milliseconds, defaulting to when the screen opened; replaced by the date picker or by
     * the edited post's time.
     */
    var addTime = System.currentTimeMillis()
    var linkJson = ""
    var linkPhoto = ""
    var address = ""
    var source = ""
    /**
     * Also selects which validation rule sendMsg applies.
     */
    var addType = -1//-1为选择头像，0为图片，2为链接

    override fun initData() {
        friendsVM = ViewModelProvider(activity).get(WxFriendsVM::class.java)
        val wxAppUserInfo = SP.getStr("WX_APP_USER_INFO")
        // The "{}" fallback keeps parseObject from getting null, so wxAppUser is always
        // initialised before initView reads it.
        wxAppUser = JSON.parseObject(wxAppUserInfo?:"{}", WxAppUserInfoBean::class.java)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "编辑朋友圈"
        binding.titleBar.tvTitle.bold()
        binding.titleBar.tvSend.V()

        // In edit mode "userIds" is absent, so wxId becomes "0" and name becomes "null" through
        // toString on null, until the data block below overwrites them.
        if (intent.extras != null) {
            wxId = intent.extras?.getInt("userIds").toString()
            name = intent.extras?.getString("userName").toString()
            avatar = intent.extras?.getString("userAvatar").toString()
            // The !! holds because extras was just checked non-null and getBoolean has a default.
            isEdit = intent.extras?.getBoolean("isEdit", false)!!
            if (isEdit) {
                data = intent.extras?.getParcelable<FriendsCircleBean>("data")
                selectIndex = intent.extras?.getInt("selectIndex")!!
                data?.let {
                    wxId = it.user_id
                    name = it.name
                    avatar = it.avatar
                }
            }
        } else {
            wxId = "-1"//表示是微信本人
            name = wxAppUser.name
            avatar = wxAppUser.avatar
        }
        setUser()

        // data is non-null only in edit mode; it refills every state field and view from the
        // stored post.
        data?.let {
            binding.etContent.setText(it.text)

            // images is a JSON array string; each element is stored as a path string.
            val arr = JSON.parseArray(it.images)
            if (arr.size > 0) {
                binding.gridView.V()
                binding.llAdd.G()
                addType = 0
                msgType = 1
                for (any in arr) {
                    list.add(any.toString())
                }
                adapter = ImageGridAdapter(context, binding.gridView, 9)
                binding.gridView.adapter = adapter
                adapter.addAll(list)
                adapter.setOnHandleListener(object : ImageGridAdapter.OnHandleListener {
                    override fun onClick(position: Int) {

                    }

                    override fun onRemove(position: Int) {
                        adapter.remove(position)
                    }

                    override fun onAdd() {
                        addType = 0
                        // Remaining capacity, for example 3 images already shown gives a picker
                        // limit of 6.
                        val maxImgCount = 9 - adapter.dataCount
                        selectPhoto(maxNum = maxImgCount)
                    }
                })
            }
            // link is a JSON object with "title" and "url" keys, the same shape sendMsg writes;
            // url holds an image path, not a web address.
            linkJson = it.link
            val linkName = JSON.parseObject(linkJson).getString("title")
            val linkPhoto = JSON.parseObject(linkJson).getString("url")
            // Either key being non-empty switches to link mode, and this overrides the image-mode
            // addType and msgType set above.
            if (!TextUtils.isEmpty(linkName) || !TextUtils.isEmpty(linkPhoto)) {//判断是否第二个发布功能转链接
                binding.llUrl.V()
                binding.llAdd.G()
                addType = 2
                msgType = 3
                if (!TextUtils.isEmpty(linkPhoto)) {
                    this.linkPhoto = linkPhoto ?: ""
                    binding.ivUrl.V()
                    binding.ivUrl.load(linkPhoto)
                } else {
                    binding.ivUrl.G()
                }
                binding.etUrl.setText(linkName)
            }

            nick = it.nick
            // An empty nick shows the placeholder while the state field stays empty.
            if (it.nick == "") {
                binding.tvNick.text = "（可不填写）"
            } else {
                binding.tvNick.text = it.nick
            }

            addTime = it.time
            binding.tvTime.text = addTime.YMD()
            address = it.address
            if (it.address == "") {
                binding.tvAddress.text = "填写发布地址（可不填写）"
            } else {
                binding.tvAddress.text = it.address
            }
            // Flags are stored in the bean as 1 or 0 and turned into booleans for the switches.
            addressBlue = it.addressBlue == 1
            binding.sbAddress.check(addressBlue)
            source = it.source
            if (it.source == "") {
                binding.tvSourse.text = "填写来源（可不填写）"
            } else {
                binding.tvSourse.text = it.source
            }
            sourseBlue = it.sourceBlue == 1
            binding.sbSourse.check(sourseBlue)
            binding.tvNotice.text = it.notice
            only = it.onlyMan == 1
            binding.sbOnly.check(only)
        }
    }

    /**
     * Called after each change of author, so the header always matches name and avatar.
     */
    private fun setUser() {
        binding.tvUser.text = name
        binding.ivAvatar.loadRound(avatar)
    }

    override fun initListener() {
        // The adapter is created on the first tap only, so later taps reuse it and earlier images
        // stay in it.
        binding.tvAddPhoto.clickWithTrigger {
            addType = 0
            msgType = 1
            selectPhoto(maxNum = 9)
            if (!this::adapter.isInitialized) {
                adapter = ImageGridAdapter(context, binding.gridView, 9)
                binding.gridView.adapter = adapter
            }
        }
        binding.tvAddVideo.clickWithTrigger {
            toast("视频发布功能敬请期待")
        }
        // Position 0 opens text-only link mode; positions 1 and 2 pick one uncropped image.
        binding.tvAddLink.clickWithTrigger {
            addType = 2
            msgType = 3
            XPopup.Builder(context)
                .asBottomList("", arrayOf("纯文本模式", "图片模式", "视频模式")) { position, text ->
                    when (position) {
                        0 -> linkForText()
                        // openCamera evaluates to false here and true on the next line, where
                        // position is 2.
                        1 -> selectPhoto(cropAble = false, maxNum = 1, openCamera = position == 2)
                        2 -> selectPhoto(cropAble = false, maxNum = 1, openCamera = position == 2)
                    }
                }
                .show()
        }
        // Picking the app user restores wxId "-1" and shows llOnly; picking another person opens
        // contacts with request 1, whose result hides llOnly.
        binding.llUser.clickWithTrigger {
            XPopup.Builder(context)
                .asBottomList("", arrayOf(wxAppUser.name, "其他人")) { position, text ->
                    if (position == 0) {
                        wxId = "-1"
                        name = wxAppUser.name
                        avatar = wxAppUser.avatar
                        setUser()
                        binding.llOnly.V()
                    } else {
                        startActivityForResult(Intent(this, WxContactsAct::class.java), 1)
                    }
                }
                .show()
        }

        // addType -1 makes getSelectPhoto treat the next single pick as the avatar; the name is
        // unchanged.
        binding.llAvatar.clickWithTrigger {
            addType = -1
            selectPhoto(maxNum = 1, openCamera = false)
        }

        binding.llNick.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm("", "", "昵称（可不填写）") {
                    binding.tvNick.text = it
                    nick = it
                }.show()
        }

        binding.llTime.clickWithTrigger {
            toTime()
        }

        binding.llAddress.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm("", "", "地址（可不填写）") {
                    binding.tvAddress.text = it
                    address = it
                }.show()
        }
        // The switches only update flags, which sendMsg turns into 1 or 0.
        binding.sbAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            addressBlue = isChecked
        }
        binding.llSourse.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm("", "", "来源（可不填写）") {
                    binding.tvSourse.text = it
                    source = it
                }.show()
        }
        binding.sbSourse.setOnCheckedChangeListener { buttonView, isChecked ->
            sourseBlue = isChecked
        }
        binding.llNotice.clickWithTrigger {
            val bundle = Bundle()
            bundle.putInt("type", WxContactsAct.groupSendMan)//代表提醒谁的三个值
            val intent = Intent(this, WxContactsAct::class.java)
            intent.putExtras(bundle)
            // Request 3 returns a names string that fills tvNotice; sendMsg later swaps its
            // commas.
            startActivityForResult(intent, 3)
        }
        binding.sbOnly.setOnCheckedChangeListener { buttonView, isChecked ->
            only = isChecked
        }
        binding.titleBar.tvSend.clickWithTrigger {
            sendMsg()
        }
    }

    /**
     * Each branch reads result[0], so it relies on at least one picked item.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        if (addType == -1) {
            avatar = result[0].compressPath
            binding.ivAvatar.loadRound(result[0].compressPath)
        } else if (addType == 2) {
            binding.llAdd.G()
            binding.llUrl.V()
            // The path falls back from compressPath to realPath to path, so the first non-null one
            // is used.
            linkPhoto = result[0].compressPath ?: result[0].realPath ?: result[0].path
            binding.ivUrl.load(result[0].compressPath ?: result[0].realPath ?: result[0].path)
            binding.etUrl.requestFocus()
        } else {
            binding.llAdd.G()
            binding.gridView.V()
            // list is cleared and holds only this batch, while the adapter receives it through
            // addAll.
            list.clear()
            for (i in result.indices) {
                // Unlike the link branch, this one falls back only to realPath.
                list.add(result[i].compressPath ?: result[i].realPath)
            }
            adapter.addAll(list)
            adapter.setOnHandleListener(object : ImageGridAdapter.OnHandleListener {
                override fun onClick(position: Int) {

                }

                override fun onRemove(position: Int) {
                    adapter.remove(position)
                }

                override fun onAdd() {
                    addType = 0
                    val maxImgCount = 9 - adapter.dataCount
                    selectPhoto(maxNum = maxImgCount)
                }
            })
        }
    }

    /**
     * linkPhoto is left as it was, so an image picked earlier still counts in sendMsg's check.
     */
    private fun linkForText() {
        binding.llAdd.G()
        binding.llUrl.V()
        binding.ivUrl.G()
        binding.etUrl.requestFocus()
    }

    /**
     * Only RESULT_OK results are handled: request 1 returns a contact and request 3 returns notice
     * names.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // The contact comes back as a UserBean under "data"; its realName becomes the
                    // display name.
                    val userBean: UserBean = data!!.getParcelableExtra("data")!!
                    userBean.let {
                        wxId = userBean.id.toString()
                        avatar = userBean.avatar
                        name = userBean.realName
                        setUser()
                        binding.llOnly.G()
                    }
                }
                3 -> {
                    val names = data!!.getStringExtra("names")
                    binding.tvNotice.text = names
                }
            }
        }
    }

    /**
     * The chosen time is stored in milliseconds and shown through YMD.
     */
    private fun toTime() {
        CardDatePickerDialog.builder(context)
            .setBackGroundModel(2)
            .setTitle("时间")
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                addTime = it
                binding.tvTime.text = it.YMD()
            }
            .build()
            .show()
    }

    /**
     * Reads the inputs, validates them, normalises the notice, builds the link JSON and the bean,
     * dispatches to the view model, sets the result and finishes.
     */
    private fun sendMsg() {
        val content = binding.etContent.text.toString()
        val url = binding.etUrl.text.toString()
        list = if (this::adapter.isInitialized) adapter.allData as MutableList<String> else mutableListOf()

        // Non-link posts need images or text; for example, only changing the avatar, with no
        // images and empty content, is rejected.
        if (addType != 2 && list.size == 0 && content == "") {//第一个发布功能
            toast("请填写发布内容")
            return
        }

        // Link posts pass on text alone, or else need both an image and a title; for example,
        // empty content with title "abc" and no image is rejected.
        if (addType == 2 && content == "" && (linkPhoto == "" || url == "")) {//第二个发布功能
            toast("请填写发布内容")
            return
        }
        //将所有的,替换为、号
        var notice = binding.tvNotice.text.toString()
        // For example, "A,B" becomes "A、B".
        if (notice.contains(",")) {
            notice = notice.replace(",", "、")
        }
        // The link JSON is written for every post type, with possibly empty values; initView
        // treats two empty values as no link.
        val linkObj = JSONObject()
        linkObj["title"] = url
        linkObj["url"] = linkPhoto
        linkJson = linkObj.toJSONString()
        // New posts get id 0, while edits keep the original post's id.
        val bean = FriendsCircleBean(
            data?.id ?: 0, msgType, addTime, content, JSON.toJSONString(list), linkJson, source,
            if (sourseBlue) 1 else 0, notice, address, if (addressBlue) 1 else 0, nick, name,
            avatar, wxId, if (only) 1 else 0
        )

        // Likes and comments are copied from the original post so editing does not drop them.
        if (isEdit) {
            bean.likeIds = data!!.likeIds
            bean.likes = data!!.likes
            bean.likeAvatars = data!!.likeAvatars
            bean.comments = data!!.comments
            // The view model gets a copy, while the result intent carries this bean and
            // selectIndex.
            friendsVM.changeCircleData(bean.copy())
            val intent = Intent()
            intent.putExtra("data", bean)
            intent.putExtra("selectIndex", selectIndex)
            setResult(RESULT_OK, intent)
        } else {
            friendsVM.addMsg(bean)
            val intent = Intent()
            // "[]" is what JSON.toJSONString produces for an empty list, so hasData is set only
            // when the post has both text and images.
            if (bean.text != "" && bean.images != "[]") {
                intent.putExtra("hasData", true)
                intent.putExtra("text", bean.text)
                intent.putExtra("images", bean.images)
            }
            setResult(RESULT_OK, intent)
        }
        // finish runs after setResult in both branches, so the caller receives the result for this
        // request code.
        finish()
    }

}
