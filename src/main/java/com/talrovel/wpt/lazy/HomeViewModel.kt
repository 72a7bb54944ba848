/*
 * Asks the channel-check endpoint for channel settings, sending the app version, and publishes the
 * result through the channels LiveData. A ChannelBean is posted when the reply's code is 0. Null
 * is posted on any other code, or once the retries after exceptions run out.
 */
package com.talrovel.wpt.lazy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.talrovel.basic.lifecycle.BaseViewModel
import com.talrovel.wpt.BuildConfig
import com.talrovel.wpt.bean.ChannelBean
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toStr

private const val API_CHECK = "https://api.app.example/api/user/channelCheck"

class HomeViewModel : BaseViewModel() {
    val channels = MutableLiveData<ChannelBean?>()
    /**
     * Retry counter shared by every getChannel call on this view model; it is never reset here.
     */
    internal var index = 0

    fun getChannel() {
        var error: String? = ""
        var response = ""
        viewModelScope.launch(block = {
            try {
                response = RxHttp.get(API_CHECK)
                    .add("version", BuildConfig.VERSION_NAME)
                    .toStr()
                    .await()
                // The body is parsed twice: once to check code, then again to pull out "data",
                // which is turned back into JSON text for Gson to map.
                if (JSON.parseObject(response).getIntValue("code") == 0) {
                    val bean = GsonUtils.fromJson(
                        JSON.parseObject(response).getJSONObject("data")
                            .toJSONString(), ChannelBean::class.java
                    )
                    // viewModelScope runs on the main dispatcher, so setting value directly here
                    // is allowed.
                    channels.value = bean
                } else {
                    LogUtils.e("way", "请求失败")
                    channels.value = null
                }
            } catch (e: Exception) {
                error = e.message
                // Retry a few times before giving up
                if (index > 3) {
                    channels.value = null
                } else {
                    getChannel()
                }
                index += 1
            }
        })
    }
}
