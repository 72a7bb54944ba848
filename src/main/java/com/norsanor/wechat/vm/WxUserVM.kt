/*
 * Holds the user's own name and avatar and manages rows of the USERS table through
 * Room.getInstance(), reporting results through LiveData. On creation it reads a saved profile
 * from SP to replace the default name and avatar. addUser(count) reads default.json from assets in
 * a coroutine, inserts entries one at a time through addUser(bean), then sets addUserLive to true.
 * getUser loads a row and posts it to userLive. updateUser writes a row and then broadcasts the
 * bean on an event bus.
 */
package com.norsanor.wechat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.AESUtils
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.util.loadJSONFromAsset
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class WxUserVM: ViewModel() {

    var myName: String = "微拼图"
    var myAvatar: String = "1"

    val userLive: MutableLiveData<UserBean> = MutableLiveData()
    val addUserLive: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * When no profile is stored, the string "{}" is parsed instead of null.
     */
    init {
        // 获取本来自己的信息
        val info = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "{}", WxAppUserInfoBean::class.java)
        if (info != null) {
            myName = info.name
            myAvatar = info.avatar
        }
    }

    /** 添加用户 */
    open fun addUser(count: Int, isInit: Boolean = false, block: ((List<UserBean>) -> Unit)? = null) {

        // A count of zero inserts nothing but still sets addUserLive, so observers are told the
        // step finished either way.
        if (count == 0) {
            addUserLive.value = true
            return
        }

        val json = JSONObject()
        json["count"] = count

        AESUtils.encrypt(json.toJSONString())
        viewModelScope.launch {

            val json = loadJSONFromAsset(Utils.getApp(), "default.json")

            if (json.isNotEmpty()) {
                val array = JSON.parseObject(json).getJSONArray("list")

                val list = mutableListOf<UserBean>()
                // Entry i of the list array becomes row i, so count must not exceed the array
                // size. Each bean keeps the id returned by its insert.
                repeat(count) {
                    val bean = UserBean()
                    bean.name = array.getJSONObject(it).getString("name")
                    bean.avatar = array.getJSONObject(it).getString("url")
                    bean.id = addUser(bean).toInt()
                    LogUtils.e("way", "插入数据 ${bean.name}")
                    list.add(bean)
                }
                // The callback runs only when seeding initial data. addUserLive is set even when
                // the asset is empty.
                if (isInit) {
                    block?.invoke(list)
                }
            }
            addUserLive.value = true
        }
    }

    /**
     * The id is removed before the insert so the table assigns one. The result is that new id, or
     * -1 when getInstance returns null.
     */
    fun addUser(bean: UserBean): Long {
        val json = JSON.parseObject(JSON.toJSONString(bean))
        json.remove("id")
        val map = json.innerMap
        return  Room.getInstance()?.insert("USERS", map) ?: -1L
    }

    fun getUser(userIds: Int) {
        viewModelScope.launch {
            val user = getUserInfo(userIds)
            userLive.value = user
        }
    }

    /**
     * Matches the row by bean.id. The bean is posted unless update returns -1, so a null result
     * still posts.
     */
    fun updateUser(bean: UserBean) {
        viewModelScope.launch {
            val json = JSON.parseObject(JSON.toJSONString(bean))
            val map = json.innerMap
            val it = Room.getInstance()?.update("USERS", map, "id = ?", arrayOf("${bean.id}"))
            if (it == -1) {
                return@launch
            }
            LiveEventBus.get<Any>("WX_UPDATA_USER_INFO").post(bean)
        }
    }

    /**
     * Queries on the IO dispatcher and returns the first match, or null when nothing matches.
     */
    private suspend fun getUserInfo(user_id: Int): UserBean? {
        return withContext(Dispatchers.IO) {
            val user = Room.getInstance()?.query("USERS", "id = $user_id", null, UserBean::class.java)
            if ((user?.size ?: 0) > 0) {
                user?.get(0)!!
            }else{
                null
            }
        }
    }
}
