/*
 * Callback whose onSelect reports a position together with two Boolean check states.
 */
package com.norsanor.wechat.dialog

interface DialogPersonPermissionListener {
    fun onSelect(position: Int,check1:Boolean,check2:Boolean)
}
