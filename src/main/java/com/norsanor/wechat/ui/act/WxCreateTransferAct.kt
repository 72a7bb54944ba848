/*
 * Collects a transfer amount, a direction, a payee and two picked times, then builds a MsgBean and
 * hands it to WxTransferStatusAct. initView sets up the amount field, and initListener wires the
 * watcher and click handlers. toTime writes the picked values into startTime and endTime and shows
 * them as labels. The create button checks the labels and fields, builds the bean and a Bundle,
 * starts the status screen and finishes this one.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.wxTransTime
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActTransferAccountsInfoBinding
import com.norsanor.wechat.util.HbInputFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/**
 * 创建余额转账记录页面
 */
class WxCreateTransferAct : WxBaseAct() {

    val binding: WxActTransferAccountsInfoBinding by ActivityViewBinding(WxActTransferAccountsInfoBinding::class.java, this)

    /**
     * Value returned by the picker for 转账时间; it stays 0 until one is chosen and becomes
     * MsgBean.time.
     */
    private var startTime: Long = 0

    /**
     * Value returned by the picker for 收款时间; it stays 0 until chosen and is written unquoted as
     * time_get in the message JSON.
     */
    private var endTime: Long = 0

    companion object {
        const val REQUEST = 18
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "创建转账详情"
        binding.titleBar.tvTitle.bold()
        binding.titleBar.ivMore.V()
        //加载自定义字体
        val typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Regular.ttf")
        binding.etMoney.typeface = typeface
        // HbInputFilter gets the field itself and the bound 99999, and it runs on each edit before
        // the TextWatcher below sees the result.
        binding.etMoney.filters = arrayOf(HbInputFilter(binding.etMoney, 99999))
    }

    override fun initListener() {
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text becomes "0.00" so the parse cannot fail on it. The field is resized on
            // every change. If the integer part is over 100000, for example 123456.5 gives 123456,
            // the text is reset to 99999 with the cursor at the end. That setText runs this
            // callback again, but 99999 is not over the limit, so it does not loop. Text like "."
            // throws, the exception is caught and the text is left as is.
            override fun afterTextChanged(s: Editable?) {
                var content: String = s.toString()
                if (TextUtils.isEmpty(content)) {
                    content = "0.00"
                }
                resizeEditText(binding.etMoney)
                try {
                    val value = content.toDouble()
                    if (value.toInt() > 100000) {
                        binding.etMoney.setText("99999")
                        binding.etMoney.setSelection("99999".length)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        })

        // Focusing the amount field hides the soft keyboard for its window.
        binding.etMoney.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }

        // isSelected holds the current direction and flips after each click. Starting unselected,
        // the first click shows 转出 and calls V on the payee row. tvType's text is what the create
        // button later reads as the direction.
        binding.rlType.clickWithTrigger {
            if (binding.rlType.isSelected) {
                binding.tvType.text = "转入"
                binding.rlUser.G()
            } else {
                binding.tvType.text = "转出"
                binding.rlUser.V()
            }
            binding.rlType.isSelected = !binding.rlType.isSelected
        }
        binding.rlChangeInto.clickWithTrigger {
            toTime("转账时间")
        }
        binding.rlCollectMoney.clickWithTrigger {
            toTime("收款时间")
        }
        // Checks run in order and the first failure shows a toast and returns before any bean is
        // built.
        binding.tvCreateInfo.clickWithTrigger {
            val money = binding.etMoney.text.toString()
            val remark = binding.tvType.text.toString()
            val name = binding.etUser.text.toString()
            val changeTime = binding.tvTransferStartTime.text.toString()
            val collectTime = binding.tvCollectEndTime.text.toString()
            if (TextUtils.isEmpty(money)) {
                toast("转账金额不能为0")
                return@clickWithTrigger
            }

            // A payee is required only for the 转出 direction.
            if (remark == "转出" && TextUtils.isEmpty(name)) {
                toast("请输入收款人")
                return@clickWithTrigger
            }

            // The time labels are set only by toTime's callback, so empty text means that picker
            // was never used.
            if (TextUtils.isEmpty(changeTime)) {
                toast("请选择转账时间")
                return@clickWithTrigger
            }

            if (TextUtils.isEmpty(collectTime)) {
                toast("请选择收款时间")
                return@clickWithTrigger
            }
            LogUtils.i("way", "remark = $remark")

            val msgBean = MsgBean().apply {
                avatar = "1"
                black = 0
                chatId = -1
                check = false
                conversationId = 7
                extra = ""
                meSend = 0
                msgType = 6
                // For 转出 the typed payee is used; otherwise a fixed name is used.
                this.name = if (remark == "转出") {
                    name
                } else {
                    "微拼图"
                }
                receive = 1
                time = startTime
                // The JSON is built by string interpolation. money is the raw field text and name
                // is etUser's text whichever direction is chosen.
                msg = "{\"save_path\":\"零钱余额\",\"money\":\"${binding.etMoney.text}\",\"time_get\":${endTime},\"name\":\"${name}\",\"remark\":\"\"}"
            }
            val bundle = Bundle().apply {
                putParcelable("data", msgBean)
                // isMe is added only for 转入, and type is always 1.
                if (remark != "转出") {
                    putBoolean("isMe", true)
                }
                putInt("type", 1)
            }
            startActivity(Intent(this, WxTransferStatusAct::class.java).apply {
                putExtras(bundle)
            })
            // Finishing means going back from the status screen skips this form.
            finish()
        }
    }

    /**
     * The title both labels the dialog and chooses the target. Only the exact 转账时间 writes
     * startTime, and any other title writes endTime.
     */
    private fun toTime(title: String = "转账时间") {
        //时间选择器
        val dialogFragment = CardDatePickerDialog.builder(getContext())
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(true)
            .setLabelText("年", "月", "日", "时", "分", "秒")
            .setOnChoose {
                if (title == "转账时间") {
                    startTime = it
                    binding.tvTransferStartTime.text = wxTransTime(startTime)
                } else {
                    endTime = it
                    binding.tvCollectEndTime.text = wxTransTime(endTime)
                }
            }
            .build()
        dialogFragment.show()
    }

    /**
     * Width is the measured text width plus left and right padding. For example, 120px of text
     * with 10px padding on each side gives 140. Empty text falls back to WRAP_CONTENT.
     * requestLayout is needed because changing the params object alone does not re-measure the
     * view.
     */
    private fun resizeEditText(editText: EditText) {
        val text: String = editText.text.toString()
        if (text.isNotEmpty()) {
            val width: Float = editText.paint
                .measureText(text) + editText.paddingLeft + editText.paddingRight
            val params = editText.layoutParams
            params.width = width.toInt()
            editText.requestLayout()
        } else {
            val params = editText.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            editText.requestLayout()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
