/*
 * Holds one shared set of tab fragments and maps each bottom-tab id to its fragment, creating each
 * fragment the first time it is asked for and reusing it afterwards.
 */
package com.talrovel.wpt.utils

import androidx.fragment.app.Fragment
import com.talrovel.wpt.R
import com.talrovel.wpt.ui.fragment.HomeFragment
import com.talrovel.wpt.ui.fragment.MemberFragment
import com.talrovel.wpt.ui.fragment.MyFragment

class FragmentUtil private constructor() {

    companion object {
        val fragmentUtil by lazy {
            FragmentUtil()
        }
    }


    // 使用 by lazy 实现懒加载
    val homeFragment by lazy { HomeFragment() }

    val memberFragment by lazy { MemberFragment() }

    val myFragment by lazy { MyFragment() }

    // 根据底部标签 id 获取对应的 Fragment
    fun getFragment(tabId: Int): Fragment? {
        return when (tabId) {
            R.id.rb1 -> homeFragment
            R.id.rb2 -> memberFragment
            // Any id other than the three tabs gives null, so callers must handle a missing
            // fragment.
            R.id.rb3 -> myFragment
            else -> null
        }
    }
}
