/*
 * Top-level helpers that save and load app flags, identifiers and the cached user profile through
 * the encode, decodeString and decodeBoolean helpers. Each save function writes one value under a
 * fixed string key, and its matching getter reads the same key, so renaming a key makes values
 * stored earlier unreadable. String getters turn a missing value into an empty string.
 */
package com.talrovel.wpt.dao

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.talrovel.wpt.bean.UserInfoBean
import com.talrovel.wpt.utils.decodeBoolean
import com.talrovel.wpt.utils.decodeString
import com.talrovel.wpt.utils.encode

fun saveIsAgree(isAgree: Boolean) {
    encode("IsAgree", isAgree)
}

fun isAgree(): Boolean {
    return decodeBoolean("IsAgree")
}

fun saveIsAgreeNext(isAgree: Boolean) {
    encode("IsAgreeNext", isAgree)
}

fun isAgreeNext(): Boolean {
    return decodeBoolean("IsAgreeNext")
}

fun saveIp(ip: String) {
    LogUtils.d("way", "获取IP信息:" + ip);
    encode("IpInfo", ip);
}

fun getIp(): String {
    // Elvis fallback: when nothing was stored under the key, callers get "" rather than null.
    return decodeString("IpInfo") ?: ""
}

fun saveBaiduVid(id: String) {
    LogUtils.d("way", "获取Vid信息:" + id);
    encode("BaiduVid", id);
}

fun getBaiduVid(): String {
    return decodeString("BaiduVid") ?: ""
}

fun saveDeviceID(deviceID: String) {
    encode("DeviceID", deviceID);
}

fun getDeviceID(): String {
    return decodeString("DeviceID") ?: ""
}

fun saveUserId(number: String) {
    encode("Number", number)
}

fun getUserId(): String {
    return decodeString("Number") ?: ""
}

fun saveToken(token: String) {
    encode("Token", token)
}

fun getToken(): String {
    return decodeString("Token") ?: ""
}

fun saveMemberInfo(isVip: Boolean) {
    encode("IsMember", isVip)
}

fun isMember(): Boolean {
    return decodeBoolean("IsMember")
}

fun saveBaiduAscribe(isBaidu: Boolean) {
    encode("IsBaiduAscribe", isBaidu)
}

fun isBaiduAscribe(): Boolean {
    return decodeBoolean("IsBaiduAscribe")
}

fun saveIsLogin(isLogin: Boolean) {
    encode("isLogin", isLogin)
}

fun isLogin(): Boolean {
    return decodeBoolean("isLogin")
}

fun saveUserInfo(userInfo: String) {
    encode("USERINFO", userInfo)
}

/**
 * The stored JSON text is parsed by Gson into UserInfoBean, and the nullable return type leaves
 * the empty case to the caller.
 */
fun getUserInfo(): UserInfoBean? = GsonUtils.fromJson(
    decodeString("USERINFO"),
    UserInfoBean::class.java
)

fun saveIsSwitch(isSwitch: Boolean) {
    encode("isSwitch", isSwitch)
}

fun isSwitch(): Boolean {
    return decodeBoolean("isSwitch")
}

fun saveAdUUId(number: String) {
    encode("uuid", number)
}

fun getAdUUId(): String {
    return decodeString("uuid") ?: ""
}

/**
 * Without the JvmName, this getter would compile to getToken() and clash with the function of that
 * name above; it reads through that function on every access.
 */
val token: String @JvmName("token") get() = getToken()

val ip: String @JvmName("ip") get() = getIp()

val baiduVid: String @JvmName("baiduVid") get() = getBaiduVid()
