/*
 * Collects the fields of one payment message on an Android screen and hands them back to the
 * activity that opened it. start launches the screen for a result with a type code. initData reads
 * that code, initView changes the layout by it, and initListener wires each row to a date picker,
 * a text prompt or a contact picker. Picked times and the avatar are kept in fields, while typed
 * values stay in the views until the confirm button packs everything into a JSON string under
 * "msg", sets RESULT_OK and finishes.
 */
package com.norsanor.wechat.ui.act.other

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActPayAddBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxPayAddAct : WxBaseAct() {

    companion object {
        /**
         * Request code the caller receives back with the result, so it can tell this screen's
         * result from others.
         */
        const val REQUEST = 81
        fun start(act: WxBaseAct, type: Int) {
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            act.startActivityForResult(
                Intent(act, WxPayAddAct::class.java).apply {
                    putExtras(bundle)
                },
                REQUEST
            )
        }
    }

    val binding by ActivityViewBinding(WxActPayAddBinding::class.java, this)

    /**
     * Type code taken from the intent. initView branches on it, and it is echoed back in the
     * result.
     */
    var chatPayType = 0

    /**
     * Values are whatever the picker passes to setOnChoose. Each stays 0 and is sent as 0 if its
     * time is never picked.
     */
    var addTime = 0L

    var returnTime = 0L

    var withTime = 0L

    /**
     * Stays empty unless a contact is returned from the contacts screen.
     */
    var avatar = ""

    override fun initData() {
        // The non-null assertion throws if the activity is launched without extras. A missing
        // "type" key reads as 0.
        val bundle = intent.extras!!
        chatPayType = bundle.getInt("type")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "新增消息"
        binding.titleBar.tvTitle.bold()
        // Type 3 changes the goods, refund and refund-time rows and relabels the user row. Type 4
        // swaps ll1 for ll2, and any type of 5 or more touches the bank and withdrawal-time rows.
        // Other types keep the layout as inflated.
        if (chatPayType == 3) {
            binding.llGoodsDetail.V()
            binding.llReturn.V()
            binding.llReturnTime.V()
            binding.tvUserLabel.text = "商户名称"
        } else if (chatPayType == 4) {
            binding.ll1.G()
            binding.ll2.V()
        } else if (chatPayType >= 5) {
            binding.llBank.V()
            binding.llWithTime.V()
            binding.tvReturnTime.V()
        }
    }

    override fun initListener() {
        binding.llUser.clickWithTrigger {
            val intent = Intent(this, WxContactsAct::class.java)
            // Request code 20 is the one onActivityResult checks for a picked contact.
            startActivityForResult(intent, 20)
        }
        binding.llAddTime.clickWithTrigger {
            toTime(0)
        }
        binding.llReturnTime.clickWithTrigger {
            toTime(1)
        }
        binding.llWithTime.clickWithTrigger {
            toTime(2)
        }
        binding.llPayType.clickWithTrigger {
            toEditText(binding.tvPayType, "交易方式")
        }
        binding.llPayMoney.clickWithTrigger {
            toEditText(binding.tvPayMoney, "交易金额")
        }
        binding.llGoodsDetail.clickWithTrigger {
            toEditText(binding.tvGoodsDetail, "商品详情")
        }
        binding.llReturn.clickWithTrigger {
            toEditText(binding.tvReturn, "退款原因")
        }
        binding.llReceiveNum.clickWithTrigger {
            toEditText(binding.tvReceiveNum, "今日收款笔数")
        }
        binding.llReceiveMoneyTotal.clickWithTrigger {
            toEditText(binding.tvReceiveMoneyTotal, "共计")
        }
        binding.llReceiveMoney.clickWithTrigger {
            toEditText(binding.tvReceiveMoney, "本次收款金额")
        }
        binding.llDesc.clickWithTrigger {
            toEditText(binding.tvDesc, "备注")
        }
        binding.llBank.clickWithTrigger {
            toEditText(binding.tvBank, "提现银行")
        }
        // Every field is written whatever the type, so rows that do not apply still send the text
        // they hold.
        binding.tvSure.clickWithTrigger {
            val user = binding.tvUser.text.toString()
            val data = JSONObject().apply {
                put("chatPayType", chatPayType)
                put("user", user)
                put("avatar", avatar)
                put("addTime", addTime)
                put("returnTime", returnTime)
                put("withTime", withTime)
                put("payType", binding.tvPayType.text.toString())
                put("payMoney", binding.tvPayMoney.text.toString())
                put("goodsDetail", binding.tvGoodsDetail.text.toString())
                // Unlike the other keys, the refund reason is stored under "tvReturn", so
                // receivers must read that exact key.
                put("tvReturn", binding.tvReturn.text.toString())
                put("receiveNum", binding.tvReceiveNum.text.toString())
                put("receiveMoneyTotal", binding.tvReceiveMoneyTotal.text.toString())
                put("receiveMoney", binding.tvReceiveMoney.text.toString())
                put("desc", binding.tvDesc.text.toString())
                put("bank", binding.tvBank.text.toString())
            }
            val intent = Intent().apply {
                putExtra("msg", data.toJSONString())
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * t picks both the dialog title and the target field. 0 sets addTime, 1 sets returnTime, and
     * any other value sets withTime.
     */
    private fun toTime(t: Int) {
        CardDatePickerDialog
            .builder(context)
            .setBackGroundModel(2)
            .setTitle(
                when (t) {
                    0 -> "系统时间"
                    1 -> "到账时间"
                    else -> "预计到账时间"
                }
            )
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                when (t) {
                    0 -> {
                        addTime = it
                        binding.tvAddTime.text = addTime.YMD()
                    }
                    1 -> {
                        returnTime = it
                        binding.tvReturnTime.text = returnTime.YMD()
                    }
                    else -> {
                        withTime = it
                        binding.tvWithTime.text = withTime.YMD()
                    }
                }
            }
            .build().show()
    }

    /**
     * The prompt is prefilled with the view's current text. Only labels containing 金额 run the
     * input through toMoney, for example 交易金额 and 本次收款金额, while 共计 and 今日收款笔数 keep the raw text.
     */
    private fun toEditText(tv: TextView, label: String) {
        XPopup.Builder(context)
            .asInputConfirm(label, "", tv.text.toString(), "") {
                tv.text = if (label.contains("金额")) {
                    it.toMoney()
                } else {
                    it
                }
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result from another request, leaves the user name and avatar
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 20) {
            // The non-null assertion throws if an OK result lacks the "data" extra.
            val user = data?.getParcelableExtra<UserBean>("data")!!
            binding.tvUser.text = user.realName
            avatar = user.avatar
        }
    }

}
