/*
 * Callback that reports a focus selection change together with its position.
 */
package com.talrovel.wpt.customview.jigsaw

interface OnJigsawFocusSelectListener {
    fun onFocusSelect(isSelected: Boolean, position: Int)
}
