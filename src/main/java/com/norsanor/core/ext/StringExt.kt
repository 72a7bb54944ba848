/*
 * String helpers: toMoney formats a number to two decimals, and limitName truncates by a
 * display-width budget.
 */
package com.norsanor.core.ext

import java.util.Locale

fun String.toMoney(): String {
    return try {
        // Unparsable input yields "0.00".
        val d = String.format(Locale.getDefault(), "%.2f", this.toDouble())
        d
    } catch (e: NumberFormatException) {
        "0.00"
    }
}
fun String.limitName(limit: Int): String {
    var countNum = 0
    for (i in toCharArray().indices) {
        // A char code above 1023 gives a binary string longer than 10 digits and counts as 2; e.g.
        // limit 3 with "ab中" gives "ab...".
        val bm = Integer.toBinaryString(toCharArray()[i].toInt())
        if (bm.length > 10) { //全角字符（如汉字）长度为2
            countNum += 2
        } else {
            //其他字符长度为1
            countNum++
        }
        if (countNum > limit) {
            val temp = substring(0, i)
            return "$temp..."
        }
    }
    return this
}
