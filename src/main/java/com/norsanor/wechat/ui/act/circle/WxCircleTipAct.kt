/*
 * Builds the message list for one moment. initData turns the post's comments and likes into
 * WxCircleTipBean rows and sorts them newest first. initView shows them with the comment item
 * layout. The adapter is handed the same list object that initData fills.
 */
package com.norsanor.wechat.ui.act.circle

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxCircleTime
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.WxCircleTipBean
import com.norsanor.wechat.databinding.ActWxListBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 朋友圈消息: 一条动态收到的评论和赞, 新的在前.
 */
class WxCircleTipAct : WxBaseAct() {

    val binding by ActivityViewBinding(ActWxListBinding::class.java, this)
    val list = mutableListOf<WxCircleTipBean>()

    override fun initData() {
        // Without a post in the extras the list stays empty.
        val data = intent.getParcelableExtra<FriendsCircleBean>("data") ?: return
        // Every row carries the post's first picture, or an empty string when no first image is
        // found.
        val photo = JSON.parseArray(data.images)?.firstOrNull()?.toString() ?: ""
        data.comments.forEach {
            val name = if (it.parentUserName.isEmpty()) it.childUserName else it.parentUserName
            list.add(WxCircleTipBean(it.avatar, name, it.commentContent, it.time, photo))
        }
        // The check matters because splitting an empty string yields one empty name, which would
        // add a blank like row.
        if (data.likes.isNotEmpty()) {
            // Avatars pair with names by index, so for likes "A,B" and avatars "a1", B gets an
            // empty avatar. Likes have no time of their own, so each one uses the post's time.
            val avatars = data.likeAvatars.split(",")
            data.likes.split(",").forEachIndexed { i, name ->
                list.add(WxCircleTipBean(avatars.getOrElse(i) { "" }, name, "♡", data.time, photo))
            }
        }
        list.sortByDescending { it.time }
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "消息"
        binding.titleBar.tvTitle.bold()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : BaseQuickAdapter<WxCircleTipBean, BaseViewHolder>(R.layout.item_wx_circle_detail_comment, list) {
            override fun convert(holder: BaseViewHolder, item: WxCircleTipBean) {
                holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.avatar)
                holder.setText(R.id.tvNickName, item.name)
                    .setText(R.id.tvComment, item.msg)
                    .setText(R.id.tvTime, item.time.wxCircleTime())
            }
        }
    }

    override fun initListener() {
    }

    companion object {
        fun start(context: Context, data: FriendsCircleBean) {
            context.startActivity(Intent(context, WxCircleTipAct::class.java).putExtra("data", data))
        }
    }
}
