/*
 * Shows a list of bill entries from WxBillVM, newest first, and lets the user add, open or delete
 * entries through other screens. initData creates the view model and asks it for the list, and
 * initListener observes msgLive, sorts each emission by time and hands it to the adapter. Once the
 * app bar has scrolled far enough, the scroll listener fills a month header with that month's
 * spending and income totals. initData must run before initListener, because vm is lateinit and is
 * read there; every screen launched here uses request code 16, and any RESULT_OK reloads the list.
 */
package com.norsanor.wechat.ui.act.mine

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadGuideBill
import com.norsanor.core.ext.px
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActBillBinding
import com.norsanor.wechat.ui.adapter.WxBillListAdapter
import com.norsanor.wechat.vm.WxBillVM
import com.norsanor.widget.SlowlyProgressBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import kotlinx.coroutines.delay

class WxBillAct : WxBaseAct() {

    /**
     * Assigned only in initData, so reading it before then throws.
     */
    lateinit var vm: WxBillVM
    /**
     * Created in initView and destroyed in onDestroy, so onDestroy relies on initView having run.
     */
    lateinit var bar: SlowlyProgressBar
    val binding by ActivityViewBinding(WxActBillBinding::class.java, this)
    val adapter by lazy { WxBillListAdapter() }
    var selectIndex = 0
    /**
     * Written by the app bar offset listener and read by the scroll listener to decide whether the
     * month header shows.
     */
    var showTop = false

    override fun initView() {
        // A type extra of 23 opens the add screen at once; without the extra the value is -1 and
        // nothing opens.
        intent.getIntExtra("type", -1)
            .let {
                if (it == 23) {
                    startActivityForResult(Intent(this, WxAddBillAct::class.java), 16)
                }
            }
        binding.titleBar.apply {
            tvTitle.text = "账单"
            val typeface = Typeface.createFromAsset(assets, "font/WeChatSansSS-Medium.ttf")
            tvTitle.typeface = typeface
            ivBack.setImageResource(R.drawable.ic_wechat_close)
            ivBack.layoutParams.width = 50f.dp.toInt()
            ivBack.layoutParams.height = 50f.dp.toInt()
            ivMore.V()
            bar = SlowlyProgressBar(binding.progressBar)
            // Runs once the lifecycle reaches CREATED. Progress goes to 70, to 95 after 500 ms and
            // to 100 after another 100 ms, and after a last 500 ms the title bar switches to the
            // text button, about 1.1 s in all.
            lifecycleScope.launchWhenCreated {
                bar.onProgressStart()
                bar.onProgressChange(70)
                delay(500)
                bar.onProgressChange(95)
                delay(100)
                bar.onProgressChange(100)
                delay(500)
                ivMore.G()
                tvSend.text = "常见问题"
                tvSend.setBackgroundResource(0)
                tvSend.setTextColor(appColor(R.color.wx_text_black))
                tvSend.V()
                // loadGuideBill receives the text button only after its text, background and
                // colour are set.
                this@WxBillAct.loadGuideBill(tvSend)
            }
        }
        val typeface1 = Typeface.createFromAsset(assets, "font/WeChatSansStd-Regular.ttf")
        binding.tvInCome.typeface = typeface1
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // An empty list and an app bar not yet scrolled past the threshold both take the
                // else branch.
                if (adapter.data.size > 0 && showTop) {
                    // The time of the first visible entry decides the header month, so the totals
                    // below follow the scroll position.
                    binding.tvDate.text = YMD(
                        adapter.data[(binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].time,
                        "yyyy年M月"
                    )
                    Log.e(
                        "qqqqq",
                        adapter.data[(binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()].time.toString()
                    )
                    binding.clData.V()
                    val s = binding.tvDate.text.toString()
                    var income = BigDecimal.valueOf(0)
                    var outlay = BigDecimal.valueOf(0)
                    // Relies on the newest-first order set in initListener: entries of one month
                    // sit together, and the sum skips newer months and stops at the first entry
                    // after the header's month.
                    for (i in 0 until adapter.data.size) {
                        // For a March header and entries April, March, March, February, index 0 is
                        // skipped, indexes 1 and 2 are summed, and index 3 breaks because index 2
                        // was March.
                        if (s == YMD(adapter.data[i].time, "yyyy年M月")) {
                            // State 0 counts as income and every other state counts as spending; a
                            // money string that BigDecimal cannot parse throws here.
                            if (adapter.data[i].state == 0) {
                                income += BigDecimal(adapter.data[i].money)
                            } else {
                                outlay += BigDecimal(adapter.data[i].money)
                            }
                        } else if (i > 0 && s == YMD(adapter.data[i - 1].time, "yyyy年M月")) {
                            break
                        }
                    }
                    // Rounds half up, so 12.345 shows as 12.35 and 7 as 7.00.
                    binding.tvInCome.text = "支出 ¥${outlay.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} 收入 ¥${
                        income.setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        ).toPlainString()
                    }"
                } else {
                    binding.clData.G()
                }
            }
        })
    }

    override fun initListener() {
        // Each emission is sorted in place by descending time, so times 300, 100, 200 become 300,
        // 200, 100, and the scroll totals depend on this order. An empty list still reaches the
        // adapter after the hint toast.
        vm.msgLive.observe(this) {
            if (it.size == 0) {
                toast("请点击上方标题处添加新的明细")
            }
            (it as MutableList).sortWith(Comparator { o1, o2 ->
                o2.time.compareTo(o1.time)
            })
            LogUtils.eTag("way", GsonUtils.toJson(it))
            adapter.setList(it)
        }
        // The title and the text button open the same add screen, with request code 16 like the
        // detail page.
        binding.titleBar.tvTitle.clickWithTrigger {
            startActivityForResult(Intent(this, WxAddBillAct::class.java), 16)
        }
        binding.titleBar.tvSend.clickWithTrigger {
            startActivityForResult(Intent(this, WxAddBillAct::class.java), 16)
        }
        // showTop becomes true only while position.px is below -30.
        binding.appbar.addOnOffsetChangedListener { _, position ->
            showTop = position.px < -30
        }
        adapter.click = (object : WxBillListAdapter.onItemClick {
            override fun onClick(position: Int, id: Int, title: String, moneyShow: String) {
                // entries of type 3 and 5 open no detail page
                if (adapter.data[position].type == 3 || adapter.data[position].type == 5) {
                } else {
                    selectIndex = position
                    val bundle = Bundle()
                    // The detail screen gets the entry id, a fixed type of 1, and the title and
                    // amount text passed in by the adapter.
                    bundle.putInt("id", id)
                    bundle.putInt("type", 1)
                    bundle.putString("title", title)
                    bundle.putString("moneyShow", moneyShow)
                    startActivityForResult(
                        Intent(
                            this@WxBillAct,
                            WxBillDetailAct::class.java
                        ).putExtras(bundle), 16
                    )
                }
            }
        })
        adapter.setOnItemLongClickListener { _, _, position ->
            XPopup.Builder(context)
                .asConfirm("提示", "是否删除该条消息") {
                    // The entry is deleted through the view model and removed from the adapter at
                    // the position captured on long press. Returning true marks the long click as
                    // handled.
                    vm.deleteChange(adapter.data[position])
                    adapter.removeAt(position)
                }
                .show()
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a RESULT_OK from any launched screen reloads the list,
        // and the new list flows back through the msgLive observer.
        if (resultCode == RESULT_OK) {
            vm.getChangeList()
        }
    }

    override fun initData() {
        vm = ViewModelProvider(activity)[WxBillVM::class.java]
        vm.getChangeList()
    }

    override fun onDestroy() {
        // Stops the progress bar before the base class tears down.
        bar.destroy()
        super.onDestroy()
    }
}
