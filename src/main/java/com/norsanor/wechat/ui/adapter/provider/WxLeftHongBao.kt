/*
 * Renders an incoming red-packet row and drives its claim flow. convert shows the remark from the
 * JSON in item.msg and picks one of three looks from item.receive. Unclaimed rows open a dialog on
 * tap, and claimed rows open a detail screen. Any other receive value opens the dialog as soon as
 * the row binds. Group packets (msgType 13) cast context to WxGroupChatAct, while getUserHongBao
 * and startToDetail cast it to WxChatAct, so the host activity must match the kind of message.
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
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxHongBaoGetAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.norsanor.wechat.ui.act.group.WxGroupHongBaoGetAct

class WxLeftHongBao(override val itemViewType: Int = 8, override val layoutId: Int = R.layout.wx_ap_left_hongbao) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)
        val clContent = helper.getView<ConstraintLayout>(R.id.clContent)
        val ivHongBaoLogo = helper.getView<ImageView>(R.id.ivHongBaoLogo)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val tvReceive = helper.getView<TextView>(R.id.tvReceive)

        val jsonObject = JSON.parseObject(item.msg)
        tvMsg.text = jsonObject.getString("remark")
        val money = jsonObject.getString("money")

        when (item.receive) {
            0 -> {
                clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left)
                tvReceive.text = ""
                tvReceive.G()
                ivHongBaoLogo.setImageResource(R.drawable.ic_wx_hb_status)

                // Group packets go through the group dialog, whose callback passes the chosen name
                // and this row's position to openGroupHongBao. Other packets use WxOpenHb, where
                // result 0 first claims the packet and then opens its detail screen.
                clContent.click {
                    if (item.msgType == 13) {
                        DialogHelper.WxGroupHbGet(context, item) { heroName ->
                            openGroupHongBao(heroName, item, helper.layoutPosition)
                        }
                    } else {
                        DialogHelper.WxOpenHb(context, item) {
                            when (it) {
                                0 -> {
                                    getUserHongBao(helper, item)
                                    startToDetail(item)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // 群红包是否是自己领取的
                val extra = item.extra
                // isMine stays false for non-group packets, because only msgType 13 parses extra
                // as a JSON array of claimers to scan.
                var isMine = false
                if (item.msgType == 13) {
                    val array = JSON.parseArray(extra)
                    run {
                        var i = 0
                        val len = array.size
                        while (i < len) {
                            val objItem = array.getJSONObject(i)
                            // An entry with id -1 counts as the current user's own claim, and the
                            // loop stops at the first match.
                            if (objItem.getIntValue("id") == -1) {
                                isMine = true
                                break
                            }
                            i++
                        }
                    }
                }

                clContent.setBackgroundResource(R.drawable.ic_wx_hongbao_left_get)
                // Non-group packets and group packets claimed by the current user read "已领取";
                // other group packets read "已被领完".
                tvReceive.text = if (isMine || item.msgType != 13) "已领取" else "已被领完"
                tvReceive.V()
                ivHongBaoLogo.setImageResource(R.drawable.ic_wx_hb_status_get)

                // If the current user did not claim this group packet, WxOpenHb is shown first and
                // the group detail opens whatever the dialog returns. The user's own claim skips
                // the dialog.
                clContent.clickWithTrigger {
                    if (item.msgType == 13) {
                        if (!isMine) {
                            DialogHelper.WxOpenHb(context, item) {
                                val act = context as WxGroupChatAct
                                WxGroupHongBaoGetAct.start(act, item, act.localSendUser)
                            }
                        } else {
                            val act = context as WxGroupChatAct
                            WxGroupHongBaoGetAct.start(act, item, act.localSendUser)
                        }
                    } else {
                        startToDetail(item)
                    }
                }
            }
            else -> {
                // This runs during binding, not on a tap, so the dialog shows whenever such a row
                // is bound. Result 0 claims the packet and opens its details. Result 2 resets
                // receive to 0 and passes the item to wxVm, so the next bind shows the unclaimed
                // look.
                DialogHelper.WxOpenHb(context, item) {
                    when (it) {
                        0 -> {
                            getUserHongBao(helper, item)
                            startToDetail(item)
                        }
                        2 -> {
                            item.receive = 0
                            wxVm.dataChange(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * 接收用户红包
     */
    fun getUserHongBao(holder: BaseViewHolder, item: MsgBean) {
        // receive is set to 1 before notifyItemChanged, so the rebind takes the claimed branch.
        // extra is replaced by one JSON object holding the local user's name, avatar and id -1.
        // Last, a text crediting myContext.userName is sent with type 0.
        item.receive = 1
        val myContext = context as WxChatAct
        val txt = "你领取了${myContext.userName}的红包"
        val extra = JSONObject()
        extra["getName"] = myContext.myName
        extra["getAvatar"] = myContext.myAvatar
        extra["getId"] = -1
        val extraStr = extra.toJSONString()
        item.extra = extraStr

        adapter?.notifyItemChanged(holder.layoutPosition)
        wxVm.dataChange(item)
        myContext.sendMsg(txt, 0)
    }

    fun startToDetail(item: MsgBean) {
        val myContext = context as WxChatAct
        val bundle = Bundle()
        bundle.putParcelable("data", item)
        bundle.putString("intoName", myContext.localSendUser)
        val intent = Intent(myContext, WxHongBaoGetAct::class.java)
        intent.putExtras(bundle)
        // The request code -1 is negative, so Android handles this like startActivity, and no
        // result comes back to the activity.
        myContext.startActivityForResult(intent, -1)
    }
}
