package com.talrovel.wpt

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.norsanor.core.base.BaseApp
import com.talrovel.wpt.utils.MMKVUtil
import com.talrovel.wpt.utils.lifecycle.ActivityStack

/**
 * 应用入口：存储、工具类初始化，并把每个页面记入 ActivityStack（退出按钮据此关闭全部页面）
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKVUtil.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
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
}
