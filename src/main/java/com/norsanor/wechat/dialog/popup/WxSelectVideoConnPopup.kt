/*
 * Bottom sheet offering two video connection options. Tapping one closes the sheet and reports
 * index 0 or 1 to the listener, while cancel closes it silently.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.TextView
import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogWxListener
import com.lxj.xpopup.core.BottomPopupView

/**
 * 微信：视频连接方式选择弹窗
 */
class WxSelectVideoConnPopup(context: Context, val listener: DialogWxListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_wx_select_video_conn
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv1).click {
            // dismissWith defers the callback until the dismissal has finished, so the listener
            // runs after the sheet is gone.
            dismissWith { listener.onSelect(0) }
        }
        findViewById<TextView>(R.id.tv2).click {
            dismissWith { listener.onSelect(1) }
        }

        findViewById<TextView>(R.id.tvCancel).click {
            dismiss()
        }
    }

}
