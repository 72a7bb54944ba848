/*
 * Draws the vertical index sidebar from the shared array b and turns touches into a selected
 * index. Each entry gets an equal slot of the view height less 10 dp. Touch y is scaled by the
 * same height to pick an index. When that index changes, the view notifies the listener, stores it
 * in choose and invalidates. onDraw highlights choose and, if a toast view is attached, moves that
 * bubble to the highlighted letter. Lifting the finger clears the choice and hides the bubble.
 */
package com.norsanor.wechat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.norsanor.core.ext.getDp


class WxLetterView : View {
    /**
     * Index into b of the highlighted entry; -1 means none.
     */
    private var choose = -1

    private val paint = Paint()
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null
    private var wxLetterToastView: WxLetterToastView? = null
    /**
     * Passed straight to Paint.textSize, so it is in pixels.
     */
    var mTextSize = 28f
    private var mContext: Context? = null
    /**
     * Starts at 0; only the two-argument constructor and setTextColor assign it, the latter from a
     * color resource id.
     */
    private var color = 0

    fun setTextColor(id: Int) {
        color = ContextCompat.getColor(context, id)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        setBackgroundColor(Color.parseColor("#00000000"))
        color = Color.parseColor("#111111")
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setWxLetterToastView(wxLetterToastView: WxLetterToastView?) {
        this.wxLetterToastView = wxLetterToastView
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height - getDp(10f)
        val width = width
        val singleHeight = height / b.size
        for (i in b.indices) {
            paint.color = color
            //抗锯齿
            paint.isAntiAlias = true
            paint.textSize = mTextSize
            val xPos = width / 2f - paint.measureText(b[i]) / 2
            // The baseline sits at the bottom of slot i. With a drawable height of 580 px,
            // singleHeight is 20 and index 2 ("A") is drawn at y 60.
            val yPos = singleHeight * i + singleHeight * 1f
            canvas.drawText(b[i], xPos, yPos, paint)
            if (i == choose) {
                paint.color = Color.parseColor("#07c160")
                // The 20 px circle is centred 10 px above the baseline. The same y goes to the
                // bubble so both line up.
                canvas.drawCircle(width / 2f, yPos - 10, 20f, paint)
                paint.color = Color.WHITE
                canvas.drawText(b[i], xPos, yPos, paint)
                wxLetterToastView?.let {
                    // Passing this view's top lets setText offset the local y into the parent's
                    // coordinates.
                    it.setText(b[i], yPos - 10, top.toFloat())
                }
            }
        }
        canvas.drawText(
            " ",
            width / 2f - paint.measureText(b[2]) / 2,
            singleHeight * b.size + singleHeight * 1f,
            paint
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = choose
        val listener = onTouchingLetterChangedListener
        //按触摸位置占绘制高度的比例换算成字母下标
        val c = (y / (height - getDp(10f)) * b.size).toInt()
        // Every action other than ACTION_UP, including down, move and cancel, goes to the
        // selection branch.
        when (action) {
            MotionEvent.ACTION_UP -> {
                choose = -1
                invalidate()
                wxLetterToastView?.visibility = INVISIBLE
            }
            else -> {
                // Example: y 70 with a 580 px drawable height gives 70 / 580 * 29 = 3.5, truncated
                // to 3 ("B"). An unchanged or out-of-range index does nothing, so the listener
                // fires once per new letter.
                if (oldChoose != c && c in b.indices) {
                    listener?.onTouchingLetterChanged(b[c])
                    choose = c
                    invalidate()
                }
            }
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    companion object {
        /**
         * Shared by all instances and reassignable; both drawing and hit-testing use its size.
         */
        var b = arrayOf(
            "↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
    }

}
