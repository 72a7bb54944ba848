/*
 * XML attributes still pass through to AppCompatEditText, but init runs after the superclass
 * constructor, so the asset font replaces any typeface those attributes set.
 */
package com.norsanor.wechat.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 自定义字体的 EditText 组件
 * 在初始化时从 assets 加载并应用字体
 */
class BoldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * If the font file is missing from assets, createFromAsset throws and construction fails.
     */
    init {
        // 从 assets 加载字体
        typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/WeChatNum.ttf"
        )
    }
}
