/*
 * Reads and writes one private preferences file; the setters use apply, which commits
 * asynchronously. A stored -1 or false, or a missing string, can't be told from an absent key,
 * since those are the read defaults.
 */
package com.norsanor.core.util

import android.content.Context
import android.content.SharedPreferences
import com.norsanor.core.base.BaseApp

/**
 * 模拟器的键值设置（SharedPreferences "wx_sp"）：字符串缺省为 null，布尔缺省 false，整数缺省 -1
 */
object SP {
    private val sp: SharedPreferences
        get() = BaseApp.instance.getSharedPreferences("wx_sp", Context.MODE_PRIVATE)

    fun getStr(key: String): String? = sp.getString(key, null)

    fun setStr(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = sp.getInt(key, -1)

    fun setInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
