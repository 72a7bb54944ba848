/*
 * Builds the add-friends screen from user info saved in SP under WX_APP_USER_INFO: initData parses
 * that JSON into WxAppUserInfoBean, fills the title and the account-id line, and makes the first
 * row open WxSearchAct.
 */
package com.norsanor.wechat.ui.act.home

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.click
import com.norsanor.core.util.SP
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActivityWechatAddFriendsBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxAddFriendsAct: WxBaseAct() {

    val binding by ActivityViewBinding(WxActivityWechatAddFriendsBinding::class.java, this)

    override fun initData() {
        val j = SP.getStr("WX_APP_USER_INFO")

        // A missing stored value is parsed as an empty object, so the bean's fields stay null.
        val data = JSON.parseObject(j ?: "{}",WxAppUserInfoBean::class.java)

        binding.titleBar.tvTitle.text="添加朋友"
        binding.titleBar.tvTitle.paint.isFakeBoldText=true
        // When the bean or its wxId is null, the fixed fallback id is shown instead.
        binding.tvWechatId.text="我的微信号：${data?.wxId ?: "wxid_123Wxadzt1s531"}"
        binding.llOne.click {
            WxSearchAct.start()
        }
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    companion object{
        fun start() {
            val intent = Intent(
                BaseApp.instance,
                WxAddFriendsAct::class.java
            )
            // Android needs NEW_TASK to start an activity from a context that is not an Activity.
            if (BaseApp.instance !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            BaseApp.instance.startActivity(intent)
        }
    }

}
