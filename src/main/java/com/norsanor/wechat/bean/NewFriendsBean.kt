package com.norsanor.wechat.bean

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by identity. number defaults to "wxid_" plus current millis.
 */
@Parcelize
class NewFriendsBean(
    var id: Int = 0,
    var avatar: String = "",
    var name: String = "",
    var remark: String = "请求添加你为朋友",
    var state: Int = 0, // 0 请求添加 1 已添加
    var small3: Int = 0, //0 请求   1 发出的请求    2点击请求进来被点击的客户
    var check: Boolean = false,
    var number: String? = "wxid_" + System.currentTimeMillis(),
    var extras: String? = "{}",
    // fastjson takes is-getters only for booleans; the name keeps the mark in the saved row.
    @get:JSONField(name = "isMark") var isMark: Int = 0
) : Parcelable
