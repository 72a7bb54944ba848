/*
 * Shows one round avatar image per entry of a list typed Any, passing each entry straight to
 * loadRound. Cells are reused through a ViewHolder kept in each view's tag, so inflation and the
 * view lookup happen only for new cells. Item ids are positions, and getItem returns the raw
 * entry.
 */
package com.norsanor.wechat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R

class WxCircleLikeAdapter(var context: Context, var list: List<Any>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder
        var convertView = convertView
        // A new cell is inflated from item_wx_circle_detail_like, and its avatar view is cached in
        // a holder stored as the tag.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.item_wx_circle_detail_like, null)
            holder = ViewHolder()
            holder.ivAvatar = convertView.findViewById(R.id.ivAvatar)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // The avatar is loaded on every call, so a reused cell shows the entry for its new
        // position.
        holder.ivAvatar!!.loadRound(list[position])
        return convertView
    }

    class ViewHolder {
        var ivAvatar: ImageView? = null
    }
}
