package com.norsanor.core.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.collection.ArrayMap
import com.norsanor.core.base.BaseApp
import com.norsanor.core.dao.cst.Util
import com.norsanor.core.dao.cst.put
import com.norsanor.core.entity.QueryBuilder
import com.norsanor.core.ext.SQL_BILL_LIST
import com.norsanor.core.ext.SQL_CHANGE_LIST
import com.norsanor.core.ext.SQL_CHAT
import com.norsanor.core.ext.SQL_CIRCLE_LIKE
import com.norsanor.core.ext.SQL_CONVERSATION
import com.norsanor.core.ext.SQL_CONVERSATION_INFO
import com.norsanor.core.ext.SQL_FRIENDS_CIRCLE
import com.norsanor.core.ext.SQL_GROUP_SEND
import com.norsanor.core.ext.SQL_NEW_FRIENDS
import com.norsanor.core.ext.SQL_USERS
import java.lang.reflect.Field

/**
 * 模拟器的 SQLite 数据库（表结构见 CtsExt 的 SQL_*）。
 * 写入时丢掉表里没有的键；读出时只填表里有的、非 NULL 的列，其余字段保持 Bean 的默认值。
 * insert 失败返回 -1（SQLiteDatabase.insert 的约定），update/delete 失败返回 -1，query 失败返回空列表。
 */
class Room private constructor(private val app: Context) :
    SQLiteOpenHelper(app, "norsanor_wx.db", null, 1) {

    private val columnsMap = ArrayMap<String, Set<String>>()
    private val fieldsMap = ArrayMap<Class<*>, Pair<ArrayMap<String, Field>, ArrayMap<String, Int>>>()

    override fun onCreate(db: SQLiteDatabase) {
        arrayOf(
            SQL_CHAT, SQL_USERS, SQL_CONVERSATION, SQL_FRIENDS_CIRCLE, SQL_CIRCLE_LIKE,
            SQL_GROUP_SEND, SQL_NEW_FRIENDS, SQL_CONVERSATION_INFO, SQL_BILL_LIST, SQL_CHANGE_LIST
        ).forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** 表的列名（PRAGMA table_info），按表缓存 */
    @Synchronized
    private fun columns(table: String): Set<String> = columnsMap.getOrPut(table) {
        readableDatabase.rawQuery("PRAGMA table_info(`$table`)", null).use { cursor ->
            val set = HashSet<String>()
            while (cursor.moveToNext()) set.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
            set
        }
    }

    private fun toContentValues(table: String, values: Map<String, Any?>): ContentValues {
        val columns = columns(table)
        val cv = ContentValues()
        // Each entry is used while iterating: an ArrayMap's entries are one reused iterator object.
        values.entries.forEach { if (it.key in columns) cv.put(it) }
        return cv
    }

    fun <T> query(table: String, where: String?, whereArgs: Array<String>?, clazz: Class<T>): MutableList<T> {
        val list = mutableListOf<T>()
        val (fields, types) = synchronized(this) {
            fieldsMap.getOrPut(clazz) {
                val fieldMap = Util.getClassDeclaredFieldsMap(clazz)
                Pair(fieldMap, Util.getFieldsTypeMap(fieldMap))
            }
        }
        try {
            val sql = QueryBuilder().setTable(table).setWhere(where).query()
            readableDatabase.rawQuery(sql, whereArgs).use { cursor ->
                while (cursor.moveToNext()) {
                    val bean = clazz.newInstance()
                    for (i in 0 until cursor.columnCount) {
                        val field = fields[cursor.getColumnName(i)] ?: continue
                        if (cursor.isNull(i)) continue
                        field.set(bean, read(cursor, i, types[field.name] ?: 0))
                    }
                    list.add(bean)
                }
            }
        } catch (e: SQLException) {
            e.printStackTrace()
        }
        return list
    }

    private fun read(cursor: Cursor, i: Int, type: Int): Any? = when (type) {
        1 -> cursor.getInt(i)
        2 -> cursor.getDouble(i)
        3 -> cursor.getLong(i)
        4 -> cursor.getFloat(i)
        else -> cursor.getString(i)
    }

    fun insert(table: String, values: Map<String, Any?>): Long =
        writableDatabase.insert(table, null, toContentValues(table, values))

    fun update(table: String, values: Map<String, Any?>, where: String?, whereArgs: Array<String>?): Int = try {
        writableDatabase.update(table, toContentValues(table, values), where, whereArgs)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }

    fun delete(table: String, where: String?, whereArgs: Array<String>?): Int = try {
        writableDatabase.delete(table, where, whereArgs)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }

    fun deleteAll(table: String): Int = delete(table, null, null)

    companion object {
        private var instance: Room? = null

        /** 首次调用时用应用的 Context 打开；换了 Application（如测试间）则重新打开 */
        @JvmStatic
        @Synchronized
        fun getInstance(): Room? {
            if (instance?.app !== BaseApp.instance) {
                instance = Room(BaseApp.instance)
            }
            return instance
        }
    }
}
