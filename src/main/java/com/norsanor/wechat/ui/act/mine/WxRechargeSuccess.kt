/*
 * Shows a recharge result screen: initData copies the amount and title from the launching intent's
 * extras into fields, and initView renders them, so initData must run first, while the complete
 * button closes the screen.
 */
package com.norsanor.wechat.ui.act.mine

import android.graphics.Typeface
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActRechargeSuccessBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxRechargeSuccess : WxBaseAct() {
    var title = String()
    var money = "0.00"
    val binding: WxActRechargeSuccessBinding by ActivityViewBinding(WxActRechargeSuccessBinding::class.java, this)

    override fun initData() {
        intent.extras?.run {
            // A missing amount falls back to "0.00", the same value as the field's default.
            money = getString("money")?: "0.00"
            // The title is required whenever extras exist; without extras it stays an empty
            // string.
            title = getString("title")!!
        }
    }

    override fun setStatusBar() = StatusBarUltra.setStatusBar(activity, appColor(R.color.white))

    override fun initView()  = binding.run {
        tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        tvMoney.text = money.toMoney()
        tvStatus.text = title
    }

    override fun initListener() = binding.run {
        tvComplete.click { finish() }
    }

}
