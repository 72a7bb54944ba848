/*
 * Small view, text, logging and date helpers: a throttled click listener, visibility and colour
 * shorthands, log-only analytics hooks and day arithmetic on yyyy-MM-dd strings.
 */
package com.talrovel.wpt.utils.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 防重复点击：time 毫秒内的再次点击被忽略
 */
fun <T : View> T.click(time: Long = 500, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The last accepted click time lives in the view's own tag, so each view throttles on its
        // own. With no tag yet, the first click always passes.
        val last = getTag(CLICK_TIME_KEY) as? Long ?: 0L
        // Only accepted clicks reset the timer. With the 500 ms default, clicks at t, t+300 and
        // t+600 run at t and t+600 and drop the one at t+300.
        if (now - last >= time) {
            setTag(CLICK_TIME_KEY, now)
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

private const val CLICK_TIME_KEY = 0x7f7f0001

fun Int.toStr(): String = Utils.getApp().getString(this)

@JvmName("toStrOf")
fun toStr(@StringRes id: Int): String = id.toStr()

/** 可在任意线程调用，ToastUtils 切回主线程显示 */
fun Context.toast(msg: String) = ToastUtils.showShort(msg)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.textColor(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))

/**
 * Inflating with a null root drops the layout root's layout_* attributes.
 */
fun Activity.inlayout(@LayoutRes id: Int): View = layoutInflater.inflate(id, null)

/**
 * 统计事件：统计 SDK 不在本构建中，事件只写入日志
 */
object UmengEvent {
    fun init(context: Context) {
        LogUtils.i("way", "统计初始化 " + context.packageName)
    }
}

fun mobiAgentEvent(context: Context, eventId: String, map: HashMap<String, String>? = null) {
    LogUtils.i("way", "事件 $eventId ${map ?: ""}")
}

@SuppressLint("HardwareIds")
fun getDivicesNumbr(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

fun getDataByMs(ms: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(ms))

/**
 * 今天到 date（yyyy-MM-dd）相差的天数：未来为正，今天为0，过去为负
 */
fun getOffectDay4(date: String): Long {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    // Formatting and reparsing today strips the time of day. Without it, tomorrow would be less
    // than 24 hours away and toDays would round it down to 0.
    val today = format.parse(format.format(Date()))!!.time
    // A string not in yyyy-MM-dd form makes parse throw ParseException.
    return TimeUnit.MILLISECONDS.toDays(format.parse(date)!!.time - today)
}
