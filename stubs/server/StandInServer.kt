// Stands in for the app's sign-in and billing server (api.vendor.example, api.app.example: userSignIn, queryUserInfo,
// createUserMembershipOrder, getPayInfoForMembershipOrder, channelCheck) and the public-IP echo (api.ipify.org): a
// plain HTTP server on this machine (the JDK's com.sun.net.httpserver) that the start example and the tests run, and
// that the setting "wpt.api" (see com.talrovel.wpt.App) points the app at. It answers with the fields the code reads,
// from what each request carries: a token for a device code, that token's user (header "token"), an order id for a
// plan id, pay data for an order. The simulator's static map image (apis.map.qq.com/ws/staticmap) comes here through
// the same setting and is answered with a plain image; the moments upload (filesUpload) with a url for each file it
// carries. No pay completes here, so no user is a member unless a test's own call (setMembershipExpireTime) says so.
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class StandInServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The value for the setting "wpt.api": this server's base url. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    private class User(val userId: String) { var membershipExpireTime = 0L }
    private class Order(val userId: String, val membershipId: String)

    /** The plans the app offers (membershipId to name and price), as its built-in goods list names them. */
    private val plans = mapOf(
        "66846dbad209246d1f899ce3" to ("月会员" to "38.00"),
        "66846dccd209246d1f899ce4" to ("年会员" to "138.00"),
        "66846ddad209246d1f899ce5" to ("终身会员" to "158.00"),
    )
    private val tokens = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, User>()
    private val orders = ConcurrentHashMap<String, Order>()

    init {
        // The moments upload (multipart "files"): one url a file, under data.list, as the upload's caller reads it.
        http.createContext("/file/filesUpload") { exchange -> filesUpload(exchange) }
        http.createContext("/") { exchange ->
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JSONObject() else JSON.parseObject(text)
            val answer = answer(exchange, body)
            val bytes = (answer?.let { JSON.toJSONString(it) } ?: "{\"code\":404,\"msg\":\"not found\"}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.createContext("/ws/staticmap") { exchange -> staticMap(exchange) }
    }

    /** The static map: a plain PNG of the size asked for ("size=640*240"). */
    private fun staticMap(exchange: HttpExchange) {
        // Only size is read from the query: center, zoom, markers and key are ignored, and a query
        // without a size gives a 640 by 240 image.
        val (w, h) = Regex("size=(\\d+)\\*(\\d+)").find(exchange.requestURI.rawQuery.orEmpty())
            ?.destructured?.toList()?.map { it.toInt() } ?: listOf(640, 240)
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run { color = Color(0xE8F0E0); fillRect(0, 0, w, h); dispose() }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun filesUpload(exchange: HttpExchange) {
        val names = Regex("filename=\"([^\"]*)\"").findAll(exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1))
        // Only the part file names are read, and the file bytes are dropped; the urls sent back
        // are not served, since a request for one falls to the "/" context and gets the 404
        // answer.
        val list = names.map { "$url/file/${UUID.randomUUID().toString().take(8)}-${it.groupValues[1]}" }.toList()
        val bytes = JSON.toJSONString(ok(mapOf("list" to list))).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** What a paid membership would set on the server: the user holding token is a member until expireTime (ms). */
    fun setMembershipExpireTime(token: String, expireTime: Long) {
        users.getValue(token).membershipExpireTime = expireTime
    }

    private fun ok(data: Any?) = mapOf("code" to 0, "msg" to "success", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg, "data" to null)

    private fun answer(exchange: HttpExchange, body: JSONObject): Any? {
        val user = exchange.requestHeaders.getFirst("token")?.let { users[it] }
        val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        // The "/" path always answers JSON {"ip": ...}, whatever the query, with the caller's own
        // loopback address, where api.ipify.org gives plain text unless asked for format=json.
        return when (exchange.requestURI.path) {
            "/" -> mapOf("ip" to exchange.remoteAddress.address.hostAddress)
            "/api/user/channelCheck" -> ok(mapOf("channels" to emptyList<String>(), "version" to query["version"]))
            "/api/user/userSignIn" -> {
                val deviceCode = body.getString("deviceCode")
                if (body.getIntValue("type") != 2 || deviceCode.isNullOrBlank()) return fail(400, "参数错误")
                val token = tokens.getOrPut(deviceCode) { UUID.randomUUID().toString().replace("-", "") }
                val signedIn = users.getOrPut(token) { User((10000000 + users.size).toString()) }
                ok(mapOf("accessToken" to token, "userId" to signedIn.userId, "userStatus" to 1))
            }
            "/api/user/queryUserInfo" -> user?.let {
                ok(mapOf("avatar" to "", "birthday" to "", "nickname" to "游客${it.userId}", "sex" to 0, "signature" to "",
                    "membershipExpireTime" to it.membershipExpireTime, "membershipLevel" to 0,
                    "isMembership" to (it.membershipExpireTime > System.currentTimeMillis()),
                    "timestamp" to System.currentTimeMillis(), "uid" to it.userId, "userId" to it.userId, "isBaiduAscribe" to false))
            } ?: fail(401, "请先登录")
            "/api/membership/createUserMembershipOrder" -> when {
                user == null -> fail(401, "请先登录")
                body.getString("membershipId") !in plans -> fail(404, "会员商品不存在")
                else -> {
                    val orderId = UUID.randomUUID().toString().replace("-", "").take(24)
                    orders[orderId] = Order(user.userId, body.getString("membershipId"))
                    ok(mapOf("userMemberShipOrderId" to orderId))
                }
            }
            "/api/pay/getPayInfoForMembershipOrder" -> {
                val orderId = body.getString("orderId")
                val order = orders[orderId]
                when {
                    user == null -> fail(401, "请先登录")
                    order == null || order.userId != user.userId -> fail(404, "订单不存在")
                    body.getString("payChannel") == "wechatPay" -> {
                        val pay = linkedMapOf<String, Any>("partnerId" to "1900000109", "prepayId" to "wx$orderId",
                            "nonceStr" to UUID.randomUUID().toString().take(16), "timestamp" to System.currentTimeMillis() / 1000)
                        // The sign is a keyless uppercase MD5 of the map's toString, so it only
                        // fills the field and is not the signature WeChat Pay computes.
                        pay["sign"] = sign(pay.toString())
                        ok(mapOf("wechatPayData" to pay))
                    }
                    body.getString("payChannel") == "aliPay" -> {
                        val (name, price) = plans.getValue(order.membershipId)
                        val content = "{\"out_trade_no\":\"$orderId\",\"total_amount\":\"$price\",\"subject\":\"$name\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                        val info = "app_id=2021000000000000&biz_content=${URLEncoder.encode(content, "UTF-8")}&charset=utf-8&method=alipay.trade.app.pay"
                        // The same keyless MD5 stands in for Alipay's RSA signature, and no
                        // sign_type is given.
                        ok(mapOf("aliPayData" to mapOf("orderInfo" to "$info&sign=${sign(info)}")))
                    }
                    else -> fail(400, "不支持的支付方式")
                }
            }
            else -> null
        }
    }

    private fun sign(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
}
