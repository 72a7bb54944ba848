/*
 * Group chat settings screen. initData starts async loads of the conversation, its chat info and
 * its members, and the observers in initEvent copy the results into conversationBean, chatInfoBean
 * and the member grid. The click and switch handlers then edit those two beans in memory and set
 * change. onBackPressed saves both beans and returns a result Intent, but only if change is set.
 * Both beans are lateinit, so any handler that reads them throws if it runs before the matching
 * LiveData has delivered. The group notice is the one edit that is also saved right away.
 */
package com.norsanor.wechat.ui.act.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.core.util.MyItemDecoration
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.ChatSettingGroupBean
import com.norsanor.wechat.bean.WxChatInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxActChatGroupSettingBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.adapter.ChatSettingGroupAdapter
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxHomeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 群设置
 */
class WxGroupSettingAct : WxBaseAct() {


    companion object {
        const val REQUEST = 1001
    }

    val binding: WxActChatGroupSettingBinding by ActivityViewBinding(
        WxActChatGroupSettingBinding::class.java,
        this
    )

    /**
     * Set by every edit, by a member change and by clearing history; onBackPressed saves and sets
     * a result only when it is true.
     */
    var change = false
    /**
     * Stays -1 if the extra is missing, and is then passed as-is to getHomeById and clearAllMsg.
     */
    var conversationId = -1
    /**
     * Inserted verbatim into an "id in(...)" filter, so it must already be in that list form;
     * request 20 replaces it with the picker's ids.
     */
    var user_id = ""
    var userName = ""

    lateinit var wxChatVM: WxChatVM

    lateinit var wxHomeVM: WxHomeVM

    lateinit var wxContactsVM: WxContactsVM

    lateinit var adapter: ChatSettingGroupAdapter
    var manList: MutableList<ChatSettingGroupBean> = mutableListOf()
    lateinit var conversationBean: WxConversationBean
    lateinit var chatInfoBean: WxChatInfoBean
    /**
     * Grid position of the last tapped tile; refreshListUser writes the returned user back to this
     * slot.
     */
    var selectIndex = -1
    var refreshChat = false
    /**
     * Outcome of the last clearAllMsg, returned to the caller as "clear".
     */
    var clearAll = false
    /**
     * Last notice text entered; it stays empty unless the notice was edited, and is returned as
     * "sendNotice".
     */
    var sendNotice = ""

    override fun initData() {
        wxChatVM = ViewModelProvider(activity).get(WxChatVM::class.java)
        wxHomeVM = ViewModelProvider(activity).get(WxHomeVM::class.java)
        wxContactsVM = ViewModelProvider(activity).get(WxContactsVM::class.java)
        intent.extras?.run {
            conversationId = getInt("conversationId", -1)
            // The !! makes the screen crash if the caller omits user_id or userName.
            user_id = getString("user_id")!!
            userName = getString("userName")!!
            // Both loads answer through LiveData, so the results arrive in the observers
            // registered by initEvent.
            wxHomeVM.getHomeById(conversationId)
            wxContactsVM.getContacts(false, "id in(${user_id})", false)
        }
    }

    override fun initView() {
        adapter = ChatSettingGroupAdapter()
        binding.titleBar.tvTitle.bold()
        // Five tiles per row; with the maximum of 18 members plus the add and remove tiles, that
        // makes four rows.
        binding.rvMan.layoutManager = GridLayoutManager(context, 5)
        binding.rvMan.addItemDecoration(
            MyItemDecoration(
                context,
                appColor(R.color.white),
                15f,
                15f
            )
        )
        binding.rvMan.adapter = adapter
    }

    /**
     * Routes the title bar's back button through onBackPressed so that pending edits are saved;
     * returning true marks the press as handled.
     */
    override fun onIvBackPressed(): Boolean {
        onBackPressed()
        return true
    }

    override fun initListener() {
        initEvent()
        initAdapter()
        initClick()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        wxHomeVM.homeLive.observe(this) {
            if (it.isNotEmpty()) {
                conversationBean = it[0]
                binding.tvName.text = conversationBean.name
                // disturb is a JSON string holding an int "disturb" key. If it does not parse to
                // an object, nothing in this block runs, so the top switch is not restored either.
                val obj = JSON.parseObject(conversationBean.disturb)
                obj?.apply {
                    // Switch states are applied 50 ms later, on the main looper, instead of at
                    // once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (obj.getIntValue("disturb") == 1)
                            binding.sbDisturb.check()
                        if (conversationBean.top == 1)
                            binding.sbTop.check()
                    }, 50)

                    // The title bar's mute icon follows the stored flag; the switch listener below
                    // updates it again on toggle.
                    if (obj.getIntValue("disturb") == 1) {
                        binding.titleBar.ivNotNotice.V()
                    } else {
                        binding.titleBar.ivNotNotice.G()
                    }

                    // The extras container is shown when at least one of its two icons is visible.
                    if (binding.titleBar.ivNotNotice.visibility == View.VISIBLE || binding.titleBar.ivNotNotice2.visibility == View.VISIBLE) {
                        binding.titleBar.titleExtras.V()
                    } else {
                        binding.titleBar.titleExtras.G()
                    }
                }
            }
        }
        wxHomeVM.chatInfoLive.observe(this) {
            chatInfoBean = it
            binding.tvNickName.text = chatInfoBean.myGroupName

            Handler(Looper.getMainLooper()).postDelayed({
                if (chatInfoBean.showGroupName == 1)
                    binding.sbShowNick.check()
            }, 50)

            // An empty notice leaves tvNotice as the layout set it; a non-empty notice is shown.
            if (chatInfoBean.groupNotice != "") {
                binding.tvNotice.text = chatInfoBean.groupNotice
                binding.tvNotice.V()
            }
        }

        wxContactsVM.userListLive.observe(this) {
            // The title counts every member, even though the grid shows at most 18.
            binding.titleBar.tvTitle.text = "聊天信息(${it.size})"
            // With 25 members, 18 member tiles plus the add and remove tiles are shown, and llNum
            // appears. With 19 or 20 members, 18 are shown and llNum stays hidden, because it
            // needs more than 20.
            val max = if (it.size > 18) 18 else it.size
            if (it.size > 20) binding.llNum.V() else binding.llNum.G()
            manList.clear()
            for (i in 0 until max) {
                val bean = ChatSettingGroupBean().run {
                    name = it[i].realName
                    avatar = it[i].avatar
                    id = it[i].id
                    this
                }
                manList.add(bean)
            }
            val bean1 = ChatSettingGroupBean().run {
                avatar = R.drawable.ic_wx_func_add
                // Sentinel ids 99999999 (add) and 99999998 (remove) place these tiles above any
                // real id in the >= 99999998 check in initAdapter.
                id = 99999999
                name = ""
                this
            }
            manList.add(bean1)

            val bean2 = ChatSettingGroupBean().run {
                avatar = R.drawable.ic_wx_func_subtracts
                id = 99999998
                name = ""
                this
            }
            manList.add(bean2)
            adapter.setList(manList)
        }

        // Fired after clearAllMsg finishes; it records the outcome for the result Intent and
        // toasts success or failure.
        wxChatVM.msgClear.observe(this) {
            clearAll = it
            change = true
            toast("清理${if (it) "成功" else "失败"}")
        }
    }

    /**
     * 初始化 adapter
     */
    private fun initAdapter() {
        adapter.setOnItemClickListener { _, _, position ->
            selectIndex = position
            // The add and remove tiles both open the same contact picker, seeded with the current
            // ids, under request 20. A member tile opens that person's page under request 80.
            if (adapter.data[position].id >= 99999998) {
                val bundle = Bundle().apply {
                    putInt("type", WxContactsAct.mutableMan)
                    putString("user_id", user_id)
                }

                val intent = Intent(this@WxGroupSettingAct, WxContactsAct::class.java).apply {
                    putExtras(bundle)
                }
                startActivityForResult(intent, 20)
            } else {
                val bundle = Bundle().apply {
                    putInt("userId", adapter.data[position].id.toInt())
                    putInt("act_from", 2)
                }
                val intent = Intent(this@WxGroupSettingAct, WxPersonAct::class.java).apply {
                    putExtras(bundle)
                }
                startActivityForResult(intent, 80)
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initClick() {
        binding.rlName.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm(
                    "",
                    "",
                    binding.tvName.text.toString(),
                    ""
                ) {
                    binding.tvName.text = it
                    change = true
                    conversationBean.name = it
                }.show()
        }

        binding.rlNotice.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm(
                    "",
                    "",
                    binding.tvNotice.text.toString(),
                    ""
                ) {
                    change = true
                    binding.tvNotice.text = it
                    binding.tvNotice.V()
                    chatInfoBean.groupNotice = it
                    // A notice edit also marks the conversation unread and sets its preview text
                    // to "[群公告]" plus sender and notice. It is saved immediately, not only on
                    // back.
                    conversationBean.unread = 1
                    conversationBean.msg = "[群公告]${userName}:${it}"
                    sendNotice = it
                    wxHomeVM.updateHomeSetting(conversationBean)
                }.run {
                    show()
                    // Multi-line input is switched on 40 ms after show(), inside the activity's
                    // lifecycle scope.
                    this@WxGroupSettingAct.lifecycleScope.launch {
                        delay(40)
                        editText.isSingleLine = false
                    }
                }
        }

        binding.sbTop.setOnCheckedChangeListener { buttonView, isChecked ->
            change = true
            conversationBean.top = if (isChecked) 1 else 0
        }

        binding.sbDisturb.setOnCheckedChangeListener { buttonView, isChecked ->
            change = true
            // Falls back to an empty object so that a missing or unparsable disturb string can
            // still be written. Other keys in the existing JSON are kept.
            val obj = JSON.parseObject(conversationBean.disturb) ?: JSONObject()
            obj.apply {
                put("disturb", if (isChecked) 1 else 0)
                conversationBean.disturb = toJSONString()
                if (isChecked) {
                    binding.titleBar.ivNotNotice.V()
                } else {
                    binding.titleBar.ivNotNotice.G()
                }
            }
        }

        binding.llBackGround.clickWithTrigger {
            // The picked image comes back through getSelectPhoto.
            selectPhoto(false, 1)
        }

        binding.rlNickName.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm(
                    "",
                    "",
                    binding.tvNickName.text.toString(),
                    ""
                ) {
                    binding.tvNickName.text = it
                    change = true
                    chatInfoBean.myGroupName = it
                }.show()
        }

        binding.sbShowNick.setOnCheckedChangeListener { buttonView, isChecked ->
            change = true
            chatInfoBean.showGroupName = if (isChecked) 1 else 0
        }

        binding.tvClear.clickWithTrigger {
            XPopup.Builder(context).asConfirm("是否清理聊天记录", "") {
                wxChatVM.clearAllMsg(conversationId)
            }.show()
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        change = true
        // Same guard as the updateChatInfo call in onBackPressed: a background is recorded only
        // when chatInfoBean has a non-zero conversationId. result[0] assumes at least one item was
        // picked.
        if (chatInfoBean.conversationId != 0)
            chatInfoBean.background = result[0].compressPath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    20 -> {
                        // The !! throws if the picker returns RESULT_OK without "ids".
                        val ids = data?.getStringExtra("ids")
                        this.user_id = ids!!
                        // The conversation's id is its member list (WxCreateGroupAct), saved on back.
                        conversationBean.id = user_id
                        change = true
                        // Reloads the members so that the grid and title are rebuilt from the new
                        // id list.
                        wxContactsVM.getContacts(false, "id in(${user_id})", false)
                        // Broadcasts the new id list on the "WX_GROUP_USER_ID_CHANGE" bus key.
                        LiveEventBus
                            .get<Any>("WX_GROUP_USER_ID_CHANGE")
                            .post(user_id)
                    }

                    80 -> {
                        refreshListUser(data)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Handles the return from the person page: it passes the conversation id and the returned user
     * to wxChatVM.listAllChange, then redraws only that tile.
     */
    private fun refreshListUser(intent: Intent?) {
        intent?.apply {
            val userBean = getParcelableExtra<UserBean>("data")
            userBean?.apply {
                wxChatVM.listAllChange(conversationId, this)
                val bean = ChatSettingGroupBean()
                bean.id = this.id
                bean.name = this.name
                bean.avatar = this.avatar
                // Relies on selectIndex still holding the position tapped before request 80 was
                // started.
                adapter.data[selectIndex] = bean
                adapter.notifyItemChanged(selectIndex)
                refreshChat = true
            }
        }
    }

    override fun onBackPressed() {
        // Reads chatInfoBean, so pressing back before chat info has loaded throws.
        LogUtils.iTag("way", "用户信息设置更新 => ${GsonUtils.toJson(chatInfoBean)} ")
        // With no edits, nothing is saved and no result is set, so the caller gets the default
        // canceled result.
        if (change) {
            wxHomeVM.updateHomeSetting(conversationBean)
            // Chat info is written only when it belongs to a conversation (conversationId is not
            // 0); the conversation row is always written.
            if (chatInfoBean.conversationId != 0) {
                wxHomeVM.updateChatInfo(chatInfoBean)
            }
            val intent = Intent().run {
                putExtra("clear", clearAll)
                putExtra("sendNotice", sendNotice)
                // Returns the displayed name, which reflects any rename made in the name dialog.
                putExtra("name", binding.tvName.text.toString())
                this
            }
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }
}
