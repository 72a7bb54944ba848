/*
 * Binds the rows of a merged chat-record list, all from one shared layout. For each MsgBean,
 * convert looks up the child views and fills in the avatar, name and time. It compares the sender
 * name with the previous entry in data to decide whether to call IV() on the avatar. It then
 * passes the text, image, audio and position views through G() and lets a when on msgType call V()
 * only on the views that type uses. Because holders are reused, every bind starts from that reset
 * rather than from whatever the view showed before.
 */
package com.norsanor.wechat.ui.adapter

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

class WxChatMergeAdapter: BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_merges_message_list) {
    /**
     * Called once for each bound row; the index lookups into data rely on holder.position being
     * this row's place in the list.
     */
    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        val startTime = holder.getView<TextView>(R.id.start_time)
        val headerImage = holder.getView<AppCompatImageView>(R.id.headerImage)
        val name = holder.getView<TextView>(R.id.name)
        val time = holder.getView<TextView>(R.id.time)
        val content = holder.getView<TextView>(R.id.content)
        val image = holder.getView<AppCompatImageView>(R.id.image)
        val contentGroup = holder.getView<RelativeLayout>(R.id.contentGroup)
        val audioGroup = holder.getView<LinearLayout>(R.id.audio_group)
        val videoGroup = holder.getView<LinearLayout>(R.id.video_group)

        val fileGroup = holder.getView<LinearLayout>(R.id.file_group)

        val positionGroup = holder.getView<LinearLayout>(R.id.position_group)
        val positionName = holder.getView<TextView>(R.id.position_name)
        val positionDes = holder.getView<TextView>(R.id.position_des)

        val vNumberGroup = holder.getView<LinearLayout>(R.id.vNumber_group)
        val vNumberContent = holder.getView<TextView>(R.id.vNumber_content)

        val mergesGroup = holder.getView<LinearLayout>(R.id.merges_group)
        val mergesTitle = holder.getView<TextView>(R.id.merges_title)
        val mergesContent = holder.getView<TextView>(R.id.merges_content)
        // Logs the whole item, serialized to JSON, at error level under the tag way on every bind.
        LogUtils.eTag("way",GsonUtils.toJson(item))
        // Runs on every bind, before the name check below, so a reused holder does not keep an
        // IV() call made for an earlier row.
        headerImage.V()
        headerImage.loadRound(item.avatar, 4)
        // Index 0 has no previous entry, so the && stops the check there before data[-1] is read.
        // For example, names A, A, B give IV() on the second row only.
        var index = holder.position
        // 与上一条同一发送者时隐藏头像
        if (index != 0 && data[index - 1].name == item.name) {
            headerImage.IV()
        }
        name.text = item.name
        // The pattern HH:mm:ss gives a 24-hour time with seconds and no date part.
        time.text = item.time.YMD("HH:mm:ss")
        // All four views go through G() before the when, so each branch only calls V() on what its
        // type needs; without this, a recycled row would keep whatever the previous row's branch
        // turned on.
        audioGroup.G()
        positionGroup.G()
        content.G()
        image.G()
        // msgType is grouped differently here than in WxChatAdapter: 12 takes the audio branch
        // with 3. Types 4, 7 and 11 only log, which leaves the four reset views as G() set them.
        // Type 9, and any value not listed, reaches the empty else.
        when(item.msgType){
            // 文本
            1->{
                content.V()
                image.G()
                content.text = item.msg
            }
            // 图片
            2->{
                content.G()
                image.V()
                image.load(item.msg)
            }
            // 音频
            3,12->{
                audioGroup.V()
            }
            // 视频
            4->{
                LogUtils.i("way","视频")
            }
            // 暂不支持显示
            5,13->{
                content.V()
                image.G()
                content.text = "暂不支持显示该消息类型"
            }
            // 暂不支持显示
            6-> {
                content.V()
                image.G()
                content.text = "暂不支持显示该消息类型"
            }
            // 名片
            7->{
                LogUtils.i("way","名片")
            }
            // 位置
            8->{
                LogUtils.i("way","位置")
                positionGroup.V()
                // item.extra is parsed as a JSON object that should carry address and title keys;
                // fastjson's getString returns null when a key is missing.
                val jsonObject = JSON.parseObject(item.extra)
                val address = jsonObject.getString("address")
                val title = jsonObject.getString("title")
                positionName.text = address
                positionDes.text = title
            }

            // 暂不支持显示
            10->{

                content.V()
                image.G()
                content.text = "暂不支持显示该消息类型"
            }
            // 聊天记录
            11->{
                LogUtils.i("way","聊天记录")
            }
            else->{

            }
        }



    }
}
