/*
 * Applies a value picked in a dialog to the selected message, then saves it through the view model
 * and redraws its row at act.selectPosition.
 */
package com.norsanor.wechat.ui.act.group

import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.dialog.DialogWxListener

class DoEditMsgListener(
    private val data: MsgBean,
    private val act: WxGroupChatAct
) :DialogWxListener{
    override fun onSelect(position: Int) {
        // message type 12 is a voice message, capped at 60 seconds
        if (data.msgType == 12){
            // Voice length is stored as whole seconds, so a pick of 75 is saved as "60".
            val tt = if (position > 60) "60" else "$position"
            data.msg = tt
        }else{
            // Other types store the position multiplied by 1000, so picking 5 saves "5000".
            data.msg = "${position *1000}"
            data.receive = 3
        }
        act.wxChatVM.dataChange(data,false)
        act.wxChatAdapter.notifyItemChanged(act.selectPosition)
    }
}
