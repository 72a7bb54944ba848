/*
 * Binds a centred system notice. Whether the text mentions a red packet decides the icon, the
 * background, the text colour and the bottom margin. The text is then colour-marked by the first
 * branch of an if/else chain whose pattern it matches. A group-invite line is finally re-rendered
 * as HTML, which overrides the colouring set before it.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.drawable
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.adapter.WxChatAdapter

/**
 * 微信-系统-提示
 *
 */
class WxSystemProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.wx_ap_system
) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val llSystem = helper.getView<LinearLayout>(R.id.llSystem)
        val tvSystem = helper.getView<TextView>(R.id.tvSystem)
        val ivHb = helper.getView<ImageView>(R.id.ivHb)
        val llRoot2 = helper.getView<LinearLayout>(R.id.llRoot2)
        // Red-packet notices get a 7 dp bottom margin and all others 14 dp; the background appears
        // only when the chat adapter has a non-empty background.
        if (item.msg.contains("红包")) {
            ivHb.V()
            // adapter must be a WxChatAdapter here, or the cast throws.
            if ((adapter as WxChatAdapter).background != "") {
                llSystem.background =
                    drawable(context, R.drawable.shape_wx_chat_has_background_system)
                tvSystem.setTextColor(appColor(context, R.color.wx_text_black))
            } else {
                llSystem.background = null
                tvSystem.setTextColor(appColor(context, R.color.wx_time_color))
            }
            val lp = llRoot2.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 7f.dp.toInt()
            lp.bottomMargin = 7f.dp.toInt()
        } else {
            ivHb.G()
            llSystem.background = null
            tvSystem.setTextColor(appColor(context, R.color.wx_time_color))
            val lp = llRoot2.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = 7f.dp.toInt()
            lp.bottomMargin = 14f.dp.toInt()
        }

        // 按消息内容给部分文字着色
        val colorBlue = appColor(context, R.color.wx_text_blue)
        val itemMsg = item.msg
        val itemString = SpannableString(itemMsg)

        // && binds tighter than ||, so this is (starts with the first phrase and ends with the
        // packet word) or (ends with the second phrase); either way the last 2 characters are
        // tinted orange.
        if (itemMsg.startsWith("你领取了") && itemMsg.endsWith("红包") || itemMsg.endsWith("领取了你的红包")) {
            itemString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA9D3B")),
                itemString.length - 2, itemString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.endsWith("发送朋友验证")) {
            // The suffix is 6 characters, so a 14-character notice gets blue on indices 8 to 14,
            // exactly the suffix.
            itemString.setSpan(
                ForegroundColorSpan(colorBlue),
                itemString.length - 6, itemString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.startsWith("你撤回了一条消息")) {
            itemString.setSpan(
                ForegroundColorSpan(colorBlue),
                itemString.length - 4, itemString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.contains("\"通过扫描") && itemMsg.contains("\"分享的二维码加入群聊")) {// 分享二维码
            // The first name is taken from index 1 up to the scan phrase. The second name starts 6
            // characters past that phrase's index and ends at the share phrase. Its span is placed
            // by counting back 10 characters from the text's end and stretching back by the second
            // name's length.
            val itemMsg1 = itemMsg.substring(1, itemMsg.indexOf("\"通过扫描"))
            val itemMsg2 = itemMsg.substring(
                itemMsg.indexOf("\"通过扫描") + 6,
                itemMsg.indexOf("\"分享的二维码加入群聊")
            )
            itemString.setSpan(
                ForegroundColorSpan(colorBlue), 0, itemMsg1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemString.setSpan(
                ForegroundColorSpan(colorBlue),
                itemString.length - 10 - itemMsg2.length, itemString.length - 10,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.contains("邀请你加入了群聊")) {
            // The span starts at index 0 and covers as many characters as the name cut from index
            // 1.
            val itemMsg1 = itemMsg.substring(1, itemMsg.indexOf("\"邀请"))
            itemString.setSpan(
                ForegroundColorSpan(colorBlue), 0, itemMsg1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.contains("移出了群聊") && itemMsg.contains("你将\"")) {// 你将xxx移出了群聊
            // Removing both fixed parts leaves just the name, whose length sets a span starting at
            // index 2.
            val itemMsg1 = itemMsg.replace("你将\"", "")
                .replace("\"移出了群聊", "")
            itemString.setSpan(
                ForegroundColorSpan(colorBlue), 2, itemMsg1.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.endsWith("已成为新群主")) {
            // Everything except the 6-character suffix is tinted.
            itemString.setSpan(
                ForegroundColorSpan(colorBlue), 0, itemMsg.length - 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (itemMsg.contains("拍了拍我")) {// 拍了拍
            // The span also runs from 0 to length minus 6, tinted with the refresh colour.
            itemString.setSpan(
                ForegroundColorSpan(appColor(context, R.color.refresh)),
                0, itemMsg.length - 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvSystem.text = itemString

        // When this matches, the text set just above is replaced by the line read as HTML, so the
        // names show in #566B92.
        if (itemMsg.contains("\"邀请\"") && itemMsg.contains("\"加入了群聊")) { // "邀请"xxx”加入了群聊
            val itemMsg1 = itemMsg.substring(1, itemMsg.indexOf("\"邀请\""))
            val itemMsg2 = itemMsg.substring(
                itemMsg.indexOf("\"邀请\"") + 4,
                itemMsg.indexOf("\"加入了群聊")
            )
            // The invited names are split on the list separator, and each one is wrapped in its
            // own font tag so the separators stay uncoloured; "A、B" becomes two tagged names
            // joined by one plain separator.
            val list = itemMsg2.split("、")
            val stringBuffer = StringBuilder()
            for (i in 0 until list.size) {
                stringBuffer.append("<font color=\"#566B92\">").append(list[i]).append("</font>")
                if (i != list.size - 1) stringBuffer.append("、")
            }

            tvSystem.text = Html.fromHtml("\"" +
                    "<font color=\"#566B92\">" +
                    itemMsg1 + "</font>" +
                    "\"邀请\"" +
                    stringBuffer +
                    "\"加入了群聊")
        }
    }
}
