/*
 * Lets the user compose a group red packet and hands its amount, message, count and type back to
 * the calling activity. start opens it for a result with the group size, which initData reads and
 * which caps the packet count. Two WxKeyboard pads feed the amount and count fields, and text
 * watchers keep the displayed total in step with both, using hbType to decide whether the typed
 * amount is the total or one packet's amount. Sending checks the inputs, shows a loading dialog,
 * then after a delay opens the pay dialog; confirming it sets RESULT_OK with the extras and
 * finishes.
 */
package com.norsanor.wechat.ui.act.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActGroupSendHbBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.util.HbInputFilter
import com.norsanor.wechat.view.WxKeyboard
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * 发红包
 */
class WxGroupHongbaoAct : WxBaseAct() {

    val binding: WxActGroupSendHbBinding by ActivityViewBinding(
        WxActGroupSendHbBinding::class.java,
        this
    )

    /**
     * Member count from the "size" extra, 0 if absent; the send check rejects any count above it,
     * so with 0 no count can pass.
     */
    var size = 0

    /**
     * Both pads are lateinit and assigned in initView, so the listeners and onDestroy depend on
     * initView having run first.
     */
    lateinit var keyboard: WxKeyboard

    lateinit var keyboardForNum: WxKeyboard

    /**
     * Stays false until the window first gains focus; until then the focus listeners skip
     * refreshKeyboardOutSideTouchable.
     */
    var isUiCreated = false

    //红包类型
    var hbType = RANDOW

    override fun initData() {
        size = intent.getIntExtra("size", 0)
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "发红包"
            tvTitle.bold()
            ivMore.V()
        }
        binding.tvBottomTip.text = "可直接使用收到的零钱发红包"
        binding.tvManNum.text = "本群共${size}人"
        binding.tvMoneyShow.typeface =
            Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.etMoney.typeface =
            Typeface.createFromAsset(assets, "font/WeChatSansStd-Regular.ttf")

        binding.etMoney.filters = arrayOf(HbInputFilter(binding.etMoney, 200))

        keyboard = WxKeyboard(context, window.decorView, binding.etMoney, false)
        keyboardForNum = WxKeyboard(context, window.decorView, binding.etNum, false)
        keyboard.setKeyGary()

        binding.tvSendMoney.setTextColor(appColor(R.color.send_money_tv))
        binding.tvSendMoney.setBackgroundResource(R.drawable.shape_send_money)
    }

    override fun initListener() {
        val moneyWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes tvMoneyShow from etMoney, treating an empty field as 0.00. In random mode
            // the typed amount is the total and is only formatted, e.g. "12.5" shows 12.50;
            // otherwise it is one packet's amount times etNum, rounded HALF_UP, e.g. 1.005 × 3 =
            // 3.015 shows 3.02.
            override fun afterTextChanged(s: Editable?) {
                var string = s.toString()
                if (TextUtils.isEmpty(string)) {
                    string = "0.00"
                }
                if (hbType == RANDOW) {
                    //拼手气
                    binding.tvMoneyShow.text =
                        String.format(Locale.getDefault(), "%.2f", string.toDouble())
                } else {
                    var num = binding.etNum.text.toString()
                    // An empty count is read as zero, so the normal-mode total shows 0.00 until a
                    // count is typed.
                    if (num == "") {
                        num = "0"
                    }
                    val bigDecimalA = BigDecimal(string)
                    val bigDecimalB = BigDecimal(num)
                    binding.tvMoneyShow.text =
                        bigDecimalA.multiply(bigDecimalB).setScale(2, RoundingMode.HALF_UP)
                            .toString()
                }
            }
        }
        binding.etMoney.addTextChangedListener(moneyWatcher)
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Count edits re-run the amount watcher on the current amount so the normal-mode
                // total follows the count; in random mode the shown value does not change.
                moneyWatcher.afterTextChanged(binding.etMoney.text)
            }
        })

        binding.etMoney.setOnFocusChangeListener { v, hasFocus ->
            if (isUiCreated) {
                // The pad's outside-touchable state is set to the opposite of the field's focus.
                keyboard.refreshKeyboardOutSideTouchable(!hasFocus)
            }
            if (hasFocus) {
                // Hides the system soft keyboard so this field is fed only by the custom pad.
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)

                binding.tvBottomTip2.V()
            }
        }

        binding.etMoney.clickWithTrigger {
            keyboard.show()
            // The money pad gets "." as its point text, while the count pad below gets an empty
            // one; the count is later parsed with toInt.
            keyboard.setPointText(".")
        }

        // Dismissing either pad calls G on tvBottomTip2, undoing the V call made when a field
        // gains focus.
        keyboard.setOnDismissListener {
            binding.tvBottomTip2.G()
        }
        keyboardForNum.setOnDismissListener {
            binding.tvBottomTip2.G()
        }

        binding.etNum.setOnFocusChangeListener { v, hasFocus ->
            if (isUiCreated) {
                keyboardForNum.refreshKeyboardOutSideTouchable(!hasFocus)
            }
            if (hasFocus) {
                val inputManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)

                binding.tvBottomTip2.V()
            }
        }

        binding.etNum.clickWithTrigger {
            keyboardForNum.show()
            keyboardForNum.setPointText("")
        }

        binding.tvSendMoney.clickWithTrigger {
            // Checks run in order and stop at the first failure: amount at least 0.01, then count
            // within 1..size, then the amount limit.
            if (TextUtils.isEmpty(binding.etMoney.text.toString())
                || binding.etMoney.text.toString().toDouble() < 0.01
            ) {
                toast("请输入正确的红包金额")
                return@clickWithTrigger
            }
            if (TextUtils.isEmpty(binding.etNum.text.toString())
                || binding.etNum.text.toString().toInt() > size
                || binding.etNum.text.toString().toInt() <= 0
            ) {
                toast("红包数量应在1-$size")
                return@clickWithTrigger
            }

            val number = binding.etNum.text.toString().toInt()
            val money = binding.etMoney.text.toString().toDouble()
            // Compares the typed amount with 200 per packet, e.g. count 5 and amount 1001 fails
            // with a limit of 1000.
            if (money > number * 200) {
                toast("总金额应不大于${200 * number}元")
                return@clickWithTrigger
            }

            // Pads are dismissed before the loading dialog, and pay runs 1800 ms later on the main
            // looper.
            keyboard.dismiss()
            keyboardForNum.dismiss()
            DialogHelper.WxLoading(context, false)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ this.pay() }, 1800)
        }

        binding.llChangeType.clickWithTrigger {
            // Only positions 0 and 1 change hbType; position 2 just shows a toast and keeps the
            // current type and fields.
            XPopup.Builder(context)
                .asBottomList(
                    "", arrayOf("拼手气红包", "普通红包", "专属红包")
                ) { position, text ->
                    when (position) {
                        0 -> {
                            binding.tvType.text = text
                            hbType = position
                            binding.ivLabel.V()
                            binding.tvMoney.text = "总金额"
                            binding.tvMoney.setPadding(0, 0, 0, 0)
                            // Clearing the amount fires the money watcher, which resets the shown
                            // total to 0.00 under the new type.
                            binding.etMoney.setText("")
                        }
                        1 -> {
                            binding.tvType.text = text
                            hbType = position
                            binding.ivLabel.G()
                            binding.tvMoney.text = "单个金额"
                            // The per-packet label is indented by 10dp, while random mode resets
                            // the padding to zero.
                            binding.tvMoney.setPadding(10f.dp.toInt(), 0, 0, 0)
                            binding.etMoney.setText("")
                        }
                        else -> {
                            toast("尽请期待")
                        }
                    }
                }.show()


        }
    }

    /**
     * Shows the pay dialog for the amount; choosing an option in it shows loading and, 1800 ms
     * later, returns the result and closes.
     */
    fun pay() {
        // These values are read when the pay dialog opens, so later edits do not reach the result.
        // 普通红包: etMoney holds one packet's amount; the packet carries the total (amount × count, HALF_UP).
        val money = if (hbType == NORMAL) BigDecimal(binding.etMoney.text.toString()).multiply(BigDecimal(binding.etNum.text.toString()))
            .setScale(2, RoundingMode.HALF_UP).toString() else binding.etMoney.text.toString()
        var msg = binding.etMsg.text.toString()
        val number = binding.etNum.text.toString()
        DialogHelper.WxPay(
            context,
            "微信红包",
            money.toMoney(),
            object : DialogWxListener {
                override fun onSelect(position: Int) {
                    DialogHelper.WxLoading(this@WxGroupHongbaoAct.context, true)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // An empty message falls back to the default blessing before it is
                        // returned as "remark".
                        if (msg == "") {
                            msg = "恭喜发财，大吉大利"
                        }
                        val intent = Intent()
                        // money is a String, number an Int and hbType is RANDOW or NORMAL, since
                        // no other value is ever assigned to it.
                        intent.putExtra("money", money)
                        intent.putExtra("remark", msg)
                        intent.putExtra("number", number.toInt())
                        intent.putExtra("hbType", hbType)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }, 1800)

                }
            })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Set on every focus change, including loss, but it is never cleared, so only the first
        // change matters.
        isUiCreated = true
    }

    override fun onDestroy() {
        // Both pads were built on this window's decor view, so their resources are released before
        // the activity is torn down.
        keyboard.releaseResources()
        keyboardForNum.releaseResources()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code passed to startActivityForResult, which callers match when reading the
         * returned extras.
         */
        const val REQUEST = 24

        /**
         * Values of hbType, equal to the list positions handled in the llChangeType popup.
         */
        const val RANDOW = 0
        const val NORMAL = 1

        /**
         * context must be an Activity: it is cast and used for startActivityForResult, so any
         * other Context throws ClassCastException.
         */
        fun start(context: Context, size: Int) {
            val bundle = Bundle()
            bundle.putInt("size", size)
            val intent = Intent(context as Activity, WxGroupHongbaoAct::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, REQUEST)
        }
    }
}
