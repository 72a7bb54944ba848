// Stands in for XPopup's CenterPopupView (com.lxj.xpopup.core): content centred (plus offsetX/offsetY), at most
// 80% of the window wide unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    @Override
    protected boolean lightPanel() { return true; }

    @Override
    protected int defaultMaxWidth(int width) { return (int) (width * 0.8f); }
}
