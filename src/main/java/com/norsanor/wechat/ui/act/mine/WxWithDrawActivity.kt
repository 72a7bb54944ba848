/*
 * Withdrawal result screen that takes an amount and a bank label from the launching intent and
 * shows them with an expected arrival time and a computed service charge. tvComplete only finishes
 * the activity.
 */
package com.norsanor.wechat.ui.act.mine

import com.norsanor.core.ext.G
import com.norsanor.core.ext.WxWithDrawTime
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.ActWxWithdrawBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.math.BigDecimal

class WxWithDrawActivity : WxBaseAct() {

    val binding: ActWxWithdrawBinding by ActivityViewBinding(ActWxWithdrawBinding::class.java, this)

    /**
     * These defaults stay when the intent has no extras or lacks a key.
     */
    private var money = "0.00"
    private var bank = ""

    override fun initData() {
        intent.extras?.let {
            money = it.getString("money") ?: "0.00"
            bank = it.getString("bank") ?: ""
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(this, R.color.white))
    }

    override fun initView() {

        binding.titleBar.run {
            tvTitle.text = "零钱提现"
            G(ivBack)
        }

        binding.tvTime.text = "预计 " + WxWithDrawTime() + "前到账"
        binding.tvMoney.text = "¥ " + toMoney(money)
        binding.tvBankCard.text = bank
        // The fee is money divided by 1000, which is exact since the divisor is a power of ten;
        // money must parse as a decimal. E.g. "50.00" gives 0.05000, which goes to toMoney, while
        // the default "0.00" or any amount under 10 gives less than 0.01 and shows the fixed 0.10.
        val fee = BigDecimal(money).divide(BigDecimal.valueOf(1000)).toPlainString()
        val rFee = if (fee.toDouble() < 0.01) "0.10" else toMoney(fee)
        binding.tvServiceCharge.text = "¥ " + rFee
    }

    override fun initListener() {
        click(binding.tvComplete) {
            finish()
        }
    }
}
