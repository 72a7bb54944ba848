/*
 * Searches while the user types. Each text change posts message 1002 to mHandler after a delay.
 * When the message arrives, searchVM is asked to search the current text, and its searchLive
 * results fill the adapter. Tapping an item's rlMore opens WxSearchMoreAct with the query and that
 * item's type. initListener uses the lateinit searchVM and adapter, so initData and initView must
 * run before it.
 */
package com.norsanor.wechat.ui.act.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActSearchBinding
import com.norsanor.wechat.ui.adapter.WxSearchAdapter
import com.norsanor.wechat.vm.WxSearchVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.lang.ref.WeakReference

class WxSearchAct : WxBaseAct(), Handler.Callback {
    val binding: WxActSearchBinding by ActivityViewBinding(WxActSearchBinding::class.java, this)

    lateinit var searchVM: WxSearchVM
    lateinit var adapter: WxSearchAdapter
    /**
     * The handler is built when the activity object is constructed, so the no-argument Handler
     * constructor binds it to the looper of that thread.
     */
    var mHandler = MyHandler(this)

    companion object {
        fun start() {
            val context: Context = BaseApp.instance
            val intent = Intent(context, WxSearchAct::class.java)
            // Started from the application context, so a new task is needed
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The view model is scoped to the activity owner, so it outlives configuration changes of
        // that owner.
        searchVM = ViewModelProvider(activity).get(WxSearchVM::class.java)
    }

    override fun initView() {
        binding.apply {
            // The list starts out with G() and only gets V() once the text is non-empty.
            recyclerView.G()
            adapter = WxSearchAdapter()
            recyclerView.adapter = adapter
        }
    }

    override fun initListener() {
        binding.apply {
            tvCancel.setOnClickListener { finish() }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(p0: Editable) {
                    if (p0.toString().isNotEmpty()) {
                        ivClear.V()
                        recyclerView.V()
                        llNoSearch.G()
                        // Debounce: only search once typing pauses for 300 ms
                        if (mHandler.hasMessages(1002)) {
                            mHandler.removeMessages(1002)
                        }
                        // For example, typing "a" then "b" 100 ms later: the second change removes
                        // the pending message and posts a new one, so one search runs, with "ab",
                        // 300 ms after the last key.
                        mHandler.sendEmptyMessageDelayed(1002, 300)
                    } else {
                        // Empty text swaps the adapter's data for an empty list instead of running
                        // a search.
                        adapter.setList(arrayListOf())
                        ivClear.G()
                        recyclerView.G()
                        llNoSearch.V()
                    }
                }
            })
            ivClear.clickWithTrigger {
                etSearch.setText("")
            }
        }

        // Results are observed with this activity as the lifecycle owner, so they are delivered
        // only while it is active.
        searchVM.searchLive.observe(this) {
            adapter.setList(it)
        }

        adapter.addChildClickViewIds(R.id.rlMore)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.rlMore -> {
                    // The query is read again from etSearch when the tap happens, not taken from
                    // the search that produced the list.
                    val str = binding.etSearch.text.toString()
                    val type = adapter.data[position].type
                    WxSearchMoreAct.start(str, type)
                }
            }
        }
    }

    /**
     * The text is read when the message is delivered, so the search uses the latest input.
     * MyHandler calls this method and ignores the returned false.
     */
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what) {
            1002 -> {
                searchVM.search(binding.etSearch.text.toString())
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every pending message stops a queued search from running against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The activity is held through a WeakReference, so queued messages don't keep it in memory. If
     * it has been collected, the message is dropped.
     */
    class MyHandler : Handler {

        var mActivityReference: WeakReference<WxSearchAct>

        constructor(activity: WxSearchAct) : super() {
            mActivityReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get()
            if (activity != null) {
                activity.handleMessage(msg)
            }
        }
    }
}
