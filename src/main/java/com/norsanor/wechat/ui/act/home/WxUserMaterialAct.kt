/*
 * Shows settings for one contact, with a link to moments permissions and a confirmed delete
 * action. The contact's id and name arrive through start as the extras "action" and "userName".
 * Confirming a delete calls WxContactsVM.deleteUser and shows a loading dialog. After a fixed 1.8
 * s it posts two LiveEventBus events, so that listeners can drop the user and refresh contacts,
 * and then closes. onActivityResult offers a second delete path for request code 4, which reads an
 * "ids" string.
 */
package com.norsanor.wechat.ui.act.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityDataSettingBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.vm.WxContactsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class WxUserMaterialAct : BaseAct() {

    val binding: WxActivityDataSettingBinding by ActivityViewBinding(WxActivityDataSettingBinding::class.java)
    lateinit var contactsVM: WxContactsVM
    /**
     * On the JVM the getter and setter are both named materialUserId rather than getUserId and
     * setUserId.
     */
    @get:JvmName("materialUserId") @set:JvmName("materialUserId")
    var userId = 0
    var userName = ""
    override fun initData() {
        intent?.extras?.let {
            // The id is read from the "action" key, which is the key start uses; it is 0 when the
            // extra is absent.
            userId = it.getInt("action")
            // A missing name becomes an empty string, so the confirmation text never shows "null".
            userName = it.getString("userName") ?: ""
        }
        contactsVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxContactsVM::class.java)
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(this, appColor(this, R.color.gray_light))
    }

    override fun initView() {
        binding.titleBar.tvTitle.apply {
            text = "资料设置"
            paint.isFakeBoldText = true
        }

        binding.rlMoments.clickWithTrigger {
            WxMomentsPermissionAct.start()
        }
        binding.tvDelete.clickWithTrigger {
            LDialog.init(supportFragmentManager)
                    .setLayoutRes(R.layout.popup_wx_friends)
                    .setGravity(Gravity.CENTER)
                    .setBackgroundDrawableRes(R.drawable.shape_wx_common_corner_all_bg)
                    .setViewHandlerListener_2(object : ViewHandlerListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                            holder.getView<TextView>(R.id.tvMsg).text = "将联系人“${userName}”删除，将同时删除与该联系人的聊天记录"
                            holder.setOnClickListener(R.id.tvCancel) {
                                dialog.dismiss()
                            }
                            holder.setOnClickListener(R.id.tvDel) {
                                dialog.dismiss()
                                // The loading dialog is not dismissed here; the delayed block
                                // below finishes the activity.
                                DialogHelper.WxLoading(context, true)
                                contactsVM.deleteUser(userId.toString())
                                // The 1800 ms delay is fixed and does not wait on any result from
                                // deleteUser.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // The delete event carries an empty payload; the contacts
                                    // refresh event carries "1".
                                    LiveEventBus.get<Any>("Wx_Delete_UserInfo").post("")
                                    LiveEventBus.get<Any>("WX_EVENT_REFRESH_CONTACTS").post("1")
                                    finish()
                                }, 1800)
                            }
                        }
                    })
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4 -> {
                    val ids = data?.getStringExtra("ids")
                    // With RESULT_OK and request code 4, the whole "ids" string goes to
                    // deleteUser, the same parameter the dialog fills with one id.
                    contactsVM.deleteUser(ids!!)
                }
            }
        }
    }

    override fun initListener() {

    }

    companion object {
        /**
         * The id goes under the "action" extra key to match what initData reads, and NEW_TASK is
         * needed because the application context starts it.
         */
        fun start(userId: Int, userName: String) {
            BaseApp.instance.startActivity(Intent(BaseApp.instance, WxUserMaterialAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("action", userId).putExtra("userName", userName))
        }
    }
}
