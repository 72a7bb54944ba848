/*
 * Callback that receives a message string together with a list of WxConversationBean.
 */
package com.norsanor.wechat.dialog

import com.norsanor.wechat.bean.WxConversationBean

interface DialogWxForwardListener {
    fun onForwardListener(message: String, homeList:List<WxConversationBean>)
}
