/*
 * Runs a money-transfer screen where the amount is typed on an in-layout digit pad instead of the
 * system keyboard. The payee comes either from WxUserVM, when isMeSend is true, or from a JSON
 * record stored under "WX_APP_USER_INFO". Tapping transfer shows a timed loading step and then a
 * pay dialog, and confirming it opens WxPayStatusAct. Two ConstraintSets captured in initData are
 * swapped with transitions as the amount field or the background is tapped. initView applies set2,
 * so initData must have run first. A "transfer_finish_send_msg" event returns the amount, remark
 * and name as the activity result and closes the screen.
 */
package com.norsanor.wechat.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.fastjson.JSON
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.limitName
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActTransferBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.util.HbInputFilter
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class WxTransferAct : WxBaseAct() {
    val binding by ActivityViewBinding(WxActTransferBinding::class.java, this)
    /**
     * set1 holds clContent's constraints as inflated, and set2 holds those of wx_act_transfer2;
     * changeTwo applies set1 and changeOne applies set2.
     */
    lateinit var set1: ConstraintSet
    lateinit var set2: ConstraintSet

    lateinit var userVM: WxUserVM
    /**
     * Read from the "id" extra and used to load the payee through userVM, but only when isMeSend
     * is true.
     */
    var user_id = -1
    var isMeSend = false
    /**
     * Set to true by changeOne and false by changeTwo, so it records which ConstraintSet was
     * applied last.
     */
    var isShow = true

    var name = ""
    var avatar = ""
    var number = ""
    /**
     * The real name, shown masked next to name; when none is stored, loadData falls back to name.
     */
    var tranName = ""
    var remark = ""

    /**
     * Assigned only when loadData receives a non-null UserBean, which happens on the isMeSend
     * path; the name editor writes through it only on that path.
     */
    lateinit var userBean: UserBean

    override fun initData() {
        userVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxUserVM::class.java)
        intent.extras?.let {
            isMeSend = it.getBoolean("isMeSend")
            user_id = it.getInt("id")
            if (isMeSend)
                // The user arrives asynchronously through userLive, which initListener observes
                // and forwards to loadData.
                userVM.getUser(user_id)
            else {
                // Passing null makes loadData read the stored JSON record instead of a UserBean.
                loadData(null)
            }
        }

        forbidDefaultSoftKeyboard()
        set1 = ConstraintSet()
        set2 = ConstraintSet()
        // The clone has to happen before any set is applied, so that set1 captures the layout
        // exactly as inflated.
        set1.clone(binding.clContent)
        // This reads constraints from another layout resource without inflating it into the
        // screen.
        set2.clone(this@WxTransferAct, R.layout.wx_act_transfer2)
    }

    private fun changeOne() {
        isShow = true
        // The delayed transition must be started before applyTo so that the constraint change is
        // animated.
        TransitionManager.beginDelayedTransition(binding.clContent)
        set2.applyTo(binding.clContent)
    }

    private fun changeTwo() {
        isShow = false
        binding.apply {
            TransitionManager.beginDelayedTransition(binding.clContent, AutoTransition().apply {
                setDuration(300L)
            })
            set1.applyTo(binding.clContent)
        }
    }

    override fun initView() {
        binding.apply {
            titleBar.tvTitle.text = ""
            titleBar.vTitleLine.G()
            tvName.bold()
            etMoney.typeface =
                Typeface.createFromAsset(resources.assets, "font/WeChatSansStd-Medium.ttf")
            etMoney.filters = arrayOf<InputFilter>(
                HbInputFilter(etMoney, 9999999)
            )

            // Focus places the caret in the field without opening the system keyboard, which
            // forbidDefaultSoftKeyboard disabled.
            etMoney.requestFocus()

            // The screen starts in the set2 state, which matches isShow's initial value of true.
            TransitionManager.beginDelayedTransition(binding.clContent)
            set2.applyTo(binding.clContent)

            (tvExplain2.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.apply {
            // Tapping the amount field switches to set2, while tapping the background switches to
            // set1; in both cases the tip text is hidden if its icon is gone.
            etMoney.click {
                changeOne()
                if (ivMoneyTip.isGone) {
                    tvMoneyTip.isGone = true
                }
            }

            clContent.click {
                changeTwo()
                if (ivMoneyTip.isGone) {
                    tvMoneyTip.isGone = true
                }
            }

            tvExplain2.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("", "添加转账说明", "", "") { text ->
                        remark = text
                        tvExplainInfo.text = remark
                        // With an empty remark the info text is hidden and the margin is set to 0;
                        // otherwise the text shows with a 6dp gap before the link.
                        if (remark == "") {
                            tvExplainInfo.G()
                            (tvExplain2.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                        } else {
                            tvExplainInfo.V()
                            (tvExplain2.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                                getDp(6f).toInt()
                        }
                    }.show()

            }

            tvName.clickWithTrigger {
                XPopup.Builder(context)
                    .asInputConfirm("", "修改真实姓名", "", "") { text ->
                        tranName = text
                        // The edited name is saved either to the user record through the ViewModel
                        // or back into the same stored JSON that loadData(null) reads, so a reload
                        // shows the new name.
                        if (isMeSend) {
                            userBean.tranName = text
                            userVM.updateUser(userBean)
                        } else {
                            val wxAppUser = SP.getStr("WX_APP_USER_INFO")
                            val userInfo = JSON.parseObject(wxAppUser ?: "", WxAppUserInfoBean::class.java)
                            userInfo.realName = text
                            val userInfoStr = JSON.toJSONString(userInfo)
                            SP.setStr("WX_APP_USER_INFO", userInfoStr)
                        }
                        // For example, name "Lee" and tranName "Ann" display as "Lee(**n)".
                        tvName.text = "${limitName(name, 10)}(${replaceRealName(tranName)})"
                    }.show()
            }

            tvTransfer.clickWithTrigger {
                transfer()
            }

            numberClickEvent()

            userVM.userLive.observe(this@WxTransferAct) {
                loadData(it)
            }

            // The event carries no useful payload; its arrival alone triggers sendMsg, which
            // closes this screen with a result.
            LiveEventBus.get<String>("transfer_finish_send_msg")
                .observe(this@WxTransferAct){
                    sendMsg()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadData(it: UserBean?) {
        if (it == null) {
            val wxAppUserInfo = SP.getStr("WX_APP_USER_INFO")
            val userInfo = JSON.parseObject(wxAppUserInfo?:"", WxAppUserInfoBean::class.java)
            name = userInfo.name
            avatar = userInfo.avatar
            number = userInfo.wxId
            tranName = userInfo.realName
            if (tranName.isEmpty()) {
                tranName =name
            }
        } else {
            userBean = it
            name = userBean.name
            avatar = userBean.avatar
            // number is nullable on UserBean, so it is turned into an empty string, which hides
            // the ID line.
            number = userBean.number ?: ""
            tranName = userBean.tranName
            if (TextUtils.isEmpty(tranName)) {
                tranName = name
            }
        }
        binding.apply {
            ivAvatar.loadRound(avatar)
            tvName.text = "${limitName(name, 10)}(${replaceRealName(tranName)})"
            if (number.isEmpty()){
                tvWechatNumber.G()
            }else{
                tvWechatNumber.V()
                tvWechatNumber.text = "微信号:$number"
            }
        }
    }

    /**
     * This masks every character except the last: "Anna" becomes "***a". A single character
     * becomes "*" and is fully hidden, and null or empty input gives "".
     */
    private fun replaceRealName(realName: String?): String {
        if (realName.isNullOrEmpty())
            return ""
        if (realName.length == 1){
            return "*"
        }else{
            val sb = StringBuilder()
            for (i in 0 until realName.length-1) {  //循环截取姓
                sb.append('*')
            }
            return sb.append(realName.last()).toString()
        }
    }

    /**
     * Each digit key inserts at the caret through numberClick, so edits happen mid-string as well
     * as at the end.
     */
    private fun numberClickEvent() = binding.apply {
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
        // This removes the character before the caret. For example, "123" with the caret at 2
        // becomes "13" with the caret at 1. Nothing happens when the caret is at 0.
        ivDelete.click {
            val length = etMoney.text.toString().length
            val selectionStart = etMoney.selectionStart
            if (length > 0 && selectionStart > 0 && selectionStart <= length) {
                etMoney.setText(etMoney.text.toString().substring(0, selectionStart - 1) + etMoney.text.toString()
                    .subSequence(selectionStart, length))
                // setText resets the selection, so the caret is restored afterwards.
                etMoney.setSelection(selectionStart-1)
            }
        }
        // This inserts "." at the caret, or appends it when the caret is at the end, and places
        // the caret just after it.
        ivDian.click {
            val selectionStart = etMoney.selectionStart
            val length = etMoney.text.toString().length
            if (selectionStart < length) {
                etMoney.setText(etMoney.text.toString().substring(0, selectionStart) + "." + etMoney.text.toString()
                    .subSequence(selectionStart, length))
                etMoney.setSelection(selectionStart+1)
            } else {
                etMoney.setText(etMoney.text.toString() + ".")
                etMoney.setSelection(etMoney.text.toString().length)
            }
        }
        etMoney.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int,
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (etMoney.text.toString().isNotEmpty()) {
                    // The transfer label is full white when there is any amount and
                    // semi-transparent white when the field is empty.
                    tvTransfer.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvTransfer.setTextColor(Color.parseColor("#50FFFFFF"))
                }

                val str = etMoney.text.toString()
                // The magnitude tip appears only for input longer than 3 characters that does not
                // start with "0".
                if (str.length > 3 && !str.startsWith("0")) {
                    ivMoneyTip.visibility = View.VISIBLE
                    tvMoneyTip.visibility = View.VISIBLE
                    // BigDecimal.toInt drops the fraction, so "12345.6" yields "12345", and its 5
                    // digits select the ten-thousand label.
                    var startIntegerPartSize = BigDecimal(str).toInt().toString()
                    // An integer part over 7 digits loses its last digit and is written back. For
                    // example, "12345678" becomes "1234567", and setText runs this watcher again,
                    // which then shows the million label.
                    if (startIntegerPartSize.length > 7) {
                        val substring = startIntegerPartSize.substring(0, startIntegerPartSize.length - 1)
                        startIntegerPartSize = BigDecimal(substring).toInt().toString()
                        etMoney.setText(startIntegerPartSize)
                    } else {
                        when (startIntegerPartSize.length) {
                            4 -> {
                                tvMoneyTip.text = "千"
                            }
                            5 -> {
                                tvMoneyTip.text = "万"
                            }
                            6 -> {
                                tvMoneyTip.text = "十万"
                            }
                            7 -> {
                                tvMoneyTip.text = "百万"
                            }
                            else -> {
                                tvMoneyTip.text = ""
                            }
                        }
                    }

                } else {
                    ivMoneyTip.visibility = View.GONE
                    tvMoneyTip.visibility = View.GONE
                }
            }
        })

    }

    private fun numberClick(num: Int) {
        binding.apply {
            val str = etMoney.text?.toString() ?: ""
            // selectionStart can be -1 when the field has no selection, so the caret is clamped
            // into the text's range.
            val cursor = etMoney.selectionStart.coerceIn(0, str.length)

            // For example, "12" with the caret at 1 and num 5 gives "152", and the caret moves to
            // 2.
            val newStr: String = if (cursor < str.length) {
                val leftPart = str.substring(0, cursor)
                val rightPart = str.substring(cursor)
                leftPart + num.toString() + rightPart
            } else {
                str + num.toString()
            }
            etMoney.setText(newStr)
            val newCursor = (cursor + 1).coerceAtMost(newStr.length)
            etMoney.setSelection(newCursor)
        }

    }
    private fun transfer() {
        // An empty amount does nothing. Otherwise the loading dialog is shown and the layout
        // collapses to set1 before the delay; because the delay runs in lifecycleScope, it is
        // cancelled if the screen is destroyed.
        if (binding.etMoney.text.toString() != "") {
            lifecycleScope.launch {
                DialogHelper.WxLoading(context, false)
                changeTwo()
                //模拟加载
                delay(2000)
                //模拟加载结束
                pay()
            }
        }
    }

    private fun pay() {
        val name0 = tranName
        val temp1 = name0.takeLast(1)
        // This masking differs from replaceRealName. A 2-character name gives "*" plus its last
        // character, and any other length gives "**" plus the last character, so "Ann" becomes
        // "**n".
        val temp = if (name0.length - 1 == 1) {
            "*$temp1"
        } else {
            "**$temp1"
        }
        val temp2 = "向${name}($temp)转账"
        // The amount is read once here, and this same value is later passed to the status screen.
        val money = binding.etMoney.text.toString()
        DialogHelper.WxPay(
            context,
            temp2,
            money,
            object : DialogWxListener {
                // Confirming shows the loading dialog again and, 1800 ms later on the main looper,
                // opens WxPayStatusAct with the id, name and amount.
                override fun onSelect(position: Int) {
                    DialogHelper.WxLoading(context, false)
                    val mHandler = Handler(Looper.getMainLooper())
                    //模拟加载
                    mHandler.postDelayed({
                        //模拟加载结束
                        val bundle = Bundle()
                        // user_id stays -1 when no id came in the extras. The payee is the peer when I
                        // send; when the peer sends, it is me, shown by name.
                        bundle.putInt("user_id", if (isMeSend) user_id else -1)
                        // This is the display name, not the masked real name.
                        bundle.putString("name", name)
                        bundle.putString("money", money)
                        val intent = Intent(
                            this@WxTransferAct,
                            WxPayStatusAct::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }, 1800)
                }
            })
    }

    /**
     * This hands the amount, the remark and the display name back as a RESULT_OK result, then
     * closes the screen.
     */
    private fun sendMsg() {
        binding.apply {
            val money = etMoney.text.toString()
            val intent = Intent()
            intent.putExtra("money", money)
            intent.putExtra("remark", remark)
            intent.putExtra("name", name)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Reflection calls setShowSoftInputOnFocus(false) on etMoney so that focusing the field does
     * not raise the system keyboard. If the call fails, the exception is only printed and the
     * default keyboard behavior stays.
     */
    private fun forbidDefaultSoftKeyboard() {
        //设置不调用系统键盘
        try {
            val cls: Class<*> = EditText::class.java
            val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(binding.etMoney, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val REQUEST = 0x13
    }
}
