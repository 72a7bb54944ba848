/*
 * Encrypts request text with AES under a fixed built-in key and returns it Base64-encoded without
 * line breaks. Any exception becomes null, which PostEncryptJsonParam turns into an error.
 */
package com.norsanor.core.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 请求参数加密：AES/ECB/PKCS5Padding，结果 Base64；失败时为 null
 */
object AESUtils {
    private const val KEY = "norsanor-wx-2024"

    @JvmStatic
    fun encrypt(content: String): String? = try {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
