package com.norsanor.wechat.bean

/** 公众号图标: name 名称, icon 图片地址 */
class SelectBean(var name: String = "", var icon: String = "")
