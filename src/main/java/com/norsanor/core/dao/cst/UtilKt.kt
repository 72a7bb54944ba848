/*
 * Adds a ContentValues overload that takes a map entry and picks the typed put matching the
 * runtime type of the value.
 */
package com.norsanor.core.dao.cst

import android.content.ContentValues

/**
 * 自動識別類型,而不需要去轉化
 */
fun ContentValues.put(it: Map.Entry<String, Any?>) {
    // A null value becomes an explicit SQL NULL for that column.
    if (it.value == null) {
        putNull(it.key)
    } else {
        // Any other type is stored as its toString text, so Boolean true becomes "true".
        when (it.value) {
            is Int -> this.put(it.key, it.value as Int)
            is String -> this.put(it.key, it.value.toString())
            is Double -> this.put(it.key, it.value as Double)
            is Long -> this.put(it.key, it.value as Long)
            is Byte -> this.put(it.key, it.value as Byte)
            is Float -> this.put(it.key, it.value as Float)
            else -> this.put(it.key, it.value.toString())
        }
    }
}
