/*
 * Lists conversations as forwarding targets with avatar, real name and an optional checkbox whose
 * state comes from each WxConversationBean's check flag.
 */
package com.norsanor.wechat.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxConversationBean

class WxForwardingAdapter : BaseQuickAdapter<WxConversationBean, BaseViewHolder>(R.layout.wx_item_forward) {
    var showCheck:Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: WxConversationBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        loadRound(ivAvatar,item.image)
        tvTitle.text = item.realName
        if (showCheck) {
            V(checkBox)
            checkBox.isChecked = item.check
            // The dark checkbox background is set again on each bind while check mode is on.
            checkBox.setBackgroundResource(R.drawable.checkbox_wx_chat_dark)
        } else {
            G(checkBox)
        }
    }
}
