/*
 * Builds the red-packet entry screen, in which the user types an amount and an optional remark and
 * then opens WxHongBaoGetAct. initView styles the title bar and the money field, and it attaches
 * HbInputFilter to that field. initListener wires the money field and two buttons. Each edit
 * resizes the field to fit its text and caps the whole-number part at 200. Each button packs the
 * amount and remark into a MsgBean, passes it with a type of 1 or 2, and closes this screen.
 */
package com.norsanor.wechat.ui.act

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.makeVisible
import com.norsanor.core.ext.toast
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActRedPacketsDetailsBinding
import com.norsanor.wechat.util.HbInputFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 *  微信红包-页面
 */

@SuppressLint("Registered")
class WxHBsAct : WxBaseAct() {

    /**
     * The binding is created lazily through the ActivityViewBinding delegate, so views are reached
     * only after the base class has set up the layout.
     */
    val binding: WxActRedPacketsDetailsBinding by ActivityViewBinding(WxActRedPacketsDetailsBinding::class.java, this)

    /**
     * This flag is set after the first window focus change and is never cleared here.
     */
    var isUiCreated = false


    override fun initData() {
    }

    override fun initView() {

        with(binding) {

            titleBar.run {
                tvTitle.text = "微信红包"
                tvTitle.bold()
                ivMore.makeVisible()
            }
            //创建字体
            val typeFace = Typeface.createFromAsset(
                assets,
                "font/WeChatSansStd-Regular.ttf"
            )
            //设置字体
            etMoney.typeface = typeFace
            //输入框小数限制
            etMoney.filters = arrayOf<InputFilter>(HbInputFilter(etMoney, 99999))
        }

    }

    override fun initListener() {

        with(binding) {

            etMoney.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // content falls back to "0.00" only for parsing and is never written back, so an
                // empty field stays empty. For example, "250.5" parses to 250, which is above 200,
                // so the text becomes "200" and the cursor moves to its end. The setText call runs
                // this watcher again, but 200 is not above 200, so it stops there. "200.99"
                // truncates to 200 and is kept.
                override fun afterTextChanged(s: Editable?) {
                    var content: String = s.toString()
                    if (TextUtils.isEmpty(content)) {
                        content = "0.00"
                    }
                    // The resize runs on the text before any clamp, and the re-entrant call after
                    // setText resizes the field again for "200".
                    resizeEditText(etMoney)
                    try {
                        if (content.toDouble().toInt() > 200) {
                            etMoney.setText("200")
                            etMoney.setSelection(3)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            })

            // Hides the soft keyboard whenever the money field gains focus, with no flags passed.
            etMoney.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val im: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    im.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }

            // Shares its flow with the send button below and differs only in putting type 1 into
            // the bundle.
            btnRedPacketsReceive.clickWithTrigger {
                // An empty field is rejected here, but text such as "0" passes through.
                if (TextUtils.isEmpty(etMoney.text.toString())) {
                    toast("金额不能为0")
                    return@clickWithTrigger
                }
                // When the remark is blank, a default blessing takes its place.
                val str: String = if (etRedPacketsMessage.text.toString().isNotEmpty()) {
                    binding.etRedPacketsMessage.text.toString()
                } else {
                    "恭喜发财，大吉大利"
                }
                LogUtils.i("way", "remark = $str")
                // Apart from msg, every field gets a fixed value, so only the amount and the
                // remark differ between launches.
                val bean = MsgBean()
                bean.avatar = "1"
                bean.black = 0
                bean.chatId = -1
                bean.check = false
                bean.conversationId = 7
                bean.meSend = 1
                bean.msgType = 5
                bean.name = "微拼图"
                bean.receive = 0
                bean.extra = "{\"getName\":\"微拼图\",\"getAvatar\":\"1\"}"
                // msg puts the amount, as typed, and the remark into a JSON-shaped string under
                // the keys "money" and "remark".
                bean.msg = "{\"money\":\"" + binding.etMoney.text + "\",\"remark\":\"" + str + "\"}"
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putParcelable("data", bean)
                bundle.putString("intoName", "微拼图")
                val intent = Intent(this@WxHBsAct, WxHongBaoGetAct::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                // finish closes this screen, so going back from WxHongBaoGetAct skips it.
                finish()
            }
            //发红包
            btnRedPacketsSend.clickWithTrigger {
                if (TextUtils.isEmpty(etMoney.text.toString())) {
                    toast("金额不能为0")
                    return@clickWithTrigger

                }
                var str: String = etRedPacketsMessage.text.toString()
                if (str.isEmpty()) {
                    str = "恭喜发财，大吉大利"
                }
                val bean = MsgBean()
                bean.avatar = "1"
                bean.black = 0
                bean.chatId = -1
                bean.check = false
                bean.conversationId = 7
                bean.meSend = 1
                bean.msgType = 5
                bean.name = "微拼图"
                bean.receive = 0
                bean.extra = "{\"getName\":\"微拼图\",\"getAvatar\":\"1\"}"
                bean.msg = "{\"money\":\"" + binding.etMoney.text + "\",\"remark\":\"" + str + "\"}"
                val bundle = Bundle()
                // Type 2 marks a launch from the send button, and type 1 marks a launch from the
                // receive button.
                bundle.putInt("type", 2)
                bundle.putParcelable("data", bean)
                bundle.putString("intoName", "微拼图")
                val intent =
                    Intent(this@WxHBsAct, WxHongBaoGetAct::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The width is the measured text width plus left and right padding, truncated to whole pixels.
     * An empty field falls back to WRAP_CONTENT.
     */
    private fun resizeEditText(editText: EditText) {
        val text = editText.text.toString()
        if (text.isNotEmpty()) {
            val paint = editText.paint
            val desiredTextWidth = paint.measureText(text) + editText.paddingLeft + editText
                .paddingRight

            val layoutParams = editText.layoutParams
            layoutParams.width = desiredTextWidth.toInt()

            // Changing layoutParams in place has no effect until requestLayout is called.
            editText.requestLayout()
        } else {
            editText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            editText.requestLayout()
        }
    }


    /**
     * This runs on both gaining and losing focus, so isUiCreated becomes true either way.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        isUiCreated = true
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        const val REQUEST = 0x12
    }
}
