/*
 * Lets the user parse a pasted link into a preview card and send the parsed object back to the
 * caller. The check button calls check, which encrypts a {"url": ...} request and launches a
 * coroutine. That coroutine reads title, subTitle, url, headUrl and account from an "obj" object
 * into the preview and saves that object in jsonStr. Send only succeeds after that save, returning
 * the string under the extra "jsonStr" with RESULT_OK.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadCircle
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.core.util.AESUtils
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActLinkBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import kotlinx.coroutines.launch

class WxLinkAct : WxBaseAct() {
    val binding: WxActLinkBinding by ActivityViewBinding(WxActLinkBinding::class.java, this)
    /**
     * Holds the parsed link object as JSON text; it stays empty until check's coroutine succeeds,
     * and the send handler treats empty as not yet parsed.
     */
    var jsonStr: String = ""
    override fun initView() {
        binding.titleBar.tvTitle.text = "发送链接"

        binding.titleBar.tvTitle.bold()
        binding.titleBar.tvSend.V()
    }
    override fun initData() {
    }
    override fun initListener() {
        binding.tvCheck.click {
            try {
                check(binding.etLink.text.toString())
            } catch (e: Exception) {
                toast("暂只支持解析微信公众号的链接")
            }
        }

        // Three gates run in order: an empty jsonStr, then a url equal to "", then a null title. A
        // missing url key gives null, which is not equal to "", so only an explicitly empty url is
        // rejected by the second gate.
        binding.titleBar.tvSend.clickWithTrigger {
            try {
                if (TextUtils.isEmpty(jsonStr)) {
                    toast("请解析链接")
                    return@clickWithTrigger
                }
                val jsonObject = JSON.parseObject(jsonStr)
                if (jsonObject.getString("url") == "") {
                    toast("请解析链接")
                    return@clickWithTrigger
                }
                // The stored object is the inner "obj" that the link rows read, so its title is
                // read directly; a link without a title is rejected.
                if (jsonObject.getString("title") == null) {
                    toast("暂只支持解析微信公众号的链接")
                    return@clickWithTrigger
                }
                val intent = Intent()
                intent.putExtra("jsonStr", jsonStr)
                setResult(RESULT_OK, intent)
                finish()
            } catch (e: java.lang.Exception) {
                toast("暂只支持解析微信公众号的链接")
            }
        }
    }
    private fun check(str: String) {
        val jsonObject = JSONObject()
        jsonObject["url"] = str

        // The encrypted request is built but its result is not used
        val jsonStr = jsonObject.toJSONString()
        AESUtils.encrypt(jsonStr)

        // Any exception inside the coroutine is swallowed, leaving jsonStr and the preview
        // unchanged, so a failed parse shows no message.
        lifecycleScope.launch {
            try {

                var jsonObject = JSON.parseObject("")
                jsonObject = jsonObject.getJSONObject("obj")
                val title = jsonObject.getString("title")
                val subTitle = jsonObject.getString("subTitle")
                val url = jsonObject.getString("url")
                val headUrl = jsonObject.getString("headUrl")
                val account = jsonObject.getString("account")
                // The this@WxLinkAct qualifier assigns the activity field, not the local jsonStr
                // declared in check, so the send handler can read it.
                this@WxLinkAct.jsonStr = jsonObject.toJSONString()
                binding.llLink.V()
                binding.tvTitle2.text = title
                binding.tvContent.text = subTitle
                binding.ivBigIcon.loadRound(url, 1)
                binding.ivIcon.loadCircle(headUrl)
                binding.tvSourse.text = account
            } catch (e: Exception) {
            }
        }
    }
    companion object {
        const val REQUEST = 23
    }
}
