/*
 * Inserts a tapped emoji's or emoticon's text into the keyboard's chat field at the cursor, or
 * sends a delete key press when the delete button is tapped.
 */
package com.norsanor.wechat.ui.act.group

import android.text.TextUtils
import android.view.KeyEvent

import com.norsanor.widget.keyboard.WxKeyBoard
import com.norsanor.widget.keyboard.data.EmoticonEntity
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.sj.emoji.EmojiBean

class EmoticonInsertListener(private val board: WxKeyBoard) : EmoticonClickListener<Any> {
    override fun onEmoticonClick(o: Any?, actionType: Int, isDelBtn: Boolean) {
        if (isDelBtn) {
            // A simulated KEYCODE_DEL key-down makes the field delete text as it would for a real
            // key.
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            board.etChat.onKeyDown(KeyEvent.KEYCODE_DEL, event)
        } else {
            if (o == null) return
            val content: String?
            if (o is EmojiBean) {
                content = o.emoji
            } else if (o is EmoticonEntity) {
                content = o.content
            } else {
                // Payloads of any other type are ignored.
                return
            }
            // Null or empty content leaves the field unchanged.
            if (TextUtils.isEmpty(content)) return
            // Text goes in at selectionStart.
            val index = board.etChat.selectionStart
            val editable = board.etChat.text!!
            editable.insert(index, content)
        }
    }
}
