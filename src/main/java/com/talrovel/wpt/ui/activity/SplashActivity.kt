/*
 * Shows a full-screen splash background, waits for a short animation to end, and then either asks
 * for privacy consent or goes straight on to the main screen. onCreate builds a vertical
 * LinearLayout container and inflates the splash layout into it. A 200 ms AlphaAnimation then runs
 * on that container, and its end callback calls loadPrivacyDialog. If no consent is stored, a
 * non-cancelable dialog shows a WebView page and a message with two links; the page's JavaScript
 * bridge can change isGeXin. showMainActivity initializes the SDKs, stores consent and isGeXin,
 * and opens MainActivity unless isSplash is true; in every case it finishes this activity.
 */
package com.talrovel.wpt.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.norsanor.core.ext.fetchPublicIp
import com.gyf.immersionbar.ImmersionBar
import com.norsanor.core.util.StatusBarUltra
import com.talrovel.wpt.R
import com.talrovel.wpt.appwalle.ChannelReader
import com.talrovel.wpt.dao.getBaiduVid
import com.talrovel.wpt.dao.isAgree
import com.talrovel.wpt.dao.saveBaiduVid
import com.talrovel.wpt.dao.saveIp
import com.talrovel.wpt.dao.saveIsAgree
import com.talrovel.wpt.dao.saveIsSwitch
import com.talrovel.wpt.lazy.UserLazyViewModel
import com.talrovel.wpt.ui.MainActivity
import com.talrovel.wpt.utils.PrivacySureDialog
import com.talrovel.wpt.utils.ext.UmengEvent
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.inlayout
import com.talrovel.wpt.utils.ext.isHuawei
import com.talrovel.wpt.utils.ext.mobiAgentEvent
import com.tencent.bugly.crashreport.CrashReport
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

@SuppressLint("CheckResult")
class SplashActivity : AppCompatActivity() {
    private var mCountdownTimer: CountDownTimer? = null
    /**
     * Read from the "isSplash" intent extra. When true, showMainActivity skips SDK setup and
     * MainActivity and only finishes this screen.
     */
    private var isSplash: Boolean = false
    /**
     * Inflated in initView and attached to mWelcomeLayout in initData, so initView must run first.
     */
    private var view: View? = null
    /**
     * Set in initData, long before the animation ends. initSDK calls login on it, so it is always
     * initialized by then.
     */
    lateinit var userVM: UserLazyViewModel
    /**
     * The root content view. It carries a decoded bitmap background, which onDestroy recycles.
     */
    private var mWelcomeLayout: LinearLayout? = null
    /**
     * Defaults to true. WebAppInterface overwrites it from the privacy page, and initSDK persists
     * it through saveIsSwitch.
     */
    private var isGeXin: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUltra.setStatusBar(this, 0)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.init()
        // This is read before initView and initData so that showMainActivity sees the launch mode.
        isSplash = intent.getBooleanExtra("isSplash", false)
        initView()
        initData()
    }

    private fun initView() {
        mWelcomeLayout = LinearLayout(this)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mWelcomeLayout?.let { it ->
            it.layoutParams = params
            it.orientation = LinearLayout.VERTICAL
            it.gravity = Gravity.CENTER
            // The let block runs setContentView only when mWelcomeLayout is non-null, which it
            // always is here because it was just assigned.
            setContentView(mWelcomeLayout)
        }
        view = inlayout(R.layout.activity_splash)
    }

    private fun initData() {
        // The ViewModel is scoped to this activity, so it is cleared when the splash screen
        // finishes.
        userVM = ViewModelProvider(this).get(UserLazyViewModel::class.java)
        initSplashView(R.drawable.pt_config_bg_splash)
        mWelcomeLayout?.addView(view)
        // With false the animation runs from alpha 1f to 1f, so it is only a 200 ms delay before
        // onSplashFinished.
        startSplash(false)
        mobiAgentEvent(this@SplashActivity, "10001")
        // Each value posted to loginLive while this activity is active triggers getUserInfo. That
        // login is started by initSDK's userVM.login call.
        userVM.loginLive.observe(this) {
            LogUtils.i("way", "--> 登录Login")
            userVM.getUserInfo()
        }
    }

    /**
     * 设置启动屏背景
     */
    private fun initSplashView(splashImgResId: Int) {
        // A resource id of 0 means there is no image, so the container keeps no background.
        if (splashImgResId != 0) {
            setBackground(this, mWelcomeLayout, splashImgResId)
        }
    }

    /**
     * 启动logo显示
     */
    private fun startSplash(enableAlphaAnim: Boolean) {
        // With true, the container fades from 20% to full opacity over
        // DEFAULT_SPLASH_DURATION_MILLIS.
        if (enableAlphaAnim) {
            startSplashAnim(AlphaAnimation(0.2f, 1f))
        } else {
            startSplashAnim(AlphaAnimation(1f, 1f))
        }
    }

    private fun startSplashAnim(anim: Animation) {
        anim.duration = DEFAULT_SPLASH_DURATION_MILLIS
        anim.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // This is the only route from the splash delay into the consent and navigation logic.
            override fun onAnimationEnd(animation: Animation) {
                onSplashFinished()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        mWelcomeLayout?.startAnimation(anim)
    }

    /**
     * 启动logo播放结束，决策下一步处理
     */
    private fun onSplashFinished() {
        loadPrivacyDialog()
    }

    private fun loadPrivacyDialog() {
        // The stored consent flag is written only by initSDK. A user who declined therefore sees
        // this dialog again on the next launch.
        if (!isAgree()) {
            // Back presses and outside touches cannot close the dialog. Together with the empty
            // onBackPressed, the user must tap confirm or cancel.
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_privacy)
                .setWidthScale(0.9f)
                .setHeightScale(0.7f)
                .setGravity(Gravity.CENTER)
                .setCancelableAll(false)
                .setCancelableOutside(false)
                .setBackgroundDrawableRes(R.drawable.bg_white_radius_15)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tv_msg = holder.getView<TextView>(R.id.tv_msg)
                        val wb_view = holder.getView<WebView>(R.id.webView)
                        val webSettings: WebSettings = wb_view.settings
                        // JavaScript and DOM storage let the loaded page run scripts and call the
                        // bridge registered below as "Android".
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true
                        wb_view.webChromeClient = WebChromeClient()
                        wb_view.webViewClient = WebViewClient()
                        wb_view.addJavascriptInterface(WebAppInterface(), "Android")
                        // isHuawei chooses which of the two policy page variants the WebView
                        // loads.
                        wb_view.loadUrl(if (isHuawei()) "https://www.app-vendor.example/wpt/hw_pt_privacy_policy.html" else "https://www.app-vendor.example/wpt/pt_privacy_policy.html")
                        val frameLayout = holder.getView<FrameLayout>(R.id.frameLayout)
                        val tv_cancel = holder.getView<TextView>(R.id.bdp_tv_cancel)

                        val ak = "《用户协议》和《隐私政策》中查看详细内容。"
                        // ak contains both titles, so indexOf always finds them. It matches the
                        // first occurrence, though, so if tv_msg's own text already contains a
                        // title, that earlier copy becomes the link.
                        val s = tv_msg.text.toString() + ak
                        // Titles in the same order as their links below
                        val sl = arrayOf("《用户协议》", "《隐私政策》")
                        val plj = arrayOf(
                            "https://www.app-vendor.example/wpt/user_agreement.html",
                            if (isHuawei()) "https://www.app-vendor.example/wpt/hw_privacy_policy.html" else "https://www.app-vendor.example/wpt/privacy_policy.html"
                        )
                        val spanableInfo = SpannableStringBuilder(s)
                        // The index i pairs each title in sl with the link at the same position in
                        // plj.
                        for (i in sl.indices) {
                            val content: String = sl[i]
                            val start = s.indexOf(content)
                            // For example, a 6-character title found at index 40 gets a span over
                            // 40 until 46.
                            val endIndext = start + content.length
                            spanableInfo.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // The link opens WebActivity with an empty title and the
                                    // address matching the tapped title.
                                    WebActivity.startActivity(this@SplashActivity, "", plj[i])
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // The link text is drawn without an underline, in a fixed
                                    // blue.
                                    ds.isUnderlineText = false
                                    ds.color = Color.parseColor("#32C5FF")
                                }
                            }, start, endIndext, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        tv_msg.text = spanableInfo
                        // Without LinkMovementMethod, taps on the ClickableSpans would not be
                        // delivered.
                        tv_msg.movementMethod = LinkMovementMethod.getInstance()
                        holder.setOnClickListener(R.id.bdp_tv_confirm) {
                            dialog.dismiss()
                            // Confirming leads to initSDK, which stores the agreement, and then to
                            // MainActivity.
                            showMainActivity()
                        }
                        holder.setOnClickListener(R.id.bdp_tv_cancel) {
                            // Cancel opens a second confirmation. Declining there finishes the
                            // screen without storing consent; agreeing continues exactly like
                            // confirm.
                            PrivacySureDialog(this@SplashActivity) { agree ->
                                dialog.dismiss()
                                if (!agree) {
                                    finish()
                                } else {
                                    showMainActivity()
                                }
                            }.show()
                        }
                    }
                }).show()
        } else {
            showMainActivity()
        }
    }

    /**
     * 进入主页
     */
    internal fun showMainActivity() {
        // The full start-up path runs only on a normal launch. With isSplash true this screen just
        // closes.
        if (!isSplash) {
            initSDK()
            MainActivity.startActivity(this)
        }
        finish()
    }

    /**
     * 设置启动图背景
     *
     * @param activity 启动图背景的容器
     * @param resId    背景图
     */
    private fun setBackground(context: Context, activity: View?, resId: Int) {
        // A null container is ignored, so nothing is decoded.
        if (activity == null) {
            return
        }
        // The whole resource is decoded into a bitmap that this activity owns until
        // recycleBackground frees it.
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        @Suppress("DEPRECATION") activity.background = BitmapDrawable(context.resources, bitmap)
    }

    /**
     * 回收背景资源
     *
     * @param activity 启动图背景的容器
     */
    private fun recycleBackground(activity: View?) {
        if (activity == null) {
            return
        }
        val drawable = activity.background
        // The background is detached before recycling so the view never draws a recycled bitmap.
        activity.setBackgroundResource(0)
        if (drawable != null && drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        // Clearing the callback stops the drawable from holding a reference to the view.
        drawable?.callback = null
    }

    /**
     * 初始化第三方SDK
     */
    private fun initSDK() {
        /*** ip */
        fetchPublicIp(onSuccess = {
            saveIp(it)
        }, onError = { it.printStackTrace() })
        /** baidu tongji */
        val channel: String = ChannelReader.get(this)
        // An empty channel stores a fixed placeholder text instead. getBaiduVid below reads
        // whichever value was stored.
        saveBaiduVid(if (TextUtils.isEmpty(channel)) "baidu vid value is null" else channel)
        UmengEvent.init(this)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        // Consent is written here, so it is stored only once the user reaches showMainActivity on
        // a normal launch.
        saveIsAgree(true)
        // isGeXin holds the last value the privacy page sent through the bridge, or true if the
        // page never called it.
        saveIsSwitch(isGeXin)
        val hashMap = HashMap<String, String>()
        hashMap["AppInit"] = "初始化"
        hashMap["db_vid"] = getBaiduVid()
        mobiAgentEvent(this, "10013", hashMap)
        // The login uses empty credentials. Its outcome reaches the loginLive observer set up in
        // initData.
        userVM.login("", "")
    }

    /**
     * 加载引导页
     */
    private fun loadGuidePage() {
        NewbieGuide.with(this)
            .setLabel("guideHome")
            .addGuidePage(GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .setLayoutRes(R.layout.layout_home_guide_page)
                .setBackgroundColor(resources.getColor(R.color.transparent))
                .setOnLayoutInflatedListener { view1, _ ->
                    val ivPagePreview = view1.findViewById<ImageView>(R.id.iv_preview)
                    Glide.with(this@SplashActivity).load(R.mipmap.ic_splash_1).into(ivPagePreview)
                }
            )
            .addGuidePage(GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.layout_home_guide_page)
                .setBackgroundColor(resources.getColor(R.color.transparent))
                .setOnLayoutInflatedListener { view1, _ ->
                    val ivPagePreview = view1.findViewById<ImageView>(R.id.iv_preview)
                    Glide.with(this@SplashActivity).load(R.mipmap.ic_splash_2).into(ivPagePreview)
                    ivPagePreview.click {
                        showMainActivity()
                    }
                }
            )
            .show()
    }

    override fun onDestroy() {
        // The background bitmap is recycled before super.onDestroy, and the timer is cancelled
        // afterward.
        recycleBackground(mWelcomeLayout)
        super.onDestroy()
        mCountdownTimer?.cancel()
    }

    /**
     * The empty override makes the back button do nothing while the splash or consent flow is
     * showing.
     */
    override fun onBackPressed() {}

    /**
     * Registered on the privacy WebView as "Android", so the page can call onCheckboxChanged from
     * JavaScript.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onCheckboxChanged(isChecked: String) {
            // Only the exact string "true" turns isGeXin on. Any other value, including "True" or
            // an empty string, turns it off.
            if (isChecked == "true") {
                LogUtils.e("way", "个性化推荐已开启")
                isGeXin = true
            } else {
                LogUtils.e("way", "个性化推荐已关闭")
                isGeXin = false
            }

        }
    }

    companion object {
        /**
         * The splash delay in milliseconds, used as the animation duration.
         */
        const val DEFAULT_SPLASH_DURATION_MILLIS = 200L

        @JvmStatic
        fun startActivity(context: Context) {
            // The intent carries no "isSplash" extra, so the started screen runs the full path
            // with isSplash false.
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }
}
