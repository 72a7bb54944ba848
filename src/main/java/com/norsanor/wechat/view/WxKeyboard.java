/*
 * Shows a popup digit pad at the bottom of the anchor's window that edits a given EditText in
 * place of the system keyboard. A constructor stores the context, anchor and field. When both
 * context and anchor exist, it makes the popup non-focusable with a transparent background, turns
 * off the field's soft input on focus, inflates the layout and wires every key. show() relabels
 * the digit keys, displays the popup and returns its measured height. Key listeners read the
 * editText field at click time, so refreshViewAndShow can point the same popup at another field;
 * releaseResources dismisses it and drops the context and anchor.
 */
package com.norsanor.wechat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsanor.wechat.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WxKeyboard extends PopupWindow {
    private static final String TAG = "WxKeyboard";

    private View parentView;
    private Context context;
    private View anchorView;
    private EditText editText;
    private boolean noPoint;
    private List<Integer> list=new ArrayList<>();


    /**
     * Digit keys in layout order; doRandomSortOp labels the key at position j with j, and that
     * label is what the key types.
     */
    private int[] commonButtonIds = {R.id.button00,
            R.id.button01,
            R.id.button02,
            R.id.button03,
            R.id.button04,
            R.id.button05,
            R.id.button06,
            R.id.button07,
            R.id.button08,
            R.id.button09
    };

    public WxKeyboard(Context context, View view, EditText editText) {
        this.context = context;
        this.anchorView = view;
        this.editText = editText;
        // With a null context or anchor the popup gets no content and no listeners; show() then
        // returns 0 as long as the anchor stays null.
        if (context == null || anchorView == null) {
            return;
        }
        initConfig();
        initView();
    }

    public WxKeyboard(Context context, View view, EditText editText, boolean noPoint) {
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

        // Not taking focus leaves input focus, and with it the selection the keys read, on the
        // EditText.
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
            // setShowSoftInputOnFocus is looked up by reflection and called with false, so tapping
            // the field no longer raises the system keyboard; any failure, such as the method not
            // being found, is only printed and the system keyboard stays enabled.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * false shows the pad, true dismisses it; the outside-touchable flag is set first in both
     * cases.
     */
    public void refreshKeyboardOutSideTouchable(boolean touchable) {
        setOutsideTouchable(touchable);
        if (!touchable) {
            show();
        } else {
            dismiss();
        }
    }

    /**
     * Both are assigned in initKeyboardView, so setGone works only on a keyboard whose constructor
     * got a context and an anchor.
     */
    LinearLayout dropdownLl;
    View view1;
    private void initView() {
        parentView = LayoutInflater.from(context).inflate(R.layout.wx_keyboard, null);
        initKeyboardView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(parentView);
        // Greys the dot and delete keys and blanks the dot label. The dot's click listener is
        // still attached but inserts nothing.
        if (noPoint) {
            TextView buttonDot = parentView.findViewById(R.id.buttonDot);
            RelativeLayout buttonCross = parentView.findViewById(R.id.buttonCross);
            buttonDot.setBackgroundColor(Color.parseColor("#EDEDED"));
            buttonCross.setBackgroundColor(Color.parseColor("#EDEDED"));
            buttonDot.setText("");
        }
    }

    /**
     * Gives the dot and delete keys the same grey as noPoint does, but keeps the dot label and
     * leaves the dot key typing '.'.
     */
    public void setKeyGary() {
        TextView buttonDot = parentView.findViewById(R.id.buttonDot);
        RelativeLayout buttonCross = parentView.findViewById(R.id.buttonCross);
        buttonDot.setBackgroundColor(Color.parseColor("#EDEDED"));
        buttonCross.setBackgroundColor(Color.parseColor("#EDEDED"));
    }

    public void setGone() {
        view1.setVisibility(View.GONE);
        dropdownLl.setVisibility(View.GONE);
    }

    /**
     * Only the label changes; the dot key still inserts '.' whatever it shows.
     */
    public void setPointText(String text) {
        TextView buttonDot1 = parentView.findViewById(R.id.buttonDot);
        buttonDot1.setText(text);
    }

    private void initKeyboardView(View parentView) {
        view1 = parentView.findViewById(R.id.view1);
        dropdownLl = parentView.findViewById(R.id.dropdownLl);
        dropdownLl.setOnClickListener(view -> dismiss());

        for (int i = 0; i < commonButtonIds.length; i++) {
            // The listener captures this textView, so each key types its own current label, which
            // show() resets to a single digit.
            TextView textView = parentView.findViewById(commonButtonIds[i]);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cursor inside the text splices the label in there and moves the cursor
                    // just past it, e.g. "125" with the cursor at 1 and key 9 gives "1925" with
                    // the cursor at 2; a cursor at the end appends and keeps the cursor at the
                    // end. The index + 1 step relies on labels being one character.
                    int index = editText.getSelectionStart();
                    int length = editText.getText().toString().length();
                    if (index < length) {
                        String text = editText.getText().toString();
                        editText.setText(text.substring(0, index) + textView.getText() + text.subSequence(index, length));
                        editText.setSelection(index + 1);
                    } else {
                        editText.setText(editText.getText().toString()+textView.getText());
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            });
        }

        parentView.findViewById(R.id.buttonDot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noPoint) {
                    return;
                }
                int index = editText.getSelectionStart();
                int length = editText.getText().toString().length();
                if (index < length) {
                    String text = editText.getText().toString();
                    editText.setText(text.substring(0, index) + '.' + text.subSequence(index, length));
                    editText.setSelection(index + 1);
                } else {
                    editText.setText(editText.getText().toString() + '.');
                    editText.setSelection(editText.getText().toString().length());
                }

            }
        });

        // Delete always removes the last character, not the one before the cursor, and leaves the
        // cursor at the end, e.g. "12.5" becomes "12."; an empty field is left alone.
        parentView.findViewById(R.id.buttonCross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int length = editText.getText().toString().length();
                if (length > 0) {
                    editText.setText(editText.getText().toString().substring(0, length - 1));
                    editText.setSelection(editText.getText().toString().length());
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
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window holding
        // the anchor.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the content's natural height in pixels, which is
        // the return value.
        parentView.measure(widthSpec, heightSpec);
        return parentView.getMeasuredHeight();
    }

    /**
     * Sets the label of the key at position j to j, so the digit keys read 0 to 9 in layout order
     * each time the pad is shown.
     */
    private void doRandomSortOp() {
        if (parentView == null) {
            return;
        }
        for (int j = 0; j < commonButtonIds.length; j++) {
            TextView textView = parentView.findViewById(commonButtonIds[j]);
            textView.setText(j + "");
        }

    }

    /**
     * Rebinds the field and anchor without rebuilding views, and repeats the soft-keyboard
     * suppression for the new EditText.
     */
    public void refreshViewAndShow(Context context, View anchorView, EditText editText) {
        this.context = context;
        this.anchorView = anchorView;
        this.editText = editText;
        // The suppression runs before the null check, so it reaches the new field even when show()
        // is skipped.
        forbidDefaultSoftKeyboard();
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
