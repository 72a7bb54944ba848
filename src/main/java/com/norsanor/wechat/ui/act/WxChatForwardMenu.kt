/*
 * Click handler for an ImageView that opens a bottom list with two forward options and passes the
 * chosen index, 0 or 1, to toForward.
 */
package com.norsanor.wechat.ui.act

import android.widget.ImageView

import com.norsanor.widget.keyboard.WxKeyBoard
import com.lxj.xpopup.XPopup

internal class WxChatForwardMenu(private val board: WxKeyBoard, private val act: WxChatAct) :
    (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        XPopup.Builder(board.context)
            .asBottomList("", arrayOf("合并转发", "逐条转发")) { position, text ->
                act.toForward(position)
            }
            .show()
    }
}
