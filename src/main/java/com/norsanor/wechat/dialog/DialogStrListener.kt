/*
 * A fun interface, so a Kotlin lambda that takes one String can implement it.
 */
package com.norsanor.wechat.dialog

fun interface DialogStrListener {
    fun onSelect(data: String)
}
