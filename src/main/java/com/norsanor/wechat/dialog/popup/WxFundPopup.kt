/*
 * Lets the user edit the fund amount and rate in the saved app user profile. On confirm it reads
 * the JSON string under WX_APP_USER_INFO, parses it into WxAppUserInfoBean, overwrites fund and
 * fundRate, and writes it back under the same key. It then calls onSelect(0) and dismisses.
 */
package com.norsanor.wechat.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.click
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.dialog.DialogWxListener
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WxFundPopup(context: Context, val listener: DialogWxListener) : CenterPopupView(context) {

    lateinit var tv_cancel: TextView
    lateinit var tv_confirm: TextView
    lateinit var etMoney: EditText
    lateinit var etRate: EditText

    override fun getImplLayoutId(): Int = R.layout.popup_wx_fund

    override fun onCreate() {
        super.onCreate()
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        etMoney = findViewById(R.id.etMoney)
        etRate = findViewById(R.id.etRate)
        tv_cancel.click { dismiss() }
        tv_confirm.click {
            val str = SP.getStr("WX_APP_USER_INFO")
            val bean = JSON.parseObject(str ?: "", WxAppUserInfoBean::class.java)
            // Stored as raw text with no numeric check; typing 1000 and 3.5 saves the strings
            // "1000" and "3.5".
            bean.fund = etMoney.text.toString()
            bean.fundRate = etRate.text.toString()
            SP.setStr("WX_APP_USER_INFO", JSON.toJSONString(bean))
            // Runs after setStr, so anything reading the key in response sees the new values.
            listener.onSelect(0)
            dismiss()
        }
    }

}
