/*
 * Renders the timestamp row of the chat list. The message's msg value is converted to a Long,
 * formatted with WxAppChatTime and shown in tvTime. The label's background and text color depend
 * on whether the owning WxChatAdapter has a non-empty background.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.drawable
import com.norsanor.core.ext.WxAppChatTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.adapter.WxChatAdapter

class WxTimeProvider(override val itemViewType: Int = 999999, override val layoutId: Int = R.layout.wx_ap_time) : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        //设置聊天消息时间
        super.convert(helper, item)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // The shown time comes from msg; item.time is only logged.
        val fwxAppChatTime = item.msg.toLong().WxAppChatTime()
        tvTime.text = fwxAppChatTime
        LogUtils.d("way", "===>>> 消息时间设置 time: ${item.time} time:$fwxAppChatTime")
        // The provider must be attached to a WxChatAdapter, or this cast throws.
        if ((adapter as WxChatAdapter).background != "") {
            tvTime.background = context.drawable(R.drawable.shape_wx_chat_has_background_time)
            tvTime.setTextColor(context.appColor(R.color.wx_text_black))
        } else {
            tvTime.background = null
            tvTime.setTextColor(context.appColor(R.color.wx_time_color))
        }
    }
}
