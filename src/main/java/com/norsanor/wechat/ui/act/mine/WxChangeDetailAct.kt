/*
 * Shows one change (wallet balance) record in detail and lets each field be edited in place.
 * initData reads id, title and moneyShow from the launching extras and asks WxChangeVM to load the
 * record; the msgLive observer stores the first bean in data, parses its extra JSON, fills the
 * text views and picks which rows to show by bean.type. Text and date edits write to both the view
 * and data.extra and set isChange, and a back press then hands the changed bean to vm.updataChange
 * and sets RESULT_OK. The tip list opens ChangeTipManagerAct with request code 16, and a RESULT_OK
 * reply reloads the record.
 */
package com.norsanor.wechat.ui.act.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadCircle
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.YMD
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActChangeDetailBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.ui.act.manager.ChangeTipManagerAct
import com.norsanor.wechat.vm.WxChangeVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxChangeDetailAct : WxBaseAct() {

    /**
     * Assigned only in the msgLive observer; the edit handlers and onBackPressed read it, so they
     * rely on a delivery having arrived.
     */
    lateinit var data: WxChangeListBean
    var id: Int = 0
    /**
     * Set by every confirmed text or date edit; onBackPressed saves only when it is true.
     */
    var isChange = false
    lateinit var vm: WxChangeVM
    val binding by ActivityViewBinding(WxActChangeDetailBinding::class.java, this)

    var title = ""

    //tvMoney
    var moneyShow = ""

    override fun initData() {
        vm = ViewModelProvider(activity)[WxChangeVM::class.java]
        val intent = intent.extras
        // The id, title and moneyShow extras are required: a missing bundle or string throws here.
        id = intent!!.getInt("id")
        title = intent.getString("title")!!
        moneyShow = intent.getString("moneyShow")!!

        // The result arrives asynchronously through vm.msgLive, observed in initListener.
        vm.getChangeById(id)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.titleBar.tvTitle.text = "零钱明细"
        binding.titleBar.tvTitle.paint.isFakeBoldText = true
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_wechat_close)
        val params = binding.titleBar.ivBack.layoutParams
        params.width = 50f.dp.toInt()
        params.height = 50f.dp.toInt()
        binding.tvTitle2.text = title
        binding.tvMoney.typeface = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.tvMoney.text = moneyShow
        // The first character is treated as the sign or unit, e.g. "+12.00" gives unit "+" and the
        // dialog is prefilled with "12.00".
        val unit = moneyShow.substring(0, 1)

        binding.tvMoney.click {
            val strMoney = moneyShow.substring(1, moneyShow.length)
            // Only the displayed amount changes: data.extra and isChange are untouched, and since
            // moneyShow is never reassigned the dialog always starts from the launch value.
            DialogHelper.WxInputMoney(this, strMoney, object : DialogStrListener {
                override fun onSelect(data: String) {
                    binding.tvMoney.text = unit + data.toMoney()
                }
            })
        }
        binding.lineS.IV()
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vm.msgLive.observe(this, {
            // Only the first bean is used, so the delivered list must be non-empty.
            data = it[0]
            val bean = it[0]
            val js = JSON.parseObject(bean.extra)
            val list = js.getJSONArray("list")
            resetList(list)
            binding.tvState.text = js.getString("state")
            binding.tvReceiveTime.text = js.getLongValue("receive_time").YMD()
            binding.tvTransferNumber.text = js.getString("transfer_order")
            binding.tvBalance.text = js.getString("balance").toMoney()
            LogUtils.i("way", "type = " + bean.type)
            // Types 0 to 4 each show and hide their own rows and labels; any other type keeps the
            // layout defaults.
            when (bean.type) {
                0 -> {
                    binding.ivIcon.loadCircle(R.drawable.wx_icon1)
                    binding.tvTransferId.text = "交易单号"
                    binding.tvOrderNumber.text = js.getString("shop_order")
                    // For type 0, state 1 relabels the time row and adds the pay type row.
                    if (bean.state == 1) {
                        binding.tvReceiveTimeLabel.text = "支付时间"
                        binding.llPayType.V()
                        binding.tvPayType.text = js.getString("pay_type")
                    }
                }
                1 -> {
                    //转账
                    binding.ivIcon.load(bean.avatar)
                    binding.tvTransferId.text = "转账单号"
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.llTransferTime.V()
                    binding.tvTransferTime.text = js.getLongValue("transfer_time").YMD()
                    binding.llExplain.V()
                    binding.tvExplain.text = js.getString("transfer_info")
                    if (bean.state == 1) {
                        binding.llPayType.V()
                        binding.tvPayType.text = js.getString("pay_type")
                    }
                }
                2 -> {
                    //二维码收款
                    if (bean.useDefault == 1) {
                        binding.ivIcon.loadCircle(R.drawable.wx_icon2)
                    } else {
                        binding.ivIcon.load(bean.avatar)
                    }
                    binding.llReceiveTime.G()
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.tvTransferId.text = "转账单号"
                    binding.llTransferTime2.V()
                    binding.flService2.V()
                    binding.tvTransferTime2.text = js.getLongValue("transfer_time").YMD()

                    binding.llPayType.V()
                    binding.llNote.V()
                    binding.tvPayType.text = js.getString("pay_type")
                    val note = js.getString("receive_note")
                    // A missing or empty receive_note falls back to a fixed label.
                    binding.tvNote.text = if (TextUtils.isEmpty(note)) "二维码收款" else note

                    binding.tvService2.text = "发起群收款"

                }
                3 -> {
                    //零钱充值
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.ivIcon.loadCircle(R.drawable.wx_icon3)

                    binding.llReceiveTime.G()
                    binding.llTransferTime.V()
                    binding.tvTransferTimeLabel.text = "充值时间"

                    binding.llPayType.V()
                    binding.tvPayType.text = js.getString("pay_type")
                    binding.tvTransferId.text = "交易单号"
                }
                4 -> {
                    binding.llOrder.G()
                    binding.llHongbao.G()
                    binding.llNote.V()
                    binding.ivIcon.load(bean.avatar)
                    binding.tvNoteLabel.text = "交易用户"
                    binding.tvNote.text = bean.user

                    binding.llExplain.V()
                    binding.tvExplainLabel.text = "支付场景"
                    binding.tvExplain.text = js.getString("pay_scene")
                    binding.tvReceiveTimeLabel.text = "支付时间"

                    binding.tvTransferId.text = "交易单号"
                    binding.llPayType.V()
                    binding.tvPayType.text = js.getString("pay_type")
                }
            }
        })

        // The activity's extras are read before the local intent shadows the name, so
        // ChangeTipManagerAct gets the same id, title and moneyShow; request code 16 is matched in
        // onActivityResult.
        adapter.setOnItemClickListener { _, _, _ ->
            val extras = intent.extras
            val intent = Intent(this, ChangeTipManagerAct::class.java)
            if (extras != null) intent.putExtras(extras)
            startActivityForResult(intent, 16)
        }

        // Each row edits its text view and the extra key of the same meaning through toEditText.
        binding.llState.clickWithTrigger { toEditText(binding.tvState, "state") }
        binding.llTransfer.clickWithTrigger { toEditText(binding.tvTransferNumber, "transfer_order") }
        binding.llOrder.clickWithTrigger { toEditText(binding.tvOrderNumber, "shop_order") }
        binding.llPayType.clickWithTrigger { toEditText(binding.tvPayType, "pay_type") }
        binding.llNote.clickWithTrigger { toEditText(binding.tvNote, "receive_note") }
        // The explain row edits pay_scene for type 4 and transfer_info for type 1; for any other
        // type the tap does nothing.
        binding.llExplain.clickWithTrigger {
            if (data.type == 4) {
                toEditText(binding.tvExplain, "pay_scene")
            } else if (data.type == 1) {
                toEditText(binding.tvExplain, "transfer_info")
            }
        }
        binding.llHongbao.clickWithTrigger { toEditText(binding.tvLook, "look") }
        binding.llBalance.clickWithTrigger { toEditText(binding.tvBalance, "balance") }
        // Both transfer time rows use mode 0, which writes transfer_time; mode 1 writes
        // receive_time.
        binding.llTransferTime.clickWithTrigger { toTime(0, "转账时间") }
        binding.llTransferTime2.clickWithTrigger { toTime(0, "转账时间") }
        binding.llReceiveTime.clickWithTrigger { toTime(1, "收款时间") }
    }

    /**
     * Prefills an input popup with the view's current text; on confirm it re-parses data.extra,
     * sets the key to the entered string and serializes it back, so edits build up in data.extra
     * until the back press saves them.
     */
    private fun toEditText(tv: TextView, label: String) {
        XPopup.Builder(context)
            .asInputConfirm("", "", tv.text.toString(), "") {
                tv.text = it
                val js = JSON.parseObject(data.extra)
                js[label] = it
                data.extra = js.toJSONString()
                isChange = true
            }
            .show()
    }

    /**
     * t selects the field: 0 updates both transfer time views and transfer_time, anything else
     * updates receive_time.
     */
    private fun toTime(t: Int, label: String) {
        CardDatePickerDialog.builder(context)
            .setBackGroundModel(2)
            .setTitle(label)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                val js = JSON.parseObject(data.extra)
                if (t == 0) {
                    binding.tvTransferTime.text = it.YMD()
                    binding.tvTransferTime2.text = it.YMD()
                    // The chosen value is stored as a number, the same form the observer reads
                    // back with getLongValue.
                    js["transfer_time"] = it
                } else {
                    binding.tvReceiveTime.text = it.YMD()
                    js["receive_time"] = it
                }
                data.extra = js.toJSONString()
                isChange = true
            }
            .build()
            .show()
    }

    /**
     * The title-bar back icon also lands here, so both exits save pending edits before finishing.
     */
    override fun onBackPressed() {
        if (isChange) {
            vm.updataChange(data)
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload reassigns data and refreshes the views from the record as loaded.
        if (resultCode == RESULT_OK && requestCode == 16) {
            vm.getChangeById(id)
        }
    }

    /**
     * Keeps, in order, the names of entries whose show flag is true, e.g.
     * [{name:A,show:true},{name:B,show:false}] gives [A]; a missing flag reads as false.
     */
    private fun resetList(js: JSONArray) {
        val list = ArrayList<String>()
        val size: Int = js.size
        for (index in 0 until size) {
            val jo = js.getJSONObject(index)
            if (jo.getBooleanValue("show")) {
                list.add(jo.getString("name"))
            }
        }
        adapter.setList(list)
    }

    val adapter by lazy {
        WxChangeTipAdapter()
    }

    /**
     * Inside this inner class data resolves to the adapter's own item list, not the outer bean, so
     * the divider is hidden only on the last row.
     */
    inner class WxChangeTipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wx_item_change_detail_tip) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTitle, item)
                .setGone(R.id.line, holder.layoutPosition == data.size - 1)

        }
    }

    /**
     * Binds the title-bar back icon to onBackPressed so it takes the same save path as the system
     * back button.
     */
    override fun commonWidget() {
        ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack?.clickWithTrigger { onBackPressed() }
    }
}
