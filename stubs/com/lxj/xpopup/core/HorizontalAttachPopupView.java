// Stands in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup.core): content beside the atView, vertically
// centred on it: to its left when the anchor sits in the right half of the window, else to its right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) { super(context); }

    /**
     * popupPosition is ignored here, while the library lets Left or Right fix the side.
     */
    @Override
    protected int[] place(View child, int w, int h) {
        int[] r = anchorRect();
        if (r == null) return super.place(child, w, h);
        int cw = outerWidth(child), ch = outerHeight(child);
        int x = r[0] + r[2] / 2 > w / 2 ? r[0] - cw - popupInfo.offsetX : r[0] + r[2] + popupInfo.offsetX;
        int y = r[1] + (r[3] - ch) / 2 + popupInfo.offsetY;
        return new int[]{clamp(x, w - cw), clamp(y, h - ch)};
    }
}
