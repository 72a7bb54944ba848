/*
 * Binds one chat-list row for a transfer summary message. The row's MsgBean.msg holds a JSON
 * object whose chatPayType picks the layout variant. convert lets the base provider do its shared
 * binding, then fetches every view and parses the JSON. It calls G() on all optional sections,
 * then calls V() and fills texts only for the sections the chosen variant uses. Variant 0 shows
 * today's received total, its count and the latest transfer; variant 1 shows yesterday's and one
 * month's income and expense.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

class WxChatTransferHelperProvider(
    override val itemViewType: Int = 23,
    override val layoutId: Int = R.layout.wx_ap_chat_transfer_helper
) : BaseWxProvider<MsgBean>() {

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        super.convert(holder, item)
        // The typeface is loaded from assets on every bind and is applied only to the amount text.
        val type = Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Medium.ttf")

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val ClMoney = holder.getView<ConstraintLayout>(R.id.ClMoney)
        val llYesterDayMoney = holder.getView<LinearLayout>(R.id.llYesterDayMoney)
        val tvYesterDayMoney = holder.getView<TextView>(R.id.tvYesterDayMoney)
        val llMonth = holder.getView<LinearLayout>(R.id.llMonth)
        val tvMonth = holder.getView<TextView>(R.id.tvMonth)
        val tvSummary = holder.getView<TextView>(R.id.tvSummary)
        val llSummary = holder.getView<LinearLayout>(R.id.llSummary)
        val tvDetail = holder.getView<TextView>(R.id.tvDetail)
        val tvDetailLabel = holder.getView<TextView>(R.id.tvDetailLabel)
        val llDetail = holder.getView<LinearLayout>(R.id.llDetail)
        val rlLook = holder.getView<RelativeLayout>(R.id.rlLook)
        val rlHelper = holder.getView<RelativeLayout>(R.id.rlHelper)
        tvDetail.bold()

        tvMoney.setTypeface(type)


        // All fields are read up front whichever branch runs, and getString yields null for absent
        // keys. Only the chosen branch's fields reach the views.
        val obj = JSON.parseObject(item.msg)

        val chatPayType = obj.getIntValue("chatPayType")
        val money = obj.getString("receiveMoneyTotal")
        val user = obj.getString("user")
        val userMoney = obj.getString("userMoney")

        val receiveNum = obj.getString("receiveNum")
        val yesterDayMoney = obj.getString("yesterDayMoney")
        val yesterPayMoney = obj.getString("yesterPayMoney")

        val month = obj.getString("month")
        val monthMoney = obj.getString("monthMoney")
        val monthPayMoney = obj.getString("monthPayMoney")

        // Rows are recycled, so every optional section gets G() here before the branch. Without
        // this, sections from a previously bound variant would stay on screen.
        tvTitle.V()
        ClMoney.G()
        tvSubTitle.G()
        rlLook.G()
        llYesterDayMoney.G()
        llMonth.G()
        llSummary.G()
        rlHelper.G()

        // getIntValue yields 0 for a missing key, so such a message takes branch 0. Any value
        // other than 0 or 1 sets no texts and leaves only tvTitle after V().
        when (chatPayType) {
            0 -> {
                tvTitle.text = "转账收款汇总通知"
                tvSubTitle.text = "今日收款总额:"
                tvMoney.text = money.toMoney()

                ClMoney.V()
                rlLook.V()
                tvSubTitle.V()
                llSummary.V()

                tvSummary.text = "今日收款${receiveNum}笔"
                tvDetailLabel.text = "详情"
                tvDetail.text = "${user}向你转账${userMoney}元，点击可备注订单信息"

            }

            1 -> {
                llYesterDayMoney.V()
                llMonth.V()
                tvYesterDayMoney.text = "收入${yesterDayMoney}元,支出${yesterPayMoney}元"
                tvMonth.text = "${month}月累计转账收入${monthMoney}元，支出${monthPayMoney}元"
                tvDetailLabel.text = "更多"
                tvDetail.text = "点击查看收入、支出明细"
                rlHelper.V()
            }
        }
    }

}
