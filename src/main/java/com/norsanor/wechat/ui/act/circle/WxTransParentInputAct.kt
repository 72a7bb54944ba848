/*
 * Presents a transparent screen holding only the chat input bar and emoticon keyboard, used to
 * type a single message and hand it back to the caller. initView rebuilds the keyboard's toolbar,
 * wires emoticon taps into the edit text, and focuses the edit text with the soft keyboard forced
 * visible. Pressing send returns the typed text under the "msg" extra with RESULT_OK and finishes.
 * Tapping the surrounding content area finishes without setting a result. In full-screen mode, key
 * events are offered to the keyboard view first.
 */
package com.norsanor.wechat.ui.act.circle

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.norsanor.core.ext.G
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActTransparentInputBinding
import com.norsanor.wechat.ui.adapter.WxKeyboardAdapter
import com.norsanor.wechat.view.page.WxFunPager
import com.norsanor.widget.keyboard.data.EmoticonEntity
import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.sj.emoji.EmojiBean

class WxTransParentInputAct : WxBaseAct() {

    companion object {
        const val REQUEST = 0x15
    }

    override fun initData() {
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), StatusBarUltra.tran)
        StatusBarUltra.setDarkStatusIcon(getActivity(), false)
    }

    val binding: WxActTransparentInputBinding by ActivityViewBinding(WxActTransparentInputBinding::class.java, this)

    override fun initView() {
        binding.keyboard.apply {
            // The default toolbar items are cleared, so only the buttons added below appear.
            removeToolAllView()
            etChat.addEmoticonFilter(XhsFilter())
            addOnFuncKeyBoardListener { }
            var view = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            view.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wx_emoji_search)
            addToolView(view)

            setAdapter(WxKeyboardAdapter(context, object : EmoticonClickListener<Any> {
                override fun onEmoticonClick(t: Any?, actionType: Int, isDelBtn: Boolean) {
                    // Delete is delivered as a DEL key press on the edit text, so it goes through
                    // the edit text's normal key handling instead of editing the text directly.
                    if (isDelBtn) {
                        val event =
                            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                        etChat.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                    } else {
                        // Only EmojiBean and EmoticonEntity items supply text. Null items, other
                        // types and empty text are ignored.
                        if (t == null) return
                        var o: String? = null
                        if (t is EmojiBean) {
                            o = t.emoji
                        } else if (t is EmoticonEntity) {
                            o = t.getContent()
                        }
                        if (TextUtils.isEmpty(o)) {
                            return
                        }
                        // Text is inserted at the selection start, and any selected range is left
                        // in place rather than replaced.
                        val index: Int = etChat.selectionStart
                        val edit: Editable = etChat.text!!
                        edit.insert(index, o)
                    }
                }

            }).getPageSetAdapter())

            view = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)
            view.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wechat_emoji_favorites)
            addToolView(view)
            view = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, null)

            view.findViewById<ImageView>(R.id.iv_icon)
                .load(R.drawable.ic_wechat_emoji_victory)
            addToolView(view)
            etChat.setOnSizeChangedListener { _, _, _, _ -> }
            btnSend.clickWithTrigger {
                // The text is read before the field is cleared, and the result is set before
                // finish so the caller receives it. An empty message is still returned.
                val msg = etChat.text.toString()
                val intent = Intent()
                intent.putExtra("msg",msg)
                setResult(Activity.RESULT_OK,intent)
                etChat.setText("")
                etChat.clearComposingText()
                finish()
            }
            btnVoiceOrText.G()
            notFunc()
            val pager = WxFunPager(context).apply {
                setBackgroundColor(appColor(R.color.keyboard_bg7))
                visibility = View.INVISIBLE
            }
            addFuncView(pager)
        }

        val et_chat = binding.keyboard.etChat
        et_chat.isFocusable = true
        et_chat.isFocusableInTouchMode = true
        // Focusing the field together with SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the soft keyboard
        // open as soon as the screen shows.
        et_chat.requestFocus()
        getActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            // When the keyboard view consumes the event, default dispatch is skipped.
            val isConsume = binding.keyboard.dispatchKeyEventInFullScreen(event)
            return if (isConsume) true else super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initListener() {
        binding.flContent.click {
            finish()
        }
    }

    override fun onBackPressed() {
        // The keyboard view is hidden before the default back handling runs.
        binding.keyboard.G()
        super.onBackPressed()
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

}
