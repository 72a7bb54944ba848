/*
 * @Parcelize generates the Parcelable code, so instances can be passed through Intents and
 * Bundles.
 */
package com.norsanor.wechat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WxChangeBean(
    var id: Int = 0,
    var title: String = "",
    var money: String = "",
    var type: Int = 0,
    var time: Long = System.currentTimeMillis()
) : Parcelable
