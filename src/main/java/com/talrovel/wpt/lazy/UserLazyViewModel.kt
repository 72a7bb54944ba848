/*
 * Backs the account and membership-purchase screens. Each public call launches a coroutine in
 * viewModelScope, calls the vendor API through RxHttp, parses the reply with fastjson, and
 * publishes the outcome through LiveData fields that the UI observes. Login stores the access
 * token, which orderCreate checks before it creates a membership order and passes the order id to
 * payOrder, whose payment data reaches payInfoData. Most calls send the same four headers, built
 * from the stored ip, the device number, the WebView user agent and baiduVid. Login, getUserInfo,
 * getExchange, orderCreate and payOrder each end by reporting their raw result and error through
 * mobiAgentEvent.
 */
package com.talrovel.wpt.lazy

import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.norsanor.core.config.CommonConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talrovel.basic.lifecycle.BaseViewModel
import com.talrovel.wpt.bean.ChannelBean
import com.talrovel.wpt.bean.ProductBean
import com.talrovel.wpt.bean.UserInfoBean
import com.talrovel.wpt.dao.baiduVid
import com.talrovel.wpt.dao.ip
import com.talrovel.wpt.dao.saveBaiduAscribe
import com.talrovel.wpt.dao.saveMemberInfo
import com.talrovel.wpt.dao.saveToken
import com.talrovel.wpt.dao.saveUserInfo
import com.talrovel.wpt.dao.token
import com.talrovel.wpt.utils.ext.getDivicesNumbr
import com.talrovel.wpt.utils.ext.mobiAgentEvent
import java.util.UUID
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toStr

class UserLazyViewModel: BaseViewModel() {
    /**
     * Set to true only after a token has been saved, and to false when the request or its parsing
     * throws.
     */
    val loginLive = MutableLiveData<Boolean>()
    /**
     * Holds the parsed user, or null when fetching or parsing fails, so observers must handle
     * null.
     */
    val userLive = MutableLiveData<UserInfoBean>()

    private var index = 0

    /**
     * The request body carries only type 2 and deviceCode.
     */
    fun login(phone: String, verifyCode: String){
        // The token is logged as *** when present and as an empty string otherwise, so its value
        // never reaches the log.
        LogUtils.i("way", "--> 登录接口 token:${if (token.isEmpty()) "" else "***"}  ip:${ip}", "bd_vid:${baiduVid}")
        var code = getDivicesNumbr(Utils.getApp())
        // When the device number is null or blank, a random UUID becomes the device code, so each
        // such login presents a new code; the x-device-id header still sends the raw device
        // number.
        if (code.isNullOrBlank()) {
            code = UUID.randomUUID().toString()
        }
        // These are declared outside the coroutine so the event below can read them after success
        // or failure; a success reports an error of "", while an exception with no message reports
        // "null" through toString.
        var result : String = ""
        var error : String? = ""
        viewModelScope.launch {
            try {
                result = RxHttp.postJson("https://api.vendor.example/api/user/userSignIn")
                    .addHeader("x-baidu-ip", ip)
                    .addHeader("x-device-id", getDivicesNumbr(Utils.getApp()))
                    .addHeader("x-remote-ip", WebSettings.getDefaultUserAgent(Utils.getApp()))
                    .addHeader("x-baidu-vid", baiduVid)
                    .add("type", 2)
                    .add("deviceCode", code)
                    .toStr()
                    .await()
                // If the reply has no data object, dataJson is null and the next call throws,
                // which lands in the catch and posts false.
                val data = JSON.parseObject(result)
                val dataJson = data.getJSONObject("data")
                LogUtils.d("way", "用户登录成功")
                val accessToken = dataJson.getString("accessToken")
                // The token is saved before loginLive turns true, so observers that react by
                // calling orderCreate find a non-empty token.
                saveToken(accessToken)
                loginLive.value = true

            } catch (e : Exception) {
                error = e.message
                LogUtils.e("way", error)
                loginLive.value = false
                e.printStackTrace()
            }
            val map = HashMap<String, String>()
            map["deviceCode"] = code.toString()
            map["result"] = result
            map["error"] = error.toString()
            map["db_vid"] = baiduVid.toString()
            mobiAgentEvent(Utils.getApp(),"40100", map)
        }
    }

    /**
     * Saves the membership flag, the raw user JSON and the attribution flag, updates the VIP state
     * in CommonConfig, then publishes to userLive and to the user_bd bus channel.
     */
    fun getUserInfo(){
        var result : String = ""
        var error : String? = ""
        viewModelScope.launch {
            try {
                result = RxHttp.get("https://api.vendor.example/api/user/queryUserInfo")
                    .addHeader("x-baidu-ip", ip)
                    .addHeader("x-device-id", getDivicesNumbr(Utils.getApp()))
                    .addHeader("x-remote-ip", WebSettings.getDefaultUserAgent(Utils.getApp()))
                    .addHeader("x-baidu-vid", baiduVid)
                    .toStr()
                    .await()
                val data = JSON.parseObject(result)
                val dataJson = data.getJSONObject("data")
                val userInfo = GsonUtils.fromJson(dataJson.toJSONString(), UserInfoBean::class.java)
                LogUtils.i("way", "userInfo:${GsonUtils.toJson(userInfo)}")
                saveMemberInfo(userInfo.isMembership)
                saveUserInfo(dataJson.toJSONString())
                // The attribution flag is only ever stored as true here; a false value leaves any
                // earlier stored flag unchanged.
                if (userInfo.isBaiduAscribe) saveBaiduAscribe(true)
                CommonConfig.saveVip(userInfo.isMembership)
                userLive.value = userInfo
                // Listeners on user_bd receive the attribution flag on success and false in the
                // catch.
                LiveEventBus.get<Boolean>("user_bd").post(userInfo.isBaiduAscribe)
            } catch (e: Exception) {
                error = e.message
                LogUtils.e("way","==> 获取用户信息失败")
                userLive.value = null
                LiveEventBus.get<Boolean>("user_bd").post(false)
                e.printStackTrace()
            }
            val map = HashMap<String, String>()
            map["result"] = result
            map["error"] = error.toString()
            map["db_vid"] = baiduVid.toString()
            mobiAgentEvent(Utils.getApp(),"40101", map)
        }
    }

    private var eIndex : Int = 0

    /**
     * Built-in membership catalogue in the ProductBean shape: three tiers, each with an actual and
     * an original price. It is used whenever the exchange data cannot be parsed.
     */
    val productValue = "{\"membershipGoods\":[{\"membershipActualPrice\":38.0,\"membershipId\":\"66846dbad209246d1f899ce3\",\"membershipName\":\"月会员\",\"membershipOriginPrice\":79.0},{\"membershipActualPrice\":138.0,\"membershipId\":\"66846dccd209246d1f899ce4\",\"membershipName\":\"年会员\",\"membershipOriginPrice\":398.0},{\"membershipActualPrice\":158.0,\"membershipId\":\"66846ddad209246d1f899ce5\",\"membershipName\":\"终身会员\",\"membershipOriginPrice\":698.0}]}"
    val productLive = MutableLiveData<ProductBean>()

    fun getExchange(){
        var result : String = ""
        var error : String? = ""
        viewModelScope.launch {
            // No request is made; parsing the empty result fails and the built-in product list is used
            try {
                val data = JSON.parseObject(result)
                val dataJson = data.getJSONObject("data")
                LogUtils.e("way", GsonUtils.toJson(productValue))
                val list = GsonUtils.fromJson(dataJson.toJSONString(), ProductBean::class.java)
                productLive.value = list
            } catch (e: java.lang.Exception){
                error = e.message
                // The fallback parse gives productLive a list even though the parse above failed.
                val list = GsonUtils.fromJson(productValue, ProductBean::class.java)
                productLive.value = list
                e.printStackTrace()
                eIndex++
            }
            val map = HashMap<String, String>()
            map["result"] = result
            map["error"] = error.toString()
            map["db_vid"] = baiduVid.toString()
            mobiAgentEvent(Utils.getApp(),"40102", map)
        }
    }

    val payInfoData = MutableLiveData<String>()

    private var orderIndex = 0

    /**
     * Without a token, no order is created. The call triggers login while orderIndex is at most 3
     * and shows a network toast after that. The counter is never reset here, so the first four
     * tokenless calls (indices 0 to 3) log in and the fifth onward only toast. The caller must
     * call again once loginLive reports true.
     */
    fun orderCreate(uuid: String,type: Int){
        if (token.isEmpty()){
            when {
                orderIndex > 3 -> {
                    ToastUtils.showShort("当前网络异常，请退出应用重试")
                }
                else -> {
                    login("", "")
                }
            }
            orderIndex++
            return
        }
        var result : String = ""
        var error : String? = ""
        viewModelScope.launch {
            runCatching {
                result = RxHttp.postJson("https://api.vendor.example/api/membership/createUserMembershipOrder")
                    .addHeader("x-baidu-ip", ip)
                    .addHeader("x-device-id", getDivicesNumbr(Utils.getApp()))
                    .addHeader("x-remote-ip", WebSettings.getDefaultUserAgent(Utils.getApp()))
                    .addHeader("x-baidu-vid", baiduVid)
                    .add("membershipId", uuid)
                    .toStr()
                    .await()
                val data = JSON.parseObject(result)
                LogUtils.i("way","--> orderCreate = "+data)
                //订单id
                if (data != null && data.getString("code") == "0") {
                    val orderId = data.getJSONObject("data").getString("userMemberShipOrderId")
                    // payOrder launches its own coroutine, so the payment result is reported
                    // separately from this order event.
                    payOrder(orderId,type)
                } else {
                    error = "订单数据为 = null || code != 0"
                }
            }.getOrElse {
                error = it.message
                ToastUtils.showShort("当前网络异常，请稍后再试！")
            }
            val map = HashMap<String, String>()
            map["result"] = result
            map["error"] = error.toString()
            map["db_vid"] = baiduVid.toString()
            mobiAgentEvent(Utils.getApp(),"40103", map)
        }
    }

    /**
     * Type 0 selects wechatPay and publishes the whole wechatPayData object as JSON; any other
     * type selects aliPay and publishes only its orderInfo string.
     */
    fun payOrder(orderId: String,type: Int){
        var result = ""
        var error : String? = ""
        // data is declared outside the try so the catch can show the server's msg when the reply
        // parsed but later handling threw.
        var data : JSONObject? = null
        viewModelScope.launch {
            try {
                result = RxHttp.postJson("https://api.vendor.example/api/pay/getPayInfoForMembershipOrder")
                    .addHeader("x-baidu-ip", ip)
                    .addHeader("x-device-id", getDivicesNumbr(Utils.getApp()))
                    .addHeader("x-remote-ip", WebSettings.getDefaultUserAgent(Utils.getApp()))
                    .addHeader("x-baidu-vid", baiduVid)
                    .add("orderId", orderId)
                    .add("payChannel", if (type==0) "wechatPay" else "aliPay")
                    .toStr()
                    .await()
                data = JSONObject.parseObject(result)
                val dataJson = data?.getJSONObject("data")
                if(type == 0) {
                    val wechatPayDataJson = dataJson?.getJSONObject("wechatPayData")
                    // The WeChat path posts null when an object is missing, while the Ali path
                    // turns a missing object or orderInfo into "" through ?:, so observers must
                    // treat both null and "" as no payment data.
                    payInfoData.value = if(dataJson == null || wechatPayDataJson == null){
                        null
                    } else {
                        wechatPayDataJson.toJSONString()
                    }
                } else {
                    val aliPayDataJson = dataJson?.getJSONObject("aliPayData")
                    payInfoData.value = if(dataJson == null || aliPayDataJson == null){
                        null
                    } else {
                        aliPayDataJson.getString("orderInfo")
                    }?:""
                }
            } catch (e: java.lang.Exception) {
                error = e.message
                val failMsg = data?.getString("msg")
                // For example, a parsed reply with a non-blank msg shows that msg, while a network
                // failure leaves data null and shows the generic failure text.
                val text = if(data == null || data.isEmpty() || failMsg.isNullOrBlank()){
                    "支付失败！"
                } else {
                    failMsg
                }
                ToastUtils.showShort(text)
            }
            // Reported under 40103, the same event id that orderCreate uses.
            val map = HashMap<String, String>()
            map["result"] = result
            map["error"] = error.toString()
            map["db_vid"] = baiduVid.toString()
            mobiAgentEvent(Utils.getApp(),"40103", map)
        }
    }

    val channels = MutableLiveData<ChannelBean>()

    private var cIndex : Int = 0
    private var uIndex : Int = 0

    /**
     * Queries channelCheck with a fixed version string and none of the headers the other calls
     * send. It publishes a ChannelBean on code 0 and null otherwise, and unlike the other calls it
     * sends no analytics event.
     */
    fun getChannel(){
        var result : String = ""
        viewModelScope.launch {
            try {
                result = RxHttp.get("https://api.vendor.example/api/user/channelCheck")
                    .add("version", "3.2.6")
                    .toStr()
                    .await()
                val data = JSON.parseObject(result)
                // getIntValue yields 0 when code is absent, so a reply without a code field is
                // treated as success.
                val code = data.getIntValue("code")
                if (code==0){
                    val dataJson = data.getJSONObject("data")
                    val list = GsonUtils.fromJson(dataJson.toJSONString(), ChannelBean::class.java)
                    channels.value = list
                } else {
                    LogUtils.e("way","渠道信息请求失败 code $code")
                    channels.value = null
                }
            } catch (e: Exception){
                // Network and parse failures publish null, the same as a non-zero code, so
                // observers cannot tell the two apart.
                channels.value = null
                e.printStackTrace()
            }
        }
    }
}
