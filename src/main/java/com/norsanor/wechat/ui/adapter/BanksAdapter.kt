/*
 * Binds each WxPayTypeBean into a payment option row, showing its icon, title and a selected mark.
 * Rows whose moeny is "0.00" are greyed out, and for ids 1 and 2 they also get a fixed
 * insufficient-balance notice.
 */
package com.norsanor.wechat.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxPayTypeBean

class BanksAdapter : BaseQuickAdapter<WxPayTypeBean, BaseViewHolder>(R.layout.adapter_item_wx_pay_type) {

    override fun convert(holder: BaseViewHolder, item: WxPayTypeBean) {

        val ivBank: ImageView = holder.getView(R.id.iv_bank)
        val tvBank: TextView = holder.getView(R.id.tv_bank)
        val tvToast: TextView = holder.getView(R.id.tv_toast)
        val tvBz: TextView = holder.getView(R.id.tv_bz)
        val ivSelected: ImageView = holder.getView(R.id.iv_selected)

        ivBank.load(item.resId)
        tvBank.text = item.title

        // Every bind first calls G() on tvToast, and calls V() only when isSub holds, so the
        // outcome follows the current item rather than whatever state a recycled row held before.
        tvToast.G()
        if (item.isSub) {
            tvToast.V()
            tvBz.V()
        }

        if (item.isChecked) ivSelected.V() else ivSelected.IV()

        // This is a plain string match, so "0", "0.0" or a blank value does not take this branch.
        // Ids other than 1 and 2 keep the grey colours but leave tvToast's text untouched.
        if (item.moeny == "0.00"){
            tvBank.setTextColor(context.appColor(R.color.gray_text_2))
            tvToast.setTextColor(context.appColor(R.color.gray_text_2))
            when {
                item.id == 1 -> tvToast.text = "零钱不足，剩余0.00元"
                item.id == 2 -> tvToast.text = "零钱通余额不足，剩余0.00元"
            }
        }

    }

}
