/*
 * Named filter holding a float array and a checked flag, false by default.
 */
package com.talrovel.wpt.bean

data class FilterBean(var filterId: Int, var filterName: String, var filters: FloatArray, var isChecked: Boolean = false)
