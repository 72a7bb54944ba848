/*
 * Loads contacts from the USERS table on the IO dispatcher, derives each one's section letter from
 * the pinyin of its remark or name, sorts them, and can prepend starred copies and a "me" entry
 * before publishing to userListLive. getContacts and getGroupMan both go through getContactsList,
 * so they share its ordering; deleteUser reports completion through the inherited addUserLive.
 */
package com.norsanor.wechat.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.CharacterParser
import com.norsanor.core.util.PinyinComparator
import com.norsanor.core.util.SP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Locale

open class WxContactsVM : WxUserVM() {

    val userListLive = MutableLiveData<MutableList<UserBean>>()

    fun getContacts(hasMe: Boolean = true, where: String? = null, hasStar: Boolean =false) {
        viewModelScope.launch {
            val list = getContactsList(hasMe, where, hasStar)
            userListLive.value = list
        }
    }

    /**
     * ids is placed directly inside "id in(...)", so it must be a comma list such as "3,7"; the id
     * -1 "me" entry goes first when myIndex is 0 and last otherwise.
     */
    fun getGroupMan(ids: String, myIndex: Int = 0) {
        viewModelScope.launch {
            val list = getContactsList(false, "id in($ids)")
            val myName = myName
            val myAvatar = myAvatar
            val me = UserBean(-1, myAvatar, myName)
            if (myIndex == 0) list.add(0, me) else list.add(me)
            userListLive.value = list
        }
    }

    /**
     * When Room.getInstance() or the query returns null, the trailing !! throws a
     * NullPointerException instead of returning an empty list.
     */
    suspend fun getContactsList(hasMe: Boolean = true, where: String? = null, hasStar: Boolean =false):MutableList<UserBean> = withContext(Dispatchers.IO) {
        val queried = Room.getInstance()?.query(
            "USERS",
            where,
            null,
            UserBean::class.java
        )
        queried?.let { result ->
            val users = result.toMutableList()
            for (item in users) {
                // The remark, when set, decides the sort letter instead of the name
                val pinyin = CharacterParser.getInstance().getSelling(item.name)
                val sortString = if (TextUtils.isEmpty(item.remark)) {
                    pinyin
                } else {
                    val remarkPinyin = CharacterParser.getInstance().getSelling(item.remark)
                    remarkPinyin
                }

                // An empty pinyin leaves sortLetters unchanged; otherwise "zhang" gives "Z" and a
                // first character outside A-Z gives "#".
                if (!TextUtils.isEmpty(sortString)) {
                    val sortLetter = sortString.substring(0, 1).uppercase(Locale.ROOT)
                    if (sortLetter.matches(Regex("[A-Z]"))) {
                        item.sortLetters = sortLetter.uppercase(Locale.ROOT)
                        continue
                    } else {
                        item.sortLetters = "#"
                    }
                }

            }
            Collections.sort(users, pinyinComparator)
            if (hasStar) {
                val wxStar = SP.getStr("WX_APP_STAR") ?: ""
                // A value such as "5,,9" yields an empty entry, skipped below; a non-numeric entry
                // makes toInt throw. Each copy is inserted at index 0, so the last listed id ends
                // up first.
                val starIds = wxStar.split(",").toTypedArray()
                // Each starred user is copied to the top of the list
                for (i in starIds.indices) {
                    var star: UserBean? = null
                    for (j in users.indices) {
                        if (starIds[i] == "") continue
                        if (users[j].id == starIds[i].toInt()) {
                            // The copy takes realName rather than name, so its label can differ
                            // from the user's sorted row.
                            star = UserBean(users[j].id, users[j].avatar, users[j].realName)
                            star.sortLetters = "星标朋友"
                            break
                        }
                    }
                    if (star != null) users.add(0, star)
                }
            }
            // Added after the starred copies, so the "me" entry sits at index 0 under the same
            // section label.
            if (hasMe) {
                val myName = myName
                val myAvatar = myAvatar
                val me =
                    UserBean(-1, myAvatar, myName)
                me.sortLetters = "星标朋友"
                users.add(0, me)
            }
            users
        }
    }!!

    var pinyinComparator = PinyinComparator()
    fun deleteUser(id: String) {
        viewModelScope.launch {
            // id is inserted into "id in (...)", so a comma list deletes several users at once.
            withContext(Dispatchers.IO) { Room.getInstance()?.delete("USERS", "id in ($id)", null) }
            addUserLive.value = true
        }
    }
}
