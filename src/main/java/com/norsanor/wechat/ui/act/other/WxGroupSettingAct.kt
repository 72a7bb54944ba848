/*
 * Shows the settings screen for the group-send feature, using a GroupSendVM taken from this
 * activity's own ViewModelStore. initData loads the send list. The clear row asks for confirmation
 * before deleting every send. Both the back icon and the send row set RESULT_OK with an empty
 * Intent and finish, so a caller that started the screen through start() gets the same result
 * either way.
 */
package com.norsanor.wechat.ui.act.other

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.ActWxGroupSettingsBinding
import com.norsanor.wechat.vm.GroupSendVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup

class WxGroupSettingAct : WxBaseAct() {
    val binding: ActWxGroupSettingsBinding by ActivityViewBinding(ActWxGroupSettingsBinding::class.java, this)
    lateinit var vm:GroupSendVM

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUltra.setStatusBar(this, appColor(this, R.color.white))
    }

    companion object {
        /**
         * Request code that start() passes to startActivityForResult; the launching activity
         * matches it in its own onActivityResult.
         */
        const val REQUEST = 10017
        fun start(context: Activity) {
            val intent = Intent(context, WxGroupSettingAct::class.java)
            context.startActivityForResult(intent, REQUEST)
        }
    }

    override fun initData() {
        // The ViewModel is scoped to this activity, so its state is separate from any GroupSendVM
        // in the launching activity.
        vm = ViewModelProvider(getActivity() as ViewModelStoreOwner).get(GroupSendVM::class.java)
        vm.getSendList()
    }

    /**
     * Sets RESULT_OK before returning false; what false then triggers is decided by WxBaseAct.
     */
    override fun onIvBackPressed(): Boolean {
        setResult(Activity.RESULT_OK, Intent())
        return false
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = ""
    }

    override fun initListener() {
        binding.run {
            getIvBack()?.clickWithTrigger {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            rlSend.clickWithTrigger {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            rlClear.clickWithTrigger {
                XPopup.Builder(context)
                    .asConfirm("清空此功能消息记录", "") {
                        // Runs only when the confirm button is pressed; dismissing the dialog
                        // leaves the records as they are.
                        vm.deleteAllSend()
                    }.show()
            }
        }
    }
}
