/*
 * Renders an incoming text, quoted-reply or voice message in one shared layout. Every bind first
 * hides the voice icon, reply block, unread dot and to-text block and clears the content click
 * listener, so a recycled row keeps nothing from its earlier message. The branch for the message
 * type then shows only what it needs. Tapping a voice row plays the icon animation for the clip
 * length and marks the message heard through wxVm.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

class WxLeftText(override val itemViewType: Int = 2,
                 override val layoutId: Int = R.layout.wx_ap_left_text) :
    BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivVoice = helper.getView<ImageView>(R.id.ivVoice)
        val llReplay = helper.getView<LinearLayout>(R.id.ll_replay)
        val tvReplay = helper.getView<TextView>(R.id.tvRePlay)
        val ivReplay = helper.getView<ImageView>(R.id.ivReplay)

        ivVoice.G()
        llReplay.G()
        helper.getView<LinearLayout>(R.id.llVoiceUnRead).G()
        helper.getView<LinearLayout>(R.id.llVoiceToText).G()
        helper.getView<LinearLayout>(R.id.llContent).setOnClickListener(null)

        // Type 17 is text with a quoted reply, and any type other than 1, 17 and 12 leaves all the
        // optional views hidden.
        when (item.msgType) {
            1, 17 -> {
                adapterEmoticonFilter(tvContent,item.msg)
                LogUtils.e("wxlog",   "left ===> msg " + item.extra)
                if (item.msgType == 17) {
                    llReplay.V()
                    // An extra that contains a media path or extension is split at the full-width
                    // colon: the part before it becomes the label and the part after it is loaded
                    // as a rounded image. Any other extra is shown whole as text.
                    if (item.extra.contains("/images/") ||
                        item.extra.contains(".png")  ||
                        item.extra.contains(".jpg")      ||
                        item.extra.contains(".jepg")      ||
                        item.extra.contains(".svg")            ||
                        item.extra.contains(".mp4")) {
                        ivReplay.V()
                        var name = item.extra.split("：")
                        LogUtils.i("wxlog"," ===> name = "+name)
                        tvReplay.text = name[0]+"："
                        ivReplay.loadRound(name[1])
                    }else{
                        ivReplay.G()
                        tvReplay.text = item.extra
                    }
                }
            }

            12 -> {
                val llVoiceUnRead = helper.getView<LinearLayout>(R.id.llVoiceUnRead)
                val llVoiceToText = helper.getView<LinearLayout>(R.id.llVoiceToText)
                val tvToText = helper.getView<TextView>(R.id.tvVoiceToText)
                ivVoice.V()
                // Here msg holds the clip length in seconds, and a blank msg counts as 0.
                val length = if (item.msg.isBlank()) 0 else item.msg.toInt()
                val spaces = voiceWidgetWidth(length) / 2
                tvContent.text = addSpacing(item.msg, spaces, false)
                // receive 0 marks an unplayed clip with the unread dot, and a non-empty extra
                // shows its transcription.
                if (item.receive == 0) {
                    llVoiceUnRead.V()
                } else {
                    llVoiceUnRead.G()
                }
                if (item.extra == "") {
                    llVoiceToText.G()
                } else {
                    llVoiceToText.V()
                }
                tvToText.text = item.extra
                val llContent = helper.getView<LinearLayout>(R.id.llContent)
                llContent.clickWithTrigger {
                    // Only the first tap sets receive to 1 and hands the item to wxVm.dataChange,
                    // so later rebinds keep the dot hidden.
                    if (item.receive == 0) {
                        item.receive = 1
                        wxVm.dataChange(item,false)
                        llVoiceUnRead.G()
                    }
                    val animation = ivVoice.drawable as AnimationDrawable
                    animation.start()
                    // A msg of "5" gives a 5000 ms timer, after which the animation stops and the
                    // static icon is restored.
                    val timer = object : CountDownTimer((length * 1000).toLong(), 1000L) {
                        override fun onTick(millisUntilFinished: Long) {}
                        override fun onFinish() {
                            animation.stop()
                            ivVoice.setImageResource(R.drawable.selector_wx_voice_left)
                        }
                    }
                    timer.start()
                }
            }
        }
    }

}
