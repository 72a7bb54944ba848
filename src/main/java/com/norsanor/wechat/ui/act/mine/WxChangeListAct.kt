/*
 * Shows the change-balance records held by WxChangeVM, newest first, with a header naming the
 * month of the topmost visible row. initData requests the list, and the msgLive observer set up in
 * initListener sorts each posted list and hands it to the adapter, so initListener depends on vm
 * already being assigned. Adding a record or opening one starts another screen with request code
 * 16, and only a RESULT_OK return reloads the list. Long-press deletes a record through the VM and
 * drops its row locally.
 */
package com.norsanor.wechat.ui.act.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadGuideLinqian
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActChangeListBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.adapter.WxChangeListAdapter
import com.norsanor.wechat.vm.WxChangeVM
import com.norsanor.widget.SlowlyProgressBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay

/**
 * 零钱明细
 */
class WxChangeListAct : WxBaseAct() {
    val binding by ActivityViewBinding(WxActChangeListBinding::class.java, this)
    lateinit var vm: WxChangeVM
    val adapter: WxChangeListAdapter by lazy { WxChangeListAdapter() }
    override fun initData() {

        // The view model is scoped to the activity, so any other screen of this activity that asks
        // for WxChangeVM shares it.
        vm = ViewModelProvider(activity).get(WxChangeVM::class.java)
        vm.getChangeList()
    }
    lateinit var bar: SlowlyProgressBar

    override fun initView() {
        binding.titleBar.tvTitle.text = "零钱明细"
        binding.titleBar.tvTitle.paint.isFakeBoldText = true
        binding.titleBar.ivBack.setImageResource(R.drawable.ic_wechat_close)
        val params = binding.titleBar.ivBack.layoutParams
        params.width = 50f.dp.toInt()
        params.height = 50f.dp.toInt()


        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An empty adapter is skipped because the header text is read from the data at the
                // first visible position.
                if(adapter.data.size > 0){
                    val time = adapter.data[(binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].time
                    // The pattern gives the year and the month, with no leading zero on the month,
                    // followed by their Chinese suffixes.
                    binding.tvDate.text = YMD(time,"yyyy年M月")
                    binding.clData.V()
                }
            }
        })

        bar = SlowlyProgressBar(binding.progressBar)
        // The progress steps to 70, 95 and then 100 over about 1.1 seconds in total (500 + 100 +
        // 500 ms) before the list is made visible.
        lifecycleScope.launchWhenCreated {
            bar.onProgressStart()
            bar.onProgressChange(70)
            delay(500)
            bar.onProgressChange(95)
            delay(100)
            bar.onProgressChange(100)
            delay(500)
            binding.recyclerView.V()
        }
        loadGuideLinqian()
    }
    private val list = arrayListOf("新增零钱明细","删除零钱明细")

    override fun initListener() {
        vm.msgLive.observe(this) {
            // An empty list still reaches setList below, so the adapter is cleared as well as the
            // hint being shown.
            if(it.size == 0) toast("请点击上方标题处添加新的明细");
            (it as MutableList).sortWith() { a, b ->
                b.time.compareTo(a.time)
            }
            // The posted list itself has been reordered in place by descending time, so the
            // adapter receives the newest record first.
            adapter.setList(it)
        }

        binding.titleBar.tvTitle.clickWithTrigger {
            DialogHelper.WxAppMsgStatusDialog(activity,
                list,
                object : DialogWxListener {
                    override fun onSelect(position: Int) {
                        if (position == 0) {
                            // Both this screen and the detail screen use request code 16, so
                            // returning from either one with RESULT_OK triggers the reload in
                            // onActivityResult.
                            startActivityForResult(Intent(this@WxChangeListAct,WxAddChangeAct::class.java),16)
                        } else {
                            context.toast("长按列表选择删除")
                        }
                    }
                })
        }
        adapter.click = (object : WxChangeListAdapter.onItemClick {
            override fun onClick(position: Int, id: Int, title: String, moneyShow: String) {
                // items of type 3 do not open a detail page
                if (adapter.data[position].type == 3) {
                    return
                }
                selectIndex = position
                val bundle = Bundle()
                bundle.putInt("id", id)
                bundle.putString("title", title)
                bundle.putString("moneyShow", moneyShow)
                val intent = Intent(this@WxChangeListAct, WxChangeDetailAct::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 16)
            }
        })

        adapter.setOnItemLongClickListener { _, _, position ->
            XPopup.Builder(context).asConfirm("提示", "是否删除该条消息") {
                // The record is removed from the VM and the row from the adapter, so the list is
                // not reloaded after a delete.
                vm.deleteChange(adapter.data[position])
                adapter.removeAt(position)
            }.show()
            // Returning true consumes the long press, so the item click does not also fire.
            true
        }
    }
    var selectIndex = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are canceled or carry any other request code leave the current list
        // unchanged.
        if(requestCode == 16 && resultCode == Activity.RESULT_OK){
            vm.getChangeList()
        }

    }

    override fun onDestroy() {
        // bar is only assigned in initView, so this call relies on initView having run.
        bar.destroy()
        super.onDestroy()
    }
}
