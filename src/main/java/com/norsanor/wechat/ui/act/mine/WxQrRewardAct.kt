/*
 * Shows a reward-code screen at full brightness whose code image the user can replace by picking a
 * photo. start() launches it from the app-wide context. initData hooks the back arrow, and a tap
 * on the image opens the photo picker. The picked result returns through getSelectPhoto, which
 * loads it into the same image view.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norsanor.core.base.BaseAct
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxActivityWechatRewardCodeBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia

class WxQrRewardAct : BaseAct() {
    companion object {
        /**
         * 启动 WxQrRewardAct
         */
        fun start() {
            val context: Context = BaseApp.instance
            val intent = Intent(context, WxQrRewardAct::class.java)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for startActivity to
            // succeed.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val binding by ActivityViewBinding(WxActivityWechatRewardCodeBinding::class.java, this)

    override fun initData() {
        setScreenBrightness(1.0f)
        binding.ivBack.click {
            onBackPressed()
        }
        binding.ivRewardCode.clickWithTrigger {
            selectPhoto(isCrop = true)
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // cutPath is the cropped file; BaseAct.selectPhoto does not crop, so the picked file
        // stands in. Assumes at least one result.
        binding.ivRewardCode.load(result[0].cutPath ?: result[0].realPath)
    }

    override fun setStatusBar() {
        // The color resource is resolved to an int through appColor before it is handed to
        // StatusBarUltra as the status bar color.
        this.appColor(R.color.gray_light).let {
            StatusBarUltra.setStatusBar(getActivity(), it)
        }
    }

    override fun initView() {

    }

    override fun initListener() {

    }

}
