/*
 * Plain functions that take the receiver as their first argument and forward to the matching
 * extension function, so Java code can call them as static methods. @JvmName gives each one a
 * distinct Java name, such as visible(view) or formatYMD(time, format). The last four go the other
 * way and expose a two-argument function as an extension.
 */
package com.norsanor.core.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

// 接收者作为第一个参数传入的调用形式：转给对应的扩展函数

@JvmName("visible")
fun V(view: View) = view.V()

@JvmName("gone")
fun G(view: View) = view.G()

@JvmName("isVisible")
fun isV(view: View) = view.isV()

@JvmName("isGone")
fun isG(view: View) = view.isG()

@JvmName("formatYMD")
fun YMD(time: Long, format: String = "yyyy年M月d日 HH:mm:ss") = time.YMD(format)

@JvmName("formatMoney")
fun toMoney(money: String) = money.toMoney()

@JvmName("limitNameOf")
fun limitName(name: String, limit: Int) = name.limitName(limit)

@JvmName("wxTransTimeOf")
fun wxTransTime(time: Long) = time.wxTransTime()

@JvmName("wxCircleTimeOf")
fun wxCircleTime(time: Long) = time.wxCircleTime()

@JvmName("wxCirclePhotoTimeOf")
fun wxCirclePhotoTime(time: Long) = time.wxCirclePhotoTime()

@JvmName("wxMsgVideoTimeOf")
fun wxMsgVideoTime(time: Long) = time.wxMsgVideoTime()

/**
 * Widens the Int to Long and reuses the Long form.
 */
@JvmName("wxMsgVideoTimeOfInt")
fun Int.wxMsgVideoTime() = toLong().wxMsgVideoTime()

@JvmName("drawableOf")
fun drawable(context: Context, drawable: Int) = context.drawable(drawable)

@JvmName("appColorOf")
fun appColor(context: Context, color: Int) = context.appColor(color)

fun toast(context: Context, str: String) = context.toast(str)

@JvmName("loadRes")
fun load(iv: ImageView, resId: Int) = iv.load(resId)

@JvmName("loadUrl")
fun load(iv: ImageView, url: String) = iv.load(url)

@JvmName("loadCircleRes")
fun loadCircle(iv: ImageView, resId: Int) = iv.loadCircle(resId)

@JvmName("loadRoundOf")
fun loadRound(iv: ImageView, url: Any?) = iv.loadRound(url)

@JvmName("loadGuideMainOf")
fun AppCompatActivity.loadGuideMain(view: View) = loadGuideMain(this, view)

@JvmName("loadGuideBillOf")
fun AppCompatActivity.loadGuideBill(view: View) = loadGuideBill(this, view)

@JvmName("loadGuideLinqianOf")
fun AppCompatActivity.loadGuideLinqian() = loadGuideLinqian(this)

@JvmName("loadChatDialogOf")
fun FragmentActivity.loadChatDialog() = loadChatDialog(this)
