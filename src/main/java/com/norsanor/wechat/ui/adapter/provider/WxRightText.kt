/*
 * Binds a sent text row that also serves quoted replies (msgType 17) and voice messages (msgType
 * 12). The voice icon, reply block and voice-to-text block all get G first, so each branch starts
 * from the same state whatever the recycled holder last showed. Each branch then calls V on only
 * the views it needs. Any other msgType leaves the content text unchanged.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 描述：发送文本 语音转文本
 */
class WxRightText (override val itemViewType: Int = 1, override val layoutId: Int = R.layout.wx_ap_right_text) : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivVoice = helper.getView<ImageView>(R.id.ivVoice)
        val llReplay = helper.getView<LinearLayout>(R.id.ll_replay)
        val tvRePlay: TextView = helper.getView(R.id.tvRePlay)
        val ivReplay = helper.getView<ImageView>(R.id.ivReplay)

        ivVoice.G()
        llReplay.G()
        helper.getView<LinearLayout>(R.id.llVoiceToText).G()

        when(item.msgType){
            1 -> adapterEmoticonFilter(tvContent, item.msg)
            17 -> {
                adapterEmoticonFilter(tvContent, item.msg)
                llReplay.V()
                // extra counts as a plain quote unless it contains an image path or media
                // extension marker. For example, "A：hi" is shown as text, while "A：/images/a.png"
                // takes the else branch.
                if (!item.extra.contains("/images/") && !item.extra.contains(".png") && !item.extra.contains(".jpg") && !item.extra.contains(".jepg") && !item.extra.contains(".svg") && !item.extra.contains(".mp4")) {
                    ivReplay.G()
                    tvRePlay.text = item.extra
                } else {
                    ivReplay.V()
                    // The split uses the full-width colon, so for "A：/images/a.png", name[0] is
                    // "A" and name[1] is the image path. The colon is appended again for the
                    // label.
                    val name = item.extra.split("：")
                    LogUtils.i("way", "name = $name")
                    tvRePlay.text = name[0] + "："
                    ivReplay.loadRound(name[1])
                }
            }
            12 -> {
                ivVoice.V()
                // msg holds the voice length as an integer string. voiceWidgetWidth turns it into
                // a width, and half of that is passed to addSpacing together with the msg text.
                val content =  addSpacing(item.msg, voiceWidgetWidth(item.msg.toInt()) / 2)
                tvContent.text = content

                val llVoiceToText = helper.getView<LinearLayout>(R.id.llVoiceToText)
                val tvVoiceToText = helper.getView<TextView>(R.id.tvVoiceToText)
                // An empty extra means there is no transcription, so that block gets G; the text
                // is assigned either way.
                if (item.extra == "") llVoiceToText.G()
                else llVoiceToText.V()
                tvVoiceToText.text = item.extra
            }
        }
    }
}
