/*
 * Shows a full-screen image viewer for an avatar, built on the library's image viewer popup with
 * its own header layout. On create it turns the navigation bar of the popup's dialog window black
 * and sets the header title.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityHeaderImgBinding
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.lxj.xpopup.core.ImageViewerPopupView

class WxImageHeaderLookPopup : ImageViewerPopupView {

    val binding: WxActivityHeaderImgBinding by ViewGroupViewBinding(WxActivityHeaderImgBinding::class.java, LayoutInflater.from(context))
    val filePath: String

    constructor(context: Context, filePath: String) : super(context) {
        this.filePath = filePath
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wx_activity_header_img
    }

    override fun onCreate() {
        super.onCreate()
        // The ?. call skips the color when the dialog has no window.
        dialog.window?.navigationBarColor = Color.BLACK

        binding.apply {
            tvTitle.text = "头像"
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()

    }
}
