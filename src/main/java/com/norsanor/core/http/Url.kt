package com.norsanor.core.http

/**
 * 接口地址（相对路径，域名由 RxHttp 的 Google 域名补上）
 */
object Url {
    const val filesUpload = "/file/filesUpload"
}
