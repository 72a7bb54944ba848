/*
 * Renders an incoming merged chat-history message as a preview card. The message body holds a JSON
 * array of MsgBean records, and the first few become one line each of sender name plus either the
 * text or a bracketed type label. The extra field supplies the card title, and tapping the card
 * opens WxChatMergesAct with the whole item.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.act.home.WxChatMergesAct

/**
 * @describe: 聊天记录 合并消息类型
 */

class WxLeftMerge(override val itemViewType: Int = 18,
                  override val layoutId: Int = R.layout.wx_ap_left_merge) :
    BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val llContent = helper.getView<LinearLayout>(R.id.llMerge)
        val list = JSON.parseArray(item.msg, MsgBean::class.java)
        val sb = StringBuilder()
        val size = list.size
        //获得前四条记录
        val msgSize = 4
        // Caps the preview at four lines: a list of two records gives two lines, and a list of ten
        // gives four.
        val temp = Math.min(size, msgSize)
        for (i in 0 until temp) {
            if (i > 0) {
                sb.append("\n")
            }
            val bean = list[i]
            sb.append(bean.realName).append(":")
            // Only type 1 shows its own text, and a type not listed here leaves just the name and
            // colon on that line.
            when (bean.msgType) {
                1 -> {
                    sb.append(bean.msg)
                }
                2 -> {
                    sb.append("[图片]")
                }
                3, 12 -> sb.append("[语音]")
                4 -> sb.append("[视频]")
                5, 13 -> sb.append("[红包消息]")
                6 -> sb.append("[支付消息]")
                8 -> sb.append("[位置]")
                10 -> sb.append("[文件]")
                7 -> sb.append("[名片]")
                11 -> sb.append("[聊天记录]")
            }
        }
        tvTitle.text = item.extra
        tvMsg.text = sb.toString()
        llContent.clickWithTrigger {
            LogUtils.i("wxlog", "--> 查看聊天信息")
            WxChatMergesAct.start(context, item)
        }

    }
}
