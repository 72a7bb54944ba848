/*
 * Lets the user toggle the show flag of wallet-page entries, which are stored as a JSON array of
 * objects in preferences under WX_APP_WALLET_MANAGER. initData parses the stored string into
 * jsonArray, and initView reflects each entry's flag onto the switches. Each switch listener then
 * writes straight into the matching array element. Nothing is persisted until the title bar's send
 * button saves the whole array back and finishes with RESULT_OK, so leaving any other way discards
 * the edits.
 */
package com.norsanor.wechat.ui.act.manager

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActWalletManagerBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WalletManagerAct : WxBaseAct() {

    val binding: WxActWalletManagerBinding by ActivityViewBinding(
        WxActWalletManagerBinding::class.java, this
    )
    /**
     * Shared by refreshList, the switch listeners and the save click, so it must be assigned in
     * initData before any of them reads it.
     */
    lateinit var jsonArray: JSONArray

    override fun initData() {
        val ss = SP.getStr("WX_APP_WALLET_MANAGER") ?: ""
        jsonArray = JSON.parseArray(ss)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "钱包页管理"
        binding.titleBar.tvTitle.bold()
        binding.titleBar.tvSend.V()
        binding.titleBar.tvSend.text = "完成"
        refreshList()
    }

    override fun initListener() {
        binding.sb1.setOnCheckedChangeListener { _, isChecked ->
            jsonArray.getJSONObject(0)["show"] = isChecked
        }
        binding.sb2.setOnCheckedChangeListener { _, isChecked ->
            jsonArray.getJSONObject(1)["show"] = isChecked
        }
        binding.sb3.setOnCheckedChangeListener { _, isChecked ->
            jsonArray.getJSONObject(2)["show"] = isChecked
        }
        binding.sb4.setOnCheckedChangeListener { _, isChecked ->
            jsonArray.getJSONObject(3)["show"] = isChecked
        }
        binding.titleBar.tvSend.clickWithTrigger {
            SP.setStr("WX_APP_WALLET_MANAGER", jsonArray.toJSONString())
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun refreshList() {
        // Only entries whose show flag is true get checked; a false flag leaves the switch in its
        // layout state rather than unchecking it, and entries past index 4 have no switch and are
        // skipped.
        for (index in 0 until jsonArray.size) {
            val isChecked = jsonArray.getJSONObject(index).getBooleanValue("show")
            when (index) {
                0 -> if (isChecked) binding.sb1.check()
                1 -> if (isChecked) binding.sb2.check()
                2 -> if (isChecked) binding.sb3.check()
                3 -> if (isChecked) binding.sb4.check()
                4 -> if (isChecked) binding.sb5.check()
            }
        }
    }

}
