package com.norsanor.wechat.dialog

/**
 * Reports only the selected index; callers map it to their list.
 */
interface DialogWxListener {
    fun onSelect(position: Int)
}
