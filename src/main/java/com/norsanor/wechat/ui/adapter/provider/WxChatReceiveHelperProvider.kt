/*
 * Binds a chat item from the collection assistant into the wx_ap_chat_receive_helper layout,
 * reading every field from the JSON in item.msg. convert looks up all views, applies the bundled
 * font to the amount and shows the title row. chatPayType then picks one of two layouts. Type 0
 * fills the ll1 block with a single receipt notice, while types 1 and 2 fill the ll2 block as a
 * daily or weekly QR-code report under a fixed sender. Each branch sets ll1, ll2 and the name row
 * explicitly, so a reused holder does not keep the other layout's block.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * Registered under view type 22 by default and bound through BaseWxProvider, whose convert runs
 * first.
 */
class WxChatReceiveHelperProvider(override val itemViewType: Int = 22,override val layoutId: Int = R.layout.wx_ap_chat_receive_helper) : BaseWxProvider<MsgBean>() {

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        super.convert(holder, item)
        val typeFace = Typeface.createFromAsset(context.getAssets(), "font/WeChatSansStd-Medium.ttf")

        val llName = holder.getView<RelativeLayout>(R.id.llName)
        val ll1 = holder.getView<LinearLayout>(R.id.ll1)
        val ll2 = holder.getView<LinearLayout>(R.id.ll2)
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        val tvUser = holder.getView<TextView>(R.id.tvUser)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvReceiveMoneyTotal = holder.getView<TextView>(R.id.tvReceiveMoneyTotal)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvRemark1 = holder.getView<TextView>(R.id.tvRemark1)
        val llRemark1 = holder.getView<LinearLayout>(R.id.llRemark1)
        val tvRemark2 = holder.getView<TextView>(R.id.tvRemark2)
        val llRemark2 = holder.getView<LinearLayout>(R.id.llRemark2)
        val tvRemark3 = holder.getView<TextView>(R.id.tvRemark3)
        val rlRemark3 = holder.getView<RelativeLayout>(R.id.rlRemark3)
        //收钱助手
        val rlFree1 = holder.getView<RelativeLayout>(R.id.rlFree1)
        val rlFree2 = holder.getView<RelativeLayout>(R.id.rlFree2)
        val rlFree3 = holder.getView<RelativeLayout>(R.id.rlFree3)
        val rlFree4 = holder.getView<RelativeLayout>(R.id.rlFree4)
        val tvYesterDay = holder.getView<TextView>(R.id.tvYesterDay)
        val tvYesterDay1 = holder.getView<TextView>(R.id.tvYesterDay1)
        val tvCompare = holder.getView<TextView>(R.id.tvCompare)

        tvMoney.typeface = typeFace

        //聊天消息
        // 支付方式  0收钱助手到账通知 1-二维码收款日报 2-二维码收款周报
        val chatPayType = JSON.parseObject(item.msg).getIntValue("chatPayType")
        val user = JSON.parseObject(item.msg).getString("user")
        val userAvatar = JSON.parseObject(item.msg).getString("avatar")
        // The keys differ from those the pay provider reads: the time comes from receive_time and
        // the amounts from tvReceiveMoney and tvReceiveMoneyTotal.
        val addTime = JSON.parseObject(item.msg).getLong("receive_time")
        val receiveMoney = JSON.parseObject(item.msg).getString("tvReceiveMoney")
        val remark1 = JSON.parseObject(item.msg).getString("tvRemark1")
        val remark2 = JSON.parseObject(item.msg).getString("tvRemark2")
        val remark3 = JSON.parseObject(item.msg).getString("tvRemark3")
        val tvReceiveNum = JSON.parseObject(item.msg).getString("tvReceiveNum")
        val receiveMoneyTotal = JSON.parseObject(item.msg).getString("tvReceiveMoneyTotal")
        val color = JSON.parseObject(item.msg).getBooleanValue("color")
        val free = JSON.parseObject(item.msg).getBooleanValue("free")
        val free2 = JSON.parseObject(item.msg).getBooleanValue("free2")
        val free3 = JSON.parseObject(item.msg).getBooleanValue("free3")
        val free4 = JSON.parseObject(item.msg).getBooleanValue("free4")
        val compare = JSON.parseObject(item.msg).getString("tvCompare")
        val tvYesterDayMan_ = JSON.parseObject(item.msg).getString("tvYesterDayMan")
        val tvYesterDayMoney_ = JSON.parseObject(item.msg).getString("tvYesterDayMoney")

        // The title row gets V() for every type, including values that match no branch below.
        tvTitle.V()
        when (chatPayType) {
            0 -> {
                // The time uses the pattern M月d日 HH:mm, so day 5 of month 3 at 09:07 gives 3月5日
                // 09:07.
                tvTime.text = addTime.YMD("M月d日 HH:mm")
                tvTitle.text = "收款到账通知"
                tvSubTitle.text = "收款金额"

                ll1.V()
                ll2.G()
                llName.G()
                tvRemark1.text = remark1
                tvRemark2.text = remark2
                tvRemark3.text = remark3
                tvReceiveMoneyTotal.text = "今日第${tvReceiveNum}笔收款，共计¥$receiveMoneyTotal"
                // Each free flag sets both outcomes explicitly, so a recycled holder does not keep
                // the previous item's state for these four rows.
                if (free) {
                    rlFree1.V()
                } else {
                    rlFree1.G()
                }
                if (free2) {
                    rlFree2.V()
                } else {
                    rlFree2.G()
                }
                if (free3) {
                    rlFree3.V()
                } else {
                    rlFree3.G()
                }
                if (free4) {
                    rlFree4.V()
                } else {
                    rlFree4.G()
                }
                // When color is true, the second remark gets #2A2A2A; when false, it gets #F0B06C.
                // Only this branch sets that color.
                if (color) {
                    tvRemark2.setTextColor(Color.parseColor("#2A2A2A"))
                } else {
                    tvRemark2.setTextColor(Color.parseColor("#F0B06C"))
                }
                // receiveMoney goes through toMoney before display, as the report amount does in
                // the other branch.
                tvMoney.text = receiveMoney.toMoney()
            }
            // Reports do not use the payload's user and avatar. Instead they show the fixed name
            // 经营报表 with a bundled icon.
            1, 2 -> {
                tvUser.text = "经营报表"
                ivLogo.setImageResource(R.drawable.ic_wx_jybb)
                llName.V()
                ll1.G()
                ll2.V()
                //区分日报周报
                tvTitle.text = "二维码收款" + (if (chatPayType == 1) "日" else "周") + "报"
                tvTime.text = "微信收款专属"
                tvSubTitle.text = (if (chatPayType == 1) "昨日" else "上周") + "收款总额"
                tvCompare.text = compare + "，点击查看详情>>"
                tvYesterDay.text = "查看" + (if (chatPayType == 1) "昨日" else "上周") + "人气"
                // The amount comes from tvYesterDayMoney and the visitor text from tvYesterDayMan,
                // the same keys for daily and weekly reports.
                tvMoney.text = tvYesterDayMoney_.toMoney()
                tvYesterDay1.text = tvYesterDayMan_
            }
        }
    }
}
