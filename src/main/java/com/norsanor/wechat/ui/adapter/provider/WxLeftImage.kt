/*
 * Binds an incoming image or video message. The path in item.msg is loaded into a rounded view
 * sized by the width and height in item.extra. mimeType in extra decides whether the play icon and
 * duration are set up and which preview dialog a tap opens.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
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

class WxLeftImage(override val itemViewType: Int = 4, override val layoutId: Int = R.layout.wx_ap_left_image) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivPhoto = helper.getView<ImageView>(R.id.ivPhoto)
        val ivPlay = helper.getView<ImageView>(R.id.ivPlay)
        val tvDuration = helper.getView<TextView>(R.id.tv_duration)

        val extra = JSON.parseObject(item.extra)
        ivPhoto.layoutParams.width = extra.getIntValue("width")
        ivPhoto.layoutParams.height = extra.getIntValue("height")
        // When extra has no mimeType, the message counts as an image and takes the image branch
        // throughout.
        val mimeType = extra.getString("mimeType") ?: "IMAGE"
        ivPhoto.loadRound(item.msg, 4)

        //元素可见与隐藏
        if (mimeType == "VIDEO") {
            // The duration is read from the video at item.msg on every bind and then formatted by
            // wxMsgVideoTime.
            val size = MediaUtils.getVideoSize(context, item.msg)
            tvDuration.text = size.duration.wxMsgVideoTime()
            ivPlay.V()
            tvDuration.V()
        } else {
            ivPlay.G()
            tvDuration.G()
        }

        ivPhoto.clickWithTrigger {
            if (mimeType == "VIDEO") {
                DialogHelper.WxVideoLook(context, ivPhoto, item.msg, mimeType)
            } else {
                DialogHelper.WxImageLargeLook(context, ivPhoto, item.msg, mimeType)
            }
        }
        // Returning true consumes the long press, so the click handler does not also fire. The
        // row's position is posted on the longClick bus.
        ivPhoto.setOnLongClickListener {
            LiveEventBus.get<Any>("longClick").post(helper.layoutPosition)
            true
        }
    }
}
