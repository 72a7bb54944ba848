/*
 * Edits a stored JSON array of booleans for contact labels and picks the starred contacts. The
 * label array, read from WX_APP_CONTACTS_LABEL_MANAGER, is mirrored onto the switches, and each
 * switch toggle replaces one element by position and sets change. On back, the array is saved and
 * RESULT_OK is set only when change is true. The star row opens WxContactsAct with request code
 * 20, and the returned ids replace WX_APP_STAR and userId, then trigger a contacts refresh event.
 */
package com.norsanor.wechat.ui.act.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActContactsHeaderBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class WxContactsHeaderAct : WxBaseAct() {

    val binding: WxActContactsHeaderBinding by ActivityViewBinding(
        WxActContactsHeaderBinding::class.java, this
    )
    lateinit var jsonArray: JSONArray
    /**
     * Set by any switch toggle and never cleared; it gates the save in onBackPressed, so an
     * untouched screen writes nothing and returns no RESULT_OK.
     */
    var change = false
    /**
     * Starred selection passed to WxContactsAct as user_id and replaced by the ids that picker
     * returns.
     */
    var userId = ""

    override fun initData() {
        val ss = SP.getStr("WX_APP_CONTACTS_LABEL_MANAGER") ?: ""
        jsonArray = JSON.parseArray(ss)
        userId = SP.getStr("WX_APP_STAR") ?: ""
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "联系人标签管理"
        binding.titleBar.tvTitle.bold()
        refreshList()
    }

    override fun initListener() {
        binding.sb1.setOnCheckedChangeListener { _, isChecked ->
            jsonArray[0] = isChecked
            change = true
        }
        binding.sb2.setOnCheckedChangeListener { _, isChecked ->
            jsonArray[1] = isChecked
            change = true
        }
        binding.sb3.setOnCheckedChangeListener { _, isChecked ->
            jsonArray[2] = isChecked
            change = true
        }
        binding.sb4.setOnCheckedChangeListener { _, isChecked ->
            jsonArray[3] = isChecked
            change = true
        }
        binding.llStar.clickWithTrigger {
            val bundle = Bundle().also {
                it.putInt("type", WxContactsAct.starMan)
                it.putString("user_id", userId)
            }
            startActivityForResult(Intent(this, WxContactsAct::class.java).also {
                it.putExtras(bundle)
            }, 20)
        }
    }

    /**
     * Sends the title-bar back button through the same save path as the system back key.
     */
    override fun onIvBackPressed(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        if (change) {
            SP.setStr("WX_APP_CONTACTS_LABEL_MANAGER", jsonArray.toJSONString())
            setResult(Activity.RESULT_OK)
        }
        // The activity closes 16 ms later on the main looper, after the save and setResult above
        // have already run.
        Handler(mainLooper).postDelayed(
            {
                super.onBackPressed()
            }, 16L
        )
    }

    private fun refreshList() {
        for (index in 0 until jsonArray.size) {
            val show = jsonArray.getBoolean(index)
            when (index) {
                0 -> if (show) binding.sb1.check()
                1 -> if (show) binding.sb2.check()
                2 -> if (show) binding.sb3.check()
                3 -> if (show) binding.sb4.check()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 20 used when launching WxContactsAct from llStar.
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            val ids = data?.getStringExtra("ids")
            // A result without an ids extra makes the non-null assertion throw.
            SP.setStr("WX_APP_STAR", ids!!)
            userId = ids
            LiveEventBus.get<Any>("WX_EVENT_REFRESH_CONTACTS").post("1")
            toast("星标朋友更改完成")
        }
    }

}
