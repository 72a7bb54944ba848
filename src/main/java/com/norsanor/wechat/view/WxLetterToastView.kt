/*
 * Draws the enlarged bubble that follows the finger on the letter sidebar: a grey circle with a
 * right-pointing tip, with the current letter in white. The sidebar calls setText with the
 * highlighted letter and its vertical position. setText stores the text, moves this view with
 * layout() beside the sidebar and requests a redraw. onDraw then paints from the stored text using
 * the shared paint. onMeasure fixes the size, so the parent's measure specs have no effect.
 */
package com.norsanor.wechat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.norsanor.core.ext.getDp

/**
 * 书签指示View
 * 根据LetterView的onTouchingLetterChanged得到当前拖拽的文字，然后放大显示
 */
@SuppressLint("ViewConstructor")
class WxLetterToastView : View {
    //距屏幕右侧的距离
    private val distance = getDp(38f)
    /**
     * Full screen width in pixels from system metrics, so the horizontal position is measured from
     * the screen's right edge rather than the parent's width.
     */
    private val parentWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()

    //当前提示文字背景的矩形区域宽高
    private val width = getDp(60f)
    private val height = getDp(50f)

    //圆形背景的半径
    private val r = getDp(25f)
    private val paint = Paint()
    private var text: String? = null
    var path = Path()
    var textBound = Rect()

    constructor(context: Context?) : super(context) {
        inits()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inits()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, int: Int) : super(
        context,
        attributeSet,
        int
    ) {
        inits()
    }

    //从外部设置要显示的文字
    fun setText(text: String?, curY: Float, sideBarTop: Float) {
        this.text = text
        //对当前View进行重新布局，让其位于当前LetterView的左侧，有一定间距
        val l = (parentWidth - distance - width).toInt()
        // The radius field is used here because the local r below is not yet declared. Subtracting
        // it puts the circle's centre at curY + sideBarTop. For example, curY 100, sideBarTop 200
        // and a radius of 75 px give t = 225 and a centre at 300.
        val t = (curY.toInt() + sideBarTop - r).toInt()
        // From here on, r is the right edge and shadows the radius field for the rest of this
        // method.
        val r = (l + width).toInt()
        val b = (t + height).toInt()
        layout(l, t, r, b)
        //重新绘制
        invalidate()
    }

    private fun inits() {
        paint.apply {
            isAntiAlias = true
            isDither = true
        }
    }

    private fun drawWaterBackground(canvas: Canvas) {
        paint.color = Color.parseColor("#cccccc")
        canvas.drawCircle(r, r, r, paint)
        // Offset of the 45-degree point on the circle. The path joins (r+rl, r-rl), (r+2rl, r) and
        // (r+rl, r+rl), a triangle whose tip lies at about 2.41r, roughly the view's width.
        val rl = (Math.sqrt(2.0) / 2 * r).toFloat()
        path.reset()
        path.moveTo(r + rl, r - rl)
        path.rLineTo(rl, rl)
        path.rLineTo(-rl, rl)
        path.close()
        canvas.drawPath(path, paint)
        if (text != null) {
            paint.apply {
                color = Color.WHITE
                textSize = getDp(28f)
                // Bounds come from the first character only, which covers the single-character
                // entries the sidebar passes.
                getTextBounds(text, 0, 1, textBound)
                val textWidth = measureText(text)
                val textHeight = textBound.height().toFloat()
                // The arrow and star glyphs are lifted by 1.5 dp and 3 dp. Other text has its
                // baseline at r plus half its height, so it sits centred vertically on the circle.
                when (text) {
                    "↑" -> {
                        canvas.drawText(
                            text!!,
                            r - textWidth / 2,
                            r + textHeight / 2 - getDp(3f) / 2,
                            this
                        )
                    }
                    "☆" -> {
                        canvas.drawText(
                            text!!,
                            r - textWidth / 2,
                            r + textHeight / 2 - getDp(3f),
                            this
                        )
                    }
                    else -> {
                        canvas.drawText(
                            text!!,
                            r - textWidth / 2,
                            r + textHeight / 2,
                            this
                        )
                    }
                }
            }
        }
    }




    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        drawWaterBackground(canvas)
    }
}
