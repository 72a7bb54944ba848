/*
 * Writes changes to the CHAT table through Room: it updates or deletes one message by chatId, or
 * deletes all of a conversation's messages.
 */
package com.norsanor.wechat.model

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.MsgBean

class ChatModel {

    fun hbChange(bean: MsgBean) {
        var objBean = JSON.parseObject(JSON.toJSONString(bean))
        // Removed so that the update map carries no stability key.
        objBean.innerMap.remove("stability")
        Room.getInstance()?.update("CHAT",objBean.innerMap,"chatId = ?", arrayOf(bean.chatId.toString()))
    }

    fun msgDelete(bean: MsgBean) {
        Room.getInstance()?.delete("CHAT","chatId = ?", arrayOf(bean.chatId.toString()))
    }

    fun msgAllClear(conversationId: Int): Int? {
        return Room.getInstance()?.delete("CHAT","conversationId = $conversationId", null)
    }

}
