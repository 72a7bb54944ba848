/*
 * Attached popup menu built on XPopup's AttachPopupView with three rows; tapping one reports a
 * code to block and then dismisses the popup.
 */
package com.norsanor.wechat.view

import android.content.Context
import android.widget.LinearLayout

import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.lxj.xpopup.core.AttachPopupView

class WxPopupOptionsView(context: Context, private val block: (Int) -> Unit) :AttachPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.view_popup_wechat_options
    }

    override fun onCreate() {
        super.onCreate()
        // Codes: 1 for ll_options_group, 2 for ll_options_add, 3 for ll_pay.
        findViewById<LinearLayout>(R.id.ll_options_group).click {
            block(1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_options_add).click {
            block(2)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_pay).click {
            block(3)
            dismiss()
        }
    }
}
