/*
 * Builds a typed view model for a fragment each time its view is created and routes the view
 * model's dialog show/hide and error signals into the dialog and error methods from
 * BaseNoModelFragment.
 */
package com.talrovel.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talrovel.basic.lifecycle.BaseViewModel;
import com.talrovel.basic.utils.GenericsUtil;

import java.lang.reflect.Type;

/**
 * 基类Fragment
 * VB extends ViewBinding 绑定视图，也可以理解为：xml布局文件对应该的类
 * VM extends BaseViewModel 绑定对应的ViewModel
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseNoModelFragment<VB> {

    public VM viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set up before super.onViewCreated, so the view model and its observers exist by the time
        // the superclass code runs.
        viewModel = createViewModel();
        initObserve();

        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        Type type = GenericsUtil.get(this.getClass(), "");
        // Scoped to the fragment rather than its view, so a recreated view gets back the same view
        // model instance.
        return new ViewModelProvider(this).get((Class<VM>) type);
    }

    /** 监听对话框显示与错误 */
    private void initObserve(){
        if(viewModel == null){
            return;
        }
        // Bound to the view's lifecycle owner, which ends when the view is destroyed and is
        // replaced on the next onViewCreated.
        viewModel.getShowDialog(getViewLifecycleOwner(),bean -> {
            if(bean.isShow()){
                showDialog(bean.getMsg());
            }else {
                dismissDialog();
            }
        });

        viewModel.getError(getViewLifecycleOwner(),this::showError);
    }

}
