/*
 * Sends the time reported by the voice send popup as a type 12 message.
 */
package com.norsanor.wechat.ui.act

import com.norsanor.wechat.dialog.popup.VoiceSendPopup2

class WxChatVoiceTimeListener(private val act: WxChatAct) : VoiceSendPopup2.onTime {
    override fun time(time: Long) {
        act.sendMsg(time.toString(), 12)
    }
}
