/*
 * Runs the screen for sending a red packet. initView sets up fonts, an amount filter, the custom
 * keyboard and the send button. initListener connects the amount field, the keyboard and the send
 * button. Each edit of the amount updates the field width, the over-200 warning colors and a
 * two-decimal preview. Sending waits 1800 ms, shows a pay dialog via pay(), then waits another
 * 1800 ms and returns the amount and remark to the caller as an activity result.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActSendRedpacketsBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.util.HbInputFilter
import com.norsanor.wechat.view.WxRedKeyboard
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.util.Locale

/**
 * Des：发红包界面
 */
class WxHongBaoAct : WxBaseAct() {

    val binding: WxActSendRedpacketsBinding by ActivityViewBinding(WxActSendRedpacketsBinding::class.java, this)
    /**
     * Created in initView. initListener and onDestroy both use it, so reaching them before
     * initView throws Kotlin's UninitializedPropertyAccessException.
     */
    lateinit var keyboard: WxRedKeyboard

    companion object{
        const val REQUEST= 18
    }

    override fun initData() {

    }

    override fun initView() {

        binding.titleBar .apply {
            tvTitle.text = "发红包"
            tvTitle.bold()
            ivMore.V()
        }

        val typeface1 = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.tvMoneyShow.typeface = typeface1
        val typeface2 = Typeface.createFromAsset(assets, "font/WeChatSansStd-Regular.ttf")
        binding.etMoney.typeface = typeface2
        // Assigning the filters array replaces any filters declared in the layout, so
        // HbInputFilter is the only filter on the amount field.
        binding.etMoney.filters =
            arrayOf<InputFilter>(HbInputFilter(binding.etMoney, 99999))

        // Uses the custom keyboard for amount entry instead of the system input method, which the
        // focus listener hides.
        keyboard = WxRedKeyboard(context, window.decorView, binding.etMoney, false)
        keyboard.setKeyGary()
        binding.tvSendMoney.setTextColor(appColor(R.color.send_money_tv))
        binding.tvSendMoney.setBackgroundResource(R.drawable.shape_send_money)

        binding.rlMain.clickWithTrigger {
            keyboard.dismiss()
        }
    }

    override fun initListener() {

        binding.etMoney.addTextChangedListener (object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty input hides the unit and previews "0.00". The limit check truncates toward
            // zero. For example, "250.5" becomes 250, which is over 200, so the views turn red.
            // "200.99" becomes 200, which is not over 200, so they stay black.
            override fun afterTextChanged(s: Editable?) {
                var data = s.toString()
                binding.tvUnit.V()
                if (TextUtils.isEmpty(data)){
                    binding.tvUnit.G()
                    data="0.00"
                }
                //改变EditText的宽度
                resizeEditText(binding.etMoney)

                try {
                    if (data.toDouble().toInt()>200){
                        binding.tvHint.V()
                        binding.etMoney.setTextColor(appColor(R.color.red_packets_bg))
                        binding.tvUnit.setTextColor(appColor(R.color.red_packets_bg))
                        binding.tvMoney.setTextColor(appColor(R.color.red_packets_bg))
                    } else {
                        binding.tvHint.G()
                        binding.etMoney.setTextColor(appColor(R.color.wechat_text_black))
                        binding.tvUnit.setTextColor(appColor(R.color.wechat_text_black))
                        binding.tvMoney.setTextColor(appColor(R.color.wechat_text_black))
                    }
                }catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // Formats with the device locale, so 12.5 shows as "12.50", or as "12,50" in
                // locales that use a decimal comma.
                binding.tvMoneyShow.text = String.format(Locale.getDefault(), "%.2f",data.toDouble())
            }

        })

        // Acts only after the first window focus, because isUiCreated becomes true in
        // onWindowFocusChanged. Gaining focus closes the system soft keyboard so only the custom
        // keyboard remains.
        binding.etMoney.setOnFocusChangeListener { v, hasFocus ->
            if (isUiCreated) keyboard.refreshKeyboardOutSideTouchable(!hasFocus)

            if (hasFocus){
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken, 0
                )
                binding.tvBottomTip2.V()
            }
        }

        binding.etMoney.clickWithTrigger {
            keyboard.show()
            keyboard.setPointText(".")
        }

        // Hides the tip that gaining focus showed, so the tip is visible only while the keyboard
        // is open.
        keyboard.setOnDismissListener { binding.tvBottomTip2.G() }

        // Tapping anywhere in the amount row moves focus to the field as well as opening the
        // keyboard.
        binding.rlMoney.clickWithTrigger {
            binding.etMoney.requestFocus()
            keyboard.show()
            keyboard.setPointText(".")
        }

        // Empty input shows a toast. Values whose integer part is over 200 return silently. Input
        // that does not parse as a number is logged, and sending continues.
        binding.tvSendMoney.clickWithTrigger {
            if (TextUtils.isEmpty(binding.etMoney.text.toString())){
               toast("金额不能为0")
                return@clickWithTrigger
            }
            try {
                // Uses the same truncated 200 limit as the text watcher, read from the raw input
                // rather than the locale-formatted preview.
                if (binding.etMoney.text.toString().toDouble().toInt()>200){
                    //超出200不让点击
                    return@clickWithTrigger
                }
            }catch (e: NumberFormatException) {
               e.printStackTrace()
            }
            keyboard.dismiss()
            DialogHelper.WxLoading(context,false)
            // The handler binds to the looper of the thread running this click handler, and pay()
            // runs 1800 ms after a non-cancelable loading dialog appears.
            val handler = Handler()
            handler.postDelayed( {pay()}, 1800)
        }

    }

    /**
     * Sets the width to the measured text width plus left and right padding, so the field hugs its
     * digits. When the text is empty, the width goes back to wrap_content.
     */
    internal fun resizeEditText(editText: EditText) {
        val str = editText.text.toString()
        if (str.isNotEmpty()) {
            val textLength =
                editText.paint.measureText(str) + editText.paddingLeft + editText.paddingRight
            val params = editText.layoutParams
            params.width = textLength.toInt()
            editText.requestLayout()
        } else {
            val params = editText.layoutParams
            params.width =ViewGroup.LayoutParams.WRAP_CONTENT
            editText.requestLayout()
        }
    }

    /**
     * Reads the amount and remark when the pay dialog opens, not when the option is selected. The
     * default remark replaces an empty one only after selection, inside the delayed block.
     */
    internal fun pay() {
        val money = binding.etMoney.text.toString()
        var msg = binding.etMsg.text.toString()
        if (money.isEmpty()) {
            toast("红包不能为空")
            return
        }

        DialogHelper.WxPay(context, "微信红包", money.toMoney(),object : DialogWxListener {
            override fun onSelect(position: Int) {
                DialogHelper.WxLoading(context,true)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (msg == "") {
                        msg = "恭喜发财，大吉大利"
                    }
                    // The caller receives the raw amount text under "money" and the remark under
                    // "remark", with RESULT_OK.
                    val it = Intent()
                    it.putExtra("money", money)
                    it.putExtra("remark", msg)
                    setResult(RESULT_OK, it)
                    finish()
                },1800)
            }
        })
    }

    /**
     * Becomes true on the first window focus change, whether focus is gained or lost, and is never
     * reset.
     */
    var isUiCreated = false
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        isUiCreated = true
    }

    override fun onDestroy() {
        // Releases the keyboard before the base class finishes destruction.
        keyboard.releaseResources()
        super.onDestroy()
    }
}
