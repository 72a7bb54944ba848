/*
 * Binds an incoming call-record row. item.receive picks the status text, and item.msgType picks
 * the voice or video icon. For receive 3, item.msg holds a number that feeds the duration text.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 左侧视频 provider
 */
class WxLeftVideo(
    override val itemViewType: Int = 16,
    override val layoutId: Int = R.layout.wx_ap_left_video
) : BaseWxProvider<MsgBean>() {

    /**
     * Only receive values 0 to 4 set tvContent. For 3 the duration comes from item.msg, so for
     * example msg "125" becomes the Long 125 before wxMsgVideoTime formats it. A non-numeric msg
     * makes toLong throw NumberFormatException.
     */
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val tvContent: TextView = helper.getView(R.id.tvContent)
        val ivVoice: ImageView = helper.getView(R.id.ivVoice)
        val llVoiceUnRead: LinearLayout = helper.getView(R.id.llVoiceUnRead)
        // G() runs on every bind, before the status switch, so only receive 4 ends with V() on
        // llVoiceUnRead. Recycled holders would otherwise keep V() from an earlier row.
        llVoiceUnRead.G()

        when (item.receive) {
            0 -> tvContent.text = "未接听"
            1 -> tvContent.text = "对方已取消"
            2 -> tvContent.text = "已拒绝"
            3 -> {
                //通话
                tvContent.text = "通话时长 ${item.msg.toLong().wxMsgVideoTime()}"
            }
            4 -> {
                tvContent.text = "对方已取消"
                llVoiceUnRead.V()
            }
        }
        val msgType = item.msgType
        // Only msgType 3 (voice icon) and 4 (video icon) change ivVoice. Any other type keeps the
        // image the view already has.
        when (msgType) {
            3 ->
                ivVoice.setImageResource(R.drawable.ic_wx_chat_voice)
            4 ->
                ivVoice.setImageResource(R.drawable.ic_wx_chat_video_left)
        }

    }
}
