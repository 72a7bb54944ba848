/*
 * Collects the fields of one new transfer-helper message and hands them back to the calling
 * activity as a JSON string. The caller launches it through start. Its type extra becomes
 * chatPayType, which picks which of the two field groups, ll1 or ll2, is shown. Each row opens an
 * input popup or a date picker that writes into a TextView, while the contact row starts
 * WxContactsAct to get a name and an avatar. Confirming reads every field into a JSONObject, which
 * is returned under the extra msg with RESULT_OK.
 */
package com.norsanor.wechat.ui.act.other

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.YMD
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActTransferHelperBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxTransferHelperAddAct : WxBaseAct() {

    companion object {
        /**
         * Request code the caller must match in its onActivityResult to receive the msg extra.
         */
        const val REQUEST = 0x53

        /**
         * Launches for a result under REQUEST; type 0 shows ll1, type 1 shows ll2, and any other
         * value leaves both groups as the layout defines them.
         */
        fun start(act: WxBaseAct, type: Int) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val i = Intent(act, WxTransferHelperAddAct::class.java)
            i.putExtras(bundle)
            act.startActivityForResult(i, REQUEST)
        }
    }

    val binding by ActivityViewBinding(WxActTransferHelperBinding::class.java, this)

    /**
     * Set in initData from the launch extra and copied unchanged into the result JSON.
     */
    var chatPayType = 0
    /**
     * Chosen time as a Long from the date picker; stays 0 in the result if the picker is never
     * confirmed.
     */
    var addTime = 0L
    /**
     * Filled from the contact picked through request 20; stays an empty string if no contact is
     * picked.
     */
    var avatar = ""

    override fun initData() {
        // The !! throws if the activity is started without extras, so it must be launched through
        // start.
        chatPayType = intent.extras!!.getInt("type")
    }

    /**
     * Relies on chatPayType already having been set by initData, since the when reads it.
     */
    override fun initView() {
        binding.titleBar.tvTitle.text = "新增消息"
        binding.titleBar.tvTitle.bold()
        when (chatPayType) {
            0 -> {
                binding.ll1.V()
                binding.ll2.G()
            }

            1 -> {
                binding.ll2.V()
                binding.ll1.G()
            }

        }
    }

    override fun initListener() {
        binding.llAddTime.clickWithTrigger { toTime() }

        binding.llReceiveMoneyTotal.clickWithTrigger {
            toEditText(binding.tvReceiveMoneyTotal, "今日收款总额")
        }
        binding.llReceiveNum.clickWithTrigger {
            toEditText(binding.tvReceiveNum, "今日收款笔数")
        }

        binding.llUser.clickWithTrigger {
            // Request code 20 is the only code onActivityResult handles, and it fills the user
            // row.
            startActivityForResult(Intent(this, WxContactsAct::class.java), 20)
        }
        binding.llUserMoney.clickWithTrigger {
            toEditText(binding.tvUserMoney, "向你转账金额")
        }

        binding.llYesterDayMoney.clickWithTrigger {
            // Uses the row's current label text as the popup title, so that label decides whether
            // toEditText formats the input as money.
            toEditText(binding.tvYesterDayMoney, binding.tvLabel1.text.toString())
        }
        binding.llYesterPayMoney.clickWithTrigger {
            toEditText(binding.tvYesterPayMoney, binding.tvLabel2.text.toString())
        }

        binding.llMonth.clickWithTrigger {
            toEditText(binding.tvMonth, "输入当前月份，如 12")
        }
        binding.llMonthMoney.clickWithTrigger {
            toEditText(binding.tvMonthMoney, "本月转账收入总金额")
        }
        binding.llMonthPayMoney.clickWithTrigger {
            toEditText(binding.tvMonthPayMoney, "本月支出总金额")
        }

        // Reads every field whether or not its group is visible, so hidden rows add their current
        // text, which may be empty.
        binding.tvSure.clickWithTrigger {
            val user = binding.tvUser.text.toString()
            val param = JSONObject().apply {
                put("addTime", addTime)
                put("chatPayType", chatPayType)
                put("user", user)
                put("avatar", avatar)

                put("receiveMoneyTotal", binding.tvReceiveMoneyTotal.text.toString())
                put("receiveNum", binding.tvReceiveNum.text.toString())

                put("userMoney", binding.tvUserMoney.text.toString())

                put("yesterDayMoney", binding.tvYesterDayMoney.text.toString())
                put("yesterPayMoney", binding.tvYesterPayMoney.text.toString())

                put("month", binding.tvMonth.text.toString())
                put("monthMoney", binding.tvMonthMoney.text.toString())
                put("monthPayMoney", binding.tvMonthPayMoney.text.toString())

            }
            val i = Intent()
            i.putExtra("msg", param.toJSONString())
            setResult(RESULT_OK, i)
            finish()
        }
    }

    /**
     * Shows an input dialog prefilled with the row's current text; labels containing 金额 send the
     * input through toMoney, and others store it as typed, so 今日收款笔数 keeps a count unchanged.
     */
    private fun toEditText(tv: TextView, label: String) {
        XPopup.Builder(context)
            .asInputConfirm(label, "", "${tv.text}", "") { text ->
                if (label.contains("金额")) {
                    tv.text = text.toMoney()
                } else {
                    tv.text = text
                }
            }.show()
    }

    private fun toTime() {
        CardDatePickerDialog.builder(context)
            .setBackGroundModel(2)
            .setTitle("系统时间")
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                // Keeps the raw Long for the result JSON while the row shows only its YMD text.
                addTime = it
                binding.tvAddTime.text = it.YMD()
            }
            .build().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                20 -> {
                    // The !! throws if the contact screen returns RESULT_OK without a UserBean
                    // under data.
                    val user = data?.getParcelableExtra<UserBean>("data")!!
                    binding.tvUser.text = user.realName
                    avatar = user.avatar
                }
            }
        }
    }
}
