/*
 * Runs a mock transfer screen where the amount is typed on an on-screen number pad into a money
 * field that has the system keyboard turned off. The header shows the recipient's name and masked
 * real name. When isMeSend is true, the recipient is loaded through WxUserVM (getUser, then the
 * userLive observer). Otherwise it is read from the JSON stored in SP under "WX_APP_USER_INFO".
 * Tapping transfer shows a loading dialog, waits two seconds and opens the pay dialog, whose
 * selection starts WxPayStatusAct 1.8 seconds later. The screen finishes when a
 * "transfer_finish_send_msg" event arrives, returning money, remark and name as its result.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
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
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.limitName
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActTransferNewBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.util.HbInputFilter
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WxNewTransferAct : WxBaseAct() {
    companion object {
        const val REQUEST = 19
    }

    val binding: WxActTransferNewBinding by ActivityViewBinding(WxActTransferNewBinding::class.java, this)

    lateinit var set1: ConstraintSet
    lateinit var set2: ConstraintSet
    /**
     * Set to true by changeOne (money field tapped) and to false by changeTwo (background tapped
     * or transfer started).
     */
    var isShow = true


    /**
     * Picks the data source: true means a stored user looked up by id through WxUserVM, false
     * means the user info JSON kept in SP.
     */
    var isMeSend = false
    lateinit var userVM: WxUserVM
    /**
     * Stays -1 unless the extras supply "id". It is forwarded to WxPayStatusAct as "user_id".
     */
    var user_id = -1
    var name = ""
    var avatar = ""
    /**
     * Real name shown masked in the header and in the pay title. loadData falls back to the
     * display name when it is blank.
     */
    var tranName = ""
    /**
     * Transfer note entered in the popup and returned in the result as "remark".
     */
    var remark = ""
    /**
     * Assigned only in loadData when userLive emits a user, so the isMeSend branch of the name
     * editor depends on that having happened first.
     */
    lateinit var userBean: UserBean

    override fun initData() {
        userVM = ViewModelProvider(activity).get(WxUserVM::class.java)
        // Without extras, neither source is loaded and the header keeps its layout text.
        intent.extras?.let {
            isMeSend = it.getBoolean("isMeSend")
            user_id = it.getInt("id")
            if (isMeSend) {
                // The user arrives asynchronously through userLive, which initListener observes
                // and hands to loadData.
                userVM.getUser(user_id)
            } else {
                loadData(null)
            }
        }
        forbidDefaultSoftKeyboard()

        set1 = ConstraintSet()
        set2 = ConstraintSet()
        // set2 holds the constraints of the wx_act_transfer2 layout.
        set2.clone(this, R.layout.wx_act_transfer2)
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = ""
            vTitleLine.G()
        }
        binding.tvName.bold()
        val maxLength = 9999999
        // The filter receives the field itself and a limit of 9999999.
        binding.etMoney.filters = arrayOf(HbInputFilter(binding.etMoney, maxLength))
        // Focus puts a caret in the money field, because the number pad inserts and deletes at
        // selectionStart.
        binding.etMoney.requestFocus()

        // Animates the margin reset that follows.
        TransitionManager.beginDelayedTransition(binding.rlRoot)
        (binding.tvAddExplain.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
    }

    private fun changeOne() {
        isShow = true
        TransitionManager.beginDelayedTransition(binding.rlRoot)
    }

    private fun changeTwo() {
        isShow = false
        val transition = AutoTransition()
        transition.duration = 300
        TransitionManager.beginDelayedTransition(binding.rlRoot, transition)
    }

    override fun initListener() {
        binding.etMoney.click {
            changeOne()
            // The unit label is hidden whenever the tip icon is already gone, so it never shows on
            // its own.
            if (binding.ivMoneyTip.isGone) binding.tvMoneyLabel.isGone = true
            binding.llBottom.V()
        }
        binding.rlRoot.click {
            changeTwo()
            if (binding.ivMoneyTip.isGone) binding.tvMoneyLabel.isGone = true
        }
        binding.tvAddExplain.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm("", "添加转账说明", "", "") { input ->
                    remark = input
                    binding.tvExplain.text = remark
                    // An empty note hides the explanation text and drops the gap before the add
                    // link. Otherwise a 6dp margin separates the two.
                    if (remark == "") {
                        binding.tvExplain.G()
                        (binding.tvAddExplain.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                            0
                    } else {
                        binding.tvExplain.V()
                        (binding.tvAddExplain.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                            6f.dp.toInt()
                    }
                }.show()
        }

        binding.tvName.clickWithTrigger {
            XPopup.Builder(context)
                .asInputConfirm("", "修改真实姓名", "", "") { input ->
                    tranName = input
                    // A stored contact is saved through updateUser. Otherwise the SP JSON is
                    // round-tripped through WxAppUserInfoBean, so only realName changes and the
                    // other fields are kept.
                    if (isMeSend) {
                        userBean.tranName = input
                        userVM.updateUser(userBean)
                    } else {
                        val bean =
                            JSON.parseObject(
                                SP.getStr("WX_APP_USER_INFO") ?: "",
                                WxAppUserInfoBean::class.java
                            )
                        bean.realName = input
                        val new = JSON.toJSONString(bean)
                        SP.setStr(
                            "WX_APP_USER_INFO",
                            new
                        )
                    }

                    // Rebuilds the header with the new masked name, the same way loadData does.
                    binding.tvName.text =
                        name.limitName(10) + "(" + replaceRealName(tranName) + ")"
                }.show()
        }

        binding.tvTransfer.clickWithTrigger {
            transfer()
        }

        numberClickEvent()

        // Each user emitted by the VM refills the name, avatar and header.
        userVM.userLive.observe(this) {
            loadData(it)
        }
        // This event is the only way the screen returns a result and finishes.
        LiveEventBus.get<String>("transfer_finish_send_msg")
            .observe(this) {
                sendMsg()
            }
    }

    private fun loadData(user: UserBean?) {
        if (user == null) {
            //对方页面进来  加载自己的用户信息 显示真实姓名的数据
            val bean =
                JSON.parseObject(
                    SP.getStr("WX_APP_USER_INFO") ?: "",
                    WxAppUserInfoBean::class.java
                )
            name = bean.name
            avatar = bean.avatar
            tranName = bean.realName
            // A blank real name falls back to the display name, so the mask always has a character
            // to show.
            if (tranName.isEmpty()) {
                tranName = bean.name
            }
        } else {
            userBean = user
            //自己页面进来  加载对方的用户信息 显示备注 真实姓名的数据
            //考虑添加紧急情况，用户为设置真实姓名的时候，使用他的名字代替
            name = user.name
            avatar = user.avatar
            tranName = user.tranName
            if (TextUtils.isEmpty(tranName)) {
                tranName = name
            }
        }
        binding.ivAvatar.loadRound(avatar)
        // For example, with tranName "张三丰" the parentheses hold "**丰".
        binding.tvName.text = name.limitName(10) + "(" + replaceRealName(tranName) + ")"
    }

    /**
     * 只显示最后一个字，其余用 * 代替
     */
    private fun replaceRealName(realName: String): String {
        val builder = StringBuilder()
        // All but the last character become stars: "张三丰" gives "**丰". An empty name is
        // returned as it is, since substring(length - 1) has no character to take otherwise.
        if (realName.isEmpty()) return realName
        for (i in 0 until realName.length - 1) {
            builder.append("*")
        }
        builder.append(realName.substring(realName.length - 1))
        return builder.toString()
    }

    /**
     * 输入数字
     */
    private fun numberClickEvent() {
        binding.iv0.click { numberClick(0) }
        binding.iv1.click { numberClick(1) }
        binding.iv2.click { numberClick(2) }
        binding.iv3.click { numberClick(3) }
        binding.iv4.click { numberClick(4) }
        binding.iv5.click { numberClick(5) }
        binding.iv6.click { numberClick(6) }
        binding.iv7.click { numberClick(7) }
        binding.iv8.click { numberClick(8) }
        binding.iv9.click { numberClick(9) }
        binding.ivDelete.click {
            val lent = binding.etMoney.text.toString().length
            val position = binding.etMoney.selectionStart
            // Removes the character just before the caret. For "123" with the caret at 2, the
            // result is "13" with the caret at 1. An empty field or a caret at 0 does nothing.
            if (lent > 0 && position > 0 && position <= lent) {
                val text: String = binding.etMoney.text.toString()
                binding.etMoney.setText(
                    text.substring(0, position - 1) +
                            text.subSequence(position, lent)
                )
                binding.etMoney.setSelection(position - 1)
            }
        }
        binding.ivDian.click {
            val position = binding.etMoney.selectionStart
            val lent = binding.etMoney.text.toString().length
            // A caret inside the text inserts the dot there. Otherwise it is appended: "12"
            // becomes "12.", with the caret moved to the end.
            if (position < lent) {
                val text: String = binding.etMoney.text.toString()
                binding.etMoney.setText(
                    text.substring(0, position) + "." +
                            text.subSequence(position, lent)
                )
                binding.etMoney.setSelection(position + 1)
            } else {
                binding.etMoney.setText("${binding.etMoney.text}.")
                binding.etMoney.setSelection(binding.etMoney.text.toString().length)
            }
        }
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The leading 50 in "#50FFFFFF" is the alpha byte, so the transfer text is dimmed
                // white while the field is empty.
                if ((binding.etMoney.text.toString()).isNotEmpty()) {
                    binding.tvTransfer.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tvTransfer.setTextColor(Color.parseColor("#50FFFFFF"))
                }
                val num: String = binding.etMoney.text.toString()
                // The tip appears only for inputs longer than three characters that don't start
                // with "0". The unit comes from the digits of the integer part: "1234.5" becomes
                // 1234, four digits, so "千". "123.4" has three integer digits and gets an empty
                // label.
                if (num.length > 3 && !num.startsWith("0")) {
                    binding.ivMoneyTip.visibility = View.VISIBLE
                    binding.tvMoneyLabel.visibility = View.VISIBLE
                    var str = BigDecimal(num).toInt().toString()
                    // For "12345678", the last digit is dropped to give "1234567". setText then
                    // re-runs this watcher with seven digits, which sets "百万".
                    if (str.length > 7) {
                        // 整数部分超过 7 位时去掉最后一位
                        str = str.substring(0, str.length - 1)
                        str = BigDecimal(str).toInt().toString()
                        binding.etMoney.setText(str)
                    } else {
                        when (str.length) {
                            4 -> {
                                binding.tvMoneyLabel.text = "千"
                            }
                            5 -> {
                                binding.tvMoneyLabel.text = "万"
                            }
                            6 -> {
                                binding.tvMoneyLabel.text = "十万"
                            }
                            7 -> {
                                binding.tvMoneyLabel.text = "百万"
                            }
                            else -> {
                                binding.tvMoneyLabel.text = ""
                            }
                        }
                    }
                } else {
                    binding.ivMoneyTip.visibility = View.GONE
                    binding.tvMoneyLabel.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Inserts the digit at the caret and moves the caret past it. For "15" with the caret at 1,
     * pressing 0 gives "105" with the caret at 2.
     */
    private fun numberClick(num: Int) {
        val text = binding.etMoney.text.toString()
        // selectionStart can be -1 when the field has no selection, so it is clamped into the text
        // range.
        val currentIndex = binding.etMoney.selectionStart.coerceIn(0, text.length)
        val builder = StringBuilder()
        builder.append(text.substring(0, currentIndex))
        builder.append(num)
        if (currentIndex < text.length) {
            builder.append(text.substring(currentIndex, text.length))
        }
        val newText = builder.toString()
        // setText passes the new text through the field's filter and the text watcher above.
        binding.etMoney.setText(newText)
        binding.etMoney.setSelection((currentIndex + 1).coerceIn(0, newText.length))
    }

    private fun transfer() {
        // An empty amount makes the transfer button do nothing.
        if (binding.etMoney.text.toString() == "") return
        // The coroutine runs in lifecycleScope, so the two-second wait is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            DialogHelper.WxLoading(context, false)//显示加载框
            changeTwo()
            delay(2000L)
            pay()
        }
    }

    /**
     * 输入支付密码
     */
    private fun pay() {
        var nn: String
        // A two-character name gets one star and a name of any other length gets two, followed by
        // the last character: "张三" gives "*三" and "张三丰" gives "**丰".
        nn = if (tranName.length - 1 == 1) {
            "*" + tranName.substring(tranName.length - 1)
        } else {
            "**" + tranName.substring(tranName.length - 1)
        }
        val title = "向${name}(${nn})转账"
        val money = binding.etMoney.text.toString()
        DialogHelper.WxPay(
            context,
            title,
            money,
            object : DialogWxListener {
                // Any position reported by the pay dialog leads to the same path: a loading
                // dialog, then WxPayStatusAct after 1.8 seconds with user_id and money. This
                // screen stays open.
                override fun onSelect(position: Int) {
                    DialogHelper.WxLoading(context, false)//显示加载框
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val bundle = Bundle()
                        bundle.putInt("user_id", user_id)
                        bundle.putString("money", money)
                        val intent = Intent(this@WxNewTransferAct, WxPayStatusAct::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }, 1800L)

                }

            },
        )
    }

    /**
     * 转账成功
     */
    private fun sendMsg() {
        // Reads the field at the moment the event arrives, so the result carries whatever amount
        // it holds then.
        val money = binding.etMoney.text.toString()
        val intent = Intent()
        intent.putExtra("money", money)
        intent.putExtra("remark", remark)
        intent.putExtra("name", name)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 禁止金额输入框弹出系统软键盘
     */
    private fun forbidDefaultSoftKeyboard() {
        // Calls setShowSoftInputOnFocus(false) on the money field by reflection. Any exception is
        // printed, and the field keeps its default keyboard behaviour.
        try {
            val cls = EditText::class.java
            val setShowSoftInputOnFocus: Method = cls.getMethod(
                "setShowSoftInputOnFocus",
                *arrayOf<Class<*>?>(java.lang.Boolean.TYPE)
            )
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(binding.etMoney, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
