/*
 * Hosts a bottom navigation that switches a tab host between home, member and "my" fragments, and
 * keeps the text scale at the default. initView builds the tabs through loadNav and then shows a
 * disclaimer dialog until the user agrees. initData opens MemberActivity whenever an
 * "open_pay_page" event arrives. The tab containers are stored in rbGroup in tab order, so
 * showFragment can pick a tab by index. Activity results are passed on to MemberFragment
 * instances.
 */
package com.talrovel.wpt.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talrovel.basic.base.BaseNoModelActivity
import com.talrovel.wpt.R
import com.talrovel.wpt.customview.DefFragmentTabHost
import com.talrovel.wpt.dao.isAgreeNext
import com.talrovel.wpt.dao.saveIsAgreeNext
import com.talrovel.wpt.databinding.ActivityMainBinding
import com.talrovel.wpt.ui.activity.MemberActivity
import com.talrovel.wpt.ui.fragment.HomeFragment
import com.talrovel.wpt.ui.fragment.MemberFragment
import com.talrovel.wpt.ui.fragment.MyFragment
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.toStr
import com.talrovel.wpt.utils.lifecycle.ActivityStack

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

class MainActivity : BaseNoModelActivity<ActivityMainBinding>() {

    override fun onCreate(view: View, savedInstanceState: Bundle?) {

    }
    /**
     * When the new configuration carries a non-default font scale, reading resources runs the
     * overridden getResources below, which puts the scale back to default.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 字体还原
        LogUtils.i("fontScale","newConfig.fontScale = "+newConfig.fontScale)
        if (newConfig.fontScale != 1.0f) {
            // The value is not used; the line is there only for what getResources does when it is
            // called.
            resources
        }
    }
    /**
     * If the user's font scale differs from 1.0 (for example 1.3), the configuration is replaced
     * by defaults through updateConfiguration. Text sizes then ignore the system font setting.
     * setToDefaults resets every configuration field, not only fontScale.
     */
    override fun getResources(): Resources {
        val res : Resources = super.getResources()
        // 字体还原
        if (res.configuration.fontScale!=1.0f) {
            val newConfig : Configuration =Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig,res.displayMetrics)
        }
        return res
    }
    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(statusColor: Int) {
        val window: Window = window
        val view: ViewGroup = window.findViewById<View>(android.R.id.content) as ViewGroup

        // Clearing the translucent flag and asking the window to draw system bar backgrounds are
        // both needed for statusBarColor to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE
        // The first child of the content frame is the activity's root layout. Turning off
        // fitsSystemWindows and requesting insets again stops it from being padded for the status
        // bar.
        val contentView: View? = view.getChildAt(0)
        if (contentView != null) {
            contentView.fitsSystemWindows = false
            ViewCompat.requestApplyInsets(contentView)
        }
    }

    private var mTabHost: DefFragmentTabHost? = null
    /**
     * Holds clRb1, clRb2 and clRb3 in that order, so a list index matches the tab index used by
     * showFragment.
     */
    private var rbGroup = ArrayList<View>()
    private val mTAB1 = "t1"
    private val mTAB2 = "t2"
    private val mTAB3 = "t3"

    /**
     * Becomes true when the home tab is chosen and false in resetBottom.
     */
    private var isHome = true

    override fun initView() {
        loadNav()
        // Cancel closes every activity on the stack. Confirm stores the agreement and posts true
        // on the "mz" event before closing the dialog.
        if (!isAgreeNext()){
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.layout_dialog_disclaimer)
                .setWidthScale(0.9f)
                .setBackgroundDrawableRes(R.drawable.shape_radius_white_8)
                .setViewHandlerListener(object : ViewHandlerListener() {   // 进行View操作
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        holder.setOnClickListener(R.id.bdp_tv_cancel) {
                            ActivityStack.finishAllActivity()
                            dialog.dismiss()
                        }
                        holder.setOnClickListener(R.id.bdp_tv_confirm) {
                            saveIsAgreeNext(true)
                            LiveEventBus.get<Boolean>("mz").post(true)
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        }

    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get<String>("open_pay_page").observe(this) {
            LogUtils.e("way","--> 跳转会员页")
            MemberActivity.startActivity(this)
        }
    }

    /** TransparentPayActivity.start(requireActivity(), …) brings the pay result here; MemberFragment waits for it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments managed directly by supportFragmentManager are reached, and each
        // MemberFragment among them gets the same arguments.
        supportFragmentManager.fragments.filterIsInstance<MemberFragment>().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * index must be 0 to 2; any other value throws when rbGroup is read.
     */
    fun showFragment(index: Int) {
        // rbGroup is never null here, so only the empty case rebuilds the navigation.
        if (rbGroup == null || rbGroup.size == 0) {
            rbGroup = ArrayList()
            loadNav()
        }
        // After 100 ms the container's click listener runs as if it were tapped. For example,
        // showFragment(1) switches to the MemberFragment tab and highlights it.
        rbGroup[index].postDelayed({
            rbGroup[index].callOnClick()
        }, 100)
    }


    /**
     * 加载底部导航
     */
    private fun loadNav() {
        LogUtils.e("fontScale","sdsd---> fontScale ")

        mTabHost = findViewById(android.R.id.tabhost)
        binding.clRb1.apply { rbGroup.add(this) }
        binding.clRb2.apply { rbGroup.add(this) }
        binding.clRb3.apply { rbGroup.add(this) }
        mTabHost?.apply {
            // setup must run before addTab so the tab host knows its fragment manager and content
            // container.
            setup(this@MainActivity, supportFragmentManager, android.R.id.tabcontent)
            tabWidget.dividerDrawable = null
            addTab(newTabSpec(mTAB1).setIndicator(mTAB1), HomeFragment::class.java, null)
            addTab(newTabSpec(mTAB2).setIndicator(mTAB1), MemberFragment::class.java, null)
            addTab(newTabSpec(mTAB3).setIndicator(mTAB1), MyFragment::class.java, null)
        }
        // The home tab starts out selected.
        binding.ivRb1.isSelected = true
        binding.rb1.isSelected = true
        mTabHost?.currentTab = 0
        binding.clRb1.click(100) {//首页
            // The tap takes effect only while rb1 shows the nav_home string.
            if (binding.rb1.text.toString() == R.string.nav_home.toStr().toString()) {
                mTabHost?.currentTab = 0
                resetBottom()
                binding.rb1.isSelected = true
                binding.ivRb1.isSelected = true
                binding.ivRb1.setBackgroundResource(R.mipmap.icon_home_sel)
                isHome = true
            }
        }

        binding.clRb2.click(100) {
            mTabHost?.currentTab = 1
            resetBottom()
            binding.rb2.isSelected = true
            binding.ivRb2.isSelected = true

        }
        binding.clRb3.click(100) {
            mTabHost?.currentTab = 2
            resetBottom()
            binding.rb3.isSelected = true
            binding.ivRb3.isSelected = true


        }
        // Runs after layout and sets only the top padding to zero, keeping the other sides.
        binding.bottomLayout.post {
            binding.bottomLayout.setPadding(
                binding.bottomLayout.paddingLeft,
                0,
                binding.bottomLayout.paddingRight,
                binding.bottomLayout.paddingBottom
            )
        }
    }

    /**
     * Clears the highlight on all three tabs and puts back the home icon and text. Each click
     * handler then highlights the tab it chose.
     */
    private fun resetBottom() {
        isHome = false
        binding.ivRb1.setBackgroundResource(R.mipmap.icon_home)
        binding.rb1.text = "首页"
        binding.ivRb1.isSelected = false
        binding.rb1.isSelected = false
        binding.ivRb2.isSelected = false
        binding.rb2.isSelected = false
        binding.ivRb3.isSelected = false
        binding.rb3.isSelected = false
    }


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
