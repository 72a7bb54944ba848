/*
 * Binds a contact-card chat row after the base provider's shared binding runs. The JSON in
 * MsgBean.msg supplies a name, an avatar and a number, which go into the card's text and image
 * views.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

class WxLeftCard(
    override val itemViewType: Int = 12,
    override val layoutId: Int = R.layout.wx_ap_left_card
) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val ivCardAvatar = helper.getView<ImageView>(R.id.ivCardAvatar)
        val tvCardName = helper.getView<TextView>(R.id.tvCardName)
        val tvCardNumber = helper.getView<TextView>(R.id.tvCardNumber)

        val obj = JSON.parseObject(item.msg)
        tvCardName.text = obj.getString("name")
        // The avatar string is passed unchanged to loadRound for the image view.
        ivCardAvatar.loadRound(obj.getString("avatar"))
        tvCardNumber.text = obj.getString("number")
    }

}
