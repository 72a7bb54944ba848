/*
 * Six-cell PIN field: a zero-width EditText holds the digits, and a TextWatcher mirrors their
 * count as dots in six equal cells before reporting to the listener. Text goes in and is read
 * through getInputView, since the cells only display.
 */
package com.norsanor.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六格密码框：inputView 收字（由调用方的数字键盘写入），每格显示一个圆点；
 * 每次变化回调 onTextChanged，输满六位回调 onInputFinish
 */
public class GridPasswordView extends LinearLayout {
    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final EditText inputView;
    private final TextView[] cells = new TextView[LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, Color.parseColor("#FFE0E0E0"));
        setBackground(border);
        inputView = new EditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Numeric input is capped at six characters, so the text never exceeds the cell count.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Zero width and no weight, so the field takes no space in the row while still holding the
        // text.
        addView(inputView, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(20);
            GradientDrawable divider = new GradientDrawable();
            divider.setStroke(1, Color.parseColor("#FFE0E0E0"));
            cell.setBackground(divider);
            cells[i] = cell;
            // Weight 1 on each cell splits the row into six equal parts.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Three digits typed show dots in cells 0 to 2 and clear cells 3 to 5, so
                    // deletions empty cells from the right.
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                // With no listener set, nothing is reported; a listener set later hears only the
                // changes made after it.
                if (listener != null) {
                    listener.onTextChanged(psw);
                    // Fires each time the text reaches six, so deleting one digit and typing it
                    // again reports the finish again.
                    if (psw.length() == LENGTH) listener.onInputFinish(psw);
                }
            }
        });
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
