/*
 * Holds one comment as serialized fields and builds its display text on demand.
 */
package com.norsanor.wechat.bean

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alibaba.fastjson.annotation.JSONField

/**
 * 朋友圈评论: child 是评论人 (回复时是被回复的人), parent 是回复人; index 是所在动态的位置.
 * build 之后 commentContentSpan 是显示用的 "名字: 内容" 或 "回复人回复被回复人: 内容".
 */
class WxCircleCommentBean {
    var commentContent: String = ""
    var time: Long = 0
    var index: Int = 0
    var commentType: Int = 0
    var childUserId: Int = 0
    var childUserName: String = ""
    var parentUserId: Int = 0
    var parentUserName: String = ""
    var avatar: String = ""

    /**
     * fastjson skips this field in both directions, so a deserialized comment shows empty text
     * until build runs again.
     */
    @JSONField(serialize = false, deserialize = false)
    var commentContentSpan: SpannableStringBuilder = SpannableStringBuilder()

    fun build(context: Context): WxCircleCommentBean {
        val builder = SpannableStringBuilder()
        // With parentUserName A, childUserName B and commentContent hi, the result is "A回复B: hi"
        // with both names colored; an empty parentUserName gives "B: hi".
        if (parentUserName.isEmpty()) {
            name(builder, childUserName)
        } else {
            name(builder, parentUserName)
            builder.append("回复")
            name(builder, childUserName)
        }
        builder.append(": ").append(commentContent)
        commentContentSpan = builder
        return this
    }

    private fun name(builder: SpannableStringBuilder, name: String) {
        val start = builder.length
        builder.append(name)
        // Exclusive bounds keep later appended text, such as 回复 or the content, out of the colored
        // span.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#576B95")), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
