/*
 * Plain AppCompatTextView with the two usual constructors; any shape comes from its background,
 * since nothing is drawn here.
 */
package com.norsanor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带背景形状的 TextView：形状由布局里的 background 给出
 */
public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
