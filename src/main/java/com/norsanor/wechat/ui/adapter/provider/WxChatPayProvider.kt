/*
 * Binds one chat item whose msg field holds a JSON payment notice into the wx_ap_chat_pay layout,
 * choosing the labels, values and visible rows by the integer chatPayType. convert first runs the
 * base provider and looks up every row. It then calls G() on the optional rows and sets the shared
 * user, avatar and amount. After that, a single when branch relabels and fills the rows that kind
 * of notice uses. Recycler holders are reused, so each per-type change to visibility or text color
 * has to be undone at the top of every bind, which is what the G() calls and the color reset do.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.loadCircle
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * Chat Pay
 * @property itemViewType Int
 * @property layoutId Int
 */
class WxChatPayProvider(override val itemViewType: Int = 21,override val layoutId: Int = R.layout.wx_ap_chat_pay) :BaseWxProvider<MsgBean>() {

    /**
     * The adapter calls this for each row of this view type, 21 by default. The holder may still
     * hold views set up for another message, so nothing about its earlier state can be assumed.
     */
    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        super.convert(holder, item)
        // The bundled font asset is applied only to the amount text, and it is loaded again on
        // every bind.
        val typeFace = Typeface.createFromAsset(context.getAssets(), "font/WeChatSansStd-Medium.ttf")

        val llName = holder.getView<LinearLayout>(R.id.llName)
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        val tvUser = holder.getView<TextView>(R.id.tvUser)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val line = holder.getView<View>(R.id.line)
        val tvDetail = holder.getView<TextView>(R.id.tvDetail)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
        val tvGoods = holder.getView<TextView>(R.id.tvGoods)
        val tvGoodsLabel = holder.getView<TextView>(R.id.tvGoodsLabel)
        val llReceive = holder.getView<LinearLayout>(R.id.llReceive)
        val tvReceive = holder.getView<TextView>(R.id.tvReceive)
        val tvReceiveLabel = holder.getView<TextView>(R.id.tvReceiveLabel)
        val llPayType = holder.getView<LinearLayout>(R.id.llPayType)
        val tvPayType = holder.getView<TextView>(R.id.tvPayType)
        val tvPayTypeLabel = holder.getView<TextView>(R.id.tvPayTypeLabel)
        val llState = holder.getView<LinearLayout>(R.id.llState)
        val tvState = holder.getView<TextView>(R.id.tvState)
        val tvStateLabel = holder.getView<TextView>(R.id.tvStateLabel)
        val rlShop = holder.getView<RelativeLayout>(R.id.rlShop)
        val tvShop = holder.getView<TextView>(R.id.tvShop)
        val tvShop2 = holder.getView<TextView>(R.id.tvShop2)
        val llInfo = holder.getView<LinearLayout>(R.id.llInfo)
        //收款小账本
        val tvSummary = holder.getView<TextView>(R.id.tvSummary)
        val llSummary = holder.getView<LinearLayout>(R.id.llSummary)
        val llSummaryDesc = holder.getView<LinearLayout>(R.id.llSummaryDesc)
        val tvSummaryDesc = holder.getView<TextView>(R.id.tvSummaryDesc)

        val tvRemark = holder.getView<TextView>(R.id.tvRemark)
        val llRemark = holder.getView<LinearLayout>(R.id.llRemark)

        // Each optional row gets G() before the switch, so a reused holder starts from the same
        // state whatever it showed before. Each branch then calls V() only on the rows it fills.
        line.G()
        llGoods.G()
        tvTitle.G()
        llPayType.G()
        rlShop.G()
        llState.G()
        llReceive.G()
        llRemark.G()
        llSummary.G()
        llName.G()
        llSummaryDesc.G()
        tvMoney.typeface = typeFace
        //聊天消息
        // 消息类型（0、1 微信支付凭证 3退款到账通知 4收款到账通知 5零钱提现发起 6零钱提现到账）
        val chatPayType = JSON.parseObject(item.msg).getIntValue("chatPayType")
        val user = JSON.parseObject(item.msg).getString("user")
        val userAvatar = JSON.parseObject(item.msg).getString("avatar")
        val addTime = JSON.parseObject(item.msg).getLong("addTime")
        val returnTime = JSON.parseObject(item.msg).getLong("returnTime")
        val withTime = JSON.parseObject(item.msg).getLong("withTime")
        val payType = JSON.parseObject(item.msg).getString("payType")
        val payMoney = JSON.parseObject(item.msg).getString("payMoney")
        val goods = JSON.parseObject(item.msg).getString("goodsDetail")
        val tvReturn = JSON.parseObject(item.msg).getString("tvReturn")
        val tvReceiveNum = JSON.parseObject(item.msg).getString("receiveNum")
        val tvReceiveMoneyTotal = JSON.parseObject(item.msg).getString("receiveMoneyTotal")
        val tvReceiveMoney = JSON.parseObject(item.msg).getString("receiveMoney")
        val desc = JSON.parseObject(item.msg).getString("desc")
        val tvBank = JSON.parseObject(item.msg).getString("bank")

        // User, avatar and payMoney are set for every type, and type 4 later replaces the amount
        // with receiveMoney.
        tvUser.text = user
        ivLogo.loadCircle(userAvatar)
        tvMoney.text = payMoney
        // This resets tvPayType to the default text color on every bind, because type 3 paints it
        // with #F0B06C and that color would otherwise stay on a recycled holder.
        tvPayType.setTextColor(context.appColor(R.color.wx_text_black))
        // Values outside 0 to 6 match no branch, which leaves only the shared user, avatar and
        // amount, with every optional row in its G() state.
        when (chatPayType) {
            // Types 0 and 1 build the same payment voucher: title 微信支付凭证, payee, method, and the
            // status 支付成功，对方已收款. Only type 0 also shows the shop row.
            0, 1 -> {
                tvTitle.text = "微信支付凭证"
                tvTitle.V()
                tvSubTitle.text = "付款金额"
                tvReceiveLabel.text = "收款方"
                tvPayTypeLabel.text = "支付方式"
                tvStateLabel.text = "交易状态"
                tvDetail.text = "查看订单详情"
                tvState.text = "支付成功，对方已收款"
                llState.V()
                llReceive.V()
                tvReceive.text = user
                tvPayType.text = payType
                llPayType.V()
                if (chatPayType == 0) {
                    rlShop.V()
                }
            }
            // Type 2 leaves the title row as set above and shows the name and info blocks, with
            // only the payment-method row filled.
            2 -> {
                llName.V()
                llInfo.V()
                llPayType.V()
                tvDetail.text = "查看订单详情"
                tvPayTypeLabel.text = "支付方式"
                tvPayType.text = payType
            }
            3 -> { //退款到账通知
                tvTitle.V()
                llGoods.V()
                llPayType.V()
                llReceive.V()
                llState.V()
                tvTitle.text = "退款到账通知"
                tvSubTitle.text = "退款金额"
                tvReceiveLabel.text = "商户名称"
                tvPayTypeLabel.text = "退款方式"
                tvStateLabel.text = "到账时间"
                tvDetail.text = "查看详情"
                tvGoods.text = goods
                tvReceive.text = user
                tvPayType.text = payType
                // The status row is relabelled 到账时间 and shows returnTime through YMD, while the
                // payee row carries the user name under 商户名称.
                tvState.text = returnTime.YMD()

                tvPayType.setTextColor(Color.parseColor("#F0B06C"))
            }
            // For type 4, the detail link reads 收款小账本 and a summary line is built from the day's
            // count and total. For example, receiveNum 3 and receiveMoneyTotal 150.00 give
            // 今日第3笔收款，共计¥150.00. The large amount then shows receiveMoney instead of payMoney.
            4 -> {
                tvTitle.V()
                tvTitle.text = "收款到账通知"
                tvSubTitle.text = "收款金额"
                llSummary.V()
                tvDetail.text = "收款小账本"
                tvSummary.text = "今日第${tvReceiveNum}笔收款，共计¥$tvReceiveMoneyTotal"
                tvMoney.text = tvReceiveMoney
                llSummaryDesc.V()
                tvSummaryDesc.text = desc
            }
            // Type 5 reuses the method row for the withdrawal time and the status row for the
            // expected arrival time. The bank name goes into the payee row.
            5 -> {
                tvTitle.V()
                tvTitle.text = "零钱提现发起"
                tvSubTitle.text = "提现金额"
                line.V()
                llPayType.V()
                llReceive.V()
                llState.V()
                tvDetail.text = "查看详情"
                tvReceiveLabel.text = "提现银行"
                tvReceive.text = tvBank
                tvPayTypeLabel.text = "提现时间"
                tvPayType.text = withTime.YMD()
                tvStateLabel.text = "预计到账时间"
                // Expected arrival is withTime plus 2*60*60*1000 = 7,200,000, which is two hours
                // later when times are epoch milliseconds. For example, 1,700,000,000,000 becomes
                // 1,700,007,200,000.
                tvState.text = (withTime + 2 * 60 * 60 * 1000).YMD()
            }
            // Type 6 shows the same rows as type 5 plus the remark row. Its arrival time is
            // withTime + 1000, one second after the withdrawal time in milliseconds.
            6 -> {
                tvTitle.V()
                tvTitle.text = "零钱提现到账"
                tvSubTitle.text = "提现金额"
                line.V()
                llPayType.V()
                llReceive.V()
                llState.V()
                llRemark.V()
                tvReceiveLabel.text = "提现银行"
                tvReceive.text = tvBank
                tvPayTypeLabel.text = "提现时间"
                tvPayType.text = withTime.YMD()
                tvStateLabel.text = "到账时间"
                tvState.text = (withTime + 1000).YMD()

                tvRemark.text = "你的零钱提现已到账至银行卡"
                tvDetail.text = "查看详情"
            }
        }
    }

}
