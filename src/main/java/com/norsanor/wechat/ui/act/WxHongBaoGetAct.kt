/*
 * Shows the detail page of a red-packet chat message, built from a MsgBean passed in the intent
 * and refreshed from WxChatVM. initData loads the message and asks the view model to reload its
 * chat, and msgLive then re-renders the page from the first emitted message. loadRedData reads the
 * message's JSON fields and shows either the received layout or the waiting layout. Tapping the
 * receive info opens a date picker that saves a new time through the view model. Picking a contact
 * only changes the receiver's name and avatar on screen.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.wxHbTime
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActHbGetBinding
import com.norsanor.wechat.vm.WxChatVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class WxHongBaoGetAct : WxBaseAct() {
    val binding: WxActHbGetBinding by ActivityViewBinding(WxActHbGetBinding::class.java, this)
    lateinit var wxChatVM: WxChatVM
    lateinit var data: MsgBean
    var remark = ""
    var money = ""
    var getAvatar = ""
    var type = -1
    var intoName = ""
    override fun initData() {
        wxChatVM = ViewModelProvider(activity).get(WxChatVM::class.java)
        // Both data and intoName are force-unwrapped, so if either extra is missing the activity
        // crashes during initData.
        data = intent.extras?.getParcelable("data")!!
        intoName = intent.extras?.getString("intoName")!!
        // The -1 fallback applies only when the extras bundle itself is null; a bundle without the
        // "type" key gives 0.
        type = intent.extras?.getInt("type")?:-1
        wxChatVM.getChatById(data.chatId)
        // With type -1 nothing is drawn until msgLive emits; otherwise the intent copy is drawn
        // now and drawn again when the reload arrives.
        if (type != -1) {
            loadRedData()
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(
            activity,
            StatusBarUltra.tran
        )
        StatusBarUltra.setStatusBarViewHeight(context,binding.statusBar)
    }

    override fun initListener() {
        binding.clGetInfo.clickWithTrigger {
            toTime()
        }
        // An empty list keeps the current data and leaves the screen as it is.
        wxChatVM.msgLive.observe(this){
            if (it.size > 0) {
                data = it[0]
                loadRedData()
            }
        }
    }

    /**
     * The msg JSON must hold "remark" and "money". A non-empty extra JSON holds the receiver's
     * "getName" and "getAvatar".
     */
    private fun loadRedData() {
        LogUtils.eTag("way","intoName ${intoName}",  "data:${GsonUtils.toJson(data)}" )
        data.apply {
            binding.tvName.bold()
            JSON.parseObject(msg).apply {
                remark = getString("remark")
                binding.tvContent.text = remark
                LogUtils.i("way","remark =$remark")
                money = getString("money")
                binding.tvNumAndMoney.text = "1个红包共${money.toMoney()}元"
                binding.tvName.text = "${name}的红包"
                binding.ivAvatar.loadRound(avatar)
            }
            LogUtils.e("way","extra = $extra")
            // An empty extra means the packet has no receiver yet. The info row is hidden and the
            // waiting text is shown.
            if (extra.isNotEmpty()) {
                JSON.parseObject(extra).apply {
                    binding.tvGetName.text = getString("getName")
                    getAvatar = getString("getAvatar")
                    binding.ivGetAvatar.loadRound(getAvatar)
                    binding.tvGetMoney.text = "${money.toMoney()}元"
                    // the result of this comparison is not used
                    name == intoName
                    binding.llIsGetMan.V()
                    binding.tvGetMoneyBig.text = money.toMoney()
                    binding.viewLine.V()
                    var custom_Typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf");
                    binding.tvGetMoneyBig.setTypeface(custom_Typeface);
                }
            } else {
                binding.clGetInfo.G()
                binding.tvNumAndMoney.text = "红包金额${money.toMoney()}元，等待对方领取"
                binding.viewLine.V()
                binding.tvBottomTip2.V()
            }
            binding.tvGetTime.text = time.wxHbTime()

            // This runs after the extra branch, so any type other than 1 hides llIsGetMan even
            // when the extra branch made it visible.
            if (type == 1) {
                binding.tvMoneyGetInfo.V()
                binding.tvBottomTip2.G()
            }else {
                binding.llIsGetMan.G()
            }
        }
        binding.ivGetAvatar.clickWithTrigger {
            // Request code 20 is the code that onActivityResult checks for.
            startActivityForResult(Intent(this,WxContactsAct::class.java),20)
        }
    }
    private fun toTime(title: String = "选择红包领取时间") {
        CardDatePickerDialog.builder(context)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                // The chosen value is written into data first, so dataChange saves the new time
                // together with the rest of the message.
                data.time = it
                binding.tvGetTime.text = it.wxHbTime()
                // A standalone screenshot's message (chatId -1) is in no chat, so no conversation
                // preview changes.
                wxChatVM.dataChange(data, data.chatId != -1)
            }
            .build().show()
    }
    /**
     * The Intent parameter hides the data field, so inside this method data means the returned
     * Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                20 -> {
                    // The chosen contact is not written into data or its extra. The next
                    // loadRedData call brings back the receiver stored in extra.
                    data?.getParcelableExtra<UserBean>("data")!!.apply {
                          binding.tvGetName.text = realName
                        binding.ivGetAvatar.loadRound(avatar)
                    }
                }
            }
        }
    }
    override fun initView() {

    }
}
