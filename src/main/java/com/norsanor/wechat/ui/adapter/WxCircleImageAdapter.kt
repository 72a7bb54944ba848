/*
 * Feeds one post's photo paths to the grid in a circle row. Each cell is an inflated
 * wx_item_circle_image whose image view loads the path at that position. Cells are reused through
 * a ViewHolder kept in each view's tag, and setData swaps the array and asks the grid to redraw.
 */
package com.norsanor.wechat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.alibaba.fastjson.JSONArray
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.widget.WEqualsHImageView

class WxCircleImageAdapter(var context: Context, var array: JSONArray) : BaseAdapter() {

    /**
     * This holds the holder of the cell bound last, and getView reassigns it on every call.
     */
    var holder: ViewHolder? = null

    override fun getCount(): Int {
        return array.size
    }

    override fun getItem(position: Int): Any {
        // Items are the path strings themselves, and item ids are simply their positions.
        return array.getString(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This replaces the array and notifies the grid, so it asks again for the count and views.
     */
    fun setData(array: JSONArray) {
        this.array = array
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // A null convertView means a fresh cell, so it is inflated and its image view is cached in
        // the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = ViewHolder()
            convertView =
                LayoutInflater.from(context).inflate(R.layout.wx_item_circle_image, null)
            holder!!.ivPhoto = convertView.findViewById(R.id.ivPhoto)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // The load runs on every call, so a reused cell shows the path for its new position.
        holder!!.ivPhoto!!.load(array.getString(position))
        return convertView
    }

    class ViewHolder {
        var ivPhoto: WEqualsHImageView? = null
    }
}
