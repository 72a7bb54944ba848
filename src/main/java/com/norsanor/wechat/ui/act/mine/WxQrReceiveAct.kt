/*
 * Shows a receive-money QR screen at full brightness, with the saved user name under a QR image
 * that the user can replace with a picked photo. initData wires the views. The picker's result
 * comes back through getSelectPhoto, which loads the chosen file into the QR view.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.util.SP
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.databinding.WxActivityWechatQrReceiveBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WxQrReceiveAct : BaseAct() {
    companion object {
        /**
         * 启动 WxQrReceiveAct
         */
        fun start() {
            val context: Context = BaseApp.instance
            val intent = Intent(context, WxQrReceiveAct::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val binding by ActivityViewBinding(WxActivityWechatQrReceiveBinding::class.java, this)

    override fun initData() {
        setScreenBrightness(1.0f)
        lifecycleScope.launch {
            // The centre block appears only after a 500 ms pause. The coroutine runs in
            // lifecycleScope, so it is cancelled if the screen is destroyed first.
            delay(500L)
            binding.llCenter.V()
        }
        binding.ivBack.click {
            onBackPressed()
        }
        val json = SP.getStr("WX_APP_USER_INFO")
        // A missing preference falls back to "{}", which parses into an empty bean rather than
        // null. The placeholder name is therefore used only when parsing itself returns null.
        val userInfo = JSON.parseObject(json ?: "{}", WxAppUserInfoBean::class.java)
        if (userInfo == null){
            binding.tvName.text = "Demo User"
        }else{
            binding.tvName.text = userInfo.name + "(点击设置)"
        }
        binding.tvName.click {
            ToastUtils.showShort("设置名称")
        }
        binding.ivQrCode.clickWithTrigger {
            selectPhoto(isCrop = true)
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Only the first picked item is used, loaded from realPath, so an empty result list would
        // throw here.
        binding.ivQrCode.load(result[0].realPath)
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), Color.parseColor("#eeb600"))
    }

    override fun initView() {

    }

    override fun initListener() {

    }

}
