/*
 * Shows a membership purchase page: the user sees their profile and membership expiry, picks a
 * product from a three-column grid and a payment method, then requests an order. Results come back
 * through view-model LiveData: productLive fills the grid and sets a default product, userLive
 * updates the header, and payInfoData opens TransparentPayActivity with the returned payment data.
 * The fields uuid and payType are shared by the click handlers and read when the order is created.
 * User info is reloaded on resume, after login, on a wx_pay_status of 0, and on an OK activity
 * result for request code 19.
 */
package com.talrovel.wpt.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.R
import com.talrovel.wpt.adapter.MemberAdapter
import com.talrovel.wpt.dao.saveIsLogin
import com.talrovel.wpt.dao.token
import com.talrovel.wpt.databinding.FragmentLazyMemberBinding
import com.talrovel.wpt.lazy.UserLazyViewModel
import com.talrovel.wpt.ui.MainActivity
import com.talrovel.wpt.ui.activity.TransparentPayActivity
import com.talrovel.wpt.ui.activity.WebActivity
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.getDataByMs
import com.talrovel.wpt.utils.ext.getOffectDay4
import com.talrovel.wpt.utils.ext.isVivo
import com.talrovel.wpt.utils.ext.loadOpenPay
import com.talrovel.wpt.utils.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemberFragment : BaseLazyFragment<UserLazyViewModel, FragmentLazyMemberBinding>() {
    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { MemberAdapter(requireContext()) }
    // 0 = WeChat, 1 = Alipay
    private var payType = 0
    /**
     * Membership id sent with orderCreate; it stays empty until the product list arrives or an
     * item is selected.
     */
    private var uuid = ""
    override fun lazyLoad() {
        // The products arrive later through productLive, not as a return value.
        viewModel.getExchange()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().let {
            (it as MainActivity).setStatusBarColor(resources.getColor(R.color.color_f7f1f3))
        }
        NetworkUtils.isConnected()
        // Any value posted on this event shows the title bar.
        LiveEventBus.get<Int>("member_page").observe(this) {
            binding.rlTitle.visibility = View.VISIBLE
        }
        // Without a token, login is called with empty arguments, and the loginLive observer then
        // loads the user info.
        if (token != "") {
            viewModel.getUserInfo()
        } else {
            viewModel.login("", "")
        }
    }

    override fun initData() {
        binding.let { views ->
            views.rv.layoutManager = GridLayoutManager(requireContext(), 3)
            views.rv.adapter = adapter
            // The selected product's id becomes the order target, and the adapter highlights that
            // position.
            adapter.setOnItemSelectListener { position, uuid ->
                this.uuid = uuid
                adapter.setCurrentItem(position)
            }
            // Preselects WeChat to match the default payType of 0.
            views.ivWx.isSelected = true
            views.ivBack.click {
                requireActivity().finish()
            }
            // The row and its icon both switch the method, so these handlers must keep payType and
            // both selection states in step.
            views.clAlipay.click {
                payType = 1
                views.ivAlipay.isSelected = true
                views.ivWx.isSelected = false
            }
            views.clWx.click {
                payType = 0
                views.ivAlipay.isSelected = false
                views.ivWx.isSelected = true
            }
            views.ivAlipay.click {
                payType = 1
                views.ivAlipay.isSelected = true
                views.ivWx.isSelected = false
            }
            views.ivWx.click {
                payType = 0
                views.ivAlipay.isSelected = false
                views.ivWx.isSelected = true
            }
            views.openPay.click {
                if (isVivo()) {
                    // On this branch, login runs first and its boolean result is saved as the
                    // login state. An order is created only when that result is true, after a
                    // toast and a one-second delay. On false, no order is made.
                    loadOpenPay(
                        requireActivity()
                    ) {
                        saveIsLogin(it)
                        if (it) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                requireActivity().toast("登录成功")
                                delay(1000)
                                requireActivity().toast("正在发起支付，请稍等...")
                                viewModel.orderCreate(uuid, payType)
                            }
                        }
                    }
                } else {
                    requireActivity().toast("正在发起支付，请稍等...")
                    viewModel.orderCreate(uuid, payType)
                }
            }
            views.tvMemberService.click {
                LogUtils.d("way", "https://www.vendor-site.example/wpt/member_privacy.html")
                WebActivity.startActivity(requireContext(), "", "https://www.vendor-site.example/wpt/member_privacy.html")
            }
            viewModel.loginLive.observe(this) {
                viewModel.getUserInfo()
            }

            viewModel.userLive.observe(this) { userInfo ->
                userInfo?.let {
                    binding.tvNickname.text = userInfo.nickname
                    Glide.with(requireActivity()).load(userInfo.avatar).into(binding.ivPreview)
                    // A value of 0 means no membership. A positive value is formatted as a date,
                    // and getOffectDay4 chooses between the "expires" and "expired" labels. Either
                    // way, the button text changes to renewal.
                    if (userInfo.membershipExpireTime > 0) {
                        if (getOffectDay4(getDataByMs(userInfo.membershipExpireTime)) > 0) {
                            binding.tvVip.text = "${getDataByMs(userInfo.membershipExpireTime)} 到期"
                        } else {
                            binding.tvVip.text = "${getDataByMs(userInfo.membershipExpireTime)} 已到期"
                        }
                        binding.openPay.text = "立即续费"
                    } else {
                        binding.tvVip.text = "未开通会员~"
                    }
                }
            }
            viewModel.productLive.observe(this) {
                adapter.setList(it?.membershipGoods)
                // Preselects the first product so an order can be placed without tapping the grid.
                if (adapter.data.size > 0) {
                    adapter.data?.let { data -> uuid = data[0].membershipId }
                }
            }
            viewModel.payInfoData.observe(this) {
                // A null or empty payment string only shows a failure toast.
                if (it.isNullOrEmpty()) {
                    ToastUtils.showShort("发起支付失败")
                    return@observe
                }
                // Uses payType as it is when the response arrives, so a switch made while waiting
                // changes the method passed on.
                TransparentPayActivity.start(requireActivity(), payType, it)
            }
            LiveEventBus.get<Int>("wx_pay_status").observe(this) { status ->
                if (status == 0) {
                    viewModel.getUserInfo()
                }
            }

        }
    }

    override fun initView(view: View) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other request codes and non-OK results are ignored.
            19 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getUserInfo()
                }
            }
        }
    }
}
