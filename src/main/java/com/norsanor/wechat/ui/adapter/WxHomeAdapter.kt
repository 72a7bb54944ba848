/*
 * Binds each conversation in the home list to a row: name, formatted time, avatar, last-message
 * preview, pin background, mute icon and unread badge. All state comes from the WxConversationBean
 * passed to convert, and the adapter keeps none of its own. Rows are recycled, so most view
 * properties are set in both branches of each check, and a reused row does not keep the previous
 * item's look. The preview is built in stages, and later steps overwrite text set by earlier ones.
 */
package com.norsanor.wechat.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.WxAppTime
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.sj.emoji.EmojiDisplay

/**
 * Every row is inflated from wx_item_frag_home1, and BaseQuickAdapter calls convert once per bound
 * position.
 */
class WxHomeAdapter : BaseQuickAdapter<WxConversationBean, BaseViewHolder>(R.layout.wx_item_frag_home1) {

    override fun convert(holder: BaseViewHolder, item: WxConversationBean) {
        LogUtils.e("way", "===>>> 列表时间设置")
        LogUtils.iTag("way", "${item.realName} - ${GsonUtils.toJson(item)}")
        val tvContent = holder.getView<TextView>(R.id.tv_wechat_content)
        // The title is black only when nameBlue is exactly 0; any other value, negatives included,
        // gives blue. The avatar below maps a fixed set of names in item.image to bundled
        // drawables, and any other string goes to loadRound unchanged.
        holder.setText(R.id.tv_title, item.realName)
                .setText(R.id.tv_wechat_time, item.time.WxAppTime())
                .setTextColorRes(R.id.tv_title,
                        if (item.nameBlue == 0) R.color.wx_text_black else R.color.wx_text_blue)

        // 头像
        holder.getView<ImageView>(R.id.iv_wechat_icon).loadRound(
                when (item.image) {
                    "微信团队" -> R.drawable.ic_wx_icon
                    "微信支付" -> R.drawable.ic_wx_pay_icon
                    "文件传输助手" -> R.drawable.ic_wx_file_helper_icon
                    "微信收款助手" -> R.drawable.ic_wx_receive_helper_icon
                    "微信转账助手" -> R.drawable.ic_wx_transfer_helper_icon
                    "群发助手" -> R.drawable.ic_wx_group_helper_icon
                    else -> item.image
                }
        )
        // 最后一条消息
        if (item.msgType!="") {
            // A non-empty msgType replaces the message body as the preview; msg goes through the
            // emoji filter only when msgType is the empty string.
            tvContent.text = item.msgType

            // This is an exact string match, and the span 0..4 colors the four characters "[转账]"
            // in red_bg_1, leaving " 请收款" in the default color.
            if (item.msgType == "[转账] 请收款") {
                val afterSpan = SpannableString(item.msgType)
                val foregroundColorSpan2 = ForegroundColorSpan(context.getColor(R.color.red_bg_1))
                afterSpan.setSpan(
                    foregroundColorSpan2,
                    0,
                    4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.text = afterSpan
            }

        } else {
            adapterEmoticonFilter(tvContent, item.msg)
        }

        // This runs after the preview above and overwrites it whenever msg starts with the notice
        // tag, even when msgType was set.
        if (item.msg.startsWith("[群公告]")) {
            // With unread > 0 the five characters of "[群公告]" (span 0..5) stay and turn red;
            // otherwise the tag is removed. For example, "[群公告]Hi" with unread 2 shows a red tag,
            // and with unread 0 it shows "Hi".
            if (item.unread > 0){
                val tempStr = item.msg
                val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#dd2b2b"))
                val spannableStr = SpannableStringBuilder(tempStr)
                spannableStr.setSpan(
                    foregroundColorSpan1,
                    0,
                    5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvContent.text = spannableStr
            }else{
                // replace removes every occurrence of the tag, not only the leading one.
                tvContent.text = item.msg.replace("[群公告]", "")
            }

        }

        /**
         * 显示置顶和取消置顶背景
         */
        val item_top = holder.getView<RelativeLayout>(R.id.rl_wechat_item_top)
        // Only top == 1 counts as pinned. Both branches set a background, so a recycled row that
        // was pinned does not keep the flat color.
        if (item.top == 1) {
            item_top.setBackgroundColor(appColor(context, R.color.wx_status_bar))
        } else {
            item_top.setBackgroundResource(R.drawable.selector_wx_click)
        }
        /**
         * 消息免打扰和正常
         */
        val disturbBean = JSON.parseObject(item.disturb)
        // disturb holds JSON text, and a null parse result leaves 0. The close-msg icon is gone
        // unless the value is exactly 1.
        val disturb = disturbBean?.getIntValue("disturb") ?: 0
        holder.setGone(R.id.iv_wechat_close_msg, !(disturb == 1))

        /**
         * 未读消息样式
         */
        holder.getView<TextView>(R.id.tv_wechat_unread).apply {
            // The badge size is changed on this params object and written back at the end.
            // Assigning layoutParams makes the view lay out again at the new size.
            val params = layoutParams
            // G() runs first on every bind and V() only in the matching branch, so a row with
            // unread 0 goes through G() alone.
            G()
            // Muted chats take precedence: any unread count, even 500, gives the plain 10dp dot
            // with no number.
            if (disturb == 1 && item.unread > 0) {
                text = " "
                setBackgroundResource(R.drawable.shape_red_dot99)
                params.height = 10f.dp.toInt()
                params.width = 10f.dp.toInt()
                V()
            } else if (item.unread > 99) {
                text = ""
                setBackgroundResource(R.drawable.shape_red_dot_100)
                textSize = 6f
                params.height = 14f.dp.toInt()
                params.width = 23f.dp.toInt()
                V()
            } else if (item.unread > 9) {
                text = item.unread.toString()
                setBackgroundResource(R.drawable.shape_red_dot99)
                textSize = 12f
                params.height  = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = 23f.dp.toInt()
                V()
            } else if (item.unread > 0) {
                text = item.unread.toString()
                setBackgroundResource(R.drawable.shape_red_dot)
                textSize = 12f
                params.height = 16f.dp.toInt()
                params.width = 16f.dp.toInt()
                V()
            }
            layoutParams = params
        }

    }

    @SuppressLint("SetTextI18n")
    private fun adapterEmoticonFilter(tvContent: TextView, s: String) {
        EmojiDisplay.filterFromResource(
            context,
            SpannableStringBuilder(s),
            EmojiDisplay.getFontHeight(tvContent),
            "emoji_0x",
            null
        )

        // The shown preview is the result of XhsFilter, which receives both a builder of s and s
        // itself, plus the font height of tvContent.
        tvContent.text = XhsFilter.spannableFilter(
            context,
            SpannableStringBuilder(s),
            s,
            EmoticonsKeyboardUtils.getFontHeight(tvContent),
            null
        )
    }







}
