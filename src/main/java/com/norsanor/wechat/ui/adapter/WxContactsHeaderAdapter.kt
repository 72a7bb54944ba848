/*
 * Shows a row of contact avatars, passing each UserBean's avatar string to loadRound for ivAvatar
 * with no other fields bound.
 */
package com.norsanor.wechat.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R

class WxContactsHeaderAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_contacts_header) {
    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        loadRound(ivAvatar, item.avatar)
    }
}
