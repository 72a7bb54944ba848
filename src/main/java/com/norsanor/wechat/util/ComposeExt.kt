/*
 * Reads a whole asset file into a UTF-8 string and returns an empty string if opening or reading
 * throws IOException; the list extensions test whether an index lies within bounds.
 */
package com.norsanor.wechat.util

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset

fun loadJSONFromAsset(context: Context, fileName: String): String {
    var json: String
    try {
        val `is` = context.assets.open(fileName)
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val charset: Charset = Charset.forName("UTF-8")
        json = String(buffer, charset)
    } catch (ex: IOException) {
        ex.printStackTrace()
        return ""
    }
    return json
}

/**
 * Negative indices and an index equal to size both give false, so an empty list rejects every
 * index.
 */
fun <T> List<T>.isIndexValidL(index: Int): Boolean = index in 0 until size

fun <T> List<T>.isIndexValid(index: Int) = index in 0 until size
