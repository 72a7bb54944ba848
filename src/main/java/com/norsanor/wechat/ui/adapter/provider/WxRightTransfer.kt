/*
 * Binds a right-side transfer row from the JSON in item.msg, and item.receive picks its
 * background, status text, icon and click behaviour. Only state 0 reacts to a long press: it asks
 * for confirmation and then posts a receive event carrying the row position through LiveEventBus.
 * States 0 and 1 open a detail screen on tap, while states 2 and 3 only change how the row looks.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.EventWxTransferBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.act.WxTransferStatusAct
import com.norsanor.wechat.ui.act.WxTransferWatingAct
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 微信-右-转账
 *
 */
class WxRightTransfer(
    override val itemViewType: Int = 9,
    override val layoutId: Int = R.layout.wx_ap_right_transfer
) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val content = helper.getView<ConstraintLayout>(R.id.clContent)
        val logo = helper.getView<ImageView>(R.id.ivLogo)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tvReceive = helper.getView<TextView>(R.id.tvReceive)

        // item.msg must parse to a JSON object, because jo is used without a null check; remark
        // and money are read as strings, and money is shown after a yuan sign once toMoney formats
        // it.
        val jo = JSON.parseObject(item.msg)
        val remark = jo.getString("remark")
        val money = jo.getString("money")

        tvMoney.typeface = Typeface.createFromAsset(this.context.assets, "font/WeChatSansStd-Medium.ttf")
        tvMoney.text = "¥" + money.toMoney()
        // Rows are recycled, so both listeners are reset first; otherwise a row bound in state 2
        // or 3, which set no listeners of their own, would keep the handlers of an earlier state-0
        // binding.
        content.setOnClickListener(null)
        content.setOnLongClickListener(null)
        when (item.receive) {
            // 转账未领取
            0 -> {
                content.setBackgroundResource(R.drawable.ic_wx_hongbao_right)
                if (remark == "") tvReceive.text = "你发起了一笔转账"
                else tvReceive.text = remark
                logo.setImageResource(R.drawable.ic_wx_transfer_unreceive)

                content.click {
                    val bundle = Bundle()
                    bundle.putParcelable("data", item)
                    bundle.putBoolean("isMe", true)
                    val intent = Intent(context, WxTransferWatingAct::class.java)
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                content.setOnLongClickListener {
                    XPopup.Builder(context)
                        .asConfirm("是否领取", "", "否", "领取", {
                            setTransfer(helper, item)
                        }, {}, false)
                        .show()
                    return@setOnLongClickListener true
                }
                return
            }
            // 已收款
            1 -> {
                content.setBackgroundResource(R.drawable.ic_wx_hongbao_right_get)
                // With meSend 1, any extra other than "get" gives the first text and "get" gives
                // the second; any other meSend always gives the second.
                tvReceive.text = if (item.meSend == 1) (if (item.extra != "get") "已被接收" else "已收款")
                else "已收款"
                logo.setImageResource(R.drawable.ic_wx_transfer_receive)
                content.clickWithTrigger {
                    val bundle = Bundle()
                    bundle.putParcelable("data", item)
                    bundle.putBoolean("isMe", true)
                    val intent = Intent(context, WxTransferStatusAct::class.java)
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            // 被退还
            2 -> {
                val joExtra = JSON.parseObject(item.extra)
                // isSend defaults to 0 when extra parses to null, and is forced to 1 when extra
                // parsed and the name in the message JSON equals item.name; 0 shows the first
                // text, any other value the second.
                var isSend = joExtra?.getIntValue("isSend") ?: 0
                val jo = JSON.parseObject(item.msg)
                val isName= jo.getString("name")
                if (joExtra != null && isName == item.name) isSend = 1
                content.setBackgroundResource(R.drawable.ic_wx_hongbao_right_get)
                tvReceive.text = if (isSend == 0) "已被退还" else "已退还"
                logo.setImageResource(R.drawable.ic_wx_transfer_return)
            }
            // 已过期
            3 -> {
                content.setBackgroundResource(R.drawable.ic_wx_hongbao_right_get)
                tvReceive.text = "已过期"
                logo.setImageResource(R.drawable.ic_wx_transfer_unreceive)
            }
        }
    }

    private fun setTransfer(helper: BaseViewHolder, item: MsgBean) {
        val wxTransferEvent = EventWxTransferBean()
        // layoutPosition is read when the confirmation fires, not when the row was bound, so the
        // event carries wherever this holder sits at that moment.
        wxTransferEvent.position = helper.layoutPosition
        wxTransferEvent.receive = 1// 领取
        LiveEventBus.get<Any>("setTransfer").post(wxTransferEvent)
    }
}
