/*
 * Routes a dialog choice to the chat screen: position 0 opens a video connection, any other
 * position opens audio.
 */
package com.norsanor.wechat.ui.act

import com.norsanor.wechat.dialog.DialogWxListener

class WxChatConnListener(private val act: WxChatAct) : DialogWxListener {
    override fun onSelect(position: Int) {
        if (position == 0) {
            act.toVideoConn()
        } else {
            act.toAudioConn()
        }
    }
}
