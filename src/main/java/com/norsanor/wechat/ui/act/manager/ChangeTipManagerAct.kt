/*
 * Lets the user choose which named entries of a change record's detail are shown, using a switch
 * per entry, and saves the choice back into the record. initData picks the view model and asks it
 * for the record by id. The msgLive observer parses the record's extra JSON "list" into one switch
 * row per item. Tapping "完成" writes each switch state back into that same JSON by row index,
 * stores the record through the view model and closes with RESULT_OK.
 */
package com.norsanor.wechat.ui.act.manager

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.CheckBean
import com.norsanor.wechat.bean.WxChangeListBean
import com.norsanor.wechat.databinding.ActWxListBinding
import com.norsanor.wechat.vm.WxBillVM
import com.norsanor.wechat.vm.WxChangeVM
import com.norsanor.widget.SwitchButton
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 *    desc   : 零钱变更详情提示设置界面
 */
class ChangeTipManagerAct : WxBaseAct() {
    val binding by ActivityViewBinding(ActWxListBinding::class.java, this)
    lateinit var vm: WxChangeVM
    var id = 0
    var bean: WxChangeListBean? = null
    /**
     * Kept from the last load so the save step can update the same objects, whose positions match
     * the adapter rows.
     */
    var jsonArray = JSONArray()
    override fun initData() {
        vm = ViewModelProvider(activity).get(WxChangeVM::class.java)
        // Throws if the activity was started without extras; a missing "id" reads as 0.
        intent.extras!!.run {
            id = getInt("id")
            // With type 1 a WxBillVM replaces the default, which the declared type of vm requires
            // to be a WxChangeVM; the query and the save both use whichever was picked.
            if (getInt("type", 0) == 1) {
                vm = ViewModelProvider(activity).get(WxBillVM::class.java)
            }
        }
        vm.getChangeById(id)
    }

    override fun initView() {
        binding.titleBar.run {
            tvTitle.text = "编辑"
            tvSend.V()
            tvSend.text = "完成"
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        vm.msgLive.observe(this) {
            // Only the first record is used, and an empty result leaves the list unchanged.
            it.firstOrNull()?.apply {
                bean = it[0]
                jsonArray =
                    JSON.parseObject(extra).getJSONArray("list")
                val list = ArrayList<CheckBean>()
                // Rows are built in array order, so row i always stands for jsonArray element i.
                for (i in 0 until jsonArray.size) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val show = jsonObject.getBooleanValue("show")
                    val string = jsonObject.getString("name")
                    list.add(CheckBean(string, show))
                }
                adapter.setList(list)
            }
        }
        binding.titleBar.tvSend.clickWithTrigger {
            bean?.apply {
                // The current switch states are copied into the kept array by index. The array
                // then replaces "list" in a freshly parsed extra, so the other keys of extra stay
                // as they were.
                for (i in 0 until adapter.data.size) {
                    val check = adapter.data[i].check
                    jsonArray.getJSONObject(i).put("show", check)
                }
                val jsonObject = JSON.parseObject(extra)
                jsonObject.put("list", jsonArray)
                extra = jsonObject.toJSONString()
                // The record is passed to the view model before the result is set and the screen
                // closes.
                vm.updataChange(this)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    val adapter by lazy {
        WxChangeTipAdapter()
    }

    inner class WxChangeTipAdapter :
        BaseQuickAdapter<CheckBean, BaseViewHolder>(R.layout.wx_item_change_detail_tip) {
        override fun convert(holder: BaseViewHolder, item: CheckBean) {
            holder.setText(R.id.tvTitle, item.title)
                .setGone(R.id.ivArrow, true)
                .setGone(R.id.sb, false)
            val sb = holder.getView<SwitchButton>(R.id.sb)
            sb.check(item.check)
            // Toggles change only the row's CheckBean, and nothing is stored until "完成" is tapped.
            sb.setOnCheckedChangeListener { _, checked ->
                item.check = checked
            }
        }
    }
}
