/*
 * Lets the user pick a bank from a list grouped by first letter, enter the card's last four digits
 * and a daily limit, then appends that card as a JSON object to the array stored under
 * "WX_MY_BANK_LIST" in SP and returns RESULT_OK. initView sorts BankModel.list by letter and fills
 * the adapter. initListener wires row selection, the two input dialogs and the confirm button, so
 * the lateinit adapter must already be set by initView. The adapter shows a letter header on the
 * first row of each letter group, found by scanning its data.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toMoney
import com.norsanor.core.ext.toast
import com.norsanor.core.util.CharacterParser
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.BankBean
import com.norsanor.wechat.databinding.WxBankListBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.DialogWxStringListener
import com.norsanor.wechat.model.BankModel
import com.norsanor.wechat.util.BankComparator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.util.Collections

class WxBankListAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxBankListBinding::class.java, this)

    /**
     * Name of the chosen bank; the empty string means nothing is chosen yet, which the confirm
     * button rejects.
     */
    var bank = ""

    /**
     * Drawable resource id of the chosen bank, saved with the card and used for the row image.
     */
    var icon = 0

    lateinit var adapter: WxBankListAdapter

    var returnTop = false    // 是否回到顶部

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "选择银行"
            tvTitle.bold()

            tvSend.V()
            tvSend.text = "确定"
        }

        val comparator = BankComparator() // 按字母排序

        val list = BankModel.list

        // Takes the first pinyin letter of each name, so a name whose pinyin starts with "z" gets
        // "Z". Names whose first character is not A–Z keep their existing sortLetters.
        list.forEach {
            val pinYin = CharacterParser.getInstance().getSelling(it.name)
            val sortString = pinYin.substring(0, 1).uppercase()
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]".toRegex())) {
                it.sortLetters = sortString.uppercase()
            }
        }

        // Sorts in place, so BankModel.list itself is left in letter order.
        Collections.sort(list, comparator)

        adapter = WxBankListAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
    }

    override fun initListener() {
        binding.titleBar.tvSend.clickWithTrigger {
            if (bank == "") {
                toast("请选择银行")
                return@clickWithTrigger
            }
            val number = binding.tvNumber.text.toString()
            if (number == "") {
                toast("请输入卡号后4位")
                return@clickWithTrigger
            }
            val max = binding.tvMax.text.toString()
            if (max == "") {
                toast("请输入单日限额")
                return@clickWithTrigger
            }

            // With no stored value, parsing "[]" gives an empty array, so the card becomes the
            // only entry.
            val str = SP.getStr("WX_MY_BANK_LIST")
            val array = JSON.parseArray(str ?: "[]")
            val obj = JSONObject().apply {
                put("name", bank)
                put("icon", icon)
                put("number", number)
                put("max", max)
                // Only the first saved card is marked checked; every later card gets false.
                put("check", array.size == 0)
                put("sortLetters", "")
            }
            array.add(obj)
            val newStr = array.toJSONString()
            SP.setStr("WX_MY_BANK_LIST", newStr)
            // The result is set only after the write, so the caller can reload the saved list.
            setResult(Activity.RESULT_OK)
            finish()
        }

        adapter.setOnItemClickListener { _, _, i ->
            bank = adapter.data[i].name
            icon = adapter.data[i].icon
            binding.tvBank.text = bank
            // Jumps back to the top of the scroll view after each choice.
            binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
        }

        binding.llNumber.clickWithTrigger {
            DialogHelper.WxInputBankNumber(context, "",
                "请输入卡号后4位",
                object : DialogWxStringListener {
                    override fun onSelect(position: String) {
                        binding.tvNumber.text = position
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                    }
                })
        }

        binding.llMax.clickWithTrigger {
            DialogHelper.WxInputNumber(context, "",
                "请输入单日限额",
                object : DialogWxListener {
                    override fun onSelect(position: Int) {
                        // The dialog returns an Int, which is formatted as money before display.
                        binding.tvMax.text = position.toString().toMoney()
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                    }
                })
        }

        // View.setOnScrollChangeListener exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY != 0) { // 不回到顶部时
                    returnTop = true
                }
            }
        }
    }

    override fun initData() {

    }


    inner class WxBankListAdapter :
        BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.wx_item_bank_list) {
        /**
         * Binds one bank row and decides whether it shows a header and a divider. Both depend on
         * position within the sorted data, so sortLetters must be non-empty on every item.
         */
        override fun convert(holder: BaseViewHolder, item: BankBean) {

            val llTag = holder.getView<LinearLayout>(R.id.llTag)
            val tvTag = holder.getView<TextView>(R.id.tvTag)
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val line = holder.getView<View>(R.id.line)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)

            // 根据position获取首字母的ascii值作为int 传入依照首字母对应的ascii判断该在哪里显示找出标题
            val section = item.sortLetters.uppercase()[0]
            // A header appears only on the first row with this letter; for letters A, A, B, rows 0
            // and 2 get headers.
            if (holder.layoutPosition == getTagPosition(section.code)) {
                llTag.visibility = View.VISIBLE
                tvTag.text = item.sortLetters
            } else {
                llTag.visibility = View.GONE
            }

            // A position equal to data.size is clamped to the last index so that data[...] stays
            // in range.
            val lastPosition =
                if (holder.layoutPosition == data.size) data.size - 1 else holder.layoutPosition

            // 根据position获取该item首字母的ascii值
            val nextSection = data[lastPosition].sortLetters.uppercase()[0]
            // 不是该分类的第一个item时 显示分割线
            if (holder.layoutPosition != getTagPosition(nextSection.code)
                && holder.layoutPosition != data.size
            ) {
                line.visibility = View.VISIBLE
            } else {
                line.visibility = View.GONE
            }

            tvTitle.text = item.name
            ivIcon.setImageResource(item.icon)
        }

        /**
         * 获取section所在的位置 即列表中第一个属于传入section分类的item的position，没有则返回-1
         */
        fun getTagPosition(section: Int): Int {
            for (index in 0 until data.size) {
                val sortStr = data[index].sortLetters.uppercase()
                if (sortStr[0].code == section) {
                    return index
                }
            }
            return -1
        }
    }

}
