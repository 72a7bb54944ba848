/*
 * Shows the about screen: a white status bar with dark icons, a title, and the app version
 * inserted into a format string resource. Each row opens a web page through WebActivity with an
 * empty title. The copy row only shows a toast saying there is no update.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrovel.basic.base.BaseNoModelActivity
import com.talrovel.basic.utils.ApkUtil
import com.talrovel.wpt.R
import com.talrovel.wpt.databinding.ActivityAboutBinding
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.isHuawei
import com.talrovel.wpt.utils.ext.toStr

/**
 * 描述： 关于
 */
class AboutActivity : BaseNoModelActivity<ActivityAboutBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initData() {

    }

    override fun onCreate(binding: View?, savedInstanceState: Bundle?) {
        // 使用ImmersionBar
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        this.binding.apply {

            // 返回
            ivBack.click {
                finish()
            }

            tvTitle.text = toStr(R.string.fun_about).toString()

            // The string resource is used as a format pattern, and ApkUtil.getVersionName supplies
            // its argument, so the pattern needs a placeholder for the version name.
            tvVersion.text = String.format(toStr(R.string.more_tag_item_tv1).toString(), ApkUtil.getVersionName(this@AboutActivity))

            clCopy.click {
                // No update check runs here; tapping the row only shows this fixed message.
                ToastUtils.showShort("暂无更新")
            }

            clYsxy.click {
                // isHuawei() picks which of two privacy policy pages is loaded; the user agreement
                // below always uses one fixed page.
                WebActivity.startActivity(this@AboutActivity,"",if(isHuawei()) "https://www.company.example/wpt/hw_privacy_policy.html" else "https://www.company.example/wpt/privacy_policy.html")
            }

            clUser.click {
                WebActivity.startActivity(this@AboutActivity,"","https://www.company.example/wpt/user_agreement.html")
            }
        }
    }
}
