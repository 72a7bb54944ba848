// Stands in for XPopup's AttachPopupView (com.lxj.xpopup.core): content placed just below the atView (above it when
// there is no room below), lined up with its left edge, or its right edge when the anchor sits in the right half;
// offsetX/offsetY shift it. Without an anchor it is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    /** The anchor's left, top, width and height in this popup's coordinates, or null without an anchor. */
    protected int[] anchorRect() {
        View a = popupInfo.atView;
        if (a == null || !a.isAttachedToWindow()) return null;
        int[] pa = new int[2], me = new int[2];
        a.getLocationOnScreen(pa);
        getLocationOnScreen(me);
        return new int[]{pa[0] - me[0], pa[1] - me[1], a.getWidth(), a.getHeight()};
    }

    protected static int clamp(int v, int max) { return Math.max(0, Math.min(v, Math.max(0, max))); }

    @Override
    protected int[] place(View child, int w, int h) {
        int[] r = anchorRect();
        if (r == null) return super.place(child, w, h);
        int cw = outerWidth(child), ch = outerHeight(child);
        int x = r[0] + r[2] / 2 > w / 2 ? r[0] + r[2] - cw + popupInfo.offsetX : r[0] + popupInfo.offsetX;
        int y = r[1] + r[3] + popupInfo.offsetY;
        // popupPosition is ignored here, while in the library Top or Bottom fixes the side.
        if (y + ch > h && r[1] - ch - popupInfo.offsetY >= 0) y = r[1] - ch - popupInfo.offsetY;
        return new int[]{clamp(x, w - cw), clamp(y, h - ch)};
    }
}
