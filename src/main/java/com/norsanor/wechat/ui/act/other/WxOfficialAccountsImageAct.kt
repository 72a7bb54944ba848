/*
 * Hosts one WxOfficialImageFragment per category title in a ViewPager with a tab strip, and passes
 * each fragment the position of its title.
 */
package com.norsanor.wechat.ui.act.other

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norsanor.core.ext.bold
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActOfficialImageBinding
import com.norsanor.wechat.ui.frag.WxOfficialImageFragment
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxOfficialAccountsImageAct : WxBaseAct() {
    val binding: WxActOfficialImageBinding by ActivityViewBinding(WxActOfficialImageBinding::class.java, this)
    private var titles = arrayOf("系统", "餐饮", "快递", "娱乐", "品牌")
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        // The destructuring keeps only the index, so fragment i matches titles[i]. The list must
        // be filled before initView hands it to the tab layout.
        for ((index) in titles.withIndex()) {
            fragments.add(WxOfficialImageFragment.newInstance(index))
        }
    }

    override fun initView() {
        binding.run {
            // The limit equals the page count, so every category fragment stays alive while the
            // user swipes between tabs.
            viewPager.offscreenPageLimit = titles.size
            tabLayout.setViewPager(viewPager, titles, getActivity() as FragmentActivity, fragments)
            titleBar.tvTitle.text = "公众号图标"
            titleBar.tvTitle.bold()
        }
    }

    override fun initListener() {
    }
}
