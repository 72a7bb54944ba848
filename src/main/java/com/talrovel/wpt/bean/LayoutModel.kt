/*
 * Observable layout entry; ModelAdapter shows resId normally and selResId when selected.
 */
package com.talrovel.wpt.bean

import androidx.databinding.BaseObservable

data class LayoutModel(var id: Int, var resId: Int, var selResId: Int,var templateModel:Int, var name: String, var isChecked: Boolean):BaseObservable()
