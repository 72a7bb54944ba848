/*
 * Shows an attached menu of four chat actions; tapping one passes a fixed index (0 state, 1 top, 2
 * invisible, 3 delete) to the DialogWxListener and then dismisses the popup.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.TextView
import com.norsanor.core.ext.click
import com.norsanor.core.ext.makeVisible
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogWxListener
import com.lxj.xpopup.core.AttachPopupView

class WxConversationEditPopup(context: Context, val type: Int, val listener: DialogWxListener) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_popup_wechat_conversation_edit
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_chat_state).click {
            // The listener runs before dismiss(), so it is called while the popup is still on
            // screen.
            listener.onSelect(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_chat_top).apply {
            makeVisible()
            // Only type 0 gets the first label and any other value gets the second, but tapping
            // still reports index 1 in both cases.
            text = if (type == 0) "置顶该聊天" else "取消置顶"
            click {
                listener.onSelect(1)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_chat_invisible).apply {
            makeVisible()
            click {
                listener.onSelect(2)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_chat_delete).apply {
            makeVisible()
            click {
                listener.onSelect(3)
                dismiss()
            }
        }
    }
}
