package com.norsanor.wechat.bean

/** "setTransfer" 事件: 聊天列表位置和收款状态 */
class EventWxTransferBean(var position: Int = 0, var receive: Int = 0)
