/*
 * Full-screen viewer for one moment's pictures. initData takes the tapped index and the post from
 * the intent. initView turns the post's JSON image list into one WxImageFragment page and one dot
 * per picture. Both the first display and later swipes end in showDot, so dot i is marked while
 * page i is shown.
 */
package com.norsanor.wechat.ui.act.circle

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.dp
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.databinding.WxActCirclePhotoBinding
import com.norsanor.wechat.ui.frag.WxImageFragment
import com.norsanor.widget.CommonPagerAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 朋友圈大图: 动态的图片逐页显示, 从点中的那张开始, 下方圆点指示当前页; 点图片关闭.
 */
class WxCirclePhotoAct : WxBaseAct() {

    val binding: WxActCirclePhotoBinding by ActivityViewBinding(WxActCirclePhotoBinding::class.java, this)

    var position = 0
    var data: FriendsCircleBean? = null

    override fun initData() {
        intent.extras?.let {
            position = it.getInt("position")
            data = it.getParcelable("data")
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), android.graphics.Color.BLACK)
    }

    override fun initView() {
        // A null post falls back to an empty array, which gives no pages and no dots; each array
        // element becomes a page through its string form.
        val array = JSON.parseArray(data?.images ?: "[]")
        val fragments = ArrayList<Fragment>()
        for (value in array) {
            fragments.add(WxImageFragment.start(value.toString()))
            binding.llDot.addView(ImageView(this).apply {
                setImageResource(R.drawable.shape_point_un_selected)
                layoutParams = LinearLayout.LayoutParams(8.dp.toInt(), 8.dp.toInt()).apply { marginStart = 4.dp.toInt(); marginEnd = 4.dp.toInt() }
            })
        }
        binding.viewPager.adapter = CommonPagerAdapter(supportFragmentManager, fragments)
        // Keeps every picture's page alive while the screen is open; an empty list still passes 1,
        // the least ViewPager accepts.
        binding.viewPager.offscreenPageLimit = array.size.coerceAtLeast(1)
        binding.viewPager.currentItem = position
        // The starting page's dot is marked here; onPageSelected keeps the row in step on later
        // swipes.
        showDot(position)
    }

    override fun initListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showDot(position)
            }
        })
    }

    private fun showDot(index: Int) {
        for (i in 0 until binding.llDot.childCount) {
            (binding.llDot.getChildAt(i) as ImageView).setImageResource(
                if (i == index) R.drawable.shape_point_selected else R.drawable.shape_point_un_selected
            )
        }
    }

    companion object {
        /**
         * The post travels as a Parcelable extra under "data" and the tapped index under
         * "position", the keys initData reads back.
         */
        fun start(context: Context, position: Int, data: FriendsCircleBean) {
            context.startActivity(Intent(context, WxCirclePhotoAct::class.java).putExtra("position", position).putExtra("data", data))
        }
    }
}
