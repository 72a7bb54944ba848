/*
 * Serializable home entry with mutable id, resource id, title and description.
 */
package com.talrovel.wpt.bean

import java.io.Serializable

data class HomeTempBean(var id : Int, var resId: Int, var title: String, var description: String) : Serializable
