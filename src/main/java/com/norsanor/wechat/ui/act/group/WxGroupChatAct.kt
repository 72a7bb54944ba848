/*
 * Runs a group chat screen: it loads the conversation's messages and header data through WxChatVM
 * and WxHomeVM, shows them in WxChatAdapter, and turns typed text, function-menu picks and results
 * from other screens into new messages through sendMsg. sendMsg builds each MsgBean, saves it
 * through the view model, then appends it or inserts it after the selected row. Every long-press
 * route stores the pressed row in selectPosition, and later actions read and edit the message at
 * that index, including picker results that arrive afterwards. The editCard and editImg flags make
 * the next contact or photo result rewrite the selected message instead of sending a new one.
 * LiveEventBus observers keep the member count, names, avatars and transfer state in step with
 * other screens.
 */
package com.norsanor.wechat.ui.act.group

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxChatBaseAct
import com.norsanor.wechat.bean.EventWxTransferBean
import com.norsanor.wechat.bean.FuncBean
import com.norsanor.wechat.bean.GroupHongBaoBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActChatBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.VoiceSendPopup2
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxFileAct
import com.norsanor.wechat.ui.act.WxForwardingAct
import com.norsanor.wechat.ui.act.WxLinkAct
import com.norsanor.wechat.ui.act.WxMapAct
import com.norsanor.wechat.ui.act.WxSystemSendAct
import com.norsanor.wechat.ui.adapter.WxChatAdapter
import com.norsanor.wechat.ui.adapter.WxKeyboardAdapter
import com.norsanor.wechat.view.page.WxFunPager2
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.click
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.loadBg
import com.norsanor.core.ext.load
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.loadChatDialog

/**
 * The speaker state read through isMeSend() decides whether new messages carry this user's name
 * and avatar or those of the member last picked as sender.
 */
class WxGroupChatAct: WxChatBaseAct() {

    val binding: WxActChatBinding by ActivityViewBinding(WxActChatBinding::class.java, this)

    lateinit var wxHomeVM: WxHomeVM
    lateinit var wxChatAdapter: WxChatAdapter
    /**
     * Set just before the contact picker is opened from the edit menu, so the next contact result
     * replaces the selected card message; wxContactsResult clears it when that result is handled.
     */
    var editCard = false

    /**
     * Stays -1 until read from the launching intent; it is the key for loading, saving and
     * updating every message of this chat.
     */
    var conversationId = -1
    /**
     * Comma-separated member ids; the number of pieces is the member count in the title, e.g.
     * "4,7,9" gives 3 and the default "-1" gives 1.
     */
    var user_id = "-1"
    var titleName = ""
    /**
     * Avatar and name of the member currently chosen as speaker, set from the result for request 9
     * and used for messages not sent as this user.
     */
    var userAvatar = ""
    var userName = ""
    var myName = ""
    var myAvatar = ""
    var numSize = 0
    /**
     * Set when a forward returns, so that the next batch from msgLive replaces the list instead of
     * being appended to it.
     */
    var reload = false

    /**
     * Index into wxChatAdapter.data of the row last long-pressed; edit, delete, insert and the
     * picker results that edit a message all use this index, so it must still point at the same
     * row when they run.
     */
    var selectPosition = -1
    var sendNotice = ""
    /**
     * Gets both view models from the activity scope, then reads the chat id, member ids and title
     * from the intent extras and this user's name and avatar from the JSON string kept under
     * WX_APP_USER_INFO. The header request is made here so that the homeLive observer can later
     * set the title; nothing is read when the intent has no extras.
     */
    override fun initData() {
        LogUtils.e("way","----> 群聊天页面")
        loadChatDialog()
        wxChatVM = ViewModelProvider(activity)[WxChatVM::class.java]
        wxHomeVM = ViewModelProvider(activity)[WxHomeVM::class.java]
        intent.extras?.let {
            conversationId = it.getInt("conversationId",-1)
            user_id = it.getString("userId","-1")
            titleName = it.getString("name","")
            val userStr = SP.getStr("WX_APP_USER_INFO")
            val userBean = JSON.parseObject(userStr ?: "",WxAppUserInfoBean::class.java)
            myName = userBean.name
            myAvatar = userBean.avatar
            wxHomeVM.getHomeById(conversationId)
        }
    }

    /**
     * The member count is computed before the title is set, and the adapter is attached before
     * loadChat so that the loaded messages have a list to land in.
     */
    override fun initView() {
        numSize = user_id.split(",").size
        binding.run {
            titleBar.ivMore.V()
            // The title is the chat name followed by the count in parentheses, e.g. "Team" with
            // three ids shows "Team(3)".
            titleBar.tvTitle.text = "${titleName}(${numSize})"
            titleBar.tvTitle.bold()
            wxChatAdapter = WxChatAdapter()
            recyclerView.adapter = wxChatAdapter
            wxChatVM.loadChat(conversationId)
            initKeyboard()
        }
    }

    /**
     * Opens the group settings screen under request 1001 with the member ids, the chat id and the
     * current speaker's name; its result comes back to WxChatSettingResult.
     */
    override fun initListener() {
        initAdapterEvent()
        initEvent()
        binding.run {
            titleBar.ivMore.clickWithTrigger {
                val bundle = Bundle()
                bundle.putString("user_id",user_id)
                bundle.putInt("conversationId",conversationId)
                bundle.putString("userName",if(isMeSend()) myName else userName)
                val intent = Intent(this@WxGroupChatAct, WxGroupSettingAct::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent,1001)
            }
            noticeView.llNotice.clickWithTrigger(block = NoticeViewAction(binding))
        }

    }

    /**
     * Three routes open the same menu, which getLongMsgArray builds for the pressed message: the
     * "longClick" bus event carrying a position, a long press on a row, and a long press on the
     * clContent child view. Each one stores the position first, because doLongMsg reads the
     * message from selectPosition when an entry is chosen.
     */
    private fun initAdapterEvent() {
        LiveEventBus.get<Int>("longClick").observe(this){
            selectPosition = it
            XPopup.Builder(context).asBottomList("",getLongMsgArray(wxChatAdapter.data[it])){ _, text ->
                doLongMsg(text)
            }.show()
        }
        wxChatAdapter.setOnItemLongClickListener { _, _, position ->
            selectPosition = position
            XPopup.Builder(context).asBottomList("",getLongMsgArray(wxChatAdapter.data[position])){ _, text ->
                doLongMsg(text)
            }.show()
            true
        }
        wxChatAdapter.addChildLongClickViewIds(R.id.clContent)
        wxChatAdapter.setOnItemChildLongClickListener { _, _, position ->
            selectPosition = position
            // Child long presses open the menu only for message types 5, 6 and 13; for other types
            // the press is consumed and no menu appears.
            when(wxChatAdapter.data[position].msgType){
                5,6,13 -> {
                    XPopup.Builder(context).asBottomList("",getLongMsgArray(wxChatAdapter.data[position])){ _, text ->
                        doLongMsg(text)
                    }.show()
                }
            }
            true
        }
        // While check mode is on, a tap toggles the row's check flag, which toForward reads to
        // collect the messages to forward; outside check mode taps do nothing here.
        wxChatAdapter.setOnItemClickListener { _, _, position ->
            if(wxChatAdapter.showCheck){
                wxChatAdapter.data[position].check = !wxChatAdapter.data[position].check
                wxChatAdapter.notifyItemChanged(position)
            }
        }
    }


    private fun initEvent() {
        // Messages sent as this user get the current name, avatar and userId -1 before display, so
        // those rows show this user's latest profile.
        wxChatVM.msgLive.observe(this){
            it.forEach { item ->
                if(item.meSend == 1){
                    item.avatar = myAvatar
                    item.name = myName
                    item.userId = -1
                }
            }
            // The reload flag is consumed once: the list is emptied and the fresh batch replaces
            // it; without the flag, batches are appended.
            if(reload){
                reload = false
                wxChatAdapter.setList(ArrayList())
            }
            wxChatAdapter.addData(it)
            scrollToBottom()
        }
        wxHomeVM.homeLive.observe(this){homeB ->
            if(homeB.size > 0){
                // The header's disturb field holds a JSON object; when parsing gives null, both
                // flags default to 0 and every indicator takes its G() branch.
                val extraB = JSON.parseObject(homeB[0].disturb)
                val disturb = extraB?.getIntValue("disturb") ?: 0
                val ear = extraB?.getIntValue("ear") ?: 0
                binding.titleBar.run {
                    // titleExtras takes V() when either flag is 1, and each icon follows its own
                    // flag; e.g. disturb 1 and ear 0 call V() on titleExtras and ivNotNotice and
                    // G() on ivNotNotice2.
                    if(disturb == 1 || ear == 1)
                        titleExtras.V()
                    else
                        titleExtras.G()
                    if(disturb == 1)
                        ivNotNotice.V()
                    else
                        ivNotNotice.G()
                    if(ear == 1)
                        ivNotNotice2.V()
                    else
                        ivNotNotice2.G()
                }
                titleName = homeB[0].name
                binding.titleBar.tvTitle.text = "${titleName}(${numSize})"
            }
        }
        wxHomeVM.chatInfoLive.observe(this){
            // A conversationId of 0 is treated as no settings; otherwise the background and
            // group-name options are copied into the adapter and every row is rebound.
            if(it.conversationId != 0){
                binding.ivChatBg.loadBg(it.background)
                wxChatAdapter.showName = it.showGroupName == 1
                wxChatAdapter.myGroupName = it.myGroupName
                wxChatAdapter.background = it.background
                wxChatAdapter.notifyDataSetChanged()
            }
        }
        // Member edits elsewhere publish the new comma-separated id list; the count and title are
        // recomputed from it, so "1,2" gives 2.
        LiveEventBus.get<String>("WX_GROUP_USER_ID_CHANGE").observe(this){
            user_id = it
            numSize = it.split(",").size
            binding.titleBar.tvTitle.text = "${titleName}(${numSize})"
        }
        // A transfer accepted in this chat (long-press confirm or the waiting screen), as in WxChatAct.
        LiveEventBus.get<EventWxTransferBean>("setTransfer").observe(this){ bean ->
            val data = wxChatAdapter.data[bean.position]
            // The transfer JSON gets a receiving destination and a time_get 20 seconds ahead, e.g.
            // a transfer accepted at 1,000,000 ms gets 1,020,000. The message is saved and
            // redrawn, then a type 6 reply with extras "get" is sent from the other side:
            // target_user 0 when the original was sent as this user, 1 otherwise.
            val obj = JSON.parseObject(data.msg)
            obj["save_path"] = "零钱余额"
            obj["time_get"] = System.currentTimeMillis() + (20 * 1000)
            data.msg = obj.toJSONString()
            data.receive = bean.receive
            wxChatVM.dataChange(data)
            wxChatAdapter.notifyItemChanged(bean.position)
            sendMsg(data.msg,6,"get",bean.receive,if (data.meSend == 1) 0 else 1)
        }
        LiveEventBus.get<String>("wx_user_name").observe(this){
            // Picking a member fills the input with an @mention and a trailing space, replacing
            // any text already typed.
            binding.keyboard.etChat.setText("@${it} ")
        }
        LiveEventBus.get<UserBean>("WX_UPDATA_USER_INFO").observe(this){
            // Stored messages are updated through listAllChange, and loaded rows whose userId
            // matches the edited id take the new avatar, name and remark; a null remark makes the
            // !! throw.
            wxChatVM.listAllChange(conversationId,it)
            wxChatAdapter.data.forEachIndexed { index, msgBean ->
                LogUtils.i("way","用户信息更新 昵称:${it.name} id = ${it.id} ${wxChatAdapter.data[index].userId}")
                if(it.id == msgBean.userId){
                    wxChatAdapter.data[index].avatar = it.avatar
                    wxChatAdapter.data[index].name = it.name
                    wxChatAdapter.data[index].nickName = it.remark!!
                }
            }
            wxChatAdapter.notifyDataSetChanged()
        }
    }


    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(this,appColor(R.color.gray_bg))
    }

    /**
     * In full-screen mode the keyboard view gets the key event first, and default handling runs
     * only if it returns false.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //全面屏下，点击输入框外部区域
        if (EmoticonsKeyboardUtils.isFullScreen(this)){
            return binding.keyboard.dispatchKeyEventInFullScreen(event) || super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    var filter: XhsFilter ? =null
    private fun initKeyboard() {
        binding.run {
            // Touching the message list resets the keyboard panel; returning false lets the list
            // still receive the touch and scroll.
            recyclerView.setOnTouchListener { _, _ ->
                keyboard.reset()
                false
            }
            keyboard.run {
                filter = XhsFilter()
                etChat.addEmoticonFilter(filter)
                addOnFuncKeyBoardListener {
                    scrollToBottom()
                }
                // The three toolbar buttons share the item_toolbtn layout and differ only in their
                // icon; the emoticon page adapter is set between the first and the second.
                val toolView = LayoutInflater.from(context)
                    .inflate(R.layout.item_toolbtn, null)
                toolView.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wx_emoji_search)
                addToolView(toolView)
                setAdapter(WxKeyboardAdapter(context, EmoticonInsertListener(this)).pageSetAdapter)
                val toolView2 = LayoutInflater.from(context)
                    .inflate(R.layout.item_toolbtn, null)
                toolView2.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wechat_emoji_favorites)
                addToolView(toolView2)
                val toolView3 = LayoutInflater.from(context)
                    .inflate(R.layout.item_toolbtn, null)
                toolView3.findViewById<ImageView>(R.id.iv_icon).load(R.drawable.ic_wechat_emoji_victory)
                addToolView(toolView3)
                //监听输入框高度变化
                etChat.setOnSizeChangedListener { _, _, _, _ -> scrollToBottom() }
                //监听底部菜单高度变化
                setOnSizeChanged {
                    scrollToBottom()
                }
                btnSend.clickWithTrigger {
                    // The input is sent as a type 1 text and then cleared; sendMsg checks the time
                    // gap before it drops an empty message, so an empty send can still add a time
                    // marker.
                    sendMsg(binding.keyboard.etChat.text.toString(),1)
                    binding.keyboard.etChat.setText("")
                }

                forward.clickWithTrigger {
                    toForward(0)
                }
                // A tap opens the member screen for the current id list; a long press calls
                // replaceVoice instead.
                btnVoiceOrText.click {
                    WxGroupManAct.start(activity,user_id)
                }
                btnVoiceOrText.setOnLongClickListener {
                    this.replaceVoice()
                    true
                }
                // The first ACTION_DOWN while voicePopupShow is false builds and shows a new
                // VoiceSendPopup2 and hands it that event; later MOVE and UP events go to the same
                // popup. Returning true keeps the whole gesture on this button.
                btnVoice.setOnTouchListener { _, event ->
                    if(event.action == MotionEvent.ACTION_DOWN){
                        if(!voicePopupShow){
                            voicePopupShow = !voicePopupShow
                            voicePopup = VoiceSendPopup2(context)
                            // The recorded duration becomes the body of a type 12 (voice) message.
                            voicePopup.t = VoiceSendTimeListener(this@WxGroupChatAct)
                            XPopup.Builder(context)
                                .shadowBgColor(Color.parseColor("#50000000"))
                                .setPopupCallback(VoicePopupDismissCallback(this@WxGroupChatAct))
                                .asCustom(voicePopup)
                                .show()
                            voicePopup.setTouchEvent(event)
                        }
                    }else if(event.action == MotionEvent.ACTION_MOVE){
                        voicePopup.setTouchEvent(event)
                    }else if(event.action == MotionEvent.ACTION_UP){
                        voicePopup.setTouchEvent(event)
                    }
                    return@setOnTouchListener true
                }
                // Item clicks in the function pager go to onFuncMenuItem.
                val funView = WxFunPager2(context).apply{
                    setBackgroundColor(appColor(R.color.keyboard_bg7))
                    setOnItemClickListener(onFuncMenuItem)
                }
                addFuncView(funView)
            }
        }
    }

    private fun scrollToBottom() {
        // Posting runs the scroll after the pending layout, so rows just added are counted in
        // data.size.
        binding.recyclerView.post{
            binding.recyclerView.scrollToPosition(wxChatAdapter.data.size-1)
        }
    }


    /**
     * Time of the last sendMsg call in milliseconds; it starts at 0, so the first message of a
     * session is preceded by a time marker.
     */
    var lastTime = 0L

    /**
     * Builds, stores and shows one MsgBean. target_user -1 follows the current speaker setting, 1
     * forces this user and any other value forces the selected member. homeChat is passed on to
     * the view model's save call, and a msgId other than 0 switches from appending to inserting
     * after selectPosition.
     */
    fun sendMsg(
        msg:String,
        msgType:Int,
        extras:String = "",
        msg_receive:Int = 0,
        target_user:Int = -1,
        homeChat:Boolean = true,
        msgId:Int = 0,
    ){
        // More than 120000 ms since the last call first sends a type 999999 message whose text is
        // the current time in ms; a gap of 150000 ms triggers it and 90000 ms does not. The marker
        // call skips this check itself, so the recursion stops after one level.
        val chatTime = System.currentTimeMillis() - lastTime
        if(msgType != 999999 && chatTime > 120000){
            sendMsg(System.currentTimeMillis().toString(),999999)
        }
        // lastTime moves forward even when msg is empty and nothing is sent.
        lastTime = System.currentTimeMillis()
        if(msg == ""){
            return
        }
        val meSend = if(target_user == -1) isMeSend() else if(target_user == 1) true else false
        var chatId = 0
        val bean = MsgBean().also {
            it.meSend = if(meSend) 1 else 0
            it.name = if(meSend) myName else userName
            it.avatar = if(meSend) myAvatar else userAvatar
            // Messages from another member carry sendId as userId, which the profile-update
            // handlers match on; this user's messages use -1.
            it.userId = if(meSend) -1 else sendId
            it.receive = msg_receive
            it.conversationId = conversationId
            it.msgType = msgType
            it.extra = extras
            it.msg = msg
            // The save call returns the new row id, kept as chatId; the insert action later reads
            // it.
            chatId = wxChatVM.sendMsg(it, homeChat).toInt()
            it.chatId = chatId
        }
        // msgId 为0时追加到末尾，否则插入到选中消息之后，并重新保存其后的消息
        if(msgId == 0){
            wxChatAdapter.addData(bean)
            scrollToBottom()
        }else{
            // Both views cover the rows after the selected one. They are deleted from storage and
            // saved again one by one only after the new message has been saved, and each takes the
            // id returned by its new save. The new bean is then placed in the adapter right after
            // the selected row, and this branch does not scroll.
            val after = wxChatAdapter.data.subList(selectPosition + 1,wxChatAdapter.data.size)
            val after2 = wxChatAdapter.data.subList(selectPosition + 1,wxChatAdapter.data.size)
            after.forEach {
                wxChatVM.deleteMsg(it,false)
            }
            after2.forEach {
                it.chatId = wxChatVM.sendMsg(it,false).toInt()
            }
            wxChatAdapter.addData(selectPosition + 1,bean)
        }
    }
    //发送消息时的群成员
    var sendId = 0

    //发起群语音
    private fun toGroupVoice() {
        // Request 16 opens the member screen in type 1 mode with every member id; its result
        // starts the call screen through toGroupVideo.
        val intent = Intent(this, WxGroupManAct::class.java)
        intent.putExtras(Bundle().apply {
            putString("ids", user_id)
            putInt("type",1)
        })
        startActivityForResult(intent,16)
    }

    private fun toTxMap(){
        // Both location permissions are requested first; the request callback ignores its
        // arguments, so the map screen under request 17 opens whatever the grant result.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "地图功能需要您同意定位权限",
                    "确定",
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去设置当中同意定位权限",
                    "确定",
                )
            }
            .request { _,_, _ ->
                startActivityForResult(Intent(this, WxMapAct::class.java), 17)
            }
    }

    //红包
    private fun toHoneBao() {
        // The red packet screen receives the member count.
        WxGroupHongbaoAct.start(context,numSize)
    }

    //名片
    private fun toContacts() {
        // Type 1 contact picker under request 20; the chosen UserBean comes back to
        // wxContactsResult as a new or edited card.
        val intent = Intent(this, WxContactsAct::class.java)
        intent.putExtras(
            Bundle().apply {
                putInt("type",1)
            })
        startActivityForResult(intent,20)
    }

    //文件
    private fun toFile(file:String = "") {
        // An empty string opens a blank file screen, while doEditMsg passes the existing file JSON
        // to prefill it; the result comes back under 21.
        val intent = Intent(this, WxFileAct::class.java)
        intent.putExtras(
            Bundle().apply {
                putString("data",file)
            })
        startActivityForResult(intent,21)
    }
    //时间
    private fun toTime(title:String = "发送系统时间") {
        CardDatePickerDialog.builder(context)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            // "修改时间" edits the selected marker; any other title sends a new one.
            .setOnChoose(TimeSelectListener(title, this)).build().show()
    }


    //功能菜单点击
    private val onFuncMenuItem = AdapterView.OnItemClickListener { parent, _, position, _ ->
        val item = parent!!.adapter.getItem(position) as FuncBean
        // Entries are matched by their display name, so a FuncBean whose funcName matches none of
        // these strings does nothing when tapped.
        when(item.funcName){
            "语音通话" ->{
                toGroupVoice()
            }
            "位置" ->{
                toTxMap()
            }
            "红包" ->{
                toHoneBao()
            }
            "转账" ->{
                // Transfers are not offered in groups; the entry only shows a toast.
                toast("暂不支持群转账")
            }
            "名片" ->{
                toContacts()
            }
            "文件" ->{
                toFile()
            }
            "发送链接" -> {
                startActivityForResult(Intent(this, WxLinkAct::class.java), 25)
            }
            "添加时间" -> {
                toTime()
            }
            "添加系统消息" -> {
                startActivityForResult(Intent(this, WxSystemSendAct::class.java), 22)
            }
            "语音输入" ->{
                // Asks for a duration and hands the entered number to FuncMenuSendListener.
                DialogHelper.WxInputNumber(context, hint = "时间长度:", listener = FuncMenuSendListener(this))
            }
            "拍摄","相册"->{
                val isCamera = item.funcName == "拍摄"
                // Both entries share selectPhoto with a limit of 9, and the first argument selects
                // camera or album.
                selectPhoto(isCamera, 9)

            }
        }
    }






    /**
     * Serialises every checked message to JSON and opens the forwarding screen under request 48
     * with the speaker flag, member ids and chat id; type 0 comes from the keyboard's forward
     * button. Check mode is left afterwards, and the success toast appears when the screen is
     * launched, not when forwarding ends.
     */
    fun toForward(type:Int){
        val dataList:MutableList<MsgBean> = arrayListOf()
        wxChatAdapter.data.forEach {
            if(it.check) dataList.add(it)
        }
        val intent = Intent(this, WxForwardingAct::class.java)
        intent.putExtras(Bundle().apply {
            putString("json", JSON.toJSONString(dataList))
            putInt("type",type)
            putBoolean("isMeSend",isMeSend())
            putString("title","$myName" + "与" + "$userName" + "的聊天记录")
            putString("user_id",user_id)
            putString("user_avatar",userAvatar)
            putString("user_name","$userName")
            putInt("c_id",conversationId)
        })
        startActivityForResult(intent,48)
        if(wxChatAdapter.showCheck){
            wxChatAdapter.showCheck = false
            wxChatAdapter.notifyDataSetChanged()
            binding.keyboard.showCheck(false)
        }
        ToastUtils.showShort("发送成功")
    }

    override fun onBackPressed() {
        // Back first leaves check mode and closes the screen only when check mode is already off.
        if(wxChatAdapter.showCheck){
            wxChatAdapter.showCheck = false
            wxChatAdapter.notifyDataSetChanged()
            binding.keyboard.showCheck(false)
        }else{
            super.onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, and codes 16, 23, 24, 25 and 9 dereference data with
        // !!, so those screens must return an Intent.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                16 ->{
                    toGroupVideo(data!!)
                }
                17 ->{
                    wxMapResult(data)
                }
                20 ->{
                    wxContactsResult(data)
                }
                21 ->{
                    WxFileResult(data)
                }
                22 ->{
                    WxSystemSendResult(data)
                }
                23 ->{
                    wxGroupVideoResult(data!!)
                }
                24 ->{
                    wxHongBaoResult(data)
                }
                25 ->{
                    LinkResult(data)
                }
                48 ->{
                    // reload is set before loadChat so the batch delivered to msgLive replaces the
                    // list rather than duplicating it.
                    reload = true
                    wxChatVM.loadChat(conversationId)
                }
                80 -> {
                    refreshListUser(data)
                }
                1001 ->{
                    WxChatSettingResult(data)
                }
                9 ->{
                    changeSendMe(data!!)
                }
            }

        }
    }

    /**
     * An id of -1 means this user speaks; any other id makes later messages come from that member
     * with the returned avatar and name, both of which must be present.
     */
    private fun changeSendMe(data: Intent) {
        sendId = data.getIntExtra("id",0)
        userAvatar = data.getStringExtra("avatar")!!
        userName = data.getStringExtra("name")!!
        setMeSend(sendId == -1)
        toast("当前发言: ${if(isMeSend()) myName else userName}")
    }

    /**
     * Name of whoever messages are currently sent as.
     */
    override fun getLocalSendUser():String{
        return if(isMeSend()) "$myName" else "$userName"
    }

    /**
     * Opens the call screen under 23 with the chosen ids and all member ids, then posts a type 0
     * notice naming the current speaker as the caller.
     */
    private fun toGroupVideo(data:Intent) {
        val select = data.getStringExtra("select_id")
        val intent = Intent(this, WxGroupVideoAct::class.java)
        intent.putExtras(
            Bundle().apply {
                putString("select_id", select)
                putString("user_id", user_id)
            })
        startActivityForResult(intent, 23)
        val sender = if(isMeSend()) "$myName" else "$userName"
        sendMsg("${sender}发起了语音通话",0)
    }
    private fun wxGroupVideoResult(data:Intent) {
        data.getLongExtra("time",0)
        // Posts a type 0 notice that the call has ended.
        sendMsg("语音通话已结束",0)
    }
    /**
     * Glide decodes each picked image to get its size; the scaled size is then sent with the image
     * as a type 2 message or, when editImg is set, written into the selected message.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        for(item in result){
            Glide.with(context).asBitmap().load(item.compressPath).into(object :
                CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Images larger than 0.38 of the screen width on their longer side are scaled
                    // down to that bound, and square images are always scaled to it. With a 1080
                    // px screen the bound is 410.4: 2000x1000 gives scale 0.2052 and 410x205,
                    // 300x300 gives 1.368 and 410x410, and 300x800 gives 0.513 and 153x410.
                    var scale = 1F
                    if(resource.width > resource.height){
                        if(resource.width - ScreenUtils.getScreenWidth() * 0.38f > 0)
                            scale = ScreenUtils.getScreenWidth() * 0.38f / resource.width
                    }else if(resource.width == resource.height){
                        scale = ScreenUtils.getScreenWidth() * 0.38f / resource.width
                    }else{
                        if(resource.height - ScreenUtils.getScreenWidth() * 0.38f > 0)
                            scale = ScreenUtils.getScreenWidth() * 0.38f / resource.height
                    }

                    val width = (resource.width * scale).toInt()
                    val height = (resource.height * scale).toInt()
                    val meta = JSONObject().also {
                        it["width"] = width
                        it["height"] = height
                    }
                    // editImg is cleared on the first image that finishes loading, so any further
                    // images in the same result are sent as new messages.
                    if(editImg){
                        //修改图片
                        editImg = false
                        val dataBean = wxChatAdapter.data[selectPosition]
                        dataBean.msg = item.compressPath
                        dataBean.extra = meta.toJSONString()
                        wxChatAdapter.notifyItemChanged(selectPosition)
                        wxChatVM.dataChange(dataBean,false)

                    }else{
                        sendMsg(
                            item.compressPath,
                            2,
                            meta.toJSONString()
                        )
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
    }
    //地图选择
    private fun wxMapResult(data: Intent?) {
        // The location text comes back as extras and is sent as a type 8 message; a missing value
        // becomes empty extras.
        val coord = data?.getStringExtra("extras")
        sendMsg("地图",8, coord ?: "")
    }

    //红包结果回调
    private fun wxHongBaoResult(data: Intent?) {
        // The group red packet JSON combines the returned amount, remark, count and kind with the
        // member count and ids, and is sent as type 13 with extras "[]".
        val money = data!!.getStringExtra("money")!!
        val remark = data.getStringExtra("remark")!!
        val number = data.getIntExtra("number",0)
        val hbType = data.getIntExtra("hbType",0)
        val bean = GroupHongBaoBean(hbType,number,money,remark,numSize,user_id)
        val bSend = JSON.toJSONString(bean)
        sendMsg(bSend,13,"[]")
    }

    //名片结果回调
    private fun wxContactsResult(data: Intent?) {
        data?.let {
            val bean = it.getParcelableExtra<UserBean>("data")!!
            val extra = JSONObject().also {mt->
                mt["name"] = bean.name
                mt["avatar"] = bean.avatar
                mt["number"] = bean.number
                // receive_name is the name on the far side of the current speaker: this user's
                // name when a member is speaking, otherwise the member's name.
                mt["receive_name"] = if(!isMeSend()) "$myName" else "$userName"
            }
            if(editCard){
                editCard = false
                val dataBean = wxChatAdapter.data[selectPosition]
                dataBean.msg = extra.toJSONString()
                wxChatAdapter.notifyItemChanged(selectPosition)
                wxChatVM.dataChange(dataBean,false)
            }else{
                sendMsg(
                    extra.toJSONString(),
                    7
                )
            }
        }
    }

    //文件选择结果回调
    private fun WxFileResult(data: Intent?) {
        data?.let {
            val fileJson = JSONObject().also{ mt ->
                mt["title"] = it.getStringExtra("title")
                mt["size"] = it.getStringExtra("size")
                mt["unit"] = it.getStringExtra("unit")
                mt["type"] = it.getStringExtra("type")
                mt["showPc"] = it.getBooleanExtra("showPc",false)
            }
            // update true means the file screen edited an existing file, so the selected message
            // is rewritten instead of a new type 10 message being sent.
            if(!it.getBooleanExtra("update",false))
                sendMsg(fileJson.toJSONString(),10)
            else{
                val dataBean = wxChatAdapter.data[selectPosition]
                dataBean.msg = fileJson.toJSONString()
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
        }
    }

    //系统消息回调
    private fun WxSystemSendResult(data: Intent?) {
        data?.let {
            // The returned text is posted as a type 0 message.
            val msg = it.getStringExtra("msg")!!
            sendMsg(msg,0)
        }
    }
    private fun LinkResult(data:Intent?){
        // The link JSON is sent unchanged as a type 9 message.
        val jsonStr = data!!.getStringExtra("jsonStr")!!
        sendMsg(jsonStr,9)
    }
    //刷新数据
    private fun refreshListUser(data: Intent?) {
        // Does the same profile update as the WX_UPDATA_USER_INFO observer, for a UserBean
        // returned under request 80; a missing bean changes nothing.
        if (data!= null) {
            val userBean: UserBean? = data.getParcelableExtra("data")
            userBean?.let { uBean ->
                wxChatVM.listAllChange(conversationId, uBean)
                wxChatAdapter.data.forEachIndexed { index, msgBean ->
                    if(uBean.id == msgBean.userId){
                        wxChatAdapter.data[index].avatar = uBean.avatar
                        wxChatAdapter.data[index].name = uBean.name
                        wxChatAdapter.data[index].nickName = uBean.remark!!
                    }
                }
                wxChatAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun WxChatSettingResult(data: Intent?) {
        // Header data is requested again so that name and mute changes made in settings reach the
        // title bar.
        wxHomeVM.getHomeById(conversationId)
        val clear = data?.getBooleanExtra("clear",false) ?: false
        LogUtils.i("way"," clear = $clear")
        if(clear){
            wxChatAdapter.setList(arrayListOf())
        }
        sendNotice = data?.getStringExtra("sendNotice") ?: ""
        // A non-empty notice is shown in the banner and posted as a text message with homeChat
        // false.
        if(sendNotice != ""){
            binding.noticeView.llNotice.V()
            binding.noticeView.tvNotice.text = sendNotice
            sendMsg("群公告\n${sendNotice}",1,homeChat = false)
        }
    }

    /**
     * Applies the chosen long-press entry to the message at selectPosition; each branch saves the
     * change through the view model and redraws that row, and unknown labels do nothing.
     */
    private fun doLongMsg(text:String){
        val dataBean = wxChatAdapter.data[selectPosition]
        when(text){
            "对方将你删除" ->{
                // Both blocking entries set black to 1 on the selected message and then add a type
                // 0 notice.
                dataBean.black = 1
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                sendMsg("${userName}开启了朋友验证，你还不是他（她）朋友。请先发送朋友验证请求，对方验证通过后，才能聊天。发送朋友验证",0)
            }
            "对方将你拉黑" ->{
                dataBean.black = 1
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                sendMsg("消息已发出，但被对方拒收了。",0)
            }
            "修改" ->{
                doEditMsg(dataBean)
            }
            "删除" ->{
                wxChatAdapter.remove(dataBean)
                // The second deleteMsg argument is true when the removed row was the last one:
                // removing index 4 from 5 rows leaves size 4, which equals the index.
                wxChatVM.deleteMsg(dataBean,selectPosition == wxChatAdapter.data.size)
            }
            "复制" ->{
                toast("复制成功")
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setText(dataBean.msg)
            }
            "引用" ->{
                LogUtils.e("way","--> 消息引用")
                XPopup.Builder(context).asInputConfirm("请输入回复消息","") {
                    // The quoted sender and text are read again when the reply is confirmed and
                    // sent as the extras of a type 17 message.
                    val extras = "${wxChatAdapter.data[selectPosition].name}：${wxChatAdapter.data[selectPosition].msg}"
                    sendMsg(it,17,extras)
                }.show()
            }
            "插入" ->{
                XPopup.Builder(context).asInputConfirm("请输入文字消息","") {
                    // msgId only has to be non-zero so that sendMsg inserts after selectPosition;
                    // it is not stored. A chatId of -1 would give 0, and the message would be
                    // appended.
                    val msgId = wxChatAdapter.data[selectPosition].chatId + 1
                    sendMsg(it,1,msgId = msgId)
                }.show()
            }
            "撤回" ->{
                wxChatAdapter.remove(dataBean)
                wxChatVM.deleteMsg(dataBean,selectPosition == wxChatAdapter.data.size)
                sendMsg("你撤回了一条消息 重新编辑",0)
            }
            "转发" ->{
                // Flips the adapter's check mode and puts the keyboard into its check layout;
                // toForward or the back key turns both off.
                wxChatAdapter.showCheck = !wxChatAdapter.showCheck
                wxChatAdapter.notifyDataSetChanged()
                binding.keyboard.showCheck(true)
            }
            "修改时间" ->{
                doEditMsg(dataBean)
            }
            "转账已过期","转账已退还" ->{
                // A returned transfer gets receive 2 and an expired one 3; only the returned case
                // sends a type 6 message with receive 2 from the other side.
                dataBean.receive = if(text == "转账已退还") 2 else 3
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
                if(text != "转账已过期"){
                    //如果有转账退还通知的话，需要发消息，else不要发消息
                    sendMsg(dataBean.msg,6,"",2,0)
                }
            }
            "对方发送" ->{
                // Flips the sender side. The avatar is swapped by comparing it with myAvatar, so a
                // row showing myAvatar gets userAvatar, while the name and userId follow the new
                // meSend value.
                dataBean.meSend = if(dataBean.meSend != 0) 0 else 1
                dataBean.avatar = if(dataBean.avatar == myAvatar) userAvatar else myAvatar
                dataBean.name = if(dataBean.meSend == 1) myName else userName
                dataBean.userId = if(dataBean.meSend == 1) -1 else sendId
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "通话已取消" ->{
                // The three call-status entries set receive to 1, 2 or 0 on the selected call
                // message.
                dataBean.receive = 1
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "通话已拒绝" ->{
                dataBean.receive = 2
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            "通话未接听" ->{
                dataBean.receive = 0
                wxChatVM.dataChange(dataBean,false)
                wxChatAdapter.notifyItemChanged(selectPosition)
            }
            else ->{
            }
        }
    }

    var editImg = false
    /**
     * Chooses an editor by message type: text is edited in place, types 3, 4 and 12 ask for a
     * duration, and image, card, file and time messages reopen their pickers. The result handlers
     * find the message again through selectPosition and the editImg or editCard flag.
     */
    private fun doEditMsg(dataBean: MsgBean){
        when(dataBean.msgType){
            1 ->{
                XPopup.Builder(context).asInputConfirm("","请输入要修改的文本内容"){
                    dataBean.msg = it
                    wxChatAdapter.notifyItemChanged(selectPosition)
                    wxChatVM.dataChange(dataBean)
                }.show()
            }
            2 ->{
                editImg = true
                selectPhoto(false, 1)
            }
            3,4,12 ->{
                DialogHelper.WxInputNumber(context, hint = "时间长度:", listener = DoEditMsgListener(dataBean, this))
            }
            7 ->{
                editCard = true
                toContacts()
            }
            10 ->{
                // The file JSON is parsed and serialised again before being passed to the file
                // screen to prefill it.
                val str = JSON.parseObject(dataBean.msg).toJSONString()
                toFile(str)
            }
            999999 ->{
                toTime("修改时间")
            }
        }
    }


    /**
     * Stores the entered text as the message's extra, redraws the row and saves it with
     * dataChange's default arguments.
     */
    private fun toEditVoiceContent(dataBean: MsgBean){
        XPopup.Builder(context)
            .asInputConfirm("修改语音内容","","内容为空，则不显示"){
                dataBean.extra = it
                wxChatAdapter.notifyItemChanged(selectPosition)
                wxChatVM.dataChange(dataBean)
            }.show()
    }

}
