/*
 * Replaces a view's background with a new GradientDrawable that has rounded corners and a fill,
 * optionally with a border; color arguments are color resource ids resolved through ContextCompat,
 * not raw ARGB values.
 */
package com.norsanor.core.ext

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

/**
 * view扩展类
 */
//修改背景颜色，设置圆角
fun View.setShapeDrawable(
    color: Int,
    radius: Float
) {
    val drawable = GradientDrawable()
    drawable.cornerRadius = radius
    drawable.setColor(ContextCompat.getColor(context, color))
    setBackgroundDrawable(drawable)
}

//修改背景颜色，设置圆角，设置边框颜色和宽度
fun View.setShapeSolidDrawable(
    solidColor: Int,
    strokeColor: Int,
    width: Int,
    radius: Float
) {
    val drawable = GradientDrawable()
    drawable.cornerRadius = radius
    drawable.setColor(ContextCompat.getColor(context, solidColor))
    drawable.setStroke(width, ContextCompat.getColor(context, strokeColor))
    setBackgroundDrawable(drawable)
}
