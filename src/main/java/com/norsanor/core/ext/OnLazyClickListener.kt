/*
 * Click listener that forwards a non-null view to onLazyClick only when clickEnable(v) returns
 * true.
 */
package com.norsanor.core.ext

import android.view.View

interface OnLazyClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v != null && clickEnable(v)) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)
}
