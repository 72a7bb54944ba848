/*
 * Flips act.voicePopupShow each time the voice popup is dismissed, after the library's own dismiss
 * handling runs.
 */
package com.norsanor.wechat.ui.act.group

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class VoicePopupDismissCallback(private val act: WxGroupChatAct) : SimpleCallback(){
    override fun onDismiss(p: BasePopupView?) {
        super.onDismiss(p)
        act.voicePopupShow = !act.voicePopupShow
    }
}
