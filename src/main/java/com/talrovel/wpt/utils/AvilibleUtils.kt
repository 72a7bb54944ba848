/*
 * Reports whether the WeChat package is installed: getPackageInfo succeeds if so and throws
 * NameNotFoundException otherwise.
 */
package com.talrovel.wpt.utils

import android.content.Context
import android.content.pm.PackageManager

object AvilibleUtils {
    /** 是否安装了微信 */
    fun isWeixinAvilible(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
