/*
 * Runs one chat screen where the user writes both sides of a conversation by hand: a toggle picks
 * who is speaking, and the user then adds text, media, calls, transfers, red packets, cards,
 * files, links, time rows and system notices, and can edit or relabel them later. initData reads
 * both participants from intent extras and saved prefs. initView loads history through WxChatVM,
 * whose msgLive fills the adapter, while WxHomeVM's homeLive drives the title icons. Almost every
 * new row passes through sendMsg, which creates the conversation row on first use, adds time rows
 * and keeps the adapter and the store in step. Sub-screens report back by request code in
 * onActivityResult, and long-press menus act on the row at selectPosition.
 */
package com.norsanor.wechat.ui.act

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getOptions
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadBg
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.loadChatDialog
import com.norsanor.core.util.BitmapUtil
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxChatBaseAct
import com.norsanor.wechat.bean.EventWxTransferBean
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActChatBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.SelectForwardPopup
import com.norsanor.wechat.dialog.popup.VoiceSendPopup2
import com.norsanor.wechat.ui.act.other.WxReceiveHelperAddAct
import com.norsanor.wechat.ui.act.other.WxPayAddAct
import com.norsanor.wechat.ui.act.other.WxTransferHelperAddAct
import com.norsanor.wechat.ui.adapter.WxChatAdapter
import com.norsanor.wechat.ui.adapter.WxKeyboardAdapter
import com.norsanor.wechat.util.isIndexValid
import com.norsanor.wechat.view.page.WxFunPager
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.widget.keyboard.WxKeyBoard
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.internal.Ref

class WxChatAct : WxChatBaseAct() {

    val binding: WxActChatBinding by ActivityViewBinding(WxActChatBinding::class.java, this)

    lateinit var wxHomeVM: WxHomeVM
    lateinit var wxChatAdapter: WxChatAdapter
    lateinit var keyboard: WxKeyBoard

    /**
     * Set just before reloading after a forward (request 48). The next msgLive emission then
     * replaces the list instead of appending to it, and the flag is cleared again.
     */
    var reload = false
    var myId = -1

    /**
     * -1 means no conversation row exists yet. initData looks one up by user id, and sendMsg
     * inserts one on the first real message if that lookup also finds nothing.
     */
    var conversationId = -1
    /**
     * 0 is the ordinary chat. 3, 4 and 5 give the title button its own icon and its own bottom
     * menu, and only 0 and 1 get a chat background.
     */
    var conversationType = 0
    var myAvatar = ""
    var myName = ""
    /**
     * Kept as a string but turned into an Int with toInt() wherever a message or bundle needs it,
     * so it must hold a number.
     */
    var user_id = "-1"
    var userAvatar = ""
    var userName = ""
    /**
     * Set by refreshListUser so that the next homeLive emission copies the other side's new avatar
     * and names into the home row, once.
     */
    var updataHomeUserInfo = false
    /**
     * Starts at 0, so the first message sent on this screen always gets a time row first.
     */
    var lastTime: Long = 0//最后一条聊天的时间
    var openAV = -1//直接打开视频聊天|语音聊天 0视频；1语音

    /**
     * Runs before initView, so the conversation id, type and both participants are known when the
     * list loads and the keyboard is built. Everything here needs intent extras; with none, all
     * fields keep their defaults.
     */
    override fun initData() {
        LogUtils.e("way", "----> 聊天页面")
        loadChatDialog()
        wxChatVM = ViewModelProvider(activity as ViewModelStoreOwner)[WxChatVM::class.java]
        wxHomeVM = ViewModelProvider(activity as ViewModelStoreOwner)[WxHomeVM::class.java]

        intent.extras?.let {
            conversationId = it.getInt("conversationId", -1)
            conversationType = it.getInt("conversationType", 0)
            user_id = it.getString("userId", "-1")
            userName = it.getString("name", "")
            userAvatar = it.getString("avatar", "")
            openAV = it.getInt("openAV", -1)
            // A missing or empty prefs entry gives a default WxAppUserInfoBean, so myName and
            // myAvatar take that bean's values instead of failing.
            val myInfoBean =
                JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "", WxAppUserInfoBean::class.java)
                    ?: WxAppUserInfoBean()
            myName = myInfoBean.name
            myAvatar = myInfoBean.avatar
            // With no id passed in, the first home row found for this user is reused. If none is
            // found the id stays -1 until sendMsg creates the row.
            if (conversationId == -1) {
                wxHomeVM.getHomeByUserId(user_id).apply {
                    if (this.isNotEmpty()) {
                        conversationId = this[0].conversationId
                    }
                }
            }
            // Its result arrives through homeLive, which sets the title's do-not-disturb icons in
            // initListener.
            wxHomeVM.getHomeById(conversationId)

            // openAV from the caller opens a call screen right away: 0 is video, and any other
            // value except -1 is voice.
            when (openAV) {
                -1 -> {}
                0 -> {
                    toVideoConn()
                }
                else -> {
                    toAudioConn()
                }
            }
        }
    }

    /**
     * The adapter is created here before setChatBackGround runs, because that method writes the
     * background into the adapter. loadChat only starts the load; its rows arrive in the msgLive
     * observer.
     */
    override fun initView() {
        binding.titleBar.apply {
            ivMore.V()
            tvTitle.text = userName
            tvTitle.bold()
        }

        wxChatAdapter = WxChatAdapter()
        binding.recyclerView.adapter = wxChatAdapter
        // Types 4 and 5 share one settings icon and type 3 has its own. Other types keep the
        // default icon of ivMore.
        when (conversationType) {
            in 4..5 -> {
                binding.titleBar.ivMore.setImageResource(R.drawable.ic_wx_setting)
            }
            3 -> {
                binding.titleBar.ivMore.setImageResource(R.drawable.ic_wx_setting_person)
            }
        }

        wxChatVM.loadChat(conversationId)
        setChatBackGround()
        initKeyboard()
        initVoiceHeaderView()

    }

    /**
     * Registers the two LiveData observers, the title button menus and the list and bus events.
     * Observers bound to this activity stop when it is destroyed.
     */
    override fun initListener() {
        // Stored rows get their display identity here: rows with meSend 1 take the current own
        // name and avatar with userId -1, and all others take the chat partner's, so renames show
        // without rewriting each row.
        wxChatVM.msgLive.observe(this) { it ->
            it.forEach {
                if (it.meSend == 1) {//发到的是自己
                    it.avatar = myAvatar
                    it.name = myName
                    it.userId = -1
                } else {
                    it.avatar = userAvatar
                    it.name = userName
                    it.userId = user_id.toInt()
                }
            }
            // Without this reset, a reload after forwarding would append the whole history again
            // under the rows already shown.
            if (reload) {
                wxChatAdapter.setList(mutableListOf())
                reload = false
            }
            wxChatAdapter.addData(it)
            scrollToBottom()
        }

        // The home row's disturb field is a JSON text holding two flags. A null parse counts both
        // as 0, and the extras area is shown when either flag is 1.
        wxHomeVM.homeLive.observe(this) {
            if (it.isNotEmpty()) {
                val obj = JSON.parseObject(it[0].disturb)
                val disturb = obj?.getIntValue("disturb") ?: 0//消息免打扰
                val ear = obj?.getIntValue("ear") ?: 0//屏蔽未读消息
                binding.titleBar.apply {
                    if (disturb == 1 || ear == 1)
                        titleExtras.V()
                    else
                        titleExtras.G()

                    if (disturb == 1)
                        ivNotNotice.V()
                    else
                        ivNotNotice.G()

                    if (ear == 1)
                        ivNotNotice2.V()
                    else
                        ivNotNotice2.G()
                }


                // Takes the first message not sent by me. For rows [me, other, other], index 1 is
                // used, and its avatar, name and nickName are written back to the home row.
                if (updataHomeUserInfo) {
                    updataHomeUserInfo = false
                    for (i in wxChatAdapter.data.indices) {
                        if (wxChatAdapter.data[i].meSend != 1) {
                            it[0].image = wxChatAdapter.data[i].avatar
                            it[0].name = wxChatAdapter.data[i].name
                            it[0].nickName = wxChatAdapter.data[i].nickName
                            wxHomeVM.updateHomeSetting(it[0])
                            break
                        }
                    }
                }
            }
        }

        // Type 0 opens chat settings for a result (1001). Types 4, 5 and 3 each show a list of
        // templates whose last item adds a time row instead.
        binding.titleBar.ivMore.click {
            if (conversationType == 0) {
                val bundle = Bundle().apply {
                    putInt("conversationId", conversationId)
                    putString("user_id", user_id)
                }
                val intent = Intent(this, WxChatSettingAct::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1001)
            } else if (conversationType == 4) {//支付通知
                val arCl = arrayOf(
                    "支付凭证（付款给商家）",
                    "支付凭证（付款给个人）",
                    "商户消费",
                    "退款到账通知",
                    "收款到账通知",
                    "零钱提现发起",
                    "零钱提现到账",
                    "添加时间"
                )
                // The list position goes straight to WxPayAddAct as the template index. "添加时间" is
                // last, so only positions 0 to 6 ever reach it.
                XPopup.Builder(context).asBottomList(
                    "",
                    arCl
                ) { position: Int, text: String ->
                    if (text == "添加时间") {
                        toTime()
                    } else {
                        WxPayAddAct.start(this, position)
                    }
                }
                    .show()
            } else if (conversationType == 5) {
                val arCl = arrayOf(
                    "收款到账通知",
                    "二维码收款日报",
                    "二维码收款周报",
                    "添加时间"
                )
                // Same pattern with four items: positions 0 to 2 go to WxReceiveHelperAddAct, and
                // the last one opens the time picker.
                XPopup.Builder(context).asBottomList(
                    "",
                    arCl
                ) { position: Int, text: String ->
                    if (text == "添加时间") {
                        toTime()
                    } else {
                        WxReceiveHelperAddAct.start(this, position)
                    }
                }
                    .show()
            } else if (conversationType == 3) {
                val arCl = arrayOf(
                    "转账收款汇总通知",
                    "查收昨日转账收支小结",
                    "添加时间"
                )
                // Positions 0 and 1 go to WxTransferHelperAddAct, and the third item opens the
                // time picker.
                XPopup.Builder(context).asBottomList(
                    "",
                    arCl
                ) { position: Int, text: String ->
                    if (text == "添加时间") {
                        toTime()
                    } else {
                        WxTransferHelperAddAct.start(this, position)
                    }
                }
                    .show()
            }
        }

        //列表事件
        initAdapterEvent()
        initEvent()
    }

    /**
     * Calls notifyDataSetChanged because the adapter reads background while it binds rows, so rows
     * already on screen must bind again.
     */
    private fun setChatBackGround() {
        // Only types 0 and 1 get a background. This chat's own entry wins; the global
        // WX_BACKGROUND is read only when it is empty.
        if (conversationType == 0 || conversationType == 1) {//普通聊天
            var background: String? = ""
            // Each entry of the saved array is an object with id and background. The first one
            // whose id equals user_id wins.
            val list = JSON.parseArray(SP.getStr("WX_CHAT_BACKGROUND") ?: "[]")
            for (element in list) {//单独设置
                if ((element as JSONObject).getString("id") == user_id) {
                    background = element.getString("background")
                    break
                }
            }
            if (TextUtils.isEmpty(background)) {
                background = SP.getStr("WX_BACKGROUND")
            }
            binding.ivChatBg.loadBg(background ?: "")
            wxChatAdapter.background = background ?: ""
            wxChatAdapter.notifyDataSetChanged()
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(this, appColor(R.color.gray_bg))
    }

    /**
     * In full-screen mode the keyboard view gets each key event first, and the normal handling
     * runs only when the keyboard does not consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            return binding.keyboard.dispatchKeyEventInFullScreen(event) || super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Builds the input panel: an emoticon filter, three tool buttons around the emoticon pages,
     * the send and forward buttons, the function pager and the voice and speaker controls. Several
     * input actions call scrollToBottom so the last row stays in view.
     */
    private fun initKeyboard() {
        keyboard = findViewById(R.id.keyboard)
        keyboard.apply {
            val etInput = this.etChat
            // XhsFilter is attached to the input, so emoticon codes typed or inserted are handled
            // by the filter as the text changes.
            etInput.addEmoticonFilter(XhsFilter())
            addOnFuncKeyBoardListener {
                scrollToBottom()
            }

            val view1 =
                LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            view1.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wx_emoji_search)
            addToolView(view1)

            // The emoticon page set comes from WxKeyboardAdapter, and taps on emoticons go to
            // WxChatEmoticonClick, which is given this activity.
            setAdapter(
                WxKeyboardAdapter(context, WxChatEmoticonClick(this)).pageSetAdapter
            )

            val view2 =
                LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            view2.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wechat_emoji_favorites)
            addToolView(view2)

            val view3 =
                LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            view3.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wechat_emoji_victory)
            addToolView(view3)

            etInput.setOnSizeChangedListener { _, _, _, _ ->
                scrollToBottom()
            }

            // Sends whatever is in the input as msgType 1 for the current speaker and then empties
            // the field. sendMsg returns early for an empty string, so no empty bubble is added.
            btnSend.clickWithTrigger {
                val message = this@WxChatAct.keyboard.etChat.text.toString()
                this@WxChatAct.sendMsg(message, 1, "", 0)
                this@WxChatAct.keyboard.etChat.setText("")
                this@WxChatAct.keyboard.etChat.clearComposingText()
            }

            // Shows the mask and the confirm state while the forward popup is open, and removes
            // both when the popup is dismissed.
            forward.clickWithTrigger {//多选转发
                keyboard.showMask(0, true)
                this@WxChatAct.binding.keyboard.sureIsShow(true)
                SelectForwardPopup(context, this@WxChatAct).apply {
                    setOnDismiss {
                        keyboard.showMask(0, false)
                        this@WxChatAct.binding.keyboard.sureIsShow(false)
                    }
                }.run {
                    XPopup.Builder(context)
                        .asCustom(this)
                        .show()
                }

            }

            // The function pager is built for the current conversationType, and its item taps go
            // to onFuncMenuItem.
            addFuncView(WxFunPager(context).apply {
                init(conversationType)
                setBackgroundColor(this@WxChatAct.appColor(R.color.keyboard_bg7))
                setOnItemClickListener(onFuncMenuItem)
            })

            // Only non-ordinary chats go through showOtherChatType.
            if (conversationType != 0) {
                showOtherChatType(conversationType)
            }
            //切换发言人
            btnVoiceOrText.click {
                changeSendMe()
            }

            btnVoiceOrText.setOnLongClickListener {
                keyboard.replaceVoice()
                true
            }

            //语音键盘
            btnVoice.setOnTouchListener { _, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (!voicePopupShow) {
                        voicePopupShow = !voicePopupShow
                        voicePopup = VoiceSendPopup2(context).apply {
                            t = WxChatVoiceTimeListener(this@WxChatAct)
                        }
                        XPopup.Builder(context)
                            .shadowBgColor(Color.parseColor("#50000000"))
                            .setPopupCallback(WxChatVoicePopupDismiss(this@WxChatAct))
                            .asCustom(voicePopup)
                            .show()
                        voicePopup.setTouchEvent(event)
                    }
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    voicePopup.setTouchEvent(event)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    voicePopup.setTouchEvent(event)
                }
                true
            }

            // Touching the message list resets the keyboard panel. Returning false leaves the
            // touch to the list, so scrolling still works.
            binding.recyclerView.setOnTouchListener { _, _ ->
                this@WxChatAct.keyboard.reset()
                false
            }

        }
    }

    /**
     * Fills the incoming voice call overlay with the partner's avatar and name and wires its three
     * buttons. Each button hides the overlay first.
     */
    private fun initVoiceHeaderView() {
        binding.voiceView.also { binding ->
            binding.ivVoiceAvatar.loadRound(userAvatar)
            Glide.with(context)
                .asBitmap()
                .load(userAvatar)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The avatar is cut to a 50-size centre square before the blur is applied,
                        // so the blurred background is built from a small bitmap.
                        // WxChatVoiceHeaderTarget receives the result.
                        val bitmap = BitmapUtil.centerSquareScaleBitmap(resource, 50)
                        Glide.with(context)
                            .asBitmap()
                            .load(bitmap)
                            .apply(getOptions(0, false).transform(BlurTransformation()))
                            .into(WxChatVoiceHeaderTarget(binding))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            binding.tvVoiceName.text = userName

            // Tapping the overlay opens the voice call screen with status 0, and the start button
            // uses status 3.
            binding.clVoice.click {
                binding.clVoice.G()
                toVoice(0)
            }

            binding.ivVoiceStart.click {
                binding.clVoice.G()
                toVoice(3)
            }

            // The stop button builds its own result with connStatus 2 and no time. VoiceConnResult
            // then adds a voice call row with receive 2 and duration 0.
            binding.ivVoiceStop.click {
                binding.clVoice.G()
                val intent = Intent()
                intent.putExtra("connStatus", 2)
                VoiceConnResult(intent)
            }

        }

    }

    /**
     * Both buttons of the overlay open the voice call screen under request code 9 with the current
     * speaker flag, the partner id and a start status. The result is handled in VoiceConnResult.
     */
    private fun toVoice(status: Int) {
        val bundle = Bundle()
        bundle.putBoolean("isMeSend", isMeSend)
        bundle.putInt("id", user_id.toInt())
        bundle.putInt("status", status)
        val intent = Intent(this, WxVoiceConnAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 9)
    }

    /**
     * Posted to the list so it runs after pending layout. With an empty list it asks for position
     * -1.
     */
    private fun scrollToBottom() {
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(wxChatAdapter.data.size - 1)
        }
    }

    /**
     * Flips who speaks for later messages and names the new speaker in a toast. getLocalSendUser
     * reports the same choice.
     */
    private fun changeSendMe() {
        isMeSend = !isMeSend
        toast("当前发言: ${if (isMeSend) myName else userName}")
    }

    override fun getLocalSendUser(): String {
        return if (isMeSend) {
            myName
        } else {
            userName
        }
    }

    /**
     * Central insert. msgType 999999 is a time row whose msg is a millisecond timestamp.
     * target_user -1 uses the current speaker, 1 forces me and 0 forces the partner. A non-zero
     * msgId inserts after selectPosition instead of appending.
     */
    fun sendMsg(
        msg: String,
        msgType: Int,
        extras: String = "",
        msg_receive: Int = 0,
        target_user: Int = -1,
        msgId: Int = 0
    ) {

        // The gap check runs before the empty test, so an empty msg can still add a time row and
        // still update lastTime. Example: the last send at 10:00:00 and this one at 10:02:01 is
        // 121,000 ms, more than 120,000, so a time row is added first.
        if (msgType != 999999) {
            if (System.currentTimeMillis() - lastTime > 2 * 60 * 1000) {//大于两分钟 插入时间
                sendMsg(System.currentTimeMillis().toString(), 999999)
            }
        }
        lastTime = System.currentTimeMillis()

        if (msg == "")
            return

        // Example: a refunded transfer sent by the partner (meSend 0) passes target_user 1, so
        // isMy is true and the refund row is on my side.
        val isMy = if (target_user == -1) isMeSend else (target_user == 1)
        LogUtils.i("way", "插入数据 ： conversationId = $conversationId isMy = $isMy target_user = ${target_user} ")

        // The bean is turned into a map and conversationId is removed, so the insert does not take
        // that field from the bean. The returned row id becomes this chat's id, and later sends
        // reuse it.
        if (conversationId == -1) {//需要新建聊天
            conversationId = Room.getInstance()?.insert("CONVERSATION", JSON.parseObject(
                JSON.toJSONString(
                    WxConversationBean(
                        name = userName,
                        image = userAvatar,
                        id = user_id,
                    )
                )
            ).innerMap.apply {
                remove("conversationId")
            })!!.toInt()
        }

        val bean = MsgBean().apply {
            this.chatId = msgId
            meSend = if (isMy) 1 else 0
            name = if (isMy) myName else this@WxChatAct.userName
            avatar = if (isMy) myAvatar else this@WxChatAct.userAvatar
            userId = if (isMy) -1 else this@WxChatAct.user_id.toInt()
            this.receive = msg_receive
            this.conversationId = this@WxChatAct.conversationId
            this.msgType = msgType
            this.extra = extras
            // For receive 2 any passed extras are replaced by a JSON object whose isSend is 0 for
            // my rows and 1 for the partner's.
            if (this.receive == 2) {
                val obj = JSON.parseObject("{}")
                obj["isSend"] = if (isMy) 0 else 1
                this.extra = obj.toJSONString()
            }
        }
        LogUtils.d("way", "receive = ${bean.receive} ==> extra = ${GsonUtils.toJson(bean.extra)}")

        bean.msg = msg
        // The id returned by the view model becomes the row's chatId. The second argument is true
        // only for plain appends.
        bean.chatId = wxChatVM.sendMsg(bean, msgId == 0).toInt()

        if (msgId == 0) {
            wxChatAdapter.addData(bean)
            scrollToBottom()
        } else {
            // To insert a row, every row after selectPosition is deleted and saved again, each one
            // storing the id it gets back as its new chatId. The new bean is then shown right
            // after the selected row.
            if (msgId != 0) {
                val size = wxChatAdapter.data.size

                val list = wxChatAdapter.data.subList((selectPosition + 1), size)
                val list2 = wxChatAdapter.data.subList((selectPosition + 1), size)
                list.forEach {
                    wxChatVM.deleteMsg(it, false)
                }
                list2.forEach {
                    it.chatId = wxChatVM.sendMsg(it, false).toInt()
                }
                LogUtils.i("way", "交换数据")
                wxChatAdapter.addData((selectPosition + 1), bean)
            }
        }
    }

    /**
     * Dispatches function pager taps by the FuncBean's label. Most entries open a sub-screen whose
     * result comes back through onActivityResult.
     */
    private val onFuncMenuItem =
        AdapterView.OnItemClickListener { parent, _, position, _ ->

            val bean = parent!!.adapter.getItem(position) as FuncBean

            when (bean.funcName) {
                "拍摄" -> {
                    selectPhoto(cameraPic = true)
                }
                "相册" -> {
                    // The album allows up to nine picks, and the camera entry takes one photo.
                    // Both come back through getSelectPhoto.
                    selectPhoto(maxCount = 9)
                }
                "文件" -> toFile()
                "语音输入" -> {
                    // Voice input asks for a duration, and the number entered goes to
                    // WxChatPositionMsgListener.
                    DialogHelper.WxInputNumber(context, hint = "时间长度:", listener = WxChatPositionMsgListener(this))
                }
                "视频通话" -> {
                    DialogHelper.WxSelectVideoConn(context, WxChatConnListener(this))
                }
                "位置" -> toTxMap()
                "发送链接" -> {
                    startActivityForResult(Intent(this, WxLinkAct::class.java), 23)
                }
                "转账" -> toTransfer()
                "红包" -> toHongBao()
                "名片" -> toContacts()
                "添加时间" -> toTime()
                "添加系统消息" -> {
                    startActivityForResult(Intent(this, WxSystemSendAct::class.java), 22)
                }

            }
        }

    /**
     * Request 8, which VideoConnResult handles. The current speaker flag and the partner id go to
     * the call screen.
     */
    fun toVideoConn() {
        val bundle = Bundle()
        bundle.putBoolean("isMeSend", isMeSend)
        bundle.putInt("id", user_id.toInt())
        val intent = Intent(this, WxVideoConnAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 8)
    }

    fun toAudioConn() {
        if (isMeSend) {
            val bundle = Bundle()
            bundle.putBoolean("isMeSend", isMeSend)
            bundle.putInt("id", user_id.toInt())
            val intent = Intent(this, WxVoiceConnAct::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 9)
        } else {
            binding.voiceView.clVoice.V()
        }
    }

    /**
     * The map opens only when both location permissions are granted. Any denial shows a toast and
     * does nothing else.
     */
    private fun toTxMap() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(deniedList, "地图功能需要您同意定位权限", "确定")
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中同意定位权限", "确定")
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?>? ->
                if (allGranted) {
                    startActivityForResult(Intent(this, WxMapAct::class.java), 17)
                } else {
                    toast("权限获取失败，您需要去设置当中同意定位权限")
                }
            }
    }

    private fun toHongBao() {
        startActivityForResult(Intent(this, WxHongBaoAct::class.java), 18)
    }

    private fun toTransfer() {
        val bundle = Bundle().apply {
            putBoolean("isMeSend", isMeSend)
            putInt("id", user_id.toInt())
        }
        LogUtils.e("way", "==》 是我发送的：${isMeSend}")
        val intent = Intent(this, WxTransferAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 19)
    }

    /**
     * Also used to edit a card: doEditMsg sets editCard first, and wxContactsResult then rewrites
     * the selected row instead of sending.
     */
    private fun toContacts() {
        val bundle = Bundle().apply {
            putInt("type", WxContactsAct.sendManLabel)
        }
        val intent = Intent(this, WxContactsAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 20)
    }

    /**
     * An empty data string starts a new file message. doEditMsg passes the selected file row's
     * JSON so its fields can be edited and returned with update set.
     */
    private fun toFile(data: String = "") {
        val bundle = Bundle()
        bundle.putString("data", data)
        val intent = Intent(this, WxFileAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 21)
    }

    /**
     * The title goes to WxChatTimeHandler together with this activity. doEditMsg passes "修改时间" and
     * every other caller uses the default.
     */
    private fun toTime(title: String = "发送系统时间") {
        CardDatePickerDialog.builder(context)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose(WxChatTimeHandler(title, this))
            .build()
            .show()
    }

    /**
     * editCard and editImg mark that the next contact or photo result should edit the selected
     * row. selectPosition is the adapter index the long-press menus act on.
     */
    var editCard: Boolean = false
    var editImg: Boolean = false
    var selectPosition: Int = -1

    /**
     * Only RESULT_OK results are handled, and each request code goes to its own handler. Codes 81
     * to 83 all go to one handler as message types 14, 15 and 16.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {//聊天记录设置
                    WxChatSettingResult(data)
                }
                8 -> {//视频通话
                    VideoConnResult(data)
                }
                9 -> {//语音通话
                    VoiceConnResult(data)
                }
                17 -> {//wx地图
                    wxMapResult(data)
                }
                18 -> {//wx红包
                    wxHongBaoResult(data)
                }
                19 -> {//wx转账
                    WxTransferResult(data)
                }
                20 -> {//wx联系人
                    wxContactsResult(data)
                }
                21 -> {//wx文件
                    WxFileResult(data)
                }
                22 -> {//系统消息
                    WxSystemSendResult(data)
                }
                23 -> {//链接
                    LinkResult(data)
                }
                48 -> {//wx转发
                    // A forward can add rows to this conversation, so the history is loaded again
                    // and the reload flag makes the observer replace the list.
                    reload = true
                    wxChatVM.loadChat(conversationId)
                }
                80 -> {
                    refreshListUser(data)
                }
                81 -> {
                    ChatReceiveHelperResult(data, 14)
                }
                82 -> {
                    ChatReceiveHelperResult(data, 15)
                }
                83 -> {
                    ChatReceiveHelperResult(data, 16)
                }
                else -> {
                }
            }
        }


    }

    /**
     * Each picked item is loaded as a bitmap. WxChatSelectPhotoTarget gets the JSON, this activity
     * and the path so it can build the message once the bitmap is ready.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        for (localMedia in result) {
            val json = JSONObject()
            // Videos keep their original path and images use the compressed path. The target stores
            // the bubble's width and height, the keys the image providers read.
            val path = if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                json["mimeType"] = "VIDEO"
                localMedia.path
            } else {
                json["mimeType"] = "IMAGE"
                localMedia.compressPath
            }
            //转bitmap
            Glide.with(context)
                .asBitmap()
                .load(path)
                .into(WxChatSelectPhotoTarget(json, this, Ref.ObjectRef<String>().apply { element = path }))
        }

    }

    /**
     * Location results become msgType 8 rows whose extras carry the returned location JSON, or an
     * empty string if there is none.
     */
    private fun wxMapResult(data: Intent?) {
        val extras = data?.getStringExtra("extras")
        sendMsg("地图", 8, extras ?: "")
    }

    /**
     * Money and remark are required; a missing extra throws. Both are packed into the JSON text of
     * a msgType 5 red packet row.
     */
    private fun wxHongBaoResult(data: Intent?) {
        if (data != null) {
            val money = data.getStringExtra("money")!!
            val remark = data.getStringExtra("remark")!!
            val jsonstr = JSONObject()
            jsonstr["money"] = money
            jsonstr["remark"] = remark
            val json = jsonstr.toJSONString()
            sendMsg(json, 5)
        }
    }

    private fun wxContactsResult(data: Intent?) {
        if (data != null) {
            val user: UserBean =
                data.getParcelableExtra("data")!!
            val json = JSONObject()
            json["name"] = user.name
            json["avatar"] = user.avatar
            json["number"] = user.number
            json["receive_name"] = if (!isMeSend) myName else userName

            val map = json.toJSONString()

            // The flag is cleared before the index check, so a stale selectPosition drops the edit
            // without leaving edit mode on.
            if (editCard) {
                editCard = false
                if (!wxChatAdapter.data.isIndexValid(selectPosition)) return
                val data = wxChatAdapter.data[selectPosition]
                data.msg = map
                wxChatAdapter.notifyItemChanged(selectPosition)
                wxChatVM.dataChange(data, false)
                return
            }
            sendMsg(map, 7)
        }
    }

    private fun WxFileResult(data: Intent?) {
        if (data != null) {
            val json = JSONObject()
            json["title"] = data.getStringExtra("title")
            json["size"] = data.getStringExtra("size")
            json["unit"] = data.getStringExtra("unit")
            json["type"] = data.getStringExtra("type")
            json["showPc"] = data.getBooleanExtra("showPc", false)
            // update false sends a new msgType 10 row. true replaces the selected row's JSON in
            // place, after its index is checked.
            if (!data.getBooleanExtra("update", false)) {
                sendMsg(json.toJSONString(), 10)
            } else {
                if (!wxChatAdapter.data.isIndexValid(selectPosition)) return
                val bean = wxChatAdapter.data[selectPosition]
                bean.msg = json.toJSONString()
                wxChatVM.dataChange(bean, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
        }
    }

    /**
     * Transfers are msgType 6 rows with money, remark and name in their JSON. Every extra is
     * required.
     */
    private fun WxTransferResult(data: Intent?) {
        if (data != null) {
            val money = data.getStringExtra("money")!!
            val remark = data.getStringExtra("remark")!!
            val name = data.getStringExtra("name")!!
            val jsonstr = JSONObject()
            jsonstr["money"] = money
            jsonstr["remark"] = remark
            jsonstr["name"] = name
            val json = jsonstr.toJSONString()
            sendMsg(json, 6)
        }
    }

    /**
     * A call that switches to audio opens the voice flow with no transition animation. Otherwise
     * the duration becomes a msgType 4 row, with the call status stored as receive.
     */
    private fun VideoConnResult(data: Intent?) {
        if (data != null) {
            if (!data.getBooleanExtra("toAudio", false)) {
                val status = data.getIntExtra("connStatus", 0)
                val time = data.getLongExtra("time", 0)
                sendMsg("$time", 4, msg_receive = status)
            } else {
                toAudioConn()
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * The duration in ms becomes the row text and connStatus becomes receive on a msgType 3 row.
     * With connStatus 2, sendMsg replaces extras with the isSend JSON.
     */
    private fun VoiceConnResult(data: Intent?) {
        if (data != null) {
            val status = data.getIntExtra("connStatus", 0)
            val time = data.getLongExtra("time", 0)
            sendMsg("$time", 3, msg_receive = status)
        }
    }

    private fun WxSystemSendResult(data: Intent?) {
        if (data != null) {
            val json = data.getStringExtra("msg")!!
            sendMsg(json, 0)
        }
    }

    /**
     * Settings may have changed the flags, the background or the history, so all three are
     * refreshed. Clearing only empties the list on screen here.
     */
    private fun WxChatSettingResult(data: Intent?) {
        wxHomeVM.getHomeById(conversationId)
        setChatBackGround()
        data?.let {
            val clear =
                it.getBooleanExtra("clear", false)
            if (clear) {//清空聊天记录
                wxChatAdapter.setList(mutableListOf())
            }
        }
    }

    private fun LinkResult(data: Intent?) {
        val json = data!!.getStringExtra("jsonStr")!!
        sendMsg(json, 9)
    }

    /**
     * A non-zero addTime in the returned JSON adds that time row first, so the helper message
     * appears under the chosen time.
     */
    private fun ChatReceiveHelperResult(data: Intent?, type: Int) {
        if (data != null) {
            val json = data.getStringExtra("msg")!!
            val jsonObj = JSON.parseObject(json)
            val addTime = jsonObj.getLongValue("addTime")
            if (addTime != 0L)
                sendMsg("$addTime", 999999)
            sendMsg(json, type)
        }
    }

    /**
     * Applies an edited contact to every row whose userId matches its id, in the store and on
     * screen. It then arms updataHomeUserInfo before asking for the home row so that row gets the
     * same data. The remark must be non-null.
     */
    private fun refreshListUser(data: Intent?) {
        data?.apply {
            getParcelableExtra<UserBean>("data")?.apply {
                wxChatVM.listAllChange(conversationId, this)
                for (i in wxChatAdapter.data.indices) {
                    if (id == wxChatAdapter.data[i].userId) {
                        wxChatAdapter.data[i].avatar = avatar
                        wxChatAdapter.data[i].name = name
                        wxChatAdapter.data[i].nickName = remark!!
                    }
                }
                wxChatAdapter.notifyDataSetChanged()
                updataHomeUserInfo = true
                wxHomeVM.getHomeById(conversationId)
                binding.titleBar.tvTitle.text = realName
            }

            // The returned openAV follows the same rule as in initData: -1 does nothing, 0 opens
            // video and anything else opens voice.
            val openAV = data.getIntExtra("openAV", -1)
            when (openAV) {
                -1 -> {}
                0 -> {
                    toVideoConn()
                }
                else -> {
                    toAudioConn()
                }
            }
        }
    }

    /**
     * Three long-press sources open the same menu for a row: a bus event carrying an index, a long
     * press on the row and a long press on its content view. Each one stores selectPosition first
     * so doLongMsg knows the target.
     */
    private fun initAdapterEvent() {
        LiveEventBus
            .get<Any>("longClick")
            .observe(this) {
                selectPosition = it as Int
                XPopup.Builder(context)
                    .asBottomList(
                        "",
                        getLongMsgArray(wxChatAdapter.data[it])
                    ) { pos, str ->
                        doLongMsg(str)
                    }
                    .show()
            }

        wxChatAdapter.setOnItemLongClickListener { _, _, position ->
            selectPosition = position
            XPopup.Builder(context)
                .asBottomList(
                    "",
                    getLongMsgArray(wxChatAdapter.data[position])
                ) { pos, str ->
                    doLongMsg(str)
                }
                .show()
            true
        }

        wxChatAdapter.addChildLongClickViewIds(R.id.clContent)
        wxChatAdapter.setOnItemChildLongClickListener { viewAdapter, view, position ->
            selectPosition = position
            // A long press on the content view opens the menu only for red packet rows (msgType
            // 5). It returns true either way, so for other types it does nothing.
            if (wxChatAdapter.data[position].msgType == 5) {
                XPopup.Builder(context)
                    .asBottomList(
                        "",
                        getLongMsgArray(wxChatAdapter.data[position])
                    ) { pos2, str ->
                        doLongMsg(str)
                    }
                    .show()
            }
            true
        }

        // A tap toggles a row's check only in multi-select mode, which the forward action turns
        // on. toForward collects the checked rows.
        wxChatAdapter.setOnItemClickListener { adapter, view, position ->
            if (wxChatAdapter.showCheck) {
                wxChatAdapter.data[position].check = !wxChatAdapter.data[position].check
                wxChatAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * A setTransfer event marks the transfer at its position as collected. It stores the save
     * path, a time 20,000 ms from now and the new receive, then adds a type 6 "get" row from the
     * side opposite the transfer's sender.
     */
    private fun initEvent() {
        LiveEventBus
            .get<Any>("setTransfer")
            .observe(this) { it ->
                val bean = it as EventWxTransferBean
                val data = wxChatAdapter.data[bean.position]
                val obj = JSON.parseObject(data.msg)
                obj["save_path"] = "零钱余额"
                obj["time_get"] = System.currentTimeMillis() + (20 * 1000)
                val str = obj.toJSONString()
                data.msg = str
                data.receive = bean.receive
                wxChatVM.dataChange(data)
                wxChatAdapter.notifyItemChanged(bean.position)

                //插入领取消息
                sendMsg(
                    str,
                    6,
                    "get",
                    bean.receive,
                    if (data.meSend == 1) 0 else 1
                )
            }
    }

    /**
     * Each action works on the row at selectPosition, checked again here because the list may have
     * changed since the menu opened. Most actions update the row, save it through dataChange and
     * redraw that one item.
     */
    private fun doLongMsg(str: String) {
        if (!wxChatAdapter.data.isIndexValid(selectPosition)) return
        val data = wxChatAdapter.data[selectPosition]
        when (str) {
            "撤回" -> {
                // The row is removed before deleting, so the flag is true only if it was the last
                // row. Example: with 5 rows and index 4, the size after removal is 4, so the flag
                // is true.
                wxChatAdapter.remove(data)
                wxChatVM.deleteMsg(
                    data,
                    selectPosition == wxChatAdapter.data.size
                )
                sendMsg("你撤回了一条消息 重新编辑", 0)
            }
            "引用" -> {
                XPopup.Builder(context)
                    .asInputConfirm("请输入回复消息", "") {
                        val extras = data.name + "：" + data.msg
                        sendMsg(it, 17, extras)
                    }
                    .show()
            }
            "插入" -> {
                XPopup.Builder(context)
                    .asInputConfirm("请输入文字消息", "") {
                        // msgId is the selected chatId plus one, which makes sendMsg insert after
                        // the selected row instead of appending.
                        sendMsg(it, 1, msgId = (data.chatId + 1))
                    }
                    .show()
            }
            "修改" -> {
                doEditMsg(data)
            }
            "修改时间" -> {
                doEditMsg(data)
            }
            "红包领取" -> {
                LogUtils.e("way", "data  =  ${GsonUtils.toJson(data)}")
                LogUtils.e("way", "data  =  ${data.receive}")
                // A packet already marked 1 is left alone. A partner's packet is only marked -1
                // with no extra row. My own packet gets receive 1, the receiver's name, avatar and
                // id in extra, and a system row.
                if (data.receive == 1)
                    return
                if (data.meSend == 0) {//不是我发的
                    val extraStr = "你领取了${userName}的红包"
                    data.receive = -1
                    wxChatVM.dataChange(data)
                    wxChatAdapter.notifyItemChanged(selectPosition)
                    return
                } else {
                    val extraStr = "${userName}领取了你的红包"
                    data.receive = 1
                    val json = JSONObject()
                    json["getName"] = userName
                    json["getAvatar"] = userAvatar
                    json["getId"] = data.userId
                    data.extra = json.toJSONString()
                    wxChatVM.dataChange(data)
                    wxChatAdapter.notifyItemChanged(selectPosition)
                    sendMsg(extraStr, 0)
                    return
                }
            }
            "已读/未读切换" -> {
                // Toggles between 0 and 1. Any other receive value becomes 1.
                data.receive = if (data.receive == 0) 1 else 0
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "转发" -> {
                // The forward action turns multi-select on or off for the list, but always shows
                // the keyboard's check bar.
                wxChatAdapter.showCheck = !wxChatAdapter.showCheck
                wxChatAdapter.notifyDataSetChanged()
                binding.keyboard.showCheck(true)
            }
            "复制" -> {
                toast("复制成功")
                val cmb = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = data.msg
            }
            "编辑语音内容" -> {
                toEditVoiceContent(data)
            }
            "删除" -> {
                wxChatAdapter.remove(data)
                wxChatVM.deleteMsg(
                    data,
                    selectPosition == wxChatAdapter.data.size
                )
            }
            "对方将你拉黑" -> {
                data.black = 1
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                sendMsg("消息已发出，但被对方拒收了。", 0)
            }
            "对方将你删除" -> {
                data.black = 1
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                sendMsg("${userName}开启了朋友验证，你还不是他（她）朋友。请先发送朋友验证请求，对方验证通过后，才能聊天。发送朋友验证", 0)
            }
            "通话未接听" -> {
                data.receive = 0
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "通话已拒绝" -> {
                data.receive = 2
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "转账已过期", "转账已退还" -> {
                data.receive = if (str == "转账已退还") 2 else 3
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                LogUtils.e("way", "--> 转账已退还 mSend ${data.meSend}")
                if (str != "转账已过期") {
                    val position = if (data.meSend == 0) 1 else 0
                    sendMsg(data.msg, 6, msg_receive = 2, target_user = position)
                }
            }
            "通话已取消(已读)" -> {
                data.receive = 4
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "通话已取消(未读)" -> {
                data.receive = 1
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "对方发送" -> {
                data.meSend = if (data.meSend == 0) 1 else 0
                data.avatar =
                    if (data.avatar == myAvatar) userAvatar else myAvatar
                wxChatVM.dataChange(data, false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
        }
    }

    /**
     * Chooses the editor by msgType. Text edits happen in place, while image, card, time and file
     * edits open the matching picker. Flags or the passed data tell that picker's result to
     * rewrite the selected row.
     */
    private fun doEditMsg(data: MsgBean) {
        when (data.msgType) {
            1 -> {
                XPopup.Builder(context)
                    .asInputConfirm(
                        "", "请输入要修改的文本内容"
                    ) {
                        data.msg = it
                        wxChatAdapter.notifyItemChanged(selectPosition)
                        wxChatVM.dataChange(data)
                    }
                    .show()
            }
            2 -> {
                editImg = true
                selectPhoto(false, 1)
            }
            // Call and duration rows (types 3, 4, 12) get a number dialog. WxChatDoEditMsgListener
            // applies the value to this row.
            4, 3, 12 -> {
                DialogHelper.WxInputNumber(context, hint = "时间长度:", listener = WxChatDoEditMsgListener(data, this))
            }
            7 -> {
                editCard = true
                toContacts()
            }
            999999 -> {
                toTime("修改时间")
            }
            10 -> {
                // Parsing and serialising again normalises the stored text before it is passed to
                // the file screen as its data extra.
                val map = JSON.parseObject(data.msg).toJSONString()
                toFile(map)
            }
        }
    }

    /**
     * The voice row's extra holds the text shown with it. An empty input hides it, as the dialog
     * hint says.
     */
    private fun toEditVoiceContent(data: MsgBean) {
        XPopup.Builder(context)
            .asInputConfirm(
                "修改语音内容",
                "",
                "内容为空，则不显示"
            ) {
                data.extra = it
                wxChatAdapter.notifyItemChanged(selectPosition)
                wxChatVM.dataChange(data)
            }
            .show()
    }

    /**
     * Sends the checked rows as JSON with the speaker flag, a title and the partner's details
     * under request 48, then leaves multi-select. The success toast shows as soon as the screen
     * opens.
     */
    fun toForward(type: Int) {
        val forList = mutableListOf<MsgBean>()
        wxChatAdapter.data.forEach { data ->
            if (data.check) {
                forList.add(data)
            }
        }

        val bundle = Bundle().apply {
            putString("json", JSON.toJSONString(forList))
            putInt("type", type)
            putBoolean("isMeSend", isMeSend)
            putString("title", "${myName}与${userName}的聊天记录")
            putString("user_id", user_id)
            putString("user_avatar", userAvatar)
            putString("user_name", userName)
            putInt("c_id", conversationId)
        }
        val intent = Intent(this, WxForwardingAct::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 48)

        if (wxChatAdapter.showCheck) {
            wxChatAdapter.showCheck = false
            wxChatAdapter.notifyDataSetChanged()
            binding.keyboard.showCheck(false)
        }
        ToastUtils.showShort("发送成功")
    }

    /**
     * Back first leaves multi-select mode. Only when it is off does it close the screen.
     */
    override fun onBackPressed() {//多选转发
        if (wxChatAdapter.showCheck) {
            wxChatAdapter.showCheck = false
            wxChatAdapter.notifyDataSetChanged()
            binding.keyboard.showCheck(false)
        } else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.keyboard.etChat.setText("")
        binding.keyboard.etChat.clearComposingText()
    }

}
