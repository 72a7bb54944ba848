/*
 * Same binding as TextAdapter over item_bill_text: the template string fills tv_title, and tv_show
 * gets G() on every bind, reused rows included.
 */
package com.norsanor.wechat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.wechat.R

/** 系统消息模板列表 */
class WxMsgSendAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bill_text) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        holder.getView<android.view.View>(R.id.tv_show).G()
    }
}
