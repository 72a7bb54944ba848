package com.talrovel.wpt.customview

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

/**
 * 底部导航使用的 FragmentTabHost
 */
@Suppress("DEPRECATION")
class DefFragmentTabHost(context: Context, attrs: AttributeSet? = null) : FragmentTabHost(context, attrs)
