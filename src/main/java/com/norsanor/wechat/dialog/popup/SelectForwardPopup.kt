/*
 * A bottom list with two entries and an empty title string, tied to one WxChatAct captured at
 * construction. A tap passes its index straight to that screen's toForward.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import com.norsanor.wechat.ui.act.WxChatAct
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 多选转发方式: 0 合并转发, 1 逐条转发, 交给 WxChatAct.toForward; setOnDismiss 在关闭时回调.
 */
class SelectForwardPopup(context: Context, act: WxChatAct) : BottomListPopupView(context) {
    private var dismiss: (() -> Unit)? = null

    init {
        setStringData("", arrayOf("合并转发", "逐条转发"))
        setOnSelectListener { position, _ -> act.toForward(position) }
    }

    fun setOnDismiss(block: () -> Unit) {
        dismiss = block
    }

    override fun onDismiss() {
        // The base dismissal runs first, then the stored callback if one was set; calling
        // setOnDismiss again replaces the previous callback.
        super.onDismiss()
        dismiss?.invoke()
    }
}
