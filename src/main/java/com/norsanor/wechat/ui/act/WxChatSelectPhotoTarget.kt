/*
 * Receives a loaded bitmap from Glide, writes display width and height into the shared JSON, then
 * edits the selected message or sends a new type 2 message. The branch follows act.editImg, which
 * is reset here so that the next load sends. filePath is read only when the bitmap arrives.
 */
package com.norsanor.wechat.ui.act

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.util.isIndexValid

import kotlin.jvm.internal.Ref

class WxChatSelectPhotoTarget(
    private val json: JSONObject,
    private val act: WxChatAct,
    private val filePath: Ref.ObjectRef<String>,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (resource.width > resource.height) {
            //横版的
            val f = if (resource.width - ScreenUtils.getScreenWidth() * 0.38f > 0) {
                ScreenUtils.getScreenWidth() * 0.38f / resource.width
            } else {
                1f
            }
            // Landscape images wider than 38% of the screen shrink to that width with the same
            // factor on both sides. For example, a screen 1080 wide and a 800x400 bitmap give
            // about 410x205.
            val width = (resource.width * f).toInt()
            val height = (resource.height * f).toInt()
            json.put("width", width)
            json.put("height", height)
        } else if (resource.width == resource.height) {
            //正方形   其实也是横版
            val f = ScreenUtils.getScreenWidth() * 0.38f / resource.width
            // Squares always end at 38% of screen width, so small ones are enlarged too.
            val width = (resource.width * f).toInt()
            val height = (resource.height * f).toInt()
            json.put("width", width)
            json.put("height", height)
        } else {
            //竖版的
            val screenWidth = ScreenUtils.getScreenWidth()
            // Portrait images more than 1.9 times taller than wide get a fixed box of
            // screenWidth/5.38 by 2.2 times that. Other portraits get screenWidth/4.8 by 1.8 times
            // that, stored as Doubles.
            if (resource.height.toFloat() / resource.width > 1.9f) {
                json.put("width", screenWidth / 5.38)
                json.put("height", screenWidth / 5.38 * 2.2)
            } else {
                json.put("width", screenWidth / 4.8)
                json.put("height", screenWidth / 4.8 * 1.8)
            }
        }
        if (act.editImg) {
            act.editImg = false
            // If the selected position is no longer in the adapter list, nothing is saved.
            if (!act.wxChatAdapter.data.isIndexValid(act.selectPosition)) return
            val data = act.wxChatAdapter.data[act.selectPosition] as MsgBean
            data.msg = filePath.element
            data.extra = json.toJSONString()
            //刷新UI
            act.wxChatAdapter.notifyItemChanged(act.selectPosition)
            //更新数据库
            act.wxChatVM.dataChange(data, false)
        } else {
            act.sendMsg(filePath.element, 2, json.toJSONString())
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
