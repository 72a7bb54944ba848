/*
 * XPopup dismiss callback that runs the default handling, then flips the chat screen's
 * voicePopupShow flag.
 */
package com.norsanor.wechat.ui.act

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class WxChatVoicePopupDismiss(private val act: WxChatAct) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        act.voicePopupShow = !act.voicePopupShow
    }
}
