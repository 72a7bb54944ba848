/*
 * Orders contacts by sortLetters with "#" after every other value; all other values compare as
 * plain strings.
 */
package com.norsanor.core.util

import com.norsanor.core.entity.UserBean

/**
 * 按 sortLetters 排序：A–Z，"#" 排最后
 */
class PinyinComparator : Comparator<UserBean> {
    override fun compare(o1: UserBean, o2: UserBean): Int = when {
        o1.sortLetters == o2.sortLetters -> 0
        o1.sortLetters == "#" -> 1
        o2.sortLetters == "#" -> -1
        else -> o1.sortLetters.compareTo(o2.sortLetters)
    }
}
