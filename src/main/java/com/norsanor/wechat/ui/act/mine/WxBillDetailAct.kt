/*
 * Shows one stored bill record and lets the user edit its displayed fields, keeping every edit in
 * the record's JSON extra string. initData reads the record id, title and amount text from the
 * launching intent and asks WxBillVM for the record. The msgLive observer in initListener caches
 * the record in data and lays out rows according to its type and state. Each edit dialog writes
 * one key back into data.extra and sets isChange. Leaving through onBackPressed saves the record
 * once through the view model and returns RESULT_OK to the caller.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.drawable
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.load
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.YMD
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.WxActChangeDetailBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.ui.act.manager.ChangeTipManagerAct
import com.norsanor.wechat.vm.WxBillVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import java.util.Random

/**
 * Screen for one record, loaded by the id in its intent extras; nothing is written back until the
 * user leaves the screen.
 */
class WxBillDetailAct : WxBaseAct() {
    
    // 数据相关
    lateinit var vm: WxBillVM
    val binding: WxActChangeDetailBinding by ActivityViewBinding(WxActChangeDetailBinding::class.java, this)
    /**
     * Set by the msgLive observer. Every edit handler reads data.extra, so a click that arrives
     * before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var data: WxChangeListBean
    var id = 0
    /**
     * Set by every confirmed edit or regenerated number. onBackPressed saves and reports RESULT_OK
     * only when this is true.
     */
    var isChange = false
    /**
     * payStatus and payTypes hold the loaded record's state and type, so the order-number
     * generator can choose a format without reading data.
     */
    var payStatus = 0
    var payTypes = 0
    var title = ""
    /**
     * Amount text exactly as the caller passed it. Types 6 and 8 show it with its first character
     * removed.
     */
    var moneyShow = ""
    /**
     * Lazy, so the same instance is attached in initView and given its click listener in
     * initListener.
     */
    val adapter: WxChangeTipAdapter by lazy { WxChangeTipAdapter() }
    override fun initData() {
        vm = ViewModelProvider(activity as ViewModelStoreOwner).get(WxBillVM::class.java)
        // The extras and both string keys are required: a missing bundle, "title" or "moneyShow"
        // throws a NullPointerException here.
        val extras = intent.extras!!
        id = extras.getInt("id")
        title = extras.getString("title")!!
        moneyShow = extras.getString("moneyShow")!!
        // The result comes back through vm.msgLive, which initListener observes. The same call
        // runs again after the tip manager screen returns RESULT_OK.
        vm.getChangeById(id)
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, Color.WHITE)
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = ""
            clTitle.setBackgroundColor(Color.WHITE)
            ivBack.setImageResource(R.drawable.ic_wechat_close)
            val layoutParams = ivBack.layoutParams
            layoutParams.width = 50f.getDp().toInt()
            layoutParams.height = 50f.getDp().toInt()
            vTitleLine.G()
        }
        binding.tvTitle2.text = title
        // The amount gets a custom font loaded from the app assets. A missing font file makes
        // createFromAsset throw.
        binding.tvMoney.typeface =
            Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
        binding.tvMoney.text = moneyShow
        binding.tvBottomHint.V()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Registers the record observer, the click handlers that open edit dialogs and the adapter's
     * item click. The edit handlers all depend on data having been loaded.
     */
    override fun initListener() {
        vm.msgLive.observe(this) {
            // Only the first element is used. An empty list throws IndexOutOfBoundsException.
            data = it[0]
            val bean = it[0]
            payTypes = bean.type
            payStatus = bean.state
            // Fields shown on screen live in the record's extra JSON, not in bean properties.
            // Missing keys give null strings and 0 for getLongValue.
            val json = JSON.parseObject(bean.extra)
            // A null "list" array would make resetList throw when it reads js.size.
            val jsonArray = json.getJSONArray("list")
            resetList(jsonArray)
            binding.tvState.text = json.getString("state")
            binding.tvReceiveTime.text = YMD(json.getLongValue("receive_time"))
            binding.tvTransferNumber.text = json.getString("transfer_order")
            // These rows are filled for every type before the when. Each branch then hides, shows
            // or relabels rows, so a type not listed keeps this default layout.
            binding.llBalance.G()
            LogUtils.e("way", " type = " + bean.type)
            // Rows a branch does not touch keep the visibility set in the layout or by the code
            // above.
            when (bean.type) {
                0 -> {
                    binding.ivIcon.load(R.drawable.wx_icon1)
                    binding.tvTransferId.text = "交易单号"
                    binding.tvOrderNumber.text = json.getString("shop_order")
                    binding.tvLook.text = json.getString("look")
                    if (bean.state == 1) {
                        binding.tvReceiveTimeLabel.text = "支付时间"
                        binding.llPayType.V()
                        binding.tvPayType.text = json.getString("pay_type")
                        binding.llOrderService.V()
                    }
                }
                1 -> {
                    binding.ivIcon.load(bean.avatar)
                    binding.tvTransferId.text = "转账单号"
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.llTransferTime.V()
                    binding.tvTransferTime.text = YMD(json.getLongValue("transfer_time"))
                    binding.llExplain.V()
                    binding.tvExplain.text = json.getString("transfer_info")
                    binding.llOrderService.V()
                    if (bean.state == 1) {
                        binding.llPayType.V()
                        binding.tvPayType.text = json.getString("pay_type")
                        binding.tvService1.text = "对订单有疑惑"
                        binding.tvService1.drawable(drawable(R.drawable.ic_new_bill_1), null, null, null, 5)
                        binding.tvService2.text = "定位到聊天位置"
                        binding.tvService2.drawable(drawable(R.drawable.ic_new_bill_2), null, null, null, 5)
                        binding.tvService3.text = "申请转账电子凭证"
                        binding.tvService3.drawable(drawable(R.drawable.ic_new_bill_3), null, null, null, 5)
                        binding.tvService4.text = "查看往来转账"
                        binding.tvService4.drawable(drawable(R.drawable.ic_new_bill_4), null, null, null, 5)
                    } else {
                        binding.tvService1.text = "定位到聊天位置"
                        binding.tvService1.drawable(drawable(R.drawable.ic_new_bill_2), null, null, null, 5)
                        binding.tvService2.text = "申请转账电子凭证"
                        binding.tvService2.drawable(drawable(R.drawable.ic_new_bill_3), null, null, null, 5)
                        binding.tvService3.text = "查看往来转账"
                        binding.tvService3.drawable(drawable(R.drawable.ic_new_bill_4), null, null, null, 5)
                        binding.tvService4.G()
                    }
                }
                // For type 2, state 0 shows the receive-time row and hides the second
                // transfer-time row; state 1 swaps them and also adds the extra service rows.
                2 -> {
                    if (bean.state == 1) binding.ivIcon.load(R.drawable.wx_icon2)
                    else binding.ivIcon.load(bean.avatar)
                    binding.llReceiveTime.G()
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.lineS.IV()
                    binding.tvTransferId.text = "转账单号"
                    if (bean.state == 0) binding.llTransferTime2.G() else binding.llTransferTime2.V()
                    if (bean.state == 0) binding.llReceiveTime.V() else binding.llReceiveTime.G()
                    binding.tvReceiveTime.text = YMD(json.getLongValue("receive_time"))
                    binding.tvTransferTime2.text = YMD(json.getLongValue("transfer_time"))
                    binding.llPayType.V()
                    binding.llNote.V()
                    binding.tvPayType.text = json.getString("pay_type")
                    val string = json.getString("receive_note")
                    // An empty or missing receive_note falls back to a fixed default label.
                    binding.tvNote.text = if (TextUtils.isEmpty(string)) {
                        "二维码收款"
                    } else {
                        string
                    }
                    if (bean.state == 1) {
                        binding.llOrderService.V()
                        binding.llOrderService2.V()
                        binding.line9.G()
                        binding.lineS.V()
                        binding.flService2.G()
                        binding.tvService2.text = "发起群收款"
                        binding.tvService2.drawable(drawable(R.drawable.ic_new_bill_5), null, null, null, 5)
                        binding.tvService5.text = "收款方名片"
                        binding.tvService5.drawable(drawable(R.drawable.ic_new_bill_6), null, null, null, 5)
                    }
                }
                3 -> {
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.ivIcon.load(R.drawable.wx_icon3)
                    binding.llReceiveTime.G()
                    binding.llTransferTime.V()
                    binding.tvTransferTimeLabel.text = "充值时间"
                    binding.llPayType.V()
                    binding.tvPayType.text = json.getString("pay_type")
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
                    binding.tvExplain.text = json.getString("pay_scene")
                    binding.tvReceiveTimeLabel.text = "支付时间"
                    binding.tvTransferId.text = "交易单号"
                    binding.llPayType.V()
                    binding.tvPayType.text = json.getString("pay_type")
                }
                7 -> {
                    binding.ivIcon.load(R.drawable.wx_icon1)
                    binding.tvTransferId.text = "交易单号"
                    binding.tvOrderNumber.text = json.getString("shop_order")
                    binding.tvLook.text = json.getString("look")
                }
                // substring(1) drops the first character of the amount text, e.g. "+25.00" becomes
                // "25.00". An empty moneyShow throws StringIndexOutOfBoundsException.
                8 -> {
                    binding.llHongbao.G()
                    binding.llOrder.G()
                    binding.ivIcon.load(R.drawable.wx_icon3)
                    binding.llReceiveTime.V()
                    binding.tvReceiveTimeLabel.text = "充值时间"
                    binding.llPayType.V()
                    binding.tvPayType.text = json.getString("pay_type")
                    binding.tvTransferId.text = "交易单号"
                    binding.tvMoney.text = moneyShow.substring(1)
                }
                // For type 6, both the start and arrival times come from receive_time. The arrival
                // time adds 1000 to it, and the same pair fills the application-time and
                // arrival-time rows.
                6 -> {
                    binding.llHongbao.G()
                    binding.ivIcon.load(R.drawable.wx_icon3)
                    binding.tvMoney.text = moneyShow.substring(1)
                    binding.clBankWithDraw.V()
                    binding.tvWithDrawStarTime.text = YMD(json.getLongValue("receive_time"))
                    binding.tvWithDrawTime.text = YMD(json.getLongValue("receive_time") + 1000)
                    binding.tvStateLabel.text = "提现金额"
                    binding.tvState.text = "¥" + moneyShow.substring(1)
                    binding.llExplain.V()
                    binding.tvExplainLabel.text = "服务费"
                    // The service fee is the amount divided by 1000, with 0.1 as the floor. For
                    // example, 50 gives 0.05, which is below 0.1, so it shows ¥0.1; 500 shows
                    // toMoney("0.5"). Amount text that is not numeric after its first character
                    // throws NumberFormatException.
                    binding.tvExplain.text = if (moneyShow.substring(1)
                            .toFloat() / 1000f < 0.1
                    ) {
                        "¥" + toMoney("0.1")
                    } else {
                        "¥" + toMoney((moneyShow.substring(1).toFloat() / 1000f).toString())
                    }
                    binding.llTransferTime.V()
                    binding.tvTransferTimeLabel.text = "申请时间"
                    binding.tvTransferTime.text = YMD(json.getLongValue("receive_time"))
                    binding.tvReceiveTimeLabel.text = "到账时间"
                    binding.tvReceiveTime.text =
                        YMD(json.getLongValue("receive_time") + 1000)
                    binding.llPayType.V()
                    binding.tvPayTypeLabel.text = "提现银行"
                    binding.tvPayType.text = json.getString("pay_type")
                    binding.llTransfer.V()
                    binding.tvTransferId.text = "提现单号"
                    binding.tvTransferNumber.text = json.getString("transfer_order")
                    binding.llOrder.G()
                }
            }
        }
        // All five service rows open the same popup, which sets which of these rows are visible.
        binding.rlLocateToChat.click {
            loadStatusPop()
        }
        binding.rlTransferVoucher.click {
            loadStatusPop()
        }
        binding.rlContactPayee.click {
            loadStatusPop()
        }
        binding.rlQuestionable.click {
            loadStatusPop()
        }
        binding.rlCjwt.click {
            loadStatusPop()
        }
        // Passes the original intent extras on, so the tip manager screen gets the same id.
        // Request code 16 is matched in onActivityResult.
        adapter.setOnItemClickListener { _, _, _ ->
            val extras = intent.extras
            val tipIntent = Intent(this, ChangeTipManagerAct::class.java)
            if (extras != null) {
                tipIntent.putExtras(extras)
            }
            startActivityForResult(tipIntent, 16)
        }
        binding.llState.clickWithTrigger {
            toEditText(binding.tvState, "state")
        }
        // Bottom list with two choices: index 0 makes a new random order number, and any other
        // index opens a free-text editor for transfer_order.
        binding.llTransfer.clickWithTrigger {
            XPopup.Builder(getContext())
                .asBottomList(
                    "",
                    arrayOf("重新生成", "自定义输入")
                ) { i, _ ->
                    if (i == 0) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Builds a fixed digit prefix, then an optional date, then random digits.
                        // Type 1 on any day gives 10 + 8 (yyyyMMdd) + 13 = 31 digits. Type 0 with
                        // state 0 gives 14 + 4 (MMdd) + 13 = 31. Type 8 gives 10 + 20 = 30.
                        val number = when (payTypes) {
                            0 -> {
                                if (payStatus == 0) "10000398010001${YMD(currentTimeMillis, "MMdd")}${createRandomOrder(13)}"
                                else "1000039801${YMD(currentTimeMillis, "yyMMdd")}${createRandomOrder(20)}"
                            }
                            1 -> "1000050001${YMD(currentTimeMillis, "yyyyMMdd")}${createRandomOrder(13)}"
                            2 -> "1000107101${YMD(currentTimeMillis, "yyyyMMdd")}${createRandomOrder(14)}"
                            6 -> "1000039901${YMD(currentTimeMillis, "yyMMdd")}${createRandomOrder(20)}"
                            8 -> "1102111191${createRandomOrder(20)}"
                            else -> {
                                "1000107101${YMD(currentTimeMillis, "yyyyMMdd")}${createRandomOrder(14)}"
                                ""
                            }
                        }
                        binding.tvTransferNumber.text = number
                        // The new number goes both to the screen and into data.extra, so the save
                        // on back persists it.
                        val json: JSONObject = JSON.parseObject(data.extra)
                        json["transfer_order"] = number
                        data.extra = json.toJSONString()
                        isChange = true
                    } else {
                        toEditText(binding.tvTransferNumber, "transfer_order")
                    }
                }.show()
        }
        binding.llOrder.clickWithTrigger {
            toEditText(binding.tvOrderNumber, "shop_order")
        }
        binding.llPayType.clickWithTrigger {
            toEditText(binding.tvPayType, "pay_type")
        }
        binding.llNote.clickWithTrigger {
            toEditText(binding.tvNote, "receive_note")
        }
        binding.llExplain.clickWithTrigger {
            if (data.type == 4) {
                //支付场景
                toEditText(binding.tvExplain, "pay_scene")
            } else if (data.type == 1) {
                //转账转帐说明
                toEditText(binding.tvExplain, "transfer_info")
            }
        }
        binding.llHongbao.clickWithTrigger {
            toEditText(binding.tvLook, "look")
        }
        binding.llTransferTime.clickWithTrigger {
            toTime(0, "转账时间")
        }
        binding.llTransferTime2.clickWithTrigger {
            toTime(0, "转账时间")
        }
        binding.llReceiveTime.clickWithTrigger {
            toTime(1, "收款时间")
        }
    }

    /**
     * The popup's callback gets one Boolean per row. Index 0 is locate-to-chat, 1 contact payee, 2
     * transfer voucher, 3 questionable, and every index from 4 up drives rlCjwt. True shows a row
     * and false hides it.
     */
    private fun loadStatusPop() {
        DialogHelper.WxBillUpPopUp(this) {
            it.forEachIndexed { index, b ->
                when (index) {
                    0 -> {
                        if (b) binding.rlLocateToChat.V()
                        else binding.rlLocateToChat.G()
                    }
                    1 -> {
                        if (b) binding.rlContactPayee.V()
                        else binding.rlContactPayee.G()
                    }
                    2 -> {
                        if (b) binding.rlTransferVoucher.V()
                        else binding.rlTransferVoucher.G()
                    }
                    3 -> {
                        if (b) {
                            binding.rlQuestionable.V()
                        } else {
                            binding.rlQuestionable.G()
                        }
                    }
                    else -> {
                        if (b) {
                            binding.rlCjwt.V()
                        } else {
                            binding.rlCjwt.G()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens an input dialog pre-filled with the view's current text. On confirm, the view and the
     * JSON key named by label both get the new text. Cancelling leaves data unchanged.
     */
    private fun toEditText(tv: TextView, label: String) {
        XPopup.Builder(getContext())
            .asInputConfirm("", "", tv.text.toString(), "") { text ->
                tv.text = text
                // data.extra is parsed again on every edit, so earlier edits from other dialogs
                // are kept and only this key is replaced.
                val json = JSON.parseObject(data.extra)
                json[label] = text
                data.extra = json.toJSONString()
                isChange = true
            }.show()
    }

    /**
     * t == 0 edits transfer_time and updates both transfer-time views, because types 1, 3 and 6
     * use one view and type 2 uses the other. Any other t edits receive_time.
     */
    private fun toTime(t: Int, label: String) {
        CardDatePickerDialog.builder(getContext()).setBackGroundModel(2)
            .setTitle(label)
            .showBackNow(false).setThemeColor(appColor(R.color.green)).showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                val json = JSON.parseObject(data.extra)
                // The picker's chosen value is stored as a number under the JSON key, in the same
                // form that getLongValue reads back on reload.
                if (t == 0) {
                    binding.tvTransferTime.text = YMD(it)
                    binding.tvTransferTime2.text = YMD(it)
                    json["transfer_time"] = it
                } else {
                    binding.tvReceiveTime.text = YMD(it)
                    json["receive_time"] = it
                }
                data.extra = json.toJSONString()
                isChange = true
            }.build().show()
    }

    /**
     * Saves once, and only when something changed. RESULT_OK tells the caller that the record was
     * modified.
     */
    override fun onBackPressed() {
        if (isChange) {
            vm.updataChange(data)
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * The title bar's back icon goes through onBackPressed, so leaving this way also saves pending
     * edits.
     */
    override fun commonWidget() {
        ivBack = findViewById(R.id.ivBack)
        ivBack?.clickWithTrigger {
            onBackPressed()
        }
    }

    /**
     * Only request 16 (the tip manager screen) returning RESULT_OK reloads the record. The reload
     * replaces data and rebuilds the layout through msgLive.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                vm.getChangeById(id)
            }
        }
    }

    /**
     * Keeps the "name" of each entry whose "show" flag is true, in array order. A missing flag
     * reads as false, so that entry is skipped.
     */
    private fun resetList(js: JSONArray) {
        val list = arrayListOf<String>()
        for (i in 0 until js.size) {
            val jsonObject = js.getJSONObject(i)
            if (jsonObject.getBooleanValue("show")) {
                val string = jsonObject.getString("name")
                list.add(string)
            }
        }
        adapter.setList(list)
    }

    /**
     * Rows are plain strings from resetList; the adapter's item click listener opens the tip
     * manager screen.
     */
    inner class WxChangeTipAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.wx_item_change_detail_tip) {
        /**
         * Inside this inner adapter, data resolves to the adapter's own item list, not the
         * activity's record. The last row therefore hides its divider.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTitle, item)
                .setGone(R.id.line, holder.layoutPosition == data.size - 1)
        }
    }

    /**
     * Returns num independent decimal digits from 0 to 9, with leading zeros allowed. Zero or a
     * negative num returns an empty string.
     */
    fun createRandomOrder(num: Int): String {
        val random = Random()
        val sb = StringBuilder()
        for (i in 0 until num) {
            val number = random.nextInt(10)
            sb.append(number)
        }
        return sb.toString()
    }
}
