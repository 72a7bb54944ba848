/*
 * Shows the saved bank cards as a full-screen list, lets the user mark one, and returns that
 * card's details to the caller. The card list lives as a JSON array under the "WX_MY_BANK_LIST"
 * key in SP. It is read on create and read again after the add screen finishes. On confirm it is
 * written back, with its check flags, before the result is set.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.BankBean
import com.norsanor.wechat.databinding.WxActBankDialogBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxBankDialogAct : AppCompatActivity() {

    companion object {
        const val REQUEST = 16

        fun start(context: Activity) {
            val intent = Intent(context, WxBankDialogAct::class.java)
            context.startActivityForResult(intent, REQUEST)
        }
    }

    override fun setContentView(view: View?) {
        // The no-title feature must be requested before the content is attached, so this line has
        // to run ahead of super.setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.setContentView(view)
        // Applied after the content is set so that the window fills the whole screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    val binding: WxActBankDialogBinding by ActivityViewBinding(
        WxActBankDialogBinding::class.java, this
    )
    val adapter: WxMyBankAdapter by lazy { WxMyBankAdapter() }
    /**
     * The stored checked card (0 when none is checked), so it is returned if the user taps nothing.
     */
    var selectIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            tvTitle.bold()
            ivBack.clickWithTrigger { finish() }
            llNew.clickWithTrigger {

                startActivityForResult(Intent(this@WxBankDialogAct, WxBankListAct::class.java),
                    REQUEST)
            }
            recyclerView.adapter = adapter
            // A missing key falls back to "[]", which parses to an empty list, so the adapter
            // never gets null.
            var beans = JSON.parseArray(SP.getStr("WX_MY_BANK_LIST") ?: "[]", BankBean::class.java)
            adapter.setList(beans)
            // indexOfFirst gives -1 when no card is checked, and the coercion turns that into 0;
            // for flags [false, true, false] the result is 1.
            selectIndex = beans.indexOfFirst { it.check }.coerceAtLeast(0)
            // Keeps a single selection: tapping position 2 of three cards leaves the flags as
            // [false, false, true].
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.indices.forEach {
                    adapter.data[it].check = position == it
                }
                adapter.notifyDataSetChanged()
                selectIndex = position
            }
            tvRecharge.clickWithTrigger {
                // With an empty list selectIndex is always 0, so this branch stops the indexing
                // below from running on no data.
                if (adapter.data.size == 0 && selectIndex == 0) {
                    toast("至少选择一个银行")
                    return@clickWithTrigger
                } else {
                    // Saving the flags here means the tapped card is shown as checked the next
                    // time this screen opens.
                    SP.setStr("WX_MY_BANK_LIST", JSON.toJSONString(adapter.data))
                    val intent = Intent().apply {
                        putExtra("bank", adapter.data[selectIndex].name)
                        putExtra("number", adapter.data[selectIndex].number)
                        putExtra("icon", adapter.data[selectIndex].icon)
                        putExtra("max", adapter.data[selectIndex].max)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from the same stored key and recomputes the checked card once the add screen
        // returns OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST) {
            var beans = JSON.parseArray(SP.getStr("WX_MY_BANK_LIST") ?: "[]", BankBean::class.java)
            adapter.setList(beans)
            selectIndex = beans.indexOfFirst { it.check }.coerceAtLeast(0)
        }
    }


    inner class WxMyBankAdapter : BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.wx_item_my_bank_list) {
        override fun convert(holder: BaseViewHolder, item: BankBean) {
            // The check mark is shown only on the card whose check flag is true.
            holder.setText(R.id.tvName, "${item.name}储蓄卡(${item.number})")
                .setGone(R.id.ivCheck, !item.check)
                .setImageResource(R.id.ivIcon, item.icon)
        }

    }

}
