/*
 * Parcelable chat contact record whose display name prefers the remark.
 */
package com.norsanor.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 聊天人信息
 */
@Parcelize
data class UserBean(
    var id: Int = 0,
    var avatar: String = "",
    var name: String = "",
    var sex: Int = 0,
    var area: String? = "",
    var number: String? = "wxid_"+System.currentTimeMillis(),
    var remark: String? = "",
    var extras: String? = "{}",
    var tranName: String = "",
    var state: Int = 1,
    //排序字段
    var sortLetters: String = "#"
) : Parcelable {

    /**
     * Declared outside the primary constructor, so check is left out of equals, hashCode, toString
     * and parceling.
     */
    var check:Boolean = false

    /**
     * Uses remark unless it is null or empty, so remark "" or null falls back to name.
     */
    val realName: String
        get() = if ("" != remark) remark ?: name else name
}
