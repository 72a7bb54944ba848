package com.norsanor.wechat.model

import android.util.ArrayMap
import com.alibaba.fastjson.JSON
import com.norsanor.core.dao.Room
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean

class HomeModel {

    //更新主页聊天数据
    fun homeChat(bean: MsgBean) {
        val values = ArrayMap<String, Any>().apply {
            put("conversationId", bean.conversationId)
            put("msg", bean.msg)
            put("time", bean.time)
            put("state", 1)
        }

        //按消息类型生成会话列表中显示的摘要
        val showMsg: String = when (bean.msgType) {

            15, 16 -> "服务已开启"

            5, 13 -> {
                if (bean.msg.startsWith("{") and bean.msg.endsWith("}")) {
                    val entity = JSON.parseObject(bean.msg)
                    "[微信红包]" + entity.getString("remark")
                } else
                    ""
            }

            10 -> "[文件]"
            2 -> "[图片]"
            6 -> "[转账] " + if (bean.meSend == 1) {
                if (bean.receive == 1)
                    "已收款"
                else
                    "你发起了一笔转账"
            } else {
                if (bean.receive == 1)
                    "已被接收"
                else
                    "请收款"
            }
            8 -> "[位置]"
            14 -> "微信支付凭证"
            9 -> "[链接]"

            7 -> {
                val map = JSON.parseObject(bean.msg)
                if (map == null || map.isEmpty()) return
                val pushName = map.getString("receive_name") ?: ""
                val friendName = map.getString("name") ?: ""

                if (bean.meSend == 1) {
                    "你向${if (pushName.isBlank()) "" else pushName}推荐了${if (friendName.isBlank()) "" else friendName}"
                } else {
                    "${if (pushName.isBlank()) "" else pushName}向你推荐了${if (friendName.isBlank()) "" else friendName}"
                }
            }

            3 -> "[语音通话]"
            4 -> "[视频通话]"
            12 -> "[语音]"
            0, 1, 17 -> ""

            999999 -> " "
            else -> "未添加的消息"
        }
        val value = values.apply { put("msgType", showMsg) }
        //更新最近消息
        Room.getInstance()?.update("CONVERSATION", value, "conversationId = ?", arrayOf(bean.conversationId.toString()))
    }

    //创建群聊天
    fun createGroupChat(bean: WxConversationBean): Long {
        val hashMap: MutableMap<String, Any> = JSON.parseObject(JSON.toJSONString(bean)).innerMap
        hashMap.remove("conversationId")
        val conversationId = Room.getInstance()?.insert("CONVERSATION", hashMap)

        if (conversationId != -1L) {
            val values = ArrayMap<String, Any?>().apply {
                put("conversationId", conversationId)
                put("background", "")
                put("myGroupName", "")
                put("showGroupName", 0)
            }
            Room.getInstance()?.insert("CONVERSATION_INFO", values)
        }
        return conversationId ?: -1
    }
}
