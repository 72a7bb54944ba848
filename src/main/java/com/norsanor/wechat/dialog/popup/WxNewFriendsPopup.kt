/*
 * Lets the user edit a new-friend entry in a centered popup. onCreate fills the avatar, name,
 * remark and checkbox from data. The send button hands the edited values to the listener's sure
 * and then dismisses. Tapping the avatar calls toAvatar, and the caller pushes the chosen picture
 * back through setAvatar.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.dialog.DialogNewFriendsListener
import com.lxj.xpopup.core.CenterPopupView

class WxNewFriendsPopup(context: Context,var data:NewFriendsBean,
    val linstener: DialogNewFriendsListener)
    : CenterPopupView(context) {

    lateinit var tvCancel:TextView
    lateinit var tvSend:TextView
    lateinit var etName:EditText
    lateinit var etRemark:EditText
    lateinit var ivAvatar:ImageView
    lateinit var cBox:CheckBox

    var image=""
    /**
     * The mark is the inverse of the checkbox: an isMark of 0 gives mark 0 and a checked box, and
     * any other isMark value gives 1.
     */
    var mark = if (data.isMark==0) 0 else 1
    override fun getImplLayoutId(): Int {
        return R.layout.popup_wx_new_friends
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel=findViewById(R.id.tvCancel)
        tvSend=findViewById(R.id.tvSend)
        etName=findViewById(R.id.etName)
        etRemark=findViewById(R.id.etRemark)
        ivAvatar=findViewById(R.id.ivAvatar)
        cBox=findViewById(R.id.cBox)
        // The image holds data.avatar until setAvatar replaces it, and it is the value passed to
        // sure.
        image=data.avatar
        ivAvatar.loadRound(image)
        etName.setText(data.name)
        etRemark.setText(data.remark)
        cBox.isChecked=data.isMark==0
        // Checking sets mark to 0 and unchecking sets it to 1, matching the initial mapping.
        cBox.setOnCheckedChangeListener { _, isChecked ->
            mark=if (!isChecked) 1 else 0
        }
        tvCancel.clickWithTrigger {
            dismiss()
        }
        tvSend.clickWithTrigger {
            linstener.sure(image,etName.text.toString(),etRemark.text.toString(),mark)
            dismiss()
        }
        ivAvatar.clickWithTrigger {
            linstener.toAvatar()
        }
    }

    /**
     * This uses the lateinit ivAvatar, so calling it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun setAvatar(avatar:String){
        this.image=avatar
        ivAvatar.loadRound(image)
    }
}
