/*
 * Lets the user pick one or more conversations from the home list and forward a JSON set of chat
 * messages to them. initData reads the extras, parses the JSON into MsgBean objects, requests the
 * home list and loads the user's own name and avatar. Rows arrive through homeLive. A tap either
 * opens the forward dialog for that row or, in multi-select mode, toggles its check and updates
 * the title button. Confirming the dialog calls onForward, which stores either one merged record
 * or a copy of every message for each target, updates that CONVERSATION row, then finishes.
 */
package com.norsanor.wechat.ui.act

import android.app.Activity
import android.util.ArrayMap
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActForwardBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxForwardListener
import com.norsanor.wechat.ui.adapter.WxForwardingAdapter
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxHomeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxForwardingAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActForwardBinding::class.java, this)

    lateinit var vm: WxHomeVM

    lateinit var wxChatVM: WxChatVM

    lateinit var adapter: WxForwardingAdapter

    lateinit var list: List<MsgBean>

    var userList: MutableList<WxConversationBean> = ArrayList()

    var user_id = ""
    var userName = ""
    var userAvatar = ""

    var myName = ""
    var myAvatar = ""

    var type: Int = 0
    var c_id: Int = 0
    var isMeSend: Boolean = false
    var title: String = ""

    /**
     * Raw JSON array from the extras. It is parsed into list and also handed unchanged to the
     * dialog and to onForward.
     */
    var json: String = ""
    /**
     * True while multi-select mode is on; tvSend's role and row taps both branch on it.
     */
    var isCheck = false
    /**
     * Running count of checked rows. It changes only by ±1 on each toggle, so it matches the
     * number of checked rows.
     */
    var index = 0

    override fun initData() {

        intent.extras?.apply {
            // The !! calls throw if any of these string extras is missing. A missing "type" int
            // falls back to 0, which selects merged forwarding.
            user_id = getString("user_id")!!
            userName = getString("user_name")!!
            userAvatar = getString("user_avatar")!!
            title = getString("title")!!
            json = getString("json")!!
            type = getInt("type")
            isMeSend = getBoolean("isMeSend")
            c_id = getInt("c_id")
        }

        // Only sendListMsg uses this parsed list; the merged path sends the raw json instead.
        list = JSON.parseArray(json, MsgBean::class.java)

        vm = ViewModelProvider(getActivity()).get(WxHomeVM::class.java)

        wxChatVM = ViewModelProvider(getActivity())[WxChatVM::class.java]

        // The result arrives asynchronously through homeLive, which initListener observes.
        loadData()

        val userInfo = SP.getStr("WX_APP_USER_INFO")
        (JSON.parseObject(userInfo ?: "{}", WxAppUserInfoBean::class.java) ?: WxAppUserInfoBean()).also {
            myName = it.realName
            myAvatar = it.avatar
        }
    }

    override fun initView() {
        binding.run {
            titleBar.run {
                tvTitle.text = "选择"
                tvTitle.bold()
                ivMore.G()
                tvSend.setBackgroundResource(0)
                tvSend.setTextColor(appColor(this@WxForwardingAct, R.color.wx_text_black))
                tvSend.V()
                tvSend.text = "多选"
            }
            adapter = WxForwardingAdapter()
            recyclerView.adapter = adapter
        }
    }

    private fun loadData() {
        vm.getHomeData()
    }

    override fun initListener() {

        vm.homeLive.observe(this) { homeChat ->
            userList = ArrayList()
            adapter.setList(homeChat)
        }

        adapter.setOnItemClickListener { _, _, position ->

            if (isCheck) {
                adapter.data[position].also { data ->
                    data.check = !data.check
                    // Example: checking two rows gives index 2 and the label "发送(2)". Unchecking
                    // both returns it to 0 and the label "单选".
                    if (data.check) {
                        index += 1
                    } else {
                        index -= 1
                    }
                    binding.titleBar.run {
                        if (index > 0) {
                            tvSend.setBackgroundResource(R.drawable.selector_wx_btn_green)
                            tvSend.setTextColor(appColor(this@WxForwardingAct, R.color.white))
                            tvSend.text = "发送($index)"
                        } else {
                            tvSend.setBackgroundResource(0)
                            tvSend.setTextColor(
                                appColor(
                                    this@WxForwardingAct,
                                    R.color.wx_text_black
                                )
                            )
                            tvSend.text = "单选"
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
            } else {
                // In single mode the target list holds only the tapped row.
                userList.clear()
                userList.add(adapter.data[position])
                DialogHelper.WxForward(
                    context,
                    json,
                    type,
                    myName,
                    userName,
                    userList,
                    object : DialogWxForwardListener {
                        override fun onForwardListener(message: String, homeList: List<WxConversationBean>) {
                            // The dialog's message argument is ignored; the original json is
                            // forwarded.
                            onForward(json, homeList)
                        }
                    })
            }
        }

        binding.titleBar.tvSend.clickWithTrigger {

            binding.titleBar.apply {

                // tvSend sends only in multi-select mode with at least one row checked. Otherwise
                // it toggles the mode. Switching the mode off keeps the checks and index, so
                // switching it back on restores the counter label.
                if (isCheck && index > 0) {
                    userList.clear()
                    adapter.data.forEach {
                        if (it.check) {
                            userList.add(it)
                        }
                    }
                    DialogHelper.WxForward(
                        context,
                        json,
                        type,
                        myName,
                        userName,
                        userList,
                        object : DialogWxForwardListener {
                            override fun onForwardListener(message: String, homeList: List<WxConversationBean>) {
                                onForward(json, homeList)
                            }
                        })

                } else {
                    isCheck = !isCheck
                    if (isCheck) {
                        adapter.showCheck = true
                        if (index > 0) {
                            tvSend.setBackgroundResource(R.drawable.selector_wx_btn_green)
                            tvSend.setTextColor(appColor(this@WxForwardingAct, R.color.white))
                            tvSend.text = "发送($index)"

                        } else {
                            tvSend.setBackgroundResource(0)
                            tvSend.setTextColor(
                                appColor(
                                    this@WxForwardingAct,
                                    R.color.wx_text_black
                                )
                            )
                            tvSend.text = "单选"
                        }
                    } else {
                        adapter.showCheck = false
                        tvSend.setBackgroundResource(0)
                        tvSend.setTextColor(appColor(this@WxForwardingAct, R.color.wx_text_black))
                        tvSend.text = "多选"
                    }
                }
            }
        }
    }

    fun onForward(message: String, homeList: List<WxConversationBean>) {
        var isFinish = false

        // Each target is written in turn. isFinish records whether any target is the conversation
        // identified by c_id.
        for (item in homeList.indices) {
            if (homeList[item].conversationId == c_id) {
                isFinish = true
            }
            // type 0 stores a single merged record with msgType 11. Any other type copies each
            // parsed message.
            if (type == 0) {
                sendMergeMsg(
                    message,
                    homeList[item].conversationId, homeList[item].state,
                    11
                )
            } else {
                sendListMsg(
                    message,
                    homeList[item].conversationId, homeList[item].state,
                    11
                )
            }
        }

        // RESULT_OK is set only when the c_id conversation received the forward. The activity
        // finishes either way.
        if (isFinish) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        const val REQUEST = 0x30
    }

    //发送合并转发消息
    private fun sendMergeMsg(
        message: String,
        conversationIds: Int,
        state: Int,
        msgType: Int,
    ) {
        // The whole JSON becomes the message text and title goes into extras. target_user keeps
        // its default of -1, so the sender side follows isMeSend.
        sendMsg(
            message, msgType, title,
            conversationIds = conversationIds
        )
    }

    //发送列表合并转发消息
    private fun sendListMsg(
        message: String,
        conversationIds: Int,
        state: Int,
        msgType: Int,
    ) {

        // The same MsgBean objects are reused for every target. Their sender fields,
        // conversationId and chatId are overwritten before each save.
        list.forEach {

            it.apply {

                it.meSend = if (isMeSend) 1 else 0

                it.name = if (it.meSend == 1) myName else userName

                it.avatar = if (it.meSend == 1) myAvatar else userAvatar

                // user_id.toInt() throws NumberFormatException for a non-numeric id, but only on
                // the received side (meSend 0).
                it.userId = if (it.meSend == 1) -1 else user_id.toInt()

                it.conversationId = conversationIds

                // The id returned by the view model is stored back on the bean with toInt().
                val chatId = wxChatVM.sendMsg(it, false)

                it.chatId = chatId.toInt()

                // The conversation row is updated once per message. Its preview text is fixed, and
                // its time ends up as the last message's time.
                val values = ArrayMap<String, Any>()
                values["conversationId"] = conversationIds
                values["msg"] = userName + "：[聊天记录]"
                values["time"] = it.time

                Room.getInstance()?.update(
                    "CONVERSATION", values,
                    "conversationId = ?", arrayOf(it.conversationId.toString())
                )

            }
        }
    }

    /**
     * @param msg_receive 接收状态
     * @param msgType 消息类型
     * @param extras 扩展
     * @param target_user -1 按 isMeSend，1 自己发送，其他 对方发送
     */
    private fun sendMsg(
        msg: String, msgType: Int, extras: String = "", msg_receive: Int = 0,
        target_user: Int = -1, conversationIds: Int,
    ) {
        // An empty message writes nothing: no chat record and no conversation update.
        if (msg == "") {
            return
        }

        /**自己发送：1 */
        val userType = if (target_user == -1) {
            if (isMeSend) 1 else 0
        } else if (target_user == 1) 1 else 0

        val msgBean = MsgBean().apply {
            meSend = userType

            name = if (meSend == 1) myName else userName

            avatar = if (meSend == 1) myAvatar else userAvatar

            userId = if (meSend == 1) -1 else user_id.toInt()

            receive = msg_receive

            conversationId = conversationIds

            this.msgType = msgType

            extra = extras

            this.msg = msg
        }

        val chatId = wxChatVM.sendMsg(msgBean, false)

        msgBean.chatId = chatId.toInt()

        val values = ArrayMap<String, Any>()
        values["conversationId"] = conversationIds
        values["msg"] = msg
        values["time"] = msgBean.time
        // The msgType column gets the text label "[聊天记录]", while msg holds the full JSON.
        values["msgType"] = "[聊天记录]"

        Room.getInstance()?.update(
            "CONVERSATION", values,
            "conversationId = ?", arrayOf(msgBean.conversationId.toString())
        )
    }
}
