/*
 * Shows a wallet balance screen whose figures, tip text and layout are all edited locally and kept
 * in SP storage. On first run initData seeds three sample change records into WxChangeVM, guarded
 * by a stored flag. Each onResume rereads the user bean from "WX_APP_USER_INFO" to refresh the
 * balance. Click handlers let the user rewrite the tip, swap between the tip row and the mini-fund
 * card, edit the profit and rate, change the balance, and open the recharge, withdraw and record
 * screens.
 */
package com.norsanor.wechat.ui.act.mine

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadGuideWallet
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActSmallChangeBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.WxSmallChangePopup
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.vm.WxChangeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup

class WxSmallChangeAct : WxBaseAct() {

    /**
     * Obtained in initData from the activity-scoped provider, so it is only usable after initData
     * has run.
     */
    lateinit var vm: WxChangeVM
    /**
     * Assigned in resetData on every resume, and both read and changed by the balance-edit dialog,
     * which writes the whole bean back to storage.
     */
    lateinit var wxAppUser: WxAppUserInfoBean
    val binding by ActivityViewBinding(WxActSmallChangeBinding::class.java, this)
    /**
     * Both option dialogs show these labels, and onSelect treats position 0 as the first label and
     * any other position as the second.
     */
    private val list = arrayListOf("修改文案","切换样式")

    override fun initData() {
        loadGuideWallet(this, binding.tvRoad)
        // 初始化虚拟数据
        vm = ViewModelProvider(getActivity()).get(WxChangeVM::class.java)
        // The flag is set only after all three records are added, so on later launches the seed
        // block is skipped and no duplicate records are created.
        if (!SP.getBoolean("WX_APP_INIT_MONEY")) {
            val bean1 = WxChangeListBean(
                0, "100", "115", WxChangeModel().buildExtra(1, 1, "0"), "萌萌哒",
                "R.mipmap.ic_default_avatar_003", 1, 1, 0, System.currentTimeMillis()
            )
            vm.addChange(bean1)

            val bean2 = WxChangeListBean(
                0, "100", "15", WxChangeModel().buildExtra(2, 1, "0"), "BigBig",
                "R.mipmap.ic_default_avatar_003", 2, 1, 0, System.currentTimeMillis()
            )
            vm.addChange(bean2)

            val bean3 = WxChangeListBean(
                0, "100", "115", WxChangeModel().buildExtra(1, 1, "0"), "糖果心",
                "R.mipmap.ic_default_avatar_012", 2, 0, 0, System.currentTimeMillis()
            )
            vm.addChange(bean3)
            SP.setBoolean("WX_APP_INIT_MONEY",true)
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(R.color.white))
    }

    override fun initView() {
        // The font is applied only to the balance figure.
        val mostType = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.tvMoney.typeface = mostType
        // 零钱顶部提示
        val wxWalletTip = SP.getStr("WX_APP_WALLET_TIP")
        // A null value means the key was never saved, so the tip and arrow keep the layout's own
        // text. An empty string is what the edit dialog stores when the user clears the text, so
        // it keeps the tip hidden across launches.
        if (wxWalletTip == null) {
            binding.tvInfo.V()
            binding.ivArrow.V()
        } else if (TextUtils.isEmpty(wxWalletTip)) {
            binding.tvInfo.IV()
            binding.ivArrow.IV()
        } else {
            binding.tvInfo.text = wxWalletTip
        }
        binding.apply {
            tvRoad.clickWithTrigger {
                DialogHelper.WxAppSmallProblem(this@WxSmallChangeAct)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereading on each resume means a balance stored under "WX_APP_USER_INFO" by another
        // screen shows up here when the user returns.
        resetData()
    }

    private fun resetData(){
        val moneyStr = SP.getStr("WX_APP_USER_INFO")
        wxAppUser = JSON.parseObject(moneyStr ?: "", WxAppUserInfoBean::class.java)
        // 钱数
        if(wxAppUser.money.toString().toFloat() <= 0){
            binding.tvMoney.text = "0.00"
        }else{
            binding.tvMoney.text = wxAppUser.money.toMoney().toString() // 钱数
        }

    }

    override fun initListener() {
        binding.apply {
              // Position 0 edits the tip text in place. Any other position switches this row out
              // for the mini-fund card.
              llInfo.clickWithTrigger {
                  DialogHelper.WxAppMsgStatusDialog(getActivity(),list, object : DialogWxListener{
                      override fun onSelect(position: Int) {
                          if(position==0){
                              XPopup.Builder(getActivity())
                                  .asInputConfirm(
                                      "修改文案", binding.tvInfo.text.toString(),"内容为空则隐藏提示"
                                  ) {text ->
                                      if(text == ""){
                                          binding.tvInfo.IV()
                                          binding.ivArrow.IV()
                                      }else{
                                          binding.tvInfo.text = text
                                          binding.tvInfo.V()
                                          binding.ivArrow.V()
                                      }
                                      SP.setStr("WX_APP_WALLET_TIP",text)
                                  }.show()
                          }else{
                              // 隐藏零钱
                              llInfo.G()
                              clMiniFund.V()
                              view1.V()
                              view2.V()
                          }
                      }
                  })
              }

              clMiniFund.clickWithTrigger {
                  DialogHelper.WxAppMsgStatusDialog(getActivity(),list, object : DialogWxListener{
                      override fun onSelect(position: Int) {
                          if(position==0){
                              XPopup.Builder(getActivity())
                                  .asCustom(WxSmallChangePopup(this@WxSmallChangeAct){
                                      // The popup returns "rate#profit". For example, "2.1#0.35"
                                      // sets the profit to "0.35" and the label to "零钱通 七日年化2.1%".
                                      val txJson = it.split("#")
                                      if(txJson.isNotEmpty()){
                                          binding.tvProfit.text = txJson[1]
                                          binding.tvMiniFundRate.text = "零钱通 七日年化"+ txJson[0] + "%"
                                      }

                                  }).show()
                          }else{
                              // 隐藏零钱通
                              llInfo.V()
                              clMiniFund.G()
                              view1.G()
                              view2.G()
                          }
                      }
                  })
              }
             // 修改钱数
              tvMoney.clickWithTrigger {
                  DialogHelper.WxInputMoney(getContext(), "",object: DialogStrListener{
                      override fun onSelect(data: String) {
                          // `it` is tvMoney, so the formatted value shows at once. It is then
                          // copied into the bean and stored, so resetData shows the same value on
                          // the next resume.
                          it.text = data.toMoney()
                          wxAppUser.money = it.text.toString()
                          val json = JSON.toJSONString(wxAppUser)
                          SP.setStr("WX_APP_USER_INFO",json)
                      }
                  })
              }

              tvRecharge.clickWithTrigger {
                  // Recharge and withdraw open the same screen, and only the int passed as 0 or 1
                  // tells them apart.
                  toPayPage(0)
              }
              // 提现
              tvWithDraw.clickWithTrigger {
                  toPayPage(1)
              }
             // 转账记录
              tvSend.clickWithTrigger {
                  startActivity(Intent(this@WxSmallChangeAct, WxChangeListAct::class.java))
              }
        }
    }

    private fun toPayPage(type:Int) {
        val bundle = Bundle().apply {
            // The target reads the value under the "type" key. Recharge passes 0 and withdraw
            // passes 1.
            this.putInt("type", type)
        }
        startActivity(Intent(this, WxRechargeAct::class.java).apply {
            putExtras(bundle)
        })
    }

}
