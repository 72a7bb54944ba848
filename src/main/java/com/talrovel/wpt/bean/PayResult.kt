/*
 * A missing map or missing keys become empty strings, so none of the three fields is ever null.
 */
package com.talrovel.wpt.bean

/**
 * 支付宝 payV2 返回的结果
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
