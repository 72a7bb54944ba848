/*
 * Shows a popup digit pad with image keys, inflated from its own layout, that edits an EditText in
 * place of the system keyboard from the bottom of the anchor's window. Construction, popup
 * settings, soft-keyboard suppression and show() follow the same steps as the text-labelled pad,
 * and show() returns the measured content height. Digit keys go through numberClick, which inserts
 * at the clamped cursor; the dot, delete and transfer views have their own listeners. Every
 * listener reads the editText field at click time, so refreshViewAndShow redirects input to the
 * new field, though it does not repeat the soft-keyboard suppression for it.
 */
package com.norsanor.wechat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norsanor.wechat.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WxRedKeyboard extends PopupWindow {
    private static final String TAG = "WxKeyboard";

    private View parentView;
    private Context context;
    private View anchorView;
    private EditText editText;
    private boolean noPoint;
    private List<Integer> list = new ArrayList<>();


    /**
     * Digit view ids in order 0 to 9; the digit each view types is fixed by its listener in
     * initKeyboardView, not by its position here.
     */
    private int[] commonButtonIds = {R.id.iv0,
            R.id.iv1,
            R.id.iv2,
            R.id.iv3,
            R.id.iv4,
            R.id.iv5,
            R.id.iv6,
            R.id.iv7,
            R.id.iv8,
            R.id.iv9
    };

    public WxRedKeyboard(Context context, View view, EditText editText) {
        this.context = context;
        this.anchorView = view;
        this.editText = editText;
        // With a null context or anchor nothing is inflated and parentView stays null.
        if (context == null || anchorView == null) {
            return;
        }
        initConfig();
        initView();
    }

    public WxRedKeyboard(Context context, View view, EditText editText, boolean noPoint) {
        this.context = context;
        this.anchorView = view;
        this.editText = editText;
        this.noPoint = noPoint;
        if (context == null || anchorView == null) {
            return;
        }
        initConfig();
        initView();
    }

    private void initConfig() {
        setOutsideTouchable(false);

        setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        forbidDefaultSoftKeyboard();
    }

    private void forbidDefaultSoftKeyboard() {
        if (editText == null) {
            return;
        }
        try {
            // Reflection calls setShowSoftInputOnFocus(false) so that focusing the field does not
            // raise the system keyboard; failures are only printed and leave that keyboard
            // enabled.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * false shows the pad, true dismisses it.
     */
    public void refreshKeyboardOutSideTouchable(boolean touchable) {
        setOutsideTouchable(touchable);
        if (!touchable) {
            show();
        } else {
            dismiss();
        }
    }

    LinearLayout dropdownLl;

    private void initView() {
        parentView = LayoutInflater.from(context).inflate(R.layout.wx_red_keyboard, null);
        initKeyboardView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(parentView);
        if (noPoint) {
            ImageView dian = parentView.findViewById(R.id.ivDian);
            ImageView iv0Right = parentView.findViewById(R.id.ivDelete);
        }
    }

    public void setKeyGary() {
        ImageView dian = parentView.findViewById(R.id.ivDian);
        ImageView iv0Right = parentView.findViewById(R.id.ivDelete);
    }

    /**
     * Hides dropdownLl only when that field is set.
     */
    public void setGone() {
        if (dropdownLl != null) {
            dropdownLl.setVisibility(View.GONE);
        }
    }

    public void setPointText(String text) {
    }

    private void initKeyboardView(View parentView) {
        ImageView iv0 = parentView.findViewById(R.id.iv0);
        ImageView iv1 = parentView.findViewById(R.id.iv1);
        ImageView iv2 = parentView.findViewById(R.id.iv2);
        ImageView iv3 = parentView.findViewById(R.id.iv3);
        ImageView iv4 = parentView.findViewById(R.id.iv4);
        ImageView iv5 = parentView.findViewById(R.id.iv5);
        ImageView iv6 = parentView.findViewById(R.id.iv6);
        ImageView iv7 = parentView.findViewById(R.id.iv7);
        ImageView iv8 = parentView.findViewById(R.id.iv8);
        ImageView iv9 = parentView.findViewById(R.id.iv9);

        // Each lambda passes a literal digit, so the image shown on a key has no effect on what it
        // types.
        iv0.setOnClickListener(v -> numberClick(0));
        iv1.setOnClickListener(v -> numberClick(1));
        iv2.setOnClickListener(v -> numberClick(2));
        iv3.setOnClickListener(v -> numberClick(3));
        iv4.setOnClickListener(v -> numberClick(4));
        iv5.setOnClickListener(v -> numberClick(5));
        iv6.setOnClickListener(v -> numberClick(6));
        iv7.setOnClickListener(v -> numberClick(7));
        iv8.setOnClickListener(v -> numberClick(8));
        iv9.setOnClickListener(v -> numberClick(9));

        parentView.findViewById(R.id.ivDian).setOnClickListener(view -> {
            // The dot goes in at the cursor, but the cursor then moves to the end of the text,
            // e.g. "1234" with the cursor at 2 becomes "12.34" with the cursor after the 4; a
            // cursor at the end simply appends the dot.
            int index = editText.getSelectionStart();
            int length = editText.getText().toString().length();
            if (index < length) {
                String text = editText.getText().toString();
                editText.setText(text.substring(0, index) + '.' + text.subSequence(index, length));
                editText.setSelection(editText.getText().toString().length());
            } else {
                editText.setText(editText.getText().toString() + '.');
                editText.setSelection(editText.getText().toString().length());
            }
        });

        // The transfer view only closes the pad.
        parentView.findViewById(R.id.tvTransfer).setOnClickListener(view -> dismiss());

        parentView.findViewById(R.id.ivDelete).setOnClickListener(v -> {
            // Deletes the one character before the cursor directly on the Editable, e.g. "123"
            // with the cursor at 3 loses the 3 and the cursor is set to 2; with the cursor at 0
            // nothing happens, and when the new position would be 0 the explicit setSelection is
            // skipped.
            int index = editText.getSelectionStart();
            int length = editText.getText().toString().length();
            if (index > 0) {
                String snippet = editText.getText().toString();
                editText.getText().delete(index - 1, index);
                if ((index - 1) > 0) {
                    editText.setSelection(index - 1);
                }
            }
        });
    }

    public int show() {
        // Returns 0 without showing when the pad is already visible or no anchor is set.
        if (isShowing() || anchorView == null) {
            return 0;
        }
        doRandomSortOp();
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Unspecified width and height specs measure the content at its natural size, and that
        // height in pixels is returned.
        parentView.measure(widthSpec, heightSpec);
        return parentView.getMeasuredHeight();
    }

    /**
     * Clamps the selection start into 0..length, which also covers -1 when the field has no
     * selection, then inserts the digit's decimal text there and puts the cursor right after it,
     * e.g. "45" with the cursor at 1 and v = 7 gives "475" with the cursor at 2.
     */
    private void numberClick(int v) {
        String text = editText.getText().toString();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), text.length()));
        StringBuilder builder = new StringBuilder(text);
        builder.insert(start, v);
        editText.setText(builder.toString());
        editText.setSelection(Math.min(start + 1, builder.length()));
    }

    private void doRandomSortOp() {
        if (parentView == null) {
            return;
        }
        for (int j = 0; j < commonButtonIds.length; j++) {
            ImageView textView = parentView.findViewById(commonButtonIds[j]);
        }

    }

    public void refreshViewAndShow(Context context, View anchorView, EditText editText) {
        this.context = context;
        this.anchorView = anchorView;
        this.editText = editText;
        if (context == null || anchorView == null) {
            return;
        }
        show();
    }

    /**
     * After this, show() returns 0 because the anchor is null; the editText reference is kept.
     */
    public void releaseResources() {
        dismiss();
        context = null;
        anchorView = null;
        if (list != null) {
            list.clear();
            list = null;
        }
    }

}
