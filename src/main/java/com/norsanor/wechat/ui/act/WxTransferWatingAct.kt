/*
 * Shows a transfer that is still waiting to be received, from a MsgBean, isMe and a position
 * passed in the intent extras. initView reads remark, money and name from the bean's JSON msg: for
 * isMe the status reads "待{name}收款", otherwise the status icon changes and the receive button is
 * shown. Pressing that button shows a loading dialog and, one second later, posts an
 * EventWxTransferBean on LiveEventBus and closes the screen.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.EventWxTransferBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActTransferWattingBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class WxTransferWatingAct : WxBaseAct() {
    var data: MsgBean? = null
    var isMe = false
    var position = 0
    val binding by ActivityViewBinding(WxActTransferWattingBinding::class.java, this)
    override fun initData() {
        intent.extras?.let {
            data = it.getParcelable("data")
            isMe = it.getBoolean("isMe")
            // Not used on this screen except to be copied into the event posted when the transfer
            // is received.
            position = it.getInt("position")
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(this, R.color.white))
    }

    override fun initView() {
        binding.tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.titleBar.run {
            vTitleLine.G()
            tvTitle.IV()
            ivMore.V()
        }
        // initView needs the "data" extra: it dereferences the bean with !!, so starting the
        // activity without it throws here.
        val msg = data!!.msg
        val json = JSON.parseObject(msg)
        val remark = json.getString("remark")
        val money = json.getString("money")
        val name = json.getString("name")
        if (remark.isNotEmpty()) {
            binding.tvLabel1.V()
            binding.tvRemark.text = remark
        }
        binding.tvMoney.text = money.toMoney()
        binding.tvTime.text = data!!.time.YMD()
        if (isMe) {
            binding.tvStatus.text = "待${name}收款"
            binding.tvPath.V()
        } else {
            binding.ivStatus.setImageResource(R.drawable.ic_wx_transfer_status_wating2)
            binding.tvPath2.V()
            binding.tvSendMoney.V()
        }
    }

    override fun initListener() {
        binding.tvSendMoney.clickWithTrigger {
            DialogHelper.WxLoading(getContext(), true)
            // The event is posted 1000 ms later on the main looper, leaving the loading dialog
            // visible in between.
            Handler(Looper.getMainLooper()).postDelayed({
                val bean = EventWxTransferBean()
                bean.position = position
                bean.receive = 1
                // Subscribers to the "setTransfer" key get the bean with the position read in
                // initData and receive set to 1.
                LiveEventBus.get<EventWxTransferBean>("setTransfer").post(bean)
                finish()
            }, 1000)
        }
    }
}
