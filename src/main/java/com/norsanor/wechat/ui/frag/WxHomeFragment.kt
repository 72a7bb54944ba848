/*
 * Drives the conversation list from the activity-scoped WxHomeVM. Every homeLive emission is
 * sorted and shown, and then the unread sum is recomputed. Many triggers (delete-all, new
 * contacts, REFRESH_HOME events, row edits) simply call getHomeData again, so the list reloads.
 * Long-pressing a row edits its flags through a popup and saves them with updateHomeSetting. The
 * host must be WxMainAct, because the header click casts to it.
 */
package com.norsanor.wechat.ui.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.databinding.WxFragHomeBinding
import com.norsanor.wechat.databinding.WxHeaderHomeStatusBinding
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.WxConversationEditPopup
import com.norsanor.wechat.ui.WxMainAct
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.norsanor.wechat.ui.act.other.WxGroupSendAct
import com.norsanor.wechat.ui.adapter.WxHomeAdapter
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxHomeVM
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 微信 tab: the conversation list, pinned rows first, then newest first. The unread total goes to
 * homeVM.messageTotalLive; the online status (SP WX_APP_STATUS, -1 none) shows as a header row.
 */
class WxHomeFragment : BaseFrag(R.layout.wx_frag_home) {
    val binding: WxFragHomeBinding by FragmentViewBinding(WxFragHomeBinding::class.java, this)

    lateinit var homeVM: WxHomeVM
    val adapter = WxHomeAdapter()
    lateinit var header: WxHeaderHomeStatusBinding

    private val status = arrayOf(
        "Windows 微信已登录", "Windows 微信已登录，手机通知已关闭", "iPad 微信已登录", "Mac 微信已登录",
        "Mac 微信已登录，手机通知已关闭", "Mac 微信已锁定", "Mac 微信已锁定，手机通知已关闭"
    )

    override fun initView() {
        // Scoped to the activity, so every fragment of that activity that asks for WxHomeVM gets
        // this same instance.
        homeVM = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(WxHomeVM::class.java)
        // Inflated without a parent and added as the adapter's header before the adapter is
        // attached, so it sits above the first conversation.
        header = WxHeaderHomeStatusBinding.inflate(LayoutInflater.from(requireContext()))
        adapter.addHeaderView(header.root)
        binding.recyclerView.adapter = adapter
        showStatus(SP.getInt("WX_APP_STATUS"))
        homeVM.getHomeData()
    }

    override fun initListener() {
        homeVM.homeLive.observe(viewLifecycleOwner) { list ->
            adapter.setList(list.sortedWith(compareByDescending<WxConversationBean> { it.top }.thenByDescending { it.time }))
            countUnread()
        }
        homeVM.homeStatusLive.observe(viewLifecycleOwner) { showStatus(it) }
        homeVM.deleteAllLive.observe(viewLifecycleOwner) { homeVM.getHomeData() }
        // The first start's contacts arrive after the first load; the tutorial chats are built from them.
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(WxContactsVM::class.java).addUserLive
            .observe(viewLifecycleOwner) { homeVM.getHomeData() }
        LiveEventBus.get<String>("REFRESH_HOME").observe(viewLifecycleOwner) { homeVM.getHomeData() }
        // An event count replaces the total directly; the next countUnread, after a list change or
        // a deletion, overwrites it.
        LiveEventBus.get<Int>("wx_msg_count").observe(viewLifecycleOwner) { homeVM.messageTotalLive.value = it }
        header.llAppStatus.setOnClickListener { (requireActivity() as WxMainAct).changeOnlineStatus() }
        adapter.setOnItemClickListener { _, _, position -> openChat(adapter.data[position]) }
        adapter.setOnItemLongClickListener { _, view, position ->
            val item = adapter.data[position]
            XPopup.Builder(requireContext()).atView(view).hasShadowBg(false)
                .asCustom(WxConversationEditPopup(requireContext(), item.top, object : DialogWxListener {
                    override fun onSelect(index: Int) {
                        when (index) {
                            // Read toggle: any unread count, such as 5, becomes 0, and 0 becomes
                            // 1.
                            0 -> item.unread = if (item.unread > 0) 0 else 1
                            1 -> item.top = if (item.top == 0) 1 else 0
                            2 -> item.state = 0
                            else -> {
                                // Deletion removes the row at once, deletes it through the view
                                // model, recounts and returns, skipping the settings update and
                                // reload that the other choices go through.
                                adapter.remove(item)
                                homeVM.deleteHomeMsg(item)
                                countUnread()
                                return
                            }
                        }
                        homeVM.updateHomeSetting(item)
                        // Reloaded after any load still running, so that load cannot undo this change on screen.
                        homeVM.getHomeData()
                    }
                })).show()
            // Consumes the long press, so the row's click listener does not also open the chat.
            true
        }
    }

    private fun countUnread() {
        // Sums unread over the rows now in the adapter, so after a delete the removed row no
        // longer counts.
        homeVM.messageTotalLive.value = adapter.data.sumOf { it.unread }
    }

    private fun showStatus(index: Int) {
        // Indices 0 to 6 pick a text from status and call V() on the row; anything else, such as
        // -1, calls G().
        if (index in status.indices) {
            header.tvAppStatus.text = status[index]
            header.llAppStatus.V()
        } else {
            header.llAppStatus.G()
        }
    }

    /** Groups (type 1) open the group chat, the group-send helper (6) its own screen, the rest the chat. */
    private fun openChat(item: WxConversationBean) {
        if (item.conversationType == 6) {
            WxGroupSendAct.start(requireContext(), item.conversationId)
            return
        }
        val bundle = Bundle()
        bundle.putInt("conversationId", item.conversationId)
        bundle.putInt("conversationType", item.conversationType)
        bundle.putString("userId", item.id)
        bundle.putString("name", item.realName)
        bundle.putString("avatar", item.image)
        // Every type except 1 and 6 goes to WxChatAct, with the same bundle keys as the group
        // chat.
        val cls = if (item.conversationType == 1) WxGroupChatAct::class.java else WxChatAct::class.java
        startActivity(Intent(requireContext(), cls).putExtras(bundle))
    }
}
