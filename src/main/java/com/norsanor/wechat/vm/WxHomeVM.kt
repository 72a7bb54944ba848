/*
 * Loads, edits and deletes conversation data for the home screen through Room.getInstance(), using
 * the CONVERSATION, CONVERSATION_INFO and CHAT tables, and sends results to the UI through the
 * LiveData fields. Private suspend helpers do the database work on Dispatchers.IO, and the
 * launching methods set LiveData values back on the main thread. Other public methods
 * (getHomeByUserId, updateChatInfo, addOtherChat, allHomeList, createGroup) run on the caller's
 * thread. Beans become column maps by serialising them with fastjson and taking the inner map. The
 * first list load may add default rows through addDefault, guarded by a shared-preferences flag.
 */
package com.norsanor.wechat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxChatInfoBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.model.DefaultModel
import com.norsanor.wechat.model.HomeModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class WxHomeVM : ViewModel() {
    /**
     * Both getHomeData (rows with state = 1, plus defaults) and getHomeById (one conversation's
     * rows) write this, so observers see whichever load finished last.
     */
    val homeLive = MutableLiveData<List<WxConversationBean>>()
    val chatInfoLive = MutableLiveData<WxChatInfoBean>()
    val homeStatusLive = MutableLiveData<Int>()
    val messageTotalLive = MutableLiveData<Int>()
    val createGroupLive = MutableLiveData<Long>()
    /**
     * Created on first use by createGroup and reused after that; because it is public, a caller
     * may also set it.
     */
    var homeModel: HomeModel? = null
    val deleteAllLive = MutableLiveData<Boolean>()
    /**
     * Makes the getHomeData coroutines wait for one another; other methods do not take this lock.
     */
    private val loads = Mutex()


    /**
     * 获取聊天列表
     */
    fun getHomeData() {
        viewModelScope.launch {
            // Loads run one at a time, in call order, so an older list never replaces a newer one.
            loads.withLock {
                val list = getHomeList()
                homeLive.value = addDefault(list)
            }
        }
    }

    /**
     * 获取联系人列表
     * @param conversationId 会话id
     */
    fun getHomeById(conversationId: Int) {
        viewModelScope.launch {
            // The two queries run in turn, so chatInfoLive is set only after homeLive has been
            // set.
            homeLive.value = getContactsList(conversationId)
            chatInfoLive.value = getChatInfo(conversationId)
        }
    }

    /**
     * 根据好友id获取个人简洁信息
     */
    public fun getHomeByUserId(user_id: String): MutableList<WxConversationBean> {
        // Runs on the caller's thread; the !! turns a null instance or a null result into a
        // NullPointerException.
        return Room.getInstance()?.query(
                "CONVERSATION",
                "id = ?",
                arrayOf(user_id),
                WxConversationBean::class.java
        )!!
    }

    /**
     * 更新聊天设置
     */
    fun updateHomeSetting(bean: WxConversationBean) {
        // Written before returning: a settings screen calls this as it closes, and the chat it
        // returns to reads the row at once.
        runBlocking {
            // runBlocking holds the calling thread until the IO update ends, and the returned row
            // count is dropped.
            homeUpdate(bean)
        }
    }

    fun updateChatInfo(bean: WxChatInfoBean) {
        // Each property that fastjson serialises becomes a column, conversationId included, which
        // the where clause also matches on.
        val map = JSON.parseObject(JSON.toJSONString(bean)).innerMap
        Room.getInstance()?.update(
                "CONVERSATION_INFO",
                map,
                "conversationId = ?",
                arrayOf(bean.conversationId.toString())
        )
    }

    /**
     * 删除聊天消息
     */
    fun deleteHomeMsg(bean: WxConversationBean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only this conversation's CONVERSATION rows are deleted, and nothing is posted to
                // LiveData afterwards.
                Room.getInstance()?.delete(
                        "CONVERSATION",
                        "conversationId = ?",
                        arrayOf(bean.conversationId.toString())
                )
            }
        }
    }

    /**
     * 清空聊天记录
     */
    fun deleteAllChat() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // No where clause and no arguments are passed for either table.
                Room.getInstance()?.delete("CONVERSATION", null, null)
                Room.getInstance()?.delete("CHAT", null, null)
            }
            // Set on the main thread only after both deletes have returned.
            deleteAllLive.value = true
        }
    }

    /**
     * 创建群聊
     */
    fun createGroup(bean: WxConversationBean) {
        if (homeModel == null) {
            homeModel = HomeModel()
        }
        // createGroupChat runs on the caller's thread, and its result, null included, goes
        // straight to observers.
        createGroupLive.value = homeModel?.createGroupChat(bean)
    }

    /**
     * 添加会话
     */
    fun addOtherChat(bean: WxConversationBean): Long {
        val map = JSON.parseObject(JSON.toJSONString(bean)).innerMap
        // The map carries no conversationId value into the insert; the method returns -1 when
        // there is no Room instance.
        map.remove("conversationId")
        return Room.getInstance()?.insert("CONVERSATION", map) ?: -1L
    }

    /**
     * 获取聊天列表，子线程，suspend
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getHomeList(): MutableList<WxConversationBean> {
        // Runs the same query as allHomeList, but on IO and with !! applied in place of an
        // empty-list fallback.
        return withContext(Dispatchers.IO) {
            Room.getInstance()?.query(
                    "CONVERSATION",
                    "state = 1",
                    null,
                    WxConversationBean::class.java
            )
        }!!
    }

    /**
     * 获取全部聊天列表
     */
    fun allHomeList(): MutableList<WxConversationBean> {
        // Runs synchronously and returns an empty list when there is no Room instance.
        return Room.getInstance()?.query(
                "CONVERSATION",
                "state = 1",
                null,
                WxConversationBean::class.java
        ) ?: mutableListOf()
    }

    /**
     * 第一次启动，添加首页数据，子线程
     */
    private suspend fun addDefault(list: MutableList<WxConversationBean>): MutableList<WxConversationBean> {
        return withContext(Dispatchers.IO) {
            // Defaults are seeded only when no row has state = 1 and the flag is unset. The flag
            // is set only if homeDefault returned rows, so an empty result leads to another
            // attempt, including friendsStatusDefault, on the next load.
            // Two loads can overlap (the tab's first load and a refresh); only one seeds.
            synchronized(WxHomeVM::class.java) {
            // Only the flag is checked here. With 3 stored rows and the flag unset, the result
            // holds those 3 rows followed by whatever homeDefault returns.
            if (!SP.getBoolean("ADD_HOME_DEFAULT")) {
                list.addAll(DefaultModel().homeDefault())

                DefaultModel().friendsStatusDefault()

                // list.size also counts stored rows. With 3 stored rows the flag is set even if
                // homeDefault returned nothing.
                if (list.size > 0) {
                    SP.setBoolean("ADD_HOME_DEFAULT", true)
                }
            }
            }
            list
        }
    }

    /**
     * 更新聊天，子线程
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun homeUpdate(bean: WxConversationBean): Int? {
        return withContext(Dispatchers.IO) {
            // Builds the column map the same way as updateChatInfo, then matches rows on the
            // bean's conversationId.
            val map = JSON.parseObject(JSON.toJSONString(bean)).innerMap
            Room.getInstance()?.update(
                    "CONVERSATION",
                    map,
                    "conversationId = ?",
                    arrayOf(bean.conversationId.toString())
            )
        }
    }

    /**
     * 获取联系人列表，子线程
     * @param conversationId 会话id
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getContactsList(conversationId: Int): MutableList<WxConversationBean> {
        return withContext(Dispatchers.IO) {
            Room.getInstance()?.query(
                    "CONVERSATION",
                    "conversationId = $conversationId",
                    null,
                    WxConversationBean::class.java
            ) ?: ArrayList()
        }
    }

    /**
     * 按会话id查询聊天信息，子线程
     * @param conversationId 会话id
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getChatInfo(conversationId: Int): WxChatInfoBean {
        return withContext(Dispatchers.IO) {
            Room.getInstance()?.query(
                    "CONVERSATION_INFO",
                    "conversationId = $conversationId",
                    null,
                    WxChatInfoBean::class.java
            )?.let {
                // Keeps only the first matching row and returns an empty bean when none match; the
                // outer !! fails only when Room.getInstance() is null.
                if (it.size > 0) it[0] else WxChatInfoBean()
            }
        }!!
    }
}
