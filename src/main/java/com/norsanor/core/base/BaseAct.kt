/*
 * Gives every screen a fixed startup sequence in onCreate: the status bar, then the subclass hooks
 * initData, initView and initListener, then the shared back icon and removal of existing
 * fragments. It also offers a delayed loading popup whose show and dismiss share the showTask and
 * isShow flags and one Handler, a media picker whose results come back through getSelectPhoto, and
 * helpers for brightness, keyboard and network state. On API 26 a reflection-based check for
 * translucent themes drives an orientation workaround in both onCreate and
 * setRequestedOrientation.
 */
package com.norsanor.core.base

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
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.GlideEngine
import com.norsanor.core.util.ImageFileCompressEngine
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

abstract class BaseAct : AppCompatActivity() {

    @get:JvmName("context") lateinit var context: Context
    @get:JvmName("activity") lateinit var activity: AppCompatActivity
    lateinit var dialog: BasePopupView
    var rootFrameLayout: FrameLayout? = null
    var ivBack: ImageView? = null
    /**
     * showTask is true while a delayed show is queued but has not run yet; isShow is true from the
     * moment the popup is shown until dismissDialog runs.
     */
    private var showTask = false
    private var taskHandler: Handler? = null
    private var isShow: Boolean = false

    /**
     * 初始化相关数据
     */
    protected abstract fun initData()

    /**
     * 初始化布局
     */
    protected abstract fun initView()

    /**
     * 初始化监听
     */
    protected abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 8.0 (API 26) the platform rejects a fixed screen orientation for translucent
        // or floating activities, so the orientation is reset to unspecified before
        // super.onCreate, where that check happens.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // context and activity must be set before setStatusBar, which passes activity on;
        // commonWidget runs after initView so that the layout holding ivBack already exists.
        activity = this
        context = this
        setStatusBar()
        initData()
        initView()
        initListener()
        commonWidget()
        clearAllFragmentExistBeforeCreate()
        // Assigned last, so rootFrameLayout is still null inside the three init hooks.
        rootFrameLayout = findViewById(android.R.id.content)
    }

    @CallSuper
    open fun commonWidget() {
        ivBack = findViewById(R.id.ivBack)
        // A subclass returns true from onIvBackPressed to handle the back icon itself; with the
        // default false the activity finishes.
        ivBack?.clickWithTrigger {
            if (!onIvBackPressed()) {
                finish()
            }
        }
    }

    open fun onIvBackPressed(): Boolean {
        return false
    }

    @CallSuper
    open fun setStatusBar() {
        val color = Color.parseColor("#FFFFFF")
        StatusBarUltra.setStatusBar(activity, color)
    }

    open fun showLoading() {
        showDialog()
    }

    open fun hideLoading() {
        dismissDialog()
    }

    /**
     * The popup appears only after delayMillis, so a load that ends sooner never shows it: with
     * the 300 ms default, calling dismissDialog 100 ms after showDialog removes the queued show.
     * The popup is built once, so a hintMsg passed on a later call is not applied.
     */
    open fun showDialog(hintMsg: String = "正在加载中", delayMillis: Long = 300) {

        if (isShow) return

        showTask = true

        if (!this::dialog.isInitialized) {
            dialog = XPopup.Builder(context).asLoading(hintMsg)
        }

        if (taskHandler == null) taskHandler = Handler()
        taskHandler!!.postDelayed({
            showTask = false
            isShow = true
            dialog.show()
        }, delayMillis)

    }

    open fun dismissDialog() {

        if (showTask) {
            taskHandler?.removeCallbacksAndMessages(null)
            showTask = false
        }

        if (isShow) {
            isShow = false
            try {
                dialog.smartDismiss()
            } catch (e: Exception) {
                dialog.dismiss()
            }
        }

    }

    /**
     * 调节屏幕亮度
     */
    fun setScreenBrightness(brightness: Float = 1f) {
        // screenBrightness takes 0 to 1 for a fixed level, and a negative value hands control back
        // to the system setting.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.screenBrightness = brightness
        activity.window.attributes = lp
    }

    override fun onDestroy() {
        taskHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 清除当前已存在的所有Fragment
     */
    open fun clearAllFragmentExistBeforeCreate() {
        // Lists the fragments the manager holds at this point in onCreate, including any restored
        // from savedInstanceState by super.onCreate; commitNow removes them synchronously before
        // onCreate returns.
        val fragments = supportFragmentManager.fragments
        if (fragments.isEmpty()) return
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }

        transaction.commitNow()
    }

    /**
     * 判断当前Activity的主题，是否是透明或者悬浮
     */
    private fun isTranslucentOrFloating(): Boolean {
        // Reads the internal Window styleable array and calls the hidden
        // ActivityInfo.isTranslucentOrFloating by reflection; any failure is logged and yields
        // false, which skips the orientation workaround.
        var isTranslucentOrFloating = false
        try {
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null]
            val ta = obtainStyledAttributes(styleableRes as IntArray)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * 通过反射将当前Activity的screenOrientation设为未指定
     */
    private fun fixOrientation(): Boolean {
        try {
            // Overwrites screenOrientation on the ActivityInfo held in Activity's mActivityInfo
            // field; returns false if the reflection fails.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Under the same API 26 translucent condition, orientation requests are dropped instead of
        // being passed to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    fun hideShowKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun selectPhoto(
        canCamera: Boolean = false,
        maxSelectNum: Int = 1,
        isVideo: Boolean = false,
        isCrop: Boolean = false,
        isAll: Boolean = false,
    ) {
        // With canCamera true the picker shows images only and ignores isAll and isVideo;
        // otherwise isAll takes precedence over isVideo, and with both false it shows images.
        val model = (if (canCamera) PictureSelector.create(this).openGallery(
            SelectMimeType.ofImage()
        ) else PictureSelector.create(this).openGallery(if (isAll) SelectMimeType.ofAll() else if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage()))
            .setMaxSelectNum(maxSelectNum)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(true)
            .isSyncCover(false)
            .isPageStrategy(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    LogUtils.e("way", "--> ${GsonUtils.toJson(result)}")
                    val list = mutableListOf<LocalMedia>()
                    result.forEach {
                        // compressPath is replaced with realPath on every item before the list
                        // reaches getSelectPhoto, so a subclass reading compressPath gets the
                        // original file path.
                        it.compressPath = it.realPath
                        list.add(it)
                    }
                    this@BaseAct.getSelectPhoto(list)
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Hook for subclasses that receives the picked media; cancelling the picker does not call it.
     */
    open fun getSelectPhoto(result: MutableList<LocalMedia>) {

    }

    fun getContext() = context

    fun getActivity() = activity

    override fun finish() {
        super.finish()
    }


    open fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as connected only when the active network has been validated; below API 23 it
        // always returns false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } else {
            false
        }
    }
}
