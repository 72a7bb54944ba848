/*
 * Application start-up: it initialises the utility and storage libraries, installs one OkHttp
 * client for all RxHttp calls, and records every activity in ActivityStack from creation to
 * destruction. The interceptor reads the setting and the token on each request. A changed token or
 * setting therefore takes effect without rebuilding the client.
 */
package com.talrovel.wpt

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.norsanor.core.base.BaseApp
import com.talrovel.wpt.dao.token
import com.talrovel.wpt.utils.MMKVUtil
import com.talrovel.wpt.utils.lifecycle.ActivityStack
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp

/**
 * 应用入口：存储、工具类初始化，并把每个页面记入 ActivityStack（退出按钮据此关闭全部页面）
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKVUtil.init(this)
        // RxHttp's global setup: the saved token goes with every call to the app's server. The setting "wpt.api"
        // (a system property, e.g. http://127.0.0.1:8080, the stand-in of stubs/server) sends the API hosts there;
        // unset, the code's own URLs stay.
        RxHttp.client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            val request = chain.request().newBuilder()
            val base = System.getProperty(API_SETTING)?.toHttpUrlOrNull()
            // Only the scheme, host and port are replaced. Path and query stay as they were, so
            // only the destination of the request changes.
            if (base != null && (url.host in APP_HOSTS || url.host == IP_HOST)) {
                request.url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
            }
            // The token is sent only to the app's own hosts, judged by the request's original
            // host, and only once it is non-empty. The IP host never receives it.
            if (url.host in APP_HOSTS && token.isNotEmpty()) request.header("token", token)
            chain.proceed(request.build())
        }.build()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Activities are added on creation and removed on destruction, so the stack holds only
            // the activities still alive.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                ActivityStack.addActivityToStack(activity)

            override fun onActivityDestroyed(activity: Activity) =
                ActivityStack.removeActivityToStack(activity)

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        const val API_SETTING = "wpt.api"
        private val APP_HOSTS = listOf("api.vendor.example", "api.app.example")
        private const val IP_HOST = "api.ipify.org"
    }
}
