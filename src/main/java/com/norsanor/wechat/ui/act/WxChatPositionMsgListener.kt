/*
 * Sends a type 12 message from a dialog pick, capping any value above 60 at "60".
 */
package com.norsanor.wechat.ui.act

import com.norsanor.wechat.dialog.DialogWxListener

class WxChatPositionMsgListener(private val act: WxChatAct) : DialogWxListener {
    override fun onSelect(position: Int) {
        act.sendMsg((if (position > 60) "60" else position.toString()), 12)
    }
}
