/*
 * Pairs a mutable id with an immutable integer color value.
 */
package com.talrovel.wpt.bean

data class ColorBean(var id: Int, val color: Int)
