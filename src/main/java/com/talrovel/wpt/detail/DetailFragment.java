/*
 * Shows a web page in a WebView with JavaScript turned on. newInstance stores the url in the
 * fragment's arguments; initView looks up the WebView and configures it, then initData reads the
 * url back and loads it. This flow relies on initView running before initData and on the fragment
 * having been created through newInstance.
 */
package com.talrovel.wpt.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.talrovel.basic.base.BaseNoModelFragment;
import com.talrovel.wpt.R;
import com.talrovel.wpt.databinding.FragmentDetailBinding;

public class DetailFragment extends BaseNoModelFragment<FragmentDetailBinding> {
    /**
     * Assigned in initView and used by initData, so it is null until initView has run.
     */
    private WebView webView;
    //创建静态的Fragment
    public static DetailFragment newInstance(String url) {
        //1创建Bundle
        Bundle bundle = new Bundle();
        //在Bundle中添加数据
        bundle.putString("url", url);
        //2创建Fragment
        DetailFragment fragment = new DetailFragment();
        //为Fragment添加arguments
        fragment.setArguments(bundle);
        //返回Fragment
        return fragment;
    }

    @Override
    protected void initView(@NonNull View rootView) {
        webView = rootView.findViewById(R.id.web_view);
        //通过webView加载呢的得到WebSettings的对象
        WebSettings webSettings = webView.getSettings();
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //为webView控件设置WebViewClient对象
        webView.setWebViewClient(new WebViewClient() {
            //url，覆盖方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Delegating to the default WebViewClient, which returns false, lets the WebView
                // follow links itself instead of handing them to an outside app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    protected void initData() {
        // Expects the arguments set by newInstance; a fragment built another way has none to read
        // here.
        String url = getArguments().getString("url");
        webView.loadUrl(url);
    }
}
