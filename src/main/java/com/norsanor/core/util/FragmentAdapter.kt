/*
 * Serves a fixed fragment list and matching titles to a ViewPager. titles needs at least as many
 * entries as fragments, since getCount reads fragments only.
 */
package com.norsanor.core.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的页：fragments 与 titles 一一对应。每页都走到 onResume（不只当前页）：
 * "我" 页的 onResume 在首次启动时写入默认资料，其它页面依赖它
 */
class FragmentAdapter(
    fm: FragmentManager,
    private val fragments: MutableList<Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
