/*
 * Binds an outgoing contact-card bubble. item.msg is a JSON object whose name, avatar and number
 * fields are read on each bind and put into the row's text views and round avatar image.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

/**
 * 右侧卡片 provider
 */
class WxRightCard(
    override val itemViewType: Int = 11,
    override val layoutId: Int = R.layout.wx_ap_right_card
) : BaseWxProvider<MsgBean>(){

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val ivCardAvatar: ImageView = helper.getView(R.id.ivCardAvatar)
        val tvCardName: TextView = helper.getView(R.id.tvCardName)
        val tvCardNumber : TextView = helper.getView(R.id.tvCardNumber)

        // item.msg must be valid JSON or parseObject throws. A missing key gives null from
        // getString, which shows as empty text.
        val parseObject = JSON.parseObject(item.msg)
        tvCardName.text = parseObject.getString("name")
        ivCardAvatar.loadRound(parseObject.getString("avatar"))
        tvCardNumber.text = parseObject.getString("number")
    }
}
