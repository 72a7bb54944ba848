/*
 * Glide target that shows a loaded bitmap as the ivBg background of the voice connection header;
 * onLoadCleared leaves ivBg untouched.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.wechat.databinding.HeaderVoiceConnBinding

class WxChatVoiceHeaderTarget(
    private val binding: HeaderVoiceConnBinding,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.ivBg.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
