/*
 * Handles a picked time. If the title starts with "修改", it updates the selected message in place.
 * Otherwise it sends a new type 999999 message with the time.
 */
package com.norsanor.wechat.ui.act

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.wechat.util.isIndexValid

internal class WxChatTimeHandler(private val title: String, private val act: WxChatAct) :
    (Long) -> Unit {
    override fun invoke(time: Long) {
        if (title.startsWith("修改")) {
            LogUtils.dTag("way", GsonUtils.toJson(act.wxChatAdapter.data))
            LogUtils.e(
                "way", "msgType = ${
                    act.wxChatAdapter.data.getOrNull(act.selectPosition)?.msgType
                }"
            )
            if (!act.wxChatAdapter.data.isIndexValid(act.selectPosition)) return
            val data = act.wxChatAdapter.data[act.selectPosition]
            data.msg = time.toString()
            //刷新UI
            act.wxChatAdapter.notifyItemChanged(act.selectPosition)
            //获取时间类型的 头msg
            val indices: List<Int> = act.wxChatAdapter.data.mapIndexed { index, item ->
                index to item.msgType
            }.filter {
                it.second == 999999
            }.map {
                it.first
            }
            //如果集合的  最后一条  是当前点击的position   也就是用户修改的是最大的时间
            if (indices.lastOrNull() == act.selectPosition) {
                data.time = time
                act.wxChatVM.dataChange(data)
            } else {
                //更新数据库
                act.wxChatVM.dataChange(data, false)
            }
        } else {
            act.sendMsg(time.toString(), 999999)
        }
    }
}
