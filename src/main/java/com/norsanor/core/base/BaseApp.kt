/*
 * Publishes the Application as a static instance, exposed to Java as getApp(), and sets up
 * swipe-back support in onCreate.
 */
package com.norsanor.core.base

import android.app.Application
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

open class BaseApp : Application() {
    companion object{
        lateinit var instance:BaseApp

        @JvmName("getApp")
        fun getInstance() = instance
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        BGASwipeBackHelper.init(this, null)
    }
}
