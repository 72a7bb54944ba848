/*
 * When the notice bar is tapped, triggers the title bar's more button as if clicked, then hides
 * the notice view.
 */
package com.norsanor.wechat.ui.act.group

import android.widget.LinearLayout

import com.norsanor.core.ext.makeGone
import com.norsanor.wechat.databinding.WxActChatBinding

class NoticeViewAction(private val binding:WxActChatBinding) :(LinearLayout) ->Unit{
    override fun invoke(it: LinearLayout) {
        binding.titleBar.ivMore.performClick()
        binding.noticeView.llNotice.makeGone()
    }
}
