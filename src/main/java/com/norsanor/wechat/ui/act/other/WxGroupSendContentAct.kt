/*
 * Lets the user compose one text or image message for a comma-separated list of recipients, then
 * either writes it into each recipient's conversation or hands it back to the caller. start packs
 * ids, names, avatars and a send flag into extras, and initData reads them back. Home data from
 * WxHomeVM fills homeList and the type-6 conversation through the observer set up in initListener.
 * Both the keyboard's send button and a picked photo end in sendMsg, which branches on send and
 * always finishes the activity after a short delay.
 */
package com.norsanor.wechat.ui.act.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxGroupSendContentBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.ui.adapter.WxKeyboardAdapter
import com.norsanor.wechat.view.page.WxFunPager
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.norsanor.widget.keyboard.data.EmoticonEntity
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.sj.emoji.EmojiBean

class WxGroupSendContentAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxGroupSendContentBinding::class.java, this)
    lateinit var homeVM: WxHomeVM
    lateinit var wxChatVM: WxChatVM
    var user_id = ""
    var names = ""
    var avatars = ""
    var send = false
    lateinit var homeList: List<WxConversationBean>
    var groupConversationBean: WxConversationBean? = null

    companion object {
        const val REQUEST = 32
        /**
         * user_id, names and avatars are split on commas and matched by position in sendMsg, so
         * the caller must list them in the same order.
         */
        fun start(context: Activity, user_id: String, names: String, send: Boolean = false, avatars: String = "") {
            val bundle = Bundle()
            bundle.putString("user_id", user_id)
            bundle.putString("names", names)
            bundle.putString("avatars", avatars)
            bundle.putBoolean("send", send)
            val intent = Intent(context, WxGroupSendContentAct::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, REQUEST)
        }
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun initData() {
        homeVM = ViewModelProvider(activity).get(WxHomeVM::class.java)
        wxChatVM = ViewModelProvider(activity).get(WxChatVM::class.java)

        val extras = this.intent.extras
        extras?.let {
            user_id = extras.getString("user_id") ?: ""
            names = extras.getString("names") ?: ""
            avatars = extras.getString("avatars") ?: ""
            send = extras.getBoolean("send")
            if (send) {
                // Only send mode reads the stored user, because only that path builds MsgBean
                // records that carry the sender's name and avatar.
                val appUserStr = SP.getStr("WX_APP_USER_INFO")
                val appUser = JSON.parseObject(appUserStr.orEmpty(), WxAppUserInfoBean::class.java)
                myName = appUser.name
                myAvatar = appUser.avatar
            }
            // The result arrives through homeLive, which the initListener observer copies into
            // homeList; sendMsg searches that list for existing conversations.
            homeVM.getHomeData()
        }
    }

    override fun initView() {
        binding.titleBar.tvTitle.setText("群发")
        // The names are re-joined with a wider separator: "Tom, Ann" becomes "Tom,  Ann" after
        // trimming each part.
        val nameArr = names.split(",")
        val stringBuilder = StringBuilder()
        nameArr.forEachIndexed { index, s ->
            if (index > 0) {
                stringBuilder.append(",  ")
            }
            stringBuilder.append(s.trim())
        }
        binding.tvFriends.text = stringBuilder.toString()
        // The count is the number of comma-separated parts, so an empty names string still gives
        // 1.
        binding.tvNum.text = "你将发消息给" + names.split(",").size + "位朋友"

    }

    override fun initListener() {
        initKeyboard()
        homeVM.apply {
            homeLive.observe(this@WxGroupSendContentAct) {
                homeList = it
                // When several conversations have type 6, the last one in the list is kept.
                homeList.forEach {
                    if (it.conversationType == 6) {
                        groupConversationBean = it
                    }
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // In full-screen mode the emoticon keyboard gets first chance at key events, and only
        // unconsumed events reach the default dispatch.
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            val isConsume = binding.keyboard.dispatchKeyEventInFullScreen(event)
            if (isConsume) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun initKeyboard() {
        binding.keyboard.apply {
            // The default tool views are cleared first, so the tab row holds only what follows, in
            // order: search, the emoticon page sets, favorites, then victory.
            removeToolAllView()
            val emoticonsFilter = XhsFilter()
            etChat.addEmoticonFilter(emoticonsFilter)
            addOnFuncKeyBoardListener {

            }
            val searchToolBtn = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            searchToolBtn.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wx_emoji_search)
            addToolView(searchToolBtn)
            // 添加表情数据
            val emoticonsAdapter = WxKeyboardAdapter(context, object : EmoticonClickListener<Any> {
                override fun onEmoticonClick(t: Any?, actionType: Int, isDelBtn: Boolean) {
                    if (isDelBtn) {
                        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                        // The delete key is simulated with a backspace key event, so the edit text
                        // removes the character or emoticon span before the cursor in its usual
                        // way.
                        etChat.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                    } else {
                        if (t == null) {
                            return
                        }
                        var content: String? = null
                        // Only EmojiBean and EmoticonEntity yield text, and any other item type is
                        // ignored.
                        if (t is EmojiBean) {
                            content = (t as EmojiBean).emoji
                        } else if (t is EmoticonEntity) {
                            val emoticon = t as EmoticonEntity
                            content = emoticon.content
                        }
                        if (TextUtils.isEmpty(content)) {
                            return
                        }
                        // The emoticon text goes in at the cursor, not at the end of the text.
                        val index = etChat.selectionStart
                        etChat.text!!.insert(index, content)
                    }
                }
            })


            setAdapter(emoticonsAdapter.pageSetAdapter)

            val collectToolBtn = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            collectToolBtn.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wechat_emoji_favorites)
            addToolView(collectToolBtn)

            val vtToolBtn = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            vtToolBtn.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wechat_emoji_victory)
            addToolView(vtToolBtn)
            btnSend.clickWithTrigger {
                // The button sends the current text as type 0, the text branch of sendMsg.
                sendMsg(0, etChat.text.toString())
                etChat.clearComposingText()
            }
            val funcMenu = WxFunPager(context)
            funcMenu.init(6)
            funcMenu.setBackgroundColor(appColor(this@WxGroupSendContentAct, R.color.keyboard_bg7))
            funcMenu.setOnItemClickListener(onFuncMenuItem)
            addFuncView(funcMenu)
        }

    }

    /**
     * Both menu items ask for one item and differ only in the boolean passed to selectPhoto, and
     * other menu names do nothing.
     */
    private val onFuncMenuItem = AdapterView.OnItemClickListener { parent, view, position, id ->
        val funcBean = parent.adapter.getItem(position) as FuncBean
        when (funcBean.funcName) {
            "相册" -> {
                selectPhoto(false, 1)
            }

            "拍摄" -> {
                selectPhoto(true, 1)
            }

            else -> {

            }
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Only the first result is used, through its compressed file path.
        val photo = result[0].compressPath
        Glide.with(context)
            .asBitmap().load(photo)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The bound is 0.38 of the screen width. Wide images shrink only if wider than
                    // the bound, tall ones only if taller, and square ones are always scaled to
                    // it. On a 1080 px screen the bound is 410.4: 2000x1000 gives 410x205, 300x800
                    // gives 153x410 and 200x200 grows to 410x410.
                    val ratio: Float = if (resource.width > resource.height) {
                        if ((resource.width - (ScreenUtils.getScreenWidth() * 0.38f)) > 0) {
                            (ScreenUtils.getScreenWidth() * 0.38f) / (resource.width)
                        } else 1.0f
                    } else {
                        if (resource.width == resource.height) {
                            (ScreenUtils.getScreenWidth() * 0.38f) / (resource.width)
                        } else {
                            if ((resource.height - (ScreenUtils.getScreenWidth() * 0.38f)) > 0) {
                                (ScreenUtils.getScreenWidth() * 0.38f) / (resource.height)
                            } else 1.0f
                        }
                    }
                    val w = (resource.width * ratio).toInt()
                    val h = (resource.height * ratio).toInt()
                    // The scaled size travels as JSON in the message extras, and the path itself
                    // is the message body.
                    val json = JSONObject()
                    json["width"] = w
                    json["height"] = h
                    sendMsg(1, photo, json.toJSONString())
                }

                // Nothing is held from the bitmap, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

    }

    var myId = -1
    /**
     * These stay empty unless initData ran in send mode.
     */
    var myAvatar = ""
    var myName = ""

    private fun sendPhoto(conversationId: Int, photo: String?) {
    }

    /**
     * 发消息
     * @param type  0文字，1图片
     */
    private fun sendMsg(type: Int, msg: String, extras: String = "") {
        // The loading dialog is not dismissed here, and both branches below end by finishing the
        // activity.
        DialogHelper.WxLoading(context, true)
        // In both modes the type-6 conversation's preview is set to the text, or to "[视频]" when
        // the path contains ".mp4" and "[图片]" otherwise, and is then saved through
        // updateHomeSetting.
        groupConversationBean?.let {
            groupConversationBean!!.apply {
                msgType = if (type == 0) {
                    msg
                } else {
                    if (msg.contains(".mp4")) "[视频]" else "[图片]"
                }
                homeVM.updateHomeSetting(this)
            }
        }

        if (send) {
            // The three lists are read by the same index, so avatars and names need at least as
            // many entries as userIds.
            val userIds = user_id.split(",")
            val avatars = avatars.split(",")
            val names = names.split(",")
            userIds.forEachIndexed { index, s ->
                //查找是否存在会话id
                var tempChatId = homeList.find { it.id == s }?.conversationId ?: -1
                val isExistChatId = tempChatId != -1
                if (!isExistChatId) {
                    //如果没有会话id则添加
                    tempChatId = homeVM.addOtherChat(
                        WxConversationBean(
                            id = s, image = avatars[index], name = names[index], msgType = if (type == 0) {
                                msg
                            } else {
                                if (msg.contains(".mp4")) "[视频]" else "[图片]"
                            }
                        )
                    ).toInt()
                }
                // Text maps to msgType 1 and images to 2. The message is marked as sent by the
                // local user, with userId -1.
                val horMsgBean = MsgBean(userId = -1, conversationId = tempChatId, name = myName, avatar = myAvatar, msgType = if (type == 0) 1 else 2, msg = msg)
                horMsgBean.meSend = 1
                horMsgBean.extra = extras
                // The VM learns whether the conversation already existed, since a new one was only
                // just created above.
                wxChatVM.sendMsg(horMsgBean, isExistChatId)
            }
            // In send mode no result is set, and the activity closes after 50 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 50)
            return
        }
        // Without send, the caller gets ids, names, message and type with RESULT_OK after 1800 ms,
        // and the image size extras are not part of that result.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent()
            intent.putExtra("user_id", user_id)
            intent.putExtra("names", names)
            intent.putExtra("msg", msg)
            intent.putExtra("type", type)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, 1800)

    }
}
