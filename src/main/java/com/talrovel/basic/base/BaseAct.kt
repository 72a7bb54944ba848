/*
 * Base activity that runs a fixed startup sequence and gives subclasses small window, keyboard and
 * network helpers. onCreate first handles the Android 8.0 rule against translucent or floating
 * activities locking orientation. It then applies the status bar color, calls initData, initView
 * and initListener in that order, removes fragments already attached, and only then caches the
 * content frame. setRequestedOrientation reuses the same reflective theme check, which falls back
 * to false on any failure.
 */
package com.talrovel.basic.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import android.view.inputmethod.InputMethodManager
import com.norsanor.core.util.StatusBarUltra
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class BaseAct : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var context: Context

    /**
     * Stays null until the end of onCreate, so the init hooks cannot use it.
     */
    var rootFrameLayout: FrameLayout? = null
    var ivBack: ImageView? = null

    //action 处理
    private var showTask = false
    private var isShow = false
    private var taskHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 8.0 a translucent or floating activity with a fixed orientation throws inside
        // super.onCreate, so the orientation is cleared before that call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            }
        }
        super.onCreate(savedInstanceState)
        activity = this
        context = this;
        setStatusBar()
        initData()
        initView()
        initListener()
        clearAllFragmentExistBeforeCreate()
        rootFrameLayout = findViewById(android.R.id.content)
    }

    open fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, Color.parseColor("#FFFFFF"))
    }


    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化控件监听事件
     */
    abstract fun initListener()

    /**
     * Values run from 0 to 1, where 1 is full brightness, and a negative value hands control back
     * to the user's setting. The attributes must be assigned back for the window to apply them.
     */
    fun setScreenBrightness(light: Float = 1f) {
        val localLayoutParams = window.attributes
        localLayoutParams.screenBrightness = light
        activity.window.attributes = localLayoutParams
    }

    /**
     * The null token removes every pending callback and message on taskHandler, when one is set.
     */
    override fun onDestroy() {
        //销毁handler的所有Message事件
        taskHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    open fun clearAllFragmentExistBeforeCreate() {
        val existFragments = supportFragmentManager.fragments
        if (existFragments.isEmpty()) {
            return
        }
        // Runs after the init hooks and commits with commitNow, so the fragments present at this
        // point, such as ones restored from saved state, are gone when onCreate returns.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (fragment in existFragments) {
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commitNow()
    }

    @SuppressLint("PrivateApi")
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableClass =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null]
            val styleableArray = styleableClass as IntArray
            val typedArray: TypedArray = obtainStyledAttributes(styleableArray)
            val m: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            m.isAccessible = true
            // This is a hidden static method, so the receiver is null; any lookup or call failure
            // leaves the result false.
            isTranslucentOrFloating = m.invoke(null, typedArray) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    private fun fixOrientation(): Boolean {
        try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            // Edits the activity's own ActivityInfo so the platform sees no fixed orientation;
            // true means the change was made.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Requests are dropped on Android 8.0 for translucent or floating windows to avoid the
        // same exception.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    // 隐藏弹出键盘
    fun hideShowKeyboard() {
        val v: View? = currentFocus
        if (v != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun finish() {
        super.finish()
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // True only for a validated network; with no active network the capabilities are null and
        // the result is false.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ?: false
    }

}
