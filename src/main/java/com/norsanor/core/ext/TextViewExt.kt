/*
 * Extension helpers for TextView and View: they size and attach compound drawables, tint text and
 * drawables together, colour the first match of a substring, thicken glyphs by stroking the paint,
 * and switch visibility. drawable() ends by calling V(), so attaching drawables also makes the
 * view visible. tintColor() applies one colour through setTextColor and then drawableColor(). Each
 * visibility setter writes only when the state actually changes.
 */
package com.norsanor.core.ext

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/** 设置drawable */
fun TextView.drawable(
        left: Drawable? = null,
        right: Drawable? = null,
        top: Drawable? = null,
        bottom: Drawable? = null,
        padding: Int = 0,
        width: Int = 0,
        height: Int = 0
) {
    // A width or height of 0 means the drawable's own minimum size is used. Bounds must be set
    // here because setCompoundDrawables draws each drawable with whatever bounds it already has.
    left?.setBounds(0, 0, if (width == 0) left.minimumWidth else width, if (height == 0) left.minimumHeight else height)
    right?.setBounds(0, 0, if (width == 0) right.minimumWidth else width, if (height == 0) right.minimumHeight else height)
    top?.setBounds(0, 0, if (width == 0) top.minimumWidth else width, if (height == 0) top.minimumHeight else height)
    bottom?.setBounds(0, 0, if (width == 0) bottom.minimumWidth else width, if (height == 0) bottom.minimumHeight else height)
    setCompoundDrawables(left, top, right, bottom)
    // padding is given in dp and converted by the dp extension, since compoundDrawablePadding
    // takes pixels.
    compoundDrawablePadding = padding.dp.toInt()
    V()
}

fun TextView.drawableColor(@ColorInt color: Int) {
    val length = compoundDrawables.size
    for (i in 0 until length) {
        compoundDrawables[i]?.let {
            // mutate() comes first, so the tint changes only this drawable instance and not others
            // that share its constant state.
            DrawableCompat.setTint(DrawableCompat.wrap(it.mutate()), color)
        }
    }
}

fun TextView.tintColor(@ColorInt color: Int) {
    setTextColor(color)
    drawableColor(color)
}

fun TextView.highLight(focus: String, @ColorInt color: Int) {
    // Only the first occurrence is coloured, and a missing focus leaves the text alone. An empty
    // focus passes the check and gives a zero-length span at 0.
    if (this.text.contains(focus)) {
        val start = this.text.indexOf(focus)
        val end = start + focus.length
        val spannableStringBuilder = SpannableStringBuilder(this.text)
        spannableStringBuilder.setSpan(ForegroundColorSpan(color),start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = spannableStringBuilder
    }
}

/** TextView 获取EditText的值  不加 .text.toString()*/
fun TextView.value() = text.toString()

/** 设置TextView加粗  输入参数越大越粗 */
fun TextView.bold(width: Float = 1f) {
    // FILL_AND_STROKE adds an outline of strokeWidth pixels around each glyph, so a larger width
    // draws heavier text.
    this.paint.style = Paint.Style.FILL_AND_STROKE
    this.paint.strokeWidth = width
    this.invalidate()
}
fun TextView.unBold(){
    // Clears both the fake-bold flag and the stroke, which undoes bold() as well as any
    // isFakeBoldText setting.
    this.paint.isFakeBoldText = false
    this.paint.style = Paint.Style.FILL
    this.paint.strokeWidth = 0f
    this.invalidate()
}

/**
 * 设置View 显示状态
 */
fun View.V() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}
fun View.isV() :Boolean{
    return visibility == View.VISIBLE
}

fun View.IV() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.G() {
    if (visibility != View.GONE) visibility = View.GONE
}
fun View.isG() :Boolean{
    return visibility == View.GONE
}
