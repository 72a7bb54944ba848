/*
 * Fills each group row in the chat settings list with a rounded avatar loaded from the bean's
 * avatar field and the member's name.
 */
package com.norsanor.wechat.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.ChatSettingGroupBean

class ChatSettingGroupAdapter :
    BaseQuickAdapter<ChatSettingGroupBean, BaseViewHolder>(R.layout.item_wx_chat_setting_group) {

    override fun convert(holder: BaseViewHolder, item: ChatSettingGroupBean) {
        var ivAvatar: ImageView = holder.getView(R.id.ivAvatar)
        ivAvatar.loadRound(item.avatar)

        holder.setText(R.id.tvName, item.name)
    }

}
