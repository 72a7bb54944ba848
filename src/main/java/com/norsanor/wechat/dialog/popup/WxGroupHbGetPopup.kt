/*
 * Shows a bottom sheet for taking part of a group red packet. The packet is parsed from data.msg
 * and the receipts so far from data.extra, and the sheet shows the packets left and the group
 * size. The typed amount is checked against both as it changes. On confirm, the amount and the
 * switch state go to the listener as one JSON string, then the sheet closes. All views are looked
 * up in onCreate, so the lateinit fields can only be used after it runs.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.G
import com.norsanor.core.ext.click
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.GroupHongBaoBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.ReceiveHongBaoBean
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.widget.SwitchButton
import com.lxj.xpopup.core.BottomPopupView

class WxGroupHbGetPopup : BottomPopupView {

    lateinit var tvTip: TextView
    lateinit var tvTip2: TextView
    lateinit var etNum: EditText
    lateinit var sb: SwitchButton
    lateinit var tvSure: TextView
    lateinit var tvCancel: TextView
    lateinit var tvLabel: TextView
    /**
     * Switch state sent on confirm; it follows the switch and is forced true when the amount
     * equals the group size.
     */
    var check = false
    val data: MsgBean
    val listener: DialogStrListener

    constructor(context: Context, data: MsgBean, listener: DialogStrListener) : super(context) {
        this.data = data
        this.listener=listener

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wx_group_hb
    }

    override fun onCreate() {
        super.onCreate()
        tvTip = findViewById(R.id.tvTip)
        tvTip2 = findViewById(R.id.tvTip2)
        etNum = findViewById(R.id.etNum)
        sb = findViewById(R.id.sb)
        tvSure = findViewById(R.id.tvSure)
        tvCancel = findViewById(R.id.tvCancel)
        tvLabel = findViewById(R.id.tvLabel)

        val bean = JSON.parseObject(data.msg, GroupHongBaoBean::class.java)
        val list = JSON.parseArray(data.extra, ReceiveHongBaoBean::class.java)
        // Left count is the packet total minus the receipts recorded, e.g. number 10 with 3
        // entries in extra gives 7.
        val hongBaoNum = bean.number - list.size
        tvTip.text = "当前剩余红包个数 $hongBaoNum 个"
        tvTip2.text = "本群共 ${bean.totalMan} 人"

        // Any entry with id -1 in the receipt list makes G run on the switch and its label.
        if (list.any { it.id == -1 }){
            sb.G()
            tvLabel.G()
        }

        sb.setOnCheckedChangeListener { view, isChecked ->
            check = isChecked
            val num = etNum.text.toString()
            val i = if (num == "") 0 else num.toInt()
        }

        etNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val num = editable.toString()
                val i = if (num == "") 0 else num.toInt()
                // Empty text counts as 0 and returns without a check, so the field can be cleared,
                // and the reset to "0" below does not trigger it again.
                if (i==0){
                    return
                }

                // Group size is checked before the left count. With 7 left and 20 members, typing
                // 25 hits this branch and 8 hits the next; both reset the field to 0 with the
                // cursor at its end.
                if (i> bean.totalMan){
                    etNum.setText("0")
                    etNum.setSelection(etNum.text.length)
                    toast(context,"不得超过群最大人数")
                    return
                }

                if (i>hongBaoNum){
                    etNum.setText("0")
                    etNum.setSelection(etNum.text.length)
                    toast(context,"不得超过剩余红包数")
                    return
                }
            }

        }
        )

        tvSure.click {
            val receiveNum = etNum.text.toString()
            if (receiveNum == ""){
                toast(context,"请输入领取数量！")
                return@click
            }
            // Taking an amount equal to the whole group sets check regardless of the switch.
            if (receiveNum.toInt()==bean.totalMan){
                check = true
            }
            // The amount is sent as the typed string, e.g. {"receiveNum":"5","check":false}.
            val json = JSONObject()
            json["receiveNum"] = receiveNum
            json["check"] = check

            listener.onSelect(json.toJSONString())

            dismiss()
        }
        tvCancel.click {
            dismiss()
        }
    }
}
