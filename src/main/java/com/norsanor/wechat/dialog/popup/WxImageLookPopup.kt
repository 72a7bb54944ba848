/*
 * Shows an image viewer popup with its own layout, which has a download icon. It stores the file
 * path and MIME type it was opened with. On create it turns the navigation bar of the popup's
 * dialog black and sets a click handler on the download icon.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityImgBinding
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.lxj.xpopup.core.ImageViewerPopupView

class WxImageLookPopup : ImageViewerPopupView {

    val binding: WxActivityImgBinding by ViewGroupViewBinding(WxActivityImgBinding::class.java, LayoutInflater.from(context))
    val filePath: String
    val mimeType: String

    constructor(context: Context, filePath: String, mimeType: String) : super(context) {
        this.filePath = filePath
        this.mimeType = mimeType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wx_activity_img
    }

    override fun onCreate() {
        super.onCreate()
        // The color is set on the dialog's window, and only when that window exists.
        dialog.window?.navigationBarColor = Color.BLACK

        binding.apply {
            ivDownload.click {

            }

        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()

    }
}
