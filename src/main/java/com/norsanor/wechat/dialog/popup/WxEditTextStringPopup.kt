/*
 * Same digit-only centered dialog as the Int editor, reusing popup_wx_edit, but confirm hands the
 * raw text to DialogWxStringListener, so input such as "007" arrives as "007" instead of 7. Cancel
 * closes without calling the listener.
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
import com.norsanor.wechat.dialog.DialogWxStringListener
import com.lxj.xpopup.core.CenterPopupView

class WxEditTextStringPopup(context: Context,
                      val content: String,
                      val hintMsg: String,
                      val listener: DialogWxStringListener) : CenterPopupView(context) {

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
        // This must follow the inputType assignment, which installs its own key listener and would
        // drop this 0–9 filter if run later.
        etEdit.keyListener = DigitsKeyListener.getInstance("0123456789")
        if (content.isNotEmpty()) {
            etEdit.setText(content)
        }
        // Places the cursor after the prefilled text, or at 0 when content is empty.
        etEdit.setSelection(content.length)
        tvCancel.click { dismiss() }
        tvConfirm.click {
            val text = etEdit.text.toString()
            if (text.isEmpty()) {
                context.toast("输入不合法！请重新输入")
            } else {
                LogUtils.e("way", "text = $text")
                // No parsing happens here, so text of any length reaches the listener exactly as
                // typed.
                val result = if (text.isNotBlank()) { text } else { "0" }
                listener.onSelect(result)
                dismiss()
            }
        }
    }
}
