/*
 * Shows a list of plain strings, putting each one into the row's tv_title. It also treats the
 * divider of the first row differently from the rest.
 */
package com.norsanor.wechat.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.wechat.R

class BillTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bill_text) {


    override fun convert(holder: BaseViewHolder, item: String) {
        val line = holder.getView<View>(R.id.line)
        val tvShow = holder.getView<TextView>(R.id.tv_show)

        // Only the row at layout position 0 gets G() on its line view. Every other row leaves that
        // view as the layout inflated it.
        if (holder.layoutPosition == 0)
            line.G()

        holder.setText(R.id.tv_title, item)


    }


    private var currentPosition:Int = -1

    fun setCurrentPosition(currentPosition:Int){
        this.currentPosition = currentPosition
    }


}
