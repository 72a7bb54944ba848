/*
 * Seeds sample data for first use. homeDefault() makes one conversation per user with id below 3,
 * inserts it into CONVERSATION and CONVERSATION_INFO, and has chatDefault() add scripted tutorial
 * messages to CHAT. Each bean becomes a column map through a JSON round trip with its id key
 * removed, and the id that insert returns is written back for the rows that follow.
 * friendsStatusDefault() saves the avatars of users with id below 4 into preferences.
 */
package com.norsanor.wechat.model

import android.util.ArrayMap
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean

class DefaultModel {

    fun homeDefault(): List<WxConversationBean> {
        //对话列表
        var conversations = mutableListOf<WxConversationBean>()
        val users = Room.getInstance()?.query("USERS","id < 3", null, UserBean::class.java)
        // Pre-incremented, so with users 1 and 2 the titles end in 1 and 2.
        var i = 0
        // The !! turns a null from a missing Room instance into a NullPointerException.
        users!!.forEach { user ->
            conversations.add(
                WxConversationBean(
                    0, "${user.id}",user.avatar, "新手教程${++i}"
                )
            )
        }
        //对话窗口
        i = 0
        // i restarts at 0 and advances for every conversation, even a skipped one, so it matches
        // the list position that chatDefault receives.
        conversations.forEach {
            var objBean = JSON.parseObject(JSON.toJSONString(it))
            // The placeholder 0 from the constructor is left out of the inserted columns.
            objBean.innerMap.remove("conversationId")
            val newConversationId = Room.getInstance()?.insert("CONVERSATION",objBean.innerMap)
            if (newConversationId == null || newConversationId != -1L) {
                // chatDefault, the info row and the returned list all read this id.
                it.conversationId = newConversationId!!.toInt()
                chatDefault(i,it)
                val objMap = ArrayMap<String, Any>()
                    objMap["conversationId"] = it.conversationId
                    objMap["background"] = ""
                Room.getInstance()?.insert("CONVERSATION_INFO",objMap)
            }
            i++
        }
        return conversations
    }

    /**
     * Index 0 gets four messages and any other index gets two. They alternate between meSend 1
     * with userId -1 and meSend 0 with the conversation's id string parsed back to the user id.
     */
    private fun chatDefault(index: Int, it: WxConversationBean) {
        if (index == 0) {
            var bean = MsgBean()
                bean.meSend = 1
                bean.msgType = 1
                bean.userId = -1
                bean.conversationId = it.conversationId
                bean.msg = "点击语音按钮,可以切换说话对象哦~"
            var objBean = JSON.parseObject(JSON.toJSONString(bean))
                // Removed so that the inserted row supplies no chatId; each message repeats this
                // round trip.
                objBean.innerMap.remove("chatId")
            Room.getInstance()?.insert("CHAT",objBean.innerMap)

                bean = MsgBean()
                bean.meSend = 0
                bean.msgType = 1
                bean.userId = it.id.toInt()
                bean.conversationId = it.conversationId
                bean.msg = "点击右上角“…”,  设置聊天背景、未读消息等等哈~"
            objBean = JSON.parseObject(JSON.toJSONString(bean))
            objBean.innerMap.remove("chatId")
            Room.getInstance()?.insert("CHAT",objBean.innerMap)

                bean = MsgBean()
                bean.meSend = 1
                bean.msgType = 1
                bean.userId = -1
                bean.conversationId = it.conversationId
                bean.msg = "点击右下角“+”，设置转账、系统消息等等~（可以左滑翻页的哦！）"
            objBean = JSON.parseObject(JSON.toJSONString(bean))
            objBean.innerMap.remove("chatId")
            Room.getInstance()?.insert("CHAT",objBean.innerMap)

                bean = MsgBean()
                bean.meSend = 0
                bean.msgType = 1
                bean.userId = it.id.toInt()
                bean.conversationId = it.conversationId
                bean.msg = "按住聊天内容、时间，可以进行删除修改~"
            objBean = JSON.parseObject(JSON.toJSONString(bean))
            objBean.innerMap.remove("chatId")
            Room.getInstance()?.insert("CHAT",objBean.innerMap)
        } else {
            var bean = MsgBean()
                bean.meSend = 1
                bean.msgType = 1
                bean.userId = -1
                bean.conversationId = it.conversationId
                bean.msg = "主页右上角“+”，可以创建群聊哦~"
                var objBean = JSON.parseObject(JSON.toJSONString(bean))
                objBean.innerMap.remove("chatId")
            Room.getInstance()?.insert("CHAT",objBean.innerMap)

                bean = MsgBean()
                bean.meSend = 0
                bean.msgType = 1
                bean.userId = it.id.toInt()
                bean.conversationId = it.conversationId
                bean.msg = "群发助手、微信支付凭证，都在主页右上角“+”里面哦~"
                objBean = JSON.parseObject(JSON.toJSONString(bean))
                objBean.innerMap.remove("chatId")
                Room.getInstance()?.insert("CHAT",objBean.innerMap)
        }
    }

    /**
     * Stores nothing in the database, only the WX_APP_FRIENDS_STATUS preference.
     */
    fun friendsStatusDefault() {
        //保存朋友状态浏览的头像
        val frientUsers = Room.getInstance()?.query("USERS","id < 4", null, UserBean::class.java)
        val avatars = JSONArray()
        frientUsers!!.forEach { user ->
            avatars.add(user.avatar)
        }
        SP.setStr("WX_APP_FRIENDS_STATUS",JSONObject().also {
            it["users"] = avatars
            // num is the literal 4, not the size of the avatars array.
            it["num"] = 4
        }.toJSONString())
    }

}
