/*
 * Binds a link-card chat row whose msg field holds a JSON object with url, headUrl, title,
 * subTitle and account keys. Each value goes into its own image or text view. The card layout gets
 * V when parsing yields an object and G when it yields null.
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

/**
 * 描述：链接信息
 */
class WxRightLink (override val itemViewType: Int = 19, override val layoutId: Int = R.layout.wx_ap_right_link)  : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val ivBigIcon = helper.getView<ImageView>(R.id.ivBigIcon)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val tvSourse = helper.getView<TextView>(R.id.tvSourse)
        val llLink = helper.getView<ConstraintLayout>(R.id.llLink)

        // With fastjson, a null or empty msg parses to null, which sends the row to the else
        // branch.
        val obj = JSON.parseObject(item.msg)

        if (obj != null) {
            // The url key supplies the large rounded picture (radius argument 1), not a link
            // target; headUrl is the small circular avatar.
            ivBigIcon.loadRound(obj.getString("url"), 1)
            val avatar = obj.getString("headUrl")
            ivIcon.loadCircle(avatar)
            tvTitle.text = obj.getString("title")
            tvContent.text = obj.getString("subTitle")
            tvSourse.text = obj.getString("account")
            llLink.V()
        } else {
            llLink.G()
        }

    }
}
