/*
 * Centered dialog that takes an annual rate and a description, and hands both to block as one
 * string joined by '#'. Confirm checks the fields in order and closes the dialog only when both
 * are non-empty. Cancel closes it without calling block.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.norsanor.core.ext.click
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 零钱：修改年化率#添加说明 弹窗
 */
class WxSmallChangePopup(context: Context, val block: (String) -> Unit): CenterPopupView(context) {

    lateinit var tvCancel:TextView
    lateinit var tvConfirm:TextView
    lateinit var etRate:EditText
    lateinit var etContent:EditText

    override fun getImplLayoutId(): Int = R.layout.view_dialog_wx_transfer_info_edit

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)
        etRate = findViewById(R.id.et_rate)
        etContent = findViewById(R.id.et_content)

        // 仅读取一次，确认输入框已初始化
        etRate
        etContent

        tvCancel.click { dismiss() }

        tvConfirm.click {
            val rate = etRate.text.toString()
            val content = etContent.text.toString()
            // The rate is checked first, so with both fields empty only the rate prompt appears
            // and the dialog stays open.
            when {
                rate.isEmpty() -> context.toast("请输入年化率")
                content.isEmpty() -> context.toast("请输入文案")
                else -> {
                    // For rate "3.5" and content "note", block receives "3.5#note".
                    block("${rate}#${content}")
                    dismiss()
                }
            }
        }
    }

}
