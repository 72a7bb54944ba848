package com.norsanor.wechat.bean

/** 聊天室數據實體
 * @conversationId  聊天室id
 * @background 聊天室背景圖
 * @myGroupName 群昵稱
 * @showGroupName 是否顯示群昵稱
 * @groupNotice 顯示群公告*/
data class WxChatInfoBean(var conversationId: Int=0, var background: String="",
                          var myGroupName: String="",var showGroupName: Int=0,
                          var groupNotice: String="")
