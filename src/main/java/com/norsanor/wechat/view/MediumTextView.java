/*
 * Renders text in the medium WeChat Sans face: each of the three constructors runs init, which
 * loads the font from the app's assets and applies it to the view.
 */
package com.norsanor.wechat.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 使用 WeChatSansStd-Medium 字体的 TextView
 */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context) {
        super(context);
        init(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A new Typeface is created from the asset file each time a view is constructed, so every
        // instance loads the font itself rather than sharing one.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatSansStd-Medium.ttf");
        this.setTypeface(typeface);
        this.getPaint();
    }
}
