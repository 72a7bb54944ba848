/*
 * Colors the status bar, picks its icon shade from the color's brightness, and sizes placeholder
 * views to the bar's height.
 */
package com.norsanor.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、浅色/深色图标、占位 View 的高度
 */
public class StatusBarUltra {

    /** 透明色 */
    public static final int tran = Color.TRANSPARENT;

    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds must be drawn, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (color == tran) {
            // A transparent bar also lets the layout extend under it.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (isLight(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all system UI flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** dark 为 true 时状态栏图标为深色 */
    public static void setDarkStatusIcon(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Changes only the light-status-bar bit and keeps the other flags.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 把占位 View 设为状态栏高度加 extra 像素 */
    public static void setStatusBarViewHeight(Context context, View view, int extra) {
        // The view must already have layout params, or this throws a NullPointerException.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(context) + extra;
        view.setLayoutParams(params);
    }

    public static void setStatusBarViewHeight(Context context, View view) {
        setStatusBarViewHeight(context, view, 0);
    }

    private static boolean isLight(int color) {
        // Computes a weighted brightness out of 255. White gives 255 and counts as light, so the
        // icons turn dark; black gives 0. Any zero-alpha color counts as dark.
        return Color.alpha(color) > 0 && (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 186;
    }
}
