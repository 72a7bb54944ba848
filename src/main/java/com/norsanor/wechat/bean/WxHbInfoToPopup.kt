package com.norsanor.wechat.bean

/** 红包详情编辑弹窗的数据: 发送人, 金额, 备注, 时间, 领取人 */
class WxHbInfoToPopup(
    var name: String = "", var avatar: String = "", var money: String = "", var remark: String = "",
    var time: Long = System.currentTimeMillis(), var nameGet: String = "", var avatarGet: String = ""
)
