/*
 * Reads url and title from the launching Intent, sets the toolbar title with a back option, and
 * places a DetailFragment built from that url into the fl_content container. The fragment then
 * loads the page, so this activity only routes its extras through.
 */
package com.talrovel.wpt.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrovel.basic.base.BaseNoModelActivity;
import com.talrovel.wpt.R;
import com.talrovel.wpt.databinding.ActivityDetailBinding;

public class DetailActivity extends BaseNoModelActivity<ActivityDetailBinding> {

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void onCreate(View rootView, Bundle bundle) {

    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing or empty url replaces both url and title with fixed defaults, so a title
        // passed without a url is discarded.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.baidu.com";
            title = "Fragment使用示例";
        }
        //为当前Activity设置ToolBar
        initToolBar(title,true);
        //获取FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        //控制事务，动态向容器内添加或是替换一个Fragment
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //创建要使用的Fragment对象
        DetailFragment fragment = DetailFragment.newInstance(url);
        //使用fragment替换frameLayout的内容
        fragmentTransaction.replace(R.id.fl_content,fragment);
        //提交保存
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

}
