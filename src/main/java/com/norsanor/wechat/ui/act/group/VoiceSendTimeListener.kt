/*
 * Sends the time reported by the voice popup as a type 12 message, with no 60 cap.
 */
package com.norsanor.wechat.ui.act.group

import com.norsanor.wechat.dialog.popup.VoiceSendPopup2

class VoiceSendTimeListener(private val act: WxGroupChatAct) : VoiceSendPopup2.onTime {
    override fun time(t: Long) {
        act.sendMsg(t.toString(), 12)
    }
}
