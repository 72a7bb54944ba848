// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), built by XPopup.Builder.asConfirm: a centred card
// with title, content and cancel/confirm buttons; each button closes it and calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title, content, cancelText = "取消", confirmText = "确定";
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel;
    protected LinearLayout body;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(Context context) { super(context); }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) confirmText = text;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        confirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        body = Ui.column(c);
        int pad = Ui.dp(c, 20);
        body.setPadding(pad, pad, pad, Ui.dp(c, 8));
        body.setBackground(Ui.round(c, 0xFFFFFFFF, 10, false));
        tvTitle = Ui.text(c, title, 18, 0xFF222222, true);
        tvTitle.setGravity(Gravity.CENTER);
        body.addView(tvTitle);
        tvContent = Ui.text(c, content, 15, 0xFF555555, false);
        tvContent.setPadding(0, Ui.dp(c, 12), 0, 0);
        body.addView(tvContent);
        addMiddle(body);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, Ui.dp(c, 12), 0, 0);
        tvCancel = button(c, cancelText, 0xFF666666);
        tvConfirm = button(c, confirmText, 0xFF576B95);
        if (isHideCancel) tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        tvConfirm.setOnClickListener(v -> onConfirmClick());
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        body.addView(buttons);
        body.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return body;
    }

    /** Hook for InputConfirmPopupView to add its edit field between content and buttons. */
    protected void addMiddle(LinearLayout body) {}

    protected void onConfirmClick() {
        dismiss();
        if (confirmListener != null) confirmListener.onConfirm();
    }

    private static TextView button(Context c, CharSequence s, int color) {
        TextView t = Ui.text(c, s, 16, color, false);
        int p = Ui.dp(c, 14);
        t.setPadding(p, p, p, p);
        t.setClickable(true);
        return t;
    }
}
