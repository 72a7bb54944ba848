/*
 * An activity that shows one switch per pay-page menu item and saves which items are visible.
 * initData loads the menu from WxPayMainModel into list, a set of groups that each hold items with
 * a show flag. initView sets every switch from its item's flag, and initListener writes each
 * switch change back into that same list. The title-bar button hands the edited list to the model,
 * returns RESULT_OK and closes. Because list and model are lateinit, initData must run before
 * initView and initListener.
 */
package com.norsanor.wechat.ui.act.manager

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxPayMenuBean
import com.norsanor.wechat.databinding.WxActPayMainManagerBinding
import com.norsanor.wechat.model.WxPayMainModel
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class PayMainManager : WxBaseAct() {

    /**
     * The binding is created through the ActivityViewBinding delegate for this activity, so every
     * view below is reached through it.
     */
    val binding: WxActPayMainManagerBinding by ActivityViewBinding(WxActPayMainManagerBinding::class.java, this)

    lateinit var model: WxPayMainModel
    /**
     * This is the one in-memory copy that the switches edit, and it is the object passed back to
     * the model on save.
     */
    lateinit var list: MutableList<WxPayMenuBean>

    override fun initData() {

        model = WxPayMainModel()
        // Only the show flags of the items inside are changed later, and the list is never
        // resized.
        list = model.getFullMainMenu() as MutableList<WxPayMenuBean>

        // This logs the loaded menu as JSON under the tag "way", so the saved visibility state can
        // be checked in logcat.
        LogUtils.i("way", GsonUtils.toJson(list))
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity as Activity, appColor(R.color.white))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.titleBar.vTitleLine.G()
        binding.titleBar.tvSend.V()
        // The hard-coded label is why SetTextI18n is suppressed on this method.
        binding.titleBar.tvSend.text = "完成"


        // Switch-to-item mapping is fixed by index, so group 0 must hold at least 4 items, group 1
        // at least 6, group 2 at least 4 and group 3 at least 10. Otherwise list[i].list[j] throws
        // IndexOutOfBoundsException. Switch numbers are not in item order; for example, sb22 is
        // group 0 item 3.
        binding.sb0.check(list[0].list[0].show)
        binding.sb1.check(list[0].list[1].show)
        binding.sb2.check(list[0].list[2].show)
        binding.sb22.check(list[0].list[3].show)

        binding.sb3.check(list[1].list[0].show)
        binding.sb4.check(list[1].list[1].show)
        binding.sb5.check(list[1].list[2].show)
        binding.sb6.check(list[1].list[3].show)
        binding.sb7.check(list[1].list[4].show)
        binding.sb8.check(list[1].list[5].show)

        binding.sb9.check(list[2].list[0].show)
        binding.sb10.check(list[2].list[1].show)
        binding.sb11.check(list[2].list[2].show)
        // sb23 maps to group 2 item 3 and sits between sb11 and group 3's sb12.
        binding.sb23.check(list[2].list[3].show)

        binding.sb12.check(list[3].list[0].show)
        binding.sb13.check(list[3].list[1].show)
        binding.sb14.check(list[3].list[2].show)
        binding.sb15.check(list[3].list[3].show)
        binding.sb16.check(list[3].list[4].show)
        binding.sb17.check(list[3].list[5].show)
        binding.sb18.check(list[3].list[6].show)
        binding.sb19.check(list[3].list[7].show)
        binding.sb20.check(list[3].list[8].show)
        binding.sb21.check(list[3].list[9].show)
    }

    override fun initListener() {

        // Each listener writes to the same group and item that initView read for that switch.
        // Adding or moving a switch means changing both mappings together, or a switch will show
        // one item and edit another.
        binding.sb0.setOnCheckedChangeListener { _, isChecked ->
            list[0].list[0].show = isChecked
        }
        binding.sb1.setOnCheckedChangeListener { _, isChecked ->
            list[0].list[1].show = isChecked
        }
        binding.sb2.setOnCheckedChangeListener { _, isChecked ->
            list[0].list[2].show = isChecked
        }
        // This is the same item that initView loaded into sb22: group 0, item 3.
        binding.sb22.setOnCheckedChangeListener { _, isChecked ->
            list[0].list[3].show = isChecked
        }

        binding.sb3.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[0].show = isChecked
        }
        binding.sb4.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[1].show = isChecked
        }
        binding.sb5.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[2].show = isChecked
        }
        binding.sb6.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[3].show = isChecked
        }
        binding.sb7.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[4].show = isChecked
        }
        binding.sb8.setOnCheckedChangeListener { _, isChecked ->
            list[1].list[5].show = isChecked
        }

        binding.sb9.setOnCheckedChangeListener { _, isChecked ->
            list[2].list[0].show = isChecked
        }
        binding.sb10.setOnCheckedChangeListener { _, isChecked ->
            list[2].list[1].show = isChecked
        }
        binding.sb11.setOnCheckedChangeListener { _, isChecked ->
            list[2].list[2].show = isChecked
        }
        binding.sb23.setOnCheckedChangeListener { _, isChecked ->
            list[2].list[3].show = isChecked
        }

        binding.sb12.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[0].show = isChecked
        }
        binding.sb13.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[1].show = isChecked
        }
        binding.sb14.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[2].show = isChecked
        }
        binding.sb15.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[3].show = isChecked
        }
        binding.sb16.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[4].show = isChecked
        }
        binding.sb17.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[5].show = isChecked
        }
        binding.sb18.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[6].show = isChecked
        }
        binding.sb19.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[7].show = isChecked
        }
        binding.sb20.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[8].show = isChecked
        }
        // This is the last item in group 3, item 9, matching what initView reads for sb21.
        binding.sb21.setOnCheckedChangeListener { _, isChecked ->
            list[3].list[9].show = isChecked
        }



        // Switch changes stay in list only, and model.setMainMenu is called only here, so leaving
        // the screen another way saves nothing. RESULT_OK lets the caller tell a save from a plain
        // exit.
        binding.titleBar.tvSend.clickWithTrigger {
            model.setMainMenu(list)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
