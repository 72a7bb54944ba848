/*
 * Backs a chat screen by reading, inserting, updating and deleting rows of the CHAT table through
 * Room.getInstance(), ChatModel and HomeModel. Reads run on Dispatchers.IO inside viewModelScope
 * coroutines and post a MsgBean list to msgLive. Message writes can also pass the same bean to
 * homeModel.homeChat. Clearing a conversation reports its outcome through msgClear.
 */
package com.norsanor.wechat.vm

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.model.ChatModel
import com.norsanor.wechat.model.HomeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxChatVM : ViewModel() {
    val homeModel = HomeModel()
    val chatModel = ChatModel()
    val msgClear = MutableLiveData<Boolean>()
    val msgLive = MutableLiveData<List<MsgBean>>()

    fun loadChat(conversationId: Int) {
        // loadChat and getChatById both write msgLive, so observers see whichever load finishes
        // last.
        viewModelScope.launch { msgLive.value = getContactsList(conversationId) }
    }

    fun getChatById(chatId: Int) {
        viewModelScope.launch { msgLive.value = getChat(chatId) }
    }

    /**
     * 获取会话集合
     */
    private suspend fun getContactsList(conversationId: Int) = withContext(Dispatchers.IO) {
        // The !! after withContext throws NullPointerException when Room.getInstance() or its
        // query yields null, so null is never posted to msgLive.
        Room.getInstance()?.query(
            "CHAT",
            "conversationId = $conversationId",
            null,
            MsgBean::class.java
        )
    }!!

    /**
     * 获取聊天记录, conversationId 聊天ID
     */
    fun getChatRecord(conversationId: Int) = Room.getInstance()?.query(
        "CHAT",
        "conversationId = $conversationId",
        null,
        MsgBean::class.java
    )

    /**
     * 获取记录, chatId 消息ID
     */
    private suspend fun getChat(chatId: Int) = withContext(Dispatchers.IO) {
        Room.getInstance()?.query("CHAT", "chatId = $chatId", null, MsgBean::class.java)
    }!!

    /**
     * 发送消息
     */
    fun sendMsg(bean: MsgBean, homeChat: Boolean = true): Long {
        var id = 0L
        viewModelScope.launch {
            val chatJson = JSON.parseObject(JSON.toJSONString(bean))
            // The JSON round trip turns the bean into a key-value map, and chatId is dropped so
            // the inserted row takes no chatId from the bean.
            chatJson.innerMap.remove("chatId")
            if (homeChat)
                homeModel.homeChat(bean)
            id = Room.getInstance()?.insert("CHAT", chatJson.innerMap)!!
        }
        return id
    }

    /**
     * 删除聊天
     */
    fun deleteMsg(bean: MsgBean, changeHome: Boolean) {
        viewModelScope.launch {
            chatModel.msgDelete(bean)
            if (changeHome) {
                // The caller's bean is changed in place: msg becomes a single space before
                // homeChat receives it.
                bean.msg = " "
                homeModel.homeChat(bean)
            }
        }
    }

    /**
     * 更新消息状态
     */
    fun dataChange(bean: MsgBean, changeHome: Boolean = true) {
        viewModelScope.launch { chatModel.hbChange(bean); if (changeHome) { homeModel.homeChat(bean) } }
    }


    /**
     * 用户信息变更
     */
    fun listAllChange(conversationId: Int, userBean: UserBean) {
        viewModelScope.launch { getContactsList(conversationId, userBean) }
    }

    /**
     * 会话列表用户信息变更
     */
    private suspend fun getContactsList(conversationId: Int, userBean: UserBean) = withContext(
        Dispatchers.IO) {
        val map = ArrayMap<String, Any>()
        map["avatar"] = userBean.avatar
        map["name"] = userBean.name
        // The remark goes into the nickName column, and the two ? placeholders limit the update to
        // rows matching both this conversation and this user.
        map["nickName"] = userBean.remark
        Room.getInstance()?.update("CHAT", map, "conversationId = ? and userId = ?",
            arrayOf(conversationId.toString(), userBean.id.toString()))
    }!!

    /**
     * 清空指定会话聊天记录
     */
    fun clearAllMsg(conversationId: Int) {
        viewModelScope.launch {
            val integer = chatModel.msgAllClear(conversationId)
            // The result is true unless msgAllClear returns exactly -1: a result of -1 gives
            // false, while 0, 5 or null give true.
            msgClear.value = integer == null || integer != -1
        }
    }
}
