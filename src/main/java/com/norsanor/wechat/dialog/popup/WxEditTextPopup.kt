/*
 * Centered dialog for entering a whole number: the field is prefilled with content and lets only
 * the digits 0–9 be typed. Confirm parses the text and passes the Int to DialogWxListener before
 * closing, while cancel just closes.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.click
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogWxListener
import com.lxj.xpopup.core.CenterPopupView

class WxEditTextPopup(context: Context,
                      val content: String,
                      val hintMsg: String,
                      val listener: DialogWxListener) : CenterPopupView(context) {

    lateinit var tvCancel: TextView
    lateinit var tvConfirm: TextView
    lateinit var etEdit: EditText

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wx_edit
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvConfirm = findViewById(R.id.tv_confirm)
        etEdit = findViewById(R.id.etNumber)
        etEdit.hint = hintMsg
        etEdit.inputType = InputType.TYPE_CLASS_NUMBER
        // This is set after inputType because setting the input type installs its own key
        // listener, which would replace this digit filter.
        etEdit.keyListener = DigitsKeyListener.getInstance("0123456789")
        if (content.isNotEmpty()) {
            etEdit.setText(content)
        }
        // Moves the cursor after the prefilled text, or to index 0 when content is empty.
        etEdit.setSelection(content.length)
        tvCancel.click { dismiss() }
        tvConfirm.click {
            val text = etEdit.text.toString()
            if (text.isEmpty()) {
                // An empty field only shows the toast, so the popup stays open and the listener is
                // not called.
                context.toast("输入不合法！请重新输入")
            } else {
                LogUtils.e("way", "text = $text")
                val result = if (text.isNotBlank()) { text.toInt() } else { 0 }
                listener.onSelect(result)
                dismiss()
            }
        }
    }
}
