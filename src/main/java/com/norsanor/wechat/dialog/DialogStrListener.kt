package com.norsanor.wechat.dialog

/**
 * Single-string result callback; each dialog decides what data holds.
 */
interface DialogStrListener {
    fun onSelect(data: String)
}
