/*
 * Builds the POST body by encrypting toJson() of the added parameters with AESUtils. A null result
 * throws IllegalStateException while the body is being built, so nothing is sent.
 */
package com.norsanor.core.http

import com.norsanor.core.util.AESUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.JsonParam

/**
 * 加密的POST JSON请求: a JSON POST (RxHttp.postEncryptJson) whose body is the added keys' JSON text
 * encrypted with AESUtils.encrypt, sent as text.
 */
class PostEncryptJsonParam(url: String) : JsonParam(url, "POST") {
    override fun getRequestBody(): RequestBody =
        (AESUtils.encrypt(toJson()) ?: throw IllegalStateException("AESUtils.encrypt failed"))
            .toRequestBody("text/plain; charset=utf-8".toMediaType())
}
