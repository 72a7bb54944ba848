/*
 * Not a fun interface, so Kotlin callers must use an object expression. Its onSelect parameter is
 * named position but is a String.
 */
package com.norsanor.wechat.dialog

interface DialogWxStringListener {
    fun onSelect(position:String)
}
