/*
 * Menu attached beside an anchor view with six actions, each reporting a fixed index to callback:
 * like 0, comment 1, detail 2, top 3, bottom 4 and delete 5.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.lxj.xpopup.core.HorizontalAttachPopupView
import android.widget.TextView

/**
 * callback receives only the index; turning the index into an action is up to the caller.
 */
class WxCircleMenuPopup(context: Context, val callback:(type:Int)->Unit) : HorizontalAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_wx_circle_menu

    override fun onCreate() {
        super.onCreate()
        val tvLike = findViewById<TextView>(R.id.tvLike)
        val tvComment = findViewById<TextView>(R.id.tvComment)
        val tvDetail = findViewById<TextView>(R.id.tvDetail)
        val tvTop = findViewById<TextView>(R.id.tvTop)
        val tvBottom = findViewById<TextView>(R.id.tvBottom)
        val tvDelete = findViewById<TextView>(R.id.tvDelete)

        // Each handler requests dismiss before invoking callback, so the caller's code runs after
        // the popup has been asked to close.
        tvLike.click {
            dismiss()
            callback(0)
        }
        tvComment.click {
            dismiss()
            callback(1)
        }
        tvDetail.click {
            dismiss()
            callback(2)
        }
        tvTop.click {
            dismiss()
            callback(3)
        }
        tvBottom.click {
            dismiss()
            callback(4)
        }
        tvDelete.click {
            dismiss()
            callback(5)
        }
    }
}
