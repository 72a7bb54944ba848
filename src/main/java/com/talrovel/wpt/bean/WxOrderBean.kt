package com.talrovel.wpt.bean

/**
 * 服务端下发的微信支付参数（data.wechatPayData）
 */
data class WxOrderBean(
    var partnerId: String = "",
    var prepayId: String = "",
    var nonceStr: String = "",
    var timestamp: Long = 0,
    var sign: String = ""
)
