/*
 * Keeps activities in the order addActivity received them. Finishing by class matches the exact
 * runtime class, not subclasses.
 */
package com.norsanor.core.util

import android.app.Activity

/**
 * 打开中的 Activity 栈：按类关闭
 */
class AppManager private constructor() {
    private val activityStack = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishActivity(cls: Class<*>) {
        // filter copies the matches first, so finishActivity can remove entries from activityStack
        // while this loop runs.
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    companion object {
        private val manager by lazy { AppManager() }

        @JvmStatic
        fun getAppManager() = manager
    }
}
