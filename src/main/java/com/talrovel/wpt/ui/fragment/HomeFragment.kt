package com.talrovel.wpt.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrovel.picture.ui.SudokuActivity
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.R
import com.talrovel.wpt.bean.HomeTempBean
import com.talrovel.wpt.dao.isMember
import com.talrovel.wpt.databinding.FragmentLazyBinding
import com.talrovel.wpt.lazy.HomeViewModel
import com.talrovel.wpt.ui.activity.AsciiActivity
import com.talrovel.wpt.ui.activity.LongFigureActivity
import com.talrovel.wpt.ui.activity.MicroPuzzleActivity
import com.talrovel.wpt.utils.ChannelUtils

/**
 * 首页：图片工具列表；渠道审核检查（channelCheck）列出本渠道时隐藏模拟器入口
 */
class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentLazyBinding>() {

    private val tools = listOf(
        HomeTempBean(2, R.mipmap.ic_changtu, "长图拼接", "多张图片拼成长图"),
        HomeTempBean(3, R.mipmap.ic_zifuhua, "字符画", "照片转成字符画"),
        HomeTempBean(1, R.mipmap.ic_home_pt, "照片拼图", "多张照片拼成一张"),
        HomeTempBean(4, R.mipmap.ic_gongge, "九宫格", "照片切成宫格"),
    )

    override fun initView(view: View) {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = object : BaseQuickAdapter<HomeTempBean, BaseViewHolder>(R.layout.item_home_style, tools.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: HomeTempBean) {
                holder.setImageResource(R.id.iv_type, item.resId)
                    .setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_des, item.description)
            }
        }.apply { setOnItemClickListener { _, _, position -> open(tools[position].id) } }
    }

    override fun initData() {
        viewModel.channels.observe(viewLifecycleOwner) { bean ->
            val inReview = bean?.channels?.contains(ChannelUtils.getChannel(requireContext())) == true
            binding.llWx.visibility = if (inReview) View.GONE else View.VISIBLE
        }
    }

    override fun lazyLoad() {
        viewModel.getChannel()
    }

    private fun open(id: Int) {
        when (id) {
            1 -> MicroPuzzleActivity.start(requireContext())
            2 -> LongFigureActivity.start(requireContext())
            3 -> AsciiActivity.start(requireContext())
            4 -> startActivity(Intent(requireContext(), SudokuActivity::class.java).putExtra("isVip", isMember()))
        }
    }
}
