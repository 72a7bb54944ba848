/*
 * Binds the shared parts of a chat message row from a MsgBean: avatar, name, blacklist mark and
 * selection checkbox, plus a tap that opens a person page and a long press that posts to the event
 * bus. Subclasses add their own content on top. Display flags come from the owning WxChatAdapter
 * and the view model from the hosting WxChatBaseAct, so the provider only works inside those.
 * openGroupHongBao simulates opening a group red packet: it splits the money that is left, picks
 * members who have not yet received, appends their receipts to the item's JSON, posts notices and
 * saves the item through wxVm before redrawing the row. Small helpers format emoji text, pad
 * strings and map a voice length to a width.
 */
package com.norsanor.wechat.ui.adapter.provider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.dao.Room
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.click
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.AppManager
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxChatBaseAct
import com.norsanor.wechat.bean.GroupHongBaoBean
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.bean.ReceiveHongBaoBean
import com.norsanor.wechat.bean.WxAppUserInfoBean
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.act.group.WxGroupChatAct
import com.norsanor.wechat.ui.adapter.WxChatAdapter
import com.norsanor.wechat.util.HbReceiveUtil
import com.norsanor.wechat.util.isIndexValid
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sj.emoji.EmojiDisplay
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random

/**
 * Items are expected to be MsgBean: both convert and openGroupHongBao cast T to it, so any other
 * item type fails at that cast.
 */
abstract class BaseWxProvider<T>() : BaseItemProvider<T>() {

    /** The adapter in the property form the providers use; the library only has getAdapter(). */
    val adapter: BaseProviderMultiAdapter<T>?
        @JvmName("adapterOrNull") get() = getAdapter()

    var isGroup = false

    /**
     * Assigned at the start of every convert call; openGroupHongBao reads it, so it must only run
     * after at least one row has been bound, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxVm: WxChatVM

    override fun convert(helper: BaseViewHolder, item: T) {

        // The hosting context must be a WxChatBaseAct, or this cast throws.
        wxVm = (context as WxChatBaseAct).getWxChatVM()

        // getViewOrNull lets a layout leave out any of these views; every later use goes through
        // ?. so missing views are skipped.
        val ivAvatar = helper.getViewOrNull<ImageView>(R.id.ivAvatar)
        val ivBlack = helper.getViewOrNull<ImageView>(R.id.ivBlack)
        val checkbox = helper.getViewOrNull<CheckBox>(R.id.checkbox)
        val tvName = helper.getViewOrNull<TextView>(R.id.tvName)
        val llContent = helper.getViewOrNull<LinearLayout>(R.id.llContent)
        val tvContent = helper.getViewOrNull<TextView>(R.id.tvContent)

        // Forces a fixed 37.5dp square avatar whatever size the layout declares.
        ivAvatar?.scaleType = ImageView.ScaleType.FIT_XY
        ivAvatar?.layoutParams?.width = SizeUtils.dp2px(37.5f)
        ivAvatar?.layoutParams?.height = SizeUtils.dp2px(37.5f)

        // Known avatar keys below select built-in drawables; any other value is passed to
        // loadRound unchanged.
        val bean = item as MsgBean

        //头像
        ivAvatar?.loadRound(
            when (bean.avatar) {
                "文件传输助手" -> R.drawable.ic_wx_file_helper_icon
                "1" -> R.drawable.ic_wx_default_avatar
                "微信团队" -> R.drawable.ic_wx_icon
                "微信支付" -> R.drawable.ic_wx_pay_icon
                "群发助手" -> R.drawable.ic_wx_group_helper_icon
                "微信转账助手" -> R.drawable.ic_wx_transfer_helper_icon
                else -> bean.avatar
            }
        )
        //昵称

        if ((adapter as WxChatAdapter).showName) {
            tvName?.V()
        } else {
            tvName?.G()
        }
        // Once showName allows names, own messages (meSend == 1) hide the name again and all
        // others get realName.
        if ((adapter as WxChatAdapter).showName) {
            if (bean.meSend == 1) {
                tvName?.G()
            }else{
                tvName?.text = bean.realName
            }
        }

        //黑名单
        if (bean.black != 0) {
            ivBlack?.V()
        } else {
            ivBlack?.G()
        }

        // The checked state is restored from bean.check on every bind because row views are
        // recycled.
        if ((adapter as WxChatAdapter).showCheck) {
            checkbox?.V()
            checkbox?.isChecked = bean.check
        } else {
            checkbox?.G()
        }

        // Avatars whose key starts with the system-account prefixes do nothing on tap; others open
        // WxPersonAct with userId and act_from 1, using request code 80 so the result returns to
        // the host activity.
        ivAvatar?.click {
            if (bean.avatar.startsWith("微信") || bean.avatar.startsWith("文件传输助手")) {

            } else {
                val bundle = Bundle()
                bundle.putInt("userId", bean.userId)
                bundle.putInt("act_from", 1)
                val intent = Intent(it.context, WxPersonAct::class.java)
                intent.putExtras(bundle)
                (it.context as Activity).startActivityForResult(intent, 80)
                AppManager.getAppManager()
                    .finishActivity(WxPersonAct::class.java)
            }

        }
        // Posts the sender's name on the "wx_user_name" channel; returning true consumes the long
        // press so no click follows.
        ivAvatar?.setOnLongClickListener {
            LiveEventBus.get<Any>("wx_user_name").post(bean.name)
            true
        }

        when (bean.meSend) {
            1 -> {

            }
            else -> {


            }
        }
    }

    /**
     * Delegates to the host activity, so the same context cast applies.
     */
    fun isMeSend() = (context as WxChatBaseAct).isMeSend()

    /**
     * 设置Emoji表情
     */
    fun adapterEmoticonFilter(tvContent: TextView, content: String) {
        // Two passes: emoji codes first become image spans sized to the TextView's font height,
        // then XhsFilter runs over that spannable with the raw content and sets the final text.
        val spannable = EmojiDisplay.filterFromResource(
            context,
            SpannableStringBuilder(content), EmojiDisplay.getFontHeight(tvContent), "emoji_0x", null
        )

        // 过滤小红书表情
        tvContent.text = XhsFilter.spannableFilter(
            context, spannable, content,
            EmoticonsKeyboardUtils.getFontHeight(tvContent), null
        )
    }

    /**
     * 添加空白
     */
    fun addSpacing(str: String, size: Int, isRight: Boolean = true): String {
        // Builds size spaces and puts them before str (isRight) or after it, with a double-quote
        // character after str in both cases; ("5", 2) gives two spaces, 5, then a quote.
        val stringBuilder = StringBuilder()
        for (j in 0 until size) {
            stringBuilder.append(" ")
        }
        var text = ""
        text = if (isRight) {
            "${stringBuilder}${str}\""
        } else {
            "${str}\"${stringBuilder}"
        }
        return text
    }

    /**
     * 打开群聊红包
     */
    fun openGroupHongBao(json: String, item: MsgBean, position: Int) {
        // receiveNum is how many packets to open in this call; check turns on group-send mode,
        // which adds the current user as a taker and sends a notice for packets from others.
        // Missing keys read as 0 and false.
        val jsonObject = JSON.parseObject(json)
        val receiveNum = jsonObject.getIntValue("receiveNum")
        val isQunFa = jsonObject.getBooleanValue("check")

        //红包信息
        val hbBean = JSON.parseObject(item.msg, GroupHongBaoBean::class.java)

        //已领取的红包
        val receiveList: MutableList<ReceiveHongBaoBean> =
            JSON.parseArray(item.extra, ReceiveHongBaoBean::class.java)

        // Amounts come from item.msg (packet totals) and item.extra (receipts already made).
        val moneyList =
            mutableListOf<String>()
        //只拆第一个红包没有数据
        if (receiveList.size == 0) {
            moneyList.addAll(
                when (hbBean.hbType) {
                    // First open: the full money is split over all hbBean.number packets, with
                    // hbType 0 choosing random and any other value normal.
                    0 -> HbReceiveUtil.random(BigDecimal(hbBean.money), hbBean.number)
                    else -> HbReceiveUtil.normal(BigDecimal(hbBean.money), hbBean.number)
                }
            )
        } else {
            //算总金额
            var totalMoney = BigDecimal(hbBean.money)
            for (i in receiveList) {
                // Remaining money: money 10 with receipts 3.00 and 1.50 leaves 5.50, which is
                // split over number minus 2 packets.
                totalMoney = totalMoney.subtract(BigDecimal(i.money))
            }
            moneyList.addAll(
                when (hbBean.hbType) {
                    0 -> HbReceiveUtil.random(totalMoney, hbBean.number - receiveList.size)
                    else -> HbReceiveUtil.normal(totalMoney, hbBean.number - receiveList.size)
                }
            )
        }
        //本次领取的金额
        val realMoneyList = moneyList.subList(0, minOf(receiveNum, moneyList.size))
        // Candidates are the users whose ids appear in hbBean.userId, put into the query's where
        // clause; the !! throws if Room has no instance or the query returns null.
        val list = Room.getInstance()
            ?.query("USERS", "id in(${hbBean.userId})", null, UserBean::class.java)!!

        val memberList = ArrayList<UserBean>()
        // Users who already hold a receipt are dropped, so nobody is paid twice.
        for (i in list) {
            var isReceive = false
            for (receive in receiveList) {
                if (receive.id == i.id) {
                    isReceive = true
                }
            }
            if (!isReceive) {
                memberList.add(i)
            }
        }

        //随机抽取真随机
        memberList.shuffle()

        //是否群发
        if (isQunFa) {
            val random = Random()
            //增加自己
            val index =
                if (hbBean.number <= 1 || realMoneyList.size <= 1) {
                    0
                } else {
                    // Index is 0 for a single packet or amount, else nextInt(size - 1): with 4
                    // amounts it is 0 to 2.
                    random.nextInt(realMoneyList.size - 1)
                }

            val groupName = (adapter as WxChatAdapter).myGroupName

            val userInfo =
                JSON.parseObject(
                    SP.getStr(
                        "WX_APP_USER_INFO"
                    ) ?: "{}", WxAppUserInfoBean::class.java
                )
            val name = userInfo?.name ?: ""
            val avatar = userInfo?.avatar ?: ""
            // The current user is inserted as id -1 under the group nickname, or the stored app
            // user name when that is empty, unless a -1 receipt already exists.
            if (receiveList.none { it.id == -1 }) {
                memberList.add(
                    index,
                    UserBean(-1, avatar, if (groupName == "") name else groupName)
                )
            }
        }
        // Receipt times start now and each step adds 0 to 14 times 720 ms, so consecutive receipts
        // are 0 to 10,080 ms apart and stay in order.
        var time = System.currentTimeMillis()

        val oldSize = receiveList.size
        // Amounts and shuffled members are paired by position.
        for (i in realMoneyList.indices) {
            //防止超出长度
            if (!memberList.isIndexValid(i)) {
                // With fewer members than amounts, this stops early; the receipts added so far are
                // still written back to item and refreshed.
                break
            }
            val add: Long = (Random().nextInt(15) * 720).toLong()
            time = time.plus(add)
            receiveList.add(
                ReceiveHongBaoBean(
                    id = memberList[i].id,
                    name = memberList[i].realName,
                    avatar = memberList[i].avatar,
                    money = realMoneyList[i],
                    time
                )
            )

            //自己发的
            if (item.userId == -1) {
                var end = ""
                // oldSize is the receipt count before this call, so this matches the packet that
                // finishes the whole batch: with 5 packets and 2 already taken, i = 2. It marks
                // the item received and appends the finished suffix.
                if (i+1 == hbBean.number-oldSize) {
                    item.receive = 1
                    end = "，你的红包已领完"
                }
                (context as WxGroupChatAct).sendMsg(
                    if (memberList[i].id == -1) {
                        "你领取了自己发的红包$end"
                    } else {
                        "${memberList[i].realName}领取了你的红包$end"
                    }, 0
                )
            }

        }

        //是别人发的
        if (item.userId != -1) {
            // A notice for a packet from someone else is sent only in group-send mode.
            if (isQunFa) {
                (context as WxGroupChatAct).sendMsg(
                    "你领取了${item.realName}的红包", 0
                )
            }
        }
        // Once every packet is taken, the largest amount gets luckMan; the strict > keeps the
        // first on ties, so 2.00, 3.50, 3.50 gives index 1.
        if (receiveList.size == hbBean.number) {
            var maxMoney = "0"
            var index = 0
            for ((i, j) in receiveList.withIndex()) {

                if (j.money.toFloat() > maxMoney.toFloat()) {
                    index = i
                    maxMoney = j.money
                }
            }
            receiveList[index].luckMan = true
            item.receive = 1
        }

        // hbBean is written back unchanged into msg and the receipts into extra, then the view
        // model saves the item and the row at position is redrawn.
        val json2 = JSON.toJSONString(hbBean)
        item.msg = json2
        val json1 = JSON.toJSONString(receiveList)
        item.extra = json1

        wxVm.dataChange(item, false)
        adapter?.notifyItemChanged(position)
    }

    /**
     * 语音宽度
     */
    fun voiceWidgetWidth(timeLong: Int): Int {
        // Ranges overlap at their edges and the first match wins: 50 gives 60, 40 gives 54, 10
        // gives 40, 25 gives 44; 0, negatives and values above 60 fall through to 68.
        return when (timeLong) {
            in 50..60 -> 60
            in 40..50 -> 54
            in 30..40 -> 50
            in 20..30 -> 44
            in 10..20 -> 40
            9 -> 38
            8 -> 34
            7 -> 30
            6 -> 24
            5 -> 19
            4 -> 15
            3 -> 10
            2 -> 4
            1 -> 3
            else -> 68
        }
    }
}
