// Stands in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl): content laid over the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }

    @Override
    protected int[] place(View child, int w, int h) { return new int[]{0, 0}; }
}
