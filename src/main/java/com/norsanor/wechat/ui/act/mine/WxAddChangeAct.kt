/*
 * Records one balance change (red packet, transfer, QR code, phone top-up or relatives' card) and
 * applies it to the stored account balance. Click listeners fill the fields payType, payState,
 * time, useDefault and avatar, and the confirm button reads them. On confirm the input is checked,
 * the balance is read from SP as JSON, adjusted and written back, and a WxChangeListBean is built.
 * That bean goes to vm.addChange and is also returned to the caller before the screen finishes.
 */
package com.norsanor.wechat.ui.act.mine

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.YMD
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActChangeAddBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.model.WxChangeModel
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.vm.WxChangeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal

class WxAddChangeAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActChangeAddBinding::class.java, this)

    /**
     * Each code equals the item's index in the type list shown by llPayType, so the picker assigns
     * the index directly.
     */
    var payType = 0 //0:红包、 1:转账、2:二维码、3:手机充值、4：亲属卡
    var payState = 0 //0:收入 1:支出
    /**
     * Set to 1 while the sbAvatar switch is checked and 0 otherwise, then copied into the saved
     * bean.
     */
    var useDefault = 0
    /**
     * Stays 0 until a time is chosen with toTime; confirm rejects any value below 1.
     */
    var time: Long = 0
    var payTypeStr: String = "红包"
    var payStateStr: String = "收入"
    /**
     * Empty until a contact comes back from WxContactsAct; type 3 saves whatever value it
     * currently holds.
     */
    var avatar = ""
    lateinit var vm: WxChangeVM

    override fun initData() {
        // vm is lateinit, so this must run before confirm calls vm.addChange.
        vm = ViewModelProvider(activity).get(WxChangeVM::class.java)
    }

    override fun initView() {
        binding.run {
            titleBar.tvTitle.text = "编辑明细"
            titleBar.tvTitle.bold()

            // These labels match the defaults payType 0 and payState 0.
            tvPayType.text = payTypeStr
            tvPayState.text = payStateStr
        }
    }

    override fun initListener() {
        binding.run {
            llPayType.clickWithTrigger {
                XPopup.Builder(context)
                    .asBottomList(
                        "",
                        arrayOf("红包", "转账", "二维码", "手机充值", "亲属卡")
                    ) { index, text ->
                        payType = index
                        tvPayType.text = text
                        if (index == 2) {
                            // The default-avatar row is visible only for QR code (index 2).
                            llUseDefault.V()
                        } else {
                            llUseDefault.G()
                        }
                        if (index in 3..4) {
                            // Types 3 and 4 force expense; picking another type later leaves
                            // payState at 1 until llPayState changes it.
                            tvPayState.text = "支出"
                            payState = 1
                        }
                        if (index == 3) {
                            // Phone top-up hides the counterparty row because confirm replaces the
                            // user name with a fixed label.
                            llUser.G()
                        } else {
                            llUser.V()
                        }
                    }.show()
            }
            llUser.clickWithTrigger {
                // Request code 20 is the value onActivityResult checks.
                startActivityForResult(Intent(this@WxAddChangeAct, WxContactsAct::class.java), 20)
            }
            llMoney.clickWithTrigger {
                DialogHelper.WxInputMoney(context, tvMoney.text.toString(), object : DialogStrListener {
                    override fun onSelect(data: String) {
                        tvMoney.text = data.toMoney()
                    }
                })
            }
            llTime.clickWithTrigger {
                toTime()
            }
            llPayState.clickWithTrigger {
                // The state stays locked to expense for types 3 and 4.
                if (payType in 3..4) return@clickWithTrigger
                XPopup.Builder(context)
                    .asBottomList(
                        "",
                        arrayOf("收入", "支出")
                    ) { index, text ->
                        payState = index
                        tvPayState.text = text
                    }.show()
            }
            sbAvatar.setOnCheckedChangeListener { compoundButton, b ->
                useDefault = if (b) 1 else 0
            }

            tvSure.clickWithTrigger {
                var user = tvUser.text.toString()
                val money = tvMoney.text.toString()

                if (payType == 3) {
                    user = "手机充值"
                }

                // Checks run in the order counterparty, amount, time; the first failure shows a
                // toast and stops before anything is saved.
                if (user == "") {
                    toast("请选择对方信息")
                    return@clickWithTrigger
                }

                if (money == "") {
                    toast("请输入金额")
                    return@clickWithTrigger
                }

                if (time < 1) {
                    toast("请选择时间")
                    return@clickWithTrigger
                }

                val appUserStr = SP.getStr("WX_APP_USER_INFO") ?: ""
                val appUser = JSON.parseObject(appUserStr, WxAppUserInfoBean::class.java)
                // Both values are parsed as decimal strings; moneyB is the text formatted by
                // toMoney.
                val moneyA = BigDecimal(appUser.money)
                val moneyB = BigDecimal(money)

                // Income rounds half-up to two decimals, e.g. balance 100.00 + 12.345 = 112.345,
                // stored as "112.35". Expense rounds the difference half-up to two decimals in
                // the same way.
                val nowMoney = if (payState == 0) {
                    moneyA.add(moneyB).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                } else {
                    moneyA.subtract(moneyB).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                }

                appUser.money = nowMoney
                // The new balance is saved under the same key before the record is built, so later
                // reads see the updated amount.
                SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(appUser))

                val t = if (time != 0L) time else System.currentTimeMillis()

                // The extra data is built from the type, direction, resulting balance and chosen
                // time.
                val beans = WxChangeModel().buildExtra(payType, payState, nowMoney, time = t)

                val wxChangeBean = WxChangeListBean(
                    0, money, nowMoney, beans, user, avatar,
                    payType, payState, useDefault, t
                )

                vm.addChange(wxChangeBean)

                val xx = Intent()
                // The caller receives the same bean that was passed to the view model, under the
                // key "data".
                xx.putExtra("data", wxChangeBean)
                setResult(RESULT_OK, xx)

                finish()
            }
        }
    }

    private fun toTime(title: String = "选择时间") {
        CardDatePickerDialog.builder(context)
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                // The chosen time is kept in milliseconds and shown as month, day and hour:minute.
                time = it
                binding.tvTime.text = YMD(time, "M月d日 HH:mm")
            }
            .build().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the contacts screen (code 20) with RESULT_OK are handled; user!!
        // throws if the "data" extra is missing.
        if (resultCode == RESULT_OK && requestCode == 20) {
            val user = data?.getParcelableExtra<UserBean>("data")
            user!!

            // Only the name and avatar are taken from the returned contact.
            binding.tvUser.text = user.realName
            avatar = user.avatar
        }
    }

}
