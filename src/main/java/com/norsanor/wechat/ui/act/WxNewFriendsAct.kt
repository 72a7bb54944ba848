/*
 * Shows a screen of friend requests, split into two lists, and lets the user change, edit, add or
 * delete them. The view model loads the requests. Its observer sorts them by small3 into the first
 * list (value 0) or the second, and every later change (a status pick, an edit, a delete, adding,
 * or coming back from the profile screen) writes through the view model and usually reloads the
 * list. The two adapters share one handling scheme. Manage mode (the adapter's show flag) switches
 * item clicks from opening a profile to ticking checkboxes. The popup field carries the
 * photo-picker result back to the editor that asked for it.
 */
package com.norsanor.wechat.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.toast
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.NewFriendsBean
import com.norsanor.wechat.databinding.WxActNewFriendsBinding
import com.norsanor.wechat.dialog.DialogHelper
import com.norsanor.wechat.dialog.DialogNewFriendsListener
import com.norsanor.wechat.dialog.DialogWxListener
import com.norsanor.wechat.dialog.popup.WxNewFriendsPopup
import com.norsanor.wechat.vm.WxNewFriendsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

/**
 * Screen backed by WxNewFriendsVM, with two WxNewFriendsAdapter instances for the two request
 * lists and a bar of manage actions for each list.
 */
@SuppressLint("SetTextI18n")
class WxNewFriendsAct : WxBaseAct() {

    val binding: WxActNewFriendsBinding by ActivityViewBinding(WxActNewFriendsBinding::class.java, this)
    lateinit var vm: WxNewFriendsVM
    lateinit var adapter: WxNewFriendsAdapter
    lateinit var adapter2: WxNewFriendsAdapter
    /**
     * Set to true after a profile screen returns RESULT_OK; inside this code it is only read by
     * the bind log.
     */
    private var isAllShow = false
    /**
     * The editor popup opened most recently; getSelectPhoto sends the chosen avatar here, so it
     * must be set before selectPhoto is called.
     */
    var popup: WxNewFriendsPopup? = null
    /**
     * Adapter positions whose remark the user expanded. The inner adapters use this one list, so
     * an entry applies to that position in either list.
     */
    private val indexList: MutableList<Int> = mutableListOf()

    override fun initData() {
        // The view model is scoped to the activity, and the first load starts here; its result
        // comes through userListLive, which initListener observes.
        vm = ViewModelProvider(activity)[WxNewFriendsVM::class.java]
        vm.getUserList()
    }

    override fun initView() {
        binding.titleBar.run {
            tvTitle.text = "新的朋友"
            tvTitle.bold()
            tvRight.V()
            tvRight.text = "添加朋友"
            vTitleLine.G()
        }
        // Each adapter attaches itself to its RecyclerView as it is built; initListener depends on
        // both adapters existing.
        adapter = WxNewFriendsAdapter().apply {
            binding.recyclerView.adapter = this
        }
        adapter2 = WxNewFriendsAdapter().apply {
            binding.recyclerView2.adapter = this
        }
    }

    override fun initListener() {
        vm.userListLive.observe(this) {
            // Rebuilt on each emission, so setList replaces both lists whole instead of merging
            // into them.
            val listData: MutableList<NewFriendsBean> = mutableListOf()
            val listData2: MutableList<NewFriendsBean> = mutableListOf()
            it.forEach { item ->
                if (item.small3 == 0) {
                    listData.add(item)
                } else {
                    listData2.add(item)
                }
            }
            adapter.setList(listData)
            adapter2.setList(listData2)
            // A section is only ever made visible here. An empty result leaves its current
            // visibility as it is.
            if (listData.size > 0) binding.ll1.V()
            if (listData2.size > 0) binding.ll2.V()
        }
        // Adding users from the count dialog emits here, and the reload then shows the new rows.
        vm.addUserLive.observe(this) {
            vm.getUserList()
        }
        binding.titleBar.tvRight.clickWithTrigger {
            addFriends()
        }
        binding.llAddFriends.clickWithTrigger {
            addFriends()
        }

        adapter.addChildClickViewIds(R.id.tvState, R.id.tv_Add_State)
        adapter2.addChildClickViewIds(R.id.tvState, R.id.tv_Add_State)
        // Tapping the status or label opens a bottom list of statuses. A pending request (state 0)
        // also gets the "已添加" option.
        adapter.setOnItemChildClickListener { _, _, position ->
            val state = adapter.data[position].state
            XPopup.Builder(context)
                .asBottomList(
                    "",
                    if (state == 0) arrayOf("已添加", "等待验证", "已拒绝", "已过期", "删除") else arrayOf("等待验证", "已拒绝", "已过期", "删除")
                ) { index, item ->
                    if (item == "删除") {
                        vm.deleteNewFriends(adapter.data[position])
                        adapter.remove(adapter.data[position])
                    } else {
                        // Maps the picked index back to the state codes that convert displays.
                        // From state 0, index 0 ("已添加") gives 0+1=1 and index 3 ("已过期") gives 4.
                        // From any other state the list starts one entry later, so index 0
                        // ("等待验证") gives 0+2=2. Either way each label gets the same code: 1 added,
                        // 2 waiting, 3 refused, 4 expired.
                        adapter.data[position].state = index + if (state == 0) 1 else 2
                        adapter.notifyItemChanged(position)
                        vm.updateNewFriends(adapter.data[position])
                        if (item == "已添加") {
                            val userBean = UserBean()
                            userBean.avatar = adapter.data[position].avatar
                            userBean.name = adapter.data[position].name
                            // vm.addUser returns the new row id, or -1 on failure. addHello checks
                            // this before it sends the greeting with the request's remark. The
                            // first list then reloads.
                            addHello(vm.addUser(userBean), userBean, adapter.data[position].remark)
                            vm.getUserList()
                        }
                    }
                }.show()
        }
        // Same status menu and state mapping as the first list, for the second adapter's rows.
        adapter2.setOnItemChildClickListener { _, _, position ->
            val state = adapter2.data[position].state
            XPopup.Builder(context).asBottomList(
                "",
                if (state == 0) arrayOf("已添加", "等待验证", "已拒绝", "已过期", "删除") else arrayOf("等待验证", "已拒绝", "已过期", "删除")
            ) { index, item ->
                if (item == "删除") {
                    vm.deleteNewFriends(adapter2.data[position])
                    adapter2.remove(adapter2.data[position])
                } else {
                    adapter2.data[position].state = index + if (state == 0) 1 else 2
                    adapter2.notifyItemChanged(position)
                    vm.updateNewFriends(adapter2.data[position])
                    if (item == "已添加") {
                        val userBean = UserBean()
                        userBean.avatar = adapter2.data[position].avatar
                        userBean.name = adapter2.data[position].name
                        // Marking a request as added creates a user and a greeting here too.
                        addHello(vm.addUser(userBean), userBean, adapter2.data[position].remark)
                    }
                }
            }.show()
        }
        // Outside manage mode, opens the profile screen for the request. In manage mode, the tap
        // only toggles the row's check flag.
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.show) {
                val bean = adapter.data[position]
                val extras = bean.extras
                val vmUserBean = UserBean().apply {
                    id = bean.id
                    name = bean.name
                    avatar = bean.avatar
                    state = bean.state
                    // A blank extras becomes "{}" and a blank number becomes "", so the JSON
                    // handed to WxPersonAct always carries valid extras and a non-null number.
                    this.extras = if (extras.isNullOrBlank()) {
                        "{}"
                    } else extras
                    this.number = if (bean.number.isNullOrBlank()) "" else bean.number
                }
                LogUtils.e("way", bean.extras)
                val bundle = Bundle()
                bundle.putInt("userId", 100001)
                bundle.putInt("act_from", 0)
                bundle.putString("userBean", GsonUtils.toJson(vmUserBean))
                val intent = Intent(this, WxPersonAct::class.java)
                intent.putExtras(bundle)
                // Request code 80 is matched in onActivityResult, which reloads the list when the
                // result is OK.
                startActivityForResult(intent, 80)
            } else {
                adapter.data[position].check = !adapter.data[position].check
                adapter.notifyItemChanged(position)
            }
        }
        // Mirrors the first list's click handling: open the profile, or toggle the check in manage
        // mode.
        adapter2.setOnItemClickListener { _, _, position ->
            if (!adapter2.show) {
                val bean = adapter2.data[position]
                val extras = bean.extras
                val vmUserBean = UserBean().apply {
                    id = bean.id
                    name = bean.name
                    avatar = bean.avatar
                    state = bean.state
                    this.extras = if (extras.isNullOrBlank()) {
                        "{}"
                    } else extras
                    this.number = if (bean.number.isNullOrBlank()) "" else bean.number
                }
                val bundle = Bundle()
                bundle.putInt("userId", 100001)
                bundle.putInt("act_from", 0)
                bundle.putString("userBean", GsonUtils.toJson(vmUserBean))
                val intent = Intent(this, WxPersonAct::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 80)
            } else {
                adapter2.data[position].check = !adapter2.data[position].check
                adapter2.notifyItemChanged(position)
            }
        }
        // In normal mode, a long press opens an editor for avatar, name, remark and mark.
        // Confirming writes the fields into the bean, saves it and redraws the row.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (!adapter.show) {
                popup = WxNewFriendsPopup(context, adapter.data[position],
                    object : DialogNewFriendsListener {
                        override fun toAvatar() {
                            // selectPhoto is inherited; its result comes back through
                            // getSelectPhoto to the popup kept in the popup field.
                            selectPhoto()
                        }

                        override fun sure(image: String, names: String, remarks: String, mark: Int) {
                            adapter.data[position].run {
                                this.avatar = image
                                this.name = names
                                this.remark = remarks
                                this.isMark = mark
                                vm.updateNewFriends(this)
                            }
                            adapter.notifyItemChanged(position)
                        }
                    })
                XPopup.Builder(context).asCustom(popup).show()
            }
            // Outside manage mode the long press is consumed, so no item click follows it.
            !adapter.show
        }
        // Same editor flow for the second list. Returning !adapter2.show lets a long press in
        // manage mode fall through unconsumed.
        adapter2.setOnItemLongClickListener { _, _, position ->
            if (!adapter2.show) {
                popup = WxNewFriendsPopup(context, adapter2.data[position],
                    object : DialogNewFriendsListener {
                        override fun toAvatar() {
                            selectPhoto()
                        }

                        override fun sure(image: String, names: String, remarks: String, mark: Int) {
                            adapter2.data[position].run {
                                this.avatar = image
                                this.name = names
                                this.remark = remarks
                                this.isMark = mark
                                vm.updateNewFriends(this)
                            }
                            adapter2.notifyItemChanged(position)
                        }
                    })
                XPopup.Builder(context).asCustom(popup).show()
            }
            !adapter2.show
        }
        /**
         * 处理管理
         */
        binding.run {
            // Select all only sets the flags in memory; the delete button below acts on them.
            tvAll1.clickWithTrigger {
                adapter.data.forEach {
                    it.check = true
                }
                adapter.notifyDataSetChanged()
            }
            // Deletes each checked request through the view model and requests a reload, which
            // resplits both lists from storage.
            tvDelete1.clickWithTrigger {
                adapter.data.forEach {
                    if (it.check) {
                        vm.deleteNewFriends(it)
                    }
                    vm.getUserList()
                }
            }
            // Leaves manage mode. Clearing every check flag keeps stale selections from showing
            // when the mode is entered again.
            tvCancel1.clickWithTrigger {
                binding.llManager1.G()
                adapter.show = false
                adapter.data.forEach {
                    it.check = false
                }
                adapter.notifyDataSetChanged()
            }
            tvAll2.clickWithTrigger {
                adapter2.data.forEach {
                    it.check = true
                }
                adapter2.notifyDataSetChanged()
            }
            tvDelete2.clickWithTrigger {
                adapter2.data.forEach {
                    if (it.check) {
                        vm.deleteNewFriends(it)
                    }
                    vm.getUserList()
                }
            }
            tvCancel2.clickWithTrigger {
                binding.llManager2.G()
                adapter2.show = false
                adapter2.data.forEach {
                    it.check = false
                }
                adapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * Options 0 and 1 ask for a count of users to add; option 2 opens manage mode on the first
     * list and option 3 on the second.
     */
    private fun addFriends() {
        XPopup.Builder(this)
            .asBottomList(
                "",
                arrayOf("添加近3天好友", "添加3天前好友", "删除近3天", "删除3天前")
            ) { index, item ->
                if (index < 2) {
                    DialogHelper.WxInputNumber(context, "", "添加新朋友的数量，不超过10个",
                        object : DialogWxListener {
                            override fun onSelect(position: Int) {
                                // Counts above 10 are refused with a toast. Anything from the
                                // dialog up to 10 goes to addUser2 along with the menu index (0 or
                                // 1), which selects which kind of friend to add.
                                if (position > 10) {
                                    toast("一次性添加数量不可超过10")
                                } else
                                    vm.addUser2(this@WxNewFriendsAct, position, index)
                            }

                        })
                } else {
                    if (index == 2) {
                        // The section is forced visible, so manage mode also opens on a list that
                        // was hidden for being empty.
                        binding.ll1.V()
                        binding.llManager1.V()
                        adapter.show = true
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.ll2.V()
                        binding.llManager2.V()
                        adapter2.show = true
                        adapter2.notifyDataSetChanged()
                    }
                }
            }.show()
    }

    /**
     * Expects at least one selected item: only the first item's compressed path is used, and it
     * goes to the latest editor popup, if there is one.
     */
    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        popup?.setAvatar(result[0].compressPath)
    }

    /**
     * The id -1 from addUser is the failure signal. Any other value is passed on as the id the
     * greeting is attached to.
     */
    private fun addHello(state: Long, userBean: UserBean, remark: String) {
        if (state == -1L) {
            toast("添加朋友失败")
        } else {
            vm.addHello(state, userBean, remark)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 80) {
                // Only a profile screen opened with request code 80 that returns OK triggers the
                // reload; other results are ignored.
                this.isAllShow = true
                vm.getUserList()
            }
        }
    }

    /**
     * Binds one request row. The show flag (manage mode) chooses between checkbox and status
     * button, and state picks the label.
     */
    inner class WxNewFriendsAdapter : BaseQuickAdapter<NewFriendsBean, BaseViewHolder>(R.layout.wx_item_new_friends) {
        var show = false
        override fun convert(holder: BaseViewHolder, item: NewFriendsBean) {
            holder.setText(R.id.tvTitle, item.name)
                .setText(R.id.tvRemark, item.remark)
            holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.avatar)
            val tvAddState = holder.getView<TextView>(R.id.tv_Add_State)
            val tvState = holder.getView<TextView>(R.id.tvState)
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)
            val tvRemark = holder.getView<TextView>(R.id.tvRemark)
            val tvShow = holder.getView<TextView>(R.id.tvShow)
            // Runs after layout, when the width is known. With a width of 300 and padding of 16 on
            // each side, the content width is 268, so a remark measuring 290 pixels shows the
            // expand control.
            tvRemark.post {
                val contentWidth = tvRemark.width - tvRemark.paddingLeft - tvRemark.paddingRight
                if (tvRemark.paint.measureText(tvRemark.text.toString()) > contentWidth) {
                    tvShow.V()
                } else {
                    tvShow.G()
                }
            }
            /**
             * extras 无法解析为 JSON（null 或空）时，按 “{}” 处理
             */
            val extrasJson = JSON.parseObject(item.extras)
            LogUtils.i("way", "==> extrasJson = ${extrasJson} isAllShow = $isAllShow")
            if (extrasJson == null) {
                item.extras = "{}"
            }
            // Expanding lifts the line limit and records the position, so the remark stays
            // expanded when the row is bound again.
            tvShow.setOnClickListener {
                tvRemark.maxLines = Int.MAX_VALUE
                tvShow.visibility = View.GONE
                indexList.add(holder.absoluteAdapterPosition)
            }
            if (show) {
                checkbox.V()
                tvState.G()
            } else {
                checkbox.G()
                tvState.V()
            }
            checkbox.isChecked = item.check
            // Each bind hides the add-state label first; only states 1 to 4 below show it again,
            // so recycled rows don't keep an old label.
            tvAddState.G()
            tvState.V()
            // isMark 0 puts the icon on the left of the label; any other value removes all
            // compound drawables.
            if (item.isMark == 0)
                tvAddState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wx_firend_rt, 0, 0, 0)
            else
                tvAddState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvAddState.compoundDrawablePadding = 5
            indexList.forEach {
                LogUtils.i("way", "==> index = ${holder.absoluteAdapterPosition} => it = ${it}")
                // For an expanded position the hide is posted through tvShow. It is queued after
                // the width check posted above, which may show it again.
                if (holder.absoluteAdapterPosition == it) {
                    tvRemark.maxLines = Int.MAX_VALUE
                    tvShow.post {
                        tvShow.G()
                    }
                }
            }
            // States 1 to 4 show a grey text label in place of the button. State 0, and any other
            // value, shows the green accept button.
            when (item.state) {
                1 -> {
                    tvAddState.text = "已添加"
                    tvAddState.V()
                    tvState.G()
                    tvState.setTextColor(appColor(R.color.wx_text_gray))
                    tvState.setBackgroundResource(0)
                }
                2 -> {
                    tvAddState.text = "等待验证"
                    tvAddState.V()
                    tvState.G()
                    tvState.setTextColor(appColor(R.color.wx_text_gray))
                    tvState.setBackgroundResource(0)
                }
                3 -> {
                    tvAddState.text = "已拒绝"
                    tvAddState.V()
                    tvState.G()
                    tvState.setTextColor(appColor(R.color.wx_text_gray))
                    tvState.setBackgroundResource(0)
                }
                4 -> {
                    tvAddState.text = "已过期"
                    tvAddState.V()
                    tvState.G()
                    tvState.setTextColor(appColor(R.color.wx_text_gray))
                    tvState.setBackgroundResource(0)
                }
                else -> {
                    tvState.text = "接受"
                    tvState.setTextColor(appColor(R.color.white))
                    tvState.setBackgroundResource(R.drawable.selector_wx_btn_green)
                }
            }
        }
    }
}
