/*
 * Fills and manages the NEW_FRIENDS table, and turns an accepted request into a conversation with
 * its opening chat rows. addUser2 picks random entries from the default.json asset list, writes
 * each one as a new-friends row, then sets addUserLive. getUserList reads rows on the IO
 * dispatcher and posts them to userListLive, while update and delete match rows by id. addHello
 * inserts one CONVERSATION row first, because the four CHAT rows that follow all carry the value
 * that insert returns.
 */
package com.norsanor.wechat.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.AESUtils
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.util.loadJSONFromAsset
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxNewFriendsVM : WxUserVM() {

    /**
     * Holds the latest getUserList result. It is set on the main thread after the IO query
     * returns.
     */
    val userListLive = MutableLiveData<List<NewFriendsBean>>()

    /**
     * 从 default.json 的列表中随机获取一定数量用户并插入新朋友表
     * @param count 随机生成数量
     * @param small 0：通过朋友验证  1：来自群聊  2：我添加对方的  3：对方添加我的 (广告)
     */
    fun addUser2(context: Context, count: Int, small: Int) {

        // 从0开始，0表示 不生成
        if (count == 0) return
        val jsonObject = JSONObject().apply { put("count", count) }
        val jsonString = jsonObject.toJSONString()
        AESUtils.encrypt(jsonString)

        viewModelScope.launch {

            // If the asset comes back empty, no rows are inserted, but addUserLive is still set to
            // true below.
            val jsonString = loadJSONFromAsset(context, "default.json")
            if (jsonString.isNotEmpty()) {

                val jsonObject = JSON.parseObject(jsonString)
                val jsonArray = jsonObject.getJSONArray("list")

                val randomList = mutableSetOf<Int>()
                val random = Random()
                // Indices go into a set, so repeats are dropped and the loop stops at count
                // distinct indices, or at every entry if the list is shorter; count 3 inserts 3 users.
                while (randomList.size < minOf(count, jsonArray.size)) {
                    randomList.add(random.nextInt(jsonArray.size))
                }
                LogUtils.d("way", "--》 添加好友 ${randomList.size}")

                randomList.forEach {
                    val user = NewFriendsBean()
                    // Each chosen index reads "name" and "url" from that list entry; "url" becomes
                    // the avatar.
                    user.name = jsonArray.getJSONObject(it).getString("name")
                    user.avatar = jsonArray.getJSONObject(it).getString("url")

                    user.small3 = small

                    // Serialising the bean and parsing it back gives a field map that insert takes
                    // as its columns. "id" is removed so the row is written without the bean's own
                    // id.
                    val jsonObject = JSON.parseObject(JSON.toJSONString(user))
                    jsonObject.innerMap.remove("id")
                    // No dispatcher is given to this launch, so with viewModelScope these inserts
                    // run on the main thread, unlike the query in getUserListFroRoom.
                    val result = Room.getInstance()?.insert("NEW_FRIENDS", jsonObject.innerMap)
                    LogUtils.d("way", "插入 $result")
                }
            }
            addUserLive.value = true
        }
    }

    fun getUserList(where: String? = null) {

        viewModelScope.launch {
            val result = getUserListFroRoom(where)
            userListLive.value = result
        }
    }


    /**
     * The trailing !! throws if Room.getInstance() or query returns null, and the exception is
     * raised inside the coroutine started by getUserList.
     */
    private suspend fun getUserListFroRoom(where: String? = null) = withContext(Dispatchers.IO) {
        Room.getInstance()?.query("NEW_FRIENDS", where, null, NewFriendsBean::class.java)
    }!!

    fun updateNewFriends(bean: NewFriendsBean) {
        LogUtils.e("way", "---> 保存信息")
        viewModelScope.launch {
            val json = JSON.parseObject(JSON.toJSONString(bean))
            // The whole bean map, id included, is written to the row whose id equals bean.id.
            Room.getInstance()?.update("NEW_FRIENDS", json.innerMap, "id = ${bean.id}", null)
        }
    }

    fun deleteNewFriends(bean: NewFriendsBean) {
        // Runs at once on the caller's thread, unlike updateNewFriends, which launches a
        // coroutine.
        Room.getInstance()?.delete("NEW_FRIENDS", "id = ${bean.id}", null)
    }

    /**
     * 接受添加
     * 1.添加到聊天列表
     * 2.向消息表插入四条消息  ：添加好友消息 、对方消息、以上是……  、你已添加了……
     * @param id 对方用户id
     * @param userBean  对方用户
     * @param remark  对方的打招呼内容
     */
    fun addHello(id: Long, userBean: UserBean, remark: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val name = userBean.name
                val avatar = userBean.avatar
                val content = "你已添加了${userBean.name}，现在可以开始聊天了。"

                // 1.插入到聊天列表
                val conversion =
                    WxConversationBean(name = name, image = avatar, msg = content, id = id.toString())

                // conversationId is dropped from the map, and the value insert returns is then
                // used as the conversation id for every CHAT row below.
                var jsonObject = JSON.parseObject(JSON.toJSONString(conversion))
                jsonObject.innerMap.remove("conversationId")
                val conversationId = Room.getInstance()?.insert("CONVERSATION", jsonObject.innerMap)

                //2.1 插入添加好友消息
                val chatAdd = MsgBean()
                // The !! throws if the conversation insert gave null. After this check,
                // conversationId is smart-cast, so the later rows call toInt() without it.
                chatAdd.conversationId = conversationId!!.toInt()
                chatAdd.msgType = 999999
                chatAdd.userId = id.toInt()
                // This row's msg holds the current epoch milliseconds as text, not readable words.
                chatAdd.msg = System.currentTimeMillis().toString()
                jsonObject = JSON.parseObject(JSON.toJSONString(chatAdd))
                jsonObject.innerMap.remove("chatId")
                val chatId0 = Room.getInstance()?.insert("CHAT", jsonObject.innerMap)
                LogUtils.d("way", "插入朋友信息 ${chatId0!!}")

                // 2.插入对方第一条消息
                val quest = if (remark == "请求添加你为朋友") "我是" + userBean.name else remark

                val chatSystem = MsgBean()
                chatSystem.conversationId = conversationId.toInt()
                chatSystem.msgType = 1
                chatSystem.userId = id.toInt()
                chatSystem.msg = quest
                chatSystem.name = userBean.name
                chatSystem.avatar = userBean.avatar
                jsonObject = JSON.parseObject(JSON.toJSONString(chatSystem))
                jsonObject.innerMap.remove("chatId")
                val chatId1 = Room.getInstance()?.insert("CHAT", jsonObject.innerMap)
                // The bare !! only checks that the insert returned a value. A null throws here,
                // stops the remaining inserts and leaves the earlier rows in place.
                chatId1!!

                // 插入以上是提示语
                val chatTip = MsgBean()
                chatTip.conversationId = conversationId.toInt()
                // The tip and the added notice both use type 0 and are inserted after the
                // greeting, so they are written in that order.
                chatTip.msgType = 0
                chatTip.userId = id.toInt()
                chatTip.msg = "以上是打招呼的内容"
                jsonObject = JSON.parseObject(JSON.toJSONString(chatTip))
                jsonObject.innerMap.remove("chatId")
                val chatId2 = Room.getInstance()?.insert("CHAT", jsonObject.innerMap)
                chatId2!!

                // 添加好友消息
                val chatAdded = MsgBean()
                chatAdded.conversationId = conversationId.toInt()
                chatAdded.msgType = 0
                chatAdded.userId = id.toInt()
                // This is the same text stored as the conversation's msg at the start of addHello.
                chatAdded.msg = "你已添加了${userBean.name}，现在可以开始聊天了。"
                jsonObject = JSON.parseObject(JSON.toJSONString(chatAdded))
                jsonObject.innerMap.remove("chatId")
                val chatId3 = Room.getInstance()?.insert("CHAT", jsonObject.innerMap)
                chatId3!!
            }
        }
    }
}
