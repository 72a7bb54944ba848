/*
 * Shows a privacy consent dialog that cannot be dismissed by back press or outside touch, and
 * saves the user's choice. Declining saves false and finishes every activity in ActivityStack.
 * Agreeing saves both the agree and switch flags, dismisses the dialog, then calls block(true).
 * Nothing here calls block with false.
 */
package com.talrovel.wpt.utils

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.talrovel.wpt.R
import com.talrovel.wpt.dao.saveIsAgree
import com.talrovel.wpt.dao.saveIsSwitch
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.toStr
import com.talrovel.wpt.utils.lifecycle.ActivityStack

class PrivacySureDialog(context: Context, var block: (Boolean) -> Unit = {}) : AppCompatDialog(context, R.style.dialog){

    private val mContext = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view lookup uses safe calls, so a missing ID in this layout silently skips that
        // text or button.
        setContentView(R.layout.dialog_account_out)
        // 设置Dialog不可取消
        setCancelable(false)
        // 设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false)

        val dialogContent = findViewById<TextView>(R.id.bdp_tv_title)
        dialogContent?.text = (R.string.dialog_privacy_title).toStr().toString()

        val btnCancel = findViewById<TextView>(R.id.bdp_tv_cancel)
        btnCancel?.text = (R.string.dialog_privacy_exit).toStr().toString()
        btnCancel?.click {
            saveIsAgree(false)
            // All activities are finished before the dialog dismisses, so declining leaves no
            // screen behind.
            ActivityStack.finishAllActivity()
            dismiss()
        }

        val btnOk = findViewById<TextView>(R.id.bdp_tv_confirm)
        btnOk?.text = (R.string.dialog_privacy_agree).toStr().toString()
        btnOk?.click {
            saveIsAgree(true)
            saveIsSwitch(true)
            dismiss()
            // block runs after both flags are saved and the dialog is dismissed, so the callback
            // already sees the stored consent.
            block(true)
        }

    }

    private fun initAdSdk() {

    }
}
