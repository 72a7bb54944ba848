/*
 * Fills one sent-image chat row from a MsgBean. The extra field is parsed as JSON for the display
 * width, height and mimeType, while msg holds the media path. That path is loaded into the rounded
 * thumbnail, measured for a video duration and handed to the viewer dialog. The mimeType string
 * picks between the video and image branches both when binding and on click, and a long press
 * posts the row's adapter position on the "longClick" bus channel.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.dialog.DialogHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.MediaUtils

/**
 * 描述：发送图片
 */
class WxRightImage(override val itemViewType: Int = 3, override val layoutId: Int = R.layout.wx_ap_right_image) : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivPhoto = helper.getView<ImageView>(R.id.ivPhoto)
        val ivPlay = helper.getView<ImageView>(R.id.ivPlay)
        val tvDuration = helper.getView<TextView>(R.id.tv_duration)
        val extra = JSON.parseObject(item.extra)
        val list = mutableListOf<String>()

        ivPhoto.layoutParams.width = extra.getIntValue("width")
        ivPhoto.layoutParams.height = extra.getIntValue("height")
        // A missing mimeType key falls back to IMAGE, so only an exact "VIDEO" value takes the
        // video path.
        val mimeType = extra.getString("mimeType") ?: "IMAGE"
        ivPhoto.loadRound(item.msg, 4)
        LogUtils.e("way", "Right extra = " + item.extra, "path = " + item.msg)
        if (mimeType == "VIDEO") {
            // The duration is read from the file at msg every time the row is bound, then
            // formatted by wxMsgVideoTime.
            tvDuration.text = wxMsgVideoTime(MediaUtils.getVideoSize(context, item.msg).duration)
            ivPlay.V(); tvDuration.V()
        } else {
            ivPlay.G(); tvDuration.G()
        }
        list.add(item.msg)


        ivPhoto.clickWithTrigger {
            if (mimeType == "VIDEO") {
                DialogHelper.WxVideoLook(context, ivPhoto, item.msg, mimeType)
            } else {
                DialogHelper.WxImageLargeLook(context, ivPhoto, item.msg, mimeType)
            }
        }

        // layoutPosition is read when the press happens, not at bind time. Returning true consumes
        // the long press, so the click handler does not also fire.
        ivPhoto.setOnLongClickListener { LiveEventBus.get<Any>("longClick").post(helper.layoutPosition); true }
    }
}
