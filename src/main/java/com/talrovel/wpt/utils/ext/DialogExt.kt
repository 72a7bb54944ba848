/*
 * Builds LDialog popups on an activity's fragment manager and checks the install channel. One is a
 * loading popup; the other three are prompts sharing one layout, where cancel and confirm each
 * dismiss the dialog and then pass false or true to the caller's block. loadProgressDialog and
 * loadPermissionMsgDialog return the dialog unshown, so the caller must call show(); loadMsgDialog
 * and loadOpenPay show it at once. The channel checks match a substring of the channel from
 * ChannelUtils, ignoring case.
 */
package com.talrovel.wpt.utils.ext

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.talrovel.wpt.R
import com.talrovel.wpt.dao.isLogin
import com.talrovel.wpt.utils.ChannelUtils
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * Returned without show(), so the caller owns showing and dismissing it; tapping outside cancels
 * it.
 */
fun loadProgressDialog(activity: AppCompatActivity, msg: String = ""): LDialog {
     return LDialog.init(activity.supportFragmentManager)
             .setLayoutRes(R.layout.dialog_loading)
             .setWidthDp(200f)
             .setHeightDp(200f)
             .setGravity(Gravity.CENTER)
             .setCancelableOutside(true)
             .setBackgroundDrawableRes(R.drawable.shape_dialog_loading_bg)
             .setViewHandlerListener { holder, dialog ->
                 val tvMsg =  holder.getView<TextView>(R.id.tv_msg)
                 // TextUtils.isEmpty is true for both null and "", so the default empty msg keeps
                 // the layout's own text.
                 if (!TextUtils.isEmpty(msg)) {
                     tvMsg.text = msg
                 }
             }
 }


/**
 * A null isCancel falls back to true, the same as the default. Nothing is returned, so only the
 * buttons or an outside tap close this dialog.
 */
fun loadMsgDialog(activity: FragmentActivity, msg: String? = "", isCancel: Boolean? = true, confirm: String? = "", block: (Boolean) -> Unit = {}) {
   LDialog.init(activity.supportFragmentManager)
           .setLayoutRes(R.layout.dialog_long_figure_layout)
           .setWidthScale(0.8f)
           .setGravity(Gravity.CENTER)
           .setCancelableOutside(isCancel?:true)
           .setBackgroundDrawableRes(R.drawable.shape_radius_white_8)
           .setViewHandlerListener { holder, dialog ->
               val tvTitle = holder.getView<TextView>(R.id.bdp_tv_title)
               val tvContent = holder.getView<TextView>(R.id.bdp_tv_content)
               val tvConfirm = holder.getView<TextView>(R.id.bdp_tv_confirm)

               // Null or empty msg and confirm each leave the layout's default text in place.
               if (!TextUtils.isEmpty(msg)) {
                   tvContent.text = msg
               }
               if (!TextUtils.isEmpty(confirm)) {
                   tvConfirm.text = confirm
               }
               // Dismissing before calling block means the callback runs after the dialog is
               // closing. block is called only from these two buttons, with false for cancel and
               // true for confirm.
               holder.setOnClickListener(R.id.bdp_tv_cancel){
                   dialog.dismiss()
                   block(false)
               }
               holder.setOnClickListener(R.id.bdp_tv_confirm){
                   dialog.dismiss()
                   block(true)
               }
           }
           .show()
}

/**
 * Uses the same layout and button wiring as loadMsgDialog, but also sets the title, fixes the
 * confirm label and returns the dialog without showing it.
 */
fun loadPermissionMsgDialog(activity: FragmentActivity, title: String? = "", msg: String? = "", isCancel: Boolean? = true, block: (Boolean) -> Unit = {}):LDialog{
    return LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_long_figure_layout)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setCancelableOutside(isCancel?:true)
            .setBackgroundDrawableRes(R.drawable.shape_radius_white_8)
            .setViewHandlerListener { holder, dialog ->
                val tvTitle = holder.getView<TextView>(R.id.bdp_tv_title)
                val tvContent = holder.getView<TextView>(R.id.bdp_tv_content)
                val tvConfirm = holder.getView<TextView>(R.id.bdp_tv_confirm)

                if (!TextUtils.isEmpty(title)) {
                    tvTitle.text = title
                }
                if (!TextUtils.isEmpty(msg)) {
                    tvContent.text = msg
                }
                // The confirm label is always overwritten here, whereas loadMsgDialog changes it
                // only when confirm is non-empty.
                tvConfirm.text = "申请权限"
                holder.setOnClickListener(R.id.bdp_tv_cancel){
                    dialog.dismiss()
                    block(false)
                }
                holder.setOnClickListener(R.id.bdp_tv_confirm){
                    dialog.dismiss()
                    block(true)
                }
            }
}
/**
 * Outside taps cannot cancel this dialog, so the user must press one of the two buttons, and block
 * always gets an answer.
 */
fun loadOpenPay(activity: FragmentActivity, block: (Boolean) -> Unit) {
     LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.dialog_long_figure_layout)
        .setWidthScale(0.8f)
        .setGravity(Gravity.CENTER)
        .setCancelableOutside(false)
        .setBackgroundDrawableRes(R.drawable.shape_radius_white_8)
        .setViewHandlerListener { holder, dialog ->
            val tvTitle = holder.getView<TextView>(R.id.bdp_tv_title)
            val tvContent = holder.getView<TextView>(R.id.bdp_tv_content)
            val tvConfirm = holder.getView<TextView>(R.id.bdp_tv_confirm)

            // Both texts are fixed, and the title keeps whatever the layout defines.
            tvContent.text = "默认游客登录"
            tvConfirm.text = "登录"
            holder.setOnClickListener(R.id.bdp_tv_cancel){
                dialog.dismiss()
                block(false)
            }
            holder.setOnClickListener(R.id.bdp_tv_confirm){
                dialog.dismiss()
                block(true)
            }
        }
        .show()
}

/**
 * The match ignores case and accepts a substring, so "huawei_store" and "HuaWei" both count.
 */
fun isHuawei(): Boolean{
    val channel = ChannelUtils.getChannel(Utils.getApp())
    return channel.contains("HUAWEI", true)
}
// A logged-in user is never treated as being on the VIVO channel.
fun isVivo(): Boolean{
    // Checking login first means the channel is never read for a logged-in user.
    if(isLogin()) return false
    val channel = ChannelUtils.getChannel(Utils.getApp())
    return channel.contains("VIVO", true)
}
