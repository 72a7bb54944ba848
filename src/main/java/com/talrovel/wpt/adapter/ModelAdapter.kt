/*
 * Shows a list of LayoutModel items as preview images in a RecyclerView and tracks one selected
 * row. setData replaces the list, and setSelectedIndex or a row click moves the selection. Each of
 * these paths redraws every row with notifyDataSetChanged, so both the old and the new selected
 * rows rebind. A clicked row reports its position and model to the registered listener.
 */
package com.talrovel.wpt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrovel.wpt.R
import com.talrovel.wpt.bean.LayoutModel

class ModelAdapter(private val mContext: Context) : RecyclerView.Adapter<ModelAdapter.ViewHolder>() {
    private var dataList: ArrayList<LayoutModel> = ArrayList()
    /**
     * Must be set through setOnItemClickListener before any row is clicked, because reading an
     * unset lateinit property throws.
     */
    private lateinit var listener: OnItemClickListener
    /**
     * Defaults to 0, so the first row shows its selected image before any click.
     */
    private var selectedIndex :Int = 0

    interface OnItemClickListener {
        fun onItemClicked(position: Int, item: LayoutModel)
    }


    fun setData(list: ArrayList<LayoutModel>) {
        dataList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setSelectedIndex(index: Int){
        selectedIndex = index
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_preview)
        val border: View = itemView.findViewById(R.id.v_frame)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model=dataList[position]
        // Every row loads resId first. The selected row then loads selResId into the same view,
        // and Glide's later request replaces the earlier one.
        Glide.with(mContext).load(model.resId).into(holder.ivImage)
        if (selectedIndex == position) {
            Glide.with(mContext).load(model.selResId).into(holder.ivImage)
            holder.border.visibility = View.GONE
        } else {
            holder.border.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The selection is stored before the listener runs, so the listener sees the new
            // state. The full refresh then also redraws the previously selected row.
            selectedIndex = position
            listener.onItemClicked(position, model)
            notifyDataSetChanged()
        }
    }

}
