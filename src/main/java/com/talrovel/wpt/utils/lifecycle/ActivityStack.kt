/*
 * Keeps one shared stack of activities that callers push and remove themselves, exposing the last
 * one pushed as current and finishing entries by exact class or all at once.
 */
package com.talrovel.wpt.utils.lifecycle

import android.app.Activity
import java.util.Stack
import kotlin.reflect.KClass

object ActivityStack {

    private val activityStack: Stack<Activity> by lazy { Stack() }

    val currentActivity: Activity? get() = if (activityStack.isNotEmpty()) activityStack.lastElement() else null

    fun addActivityToStack(activity: Activity) {
        activityStack.add(activity)
    }

    // Throws NoSuchElementException when the activity is not in a non-empty stack
    fun removeActivityToStack(activity: Activity) {
        if (activityStack.isNotEmpty()) {
            activityStack.remove(activityStack.first { it == activity })
        }
    }

    fun <T : Activity> isExistActivity(clazz: KClass<T>): Boolean = activityStack.any { it.javaClass == clazz.java }

    /**
     * Matches only the exact runtime class, not subclasses, and throws NoSuchElementException when
     * no such activity is on the stack.
     */
    fun finishActivity(clazz: Class<*>) = activityStack.first { it.javaClass == clazz }.finish()

    fun finishCurrentActivity() {
        currentActivity?.finish()
    }

    fun finishAllActivity() {
        // Finishing leaves every entry on the stack; only removeActivityToStack takes entries off.
        activityStack.forEach {
            it.finish()
        }
    }

}
