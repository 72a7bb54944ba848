/*
 * Centered dialog for entering a new friend's name beside an avatar. Send passes the current image
 * and the typed name to the listener's sure and closes the dialog. Tapping the avatar calls
 * toAvatar, and setAvatar replaces both the shown picture and the value sent.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.dialog.DialogNewFriendsListener
import com.lxj.xpopup.core.CenterPopupView

class WxAddFriendsPopup(context: Context, val linstener: DialogNewFriendsListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_wx_add_friends

    lateinit var tvSend:TextView
    lateinit var tvCancel:TextView
    lateinit var etName:EditText
    lateinit var ivAvatar:ImageView

    /**
     * Initial avatar address, sent as is unless setAvatar replaces it.
     */
    var image = "https://mmbiz.qpic.cn/mmbiz_jpg/lsfhHPpaQ5LcPagYWjLH2URpMjkFQwoG2xCJWO9lzgTZYzeCD5icJVEx3LSb8qMRLwZeCrYLLZHpIMDlWdhNQgw/640?wx_fmt=jpeg&tp=wxpic&wxfrom=5&wx_lazy=1&wx_co=1"

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tvCancel)
        tvSend = findViewById(R.id.tvSend)
        etName = findViewById(R.id.etName)
        ivAvatar = findViewById(R.id.ivAvatar)

        ivAvatar.load(image)

        tvCancel.clickWithTrigger {
            dismiss()
        }
        tvSend.clickWithTrigger {
            // The last two arguments are always an empty string and 0.
            linstener.sure(image,etName.text.toString(),"",0)
            dismiss()
        }
        ivAvatar.clickWithTrigger {
            linstener.toAvatar()
        }
    }
    /**
     * Needs onCreate to have run first, since ivAvatar is lateinit; this path draws with
     * loadRound, while onCreate uses load.
     */
    fun setAvatar(avatar: String){
        image = avatar
        ivAvatar.loadRound(image)
    }
}
