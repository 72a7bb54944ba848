/*
 * Immutable user profile record; birthday, membershipLevel and signature are typed Any, so each
 * accepts any non-null value.
 */
package com.talrovel.wpt.bean

data class UserInfoBean(
    val avatar: String,
    val birthday: Any,
    val membershipExpireTime: Long,
    val membershipLevel: Any,
    val nickname: String,
    val sex: Int,
    val isMembership: Boolean,
    val signature: Any,
    val timestamp: Long,
    val uid: String,
    val userId: String,
    val isBaiduAscribe: Boolean
)
