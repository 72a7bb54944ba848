/*
 * Lists group members with avatar, a remark-or-name title and, in selection mode, a checkbox whose
 * state is taken from UserBean.check.
 */
package com.norsanor.wechat.ui.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R

class WxGroupManAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.wx_item_group_man) {
    /**
     * Unlike the forwarding list, changing this does not refresh rows by itself, so the caller has
     * to trigger a rebind.
     */
    var showCheck:Boolean = false

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        loadRound(ivAvatar,item.avatar)
        // A non-empty remark takes priority over name.
        tvTitle.text = if (TextUtils.isEmpty(item.remark)) item.name else item.remark
        if (showCheck) {
            V(checkBox)
            checkBox.isChecked = item.check
            // An id of -1 gets the disable background and every other id gets the dark one, while
            // the checked state is applied either way.
            if (item.id != -1){
                checkBox.setBackgroundResource(R.drawable.checkbox_wx_chat_dark)
            } else {
                checkBox.setBackgroundResource(R.drawable.checkbox_wx_chat_disable)
            }
        } else {
            G(checkBox)
        }
    }
}
