/*
 * Chat text box that runs every registered EmoticonFilter after each text change and reports its
 * own size changes to one listener. Filters run in the order they were added. The list is created
 * on the first add.
 */
package com.norsanor.widget.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsanor.widget.keyboard.interfaces.EmoticonFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入框：文字变化后交给各表情过滤器；尺寸变化时回调 OnSizeChangedListener
 */
public class EmoticonsEditText extends AppCompatEditText {
    private List<EmoticonFilter> filters;
    private OnSizeChangedListener onSizeChangedListener;

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoticonFilter(EmoticonFilter filter) {
        // A null filter is dropped, so the loop in onTextChanged never calls a null.
        if (filter == null) return;
        if (filters == null) filters = new ArrayList<>();
        filters.add(filter);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        // Keeps a single listener; a new call replaces the old one.
        this.onSizeChangedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the TextView constructor too, before the filters exist.
        if (filters == null) return;
        for (EmoticonFilter filter : filters) {
            // Each filter gets this view and the changed range; XhsFilter, for one, rebuilds the
            // spans on the view's whole text.
            filter.filter(this, text, start, lengthBefore, lengthAfter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
    }
}
