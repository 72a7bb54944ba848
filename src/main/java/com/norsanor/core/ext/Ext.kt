/*
 * Converts between density-independent units and pixels using the system display metrics
 * (Resources.getSystem(), so no Context is needed), and fetches drawables, colors and mipmap ids
 * through a Context.
 */
package com.norsanor.core.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Divides by density and adds 0.5 before truncating, which rounds non-negative values to the
 * nearest whole number; for example, 90 at density 3 gives 30.5, which becomes 30.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.drawable(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)

fun Context.appColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/** 按名称返回 mipmap 资源 id */
fun getResourceId(context: Context, resourceName: String) =
    context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
