/*
 * Binds a sent-location row from the JSON in extra: the image key is loaded as the background
 * picture, and title and address fill the two text views.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 描述：发送位置
 */
class WxRightLocation (override val itemViewType: Int = 5, override val layoutId: Int = R.layout.wx_ap_right_location) : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivBackground = helper.getView<ImageView>(R.id.ivBackground)

        // extra is expected to hold a JSON object here; the parsed result is used without a null
        // check.
        val obj = JSON.parseObject(item.extra)
        val url = obj.getString("image")
        ivBackground.load(url)
        helper.setText(R.id.tvLocation, obj.getString("title"))
            .setText(R.id.tvAddress, obj.getString("address"))
    }
}
