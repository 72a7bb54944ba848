/*
 * Shows a membership purchase screen: it loads the user's profile and the membership products into
 * a three-column grid, lets the user pick a product and a payment method, and then asks
 * UserLazyViewModel to create an order. Results come back through the view model's LiveData. A
 * login result triggers a user-info refresh, user info fills the header, the product list fills
 * the adapter, and pay info opens TransparentPayActivity. The fields uuid and payType are shared
 * between the selection listeners and the pay button, and they hold whatever was chosen last.
 * Payment-status events and a matching activity result both refresh the user info.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talrovel.basic.base.BaseNoModelActivity
import com.talrovel.wpt.R
import com.talrovel.wpt.adapter.MemberAdapter
import com.talrovel.wpt.dao.getToken
import com.talrovel.wpt.dao.isMember
import com.talrovel.wpt.dao.saveIsLogin
import com.talrovel.wpt.databinding.FragmentLazyMemberBinding
import com.talrovel.wpt.lazy.UserLazyViewModel
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.getDataByMs
import com.talrovel.wpt.utils.ext.getOffectDay4
import com.talrovel.wpt.utils.ext.isVivo
import com.talrovel.wpt.utils.ext.loadOpenPay
import com.talrovel.wpt.utils.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class MemberActivity : BaseNoModelActivity<FragmentLazyMemberBinding>() {
    /**
     * Assigned in initView; because it is lateinit, any use in initData or onResume before that
     * assignment throws.
     */
    lateinit var viewModel: UserLazyViewModel
    /**
     * Read once from the "type" extra; a missing or non-Int extra yields 0, and only the value 1
     * changes what the back button does.
     */
    private val type: Int by lazy(LazyThreadSafetyMode.NONE) {
        (intent?.extras?.get("type") as? Int) ?: 0
    }
    /**
     * The membershipId of the selected product, passed to orderCreate; it stays empty until the
     * product list arrives or an item is tapped.
     */
    private var uuid: String = ""
    private val adapter: MemberAdapter by lazy {
        MemberAdapter(this)
    }

    override fun onCreate(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(resources.getColor(R.color.color_f7f1f3))
    }

    override fun onResume() {
        super.onResume()
        // A "member_page" event only makes the title bar visible again.
        LiveEventBus.get<Int>("member_page").observe(this) {
            binding.rlTitle.visibility = View.VISIBLE
        }
        // With no stored token it calls login with empty strings, and the loginLive observer then
        // fetches the user info.
        if (getToken() != "") {
            viewModel.getUserInfo()
        } else {
            viewModel.login("", "")
        }
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[UserLazyViewModel::class.java]
        binding.rlTitle.visibility = View.VISIBLE
    }

    var payType = 0 //默认微信支付

    override fun initData() {
        viewModel.getExchange()
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = adapter
        // Tapping an item stores its id for the next order and moves the highlight to that
        // position.
        adapter.setOnItemSelectListener { position, mUuid ->
            uuid = mUuid
            adapter.setCurrentItem(position)
        }
        // Preselected to match the initial payType of 0.
        binding.ivWx.isSelected = true
        binding.ivBack.click {
            // Only when opened with type 1 does it return result code 10001, carrying the current
            // isMember() value as "isVip".
            if (type == 1) {
                val intent = Intent()
                intent.putExtra("isVip", isMember())
                setResult(10001, intent)
            }
            finish()
        }
        // The row and the icon for each method set identical state, so changes to one click
        // handler must be repeated in its twin.
        binding.clAlipay.click {
            payType = 1
            binding.ivAlipay.isSelected = true
            binding.ivWx.isSelected = false
        }
        binding.clWx.click {
            payType = 0
            binding.ivAlipay.isSelected = false
            binding.ivWx.isSelected = true
        }
        binding.ivAlipay.click {
            payType = 1
            binding.ivAlipay.isSelected = true
            binding.ivWx.isSelected = false
        }
        binding.ivWx.click {
            payType = 0
            binding.ivAlipay.isSelected = false
            binding.ivWx.isSelected = true
        }
        binding.openPay.click {
            // On vivo devices, loadOpenPay runs first and its boolean is saved as the login state;
            // the order is placed only when that boolean is true, after a one-second pause.
            if (isVivo()) {
                loadOpenPay(this@MemberActivity) {
                    saveIsLogin(it)
                    if (it) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            toast("登录成功")
                            delay(1000)
                            toast("正在发起支付，请稍等...")
                            viewModel.orderCreate(uuid, payType)
                        }
                    }
                }
            } else {
                toast("正在发起支付，请稍等...")
                viewModel.orderCreate(uuid, payType)
            }
        }
        binding.tvMemberService.click {
            LogUtils.d("way", "https://www.vendor-site.example/wpt/member_privacy.html")
            WebActivity.startActivity(this@MemberActivity, "", "https://www.vendor-site.example/wpt/member_privacy.html")
        }
        viewModel.loginLive.observe(this) {
            viewModel.getUserInfo()
        }
        viewModel.userLive.observe(this) {
            it?.let { result ->
                Glide.with(this).load(result.avatar).into(binding.ivPreview)
                binding.tvNickname.text = result.nickname
                // A positive expiry timestamp means a membership exists; when getOffectDay4
                // returns a value above 0, the first label is shown, otherwise the second. The
                // button text changes either way, while 0 or less shows the "not opened" text.
                if (result.membershipExpireTime > 0) {
                    if (getOffectDay4(getDataByMs(result.membershipExpireTime)) > 0) {
                        binding.tvVip.text = "${getDataByMs(result.membershipExpireTime)} 到期"
                    } else {
                        binding.tvVip.text = "${getDataByMs(result.membershipExpireTime)} 已到期"
                    }
                    binding.openPay.text = "立即续费"
                } else {
                    binding.tvVip.text = "未开通会员~"
                }
            }
        }
        viewModel.productLive.observe(this@MemberActivity) {
            adapter.setList(it?.membershipGoods)
            // Defaults the selection to the first product, so paying without tapping uses it; an
            // empty list leaves the previous uuid unchanged.
            if (adapter.data.size > 0) {
                uuid = adapter.data[0].membershipId
            }
        }
        viewModel.payInfoData.observe(this@MemberActivity) {
            // Null or empty pay info shows a failure toast and stops; otherwise the current
            // payType and that string go to TransparentPayActivity.
            if (it?.isEmpty() == true || it == null) {
                ToastUtils.showShort("发起支付失败")
                return@observe
            }
            TransparentPayActivity.start(this, payType, it)
        }
        LiveEventBus.get<Int>("wx_pay_status").observe(this) {
            // Only status 0 refreshes the user info; other values are ignored.
            if (it == 0) {
                viewModel.getUserInfo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only for request code 19 with RESULT_OK.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            viewModel.getUserInfo()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusBarColor(statusColor: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        val contentView = window.findViewById<ViewGroup>(android.R.id.content)
        val mChildView = contentView.getChildAt(0)
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false)
            ViewCompat.requestApplyInsets(mChildView)
        }
    }

    companion object {
        /**
         * Starts the screen without a "type" extra, so type is 0 and the back button simply
         * finishes.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MemberActivity::class.java))
        }
    }
}
