/*
 * Concrete BaseResponse holding a code, a message and a payload. Code 0 counts as success, and any
 * other value set through setErrorCode counts as failure.
 */
package com.talrovel.wpt.api

class ApiResponse<T> : BaseResponse<T>() {
    override var code = 0
        private set
    private var message: String? = null
    override var data: T? = null

    override val msg: String?
        get() = message

    override fun isSuccess(): Boolean {
        return code == 0
    }

    fun setErrorCode(code: Int) {
        this.code = code
    }

    fun setMessage(message: String) {
        this.message = message
    }
}
