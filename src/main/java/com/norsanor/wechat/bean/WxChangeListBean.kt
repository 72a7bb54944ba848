/*
 * Holds one Parcelable list entry, with money and balance kept as text rather than numbers.
 */
package com.norsanor.wechat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WxChangeListBean(
    var id: Int = 0,
    var money: String = "",
    var balance: String = "",
    var extra: String = "",
    var user: String = "",
    var avatar: String = "",
    var type: Int = 0,
    var state: Int = 0,
    var useDefault: Int = 0,
    var time: Long = System.currentTimeMillis()
) : Parcelable
