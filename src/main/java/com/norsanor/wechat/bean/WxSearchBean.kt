/*
 * Holds one search result: Int ids and types, an image string, and title and subTitle as
 * SpannableStringBuilder so they can carry styled spans.
 */
package com.norsanor.wechat.bean

import android.text.SpannableStringBuilder

/**
 * Every field has a default, so WxSearchBean() builds an empty row, and each instance gets its own
 * fresh title and subTitle builders.
 */
data class WxSearchBean(var id: Int = 0,
                        var userId: String = "0",
                        var type: Int = 0,
                        var image: String = "",
                        var conversationType: Int = 0,
                        var title: SpannableStringBuilder = SpannableStringBuilder(),
                        var subTitle: SpannableStringBuilder = SpannableStringBuilder())
