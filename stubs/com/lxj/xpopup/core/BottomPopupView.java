// Stands in for XPopup's BottomPopupView (com.lxj.xpopup.core): content at the bottom edge, centred across.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    /** As in the library, the content sits on a light panel unless its layout gives a background of its own. */
    @Override
    protected void buildViews() {
        super.buildViews();
        if (implView != null && implView.getBackground() == null) implView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected int[] place(View child, int w, int h) {
        return new int[]{(w - outerWidth(child)) / 2 + popupInfo.offsetX, h - outerHeight(child) + popupInfo.offsetY};
    }
}
