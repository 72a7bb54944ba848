/*
 * Renders the search results page as sections, one row per WxSearchParentBean, and its type picks
 * the layout. Types 0, 1 and 2 are lists of contacts, group chats and chat records. Types 3 and 4
 * are single rows showing item.text. For the list types a nested WxSearchChildAdapter holds
 * item.list, and tapping a child opens a chat screen with the child's fields in a Bundle.
 */
package com.norsanor.wechat.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.WxSearchParentBean
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.chad.library.adapter.base.BaseQuickAdapter

class WxSearchAdapter :
    BaseQuickAdapter<WxSearchParentBean, BaseViewHolder>(R.layout.wx_item_search) {
    override fun convert(holder: BaseViewHolder, item: WxSearchParentBean) {
        val llRecycler = holder.getView<LinearLayout>(R.id.llRecycler)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val rlMore = holder.getView<RelativeLayout>(R.id.rlMore)
        val tvInfo = holder.getView<TextView>(R.id.tvInfo)
        val llFindQQ = holder.getView<RelativeLayout>(R.id.llFindQQ)
        val tvQQ = holder.getView<TextView>(R.id.tvQQ)
        val llSearchOther = holder.getView<RelativeLayout>(R.id.llSearchOther)
        val tvSearch2 = holder.getView<TextView>(R.id.tvSearch2)
        // G() is called on all three containers on every bind and V() only on the one for the
        // current type, so a recycled row does not keep another type's container. A type outside
        // 0..4 gets no V() call.
        llRecycler.G()
        llFindQQ.G()
        llSearchOther.G()
        Log.e("wwwww",item.type.toString())
       when(item.type){
           0 ->{
               llRecycler.V()
               tvTitle.text = "联系人"
               tvInfo.text = "更多联系人"
           }
           1 ->{
               llRecycler.V()
               tvTitle.text = "群聊"
               tvInfo.text = "更多群聊"
           }
           2 ->{
               llRecycler.V()
               tvTitle.text = "聊天记录"
               tvInfo.text = "更多聊天记录"
           }
           3 ->{
               llFindQQ.V()
               tvQQ.text = item.text
           }
           4 ->{
               llSearchOther.V()
               tvSearch2.text = item.text
           }
       }
        // A new child adapter is created and attached on every bind of a list section, replacing
        // whatever adapter the recycled RecyclerView held.
        if (item.type < 3){
            WxSearchChildAdapter().let {
                recyclerView.adapter = it
                it.setList(item.list)

                it.setOnItemClickListener { _, view, position ->
                    val bundle = Bundle()
                    val bean = it.data[position]
                    // Contacts open WxChatAct with the child's id sent as userId as text, and no
                    // conversationId is sent in this branch.
                    if (item.type == 0){
                        //联系人
                        bundle.putString("userId", bean.id.toString())
                        bundle.putString("name", bean.title.toString())
                        bundle.putString("avatar", bean.image)
                        val context = view.context
                        val intent = Intent(view.context, WxChatAct::class.java)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when view.context is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }else if(item.type == 1){
                        //群
                        bundle.putInt("conversationId", bean.id)
                        // For groups, id goes in as conversationId, alongside conversationType and
                        // the child's own userId field.
                        bundle.putInt("conversationType", bean.conversationType)
                        bundle.putString("userId", bean.userId)
                        bundle.putString("name", bean.title.toString())
                        bundle.putString("avatar", bean.image)
                        val context = view.context
                        val intent = Intent(view.context, WxGroupChatAct::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }else if(item.type == 2){
                        //跳转聊天界面
                        bundle.putInt("conversationId", bean.id)
                        bundle.putInt("conversationType", bean.conversationType)
                        bundle.putString("userId", bean.userId)
                        bundle.putString("name", bean.title.toString())
                        bundle.putString("avatar", bean.image)
                        val context = view.context
                        // Chat-record hits carry the same extras as groups. conversationType 1
                        // opens the group screen, and any other value opens the one-to-one chat.
                        if (bean.conversationType==1){
                            val intent = Intent(view.context, WxGroupChatAct::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }else{
                            val intent = Intent(view.context, WxChatAct::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }

                    }

                }

            }
        }


    }
}
