/*
 * Callback that builds and returns the view for one page entity at a given pager position.
 */
package com.norsanor.widget.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import com.norsanor.widget.keyboard.data.PageEntity;

public interface PageViewInstantiateListener<T extends PageEntity>{
    public abstract View instantiateItem(ViewGroup container, int position, T pageEntity);
}
