package com.norsanor.wechat.bean

/** 朋友圈提醒
 * @avatar 用戶頭像
 * @name 用戶名
 * @msg 朋友圈消息
 * @time 消息時間
 * @photo 朋友圈圖片*/
data class WxCircleTipBean(var avatar: String="",var name: String="", var msg: String="", var time: Long=0, var photo:String="")
