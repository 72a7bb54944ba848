/*
 * Renders an incoming transfer message whose look depends on the receive state of the item. The
 * amount and remark come from a JSON object in msg, and the amount is drawn in a bundled font and
 * formatted by toMoney. An unclaimed transfer opens WxTransferWatingAct after a one second loading
 * dialog, and a claimed one opens WxTransferStatusAct. Returned and expired transfers get no click
 * action. A private helper can post a receive event on the setTransfer channel.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.EventWxTransferBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.ui.act.WxTransferStatusAct
import com.norsanor.wechat.ui.act.WxTransferWatingAct
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @describe: 转账消息类型
 */

class WxLeftTransfer(override val itemViewType: Int = 10,
                     override val layoutId: Int = R.layout.wx_ap_left_transfer) :
    BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val clContent = helper.getView<ConstraintLayout>(R.id.clContent)
        val ivLogo = helper.getView<ImageView>(R.id.ivLogo)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tvReceive = helper.getView<TextView>(R.id.tvReceive)
        //转账信息
        val msg = JSON.parseObject(item.msg)
        val remark = msg.getString("remark")
        val moneyInt = msg.getString("money")

        tvMoney.typeface  = //自定义字体
            Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Medium.ttf")
        tvMoney.text = "¥" + moneyInt.toMoney()
        val receive = item.receive
        // Clearing the listener first keeps a recycled row from an earlier state clickable after
        // it is rebound as returned or expired, because those branches set no listener.
        clContent.setOnClickListener(null)

        when (receive) {
            // 0=未接收，1=已接收，2=已退还 3已过期
            0 -> {
                clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left)
                // An empty remark falls back to the default text 请收款.
                if (remark == "") {
                    tvReceive.text = "请收款"
                } else {
                    tvReceive.text = remark
                }
                ivLogo.setImageResource(R.drawable.ic_wx_transfer_unreceive)
                clContent.clickWithTrigger {
                    // The loading dialog shows first, and the waiting screen starts one second
                    // later on the main looper. Its bundle carries the item, isMe false and the
                    // row's layout position as it stands when the delayed task runs.
                    DialogHelper.WxLoading(context, true)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        val bundle = Bundle().apply {
                            putParcelable("data", item)
                            putBoolean("isMe", false)
                            putInt("position", helper.layoutPosition)
                        }
                        val intent = Intent(context, WxTransferWatingAct::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }, 1000)

                }
            }
            1 -> {
                clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left_get)


                var value = ""
                if (item.meSend == 1) {
                    value = "已收款"
                } else if (item.extra != "get") {
                    value = "已被接收"
                } else {
                    value = "已收款"
                }
                tvReceive.text = value

                ivLogo.setImageResource(R.drawable.ic_wx_transfer_receive)

                clContent.clickWithTrigger {
                    val bundle = Bundle().apply {
                        putParcelable("data", item)
                    }
                    val intent = Intent(context, WxTransferStatusAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            2 -> {
                // A returned transfer reads 已退还 only when extra parses to a JSON object and the
                // name in msg equals the item's name, and otherwise it reads 已被退还. A parse failure
                // is caught and printed, and the background, label and icon stay as the recycled
                // row had them.
                try {
                    val jsonObject = JSON.parseObject(item.extra)
                    val msg = JSON.parseObject(item.msg).getString("name")
                    var temp = false
                    if (jsonObject != null) {
                        if (msg == item.name) {
                            temp = true
                        }
                    }
                    clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left_get)
                    tvReceive.text = if (temp) "已退还" else "已被退还"
                    ivLogo.setImageResource(R.drawable.ic_wx_transfer_return)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            3 -> {
                // An expired transfer reuses the unclaimed background and icon and changes only
                // the label.
                clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left)
                //已过期
                tvReceive.text = "已过期"
                ivLogo.setImageResource(R.drawable.ic_wx_transfer_unreceive)
            }
        }

    }


    /**
     * 发送转账已接收事件，消息列表订阅刷新数据
     *
     * @param helper
     * @param data
     */
    private fun setTransfer(helper: BaseViewHolder, data: MsgBean) {
        // The event carries only the row's current layout position and receive set to 1.
        val event = EventWxTransferBean().apply {
            this.position = helper.layoutPosition
            this.receive = 1
        }
        LiveEventBus.get<Any>("setTransfer").post(event)

    }

}
