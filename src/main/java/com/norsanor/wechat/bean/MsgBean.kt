package com.norsanor.wechat.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

//非群聊、通用
@Parcelize
data class MsgBean(
    var chatId: Int = 0, //聊天id
    var userId: Int = 0, //对应用户id 可能是群聊的id 使用时判断是否在群聊列表中
    var conversationId: Int = 0, //转发或合并时所需 服务器虚拟id
    var time: Long = System.currentTimeMillis(), //聊天时间
    var system: String = "", //系统消息
    var avatar: String = "",
    var name: String = "",
    var msg: String = "", //保存对应userId的聊天记录
    var msgType: Int = 0, //消息类型
    var meSend: Int = 0, //我发送的
    var receive: Int = 0, //是否是收款方
    var nickName: String = "", //显示用 ,只有群聊需要
    var extra: String = "", //额外备注
    var black: Int = 0 //拉黑时间
) : Parcelable {

    /**
     * Codes stored in msgType; MSG_TIME sits far outside the contiguous 0–17 range.
     */
    companion object {
        const val MSG_SYSTEM = 0  //系统消息
        const val MSG_TEXT = 1 //普通消息
        const val MSG_IMG = 2 //图片消息
        const val MSG_VOICE = 3 //语音消息
        const val MSG_VIDEO = 4 //视频消息
        const val MSG_HongBAO = 5 //红包消息
        const val MSG_TRANSFER = 6 //转账消息
        const val MSG_CARD = 7 //名片
        const val MSG_LOCATION = 8 //位置
        const val MSG_LINK = 9 //分享链接
        const val MSG_FILE = 10 //文件
        const val MSG_MERGES = 11 //合并转发
        const val MSG_VOICE_TEXT = 12 //语音转文字
        const val MSG_GROUP_HongBAO = 13 //群红包消息
        const val MSG_CHAT_PAY = 14 //聊天入口支付
        const val MSG_CHAT_RECEIVE_HELP = 15 //聊天红包领取帮助
        const val MSG_CHAT_TRANSFER_HELP = 16 //聊天收转帐款帮助
        const val MSG_REPLY_TEXT = 17 //回复文本
        const val MSG_TIME = 999999 //聊天时间
    }


    /**
     * Declared outside the constructor, so equals, hashCode, copy and parceling all ignore it; an
     * unparceled copy starts unchecked.
     */
    @IgnoredOnParcel
    var check = false //是否选中
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * A non-empty nickName wins; an empty one falls back to name.
     */
    val realName
        get() = if (nickName != "") nickName else name


}
