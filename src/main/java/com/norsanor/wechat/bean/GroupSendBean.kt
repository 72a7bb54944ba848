/*
 * Holds one group-send record, with time defaulting to its creation moment.
 */
package com.norsanor.wechat.bean

data class GroupSendBean(
    var id: Int = 0,
    var time: Long = System.currentTimeMillis(),
    var num: Int = 0,
    var msg: String = "",
    var names: String = "",
    var type: Int = 0
)
