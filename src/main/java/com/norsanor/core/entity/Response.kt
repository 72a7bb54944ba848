/*
 * Generic envelope for a server reply: a status code, a message and a nullable payload.
 */
package com.norsanor.core.entity

/**
 * 接口返回的外层：code、msg、data
 */
class Response<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null
}
