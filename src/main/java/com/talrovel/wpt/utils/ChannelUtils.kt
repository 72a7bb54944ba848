/*
 * Reads the CHANNEL string from the app's own manifest meta-data. Missing meta-data, a missing key
 * or a failed lookup each yield an empty string.
 */
package com.talrovel.wpt.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用商店渠道：清单 meta-data "CHANNEL" 的值，未设置时为空串
 */
object ChannelUtils {
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
