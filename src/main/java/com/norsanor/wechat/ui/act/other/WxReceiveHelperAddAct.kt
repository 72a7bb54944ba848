/*
 * Collects one payment-notification entry through a form and returns it to the calling screen as
 * JSON. A caller opens it through start with a type. initData stores that type as chatPayType, and
 * initView uses it to choose which row group is shown and how its two labels read. Switches and
 * date pickers write into the flag and timestamp fields, while text dialogs write straight into
 * the row TextViews. The confirm button then reads all of these back into one JSON object, so the
 * views themselves hold most of the form state.
 */
package com.norsanor.wechat.ui.act.other

import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.core.ext.YMD
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActReceiveHelperAddBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import android.content.Intent

class WxReceiveHelperAddAct:WxBaseAct() {

    val binding: WxActReceiveHelperAddBinding by ActivityViewBinding(WxActReceiveHelperAddBinding::class.java, this)
    /**
     * Copied from the "type" extra. 0 shows ll1, while 1 and 2 both show ll2 with different label
     * pairs.
     */
    var chatPayType:Int = 0
    /**
     * Epoch values set by the date picker. They stay 0 if the user never picks a time and are sent
     * as 0 then.
     */
    var receive_time:Long = 0L
    var addTime:Long = 0L

    /**
     * Mirrors of the five switches, updated on each toggle and read only when the result is built.
     */
    var color:Boolean = false
    var free:Boolean = false
    var free2:Boolean = false
    var free3:Boolean = false
    var free4:Boolean = false


    override fun initView() {
        binding.titleBar.tvTitle.let {
            it.text = "新增消息"
            it.bold()
        }
        // Any value other than 0, 1 or 2 changes neither group's visibility nor the labels.
        when(chatPayType){
            0->{
                binding.ll1.V()
                binding.ll2.G()

            }
            1->{
                binding.ll1.G()
                binding.ll2.V()
                binding.tvLabel1.text = "昨日收款总额"
                binding.tvLabel2.text = "昨日人气"
            }
            2->{
                binding.ll1.G()
                binding.ll2.V()
                binding.tvLabel1.text = "上周收款总额"
                binding.tvLabel2.text = "上周人气"
            }
        }
    }

    override fun initData() {
        // Throws if the activity was started without extras; start supplies them.
        chatPayType = intent.extras!!.getInt("type")
    }

    override fun initListener() {

        binding.sbColor.setOnCheckedChangeListener { compoundButton, b ->
            color = b
        }
        binding.sbFree1.setOnCheckedChangeListener { compoundButton, b ->
            free = b
        }
        binding.sbFree2.setOnCheckedChangeListener { compoundButton, b ->
            free2 = b
        }
        binding.sbFree3.setOnCheckedChangeListener { compoundButton, b ->
            free3 = b
        }
        binding.sbFree4.setOnCheckedChangeListener { compoundButton, b ->
            free4 = b
        }
        // The add-time row passes 1 and the receive-time row passes 0, which toTime uses to decide
        // which field and text view take the chosen time.
        binding.llAddTime.clickWithTrigger {
            toTime(1)
        }
        binding.llReceiveTime.clickWithTrigger {
            toTime(0)
        }
        binding.llReceiveMoney.clickWithTrigger {
            toEditText(binding.tvReceiveMoney,"收款金额")
        }
        binding.llReceiveMoneyTotal.clickWithTrigger {
            toEditText(binding.tvReceiveMoneyTotal,"共计")
        }
        binding.llReceiveNum.clickWithTrigger {
            toEditText(binding.tvReceiveNum,"第几笔")
        }
        binding.llRemark1.clickWithTrigger {
            toEditText(binding.tvRemark1,"付款方备注")
        }
        binding.llRemark2.clickWithTrigger {
            toEditText(binding.tvRemark2,"备注")
        }
        binding.llRemark3.clickWithTrigger {
            toEditText(binding.tvRemark3,"经营报表备注")
        }
        // The dialog title reuses the label set in initView, so it matches the chatPayType
        // variant.
        binding.llYesterDayMoney.clickWithTrigger {
            toEditText(binding.tvYesterDayMoney,binding.tvLabel1.text.toString())
        }
        binding.llYesterDayMan.clickWithTrigger {
            toEditText(binding.tvYesterDayMan,binding.tvLabel2.text.toString())
        }
        binding.llCompare.clickWithTrigger {
            toEditText(binding.tvCompare,"收入对比")
        }
        binding.tvSure.clickWithTrigger {
            // Only the second remark is required; every other field may be sent as an empty
            // string.
            if (binding.tvRemark2.text.toString() == ""){
                toast("备注必填")
            }else{
                val js = JSONObject()
                js["addTime"] = addTime
                js["chatPayType"] = chatPayType
                js["color"] = color
                js["free"] = free
                js["free2"] = free2
                js["free3"] = free3
                js["free4"] = free4
                js["receive_time"] = receive_time
                js["tvReceiveMoney"] = binding.tvReceiveMoney.text.toString()
                js["tvReceiveMoneyTotal"] = binding.tvReceiveMoneyTotal.text.toString()
                js["tvReceiveNum"] = binding.tvReceiveNum.text.toString()
                js["tvRemark1"] = binding.tvRemark1.text.toString()
                js["tvRemark2"] = binding.tvRemark2.text.toString()
                js["tvRemark3"] = binding.tvRemark3.text.toString()
                js["tvYesterDayMoney"] = binding.tvYesterDayMoney.text.toString()
                js["tvYesterDayMan"] = binding.tvYesterDayMan.text.toString()
                js["tvCompare"] = binding.tvCompare.text.toString()
                // The caller gets the whole form as one JSON string under the "msg" extra, keyed
                // by the field and view names used here.
                setResult(RESULT_OK, Intent().putExtra("msg",js.toJSONString()))
                finish()

            }
        }
    }
    /**
     * Opens an input dialog prefilled with the row's current text and writes the confirmed text
     * back into that same row.
     */
    private fun toEditText(tv:TextView,label:String){
        XPopup.Builder(getContext())
            .asInputConfirm(label, "", tv.text.toString(), ""
            ) { text ->
                when{
                    // Only labels containing 金额 get toMoney formatting. Among the labels passed
                    // here that is just the receive-amount row, so totals and previous-period
                    // figures are stored as typed.
                    label.contains("金额") -> tv.text = text.toMoney()
                    else -> {
                        tv.text = text
                    }
                }
            }
            .show()
    }
    /**
     * t picks both the dialog title and the target: 0 writes receive_time, and any other value
     * writes addTime. Either way the row shows the value through YMD.
     */
    private fun toTime(t:Int){
        CardDatePickerDialog.builder(getContext())
            .setBackGroundModel(2)
            .setTitle(when(t){
                0 -> "收款时间"
                1 -> "到账时间"
                else -> "预计到账时间"
            })
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年","月","日","时","分")
            .setOnChoose {
                if (t == 0){
                    receive_time = it
                    binding.tvReceiveTime.text = it.YMD()
                }else{
                    addTime = it
                    binding.tvAddTime.text = it.YMD()
                }
            }
            .build()
            .show()
    }
    companion object {
        /**
         * Request code the caller must match in its result handler to read the "msg" extra.
         */
        const val REQUEST = 82
        fun start(act: WxBaseAct,type: Int) {
            val bundle = Bundle()
            bundle.putInt("type",type)
            val intent = Intent(act, WxReceiveHelperAddAct::class.java)
            intent.putExtras(bundle)
            act.startActivityForResult(intent, REQUEST)
        }
    }

}
