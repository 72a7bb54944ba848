/*
 * Shows a red-envelope popup for a message, with the views reached through a view binding.
 * onCreate shows the sender avatar, a title built from realName, and the remark field parsed from
 * the JSON in data.msg. The close button dismisses the popup and reports 2 to onSelect. Tapping
 * open plays a frame animation and, 2000 ms later, dismisses the popup, stops the animation and
 * reports 0.
 */
package com.norsanor.wechat.dialog.popup

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.databinding.PopupWxOpenHbBinding
import com.norsanor.wechat.dialog.DialogWxListener
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.lxj.xpopup.core.CenterPopupView

class WxOpenHbPopup(context: Context,val data: MsgBean,
                    val listener: DialogWxListener): CenterPopupView(context) {
    private val binding: PopupWxOpenHbBinding by ViewGroupViewBinding(PopupWxOpenHbBinding::class.java, LayoutInflater.from(getContext()))
    override fun getImplLayoutId(): Int {
        return R.layout.popup_wx_open_hb
    }

    override fun onCreate() {
        super.onCreate()
        with(binding){
            ivClose.click {
                dismiss()
                listener.onSelect(2)
            }
            ivAvatar.loadRound(data.avatar)
            tvName.text="${data.realName}的红包"
            // data.msg is parsed as a JSON object, and only its remark field is displayed.
            val msg= JSON.parseObject(data.msg)
            tvContent.text=msg.getString("remark")
            ivOpen.clickWithTrigger {
                it.setImageResource(R.drawable.anim_wx_open_hb)
                // The cast relies on anim_wx_open_hb being an animation-list drawable, which must
                // be set before start so the animation drives it.
                val drawable=  it.drawable as AnimationDrawable
                drawable.start()
                // The block runs after the delayed dismissal, so the listener receives 0 only once
                // the popup is closing.
                delayDismissWith(2000){
                    drawable.stop()
                    listener.onSelect(0)
                }
            }
        }
    }
}
