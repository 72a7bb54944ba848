/*
 * Builds a typed view model for an activity in onCreate and connects its dialog show/hide and
 * error signals to the dialog and error methods inherited from BaseNoModelActivity.
 */
package com.talrovel.basic.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talrovel.basic.lifecycle.BaseViewModel;
import com.talrovel.basic.utils.GenericsUtil;

import java.lang.reflect.Type;

/**
 * 基类Activity
 *
 */
public abstract class BaseActivity<VM extends BaseViewModel,VB extends ViewBinding> extends BaseNoModelActivity<VB> {

    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the view model and its observers exist by the time the
        // superclass code runs.
        viewModel = createViewModel();

        initObserve();

        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        Type type = GenericsUtil.get(getClass(), "");
        // The provider is scoped to this activity, so later calls return the same stored instance.
        return new ViewModelProvider(this).get((Class<VM>) type);
    }

    /** 监听对话框显示与错误 */
    private void initObserve(){
        // Guards against an override of createViewModel that returns null.
        if(viewModel == null){
            return;
        }
        viewModel.getShowDialog(this,bean -> {
            if(bean.isShow()){
                showDialog(bean.getMsg());
            }else {
                dismissDialog();
            }
        });

        viewModel.getError(this,this::showError);
    }


}
