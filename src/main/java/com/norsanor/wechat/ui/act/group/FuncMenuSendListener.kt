/*
 * Sends the picked number as a type 12 voice message, so 90 is sent as "60".
 */
package com.norsanor.wechat.ui.act.group

import com.norsanor.wechat.dialog.DialogWxListener

class FuncMenuSendListener(
    private val act: WxGroupChatAct
): DialogWxListener {
    override fun onSelect(position: Int) {
        val tt = if (position > 60) "60" else "$position"
        act.sendMsg(tt, 12)
    }
}
