/*
 * Shows the contacts tab: a lettered contact list with a header for new-friend requests and
 * optional category rows, and a footer showing a friend count. Contacts come from WxContactsVM
 * through userListLive, and several triggers (added users, bus events, new-friend changes) call
 * initData to reload them. Edits to a single user arrive over LiveEventBus; they patch the
 * matching row in place and copy the name and avatar into the home and chat data off the main
 * thread. The header and footer views are inflated in initView, and their fields are read later by
 * the observers, so the adapter, header and footer must exist before any emission is handled.
 * Display choices such as the footer count and the header row flags persist in SP, so they survive
 * restarts.
 */
package com.norsanor.wechat.ui.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.click
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.databinding.WxFragContactsBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.ui.act.WxChatAct
import com.norsanor.wechat.ui.act.WxNewFriendsAct
import com.norsanor.wechat.ui.act.WxPersonAct
import com.norsanor.wechat.ui.act.manager.WxContactsHeaderAct
import com.norsanor.wechat.ui.adapter.WxContactsAdapter
import com.norsanor.wechat.view.WxLetterView
import com.norsanor.wechat.vm.WxChatVM
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxHomeVM
import com.norsanor.wechat.vm.WxNewFriendsVM
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WxContactsFragment :
    BaseFrag(R.layout.wx_frag_contacts) {

    /**
     * Binding comes from the fragment-view-binding library and is read lazily, so it is only used
     * once the view exists.
     */
    private val binding by FragmentViewBinding(WxFragContactsBinding::class.java, this)

    /**
     * All four view models come from the host activity's ViewModelStore, so other screens in the
     * same activity share their data.
     */
    lateinit var vm: WxContactsVM
    lateinit var homeVM: WxHomeVM
    lateinit var newFriendsVM: WxNewFriendsVM
    lateinit var wxChatVM: WxChatVM
    lateinit var adapter: WxContactsAdapter

    /**
     * Holds the most recent list from userListLive; item clicks and the footer dialog read it
     * instead of the adapter data.
     */
    var userList: List<UserBean> = ArrayList()

    /**
     * Count shown in the footer: a saved override when one exists, otherwise the real contact
     * count.
     */
    var bottomSize = 0

    lateinit var tvFooterNum: TextView

    override fun initView() {

        vm = ViewModelProvider(getActivity2() as ViewModelStoreOwner).get(WxContactsVM::class.java)
        homeVM =
            ViewModelProvider(getActivity2() as ViewModelStoreOwner).get(WxHomeVM::class.java)
        newFriendsVM =
            ViewModelProvider(getActivity2() as ViewModelStoreOwner).get(WxNewFriendsVM::class.java)
        wxChatVM =
            ViewModelProvider(getActivity2() as ViewModelStoreOwner).get(WxChatVM::class.java)

        // Only asks for contacts here; results arrive later through userListLive, whose observer
        // is registered in initListener.
        initData()

        adapter = WxContactsAdapter()
        binding.recyclerView.adapter = adapter

        // The adapter must exist before the letter index, header and footer attach to it.
        serSetterView()
        addAllHeader()
        addFooter()
    }

    override fun initListener() {

        vm.userListLive.observe(this) {
            userList = it
            adapter.setList(userList)

            // A stored -1 means no override, so the real size is shown; e.g. 37 contacts and no
            // override give "37个朋友", and a saved 200 gives "200个朋友".
            val size = SP.getInt("WX_APP_FRIENDS_SIZE")
            bottomSize = if (size == -1) {
                userList.size
            } else {
                size
            }

            tvFooterNum.text = "${bottomSize}个朋友"
        }

        vm.addUserLive.observe(this) {
            initData()
        }

        LiveEventBus.get<UserBean>("WX_UPDATA_USER_INFO").observe(this) {
            val user: UserBean = it
            updataUser(user)

            updateWxHomeDB(user)
        }

        LiveEventBus.get<String>("WX_EVENT_REFRESH_CONTACTS").observe(this) {
            initData()
        }

        // Unlike the other observers, this one is bound to viewLifecycleOwner, so it stops when
        // the view is destroyed rather than the fragment.
        LiveEventBus.get<String>("REFRESH_HOME").observe(viewLifecycleOwner) {
            if (it == "refresh") {
                LogUtils.e("way", "数据更新？？？？ ===> ")
                // Reloads the current user from the JSON saved in SP and patches that user's row;
                // a missing value is parsed as an empty string.
                val userInfoS = SP.getStr("WX_APP_USER_INFO")
                val user = JSON.parseObject(
                    userInfoS ?: "",
                    UserBean::class.java
                )
                LogUtils.i("way", "--> name : ${user.name} ${user.avatar}")
                updataUser(user)
            }
        }

        newFriendsVM.userListLive.observe(this) {
            initData()
            // The new-friend count drives both the red badge and which header layout is shown.
            num = it.size

            setMsgNum()

            LogUtils.e("way", "----> 更新好友列表？？？？num = $num")
            // Header cases: 0 or 1 request, or more than 5, use the single-entry views. Only
            // exactly 1 fills in the avatar, name and remark. From 2 to 5 requests the horizontal
            // strip appears; e.g. 5 requests show the first 4 avatars.
            if (num == 0) {
                rvRecommend?.G()
                tvRecommend?.V()
                ivRecommend?.V()
            } else {
                if (num > 5 || num <= 1) {
                    rvRecommend?.G()
                    tvRecommend?.V()
                    ivRecommend?.V()
                    if (num == 1) {
                        ivRecommend?.loadRound(it[0].avatar)
                        tvRecommend?.text = it[0].name
                        tvRecommend2?.text = it[0].remark
                        tvRecommend2?.V()
                    } else {
                        tvRecommend2?.G()
                    }
                } else {
                    rvRecommend?.V()
                    tvRecommend?.G()
                    tvTag?.G()
                    tvRecommend2?.G()
                    ivRecommend?.G()
                    val newList = if (it.size > 4) {
                        it.subList(0, 4)
                    } else {
                        it
                    }
                    newAdapter?.setList(newList)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val userData = userList[position]

            // The chat screen receives the id as a String, while WxPersonAct below receives it as
            // an Int.
            bundle.putString("userId", userData.id.toString())
            bundle.putString("name", userData.realName)
            bundle.putString("avatar", userData.avatar)

            val intent = Intent(activity, WxChatAct::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        adapter.addChildClickViewIds(R.id.ivAvatar)
        adapter.setOnItemChildClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("userId", (adapter.data[position] as UserBean).id)
            bundle.putInt("act_from", 0)
            val intent = Intent(activity, WxPersonAct::class.java)
            intent.putExtras(bundle)
            // Request code 80 does not match the 66 handled in onActivityResult, so a result from
            // this screen causes no refresh.
            startActivityForResult(intent, 80)
        }
    }

    private fun initData() {
        vm.getContacts(false, null, true)
    }

    private fun serSetterView() {
        binding.letterView.setWxLetterToastView(binding.toastView)
        binding.letterView.setOnTouchingLetterChangedListener(object :
            WxLetterView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String) {
                // Looks up the first row whose tag is the letter's uppercase char code; e.g.
                // touching "a" searches for 65 ('A'). A result of -1 means no contact starts with
                // that letter.
                val position = adapter.getTagPosition(letter.uppercase(Locale.ROOT)[0].code)
                if (position != -1) {
                    // Adds 1 because the header view occupies adapter position 0.
                    binding.recyclerView.scrollToPosition(position + 1)
                }
            }
        })
    }

    //头部头部的东西
    var llNew: LinearLayout? = null
    var tvNum: TextView? = null
    var tvTag: TextView? = null

    //标签分组
    var llLabel: LinearLayout? = null
    var llOnlyChat: LinearLayout? = null
    var llGroupChat: LinearLayout? = null
    var llOffice: LinearLayout? = null
    var llWx2: LinearLayout? = null

    //微信推荐
    var tvRecommend: TextView? = null
    var tvRecommend2: TextView? = null
    var rvRecommend: RecyclerView? = null
    var ivRecommend: ImageView? = null

    var num = 0

    var newAdapter: WxContactsNewAdapter? = null

    /**
     * Inflates the header once, stores its views in the nullable fields above, and wires its
     * clicks; the observers change these views later by reference.
     */
    private fun addAllHeader() {
        val headView = layoutInflater.inflate(R.layout.wx_header_contacts_f_recommend, null)
        adapter.addHeaderView(headView)
        llNew = headView.findViewById<LinearLayout>(R.id.llNew)
        tvNum = headView.findViewById<TextView>(R.id.tvNum)
        tvTag = headView.findViewById<TextView>(R.id.tvTag)

        llLabel = headView.findViewById<LinearLayout>(R.id.llLabel)
        llOnlyChat = headView.findViewById<LinearLayout>(R.id.llOnlyChat)
        llGroupChat = headView.findViewById<LinearLayout>(R.id.llGroupChat)
        llOffice = headView.findViewById<LinearLayout>(R.id.llOffice)
        llWx2 = headView.findViewById<LinearLayout>(R.id.llWx2)

        ivRecommend = headView.findViewById<ImageView>(R.id.ivRecommend)
        tvRecommend = headView.findViewById<TextView>(R.id.tvRecommend)
        tvRecommend2 = headView.findViewById<TextView>(R.id.tvRecommend2)
        rvRecommend = headView.findViewById<RecyclerView>(R.id.rvRecommend)
        rvRecommend?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        newAdapter = WxContactsNewAdapter()
        rvRecommend?.adapter = newAdapter

        // touching the recommendation strip acts like tapping "new friends"
        rvRecommend?.setOnTouchListener { _, _ ->
            llNew?.performClick()
            // Returning true consumes the touch, so the strip itself does not handle it.
            true
        }
        // Sets the badge from the current num, which is 0 until the first new-friend emission.
        setMsgNum()

        llNew?.clickWithTrigger {
            val intent = Intent(activity, WxNewFriendsAct::class.java)
            startActivity(intent)
        }

        llOnlyChat?.click {
            // All three rows open the same manager screen with request code 66; on RESULT_OK,
            // onActivityResult calls refreshHeader to reapply the saved flags.
            startActivityForResult(
                Intent(activity, WxContactsHeaderAct::class.java),
                66
            )
        }
        llLabel?.click {
            startActivityForResult(
                Intent(activity, WxContactsHeaderAct::class.java),
                66
            )
        }
        llWx2?.clickWithTrigger {
            startActivityForResult(
                Intent(activity, WxContactsHeaderAct::class.java),
                66
            )
        }

        refreshHeader()
    }

    /**
     * The saved JSON array holds one boolean per optional row: index 0 only-chat, 1 group chat, 2
     * office, 3 llWx2. A true value shows the row and false hides it with G().
     */
    private fun refreshHeader() {
        val headerString = SP.getStr("WX_APP_CONTACTS_LABEL_MANAGER")
        var headers = JSON.parseArray(headerString ?: "[]")
        // With no saved flags, all four start as true and are written back, so every row is
        // visible by default.
        if (headers.size == 0) {
            headers[0] = true
            headers[1] = true
            headers[2] = true
            headers[3] = true
        }
        SP.setStr("WX_APP_CONTACTS_LABEL_MANAGER", headers.toJSONString())
        val onlyChat = headers.getBoolean(0)
        if (onlyChat) {
            llOnlyChat?.V()
        } else {
            llOnlyChat?.G()
        }

        val groupChat = headers.getBoolean(1)
        if (groupChat) {
            llGroupChat?.V()
        } else {
            llGroupChat?.G()
        }

        val office = headers.getBoolean(2)
        if (office) {
            llOffice?.V()
        } else {
            llOffice?.G()
        }
        val wx = headers.getBoolean(3)
        if (wx) {
            llWx2?.V()
        } else {
            llWx2?.G()
        }

    }

    private fun addFooter() {
        val footView = layoutInflater.inflate(R.layout.wx_footer_contacts_f, null)
        adapter.addFooterView(footView)
        tvFooterNum = footView.findViewById<TextView>(R.id.tvFooterNum)

        // The dialog shows the real contact count, while the value picked in it replaces the
        // footer text and is saved. Later list updates keep showing the saved number instead of
        // the real size.
        footView.clickWithTrigger {
            DialogHelper.WxInputHasTitleNumber(
                getActivity2(),
                "实际联系人数：${userList.size}人",
                "",
                "联系人数量",
                object : DialogWxListener {
                    override fun onSelect(size: Int) {
                        bottomSize = size
                        SP.setInt("WX_APP_FRIENDS_SIZE", bottomSize)
                        tvFooterNum.text = "${bottomSize}个朋友"
                    }
                }
            )
        }
    }

    /**
     * Waits until the fragment is resumed, scans adapter.data for the first row with the same id,
     * copies avatar, name and remark into it, and redraws only that row.
     */
    private fun updataUser(user: UserBean) {
        lifecycleScope.launchWhenResumed {
            var position = -1
            // The scan and field updates run on the IO dispatcher, but the notify call below runs
            // back on the lifecycle scope's main dispatcher.
            withContext(Dispatchers.IO) {
                for (i in adapter.data.indices) {
                    LogUtils.i(
                        "way",
                        "i = $i ==> id : ${user.id} - ${adapter.data[i].id} name:${user.name}"
                    )
                    if (user.id == adapter.data[i].id) {
                        adapter.data[i].avatar = user.avatar
                        adapter.data[i].name = user.name
                        adapter.data[i].remark = user.remark
                        position = i
                        // Stops at the first match, so only one row with a given id is updated.
                        break
                    }
                }
            }
            // +1 accounts for the header view
            if (position != -1) {
                adapter.notifyItemChanged(position + 1)
            }
        }
    }

    private fun updateWxHomeDB(user: UserBean) {
        // The view-model lookups and updates run on a plain background thread, not on the main
        // thread.
        val thread: Thread = thread(start = false) {
            val homeList = homeVM.getHomeByUserId(user.id.toString())
            // A user with no home entry is skipped entirely, including the chat updates below.
            if (homeList.size == 0) {
                return@thread
            }

            // Only the first home entry returned for this id is updated.
            val home = homeList[0]
            home.name = user.name
            // A missing remark is stored as an empty nickname.
            home.nickName = user.remark ?: ""
            home.image = user.avatar
            homeVM.updateHomeSetting(home)

            val homeList2 = homeVM.allHomeList()
            // Passes the changed user to every conversation, not only the one with this user.
            for (item in homeList2) {
                wxChatVM.listAllChange(item.conversationId, user)
            }

        }
        thread.start()

    }

    /**
     * Badge tiers: above 99 shows an empty badge with its own background, 10–99 shows the number
     * in a 23x16 dp pill, 1–9 uses a 16x16 dp dot with 12sp text, and 0 or less hides it. For
     * example, num = 150 shows no digits.
     */
    private fun setMsgNum() {
        tvNum?.let {
            val layoutParams = it.layoutParams
            when {
                num > 99 -> {
                    it.setBackgroundResource(R.drawable.shape_red_dot_100)
                    it.text = ""
                    it.V()
                    layoutParams.height = 16f.dp.toInt()
                    layoutParams.width = 23f.dp.toInt()
                }
                num > 9 -> {
                    it.text = num.toString()
                    it.V()
                    it.setBackgroundResource(R.drawable.shape_red_dot99)
                    layoutParams.height = 16f.dp.toInt()
                    layoutParams.width = 23f.dp.toInt()
                }
                num > 0 -> {
                    it.text = num.toString()
                    it.V()
                    it.setBackgroundResource(R.drawable.shape_red_dot)
                    layoutParams.width = 16f.dp.toInt()
                    layoutParams.height = 16f.dp.toInt()
                    it.textSize = 12f
                }
                else -> {
                    it.G()
                }
            }
            // Setting layoutParams again applies the changed width and height.
            it.layoutParams = layoutParams
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return with request code 66 refreshes the header rows; other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 66) {
                refreshHeader()
            }
        }
    }

    /**
     * An inner class because it is created inside the fragment; each item only loads the rounded
     * avatar of a new-friend request into the header strip.
     */
    inner class WxContactsNewAdapter :
        BaseQuickAdapter<NewFriendsBean, BaseViewHolder>(R.layout.wx_item_new_contacts) {
        override fun convert(holder: BaseViewHolder, item: NewFriendsBean) {
            holder.getView<ImageView>(R.id.image).loadRound(item.avatar)
        }

    }
}
