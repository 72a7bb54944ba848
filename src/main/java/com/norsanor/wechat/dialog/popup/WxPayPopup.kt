/*
 * Shows a bottom sheet where the user enters a payment password for a given title and amount,
 * typed through a custom keyboard that feeds the grid password field. onCreate sizes the password
 * row from the screen width, focuses it and shows the keyboard. When input is complete it reports
 * 0 to the listener. Tapping the pay-type row hides this sheet's content and opens the type
 * picker, whose callback restores it and later updates the type label. The title picks the extra
 * rows: "提现" adds fee rows, and "充值到零钱", "提现" and "微信红包" hide parts of the sheet.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.click
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.view.WxKeyboard
import com.norsanor.widget.gridpasswordview.GridPasswordView
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class WxPayPopup(context: Context, val title: String = "", val money: String = "", val listener: DialogWxListener) : BottomPopupView(context) {

    /**
     * Assigned in onCreate and used again by dismiss, so the popup must be created before it is
     * dismissed.
     */
    lateinit var keyboard: WxKeyboard

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getImplLayoutId(): Int = R.layout.popup_wx_pay

    override fun onCreate() {
        super.onCreate()

        val ll_main: LinearLayout = findViewById(R.id.ll_main)
        val tvMoneyShow: TextView = findViewById(R.id.tvMoneyShow)
        val tv_type: TextView = findViewById(R.id.tv_type)
        tvMoneyShow.typeface = Typeface.createFromAsset(context.assets, "font/WeChatSansStd-Medium.ttf")
        val pswView: GridPasswordView = findViewById(R.id.pswView)
        val flView: FrameLayout = findViewById(R.id.flView)
        keyboard = WxKeyboard(context, this, pswView.inputView, true)

        val layoutParams = pswView.layoutParams
        // The row height is one sixth of the screen width less 75dp, truncated; for example a
        // 1080px width with getDp(75) at 225 gives 855 / 6 = 142px.
        layoutParams.height = (maxWidth - getDp(75)).toInt() / 6
        pswView.layoutParams = layoutParams

        pswView.isFocusable = true
        pswView.isFocusableInTouchMode = true
        // Focus goes to the password field so that the keyboard, shown next, types into its input
        // view.
        pswView.requestFocus()

        keyboard.show()

        //设置设密监听
        pswView.setOnPasswordChangedListener(object : GridPasswordView.OnPasswordChangedListener {
            override fun onTextChanged(psw: String) {}

            // The entered text is not checked; any completed entry closes the sheet and reports 0.
            override fun onInputFinish(psw: String) {
                //当输入完毕时，自动隐藏键盘
                keyboard.dismiss()
                dismiss()
                listener.onSelect(0)
            }
        })

        findViewById<ImageView>(R.id.ivClose).click { dismiss() }

        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvTitleParent: TextView = findViewById(R.id.tvTitleParent)

        if(title.contains("转账")) {
            tvTitle.text = title
        } else {
            tvTitle.text = title
        }

        tvMoneyShow.text = money.toMoney()

        val tvMenu: TextView = findViewById(R.id.tvMenu)
        val rlPayType: RelativeLayout = findViewById(R.id.rlPayType)
        val rlServiceMoney: RelativeLayout = findViewById(R.id.rlServiceMoney)
        val rlServiceRate: RelativeLayout = findViewById(R.id.rlServiceRate)
        val tvServiceMoney: TextView = findViewById(R.id.tvServiceMoney)

        // While the picker is open the main layout is gone and the keyboard is hidden; the
        // picker's callback brings both back.
        rlPayType.clickWithTrigger {
            ll_main.G()
            keyboard.dismiss()
            DialogHelper.WxPayType(context, "选择支付方式", money.toMoney(), object :
                DialogWxListener {
                override fun onSelect(position: Int) {
                    ll_main.V()
                    keyboard.show()
                    // The label changes 1800 ms after the choice; position 1 selects "零钱" and any
                    // other value selects "零钱通".
                    Handler(Looper.getMainLooper()).postDelayed({
                        tv_type.text = if (position == 1) "零钱" else "零钱通"
                    }, 1800)
                }
            })
        }

        // These two titles hide the pay-type row and call setGone on the keyboard; "微信红包" does
        // only the latter.
        if (title == "充值到零钱" || title == "提现") {
            rlPayType.G()
            if (title == "提现") {
                rlServiceMoney.V()
                rlServiceRate.V()
                // 手续费为金额的千分之一，低于0.01时显示0.10
                var serviceMoneyStr =
                    money.toBigDecimal().divide(1000.toBigDecimal()).toPlainString()
                // Example: money "50" gives 0.05, shown as "¥0.05", while money "5" gives 0.005,
                // which is below 0.01 and becomes "0.10". Money must parse as a number or
                // toBigDecimal throws NumberFormatException.
                if (serviceMoneyStr.toDouble() < 0.01) {
                    serviceMoneyStr = "0.10"
                }
                tvServiceMoney.text = "¥${serviceMoneyStr}"
            }
            keyboard.setGone()
        } else if (title == "微信红包") {
            keyboard.setGone()
        }
    }

    /**
     * Also hides the keyboard, so closing the sheet by any route, such as the close icon or
     * finished input, removes it too.
     */
    override fun dismiss() {
        super.dismiss()
        keyboard.dismiss()
    }
}
