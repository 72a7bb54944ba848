/*
 * Handles taps on the emoticon keyboard by editing the board's chat input. The delete button is
 * replayed as a KEYCODE_DEL key-down on the input. An EmojiBean or EmoticonEntity has its text
 * inserted at the cursor. Null beans, beans of any other type and empty text are ignored.
 */
package com.norsanor.wechat.ui.act

import android.text.TextUtils
import android.view.KeyEvent

import com.blankj.utilcode.util.LogUtils
import com.norsanor.widget.keyboard.WxKeyBoard
import com.norsanor.widget.keyboard.data.EmoticonEntity
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.sj.emoji.EmojiBean

class WxChatEmoticonClick(
    private val board: WxKeyBoard,
) : EmoticonClickListener<Any> {
    override fun onEmoticonClick(bean: Any?, actionType: Int, isDelBtn: Boolean) {
        if (isDelBtn) {
            val event =
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            board.etChat.onKeyDown(KeyEvent.KEYCODE_DEL, event)
        } else {
            if (bean == null) return
            val content: String? = when (bean) {
                is EmojiBean -> {
                    bean.emoji
                }
                is EmoticonEntity -> {
                    bean.content
                }
                else -> {
                    return
                }
            }
            if (TextUtils.isEmpty(content)) return
            // Insertion goes at selectionStart, so when text is selected the content lands before
            // the selection and does not replace it.
            val index = board.etChat.selectionStart
            val editable = board.etChat.text
            LogUtils.e("way", index.toString() + "   " + board.etChat.text)
            editable!!.insert(index, content)
        }
    }
}
