/*
 * Holds one received entry; time defaults to the creation instant in epoch milliseconds.
 */
package com.norsanor.wechat.bean

data class ReceiveHongBaoBean(
    var id: Int = 0,
    var name: String = "",
    var avatar: String = "",
    var money: String = "",
    var time: Long = System.currentTimeMillis(),
    var luckMan: Boolean = false
)
