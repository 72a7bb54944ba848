/*
 * Static helpers that size emoticons to the text line and test whether an Activity window is full
 * screen.
 */
package com.norsanor.widget.keyboard.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.view.WindowManager;
import android.widget.TextView;

public class EmoticonsKeyboardUtils {

    /** 一行字的高度（像素），表情图片按它缩放 */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // top is negative, so descent - top spans the whole line; it is rounded up and padded by 2
        // px.
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }

    public static boolean isFullScreen(Activity activity) {
        // Masking with the flag tests only that one bit of the window flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
