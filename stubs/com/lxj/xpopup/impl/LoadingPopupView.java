// Stands in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), built by XPopup.Builder.asLoading: a dark rounded
// box with a spinning progress bar and an optional message, over no shadow.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    protected CharSequence message;
    protected TextView tvMessage;

    public LoadingPopupView(Context context) { super(context); }

    public LoadingPopupView setTitle(CharSequence message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(message == null || message.length() == 0 ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        LinearLayout box = Ui.column(c);
        box.setGravity(Gravity.CENTER);
        int pad = Ui.dp(c, 20);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(Ui.dp(c, 100));
        box.setBackground(Ui.round(c, 0xCC000000, 10, false));
        box.addView(new ProgressBar(c), new LinearLayout.LayoutParams(Ui.dp(c, 40), Ui.dp(c, 40)));
        tvMessage = Ui.text(c, message, 14, 0xFFFFFFFF, false);
        tvMessage.setPadding(0, Ui.dp(c, 12), 0, 0);
        box.addView(tvMessage);
        box.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }

    @Override
    public BasePopupView show() {
        popupInfo.hasShadowBg = false;
        return super.show();
    }
}
