// Stands in for XPopup's CenterListPopupView (com.lxj.xpopup.impl), built by XPopup.Builder.asCenterList: a centred
// card with an optional title and one row per item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    protected CharSequence title;
    protected String[] data;
    protected OnSelectListener selectListener;

    public CenterListPopupView(Context context) { super(context); }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        View v = ListPopups.build(this, title, data, selectListener, false);
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getMaxHeight() { return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f); }
}
