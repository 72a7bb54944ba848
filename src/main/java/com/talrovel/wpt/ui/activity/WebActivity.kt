/*
 * Shows a web page under a title bar with a back button, taking the title and url from the extras
 * that startActivity puts in. onCreate sets a white status bar with dark icons. initData binds the
 * views, configures the WebView, and on Huawei swaps the privacy policy url for a dedicated page
 * before loading it.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.gyf.immersionbar.ImmersionBar
import com.talrovel.basic.base.BaseNoModelActivity
import com.talrovel.wpt.R
import com.talrovel.wpt.databinding.ActivityWebBinding
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.isHuawei

class WebActivity :  BaseNoModelActivity<ActivityWebBinding>(){
    override fun onCreate(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {

    }

    override fun initData() {
        val title = intent.getStringExtra("title")
        var url: String? = intent.getStringExtra("url")

        val binding = this.binding
        binding.ivBack.click {
            finish()
        }
        binding.tvTitle.text=title
        val webSettings: WebSettings = binding.webView.getSettings()
        // JavaScript and DOM storage are on so script-driven pages can run. Wide viewport and
        // overview mode stay off, so pages render at device width without zooming out.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false
        webSettings.domStorageEnabled = true
        // With caching off, each visit fetches the page again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.databaseEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.allowUniversalAccessFromFileURLs = false
        // File access stays on, but file-scheme pages cannot read other files or reach other
        // origins.
        webSettings.allowFileAccessFromFileURLs = false

        // 华为渠道使用单独的隐私政策页面
        if(!url.isNullOrBlank()&&isHuawei()&&url.contains("privacy_policy")){
            url="https://www.company.example/hw_privacy_policy.html"
        }

        // A null url loads nothing, so only the title bar shows.
        url?.let { binding.webView.loadUrl(it) }
    }
    companion object {
        fun startActivity(context: Context,title:String, url:String) {
            val intent = Intent(context, WebActivity::class.java);
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            context.startActivity(intent);
        }
    }
}
