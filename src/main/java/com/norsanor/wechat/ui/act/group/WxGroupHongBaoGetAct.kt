/*
 * Shows the detail page of a group red-packet message and lets the user edit what it displays.
 * start() opens it for a result with the message and a name, and initData asks WxChatVM to load
 * the chat by chatId. The msgLive observer in initView then takes the first message, reads its msg
 * JSON for the header and its extra JSON array for the receiver list. Each edit writes back into
 * data.msg or data.extra and hands data to wxChatVM.dataChange. The list taps, toTime and
 * onActivityResult share selectPosition to know which receiver row to change.
 */
package com.norsanor.wechat.ui.act.group

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.wxHbTime
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.ReceiveHongBaoBean
import com.norsanor.wechat.databinding.WxActGroupHbGetBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.vm.WxChatVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxGroupHongBaoGetAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActGroupHbGetBinding::class.java, this)
    lateinit var wxChatVM: WxChatVM
    lateinit var data: MsgBean
    lateinit var adapter: HongBaoListAdapter
    /**
     * Packet count read from the msg JSON "number"; size holds the count of receivers actually in
     * extra, and the two decide which summary text is shown.
     */
    var number = 0
    var money = ""
    var remark = ""
    var intoName = ""
    var hbType = -1
    var timeFinish = ""
    /**
     * Index of the receiver row last tapped, set before toTime or the contact picker runs and read
     * when either returns.
     */
    var selectPosition = 0
    var size = 0

    companion object {

        const val REQUEST = 20

        /**
         * REQUEST (20) is also the code used for the contact picker opened from the list, so
         * onActivityResult treats any OK result with data under this code as a picked contact.
         */
        fun start(act: WxGroupChatAct, data: MsgBean, intoName: String) {
            val bundle = Bundle().apply {
                putParcelable("data", data)
                putString("intoName", intoName)
            }
            val intent = Intent(act, WxGroupHongBaoGetAct::class.java)
            intent.putExtras(bundle)
            act.startActivityForResult(intent, REQUEST)
        }
    }

    override fun initData() {
        wxChatVM = ViewModelProvider(getActivity()).get(WxChatVM::class.java)
        // Both extras are force-unwrapped, so the screen expects to be opened through start(),
        // which puts both.
        data = intent.extras!!.getParcelable<MsgBean>("data")!!
        intoName = intent.extras?.getString("intoName")!!
        wxChatVM.getChatById(data.chatId)
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), StatusBarUltra.tran)
        StatusBarUltra.setStatusBarViewHeight(getContext(), binding.statusBar)
    }

    /**
     * Sum of the receivers' amounts, added to on every observer run and shown against the packet
     * total.
     */
    var totalMoney = 0f

    override fun initView() {
        // Runs on every msgLive emission and uses only element 0, so an empty list would throw
        // here.
        wxChatVM.msgLive.observe(this, Observer {
            data = it[0]
            binding.tvName.bold()
            val json = JSON.parseObject(data.msg)
            remark = json.getString("remark")
            binding.tvContent.text = remark
            money = json.getString("money")
            hbType = json.getIntValue("hbType")
            number = json.getIntValue("number")
            // A stored number of seconds gets the "秒" suffix (30 becomes "30秒"); text edited below is shown as saved.
            timeFinish = json.getString("time").let { if (it.toIntOrNull() != null) it + "秒" else it }

            // Only hbType 0 shows ivLabel; other values leave it as the layout sets it.
            if (hbType == 0) {
                binding.ivLabel.V()
            }

            binding.tvName.text = "${data.name}的红包"
            binding.ivAvatar.loadRound(data.avatar)
            //当前用户领取红包效果
            if (data.name == intoName) {
                //当前用户已经领取了红包
                binding.llIsGetMan.V()
                // Text saved by the tvMoneyGetInfo editor under one fixed key, so it is shared by
                // every packet; null falls back to the default line.
                val get = SP.getStr("WX_APP_HB_REMARK")
                binding.tvMoneyGetInfo.text =
                    get ?: "已存入零钱，可直接消费"
                val fontMedium = Typeface.createFromAsset(assets, "font/WeChatSansStd-Medium.ttf")
                binding.tvGetMoneyBig.typeface = fontMedium
            }
            val dataList = JSON.parseArray(
                data.extra,
                ReceiveHongBaoBean::class.java
            )
            LogUtils.i("way", "name = ${data.name} intoName = ${intoName} msg = ${data.msg}")
            // The big amount comes from the receiver row whose name equals intoName; if several
            // match, the last one in list order wins.
            dataList.forEach {
                if (it.name == intoName) {
                    binding.tvGetMoneyBig.text = "${it.money.toMoney()}"
                }
                totalMoney += it.money.toMoney().toFloat()
            }
            size = dataList.size
            LogUtils.i("way", "--》  size = $size number = $number")
            // With number 5 and 3 receivers this shows "已领取3/5个，共<total>/<money>"; with 5 of 5 it
            // shows "5个红包共<money>元，30秒被抢光".
            if (size < number) {
                binding.tvNumAndMoney.text =
                    "已领取${dataList.size}/${number}个，共${totalMoney}/${money.toMoney()}"
            } else {
                binding.tvNumAndMoney.text =
                    "${size}个红包共${money.toMoney()}元，${timeFinish}被抢光"
            }

            // A single receiver hides the summary line and its divider.
            if (dataList.size == 1) {
                binding.tvNumAndMoney.G()
                binding.tvNumAndMoneyLine.G()
            }

            adapter = HongBaoListAdapter()
            binding.recyclerView.adapter = adapter

            // Comparing o2 to o1 sorts by time descending, so the latest receiver is listed first.
            dataList.sortWith(Comparator { o1, o2 -> o2.time.compareTo(o1.time) }) // o1 升序 o2 降序 o1 与 o2交换
            adapter.setList(dataList)
            // Tapping a row opens the time picker for that receiver; tapping its avatar opens the
            // contact list in sendManLabel mode to swap who received it.
            adapter.setOnItemClickListener { _, _, position ->
                selectPosition = position
                toTime()
            }
            adapter.addChildClickViewIds(R.id.ivGetAvatar)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivGetAvatar) {
                    selectPosition = position
                    val bundle = Bundle().apply {
                        putInt("type", WxContactsAct.sendManLabel)
                    }
                    val intent = Intent(this, WxContactsAct::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, REQUEST)
                }
            }
        })
    }

    override fun initListener() {
        // The typed text is written to "time" unchanged; on the next load it gets the 秒 suffix
        // only if it parses as an integer.
        binding.tvNumAndMoney.click {
            XPopup.Builder(getContext())
                .asInputConfirm("", "", timeFinish, "") { text ->
                    timeFinish = text
                    binding.tvNumAndMoney.text =
                        "${size}个红包共${money.toMoney()}元，${timeFinish}被抢光"
                    val json = JSON.parseObject(data.msg)
                    json.put("time", timeFinish)
                    data.msg = json.toJSONString()
                    wxChatVM.dataChange(data, false)
                }.show()
        }
        // Remark edits update both the view and the msg JSON "remark" before saving the message.
        binding.tvContent.click {
            XPopup.Builder(getContext())
                .asInputConfirm("", "", binding.tvContent.text.toString(), "") { text ->
                    binding.tvContent.text = text
                    val json = JSON.parseObject(data.msg)
                    json.put("remark", text)
                    data.msg = json.toJSONString()
                    wxChatVM.dataChange(data, false)
                }.show()
        }

        // This text is kept only in SP, not in the message, so it is not saved through the view
        // model.
        binding.tvMoneyGetInfo.click {
            XPopup.Builder(getContext())
                .asInputConfirm("", "", binding.tvMoneyGetInfo.text.toString(), "") { text ->
                    binding.tvMoneyGetInfo.text = text
                    SP.setStr("WX_APP_HB_REMARK", text)
                }.show()
        }
    }

    /**
     * Sets the chosen value as the time of the row at selectPosition and saves extra before
     * re-sorting, so the stored order is the pre-sort one until the observer sorts it again on
     * load.
     */
    private fun toTime(title: String = "选择红包领取时间") {
        val pickerDialog = CardDatePickerDialog
            .builder(getContext())
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText("年", "月", "日", "时", "分")
            .setOnChoose {
                adapter.data[selectPosition].time = it
                data.extra = JSON.toJSONString(adapter.data)
                wxChatVM.dataChange(data)
                adapter.data.sortWith(Comparator { o1, o2 ->
                    //o1 升序 o2 降序 o1 与 o2交换
                    o2.time.compareTo(o1.time)
                })
                adapter.notifyDataSetChanged()
            }
            .build()
        pickerDialog.show()
    }

    inner class HongBaoListAdapter : BaseQuickAdapter<ReceiveHongBaoBean, BaseViewHolder>(
        R.layout.item_group_hongbao_list
    ) {
        /**
         * Binds one receiver row; the luck badge is visible only when luckMan is true, and it is
         * hidden otherwise so recycled rows don't keep it.
         */
        override fun convert(holder: BaseViewHolder, item: ReceiveHongBaoBean) {
            val ivGetAvatar = holder.getView<ImageView>(R.id.ivGetAvatar)
            val tvGetName = holder.getView<TextView>(R.id.tvGetName)
            val tvGetTime = holder.getView<TextView>(R.id.tvGetTime)
            val tvGetMoney = holder.getView<TextView>(R.id.tvGetMoney)
            val llLuck = holder.getView<LinearLayout>(R.id.llLuck)

            ivGetAvatar.loadRound(item.avatar)
            tvGetName.text = item.name
            tvGetTime.text = item.time.wxHbTime()
            tvGetMoney.text = item.money.toMoney()
            if (item.luckMan) {
                llLuck.V()
            } else {
                llLuck.G()
            }
        }
    }

    /**
     * A picked UserBean replaces only id, avatar and name of the selected row, keeping its money
     * and time, then extra is re-serialized and saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 表示 resultCode = RESULT_OK
        if (resultCode == -1 && requestCode == REQUEST && data != null) {
            val select = data.getParcelableExtra<UserBean>("data")!!
            val changeBean = adapter.data[selectPosition]
            changeBean.id = select.id
            changeBean.avatar = select.avatar
            changeBean.name = select.name
            adapter.notifyItemChanged(selectPosition)
            this.data.extra = JSON.toJSONString(adapter.data)
            wxChatVM.dataChange(this.data)
        }
    }
}
