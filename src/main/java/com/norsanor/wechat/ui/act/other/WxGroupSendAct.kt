/*
 * Shows the group-send history and starts new group sends. initData creates the activity-scoped
 * GroupSendVM and asks it to load the list, and initListener observes msgLive to switch between
 * the list and the empty-state views; initListener reads vm, so initData must run first. Adding a
 * send goes through the contact picker (request 20), then the content screen, and then a
 * request-32 result that sendMsg turns into a GroupSendBean. That bean is saved through the view
 * model and appended to the adapter. A long press deletes an entry, and a 10017 result reloads the
 * whole list.
 */
package com.norsanor.wechat.ui.act.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.WxAppChatTime
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.GroupSendBean
import com.norsanor.wechat.databinding.WxActGroupSendBinding
import com.norsanor.wechat.ui.act.WxContactsAct
import com.norsanor.wechat.vm.GroupSendVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup

class WxGroupSendAct : WxBaseAct() {

    val binding by ActivityViewBinding(WxActGroupSendBinding::class.java, this)
    val adapter: GroupSendAdapter by lazy { GroupSendAdapter() }
    /**
     * Stays -1 when the launching intent has no conversationId extra.
     */
    var conversationId = -1
    lateinit var vm: GroupSendVM
    var user_id: String = ""
    var names: String = ""
    var msg: String = ""
    /**
     * Message kind used by sendMsg and the adapter: 0 shows text, 1 shows the media block and 2 is
     * a chosen system time.
     */
    var type: Int = 0

    override fun initData() {
        // The view model is scoped to this activity, so msgLive and the send calls all share one
        // instance.
        vm = ViewModelProvider(getActivity()).get(GroupSendVM::class.java)
        val bundle = this.intent.extras
        if (bundle != null) {
            conversationId = bundle.getInt("conversationId", -1)
        }
        // The loaded list arrives through msgLive, which initListener observes.
        vm.getSendList()
    }

    override fun initView() {
        with(binding.titleBar) {
            tvTitle.text = "群发助手"
            ivMore.setImageResource(R.mipmap.ic_wx_group_setting)
            ivMore.V()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.tvAdd.clickWithTrigger {
            val bundle = Bundle()
            bundle.putInt("type", WxContactsAct.groupSendMan)
            val intent = Intent(this, WxContactsAct::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 20)
        }
        binding.tvAdd2.clickWithTrigger {
            // Both add buttons go through tvAdd, so they share one picker launch.
            binding.tvAdd.performClick()
        }
        binding.titleBar.ivMore.clickWithTrigger {
            WxGroupSettingAct.start(this)
        }
        vm.msgLive.observe(this@WxGroupSendAct) {
            // On an empty list only the visibility changes; setList is not called, so old adapter
            // items stay in place while hidden.
            if (it.size > 0) {
                binding.recyclerView.V()
                binding.layerNodata.G()
                binding.llBottomAdd.V()
                adapter.setList(it)
            } else {
                binding.layerNodata.V()
                binding.llBottomAdd.G()
                binding.recyclerView.G()
            }

        }
        adapter.apply {
            setOnItemLongClickListener { _, _, position ->
                XPopup.Builder(getContext())
                    .asConfirm("是否删除当前消息", "") {
                        // The position is taken from the long press, and the entry is removed from
                        // both the store and the adapter.
                        vm.deleteSend(adapter.data[position])
                        adapter.remove(adapter.data[position])
                    }
                    .show()
                true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20 -> {
                    user_id = data?.getStringExtra("ids")!!
                    names = data?.getStringExtra("names")!!
                    // Opens the content screen with the picked ids and names.
                    WxGroupSendContentAct.start(getActivity(), user_id, names)
                }
                32 -> {
                    // A missing type falls back to 0, which is text.
                    type = data?.getIntExtra("type", 0) ?: 0
                    msg = data?.getStringExtra("msg")!!
                    names = data?.getStringExtra("names")!!
                    sendMsg(type, msg)
                }
                10017 -> {
                    // Reloads from the view model so the list reflects changes made on other
                    // screens.
                    vm.getSendList()
                }
            }
        }
    }


    inner class GroupSendAdapter :
        BaseQuickAdapter<GroupSendBean, BaseViewHolder>(R.layout.wx_new_item_group_send) {
        /**
         * Visibility is chosen by type: 2 hides llContent, 1 hides tvMsg and 0 hides the media
         * block rl.
         */
        override fun convert(holder: BaseViewHolder, item: GroupSendBean) {
            holder.apply {
                setGone(R.id.tvTime, false)
                setGone(R.id.llContent, item.type == 2)
                setText(R.id.tvNum, "已发送给" + item.num + "个朋友")
                setText(R.id.tvName, item.names)
                setText(R.id.tvMsg, item.msg)
                setGone(R.id.tvMsg, item.type == 1)
                setGone(R.id.rl, item.type == 0)
                // play icon only for video files
                setGone(R.id.ivPlay, !(item.msg.contains(".mp4") || item.msg.contains(".avi")))

                // msg holds the text or the media path, and it is loaded into the image view for
                // every type.
                getView<ImageView>(R.id.ivPhoto).load(item.msg)
                setText(R.id.tvTime, item.time.WxAppChatTime())
                getView<TextView>(R.id.tvAgain).clickWithTrigger {
                    // Resend reuses the stored names but passes empty ids.
                    WxGroupSendContentAct.start(getActivity(), "", item.names)
                }
            }
        }
    }

    private fun toTime(title: String = "发送系统时间") {
        // The chosen moment is turned into a string and sent as type 2; sendMsg parses it back
        // with toLong for the time field.
        CardDatePickerDialog.builder(getContext())
            .setTitle(title)
            .showBackNow(false)
            .setThemeColor(appColor(R.color.green))
            .showDateLabel(false)
            .setLabelText(
                year = "年",
                month = "月",
                day = "日",
                hour = "时",
                minute = "分"
            )
            .setOnChoose {
                sendMsg(2, it.toString())
            }
            .build()
            .show()
    }

    //2系统时间
    private fun sendMsg(type: Int, msg: String) {
        // num counts the comma-separated names, so "A,B,C" gives 3, while an empty names string
        // still gives 1 because split returns one empty part.
        val bean = GroupSendBean(
            time = if (type == 2) msg.toLong() else System.currentTimeMillis(),
            num = names.split(",").size,
            msg = msg,
            names = names,
            type = type
        )
        // The entry is added to the adapter directly rather than through msgLive, so the empty
        // state is cleared and the list shown here.
        binding.apply {
            // These entries bypass msgLive, so the empty state has to be cleared by hand.
            recyclerView.V()
            layerNodata.G()
            llBottomAdd.V()
        }
        vm.addSend(bean)
        // addData appends the new entry at the end of the current list.
        adapter.addData(bean)
    }

    companion object {
        /**
         * The conversationId passed here is the one initData reads back.
         */
        fun start(context: Context, conversationId: Int) {
            val bundle = Bundle()
            bundle.putInt("conversationId", conversationId)
            val intent = Intent(context, WxGroupSendAct::class.java)
            if ((intent as Any) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
