/*
 * Shows a pending-transfer result screen whose payee name and amount come from intent extras, or
 * whose payee comes from a user loaded through WxUserVM when a user_id is passed. initData reads
 * the extras and either asks userVM for the user or renders at once through loadData. initListener
 * observes userLive, so a loaded user also ends up in loadData. Both texts can be overwritten by
 * tapping them and typing into an XPopup input dialog, and the complete button posts on the
 * LiveEventBus channel "transfer_finish_send_msg" before closing the screen.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActPayStatusBinding
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class WxPayStatusAct : WxBaseAct() {

    val binding: WxActPayStatusBinding by ActivityViewBinding(WxActPayStatusBinding::class.java, this)

    lateinit var userVM: WxUserVM

    /**
     * -1 means no user was passed; it matches the default read from the extras and decides whether
     * a lookup is made.
     */
    private var user_id: Int = -1
    private var name: String = ""
    private var avatar: String = ""
    /**
     * The amount stays a string and is formatted only when shown, through toMoney().
     */
    private var money: String = "0.00"

    override fun initData() {
        userVM = ViewModelProvider(getActivity() as ViewModelStoreOwner)[WxUserVM::class.java]

        intent.extras?.let {
            user_id = it.getInt("user_id", -1)
            name = it.getString("name") ?: "微拼图"
            avatar = it.getString("avatar") ?: "-1"
            // The user lookup runs only when a user_id is passed; otherwise the payee is the name
            // extra.
            money = it.getString("money") ?: "0.00"
            if (user_id != -1) {
                userVM.getUser(user_id)
            } else {
                loadData(null)
            }
        } ?: run {
            // With no extras at all, name keeps its empty initial value, so the payee line reads
            // 待收款 with no name and the amount shows 0.00.
            loadData(null)
        }

    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(R.color.white))
    }

    override fun initView() {
        StatusBarUltra.setStatusBarViewHeight(getContext(), binding.statusBar)
        binding.tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.tvStatus.paint.isFakeBoldText = true

    }

    override fun initListener() {
        // The result of getUser arrives here, and loadData then replaces whatever the extras had
        // shown.
        userVM.userLive.observe(this) { loadData(it) }

        binding.tvComplete.clickWithTrigger {
            // The payload "1" is a fixed value; listeners on this channel are told the transfer
            // screen is done before it closes.
            LiveEventBus.get<Any>("transfer_finish_send_msg").post("1")
            finish()
        }
        binding.tvMan.clickWithTrigger {
            // The typed name changes only the view, not the name field, so a later userLive
            // emission would overwrite it.
            XPopup.Builder(getContext()).asInputConfirm("", "", "请输入用户名") { msg ->
                binding.tvMan.text = "待${msg}收款"
            }.show()
        }
        binding.tvMoney.clickWithTrigger {
            // Like the name edit, this changes only the view and leaves the money field as it was.
            XPopup.Builder(getContext()).asInputConfirm("", "", "请输入金额") { msg ->
                binding.tvMoney.text = msg.toMoney()
            }.show()
        }

    }

    /**
     * A null user shows the name extra (default 微拼图). A loaded user shows its realName. Both show
     * the money extra through toMoney().
     */
    private fun loadData(it: UserBean?) {
        if (it != null) {
            binding.tvMan.text = "待${it.realName}收款"
            binding.tvMoney.text = money.toMoney()
        } else {
            binding.tvMan.text = "待${name}收款"
            binding.tvMoney.text = money.toMoney()
        }
    }

}
