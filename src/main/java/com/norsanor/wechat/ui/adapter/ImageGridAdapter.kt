/*
 * Backs a GridView of chosen image paths with a row limit, maxNum. While the list is below that
 * limit, one extra trailing cell shows the add icon. When maxNum equals ONLY_SHOW, there is no add
 * cell and the remove buttons are hidden. Each cell is sized as a square, using the screen width
 * minus 32dp, the grid's horizontal spacing and its column count. Taps are not handled here but
 * passed to OnHandleListener with the cell position. Every method that changes the list calls
 * notifyDataSetChanged so the grid redraws.
 */
package com.norsanor.wechat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import com.norsanor.core.ext.appWidth
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R

class ImageGridAdapter : BaseAdapter {

    /**
     * Maximum number of images. The value ONLY_SHOW (-1) switches the grid into display-only mode.
     */
    private var maxNum = 1
    private var addIcon = R.drawable.ic_image_add

    private lateinit var context: Context

    private var list: MutableList<String> = ArrayList()

    /**
     * setData needs this for numColumns and horizontalSpacing and dereferences it with !!. It
     * comes either from the first constructor or from the parent that getView receives.
     */
    private var gridView: GridView? = null

    private var onHandleListener: OnHandleListener? = null

    /**
     * This constructor sets gridView up front; otherwise getView takes it from its parent grid.
     */
    constructor(context: Context, gridView: GridView?, maxNum: Int) {
        this.context = context
        this.maxNum = maxNum
        this.gridView = gridView
    }

    /**
     * This constructor leaves gridView null, so the grid is picked up in getView from its parent.
     */
    constructor(context: Context, maxNum: Int, addIcon: Int) {
        this.context = context
        this.maxNum = maxNum
        this.addIcon = addIcon
    }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
        notifyDataSetChanged()
    }

    fun addAll(data: MutableList<String>?) {
        if (data == null) return
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun addAllToString(data: List<String>?) {
        if (data == null) return
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun add(data: String?) {
        if (data == null) return
        list.add(data)
        notifyDataSetChanged()
    }

    val allData: MutableList<String>
        get() = list

    /**
     * An index at or beyond the list size is skipped, but the grid is still told to refresh.
     */
    fun remove(i: Int) {
        if (list.size > i) {
            list.removeAt(i)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Free slots left, never below 0. For example, maxNum 9 with 4 images gives 5, while ONLY_SHOW
     * (-1) always gives 0.
     */
    val surplus: Int
        get() = if (maxNum - list.size > 0) {
            maxNum - list.size
        } else {
            0
        }

    // one extra cell for the add button while below the limit
    override fun getCount(): Int {
        // For example, with maxNum 3, two images give 3 cells, the last being the add cell. Three
        // images give 3 cells and no add cell.
        return if (maxNum != ONLY_SHOW && list.size < maxNum) {
            list.size + 1
        } else list.size
    }

    val dataCount: Int
        get() = list.size

    /**
     * The trailing add cell has no backing path, so its position returns null.
     */
    override fun getItem(i: Int): Any? {
        return if (i < list.size) {
            list[i]
        } else null
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
        var currentView: View? = convertView
        val holder: ViewHolder
        if (currentView == null) {
            // The ViewHolder is stored in the view's tag, so a recycled convertView reuses its
            // looked-up children.
            currentView = LayoutInflater.from(context).inflate(R.layout.item_image_choose, null)
            holder = ViewHolder(currentView!!)
            currentView.tag = holder
        } else {
            holder = currentView.tag as ViewHolder
        }
        // Only the first non-null GridView parent is kept. A parent of any other type leaves the
        // field null.
        if (gridView == null) gridView = viewGroup as? GridView
        holder.setData(i)
        return currentView!!
    }

    inner class ViewHolder(view: View) {
        var image: ImageView
        var imageRemove: ImageView
        var add: ImageView
        var relativeLayout: RelativeLayout

        init {
            image = view.findViewById(R.id.itemImage_image)
            imageRemove = view.findViewById(R.id.itemImage_remove)
            add = view.findViewById(R.id.itemImage_image_add)
            relativeLayout = view.findViewById(R.id.relative_image)
        }

        fun setData(i: Int) {

            // For example, an appWidth of 1080 with 32dp at density 3 (96px) gives 984. With 4
            // columns and spacing 12, subtracting 3×12 leaves 948, and integer division gives
            // 237px per side.
            var measuredWidth = context.appWidth() - 32f.dp.toInt()
            measuredWidth -= (gridView!!.horizontalSpacing * (gridView!!.numColumns-1))

            measuredWidth /= gridView!!.numColumns

            // The cast requires relative_image to sit inside a FrameLayout in item_image_choose.
            val layouLp = relativeLayout.layoutParams as FrameLayout.LayoutParams
            layouLp.width = measuredWidth
            layouLp.height = measuredWidth

            relativeLayout.layoutParams = layouLp

            add.setImageResource(addIcon)

            if (i < list.size) {
                image.loadRound( list[i])
                add.visibility = View.GONE
                image.visibility = View.VISIBLE
                imageRemove.visibility = View.VISIBLE
                // In display-only mode the remove button is INVISIBLE rather than GONE, so it
                // still holds its space.
                imageRemove.visibility = if (maxNum == ONLY_SHOW) View.INVISIBLE else View.VISIBLE
            } else {
                add.visibility = View.VISIBLE
                image.visibility = View.GONE
                imageRemove.visibility = View.INVISIBLE
            }

            // Listeners are set again on every bind, so a recycled view reports its current
            // position i and not an earlier one.
            image.setOnClickListener { view: View? -> onHandleListener?.onClick(i) }
            add.setOnClickListener { view: View? -> onHandleListener?.onAdd() }
            imageRemove.setOnClickListener { view: View? -> onHandleListener?.onRemove(i) }
        }

    }

    fun setOnHandleListener(onHandleListener: OnHandleListener?) {
        this.onHandleListener = onHandleListener
    }

    /**
     * Callbacks only report events. The adapter does not remove or add anything itself, so the
     * caller must call remove or add.
     */
    interface OnHandleListener {
        fun onAdd()
        fun onRemove(pos: Int)
        fun onClick(pos: Int)
    }

    companion object {
        const val ONLY_SHOW = -1
    }
}
