/*
 * Starts a WeChat or Alipay payment from the extras put in by start, then closes itself. initView
 * reads payType and payInfo, which initData fills from the extras, and chooses a path. Type 0
 * parses payInfo as a WeChat order and sends a PayReq. Type 1 runs Alipay's blocking payV2 on a
 * worker thread and posts the result map to mHandler on the main thread. Any other type finishes
 * at once. Success sets RESULT_OK before finishing, while cancel or error finishes without a
 * result, so the caller that used request code 19 sees no OK. WeChat outcomes can also arrive as a
 * "result" extra in onNewIntent.
 */
package com.talrovel.wpt.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.talrovel.basic.base.BaseAct
import com.norsanor.core.util.StatusBarUltra
import com.talrovel.wpt.bean.PayResult
import com.talrovel.wpt.bean.WxOrderBean
import com.talrovel.wpt.utils.AvilibleUtils
import com.talrovel.wpt.utils.ext.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class TransparentPayActivity : BaseAct() {
    /**
     * 0 selects WeChat and 1 selects Alipay. Bundle.getInt returns 0 when the key is absent, so a
     * missing extra falls into the WeChat branch.
     */
    var payType: Int = 0
    var payInfo :String=""
    //支付宝回掉监听
    private val SDK_PAY_FLAG = 1



    override fun initData() {
        intent.extras?.let {
            // For WeChat, payInfo holds the order as JSON; for Alipay, it is the raw order string
            // passed to payV2. A missing value becomes an empty string.
            payInfo= it.getString("payInfo")?:""
            payType= it.getInt("payType")
        }
    }

    override fun initView() {
        when(payType){
            0->{
              val wxOrderBean=  JSON.parseObject(payInfo, WxOrderBean::class.java)
                WxRequest(wxOrderBean)
            }
            1->{
                Alipay(payInfo)
            }
            else->{
                finish()
            }
        }
    }
    private fun WxRequest(wxOrderBean: WxOrderBean) {
        // Without WeChat installed, the user is told, the activity closes, and no request is
        // built.
        if (!AvilibleUtils.isWeixinAvilible(context)) {
            toast("请安装微信")
            finish()
            return
        }
        toast("微信支付跳转中...")
        val msgApi = WXAPIFactory.createWXAPI(context, null)
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = wxOrderBean.partnerId
        request.prepayId = wxOrderBean.prepayId
        request.packageValue = "Sign=WXPay"
        request.nonceStr = wxOrderBean.nonceStr
        // PayReq takes every field as a string, so the numeric timestamp is converted here.
        request.timeStamp = wxOrderBean.timestamp.toString()
        request.sign = wxOrderBean.sign
        msgApi.sendReq(request)
        // The activity closes right after sending, without setting a result.
        finish()
    }

    private fun Alipay(orderInfo: String) {
        // The literal "[]" is treated as having no order and ends as an error before any Alipay
        // call.
        if (orderInfo=="[]"){
            toast("支付宝支付错误")
            finish()
            return
        }
        val alipay =  PayTask(this)
        // payV2 blocks until the user finishes in Alipay, so it runs off the main thread. Its
        // result map travels to mHandler in msg.obj.
        Thread {
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    //处理支付宝支付结果
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val resuObj = msg.obj as Map<String, String>
                    val payResult = PayResult(resuObj)
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    Log.e("qqqqq", "${payResult.result}")

                    // Status "9000" gives RESULT_OK and "6001" gives a cancel toast. Any other
                    // status parses payResult.result as JSON. For example,
                    // {"alipay_trade_app_pay_response":{"code":"40004","sub_msg":"x"}} shows
                    // "40004:x".
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "付款成功", Toast.LENGTH_SHORT).show()
                        paySuccess()
                    } else if (resultStatus == "6001") {
                        toast("支付已取消")
                        payCancelOrError()
                    } else {
                        val obj: JSONObject? =
                            JSON.parseObject(payResult.result)
                        obj?.let {
                            obj.getJSONObject("alipay_trade_app_pay_response")?.let { response ->
                                val code = response.getString("code")
                                val subMsg = response.getString("sub_msg")
                                toast("$code:$subMsg")
                            }

                        }
                        // The error path closes the activity whether or not the JSON held a
                        // response object.
                        payCancelOrError()
                    }
                }
            }
        }
    }


    override fun initListener() {
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(this, StatusBarUltra.tran)
    }

    private fun payCancelOrError(){
        finish()
    }

    private fun paySuccess(){
        // The result must be set before finish so the caller receives RESULT_OK in
        // onActivityResult.
        setResult(RESULT_OK)
        finish()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
//        微信支付调起回掉
        intent?.let {
            // Only "success" counts as paid, and every other value closes without a result. If the
            // extra is absent, the activity stays open.
            val result = it.getStringExtra("result")
            result?.let {
                when(result){
                    "success"->{
                        paySuccess()
                    }
                    else->{
                        payCancelOrError()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * 0,wx 1，zfb
         */
        fun start(activity: Activity, payType: Int, payInfo: String) {
            val bundle = Bundle()
            bundle.putString("payInfo", payInfo)
            bundle.putInt("payType", payType)
            val intent = Intent(activity, TransparentPayActivity::class.java)
            intent.putExtras(bundle)
            // The caller matches request code 19 in onActivityResult.
            activity.startActivityForResult(intent, 19)
        }


    }
}
