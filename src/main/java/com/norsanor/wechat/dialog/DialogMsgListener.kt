/*
 * Callback that hands a single MsgBean to onSelect.
 */
package com.norsanor.wechat.dialog

import com.norsanor.wechat.bean.MsgBean

interface DialogMsgListener {
    fun onSelect(data: MsgBean)
}
