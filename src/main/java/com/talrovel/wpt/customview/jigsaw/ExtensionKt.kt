/*
 * Reads a raw resource line by line into one String, and use closes the reader afterward.
 */
@file:JvmName("ExtensionKt")

package com.talrovel.wpt.customview.jigsaw

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

fun readFile(context: Context, resourceId: Int) = BufferedReader(InputStreamReader(context.resources.openRawResource(resourceId))).use {
    var str = ""
    var s: String?
    do {
        s = it.readLine()
        // readLine drops line terminators, so the lines are joined with no separator.
        if (s != null)
            str += s
    } while (s!=null)
    str
}
