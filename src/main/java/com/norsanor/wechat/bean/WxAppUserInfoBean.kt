/*
 * Holds a user profile record; id alone is read-only, and money defaults to the text "0.00".
 */
package com.norsanor.wechat.bean

data class WxAppUserInfoBean(
    val id: Int = 0,
    var name: String = "",
    var avatar: String = "",
    var realName: String = "",
    var wxId: String = "",
    var money: String = "0.00",
    var fund: String = "",
    var fundRate: String = ""
)
