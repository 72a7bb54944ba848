/*
 * Presents the payment-code hub: a full-brightness screen with fixed barcode and QR drawables,
 * plus entries to a pay-type sheet, the receive-money QR screen and the reward-code screen. Unlike
 * the two sibling screens, the view setup and click wiring live in initView, while initData only
 * hooks the back arrow. The linked screens are opened through their own start() methods, which
 * launch from the application context.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityWechatMoneyBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class WxReceivePaymentAct : BaseAct() {
    companion object {
        /**
         * 启动 WxReceivePaymentAct
         */
        fun start() {
            val context: Context = BaseApp.instance
            val intent = Intent(context, WxReceivePaymentAct::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val binding by ActivityViewBinding(WxActivityWechatMoneyBinding::class.java, this)

    override fun initData() {
        binding.ivBack.click {
            onBackPressed()
        }
    }

    override fun setStatusBar() {
        this.appColor(R.color.color_29AC66).let {
            StatusBarUltra.setStatusBar(getActivity(), it)
        }
    }

    override fun initView() {
        setScreenBrightness(1.0f)
        binding.ivBarcode.setImageResource(R.drawable.icr_qr_txm)
        binding.ivQrCode.setImageResource(R.drawable.icr_qr_ewm)
        binding.rlPayType.click {
            // Opens a full-width bottom sheet from the pay-type layout. convertView binds nothing,
            // so the sheet shows the layout as inflated, with no click handlers of its own.
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.wx_view_dialog_wechat_select_pay_type)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(1.0f)
                .setBackgroundDrawableRes(R.drawable.shape_dialog_delete3_bg)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                    }
                }).show()
        }
        binding.raflCode.click {
            WxQrReceiveAct.start()
        }
        binding.rlRewardCode.click {
            WxQrRewardAct.start()
        }
    }

    /**
     * Only defers to the base behavior. The back arrow wired in initData also calls it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initListener() {

    }

}
