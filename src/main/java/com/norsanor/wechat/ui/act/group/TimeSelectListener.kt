/*
 * Handles a picked timestamp: a title starting with 修改 rewrites the selected message's text, and
 * any other title sends a new type 999999 time message.
 */
package com.norsanor.wechat.ui.act.group

import com.norsanor.wechat.bean.MsgBean

class TimeSelectListener(
    private val title:String,
    private val act :WxGroupChatAct
) :(Long) ->Unit{
    override fun invoke(l: Long) {
        if (title.startsWith("修改")) {
            val bean = act.wxChatAdapter.data[act.selectPosition] as MsgBean
            bean.msg = "$l"
            act.wxChatAdapter.notifyItemChanged(act.selectPosition)
            // positions of all time-divider messages (type 999999)
            val one = act.wxChatAdapter.data.mapIndexed { index, d -> Pair(index, d.msgType) }
                .filter { it.second == 999999 }.map { it.first }
            // Only when the selected row is the last type 999999 row is bean.time also set and
            // dataChange called without the second argument; earlier rows are saved with false.
            if (one.lastOrNull() == act.selectPosition) {
                bean.time = l
                act.wxChatVM.dataChange(bean)
            } else {
                act.wxChatVM.dataChange(bean, false)
            }
        } else {
            act.sendMsg("$l", 999999)
        }
    }
}
