/*
 * Binds an incoming shared-link card from the JSON in item.msg. url fills the large rounded image,
 * headUrl the round icon, and title, subTitle and account fill the three text lines.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.loadCircle
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

//外网链接
class WxLeftLink(override val itemViewType: Int = 20, override val layoutId: Int = R.layout.wx_ap_left_link) : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivBigIcon = helper.getView<ImageView>(R.id.ivBigIcon)
        val tvTitle2 = helper.getView<TextView>(R.id.tvTitle2)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvSourse = helper.getView<TextView>(R.id.tvSourse)
        val llLink = helper.getView<ConstraintLayout>(R.id.llLink)

        val jsonObject = JSON.parseObject(item.msg)
        // When parsing yields null, the card's views keep whatever an earlier bind set, and
        // llLink.G() is the only call made.
        if (jsonObject != null) {
            ivBigIcon.loadRound(jsonObject.getString("url"), 1)
            val headUrl = jsonObject.getString("headUrl")
            ivIcon.loadCircle(headUrl)
            tvTitle2.text = jsonObject.getString("title")
            tvContent.text = jsonObject.getString("subTitle")
            tvSourse.text = jsonObject.getString("account")
            llLink.V()
        } else {
            llLink.G()
        }
    }
}
