/*
 * Converts the two spacings to whole pixels once. Each item's offsets are then sized from its
 * adapter position, and onDraw paints those gaps in color.
 */
package com.norsanor.core.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 只在条目之间留缝并涂成 color：列间 spacingInnerX，行间 spacingInnerY（单位 unit，默认 dp）；
 * LinearLayoutManager 按一列处理
 */
class MyItemDecoration(
    context: Context,
    @ColorInt color: Int = Color.TRANSPARENT,
    spacingInnerX: Float = 0f,
    spacingInnerY: Float = 0f,
    unit: Int = TypedValue.COMPLEX_UNIT_DIP
) : RecyclerView.ItemDecoration() {

    private val x = TypedValue.applyDimension(unit, spacingInnerX, context.resources.displayMetrics).toInt()
    private val y = TypedValue.applyDimension(unit, spacingInnerY, context.resources.displayMetrics).toInt()
    private val paint = Paint().apply { this.color = color }

    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = spanCount(parent)
        // Assumes every item takes one column. With x 30 and span 3, columns 0, 1 and 2 get left
        // offsets 0, 10, 20 and right offsets 20, 10, 0. Each item loses 20, and each gap totals
        // 30.
        val column = position % span
        // 每列分到相同的宽度：左边 column*x/span，右边 x-(column+1)*x/span
        outRect.left = column * x / span
        outRect.right = x - (column + 1) * x / span
        // Only items past the first row get a top gap.
        outRect.top = if (position >= span) y else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With a transparent color the gaps stay as empty space and nothing is drawn.
        if (Color.alpha(paint.color) == 0) return
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = lm.getDecoratedLeft(child).toFloat()
            val right = lm.getDecoratedRight(child).toFloat()
            val top = lm.getDecoratedTop(child).toFloat()
            // Fills the top gap, then the left and right gaps beside the child; there is no bottom
            // gap to fill.
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }
}
