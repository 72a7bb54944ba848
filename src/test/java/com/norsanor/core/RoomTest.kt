/*
 * Calls Room and SP directly under Robolectric, with no screen involved. One test writes a
 * UserBean through JSON into a map, inserts it and queries it back. Another checks that bad tables
 * or columns give -1 rather than throwing. The last two read unset settings and order contacts
 * with CharacterParser and PinyinComparator.
 */
package com.norsanor.core

import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.util.CharacterParser
import com.norsanor.core.util.PinyinComparator
import com.norsanor.core.util.SP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The simulator's data store and settings: rows to beans and back, failures, bound where-arguments, defaults. */
@RunWith(RobolectricTestRunner::class)
class RoomTest {

    /**
     * A getter, so every use asks Room.getInstance afresh; the !! fails at once if it returns
     * null.
     */
    private val room get() = Room.getInstance()!!

    @Test
    fun beanRoundTripDropsNonColumnKeysAndKeepsDefaultsForNull() {
        // The bean's JSON carries check, sortLetters and realName, which USERS has no column for.
        val map = JSON.parseObject(JSON.toJSONString(UserBean(name = "O'Neil", sortLetters = "O"))).innerMap
        // With id gone the table assigns one, and the test expects the first row to get 1.
        map.remove("id")
        // Null is written on purpose: the bean read back must show an empty remark, not null.
        map["remark"] = null
        val id = room.insert("USERS", map)
        assertEquals(1L, id)
        val user = room.query("USERS", "name = ?", arrayOf("O'Neil"), UserBean::class.java).single()
        assertEquals(1, user.id)
        assertEquals("", user.remark)
        // USERS has no sortLetters column, so the "O" sent is dropped and the read bean keeps its
        // own default.
        assertEquals("#", user.sortLetters)
        assertEquals(0, room.query("USERS", "name = ?", arrayOf("O"), UserBean::class.java).size)
    }

    @Test
    fun updateAndDeleteReturnMinusOneOnFailure() {
        room.insert("CHAT", mapOf("msg" to "hi", "conversationId" to 1))
        assertEquals(1, room.update("CHAT", mapOf("msg" to "bye"), "chatId = ?", arrayOf("1")))
        // An unknown column here, and an unknown table below, give -1 instead of an exception.
        assertEquals(-1, room.update("CHAT", mapOf("msg" to "x"), "noSuchColumn = 1", null))
        assertEquals(-1, room.delete("NO_SUCH_TABLE", null, null))
        assertEquals(-1L, room.insert("NO_SUCH_TABLE", mapOf("msg" to "x")))
        // deleteAll returns how many rows it removed: the one row inserted above.
        assertEquals(1, room.deleteAll("CHAT"))
    }

    @Test
    fun settingsDefaults() {
        assertNull(SP.getStr("WX_APP_USER_INFO"))
        assertFalse(SP.getBoolean("WX_APP_INIT_ADD"))
        // -1 is what an unset int reads as, so storing 0 must read back 0 and not fall back to -1.
        assertEquals(-1, SP.getInt("WX_APP_FRIENDS_SIZE"))
        SP.setInt("WX_APP_FRIENDS_SIZE", 0)
        assertEquals(0, SP.getInt("WX_APP_FRIENDS_SIZE"))
    }

    @Test
    fun contactsSortByPinyinWithHashLast() {
        assertEquals("zhangsan", CharacterParser.getInstance().getSelling("张三"))
        // The input order puts "#" first, and the comparator still moves it after every letter.
        val sorted = listOf("#", "Z", "A").map { UserBean(sortLetters = it) }.sortedWith(PinyinComparator())
        assertEquals(listOf("A", "Z", "#"), sorted.map { it.sortLetters })
    }
}
