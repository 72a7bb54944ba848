/*
 * Lists contacts grouped by the first letter of sortLetters, showing a letter header on the first
 * contact of each group and a divider between contacts of the same group, so data should already
 * be ordered by that letter. Header and divider rows are found by scanning data through
 * getTagPosition, with layoutPosition treated as one ahead of the item's index in data.
 */
package com.norsanor.wechat.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.drawable
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R
import java.util.Locale

class WxContactsAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.wx_item_frag_contacts) {
    /**
     * Read only during each bind, so rows already on screen change only after they are rebound.
     */
    var showCheck:Boolean = false

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        holder.itemView.background = context.drawable(R.drawable.selector_wx_click)
        val llTag = holder.getView<LinearLayout>(R.id.llTag)
        val tvTag = holder.getView<TextView>(R.id.tvTag)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val line = holder.getView<View>(R.id.line)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)

        // sortLetters must be non-empty, since its first character is read directly.
        val section: Char = item.sortLetters.uppercase(Locale.ROOT)[0]

        // The offset of one maps layoutPosition 1 to data index 0, and the tag appears only where
        // this item is the first in data with its letter.
        if (holder.layoutPosition - 1 == getTagPosition(section.code)){
            llTag.visibility = View.VISIBLE
            tvTag.text = item.sortLetters
        } else {
            llTag.visibility = View.GONE
        }

        val layoutPosition = holder.layoutPosition
        // data[newPos] is the item after this one, clamped to the last item when this row is the
        // last.
        val newPos = if (layoutPosition == data.size) data.size - 1 else layoutPosition

        val thisSection: Char = data[newPos].sortLetters.uppercase(Locale.ROOT)[0]

        // For letters A, A, B, the row at layoutPosition 2 looks at B, whose first index is 2, so
        // the divider is dropped before the new group. The row at layoutPosition 1 sees A with
        // first index 0 and keeps it, and layoutPosition 3 equals data.size and drops it.
        if (holder.layoutPosition != getTagPosition(thisSection.code) && holder.layoutPosition != data.size){
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }

        // An avatar value of "1" selects the bundled default drawable instead of loading by
        // string.
        if (item.avatar == "1"){
            loadRound(ivAvatar, R.drawable.ic_wx_default_avatar)
        } else {
            loadRound(ivAvatar, item.avatar)
        }

        tvTitle.text = if (TextUtils.isEmpty(item.remark)) item.name else item.remark

        if (showCheck) {
            V(checkBox)
            checkBox.isChecked = item.check
        } else {
            G(checkBox)
        }
    }

    /*获取分类首位第一次出现的位置*/
    fun getTagPosition(section: Int):Int{
        for (i in 0 until data.size){
            val letter: Char = data[i].sortLetters.uppercase(Locale.ROOT)[0]
            if (letter.code == section){
                return i
            }
        }
        return -1
    }
}
