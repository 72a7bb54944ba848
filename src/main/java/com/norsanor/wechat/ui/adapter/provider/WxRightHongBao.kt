/*
 * Binds an outgoing red-packet bubble. The remark comes from the JSON in item.msg, and
 * item.receive chooses the unclaimed (0) or claimed (1) look and click action. Group packets
 * (msgType 13) go through dialogs and WxGroupHongBaoGetAct, so the context must be a
 * WxGroupChatAct there. Other packets open WxHongBaoGetAct through startToDetail, which needs a
 * WxChatAct.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogStrListener
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxHongBaoGetAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.norsanor.wechat.ui.act.group.WxGroupHongBaoGetAct

/**
 * 右侧红包 provider
 */
class WxRightHongBao(
    override val itemViewType: Int = 7,
    override val layoutId: Int = R.layout.wx_ap_right_hongbao
) : BaseWxProvider<MsgBean>(){

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val clContainer : ConstraintLayout = helper.getView(R.id.clContent)
        val ivLogo = helper.getView<ImageView>(R.id.ivHongBaoLogo)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val tvReceive = helper.getView<TextView>(R.id.tvReceive)

        val parseObject = JSON.parseObject(item.msg)
        tvMsg.text = parseObject.getString("remark")

        parseObject.getString("money")

        // Only receive 0 and 1 are handled. Each branch sets the background, label, logo and click
        // listener itself.
        when(item.receive){
            0 -> {
                //还未领取红包
                clContainer.setBackgroundResource(R.drawable.ic_wx_hongbao_right)
                tvReceive.text = "领取红包"
                tvReceive.G()
                ivLogo.setImageResource(R.drawable.ic_wx_hb_status)
                clContainer.click {
                    if (item.msgType == 13){
                        //群 点击的红包 自己领取的
                        DialogHelper.WxGroupHbGet(context,item,object : DialogStrListener{
                            override fun onSelect(data: String) {
                                openGroupHongBao(data,item,helper.layoutPosition)
                            }
                        })

                    }else {
                        startToDetail(item)
                    }
                }

            }
            1 -> {
                //已领取红包
                val extra = item.extra  //其他参与者来领取红包
                //判断群红包是否领取完了

                var finish = false
                // For group packets, extra must be a JSON array of claimer objects. An entry with
                // id -1 marks the packet as fully claimed, and the scan stops at the first one.
                // For example, [{"id":5},{"id":-1}] sets finish at i = 1. Private packets skip the
                // scan, so finish stays false.
                if (item.msgType == 13){
                    val extraArray = JSON.parseArray(extra)
                    val size = extraArray.size
                    for (i in 0 until size){
                        val currentObject = extraArray.getJSONObject(i)
                        val currentId = currentObject.getIntValue("id")
                        if (currentId == -1){
                            //领取完了
                            finish = true
                            break
                        }
                    }
                }



                //已领取红包
                clContainer.setBackgroundResource(R.drawable.ic_wx_hongbao_right_get)
                // The label shows "已被领完" only when the scan found the -1 marker.
                tvReceive.text = if (!finish) "已领取" else "已被领完"
                tvReceive.V()
                ivLogo.setImageResource(R.drawable.ic_wx_hb_status_get)
                clContainer.clickWithTrigger {
                    if (item.msgType == 13){
                        //群 点击的红包 自己领取的
                        if (!finish){
                            //还没领完 弹出领取红包界面
                            DialogHelper.WxOpenHb(context,item,object : DialogWxListener{
                                override fun onSelect(position: Int) {
                                    val act = context as WxGroupChatAct
                                    WxGroupHongBaoGetAct.start(act,item,act.localSendUser)
                                }
                            })
                        }else{
                            //领取完了 直接跳转界面
                            val act = context as WxGroupChatAct
                            WxGroupHongBaoGetAct.start(act,item,act.localSendUser)
                        }
                    }else {
                        startToDetail(item)
                    }
                }
            }
        }
    }

    /**
     * Marks the packet claimed by the current chat user. It stores a single JSON object with
     * getName, getAvatar and getId in extra, which convert parses as an array only for msgType 13.
     * It then refreshes the row and passes the item to wxVm.dataChange, sends the "领取了你的红包"
     * notice, and opens the detail screen. receive and extra are set before notifyItemChanged so
     * the rebind already shows the claimed state.
     */
    private fun getMeHongBao(holder: BaseViewHolder, item: MsgBean){
        item.receive = 1
        val act  = context as WxChatAct
        val msg = "${act.userName}领取了你的红包"
        val jsonObject = JSONObject()
        jsonObject.put("getName",act.userName)
        jsonObject.put("getAvatar",act.userAvatar)
        jsonObject.put("getId",act.user_id)
        item.extra = jsonObject.toJSONString()

        adapter?.notifyItemChanged(holder.layoutPosition)
        wxVm.dataChange(item)

        act.sendMsg(msg, 0)
        startToDetail(item)
    }

    /**
     * Opens WxHongBaoGetAct with the item as the Parcelable "data" and act.localSendUser as
     * "intoName". The context must be a WxChatAct or the cast throws ClassCastException.
     */
    private fun startToDetail(item: MsgBean){
        val act = context as WxChatAct
        val bundle = Bundle()
        bundle.putParcelable("data",item)
        bundle.putString("intoName",act.localSendUser)
        val intent = Intent(act,WxHongBaoGetAct::class.java)
        intent.putExtras(bundle)
        act.startActivityForResult(intent,-1)
    }
}
