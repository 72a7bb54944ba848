/*
 * Shows a two-item bottom list over the keyboard's context and passes the chosen index, 0 or 1, to
 * act.toForward.
 */
package com.norsanor.wechat.ui.act.group

import android.widget.ImageView

import com.norsanor.widget.keyboard.WxKeyBoard
import com.lxj.xpopup.XPopup

class ForwardMenuAction(
    private val board: WxKeyBoard,
    private val act: WxGroupChatAct
) :(ImageView) ->Unit{
    override fun invoke(v: ImageView) {
        val ll = arrayOf("合并转发", "逐条转发")
        XPopup.Builder(board.context)
            .asBottomList("", ll) { px, _ ->
                act.toForward(px)
            }.show()
    }
}
