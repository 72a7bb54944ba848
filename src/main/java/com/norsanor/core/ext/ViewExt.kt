/*
 * The click helpers share one throttle: clickEnable records the last accepted click time in a view
 * tag, so every helper on the same view uses the same window. The rest set visibility and forward
 * dp conversions.
 */
package com.norsanor.core.ext

import android.view.View

/**
 * 防重复点击：同一 view 在 time 毫秒内的再次点击被忽略；block 拿到的是原类型的 view
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        @Suppress("UNCHECKED_CAST")
        if (clickEnable(it, time)) block(it as T)
    }
}

fun clickWithTrigger(view: View, onClick: (View) -> Unit) = view.clickWithTrigger(block = onClick)

fun <T : View> T.click(time: Long = 500, block: (T) -> Unit) = clickWithTrigger(time, block)

fun click(view: View, block: (View) -> Unit) = view.click(block = block)

/** 点下时缩放一下再弹回，同时执行 block */
fun <T : View> T.clickWithAnim(block: (T) -> Unit) = clickWithTrigger {
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(80).start() }.start()
    block(it)
}

/** 距这个 view 上次被放行的点击已超过 time 毫秒时为 true，并记下这次的时间 */
fun clickEnable(v: View, time: Long = 600): Boolean {
    val now = System.currentTimeMillis()
    // No tag reads as 0, so the first click passes. Rejected clicks don't update the tag: if the
    // last accepted click was at 1000 and time is 600, a click at 1400 is dropped and one at 1600
    // passes.
    val last = v.getTag(CLICK_TIME_KEY) as? Long ?: 0L
    if (now - last < time) return false
    v.setTag(CLICK_TIME_KEY, now)
    return true
}

private const val CLICK_TIME_KEY = 0x7f7f0002

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun getDp(value: Int): Float = value.dp

fun getDp(value: Float): Float = value.dp

@JvmName("getDpOfInt")
fun Int.getDp(): Float = dp

@JvmName("getDpOfFloat")
fun Float.getDp(): Float = dp
