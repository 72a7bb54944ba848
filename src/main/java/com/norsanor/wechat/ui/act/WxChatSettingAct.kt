/*
 * Shows and edits the settings of one chat: pinning, do-not-disturb, the chat background and
 * clearing the message history. initData reads the intent extras and asks WxHomeVM and WxUserVM to
 * load the conversation and the user. initListener then observes their LiveData to fill
 * conversationBean, chatInfoBean and the member grid, and wires the switches and dialogs that
 * change those beans and shared preferences while setting change. Background choices go into SP as
 * a JSON array keyed by user id, plus a global key for the all-chats option. Nothing reaches the
 * view models until onBackPressed, which writes back or returns results only when change is true.
 */
package com.norsanor.wechat.ui.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.core.util.MyItemDecoration
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.ChatSettingGroupBean
import com.norsanor.wechat.bean.WxChatInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActChatSettingBinding
import com.norsanor.wechat.ui.adapter.ChatSettingGroupAdapter
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class WxChatSettingAct : WxBaseAct() {

    private lateinit var wxChatVM: WxChatVM
    private lateinit var wxHomeVM: WxHomeVM
    private lateinit var wxUserVM: WxUserVM
    
    val binding: WxActChatSettingBinding by ActivityViewBinding(WxActChatSettingBinding::class.java, this)
    /**
     * Decides what back does: 1 opens WxChatAct again, and any other value returns a result to the
     * caller.
     */
    private var type = -1
    private var conversationId = -1
    private var user_id = ""
    private var userName = ""
    private var userAvatar = ""
    /**
     * Carries the outcome of the last clear back to the caller through the "clear" extra.
     */
    private var clearAll: Boolean = false
    /**
     * Gates every write-back and navigation step in onBackPressed; each user edit sets it.
     */
    private var change: Boolean = false
    private var backgroundType = 0//选择背景的具体操作，0单个 1所有 2清空

    companion object {
        const val REQUEST = 1001
    }

    private lateinit var conversationBean: WxConversationBean
    private lateinit var chatInfoBean: WxChatInfoBean
    private lateinit var adapter: ChatSettingGroupAdapter
    /**
     * Backs the member grid; each user emission appends the user followed by an add tile.
     */
    private val manList = ArrayList<ChatSettingGroupBean>()
    override fun initData() {
        wxChatVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxChatVM::class.java)
        wxHomeVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxHomeVM::class.java)
        wxUserVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxUserVM::class.java)

        // Without extras nothing is loaded and type stays -1; user_id must be a numeric string
        // because it goes through toInt.
        intent.extras?.let {
            type = it.getInt("type", -1)
            conversationId = it.getInt("conversationId", -1)
            user_id = it.getString("user_id")!!
            userName = it.getString("name") ?: ""
            userAvatar = it.getString("avatar") ?: ""

            wxHomeVM.getHomeById(conversationId)
            wxUserVM.getUser(user_id.toInt())
        }
    }

    override fun initView() {
        adapter = ChatSettingGroupAdapter()
        binding.apply {
            titleBar.tvTitle.text = "聊天信息"
            titleBar.tvTitle.bold()
            rvMan.apply {
                // Lays the members out five to a row.
                layoutManager = GridLayoutManager(this@WxChatSettingAct.context, 5)
                addItemDecoration(
                    MyItemDecoration(
                        this@WxChatSettingAct.context,
                        appColor(R.color.white),
                        15f, 15f
                    )
                )
                adapter = this@WxChatSettingAct.adapter
            }
        }
    }

    override fun initListener() {
        wxHomeVM.apply {
            homeLive.observe(this@WxChatSettingAct) {
                // Only the first element is used, and an empty list leaves conversationBean unset.
                if (it.size > 0) {
                    val bean = it[0]
                    conversationBean = bean
                    // disturb holds a JSON string such as {"disturb":1}, and the switch and icon
                    // are updated only when it parses to an object.
                    JSON.parseObject(bean.disturb)?.let { jsonObject ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (jsonObject.getIntValue("disturb") == 1) {
                                binding.sbDisturb.check()
                            }
                            if (bean.top == 1) {
                                binding.sbTop.check()
                            }
                        }, 50)
                        if (jsonObject.getIntValue("disturb") == 1) {
                            binding.titleBar.ivNotNotice.V()
                        } else {
                            binding.titleBar.ivNotNotice.G()
                        }
                    }
                }
            }

            chatInfoLive.observe(this@WxChatSettingAct) {
                chatInfoBean = it
            }
        }
        // Each non-null emission adds two entries: the user, then a tile with id 99999999, an
        // empty name and the add drawable as its avatar.
        wxUserVM.userLive.observe(this@WxChatSettingAct) {
            if (it == null) return@observe
            LogUtils.e("way", GsonUtils.toJson(it))
            val member1 = ChatSettingGroupBean()
            member1.id = it.id
            member1.name = it.realName
            member1.avatar = it.avatar
            manList.add(member1)

            val member2 = ChatSettingGroupBean()
            member2.id = 99999999
            member2.name = ""
            member2.avatar = R.drawable.ic_wx_func_add
            manList.add(member2)
            adapter.setList(manList)
        }

        // Receives the boolean result of clearAllMsg and marks the page as changed whether or not
        // the clear succeeded.
        wxChatVM.msgClear.observe(this) {
            clearAll = it
            change = true
            toast("清理${if (it) "成功" else "失败"}")
        }

        binding.apply {
            sbTop.setOnCheckedChangeListener { _, isChecked ->
                change = true
                conversationBean.top = if (isChecked) 1 else 0
            }

            sbDisturb.setOnCheckedChangeListener { _, isChecked ->
                change = true
                // Keeps any other keys in the stored object and replaces only disturb, so
                // {"disturb":0,"x":2} becomes {"disturb":1,"x":2}. A null parse starts from an
                // empty object.
                val disturb = JSON.parseObject(conversationBean.disturb) ?: JSONObject()
                disturb["disturb"] = if (isChecked) 1 else 0
                conversationBean.disturb = disturb.toJSONString()
                if (isChecked) {
                    binding.titleBar.ivNotNotice.V()
                } else {
                    binding.titleBar.ivNotNotice.G()
                }
            }

            llBackGround.clickWithTrigger {
                // The list positions 0, 1 and 2 line up with the backgroundType values described
                // on that field.
                XPopup.Builder(context).asBottomList(
                    "", arrayOf("单个聊天", "所有聊天", "清空聊天背景")
                ) { position, _ ->
                    backgroundType = position
                    // Clearing opens no picker. It empties chatInfoBean.background and the global
                    // key, and blanks this user's entry in the array only if one already exists.
                    if (position >= 2) {
                        chatInfoBean.background = ""
                        SP.setStr("WX_BACKGROUND", "")
                        change = true
                        toast("设置完成")
                        // A missing key is read as an empty array.
                        val array = JSON.parseArray(SP.getStr("WX_CHAT_BACKGROUND") ?: "[]")
                        for (index in 0 until array.size) {
                            val jsonObject = array.getJSONObject(index)
                            if (jsonObject.getString("id") == user_id) {
                                jsonObject["background"] = ""
                                SP.setStr("WX_CHAT_BACKGROUND", array.toJSONString())
                                break
                            }
                        }
                    } else {
                        // Opens the picker; the picked image arrives in getSelectPhoto.
                        selectPhoto(false, 1)
                    }
                }.show()
            }

            llClear.clickWithTrigger {
                XPopup.Builder(context).asConfirm(
                    "是否清理聊天记录", ""
                ) {
                    // The result comes back through msgClear.
                    wxChatVM.clearAllMsg(conversationId)
                }.show()
            }
        }

    }

    /**
     * Inserts or updates the first picked image's compressPath in WX_CHAT_BACKGROUND by id. For
     * example, with [{"id":"5","background":"a"}] stored, user_id "5" replaces "a", while user_id
     * "7" appends {"id":"7",...}. For option 1 it also writes WX_BACKGROUND.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        change = true
        val array = JSON.parseArray(SP.getStr("WX_CHAT_BACKGROUND") ?: "[]")
        var b = false
        for (index in 0 until array.size) {
            val jsonObject = array.getJSONObject(index)
            if (jsonObject.getString("id") == user_id) {
                b = true
                jsonObject["background"] = result[0].compressPath
                SP.setStr("WX_CHAT_BACKGROUND", array.toJSONString())
                break
            }
        }
        if (!b) {
            array.add(JSONObject().also {
                it["id"] = user_id
                it["background"] = result[0].compressPath
            })
            SP.setStr("WX_CHAT_BACKGROUND", array.toJSONString())
        }
        if (backgroundType == 1) {
            SP.setStr("WX_BACKGROUND", result[0].compressPath)
        }
        toast("设置完成")
    }

    override fun commonWidget() {
        ivBack = findViewById(R.id.ivBack)
        // Routes the title bar back icon through the same save logic as the system back key.
        ivBack?.clickWithTrigger {
            onBackPressed()
        }
    }

    /**
     * The order matters: persist first, then either reopen the chat or set the result, and only
     * then call super, which finishes the activity. setResult must run before that finish for the
     * caller to receive it.
     */
    override fun onBackPressed() {
        if (change) {
            // Skips persisting when the conversation never loaded.
            if (::conversationBean.isInitialized) {
                wxHomeVM.updateHomeSetting(conversationBean)
                // A conversationId of 0 skips the chat info update.
                if (chatInfoBean.conversationId != 0) {
                    wxHomeVM.updateChatInfo(chatInfoBean)
                }
            }
            if (type == 1) {
                val bundle = Bundle()
                bundle.putString("userId", user_id)
                bundle.putString("name", userName)
                bundle.putString("avatar", userAvatar)
                // Passes the same user id, name and avatar this screen was opened with.
                startActivity(Intent(this, WxChatAct::class.java).putExtras(bundle))
            } else {
                val intent = Intent()
                intent.putExtra("clear", clearAll)
                setResult(Activity.RESULT_OK, intent)
            }
        }

        super.onBackPressed()
    }

}
