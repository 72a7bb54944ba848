/*
 * Shows a loading dialog that the user cannot dismiss by touching outside it. The constructor
 * inflates the loading layout, keeps its message view and fixes the window to a centred square;
 * setLoadingMsg later changes that text.
 */
package com.talrovel.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrovel.basic.R;
import com.talrovel.basic.utils.DensityUtil;

public class LoadingDialog extends Dialog {

    private TextView tvMsg;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.picture_dialog_loading, null, false);
        tvMsg = view.findViewById(R.id.tv_msg);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are both 120 dp converted to pixels, so the dialog stays the same
        // square size whatever the message length.
        lp.width = DensityUtil.dip2px(context, 120);
        lp.height = DensityUtil.dip2px(context, 120);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public void setLoadingMsg(String msg) {
        // A null or empty message is ignored, which leaves the layout's current text in place.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }
}
