/*
 * Converts text to toneless lowercase pinyin one character at a time, using a single shared output
 * format.
 */
package com.norsanor.core.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 汉字转拼音：getSelling 返回整串的全拼（小写，无声调）；非汉字原样保留
 */
class CharacterParser private constructor() {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun getSelling(chs: String?): String {
        val buffer = StringBuilder()
        // Only character codes above 128 are looked up. A null or empty result keeps the
        // character, and a character with several readings takes the first, so "李a" gives "lia".
        chs?.forEach { c ->
            val pinyin = if (c.code > 128) PinyinHelper.toHanyuPinyinStringArray(c, format) else null
            buffer.append(pinyin?.firstOrNull() ?: c.toString())
        }
        return buffer.toString()
    }

    companion object {
        private val parser by lazy { CharacterParser() }

        @JvmStatic
        fun getInstance() = parser
    }
}
