package com.norsanor.wechat.bean

/** 聊天设置成员格: avatar 是图片路径或 drawable id; id 99999999 加号, 99999998 减号 */
data class ChatSettingGroupBean(var id: Int = 0, var name: String = "", var avatar: Any = "")
