/*
 * Shows a centred popup for forwarding chat messages to a fixed set of conversations. onCreate
 * binds the views, fills a six-column grid with the avatar and name of each entry in home, and
 * sets a summary line from type and the parsed json. Send passes the typed note and the whole home
 * list to the listener, then closes; Cancel only closes.
 */
package com.norsanor.wechat.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.WxConversationBean
import com.norsanor.wechat.dialog.DialogWxForwardListener
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WxForwardPopup(
    context: Context,
    val json: String,
    val type: Int,
    val myName: String,
    val userNmae: String,
    val home: List<WxConversationBean>,
    val listener: DialogWxForwardListener
) : CenterPopupView(context) {

    lateinit var tvTitle: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var tvContent: TextView
    lateinit var etMsg: EditText
    lateinit var tvCancel: TextView
    lateinit var tvSend: TextView
    lateinit var adapter: ForwardAdapter

    override fun getImplLayoutId(): Int = R.layout.popup_wx_forward

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tvTitle)
        recyclerView = findViewById(R.id.recyclerView)
        tvContent = findViewById(R.id.tvContent)
        etMsg = findViewById(R.id.etMsg)
        tvCancel = findViewById(R.id.tvCancel)
        tvSend = findViewById(R.id.tvSend)

        // Six columns, so targets wrap onto a new row after every sixth conversation.
        recyclerView.layoutManager = GridLayoutManager(context, 6)

        tvCancel.clickWithTrigger {
            dismiss()
        }

        tvSend.clickWithTrigger {
            // Sends to every entry in home; the grid has no selection handling, so recipients are
            // fixed when the popup is built.
            listener.onForwardListener(etMsg.text.toString(), home)
            dismiss()
        }

        tvTitle.text = "分别发送给："

        // Parsed for both types, but its size is only read in the per-message branch; a json array
        // of three messages shows a count of 3.
        val msgBeans: MutableList<MsgBean> = JSON.parseArray(json, MsgBean::class.java)

        // Type 0 summarises one merged record between myName and userNmae; any other value shows
        // the message count instead.
        if (type == 0) {
            tvContent.text = "[合并转发]" + myName + "与" + userNmae + "的聊天记录"
        } else {
            tvContent.text = "[逐条转发]共" + msgBeans.size + "条信息"
        }

        adapter = ForwardAdapter()
        recyclerView.adapter = adapter
        // Called after the adapter is attached, so convert draws one cell per home entry.
        adapter.setList(home)
    }

    inner class ForwardAdapter : BaseQuickAdapter<WxConversationBean, BaseViewHolder>(R.layout.item_wx_dialog_forward) {
        override fun convert(holder: BaseViewHolder, item: WxConversationBean) {
            holder.setText(R.id.tvName, item.realName)
            // Draws item.image into the avatar with rounded corners.
            holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.image)
        }
    }

}
