// Stands in for XPopup's DrawerPopupView (com.lxj.xpopup.core): content against the left edge, or the right edge
// with popupPosition(PopupPosition.Right), from the top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Unlike the library's, this has no swipe-to-close.
 */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) { super(context); }

    @Override
    protected int[] place(View child, int w, int h) {
        boolean right = popupInfo.popupPosition == PopupPosition.Right;
        return new int[]{right ? w - outerWidth(child) : 0, 0};
    }
}
