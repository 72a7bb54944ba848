/*
 * Applies a dialog pick to an already shown message, saves it through the view model with false,
 * then redraws the selected row.
 */
package com.norsanor.wechat.ui.act

import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.dialog.DialogWxListener

class WxChatDoEditMsgListener(
    private val data: MsgBean,
    private val act: WxChatAct,
) : DialogWxListener {
    override fun onSelect(position: Int) {
        if (data.msgType == 12) {
            // For type 12 the pick is capped at 60, so 75 stores "60" and 30 stores "30".
            data.msg = if (position > 60) "60" else position.toString()
        } else {
            // Other types store the pick times 1000, so 5 becomes "5000".
            data.msg = (position * 1000).toString()
            data.receive = 3
        }
        act.wxChatVM.dataChange(data, false)
        act.wxChatAdapter.notifyItemChanged(act.selectPosition)
    }
}
