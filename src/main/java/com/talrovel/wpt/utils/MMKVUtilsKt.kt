/*
 * Top-level wrappers around the shared mmkv store: typed encode and decode calls, JSON storage of
 * objects through Gson, and Parcelable storage. Every call needs MMKVUtil.init to have run first.
 */
@file:JvmName("MMKVUtilsKt")

package com.talrovel.wpt.utils

import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrovel.wpt.utils.MMKVUtil.Companion.mmkv

/**
 * This picks the MMKV encode overload by runtime type; null and any type not listed here are
 * dropped silently and nothing is stored.
 */
fun encode(key: String, value: Any?) {
    when {
        value is String -> {
            mmkv.encode(key, value)
        }

        value is Float -> {
            mmkv.encode(key, value)
        }

        value is Boolean -> {
            mmkv.encode(key, value)
        }

        value is Int -> {
            mmkv.encode(key, value)
        }

        value is Long -> {
            mmkv.encode(key, value)
        }

        value is Double -> {
            mmkv.encode(key, value)
        }

        value is ByteArray -> {
            mmkv.encode(key, value)
        }

        value is Void -> {
            // 无效的 Void 类
        }
    }
}

fun <T : Parcelable> encode(key: String, value: T?) {
    // A null value is skipped, so the key keeps any earlier value.
    value?.let { mmkv.encode(key, it) } ?: return
}

fun encode(key: String, value: Set<String>?) {
    value?.let { mmkv.encode(key, it) } ?: return
}

/**
 * A missing key returns default, for example decodeInt("k") gives 0 when "k" was never stored.
 */
fun decodeInt(key: String, default: Int = 0): Int {
    return mmkv.decodeInt(key, default)
}

fun decodeString(key: String): String? {
    return mmkv.decodeString(key)
}

fun decodeLong(key: String, default: Long = 0L): Long {
    return mmkv.decodeLong(key, default)
}

fun decodeBoolean(key: String): Boolean {
    return mmkv.decodeBool(key)
}

fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
    return mmkv.decodeParcelable(key, tClass)
}

fun putObject(key: String, obj: Any?) {
    val json = GsonUtils.toJson(obj)
    // A String argument resolves to the Any? overload and lands in its String branch.
    encode(key, json ?: "")
}

inline fun <reified T> getObject(key: String): T? {
    var any: T? = null
    // A missing or empty string returns null without calling Gson.
    if (mmkv.getString(key, null).isNullOrEmpty()) return any
    val json = decodeString(key)
    json?.let {
        // 指定日期格式
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        // The reified T through TypeToken keeps generic arguments, so List<Foo> comes back as Foo
        // elements rather than raw maps.
        any = gson.fromJson(it, object : TypeToken<T>() {}.type)
    }
    return any
}

fun putParcelable(key: String, value: Parcelable?) {
    // A Parcelable? argument matches the generic Parcelable overload, so a null value writes
    // nothing.
    encode(key, value)
}

inline fun <reified T : Parcelable> getParcelable(key: String): T? {
    return decodeParcelable(key, T::class.java)
}

fun removeKey(key: String) {
    if (mmkv.containsKey(key)) { //检查是否包含
        mmkv.removeValueForKey(key)
    }
}

fun clearAll() {
    mmkv.clearAll()
}

/**
 * json String 转对象
 * @param dateFormat 时间格式字符串，比如"yyyy-MM-dd HH:mm:ss" 此格式的时间字符串则不用传递
 * @param lenient json字符串中存在回车换行、制表符等
 */
inline fun <reified T> String.toBean(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false
): T {
    val builder = GsonBuilder().setDateFormat(dateFormat)
    if (lenient) builder.setLenient() // json宽松
    // Gson is strict by default, so JSON that holds stray line breaks or tabs needs lenient =
    // true.
    return builder.create().fromJson(this, object : TypeToken<T>() {}.type)
}
