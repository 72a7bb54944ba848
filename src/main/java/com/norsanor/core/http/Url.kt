/*
 * Keeps the file upload endpoint as a compile-time constant string.
 */
package com.norsanor.core.http

/**
 * 接口地址（App 的接口域名，设置 wpt.api 时指向本机的替身服务器）
 */
object Url {
    const val filesUpload = "https://api.app.example/file/filesUpload"
}
