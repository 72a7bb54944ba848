// Stands in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl), built by XPopup.Builder.asInputConfirm: the
// confirm card with an edit field (pre-filled text, hint); confirm closes it and passes the typed text on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    protected CharSequence inputContent, hint;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText editText;

    public InputConfirmPopupView(Context context) { super(context); }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        this.inputContent = inputContent;
        this.hint = hint;
        return this;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener confirm, OnCancelListener cancel) {
        inputConfirmListener = confirm;
        cancelListener = cancel;
        return this;
    }

    /** The edit field; it exists once the popup has been shown. */
    public EditText getEditText() { return editText; }

    @Override
    protected void addMiddle(LinearLayout body) {
        Context c = getContext();
        editText = new EditText(c);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        if (inputContent != null) {
            editText.setText(inputContent);
            editText.setSelection(editText.getText().length());
        }
        if (hint != null) editText.setHint(hint);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = Ui.dp(c, 12);
        body.addView(editText, lp);
    }

    @Override
    protected void onConfirmClick() {
        String text = editText.getText().toString();
        dismiss();
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(text);
    }
}
