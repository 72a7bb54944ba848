/*
 * SwitchCompat with two shorthand setters, check() to turn it on and check(boolean) to set a given
 * state. Both go through setChecked, which notifies the checked-change listener only when the
 * state actually changes.
 */
package com.norsanor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关：check() 打开，check(boolean) 设为给定状态；状态变化时回调 setOnCheckedChangeListener 的监听
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void check() {
        setChecked(true);
    }

    public void check(boolean checked) {
        setChecked(checked);
    }
}
