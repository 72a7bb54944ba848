// Stands in for XPopup's CenterPopupView (com.lxj.xpopup.core): content centred (plus offsetX/offsetY), at most
// 80% of the window wide unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }

    /** As in the library, the content sits on a light panel unless its layout gives a background of its own. */
    @Override
    protected void buildViews() {
        super.buildViews();
        if (implView != null && implView.getBackground() == null) implView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected int defaultMaxWidth(int width) { return (int) (width * 0.8f); }
}
