/*
 * Runs screen setup in a fixed order after super.onCreate. It stores this as activity and context,
 * paints a white status bar, calls initData, initView and initListener, then wires the back
 * button. Subclasses may use getActivity and getContext inside the hooks because both are set
 * first. The back view is looked up only after all three hooks have run.
 */
package com.norsanor.wechat.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsanor.core.util.StatusBarUltra;
import com.norsanor.wechat.R;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * Base of the simulator's screens. Written in Java so that callers may use both the property form
 * (activity, context, ivBack) and the getter form (getActivity(), getContext(), getIvBack()).
 * The content view comes from the subclass's lazy binding, not from here.
 */
public abstract class WxBaseAct extends WxPhotoAct implements BGASwipeBackHelper.Delegate {

    private Context context;
    private AppCompatActivity activity;
    private ImageView ivBack;

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setStatusBar();
        initData();
        initView();
        initListener();
        commonWidget();
    }

    public void setStatusBar() {
        // Override this to change the color. It runs before initData, so values that initData sets
        // aren't available yet.
        StatusBarUltra.setStatusBar(activity, Color.parseColor("#FFFFFF"));
    }

    /** Layouts without R.id.ivBack get no back handler; onIvBackPressed returning true keeps the screen open. */
    public void commonWidget() {
        ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> {
                // Closes the screen only when onIvBackPressed returns false.
                if (!onIvBackPressed()) {
                    finish();
                }
            });
        }
    }

    public boolean onIvBackPressed() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Every screen reports swipe-back support to BGASwipeBackHelper unless it overrides this.
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public void setIvBack(ImageView ivBack) {
        this.ivBack = ivBack;
    }
}
