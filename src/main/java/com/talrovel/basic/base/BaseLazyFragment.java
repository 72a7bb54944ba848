/*
 * Runs lazyLoad once for each created view, on the first resume while the fragment is not hidden.
 */
package com.talrovel.basic.base;

import androidx.viewbinding.ViewBinding;

import com.talrovel.basic.lifecycle.BaseViewModel;

/**
 * 懒加载Fragment：第一次可见（onResume）时、initData 之后调用一次 lazyLoad
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> {

    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        // Resetting before the view is destroyed lets a recreated view load again on its next
        // resume.
        loaded = false;
        super.onDestroyView();
    }

    protected abstract void lazyLoad();
}
