/*
 * Renders an incoming location message row by reading the image, title and address keys from a
 * JSON object stored in the message's extra field.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 位置地址
 */
class WxLeftLocation(override val itemViewType: Int = 6,
                     override val layoutId: Int = R.layout.wx_ap_left_location) :
    BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivBackground: ImageView = helper.getView(R.id.ivBackground)
        // A key missing from the object makes getString return null, so the matching view is given
        // null rather than failing.
        val jsonObject = JSON.parseObject(item.extra)
        ivBackground.load(jsonObject.getString("image"))
        helper.setText(R.id.tvLocation, jsonObject.getString("title"))
            .setText(R.id.tvAddress, jsonObject.getString("address"))

    }
}
