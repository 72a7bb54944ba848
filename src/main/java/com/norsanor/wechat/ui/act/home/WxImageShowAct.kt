/*
 * Defines an image-viewing screen bound through WxActivityImgBinding. Its lifecycle hooks are
 * empty, so it adds no data or listeners to that layout. The companion start launches it from the
 * application instance with NEW_TASK added.
 */
package com.norsanor.wechat.ui.act.home

import android.app.Activity
import android.content.Intent
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.wechat.databinding.WxActivityImgBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 图片查看
 */
class WxImageShowAct : BaseAct() {

    val binding by ActivityViewBinding(WxActivityImgBinding::class.java, this)

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
    }

    companion object {
        fun start() {
            val intent = Intent(
                BaseApp.instance,
                WxImageShowAct::class.java
            )
            if (intent !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            BaseApp.instance.startActivity(intent)
        }
    }
}
