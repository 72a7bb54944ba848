/*
 * Runs the keyword search behind a chat-style search screen. It reads contacts, conversations and
 * chat messages through Room.getInstance() on the IO dispatcher. Matches become WxSearchBean rows
 * whose title or subtitle tints the matched text green. search fills searchLive with grouped
 * sections, and searchMore fills moreLive with one uncapped group for a chosen section. Both
 * launch in viewModelScope, so LiveData is set on the main thread after the IO work returns. The
 * three query helpers tag their rows with the section codes 0, 1 and 2 that search and searchMore
 * also use.
 */
package com.norsanor.wechat.vm

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.bean.WxSearchBean
import com.norsanor.wechat.bean.WxSearchParentBean
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxSearchVM : ViewModel() {

    /**
     * Holds the grouped result of the last search; each parent bean carries a section code from 0
     * to 4.
     */
    val searchLive = MutableLiveData<List<WxSearchParentBean>>()
    /**
     * Holds the full list for one section after searchMore, with no three-row cap.
     */
    val moreLive = MutableLiveData<List<WxSearchBean>>()


    //搜索
    fun search(s: String) {
        viewModelScope.launch {
            val data = ArrayList<WxSearchParentBean>()

            // Each async is awaited before the next one starts, so contacts, conversations and
            // records are read one after another, each on IO through its own withContext.
            val user = async {
                getUser(s)
            }.await()

            val home = async {
                getWxHome(s)
            }.await()

            val record = async {
                getRecord(s)
            }.await()


            // Empty groups are left out, so only sections that found something appear.
            if (user.isNotEmpty()) {
                data.add(WxSearchParentBean(0, user))
            }
            if (home.isNotEmpty()) {
                data.add(WxSearchParentBean(1, home))
            }
            if (record.isNotEmpty()) {
                data.add(WxSearchParentBean(2, record))
            }
            // Section 3 is added only when the whole keyword parses as an Int: "123" adds it,
            // while "12a" throws and is skipped. Section 4 below is always added, so searchLive
            // never receives an empty list.
            try {
                s.toInt()
                data.add(WxSearchParentBean(3, ArrayList(), s))
            } catch (e: Exception) {
            }
            data.add(WxSearchParentBean(4, ArrayList(), s))

            searchLive.value = data
        }
    }


    //更多
    fun searchMore(s: String, type: Int) {
        viewModelScope.launch {

            // Passing max = -1 turns off the cap in each helper; any type other than 0, 1 or 2
            // leaves moreLive untouched.
            if (type == 0) {
                moreLive.value = getUser(s, -1)
            } else if (type == 1) {
                moreLive.value = getWxHome(s, -1)
            } else if (type == 2) {
                moreLive.value = getRecord(s, -1)
            }
        }
    }


    //获取联系人
    suspend fun getUser(s: String, max: Int = 3): List<WxSearchBean> = withContext(
        Dispatchers.IO
    ) {
        //转义单引号
        val keyword = s.replace("'", "''")
        // Doubling single quotes keeps the keyword inside the SQL string literal; each LIKE
        // pattern matches the keyword anywhere in name, number, remark or extras.
        val where = "name like '%$keyword%' or number like '%$keyword%'" +
                " or remark like '%$keyword%' or extras like '%$keyword%' "
        // If Room.getInstance() returns null, the result is an empty list and no contacts are
        // found.
        val userLists = (Room.getInstance()?.query(
            "USERS",
            where, null, UserBean::class.java
        ) ?: arrayListOf())
        //最终要展现的联系人
        val users = ArrayList<UserBean>()
        //遍历搜索
        for (i in 0 until userLists.size) {
            val extras = userLists[i].extras!!
            // When the keyword appears anywhere in the raw extras JSON, the row is kept only if
            // some entry of its phone array contains it, even if its name also matched. For
            // example, s = "138" with phone ["13800001111"] keeps the contact.
            if (extras.contains(s)) {
                //有搜索的手机号，需要精准匹配
                val phone = JSON.parseObject(userLists[i].extras).getJSONArray("phone") ?: JSONArray()
                for (j in 0 until phone.size) {
                    val p = phone.getString(j)
                    if (p.contains(s)) {
                        users.add(userLists[i])
                        break
                    }
                }
            } else {
                //没有搜索的手机号
                users.add(userLists[i])
            }
            // Any positive max caps the list at three contacts; beyond its sign, the value of max
            // is not used.
            if (max > 0 && users.size == 3) {
                //最多返回3条
                break
            }
        }

        //解析数据
        val list = ArrayList<WxSearchBean>()
        for (bean in users) {
            val wxSearchBean = WxSearchBean()
            wxSearchBean.image = bean.avatar
            wxSearchBean.type = 0
            wxSearchBean.id = bean.id
            //判断是否有匹配输入框字符的用户名
            if (bean.name.contains(s)) {
                //搜索条件匹配上了用户名
                val spannable = SpannableStringBuilder(bean.name)
                // The start index comes from lowercased text, and the span covers s.length
                // characters; for example, name "Anna" with s = "nn" tints indices 1 to 3.
                val index = bean.name.lowercase(Locale.getDefault())
                    .indexOf(s.lowercase(Locale.getDefault()))
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#00C553")),
                    index,
                    index + s.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                wxSearchBean.title = spannable
            } else {
                //搜索条件没有匹配上用户名
                wxSearchBean.title = SpannableStringBuilder(bean.realName)
                //匹配其他字段
                val info = if (!TextUtils.isEmpty(bean.number) && bean.number!!.contains(s)) {
                    "微信号:${bean.number}"
                } else if (!TextUtils.isEmpty(bean.remark) && bean.remark!!.contains(s)) {
                    "备注:${bean.remark}"
                } else {
                    val p = JSON.parseObject(bean.extras).getJSONArray("phone") ?: JSONArray()
                    if (p.size > 0) {
                        "手机号:${p.getString(0)}"
                    } else {
                        ""
                    }
                }
                val spannable = SpannableStringBuilder(info)
                val index =
                    info.lowercase(Locale.getDefault()).indexOf(s.lowercase(Locale.getDefault()))
                //文本中没有搜索词时不高亮
                if (index >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00C553")),
                        index,
                        index + s.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                wxSearchBean.subTitle = spannable
            }
            list.add(wxSearchBean)
        }
        list
    }


    //获取微信首页
    suspend fun getWxHome(s: String, max: Int = 3): List<WxSearchBean> = withContext(
        Dispatchers.IO
    ) {
        //转义单引号
        val keyword = s.replace("'", "''")
        // Only conversations with conversationType 1 are searched, and only by name.
        val where = "name like '%$keyword%' and conversationType = 1 "
        var conversations = Room.getInstance()?.query(
            "CONVERSATION",
            where, null, WxConversationBean::class.java
        )
        // With a positive max, three or more rows are cut to the first two, and fewer rows are
        // kept as they are; 5 rows keep 2, and 2 rows keep 2.
        if (max > 0) {
            conversations = conversations?.subList(0, if (conversations.size >= 3) 2 else conversations.size)
        }
        val list = ArrayList<WxSearchBean>()
        conversations?.forEach {
            val wxSearchBean = WxSearchBean()
            wxSearchBean.image = it.image
            wxSearchBean.type = 1
            // id carries conversationId, while userId carries the conversation row's own id.
            wxSearchBean.id = it.conversationId
            wxSearchBean.conversationType = it.conversationType
            wxSearchBean.userId = it.id
            //匹配用户名
            val spannable = SpannableStringBuilder(it.name)
            val nameIndex = it.name.lowercase(Locale.getDefault())
                .indexOf(s.lowercase(Locale.getDefault()))
            // A span is set only when the lowercased name contains the lowercased keyword.
            if (nameIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#00C553")),
                    nameIndex,
                    nameIndex + s.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            wxSearchBean.title = spannable
            list.add(wxSearchBean)
        }
        return@withContext list
    }


    //获取聊天记录
    suspend fun getRecord(s: String, max: Int = 3): List<WxSearchBean> = withContext(
        Dispatchers.IO
    ) {
        //转义单引号
        val keyword = s.replace("'", "''")
        // Records cover conversations with conversationType below 2. Each one is searched in CHAT
        // by its conversationId, so there is one query per conversation.
        val conversations = Room.getInstance()?.query(
            "CONVERSATION",
            "conversationType < 2", null, WxConversationBean::class.java
        )
        val list = ArrayList<WxSearchBean>()
        // The labelled run lets return@loop leave the forEach as soon as three matching
        // conversations are collected.
        run loop@{
            conversations?.forEach {
                val where = "conversationId = ${it.conversationId} and msg like '%$keyword%'"
                val chats = Room.getInstance()?.query(
                    "CHAT",
                    where, null, MsgBean::class.java
                ) ?: arrayListOf()
                if (chats.size > 0) {
                    //相谈有相关记录
                    val wxSearchBean = WxSearchBean()
                    wxSearchBean.image = it.image
                    wxSearchBean.type = 2
                    wxSearchBean.id = it.conversationId
                    wxSearchBean.conversationType = it.conversationType
                    wxSearchBean.userId = it.id
                    wxSearchBean.title = SpannableStringBuilder(it.realName)
                    // A single hit shows the message itself with the keyword tinted; several hits
                    // show a count instead, so 4 messages give "4条聊天相关记录".
                    if (chats.size == 1) {
                        //只有一条聊天记录
                        val spannable = SpannableStringBuilder(chats[0].msg)
                        val nameIndex = chats[0].msg.lowercase(Locale.getDefault())
                            .indexOf(s.lowercase(Locale.getDefault()))
                        if (nameIndex >= 0) {
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#00C553")),
                                nameIndex,
                                nameIndex + s.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        wxSearchBean.subTitle = spannable
                    } else {
                        wxSearchBean.subTitle =
                            SpannableStringBuilder("${chats.size}条聊天相关记录")
                    }
                    list.add(wxSearchBean)
                    // The cap counts conversations with hits, not individual messages.
                    if (max > 0 && list.size == 3) {
                        //最多3条
                        return@loop
                    }
                }
            }
        }
        list
    }

}
