/*
 * A floating image view that the user drags around the screen and that snaps to the nearer left or
 * right edge when let go. ACTION_DOWN records the touch point inside the view for the slop test
 * and the raw screen point for move deltas. handleDrag sets isDragging once the slop is passed and
 * then moves the view. ACTION_UP or ACTION_CANCEL then either runs autoAttach or counts the
 * gesture as a click. Movement is bounded by the full display size, not by the parent's size.
 */
package com.norsanor.wechat.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

class AutoAttachImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var lastX = 0f
    private var lastY = 0f
    private var startX = 0f
    private var startY = 0f
    private var isDragging = false
    private val screenWidth: Int
    private val screenHeight: Int
    private val touchSlop: Int

    init {
        // 初始化基础配置
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录初始触点
                startX = event.x
                startY = event.y
                lastX = event.rawX
                lastY = event.rawY
                // Stops a scrolling parent from taking over the gesture while dragging. It is
                // released again on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> handleDrag(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (isDragging) {
                    autoAttach()
                } else {
                    // 触发点击事件
                    performClick()
                }
            }
        }
        // Because every event is consumed, ACTION_DOWN included, the later move and up events are
        // delivered here.
        return true
    }

    private fun handleDrag(event: MotionEvent) {
        // 计算触摸偏移量
        val dx = abs(event.x - startX)
        val dy = abs(event.y - startY)

        // 移动超过阈值后进入拖动状态
        if (!isDragging && (dx > touchSlop || dy > touchSlop)) {
            isDragging = true
        }

        if (isDragging) {
            // 计算位移增量
            val moveX = event.rawX - lastX
            // Raw screen coordinates are used because changing x and y moves the view itself, so
            // view-local coordinates would shift along with it.
            val moveY = event.rawY - lastY

            // 约束坐标到屏幕范围内
            x = (x + moveX).coerceIn(0f, screenWidth - width.toFloat())
            y = (y + moveY).coerceIn(0f, screenHeight - height.toFloat())

            // 更新最后触点位置
            lastX = event.rawX
            lastY = event.rawY
        }
    }

    /**
     * 自动吸附到最近的左右边缘
     * 动画属性说明：
     * - 持续时间：300ms
     * - 插值器：OvershootInterpolator 实现轻微回弹效果
     */
    private fun autoAttach() {
        // For example, with a screen 1080 wide and a view 100 wide, x 400 gives a centre of 450,
        // which is below 540, so it snaps to 0. x 600 snaps to 980.
        val centerX = x + width / 2
        val targetX = if (centerX < screenWidth / 2) {
            0f // 吸附左边
        } else {
            screenWidth - width.toFloat() // 吸附右边
        }

        animate()
            .setDuration(300)
            .setInterpolator(OvershootInterpolator(0.8f))
            .x(targetX) // 只改变X轴实现横向吸附
            .start()

        // Cleared right away, not when the animation ends, so the next gesture starts out not
        // dragging.
        isDragging = false
    }

    /**
     * Always reports the click as handled, whatever super returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
