/*
 * Binds each WxChangeListBean into a bill-list row with a signed, coloured amount, a time, an icon
 * and a title. The time may come from the entry's extra JSON, and the icon and title are chosen by
 * type and state. A month header shows on the first row and on any row whose month differs from
 * the row before it. Only the previous row is compared, so a month gets a single header only if
 * its entries are adjacent in data. When a header shows, its income and expenditure totals come
 * from a scan of the whole data list. Taps on the row content go to the optional click listener.
 */
package com.norsanor.wechat.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.isV
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.view.CircleImageView
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class WxBillListAdapter : BaseQuickAdapter<WxChangeListBean, BaseViewHolder>(R.layout.wx_item_bill_list) {

    /**
     * Optional listener for row taps; while it is null, taps do nothing.
     */
    var click: onItemClick? = null

    override fun convert(holder: BaseViewHolder, item: WxChangeListBean) {
        val ivImage = holder.getView<CircleImageView>(R.id.ivImage)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)


        val tvBalance = holder.getView<TextView>(R.id.tvBalance)
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val clData = holder.getView<ConstraintLayout>(R.id.clData)
        val tvInCome = holder.getView<TextView>(R.id.tvInCome)

        tvMoney.typeface = Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Medium.ttf")

        // State 0 is shown as incoming with a plus, and every other state as outgoing with a
        // minus; money is inserted as stored, without formatting.
        tvMoney.text = if (item.state == 0) {
            "+${item.money}"
        } else {
            "-${item.money}"
        }

        tvMoney.setTextColor(if (item.state == 0) {
            Color.parseColor("#EEB027")
        } else {
            context.appColor(R.color.wx_text_black)
        })


        // A value of 0 here means no transfer time is known, and the time choice below relies on
        // that.
        var originate:Long = 0
     var  receive:Long = item.time
        // A non-empty extra must be a JSON object. getLongValue returns 0 for an absent key, so
        // there both times stay 0 unless the keys are present; with no extra, receive is the
        // entry's own time.
        if(item.extra!=""){
            var json = JSON.parseObject(item.extra)
             originate =   json.getLongValue("transfer_time")
             receive =   json.getLongValue("receive_time")
        }

        tvTime.text = YMD(item.time, "M月d日 HH:mm")
        LogUtils.iTag("way","${item.user}  ==  ${item.state} ==》 ${GsonUtils.toJson(item)}")
        // Incoming entries show the receive time; outgoing ones prefer the transfer time when known
        if(item.state == 0){
            tvTime.text = YMD(receive, "M月d日 HH:mm")
        }else{
            if(originate == 0.toLong()){
                tvTime.text = YMD(receive, "M月d日 HH:mm")
            }else {
                tvTime.text = YMD(originate, "M月d日 HH:mm")
            }
        }

        // Row 0 always shows the header, so this fallback of the current time is never used to
        // decide anything; later rows compare against the previous entry's time.
        var time = System.currentTimeMillis()
        if (holder.layoutPosition > 0) {
            time = data[holder.layoutPosition - 1].time
        }

        // The header month comes from item.time, not from the receive or transfer time shown in
        // tvTime. For example, if the previous row is in one month and this row is in the month
        // before, the months differ and the header is shown.
        if (holder.layoutPosition == 0||!isSameMonth(item.time, time)) {
            tvDate.text = YMD(item.time, "yyyy年M月")
            LogUtils.e(
                "way",
                "${item.time.toString()}  ${YMD(item.time, "yyyy年M月")}");
            V(clData)
        } else {
            G(clData)
        }

        // Types 0 and 7, 3, and 6 and 8 use bundled drawables. Types 1, 4 and any unknown type use
        // the avatar. Type 2 uses the drawable only when state is exactly 1, so any other state
        // shows the avatar.
        when (item.type) {
            0,7 -> {
                load(ivImage, R.drawable.wx_icon1)
            }
            1,4 -> {
                load(ivImage, item.avatar)
            }
            2 -> {
                if(item.state == 1){
                    load(ivImage, R.drawable.wx_icon2)
                }else{
                    load(ivImage, item.avatar)
                }

            }
            3 -> {
                load(ivImage, R.drawable.ic_wx_phone_recharge)
            }
            6,8->{
                load(ivImage, R.drawable.wx_icon3)
            }
            else -> {
                load(ivImage, item.avatar)
            }
        }


        // Types 0 to 2 add a direction prefix chosen by state, type 4 adds a fixed prefix, and any
        // other type shows just the user.
        tvTitle.text = when (item.type) {
            0 -> {
                if (item.state == 0) {
                    "微信红包-来自${item.user}"
                } else {
                    "微信红包-发给${item.user}"
                }
            }
            1 -> {
                if (item.state == 0) {
                    "转账-来自${item.user}"
                } else {
                    "转账-转给${item.user}"
                }
            }
            2 -> {
                if (item.state == 0) {
                    "二维码收款-来自${item.user}"
                } else {
                    "扫二维码付款-给${item.user}"
                }
            }
            4 -> {
                "亲属卡交易-" + item.user
            }

            else -> {
                item.user
            }
        }

        // Month header: total income and expenditure of all entries in the same month
        if (isV(clData)) {
            // The header text is the month key, so an entry belongs to this month when its time
            // formats to the same text.
            val date = tvDate.text.toString()
            var income = BigDecimal.valueOf(0)
            var expenditure = BigDecimal.valueOf(0)
            // Every entry in data is checked, not just its neighbours; state 0 adds to income and
            // any other state adds to expenditure.
            data.forEachIndexed { _, bean ->
                if (date == YMD(bean.time, "yyyy年M月")) {
                    if (bean.state == 0) {
                        income = income.add(BigDecimal(bean.money))
                    } else {
                        expenditure = expenditure.add(BigDecimal(bean.money))
                    }
                }
            }
            // setScale(2) without a rounding mode throws ArithmeticException if a total needs
            // rounding. So amounts must have at most two decimal places: a total of 1.5 becomes
            // 1.50, while 1.255 would throw.
            val incomeMoney = income.setScale(2).toPlainString()
            val expenditureMoney = expenditure.setScale(2).toPlainString()

            tvInCome.typeface = Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Regular.ttf")
            tvInCome.text = "支出 ¥${expenditureMoney} 收入 ¥${incomeMoney}"
        }

        holder.getView<ConstraintLayout>(R.id.clContent).clickWithTrigger {
            // The position is read when the tap happens, and the title and amount are passed
            // exactly as they are displayed.
            click?.onClick(holder.layoutPosition, item.id, tvTitle.text.toString(), tvMoney.text.toString())
        }

    }

    /**
     * Compares the year and the month using Calendar in the default time zone; the same month in
     * different years returns false.
     */
    fun isSameMonth(one: Long, two: Long): Boolean {
        val oneDate = Calendar.getInstance()
        oneDate.time = Date(one)
        val twoDate = Calendar.getInstance()
        twoDate.time = Date(two)
        return twoDate[Calendar.YEAR] == oneDate[Calendar.YEAR] && twoDate[Calendar.MONTH] == oneDate[Calendar.MONTH]
    }

    /**
     * Receives the tapped row's position, the entry id, and the title and signed amount as
     * displayed.
     */
    interface onItemClick {
        fun onClick(position: Int, id: Int, title: String, moneyShow: String)
    }

}
