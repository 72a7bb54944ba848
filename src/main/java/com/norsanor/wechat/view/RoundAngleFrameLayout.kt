/*
 * Clips all child drawing to the layout's bounds with 8dp rounded corners. The clip is set in
 * dispatchDraw, which View.draw calls after the background, so the layout's own background is not
 * clipped.
 */
package com.norsanor.wechat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 圆角 FrameLayout: 子 View 按 8dp 圆角裁剪
 */
class RoundAngleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    /**
     * Converted to pixels once; at density 3 the radius is 24px.
     */
    private val radius = 8 * resources.displayMetrics.density

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
