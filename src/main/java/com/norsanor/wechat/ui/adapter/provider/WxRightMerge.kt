/*
 * Binds a merged chat-record card. msg holds a JSON array of MsgBean entries, and at most the
 * first four become "name:content" preview lines, while extra is shown as the title. Tapping the
 * card opens WxChatMergesAct with the whole item rather than the parsed list.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.act.home.WxChatMergesAct

class WxRightMerge (override val itemViewType: Int = 17, override val layoutId: Int = R.layout.wx_ap_right_merge)  : BaseWxProvider<MsgBean>() {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val llMerge = helper.getView<LinearLayout>(R.id.llMerge)

        // fastjson maps each array element onto MsgBean by field name.
        val result = JSON.parseArray(item.msg, MsgBean::class.java)
        val builder = StringBuilder()

        // The whole item is serialized with Gson only so it can be logged.
        val json = GsonUtils.toJson(item)
        LogUtils.eTag("way", json)

        // coerceAtMost caps the preview: a 10-entry array uses indices 0..3, a 2-entry array uses
        // 0..1. Newlines go only between lines, so there is no trailing break.
        for (index in 0 until result.size.coerceAtMost(4)) {
            val bean = result[index]

            if (index > 0)  {
                builder.append("\n")
            }

            builder.append(bean.realName)
            builder.append(":")

            // Types not listed, such as 9, leave just the name and colon on their line. Types 3
            // and 12 share the voice label, and 5 and 13 share the red-packet label.
            when(bean.msgType){
                1 -> builder.append(bean.msg)
                2 -> builder.append("[图片]")
                3,
                12 -> builder.append("[语音]")
                4 -> builder.append("[视频]")
                5,
                13 -> builder.append("[红包消息]")
                6 -> builder.append("[支付消息]")
                7 -> builder.append("[名片]")
                8 -> builder.append("[位置]")
                10 -> builder.append("[文件]")
                11 -> builder.append("[聊天记录]")
            }
        }

        tvTitle.text = item.extra
        tvMsg.text = builder.toString()

        llMerge.clickWithTrigger {
            LogUtils.i("way", "--> 查看聊天信息")
            WxChatMergesAct.start(context, item)
        }

    }
}
