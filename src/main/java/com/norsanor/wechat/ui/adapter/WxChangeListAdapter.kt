/*
 * Binds each WxChangeListBean into a change-list row with a signed amount formatted by toMoney, a
 * balance line, a time, and an icon and title chosen by type. A month header (rl_top) shows on the
 * first row and on any row whose month differs from the row before it, so entries of one month
 * must be adjacent to share a header. Months are compared by their formatted year-and-month text.
 * Taps on the row content go to the optional click listener.
 */
package com.norsanor.wechat.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadCircle
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.view.CircleImageView

class WxChangeListAdapter : BaseQuickAdapter<WxChangeListBean, BaseViewHolder>(R.layout.wx_item_change_list) {

    var click: onItemClick? = null

    override fun convert(holder: BaseViewHolder, item: WxChangeListBean) {
        val ivImage = holder.getView<CircleImageView>(R.id.ivImage)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)


        val tvBalance = holder.getView<TextView>(R.id.tvBalance)
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val rlTop = holder.getView<RelativeLayout>(R.id.rl_top)

        tvMoney.typeface = Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Medium.ttf")

        // State 0 gets a plus and any other state a minus; the amount goes through toMoney.
        tvMoney.text = if (item.state == 0) {
            "+${toMoney(item.money)}"
        } else {
            "-${toMoney(item.money)}"
        }

        tvMoney.setTextColor(if (item.state == 0) {
            Color.parseColor("#EEB027")
        } else {
            context.appColor(R.color.wx_text_black)
        })

        // A zero or negative balance is replaced by fixed text showing 0.00, so a negative value
        // is never displayed.
        if (item.balance.toFloat() <= 0f) {
            tvBalance.text = "零钱余额 0.00"
        } else {
            tvBalance.text = "零钱余额 ${toMoney(item.balance)}"
        }

        tvTime.text = YMD(item.time, "M月d日 HH:mm")
        // Row 0 always shows the header, so this current-time fallback only matters as a
        // placeholder; later rows compare against the previous entry.
        var time = System.currentTimeMillis()
        if (holder.layoutPosition > 0) {
            time = data[holder.layoutPosition - 1].time
        }

        LogUtils.e(
                "way",
                "po = ${holder.layoutPosition} time = ${YMD(item.time, "yyyy年M月")} isSameMonth = ${!isSameMonth(item.time, time)}"
        )
        // Shows the header on the first row or when this entry's month differs from the previous
        // entry's.
        if (holder.layoutPosition == 0 || !isSameMonth(item.time, time)) {
            tvDate.text = YMD(item.time, "yyyy年M月")
            V(rlTop)
        } else {
            G(rlTop)
        }


        // Bundled drawables go through loadCircle and avatars through load. Type 2 picks its image
        // by useDefault == 1 rather than by state. Types outside 0 to 4 load nothing into ivImage.
        when (item.type) {
            0 -> {
                loadCircle(ivImage, R.drawable.wx_icon1)
            }
            1 -> {
                load(ivImage, item.avatar)
            }
            2 -> {
                if (item.useDefault == 1) {
                    loadCircle(ivImage, R.drawable.wx_icon2)
                } else {
                    load(ivImage, item.avatar)
                }

            }
            3 -> {
                loadCircle(ivImage, R.drawable.ic_wx_phone_recharge)
            }
            4 -> {
                load(ivImage, item.avatar)
            }
            else -> {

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


        holder.getView<RelativeLayout>(R.id.clContent).clickWithTrigger {
            // Passes the position at tap time together with the displayed title and signed amount.
            click?.onClick(holder.layoutPosition, item.id, tvTitle.text.toString(), tvMoney.text.toString())
        }

    }


    /**
     * Two times match when YMD renders both to the same year-and-month text, so the time-zone
     * handling is whatever YMD uses.
     */
    fun isSameMonth(one: Long, two: Long): Boolean {
        if (YMD(one, "yyyy年M月") == YMD(two, "yyyy年M月")) {
            return true
        }
        return false
    }

    /**
     * Receives the tapped row's position, the entry id, and the title and signed amount as
     * displayed.
     */
    interface onItemClick {
        fun onClick(position: Int, id: Int, title: String, moneyShow: String)
    }

}
