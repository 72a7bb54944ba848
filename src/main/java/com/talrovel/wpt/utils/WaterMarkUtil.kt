/*
 * A Drawable that tiles gray text labels across its bounds at a fixed rotation. Each draw converts
 * the font size from sp using the display's scaled density, then rotates the canvas and stacks all
 * labels vertically in every tile. Alternate rows shift by one text width, which gives a staggered
 * pattern.
 */
package com.talrovel.wpt.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable

class WaterMarkUtil(
    private val context: Context,
    private val labels: List<String>,
    private val degress: Int,
    private val fontSize: Int,
    private val spaceX: Int = 20,
    private val spaceY: Int = 40
) : Drawable() {
    private val paint: Paint = Paint()

    override fun draw(canvas: Canvas) {
        val width: Int = bounds.right
        val height: Int = bounds.bottom
        canvas.drawColor(Color.TRANSPARENT)
        paint.color = Color.parseColor("#AEAEAE")
        paint.isAntiAlias = true
        paint.textSize = sp2px(context, fontSize.toFloat()).toFloat()

        canvas.save()
        //旋转角度
        canvas.rotate(degress.toFloat())
        // Only the first label's width sets the horizontal spacing, and labels must be non-empty
        // or this throws.
        val textWidth: Float = paint.measureText(labels[0])
        val smallWidth: Int = height / 10
        var index = 0
        var y = smallWidth
        // Rows run to 1.5 times the bounds, and x starts at minus the width, so the rotated grid
        // still covers the corners.
        while (y <= height * 1.5) {
            // For example, with width 1000 and textWidth 200, rows begin at x = -1000, -800,
            // -1000, and so on.
            var x = (-width + index++ % 2 * textWidth)
            while (x < width * 1.5) {
                var index1 = 0
                for (label: String in labels) {
                    // spaceX is added to y for each label, so it separates the stacked labels
                    // vertically.
                    canvas.drawText(label, x , (y + (index1++) * spaceX).toFloat(), paint)
                }
                x += (2 * textWidth)
            }
            // For example, a height of 800 gives smallWidth 80, so each row advances by 80 + 40 =
            // 120.
            y += (smallWidth +spaceY)
        }
        canvas.restore()
    }

    private fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds to the nearest pixel. For example, 12sp at scale 2.625 gives 31.5 +
        // 0.5, which is 32.
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Alpha and colour filter requests are ignored, so the paint always keeps its fixed gray.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return 0
    }
}
