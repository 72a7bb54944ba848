/*
 * RecyclerView whose height is capped at maxHeight pixels; setMaxHeight re-measures at once
 * through requestLayout.
 */
package com.norsanor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过 maxHeight（像素，0 为不限）的 RecyclerView
 */
public class MaxLimitRecyclerView extends RecyclerView {
    private int maxHeight = 0;

    public MaxLimitRecyclerView(Context context) {
        super(context);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // A positive cap replaces the parent's height spec rather than combining with it, so
            // with maxHeight 600 the list measures at most 600px. A value of 0 or less keeps the
            // parent's spec.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
