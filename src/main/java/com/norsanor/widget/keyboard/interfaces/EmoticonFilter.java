/*
 * Base for text filters that EmoticonsEditText runs after each text change, plus a helper that
 * finds a drawable by its resource name.
 */
package com.norsanor.widget.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * 输入框的表情过滤器：文字变化后把其中的表情换成图片
 */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** 按名称找 drawable 资源，没有时为 null */
    public static Drawable getDrawable(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name, and 0 is mapped to null.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
