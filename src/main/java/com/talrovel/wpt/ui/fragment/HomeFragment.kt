package com.talrovel.wpt.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.R
import com.talrovel.wpt.bean.HomeTempBean
import com.talrovel.wpt.databinding.FragmentLazyBinding
import com.talrovel.wpt.lazy.HomeViewModel
import com.talrovel.wpt.ui.activity.AsciiActivity
import com.talrovel.wpt.ui.activity.LongFigureActivity
import com.talrovel.wpt.utils.ChannelUtils
import com.norsanor.wechat.ui.WxMainAct

/**
 * 首页：图片工具列表；渠道审核检查（channelCheck）列出本渠道时隐藏模拟器入口
 */
class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentLazyBinding>() {

    private val tools = listOf(
        HomeTempBean(2, R.mipmap.ic_changtu, "长图拼接", "多张图片拼成长图"),
        HomeTempBean(3, R.mipmap.ic_zifuhua, "字符画", "照片转成字符画"),
    )

    /** 模拟器入口: id 是 WxMainAct 的 action (0 只打开首页) */
    private val wxTools = listOf(
        HomeTempBean(0, R.mipmap.ic_w_home, "微信首页", ""),
        HomeTempBean(1, R.mipmap.ic_w_home, "单聊", ""),
        HomeTempBean(2, R.mipmap.ic_w_group, "群聊", ""),
        HomeTempBean(3, R.mipmap.ic_w_kf, "公众号", ""),
        HomeTempBean(4, R.mipmap.ic_w_pay_s, "收款助手", ""),
        HomeTempBean(11, R.mipmap.ic_w_msa, "群发助手", ""),
        HomeTempBean(15, R.mipmap.ic_w_nf, "新的朋友", ""),
        HomeTempBean(10, R.mipmap.ic_w_nf, "好友详情", ""),
        HomeTempBean(9, R.mipmap.ic_w_sign, "签名背景", ""),
        HomeTempBean(12, R.mipmap.ic_w_pay, "微信支付", ""),
        HomeTempBean(13, R.mipmap.ic_w_pay_bill, "支付凭证", ""),
        HomeTempBean(14, R.mipmap.ic_w_trans, "转账", ""),
        HomeTempBean(16, R.mipmap.ic_w_red, "红包", ""),
        HomeTempBean(17, R.mipmap.ic_w_wd, "钱包", ""),
        HomeTempBean(18, R.mipmap.ic_w_zero, "零钱", ""),
        HomeTempBean(19, R.mipmap.ic_w_zero, "零钱通", ""),
        HomeTempBean(20, R.mipmap.ic_w_bill, "账单", ""),
        HomeTempBean(23, R.mipmap.ic_w_bill, "账单详情", ""),
        HomeTempBean(21, R.mipmap.ic_w_cf, "发朋友圈", ""),
        HomeTempBean(22, R.mipmap.ic_w_bg, "朋友圈", ""),
        HomeTempBean(7, R.mipmap.ic_w_msa, "群发", ""),
    )

    override fun initView(view: View) {
        binding.rvWx.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvWx.adapter = object : BaseQuickAdapter<HomeTempBean, BaseViewHolder>(R.layout.item_home_style2, wxTools.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: HomeTempBean) {
                holder.setImageResource(R.id.iv_type, item.resId)
                    .setText(R.id.tv_title, item.title)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                startActivity(Intent(requireContext(), WxMainAct::class.java).putExtra("action", wxTools[position].id))
            }
        }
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
            binding.rvWx.visibility = binding.llWx.visibility
        }
    }

    override fun lazyLoad() {
        viewModel.getChannel()
    }

    private fun open(id: Int) {
        when (id) {
            2 -> LongFigureActivity.start(requireContext())
            3 -> AsciiActivity.start(requireContext())
        }
    }
}
