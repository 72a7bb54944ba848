/*
 * Shows a centered popup from the popup_image layout. When loading is true it loads the loading
 * GIF into the image view; otherwise it reveals the payLoading view. In both cases it closes
 * itself two seconds after creation.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.norsanor.core.ext.load
import com.norsanor.core.ext.makeVisible
import com.norsanor.wechat.R
import com.lxj.xpopup.core.CenterPopupView

class WxLoadingPopup(context: Context,private val loading:Boolean): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_image
    }

    override fun onCreate() {
        super.onCreate()
        val image=findViewById<ImageView>(R.id.image)
        val payLoading=findViewById<RelativeLayout>(R.id.payLoading)
        if (loading){
            image.load(R.drawable.gif_wechat_loading)
        }else{
            payLoading.makeVisible()
        }
        // Scheduled inside onCreate, so the 2000 ms countdown starts as soon as the popup is
        // built, whichever branch ran.
        delayDismiss(2000)
    }
}
