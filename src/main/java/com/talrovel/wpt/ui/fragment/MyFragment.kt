/*
 * Shows the user's profile and membership on every resume and wires the settings rows to their
 * screens and stored flags. Account cancellation is local: it clears the stored token, user info,
 * membership and login flag, then redraws the profile from the cleared values.
 */
package com.talrovel.wpt.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.talrovel.basic.base.BaseNoModelFragment
import com.talrovel.wpt.R
import com.talrovel.wpt.dao.getUserId
import com.talrovel.wpt.dao.getUserInfo
import com.talrovel.wpt.dao.isMember
import com.talrovel.wpt.dao.isSwitch
import com.talrovel.wpt.dao.saveIsLogin
import com.talrovel.wpt.dao.saveIsSwitch
import com.talrovel.wpt.dao.saveMemberInfo
import com.talrovel.wpt.dao.saveToken
import com.talrovel.wpt.dao.saveUserInfo
import com.talrovel.wpt.databinding.FragmentMyBinding
import com.talrovel.wpt.ui.activity.AboutActivity
import com.talrovel.wpt.ui.activity.MemberActivity
import com.talrovel.wpt.ui.activity.WebActivity
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.isHuawei
import com.talrovel.wpt.utils.ext.toast

/**
 * 我的：用户与会员状态、个性化推荐开关、关于、协议、注销账号
 */
class MyFragment : BaseNoModelFragment<FragmentMyBinding>() {

    override fun initView(view: View) {
        binding.apply {
            // The stored value is applied before the listener is attached, so this initial check
            // does not write back to storage.
            switchGx.isChecked = isSwitch()
            switchGx.setOnCheckedChangeListener { _, checked -> saveIsSwitch(checked) }
            clMember.click { MemberActivity.startActivity(requireContext()) }
            tvAbout.click { AboutActivity.startActivity(requireContext()) }
            tvPrivacy.click {
                // The privacy page address depends on isHuawei; both pages open with an empty
                // title.
                WebActivity.startActivity(requireContext(), "", if (isHuawei()) "https://www.company.example/wpt/hw_privacy_policy.html" else "https://www.company.example/wpt/privacy_policy.html")
            }
            tvUser.click {
                WebActivity.startActivity(requireContext(), "", "https://www.company.example/wpt/user_agreement.html")
            }
            tvAccount.click { showAccountDialog() }
        }
    }

    override fun initData() {}

    /**
     * Refreshing here rather than in initView picks up changes made on other screens, such as
     * becoming a member.
     */
    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = getUserInfo()
        // A null user, a null nickname or an empty nickname all show the guest label.
        binding.tvName.text = user?.nickname?.takeIf { it.isNotEmpty() } ?: "游客"
        // The ID falls back to getUserId when there is no stored user or its userId is null.
        binding.tvNumber.text = "ID: ${user?.userId ?: getUserId()}"
        binding.tvMember.text = if (isMember()) "会员" else "未开通会员~"
    }

    /** 注销账号：清除本机保存的登录与会员信息 */
    private fun showAccountDialog() {
        AppCompatDialog(requireContext(), R.style.dialog).apply {
            setContentView(R.layout.dialog_account_out)
            findViewById<TextView>(R.id.bdp_tv_title)?.text = "注销账号后将清除本机的登录与会员信息"
            findViewById<TextView>(R.id.bdp_tv_cancel)?.click { dismiss() }
            findViewById<TextView>(R.id.bdp_tv_confirm)?.click {
                saveToken("")
                saveUserInfo("")
                saveMemberInfo(false)
                saveIsLogin(false)
                dismiss()
                // Runs after the stores are cleared, so the profile reads the just-cleared values.
                showUser()
                requireContext().toast("已注销")
            }
            show()
        }
    }
}
