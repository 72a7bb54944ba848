/*
 * Shows the full result list for one search category (contacts, group chats or chat history),
 * taking the query and category from the launch extras and searching again as the user types. Each
 * query goes to WxSearchVM.searchMore, and the list shown in the adapter comes from moreLive. Text
 * edits are debounced through MyHandler, which passes its message back to this activity's
 * handleMessage. Tapping a result opens a one-to-one or group chat, chosen by the category and the
 * item's conversationType. searchVM is set in initData and adapter in initView, and both are
 * lateinit, so any use before those run throws.
 */
package com.norsanor.wechat.ui.act.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.base.BaseApp
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.WxSearchBean
import com.norsanor.wechat.databinding.WxActSearchMoreBinding
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.norsanor.wechat.ui.adapter.WxSearchChildAdapter
import com.norsanor.wechat.vm.WxSearchVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.lang.ref.WeakReference

class WxSearchMoreAct : WxBaseAct(), Handler.Callback {

    val binding: WxActSearchMoreBinding by ActivityViewBinding(WxActSearchMoreBinding::class.java)
    lateinit var adapter: WxSearchChildAdapter
    lateinit var searchVM: WxSearchVM

    var type = 0 //0-联系人 1-群聊 2-聊天记录
    /**
     * Posts the debounce message as what 1002; it holds the activity only weakly, and onDestroy
     * clears its queue.
     */
    internal var mHandler: MyHandler = MyHandler(this)

    override fun initData() {
        searchVM = ViewModelProvider(activity as ViewModelStoreOwner).get(WxSearchVM::class.java)
    }

    override fun initView() {
        val bundle = intent.extras
        if (bundle != null) {
            // getInt gives 0 when the extra is absent, so a missing type falls back to the
            // contacts category.
            type = bundle.getInt("type")
            binding.etSearch.setText(bundle.getString("s"))
            // The adapter is created only when launch extras exist, and initListener uses it as
            // well.
            adapter = WxSearchChildAdapter()
            binding.recyclerView.adapter = adapter

            when (type) {
                0 -> binding.tvTitle.text = "联系人"
                1 -> binding.tvTitle.text = "群聊"
                2 -> binding.tvTitle.text = "聊天记录"
            }

            // Runs the first search at once with the prefilled query instead of waiting for a text
            // change.
            searchVM.searchMore(binding.etSearch.text.toString(), type)
        }
    }

    override fun initListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.toString().isNotEmpty()) {
                    binding.ivClear.V()
                    binding.recyclerView.V()
                    // debounce: search runs 300 ms after the last change
                    if (mHandler.hasMessages(1002)) {
                        mHandler.removeMessages(1002)
                    }
                    mHandler.sendEmptyMessageDelayed(1002, 300)
                } else {
                    // An empty box clears and hides the list instead of searching for an empty
                    // string.
                    adapter.setList(ArrayList())
                    binding.ivClear.G()
                    binding.recyclerView.G()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivClear.clickWithTrigger {
            binding.etSearch.setText("")
        }
        // Every result set from the view model replaces the adapter's list, both for the first
        // search and for debounced ones.
        searchVM.moreLive.observe(this, Observer {
            adapter.setList(it)
        })
        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.data[position] as WxSearchBean
            val bundle = Bundle()
            when (type) {
                0 -> {
                    // Contacts pass their id as the string userId, while group and history results
                    // pass it as the int conversationId.
                    bundle.putString("userId", data.id.toString())
                    bundle.putString("name", data.title.toString())
                    bundle.putString("avatar", data.image)
                    view.context.startActivity(Intent(view.context, WxChatAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
                }
                1 -> {
                    bundle.putInt("conversationId", data.id)
                    bundle.putInt("conversationType", data.conversationType)
                    bundle.putString("userId", data.userId)
                    bundle.putString("name", data.title.toString())
                    bundle.putString("avatar", data.image)
                    view.context.startActivity(Intent(view.context, WxGroupChatAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
                }
                2 -> {
                    bundle.putInt("conversationId", data.id)
                    bundle.putInt("conversationType", data.conversationType)
                    bundle.putString("userId", data.userId)
                    bundle.putString("name", data.title.toString())
                    bundle.putString("avatar", data.image)
                    // A history hit with conversationType 1 opens the group chat; any other value
                    // opens a one-to-one chat.
                    if (data.conversationType == 1) {
                        view.context.startActivity(Intent(view.context, WxGroupChatAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
                    } else view.context.startActivity(Intent(view.context, WxChatAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
                }
            }
        }
    }

    /**
     * Reads the box when the delay ends, so a search uses the latest text rather than the text
     * that posted the message. MyHandler ignores the returned value.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1002) {
            searchVM.searchMore(binding.etSearch.text.toString(), type)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced search so that none runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses the looper of the thread that builds the activity. If the activity has already been
     * collected, the message is dropped.
     */
    class MyHandler(activity: WxSearchMoreAct) : Handler() {
        var mActivityReference: WeakReference<WxSearchMoreAct> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val target = mActivityReference.get()
            target?.handleMessage(msg)
        }
    }

    companion object {
        /**
         * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
         */
        fun start(s: String, type: Int) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("s", s)
            BaseApp.instance.startActivity(Intent(BaseApp.instance, WxSearchMoreAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
        }
    }
}
