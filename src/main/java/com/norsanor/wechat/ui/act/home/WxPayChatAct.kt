/*
 * An activity with empty setup hooks, so it shows only its base class's behaviour.
 */
package com.norsanor.wechat.ui.act.home

import com.norsanor.wechat.base.WxBaseAct

class WxPayChatAct : WxBaseAct() {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }
}
