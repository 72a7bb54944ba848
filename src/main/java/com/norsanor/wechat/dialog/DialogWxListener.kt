/*
 * A fun interface, so a Kotlin lambda that takes one Int position can implement it.
 */
package com.norsanor.wechat.dialog

fun interface DialogWxListener {
    fun onSelect(position: Int)
}
