// Stands in for XPopup's BottomListPopupView (com.lxj.xpopup.impl), built by XPopup.Builder.asBottomList: a sheet
// at the bottom with an optional title and one row per item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    protected CharSequence title;
    protected String[] data;
    protected OnSelectListener selectListener;

    public BottomListPopupView(Context context) { super(context); }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        View v = ListPopups.build(this, title, data, selectListener, true);
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getMaxHeight() { return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f); }
}
