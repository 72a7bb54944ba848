/*
 * One pager page that builds its View through a PageViewInstantiateListener or, when it has none,
 * returns a preset rootView. It implements the listener interface itself, so PageSetAdapter can
 * ask any page for its View in the same way.
 */
package com.norsanor.widget.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import com.norsanor.widget.keyboard.interfaces.PageViewInstantiateListener;

/**
 * 键盘里的一页：页面 View 由 PageViewInstantiateListener 生成并缓存在 rootView
 */
public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {
    protected View rootView;
    protected PageViewInstantiateListener<T> pageViewInstantiateListener;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setIPageViewInstantiateItem(PageViewInstantiateListener<T> listener) {
        this.pageViewInstantiateListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (pageViewInstantiateListener != null) {
            // The pageEntity argument is not used; the page passes itself, so the listener always
            // receives the entity it was registered on.
            return pageViewInstantiateListener.instantiateItem(container, position, (T) this);
        }
        // Returns whatever setRootView stored, which may be null.
        return rootView;
    }
}
