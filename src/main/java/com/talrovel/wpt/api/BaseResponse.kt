/*
 * Common shape for API replies: code, optional data, message and a success check.
 */
package com.talrovel.wpt.api

abstract class BaseResponse<T> {
    abstract val code:Int
    abstract val data:T?
    abstract val msg:String?

    abstract fun isSuccess(): Boolean
}
