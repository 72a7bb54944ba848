/*
 * Shows a screen for choosing who can see the user's moments: two mutually exclusive rows and two
 * on/off switches. Every choice lives only in view state, so nothing is read at start or saved.
 * start() opens the screen from the application context, and setStatusBar() tints the status bar
 * with the gray_light colour.
 */
package com.norsanor.wechat.ui.act.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityFriendPermissionBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxMomentsPermissionAct : BaseAct() {

    val binding: WxActivityFriendPermissionBinding by ActivityViewBinding(WxActivityFriendPermissionBinding::class.java, this)

    companion object {
        fun start() {
            val context: Context = BaseApp.instance
            val intent = Intent(context, WxMomentsPermissionAct::class.java)
            // Started from the application context, so a new task is needed
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(this, appColor(R.color.gray_light))
    }

    override fun initData() {

    }

    override fun initView() {
        binding.apply {
            titleBar.tvTitle.apply {
                text = "资料设置"
                paint.isFakeBoldText = true
            }
            // Tapping rlAll calls V() on the feeds block and ivAll and G() on tvHint and
            // ivOnlyChat. rlOnlyChat does the exact reverse, so the two rows act as a radio pair
            // where the last tap wins.
            rlAll.clickWithTrigger {
                llMomentsAndVideoFeeds.V()
                tvHint.G()
                ivAll.V()
                ivOnlyChat.G()
            }
            rlOnlyChat.clickWithTrigger {
                llMomentsAndVideoFeeds.G()
                tvHint.V()
                ivAll.G()
                ivOnlyChat.V()
            }
            // Each switch flips only its own isSelected flag. The value is kept nowhere else, so
            // it resets whenever the activity is created again.
            sNoLookMe.clickWithTrigger {
                sNoLookMe.isSelected = !sNoLookMe.isSelected
            }
            sNoLookHim.clickWithTrigger {
                sNoLookHim.isSelected = !sNoLookHim.isSelected
            }
        }
    }

    override fun initListener() {
    }

}
