/*
 * Shows the received state of a transfer message, starting from a MsgBean plus isMe and type taken
 * from the intent extras. When type is 1 the bean's JSON msg is rendered at once; otherwise the
 * activity asks WxChatVM for the chat by chatId and renders what msgLive later emits. Tapping
 * either time opens a date picker whose result is written back into the bean and handed to
 * wxChatVM.dataChange. The mini fund row can be relabelled through a popup or hidden.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Typeface
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActTransferStatusBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.WxSmallChangePopup
import com.norsanor.wechat.vm.WxChatVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxTransferStatusAct : WxBaseAct() {
    var data: MsgBean? = null
    private var isMe = false
    /**
     * Obtained from ViewModelProvider on this activity, so it lives with this screen and is shared
     * by initData, initListener and toTime.
     */
    lateinit var wxChatVM: WxChatVM
    val binding by ActivityViewBinding(WxActTransferStatusBinding::class.java, this)
    private var type = -1
    /**
     * The dialog reports a position into this list: 0 opens the rate/profit editor and any other
     * position hides the row.
     */
    private val list = arrayListOf("修改文案", "隐藏不显示")

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(this, R.color.white))
    }

    override fun initData() {
        wxChatVM = ViewModelProvider(getActivity()).get(WxChatVM::class.java)
        intent.extras?.let {
            data = it.getParcelable("data")
            isMe = it.getBoolean("isMe")
            type = it.getInt("type")
        }
        data?.let {
            if (it.chatId == 0) finish()
            if (type == 1) {
                loadMsg(it)
            } else {
                wxChatVM.getChatById(it.chatId)
            }
        }
    }

    override fun initView() {
        binding.tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.titleBar.vTitleLine.G()
    }

    override fun initListener() {
        wxChatVM.msgLive.observe(this) {
            // Only the first message of each emitted list is rendered.
            loadMsg(it[0])
        }
        binding.tvTime.clickWithTrigger {
            toTime("修改转账时间")
        }
        binding.tvTime2.clickWithTrigger {
            toTime("修改收款时间")
        }
        binding.llMiniFund.clickWithTrigger {
            DialogHelper.WxAppMsgStatusDialog(getActivity(), list, object : DialogWxListener {
                override fun onSelect(position: Int) {
                    if (position == 0) {
                        XPopup.Builder(getActivity()).asCustom(
                            WxSmallChangePopup(this@WxTransferStatusAct) {
                                // result is "rate#profit"
                                val split = it.split("#")
                                if (split.isNotEmpty()) {
                                    // Text before the # is the rate and text after it is the
                                    // profit, so "2.5#0.03" shows profit 0.03 and the label 零钱通
                                    // 七日年化2.5%.
                                    binding.tvProfit.text = split[1]
                                    binding.tvMiniFundRate.text = "零钱通 七日年化${split[0]}%"
                                }
                            }
                        ).show()
                    } else {
                        // Any choice other than the first, here 隐藏不显示, calls IV on the whole mini
                        // fund row.
                        binding.llMiniFund.IV()
                    }
                }
            })
        }
    }

    /**
     * Reads remark, money, time_get, name and save_path from the bean's msg JSON. The remark label
     * is only made visible when remark is non-empty, the transfer time comes from the bean's own
     * time, and the receipt time comes from time_get parsed as a Long.
     */
    private fun loadMsg(it: MsgBean) {
        val msg = it.msg
        val json = JSON.parseObject(msg)
        val remark = json.getString("remark")
        val money = json.getString("money")
        val timeGet = json.getString("time_get")
        val name = json.getString("name")
        binding.tvPath.text = json.getString("save_path")
        if (remark.isNotEmpty()) {
            binding.tvLabel1.V()
            binding.tvRemark.text = remark
        }
        binding.tvMoney.text = money.toMoney()
        binding.tvTime.text = it.time.YMD()
        binding.tvTime2.text = timeGet.toLong().YMD()
        if (isMe) {
            binding.tvStatus.text = "你已收款，资金已存入零钱"
        } else {
            binding.tvStatus.text = name + "已收款"
        }
    }

    private fun toTime(title: String) {
        CardDatePickerDialog.builder(getContext())
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(this, R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                // The branch is picked by the title text: only "修改转账时间" contains 转账, so "修改收款时间"
                // edits the receipt time instead.
                if (title.contains("转账")) {
                    binding.tvTime.text = it.YMD()
                    data?.let { bean ->
                        bean.time = it
                        // The second argument is true unless the bean's chatId is -1.
                        wxChatVM.dataChange(bean, bean.chatId != -1)
                    }
                } else {
                    binding.tvTime2.text = it.YMD()
                    data?.let { bean ->
                        val parseObject = JSON.parseObject(bean.msg)
                        // The chosen time is stored under time_get, the same key loadMsg reads
                        // back with toLong.
                        parseObject.put("time_get", it)
                        bean.msg = parseObject.toJSONString()
                        wxChatVM.dataChange(bean, bean.chatId != -1)
                    }
                }
            }
            .build().show()
    }
}
