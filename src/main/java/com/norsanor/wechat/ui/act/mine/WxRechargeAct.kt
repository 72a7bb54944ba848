/*
 * Drives a wallet screen that either tops up or withdraws from a locally stored balance, chosen by
 * the "type" extra (0 or 1). Startup reads the checked bank card and the user record from SP and
 * sets every label for the chosen mode. Amounts are typed on an in-screen digit pad while the
 * system keyboard stays hidden. Pressing the action button shows a loading dialog, then a pay
 * dialog; confirming it rewrites the stored balance, opens a result screen and closes this one.
 */
package com.norsanor.wechat.ui.act.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.centerToast
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.BankBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActRecharge2Binding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.model.BankModel
import com.norsanor.wechat.util.HbInputFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WxRechargeAct: WxBaseAct() {

    /**
     * View binding shared by every handler below; all reads of the entered amount go through
     * binding.etMoney.
     */
    val binding by ActivityViewBinding(WxActRecharge2Binding::class.java, this)

    /**
     * Parsed from the "WX_APP_USER_INFO" JSON in initData and written back to the same key after a
     * confirmed payment, so it must be set before initView or any click uses it.
     */
    lateinit var wxAppUser: WxAppUserInfoBean

    private var type = 0 // 0 充值 1 提现
    /**
     * Text such as "name 尾号 1234", filled from the stored card or the card picker and passed to
     * the withdrawal result screen.
     */
    private var bankInfo = ""

    override fun initData() {
        BankModel.init()
        intent.extras?.let {
            type = it.getInt("type",0)
        }
        (SP.getStr("WX_MY_BANK_LIST") ?: "[]").apply {
            // A stored list of "[]" (or nothing stored) means no card is bound, so only the toast
            // is shown and the bank views keep their layout defaults.
            if(this != "[]") {

                val banks = JSON.parseArray(this, BankBean::class.java)
                // Only the first card with check set is shown; the loop stops at it.
                for (bank in banks) {
                    if (bank.check){
                        binding.apply {
                            tvBank.text = "${bank.name}(${bank.number})"
                            bankInfo = "${bank.name} 尾号 ${bank.number}"
                            ivBank.setImageResource(bank.icon)
                            val max = bank.max
                            tvBankDesc.text = "单日交易限额¥${max.toMoney()}"
                        }
                        break
                    }
                }

            }else{
                centerToast("提现或充值请先绑定一张银行卡")
            }
        }
        val wxAppUserInfo = SP.getStr("WX_APP_USER_INFO") ?: ""
        wxAppUser = JSON.parseObject(wxAppUserInfo,WxAppUserInfoBean::class.java)
        forbidDefaultSoftKeyboard() // 禁止软键盘弹出
    }

    override fun initView() {
        binding.apply {
            // Every label depends on type, so type must already be read from the extras in
            // initData.
            titleBar.tvTitle.text =if (type == 0) "充值" else "零钱提现"
            titleBar.tvTitle.bold()
            titleBar.vTitleLine.G()
            tvTransfer.text = if (type == 0) "充值" else "提现"
            tvRechargeType.text = if (type == 0) "充值方式" else "到账银行卡"
            // This fixed limit text is set here as well as from the card data in initData.
            tvBankDesc.text = if (type == 0) "单日交易限额 ¥ 50000.00" else "2小时内到账"
            tvLabel.text = if (type == 0) "充值金额" else "提现金额"
            if(type == 1){
                tvExplainInfo.V()
                tvExplain2.V()
                tvExplainInfo.text = "当前零钱余额${wxAppUser.money}元，"
            }else{
                tvExplainInfo.G()
                tvExplain2.G()
            }

            etMoney.typeface = Typeface.createFromAsset(resources.assets, "font/WeChatSansStd-Medium.ttf")
            etMoney.filters = arrayOf(HbInputFilter(binding.etMoney, 9999999))
            etMoney.requestFocus() // 获取焦点

            // Moves the bottom panel and the action button to their resting position over 300 ms.
            llBottom.animate().translationY(0f.dp).setDuration(300L).start()
            tvTransfer.animate().translationY(0f.dp).setDuration(300L).start()
        }
    }

    override fun initListener() {
        binding.apply {

            // Fills the field with the whole balance string for a full withdrawal; the button is
            // only shown when type is 1.
            tvExplain2.click {  // 全部提现
                etMoney.setText(wxAppUser.money)
            }
        }
        numberClickEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a card chosen in the picker: the icon, name, number and max extras replace the
        // bank views and bankInfo. The max extra is dereferenced with !!, so the result must carry
        // it.
        if(requestCode == 16 && resultCode == Activity.RESULT_OK){ // 更换银行卡
            val icon = data!!.getIntExtra("icon",0)
            val bank = data.getStringExtra("bank")
            val number = data.getStringExtra("number")
            val max = data.getStringExtra("max")
            binding.apply {
                tvBank.text = "$bank($number)"
                bankInfo = "$bank 尾号 $number"
                ivBank.setImageResource(icon)
                tvBankDesc.text = "单日交易限额¥${max!!.toMoney()}"
            }
        }
    }

    private fun numberClickEvent() {
        binding.apply {
            // Opens the card picker, whose result arrives in onActivityResult.
            clBank.click { // 去选择银行卡
                WxBankDialogAct.start(activity)
            }
            tvTransfer.clickWithTrigger {
                transfer()
            }

            iv0.click { numberClick(0) }
            iv1.click { numberClick(1) }
            iv2.click { numberClick(2) }
            iv3.click { numberClick(3) }
            iv4.click { numberClick(4) }
            iv5.click { numberClick(5) }
            iv6.click { numberClick(6) }
            iv7.click { numberClick(7) }
            iv8.click { numberClick(8) }
            iv9.click { numberClick(9) }
            // Removes the single character just before the cursor and moves the cursor back by
            // one; nothing happens when the cursor is at the start or the field is empty.
            ivDelete.click {
                //先获取字符串长度
                val textLength: Int = binding.etMoney.getText().toString().length
                //再获取光标的位置
                val selectionStart: Int = binding.etMoney.getSelectionStart()
                if (textLength > 0 && selectionStart > 0 && selectionStart <= textLength) {
                    //得到文本字符串
                    val editTxt: String = binding.etMoney.getText().toString()
                    binding.etMoney.setText(("" + editTxt.substring(0, selectionStart - 1) + editTxt.subSequence(
                        selectionStart,
                        textLength
                    )))
                    binding.etMoney.setSelection(selectionStart - 1)
                }
            }
            // Inserts a decimal point at the cursor, or appends it when the cursor is at the end;
            // the cursor is placed just after the new point.
            ivDian.click {
                var position: Int = binding.etMoney.getSelectionStart()
                val textLength: Int = binding.etMoney.getText().toString().length
                if (position < textLength) {
                    val editTxt: String = binding.etMoney.getText().toString()
                    binding.etMoney.setText(("" + editTxt.substring(
                        0,
                        position
                    ) + "." + editTxt.subSequence(position, textLength)))
                    binding.etMoney.setSelection(position + 1)
                } else {
                    binding.etMoney.setText(binding.etMoney.getText().toString() + ".")
                    binding.etMoney.setSelection(binding.etMoney.getText().toString().length)
                }
            }
            etMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                // Dims the action button text when the field is empty. For text longer than three
                // characters that does not start with "0", an integer part over seven digits loses
                // its last digit and all decimals, e.g. "12345678" becomes "1234567". setText here
                // fires this watcher again, which stops once the integer part has seven digits.
                override fun afterTextChanged(s: Editable?) { // 整数部分不能超过 7 位
                    if (binding.etMoney.getText().toString().length > 0) {
                        binding.tvTransfer.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        binding.tvTransfer.setTextColor(Color.parseColor("#50FFFFFF"))
                    }
                    val moneyStr = binding.etMoney.getText().toString()
                    if (moneyStr.length > 3 && !moneyStr.startsWith("0")) {
                        val bigDecimal = BigDecimal(moneyStr).toInt().toString()
                        if (bigDecimal.length > 7) {
                            val money =
                                bigDecimal.substring(0, bigDecimal.length - 1)
                            val e = BigDecimal(
                                money
                            ).toInt().toString()
                            binding.etMoney.setText(e)
                        }
                    }
                }

            })
        }
    }

    /**
     * Inserts the digit at the cursor, which is clamped to the text length, and places the cursor
     * after it; e.g. "15" with the cursor at 1 and digit 2 gives "125" with the cursor at 2.
     */
    private fun numberClick(num:Int){
        binding.apply {
            val array = etMoney.text.toString()
            val index = etMoney.selectionStart.coerceIn(0, array.length)
            val stringBuilder = StringBuilder()
            stringBuilder.append(array.substring( 0,index))
            stringBuilder.append(num)
            if (index < array.length) {
                stringBuilder.append(array.substring(index, array.length))
            }
            val resultStr = stringBuilder.toString()
            etMoney.setText(resultStr)
            etMoney.setSelection(index.plus(1).coerceIn(0, resultStr.length))
        }
    }

    private fun transfer(){
        // An empty amount does nothing; otherwise a loading dialog shows for two seconds before
        // the pay dialog opens.
        if(binding.etMoney.text.toString() != ""){
            lifecycleScope.launch {
                DialogHelper.WxLoading(context,false)
                delay(2000)
                pay()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun pay(){
        val title = if(type == 0) "充值到零钱" else "提现"
        val money = binding.etMoney.text.toString()
        // The amount is captured here, so later edits to the field do not change what onSelect
        // applies.
        DialogHelper.WxPay(context,title,money,object :DialogWxListener{
            override fun onSelect(position: Int) {
                DialogHelper.WxLoading(this@WxRechargeAct.context,false)
                Handler(Looper.getMainLooper()).postDelayed({
                    // 金额计算
                    val amount1 = BigDecimal(wxAppUser.money)
                    val amount2 = BigDecimal(money)
                    // The fee is one thousandth of the amount. Dividing by 1000 always gives an
                    // exact decimal, so divide cannot throw. Anything under 0.01 becomes a flat
                    // 0.10, e.g. 5 gives 0.005, so the fee is 0.10, while 500 gives 0.5.
                    var feeStr = BigDecimal(money).divide(BigDecimal.valueOf(1000)).toPlainString()
                    if (feeStr.toDouble()< 0.01){
                        feeStr ="0.10"
                    }
                    // A top-up adds the amount; a withdrawal subtracts the amount and the fee.
                    // Both results are rounded half-up to two places, e.g. 1000 minus 500 minus
                    // 0.5 gives "499.50".
                    wxAppUser.money = if(type == 0) amount1.add(amount2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() // 充值
                    else amount1.subtract(amount2).subtract(BigDecimal(feeStr)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() // 提现
                    val jsonObj = JSON.toJSONString(wxAppUser)
                    // Saving the updated user object is what makes the new balance show on other
                    // screens that read this key.
                    SP.setStr("WX_APP_USER_INFO",jsonObj)

                    val bundle = Bundle()
                    if(type == 0){ // 充值
                        bundle.putString("money",money)
                        bundle.putString("title","充值成功")
                        val intent = Intent(this@WxRechargeAct, WxRechargeSuccess::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }else{
                        bundle.putString("money",money)
                        bundle.putString("bank",bankInfo)
                        val intent = Intent(this@WxRechargeAct, WxWithDrawActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        LogUtils.e("way", " ==》 银行卡提现 bankInfo = $bankInfo","money = $money  ${binding.tvBank.text}")
                    }
                    // Closes this screen after the result screen starts, so Back does not return
                    // to the entered amount.
                    finish()
                },1800)
            }
        })
    }

    /**
     * Calls setShowSoftInputOnFocus(false) on etMoney by reflection so that focusing the field
     * keeps the system keyboard hidden and only the on-screen digit pad edits it. If the call
     * fails, the stack trace is printed and the keyboard behaves as normal.
     */
    private fun forbidDefaultSoftKeyboard() {
        //默认隐藏软键盘
        try {
            val inputter = EditText::class.java
            val method: Method = inputter.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.setAccessible(true )
            method.invoke(binding.etMoney, false )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
