/*
 * Shows a merged-forward message as a list of messages. The caller puts one MsgBean into the
 * intent. initData reads it back, parses its msg field as a JSON array of MsgBean and passes that
 * list to WxChatMergeAdapter. initView titles the screen as a group chat on a white bar, which
 * matches the white status bar set in setStatusBar.
 */
package com.norsanor.wechat.ui.act.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.base.BaseAct
import com.norsanor.core.ext.appColor
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.WxActRvBinding
import com.norsanor.wechat.ui.adapter.WxChatMergeAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 合并转发
 */
class WxChatMergesAct:BaseAct() {

    override fun setStatusBar() {
       StatusBarUltra.setStatusBar(this,appColor(this,R.color.white))
    }

    var data:MsgBean?=null
    val binding by ActivityViewBinding(WxActRvBinding::class.java, this)

    override fun initData() {
        intent.extras?.apply {
            // This reads the "data" key, the same key start writes. If the extras or the
            // parcelable are absent, data stays null and the list stays empty.
            data=getParcelable("data")
        }

        val adapter = WxChatMergeAdapter()

        binding.rv.adapter=adapter
        data?.let {
            // The !! makes a null result from parseArray throw here rather than leaving the
            // adapter empty.
            val list=JSON.parseArray(it.msg, MsgBean::class.java)!!
            adapter.setList(list)

            val sb=StringBuilder()

            // The loop joins realName values with newlines and skips every index above 3. For
            // example, six messages give four lines: indices 0 to 3.
            list.forEachIndexed { index, msgBean ->
                if (index >3) return@forEachIndexed
                if (index >0) sb.append("\n")
                sb.append(msgBean.realName)
            }
        }
    }

    override fun initView() {

        LogUtils.e("way"," --->>>>>>")

        binding.titleBar.tvTitle.text="群聊"
        binding.titleBar.clTitle.setBackgroundColor(appColor(this,R.color.white))
    }

    override fun initListener() {
    }
    companion object {
        fun start(context: Context, data: MsgBean) {
            val bundle = Bundle()
            // The bean is stored under "data", the key initData reads back.
            bundle.putParcelable("data",data)
            val intent = Intent(
                context,
                WxChatMergesAct::class.java
            )
            if (intent !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
