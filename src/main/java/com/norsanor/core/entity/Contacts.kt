/*
 * Holds table names as compile-time constants, so code that builds queries, such as setTable in
 * QueryBuilder, can share one spelling per table.
 */
package com.norsanor.core.entity

object Contacts {
    const val TABLE_USERS = "USERS"//自己的好友
    const val TABLE_NEW_FRIENDS = "NEW_FRIENDS"//新好友、群邀请
    const val TABLE_GROUP_SEND = "GROUP_SEND"//群群发
    const val TABLE_CHAT = "CHAT"//聊天信息
    const val TABLE_CONVERSATION = "CONVERSATION"//会话列表
    const val TABLE_CHANGE_LIST = "CHANGE_LIST"//零钱明细
    const val TABLE_BILL_LIST = "BILL_LIST"//账单明细
    const val TABLE_CONVERSATION_INFO = "CONVERSATION_INFO"//会话信息
    const val TABLE_FRIENDS_CIRCLE = "FRIENDS_CIRCLE"//朋友圈
    const val TABLE_CIRCLE_LIKE = "CIRCLE_LIKE"//朋友圈点赞、评论记录
}
