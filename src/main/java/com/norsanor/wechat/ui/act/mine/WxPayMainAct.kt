/*
 * Builds the pay/services screen: custom asset fonts on the title and balance, then a vertical
 * list of menu sections from WxPayMainModel. Each section holds a 4-column grid of icons. The
 * balance is re-read from SP on every onResume, so a value written to SP while this screen was
 * hidden shows on return. The more icon opens PayMainManager for a result; an OK result with
 * request code 0x10 rebuilds the section list from model.getMainMenu(). Each bind of the outer
 * section adapter creates a fresh inner icon adapter for that section's list.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loge
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.MyItemDecoration
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxPayMenuBean
import com.norsanor.wechat.databinding.WxActPayMainBinding
import com.norsanor.wechat.model.WxPayMainModel
import com.norsanor.wechat.ui.act.manager.PayMainManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxPayMainAct : WxBaseAct() {
    val binding by ActivityViewBinding(WxActPayMainBinding::class.java, this)
    lateinit var adapter: WxPayMenuAdapter
    /**
     * Created in initData; asked for the menu list in initView and again whenever PayMainManager
     * returns OK.
     */
    lateinit var model: WxPayMainModel

    override fun initData() {
        model = WxPayMainModel()
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "服务"
        binding.titleBar.tvTitle.includeFontPadding = false
        //导入字体文件
        val fontPath = "font/WeChatSansSS-Medium.ttf"
        // createFromAsset resolves the path relative to the app's assets folder.
        val typeface = Typeface.createFromAsset(assets, fontPath)
        binding.titleBar.tvTitle.typeface = typeface
        binding.titleBar.vTitleLine.G()
        binding.titleBar.ivMore.V()

        //导入字体文件
        val fontPath2 = "font/WeChatSansStd-Medium.ttf"
        val typeface2 = Typeface.createFromAsset(assets, fontPath2)
        binding.tvMoney.typeface = typeface2


        //init
        binding.rvPay.isNestedScrollingEnabled = false
        binding.rvPay.addItemDecoration(MyItemDecoration(context, appColor(this, R.color.transparent), 0f, 10f))
        adapter = WxPayMenuAdapter()
        binding.rvPay.adapter = adapter
        adapter.setList(model.getMainMenu())
    }

    override fun onResume() {
        super.onResume()
        // Parsed again on each resume rather than cached, so the shown balance follows whatever is
        // currently stored.
        val wxAppUser = JSON.parseObject(SP.getStr("WX_APP_USER_INFO") ?: "", WxAppUserInfoBean::class.java)
        // A missing bean or a non-positive amount (e.g. 0 or -5) shows "¥0.00"; a positive amount
        // is formatted by toMoney after the ¥ sign.
        if (wxAppUser == null || wxAppUser.money.toString().toFloat() <= 0f) {
            binding.tvMoney.text = "¥0.00"
        } else {
            binding.tvMoney.text = "¥${wxAppUser.money.toMoney()}"
        }
    }

    override fun initListener() {
        binding.llWallet.clickWithTrigger {
            startActivity(Intent(this, WxWalletAct::class.java))
        }
        binding.titleBar.ivMore.clickWithTrigger {
            // This request code is the one checked in onActivityResult.
            startActivityForResult(Intent(this, PayMainManager::class.java), 0x10)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with the matching code reloads the sections; a cancelled manager
        // leaves the current list as it is.
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK) {
            adapter.setList(model.getMainMenu())
        }
    }

    inner class WxPayMenuAdapter : BaseQuickAdapter<WxPayMenuBean, BaseViewHolder>(R.layout.wx_item_wx_pay_menu) {
        override fun convert(holder: BaseViewHolder, item: WxPayMenuBean) {
            holder.setText(R.id.tvTitle, item.title)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // Holders are recycled, so the layout manager is set again on every bind.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            // Removing from the highest index down to 0 clears every decoration a recycled holder
            // already has; without this, each rebind would stack another spacing decoration.
            for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
                recyclerView.removeItemDecorationAt(index)
            }
            recyclerView.addItemDecoration(MyItemDecoration(context, appColor(this@WxPayMainAct, R.color.transparent), 0f, 20f))
            // A new inner adapter per bind keeps one section's icons from leaking into another
            // recycled holder.
            val adapter = WxPayMenuListAdapter()
            recyclerView.adapter = adapter
            adapter.setList(item.list)
        }

        inner class WxPayMenuListAdapter : BaseQuickAdapter<WxPayMenuBean.WxPayMenuListBean, BaseViewHolder>(R.layout.wx_item_wx_pay_menu_image) {
            override fun convert(holder: BaseViewHolder, item: WxPayMenuBean.WxPayMenuListBean) {
                val iv = holder.getView<ImageView>(R.id.image)
                this@WxPayMainAct.loge(item.image.toString())
                iv.load(
                    when (item.image) {
                        1 -> R.drawable.pw_l1
                        2 -> R.drawable.pw_l2
                        3 -> R.drawable.pw_l3
                        4 -> R.drawable.pw_s1
                        5 -> R.drawable.pw_s2
                        6 -> R.drawable.pw_s3
                        7 -> R.drawable.pw_s4
                        8 -> R.drawable.pw_s5
                        9 -> R.drawable.pw_s6
                        10 -> -2
                        11 -> R.drawable.pw_j1
                        12 -> R.drawable.pw_j2
                        13 -> R.drawable.pw_j3
                        14 -> R.drawable.pw_g0
                        15 -> R.drawable.pw_g1
                        16 -> R.drawable.pw_g2
                        17 -> R.drawable.pw_g3
                        18 -> R.drawable.pw_g4
                        19 -> R.drawable.pw_g5
                        20 -> R.drawable.pw_g6
                        21 -> R.drawable.pw_g7
                        22 -> R.drawable.pw_g8
                        23 -> R.drawable.pw_g9
                        30 -> R.drawable.pw_l4
                        31 -> R.drawable.pw_j41
                        else -> R.drawable.pw_l1
                    }
                )
            }
        }
    }
}
