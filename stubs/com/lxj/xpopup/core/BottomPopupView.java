// Stands in for XPopup's BottomPopupView (com.lxj.xpopup.core): content at the bottom edge, centred across.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * Unlike the library's, this cannot be dragged down to close.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected boolean lightPanel() { return true; }

    @Override
    protected int[] place(View child, int w, int h) {
        return new int[]{(w - outerWidth(child)) / 2 + popupInfo.offsetX, h - outerHeight(child) + popupInfo.offsetY};
    }
}
