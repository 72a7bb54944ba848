/*
 * Base activity that inflates its view binding from the subclass's ViewBinding type argument and
 * sets it as the content view. It then calls the root-view onCreate hook, initView and initData in
 * that order, so binding can be used in all three. The activity owns one loading dialog.
 * showDialog creates it on first use and later calls reuse it, and onDestroy dismisses it. Errors
 * are shown as short toasts.
 */
package com.talrovel.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.talrovel.basic.R;
import com.talrovel.basic.utils.GenericsUtil;
import com.talrovel.basic.view.LoadingDialog;

/**
 * 无ViewModel的基类Activity：由泛型VB反射inflate布局，顺序 onCreate(view) → initView → initData
 */
public abstract class BaseNoModelActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected Context context;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // GenericsUtil finds the ViewBinding class among the generic type arguments and calls its
        // static inflate(LayoutInflater). It throws IllegalStateException when the subclass
        // declares no such argument.
        binding = GenericsUtil.inflate(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        onCreate(binding.getRoot(), savedInstanceState);
        initView();
        initData();
    }

    protected abstract void onCreate(View root, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    /** 标题栏：basic 的 toolbar 布局需 include 在页面中 */
    protected void initToolBar(String title, boolean showBack) {
        // Both lookups return null when the page does not include the toolbar layout, and the
        // checks below then skip that part.
        Toolbar toolbar = findViewById(R.id.tool_bar);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                // The action bar's own title is hidden because tv_title shows it.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
            }
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    public void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The message is updated even when the dialog is already visible, so a repeated call only
        // changes the text.
        loadingDialog.setLoadingMsg(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showError(Object error) {
        // String.valueOf turns null into "null" and gives any other object's toString.
        ToastUtils.showShort(String.valueOf(error));
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog from outliving the activity's window.
        dismissDialog();
        super.onDestroy();
    }
}
