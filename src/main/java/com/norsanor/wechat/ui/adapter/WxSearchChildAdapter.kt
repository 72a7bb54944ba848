/*
 * Binds one search hit inside a section, setting its title, subtitle and an avatar through
 * loadRound.
 */
package com.norsanor.wechat.ui.adapter

import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxSearchBean

class WxSearchChildAdapter :
    BaseQuickAdapter<WxSearchBean, BaseViewHolder>(R.layout.wx_item_search_child) {
    override fun convert(holder: BaseViewHolder, item: WxSearchBean) {
        // The line view is gone at layoutPosition 0 and visible for every later row, so only the
        // first row lacks it.
        holder.setGone(R.id.line,holder.layoutPosition == 0)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvSubTitle, item.subTitle)
        holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.image)

        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        // The subtitle gets G() when it equals a new empty SpannableStringBuilder, and V()
        // otherwise.
        if (item.subTitle as Any? == SpannableStringBuilder()) {
            tvSubTitle.G()
        } else {
            tvSubTitle.V()
        }
    }
}
