/*
 * Keeps feed posts in a local FRIENDS_CIRCLE table and their likes and comments in a CIRCLE_LIKE
 * table, both reached through Room.getInstance(). Each post row is linked to exactly one like row
 * through circleId, which addMsg sets to the post's new row id. The loaders read the posts and
 * then the like rows, merge each like row into its post, and publish the result on msgLive.
 * getFriendsCircleFromNet fills the feed with random sample posts from an asset and then signals
 * refreshLive so observers reload.
 */
package com.norsanor.wechat.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.norsanor.core.base.BaseApp
import com.norsanor.core.dao.Room
import com.norsanor.core.ext.toast
import com.norsanor.core.http.Url
import com.norsanor.core.util.AESUtils
import com.norsanor.wechat.bean.CircleLikeBean
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.WxCircleCommentBean
import com.norsanor.wechat.util.loadJSONFromAsset
import java.io.File
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

/**
 * Builds on WxContactsVM, whose getContactsList supplies the authors for the generated posts.
 */
class WxFriendsVM : WxContactsVM() {
    /**
     * Receives a post list only after the loading coroutine finishes on the main thread.
     */
    val msgLive = MutableLiveData<List<FriendsCircleBean>>()
    /**
     * Is set to 1 when a batch of generated posts has been inserted.
     */
    val refreshLive = MutableLiveData<Int>()
    /**
     * Runs on the caller's thread. The bean is turned into a JSON object so that id can be dropped
     * and the database can assign it. The like and comment fields are dropped because they belong
     * to CIRCLE_LIKE.
     */
    fun addMsg(data: FriendsCircleBean) {
        val json = JSON.toJSONString(data)
        val obj = JSON.parseObject(json)
        obj.run {
            remove("id")
            remove("likes")
            remove("likeAvatars")
            remove("likeIds")
            remove("comments")
        }
        // The inserted row id becomes the foreign key of the like row. The !! throws if there is
        // no Room instance or the insert returns null.
        val lastId = Room.getInstance()?.insert("FRIENDS_CIRCLE", obj)!!.toInt()
        val circleJson = JSON.toJSONString(CircleLikeBean(lastId))
        val circleObj = JSON.parseObject(circleJson)
        // Drops id so the CIRCLE_LIKE row also gets its own generated key. Only circleId ties it
        // to the post.
        circleObj.run {
            remove("id")
        }
        Room.getInstance()?.insert("CIRCLE_LIKE", circleObj)
    }

    fun getCircleList() {
        viewModelScope.launch {
            // Each async is awaited at once, so the two queries run one after the other, not in
            // parallel.
            val circleList = async { getCircleListByRoom() }.await()
            val likes = async { getCircleLike() }.await()
            // Compares every post with every like row. The break keeps only the first row whose
            // circleId matches. A post with no matching row keeps the like fields it was loaded
            // with.
            circleList.forEach {
                val circleId = it.id
                for (its in likes) {
                    if (circleId == its.circleId) {
                        it.likes = its.names
                        it.likeIds = its.userIds
                        it.likeAvatars = its.avatars
                        // Comments are stored as one JSON array string in the like row.
                        it.comments = getWxComments(its.comments)
                        break
                    }
                }
            }
            msgLive.value = circleList
        }
    }

    /**
     * Returns only the user's posts, without merging like rows.
     */
    fun getCircleListByUser(id: Int) {
        val where = "user_id = $id"
        viewModelScope.launch {
            msgLive.value = getCircleListByRoom(where)
        }
    }

    fun getCircleInfo(id: Int) {
        val where = "id = $id"
        viewModelScope.launch {
            // The !! throws inside the coroutine when the query yields null.
            val circleList = async { getCircleListByRoom(where)!! }.await()
            val likes = async { getCircleLike() }.await()
            circleList.forEach {
                val circleId = it.id
                for (its in likes) {
                    if (circleId == its.circleId) {
                        it.likes = its.names
                        it.likeIds = its.userIds
                        it.likeAvatars = its.avatars
                        it.comments = getWxComments(its.comments)
                        break//循环结束
                    }
                }
            }
            LogUtils.e("way", "查询朋友圈信息 ： ${GsonUtils.toJson(circleList)}")
            msgLive.value = circleList
        }
    }

    /**
     * A null or empty string gives a new empty list. Otherwise each parsed comment is built with
     * the application instance before it is returned.
     */
    private fun getWxComments(str: String?): MutableList<WxCircleCommentBean> {
        return if (TextUtils.isEmpty(str)) {
            ArrayList()
        } else {
            val comments = JSON.parseArray(str, WxCircleCommentBean::class.java)
            comments.forEach {
                it.build(BaseApp.getInstance())
            }
            return comments
        }
    }

    /**
     * Nullable variant that takes a WHERE clause. A call with no argument resolves to the overload
     * below instead, because Kotlin prefers the candidate that needs no default value.
     */
    suspend fun getCircleListByRoom(where: String? = null): List<FriendsCircleBean>? {
        return withContext(Dispatchers.IO) {
            Room.getInstance()?.query("FRIENDS_CIRCLE", where, null, FriendsCircleBean::class.java)
        }
    }

    /**
     * Falls back to an empty list when there is no Room instance.
     */
    suspend fun getCircleListByRoom(): List<FriendsCircleBean> {
        return withContext(Dispatchers.IO) {
            Room.getInstance()
                    ?.query("FRIENDS_CIRCLE", null, null, FriendsCircleBean::class.java) ?: ArrayList()
        }
    }

    suspend fun getCircleLike(): List<CircleLikeBean> {
        return withContext(Dispatchers.IO) {
            Room.getInstance()?.query("CIRCLE_LIKE", null, null, CircleLikeBean::class.java) ?: ArrayList()
        }
    }

    /**
     * Deletes only the post row. A CIRCLE_LIKE row with this circleId is not touched.
     */
    fun deleteCircle(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val where = "id = $id"
                Room.getInstance()?.delete("FRIENDS_CIRCLE", where, null)
            }
        }
    }

    /**
     * Writes every post column except the like and comment fields, matched by id. No dispatcher
     * switch is made, so the update runs on the viewModelScope thread.
     */
    fun changeCircleData(data: FriendsCircleBean) {
        LogUtils.e("way", "修改ID：${data.id}")
        viewModelScope.launch {
            val json = JSON.toJSONString(data)
            val map = JSON.parseObject(json).innerMap
            map.run {
                remove("comments")
                remove("likes")
                remove("likeAvatars")
                remove("likeIds")
            }
            Room.getInstance()?.update("FRIENDS_CIRCLE", map, "id = ${data.id}", null)
        }
    }

    /**
     * Writes every field of the bean, matched by circleId rather than by the row's own id.
     */
    fun changeCircleLike(data: CircleLikeBean) {
        viewModelScope.launch {
            val json = JSON.toJSONString(data)
            val map = JSON.parseObject(json).innerMap
            Room.getInstance()?.update("CIRCLE_LIKE", map, "circleId = ${data.circleId}", null)
        }
    }

    /**
     * Empties both tables, posts first and then like rows.
     */
    fun deleteAll() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Room.getInstance()?.delete("FRIENDS_CIRCLE", null, null)
                Room.getInstance()?.delete("CIRCLE_LIKE", null, null)
            }
        }
    }

    /**
     * images must be a JSON array of local file paths. Each path becomes a File that is sent as
     * multipart "files" with query type=0.
     */
    fun filesUpload(text: String, images: String) {
        viewModelScope.launch {
            val array = JSON.parseArray(images)
            val files = ArrayList<File>()
            array.forEach {
                files.add(File(it.toString()))
            }
            try {
                val result = RxHttp.postForm(Url.filesUpload)
                    .addQuery("type", 0)
                    .addFiles("files", files)
                    .toStr()
                    .await()
                // Expects the uploaded URLs under data.list. A missing key or any network or parse
                // error falls through to the catch block, which logs it.
                val urlArray = JSON.parseObject(result).getJSONObject("data").getJSONArray("list")
                val params = JSONObject()
                params.put("content", text)
                params.put("images", urlArray)
                AESUtils.encrypt(params.toJSONString())
            } catch (e: Exception) {
                LogUtils.e("way", "上传文件失败：${e.message}")
            }
        }
    }

    fun getFriendsCircleFromNet() {
        viewModelScope.launch {
            val params = JSONObject()
            params.put("count", 20)
            AESUtils.encrypt(params.toJSONString())
            val json = loadJSONFromAsset(Utils.getApp(), "wf.json")
            val contactsList = async { getContactsList(false) }.await()
            if (contactsList.size > 0) {
                val list = JSON.parseObject(json).getJSONObject("data").getJSONArray("list")
                val random = LinkedHashSet<Int>()
                val generator = Random()
                // The set rejects repeated draws, so the loop keeps drawing until it holds 10
                // distinct indexes, in draw order.
                while (random.size < 10) {
                    val nextInt = generator.nextInt(list.size)
                    random.add(nextInt)
                }
                random.forEach {
                    val jsonObject = list.getJSONObject(it)
                    val content = jsonObject.getString("content")
                    // A post without an images array is stored as an empty JSON array.
                    val images = if (jsonObject.getJSONArray("images") != null) {
                        jsonObject.getJSONArray("images").toJSONString()
                    } else {
                        "[]"
                    }
                    val data = FriendsCircleBean()
                    data.text = content
                    data.images = images
                    data.link
                    // Maps the sample index onto a contact by wrapping around. With 3 contacts,
                    // index 7 gives 7 % 3 = 1, the second contact. Indexes below the size map to
                    // themselves.
                    if (it < contactsList.size) {
                        data.name = contactsList[it].name
                        data.avatar = contactsList[it].avatar
                        data.user_id = contactsList[it].id.toString()
                    } else {
                        data.name = contactsList[it % contactsList.size].name
                        data.avatar = contactsList[it % contactsList.size].avatar
                        data.user_id = contactsList[it % contactsList.size].id.toString()
                    }
                    addMsg(data)
                }
                // Set only after every addMsg call has finished, since those inserts run in order
                // on this coroutine.
                refreshLive.value = 1
            } else {
                // Without contacts, no posts are created and only a toast is shown.
                BaseApp.getInstance().toast("请添加好友后使用该功能")
            }
        }
    }
}
