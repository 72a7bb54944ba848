/*
 * Binds a right-side call row: item.receive picks the status text and item.msgType picks the voice
 * or video icon, and values outside those handled leave the text or icon as the last binding set
 * it.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 微信-右-音视频通话
 *
 */
class WxRightVideo(
    override val itemViewType: Int = 15,
    override val layoutId: Int = R.layout.wx_ap_right_video
) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val tv = helper.getView<TextView>(R.id.tvContent)
        val ivVoice = helper.getView<ImageView>(R.id.ivVoice)
        when (item.receive) {
            0 -> tv.text = "对方无应答"
            1 -> tv.text = "已取消"
            2 -> tv.text = "对方已拒绝"
            3 -> {
                // Only state 3 reads item.msg, which must be a whole number for toLong to succeed;
                // wxMsgVideoTime turns it into the shown call length.
                tv.text = "通话时长 " + item.msg.toLong().wxMsgVideoTime()
            }
        }
        // msgType=3语音通话
        // msgType=4视频通话
        when (item.msgType) {
            3 -> ivVoice.setImageResource(R.drawable.ic_wx_chat_voice)
            4 -> ivVoice.setImageResource(R.drawable.ic_wx_chat_video_right)
        }
    }
}
