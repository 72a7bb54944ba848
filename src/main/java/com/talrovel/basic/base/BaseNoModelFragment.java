/*
 * Base fragment that inflates its view binding from the subclass's ViewBinding type argument in
 * onCreateView. initView and initData run only after the view exists. It has the same lazily
 * created loading dialog and toast errors as the activity base.
 */
package com.talrovel.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.talrovel.basic.utils.GenericsUtil;
import com.talrovel.basic.view.LoadingDialog;

/**
 * 无ViewModel的基类Fragment：由泛型VB反射inflate布局，onViewCreated 中 initView → initData
 */
public abstract class BaseNoModelFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's inflate(LayoutInflater, ViewGroup, boolean) is called with attachToRoot
        // false, because the fragment manager adds the returned view to the container itself.
        binding = GenericsUtil.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected abstract void initView(View root);

    protected abstract void initData();

    public void showDialog(String msg) {
        if (loadingDialog == null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this may only be called while attached.
            loadingDialog = new LoadingDialog(requireContext());
        }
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
        ToastUtils.showShort(String.valueOf(error));
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed together with the view. The same instance is reused if a new
        // view is created later.
        dismissDialog();
        super.onDestroyView();
    }
}
