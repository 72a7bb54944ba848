/*
 * Shows the contact list and lets the user pick one contact or several, in a mode chosen by the
 * "type" extra. initData reads the mode and the preselected ids, obtains the view model and
 * requests contacts. initView sets the title, the send button and the checkboxes for that mode,
 * and attaches the main list and a horizontal strip of chosen users. initListener needs the fields
 * set by the other two methods, and it keeps the strip's header adapter in step with each row's
 * check flag. The send button turns that strip into comma-joined ids, avatars and names, which it
 * returns as the activity result.
 */
package com.norsanor.wechat.ui.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.toast
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActContactsBinding
import com.norsanor.wechat.ui.adapter.WxContactsAdapter
import com.norsanor.wechat.ui.adapter.WxContactsHeaderAdapter
import com.norsanor.wechat.view.WxLetterView
import com.norsanor.wechat.vm.WxContactsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxContactsAct : WxBaseAct() {

    val binding: WxActContactsBinding by ActivityViewBinding(WxActContactsBinding::class.java, this)

    lateinit var vm: WxContactsVM
    lateinit var adapter: WxContactsAdapter

    var userList: List<UserBean> = ArrayList()
    /**
     * Defaults to single pick, and initData overwrites it from the intent.
     */
    var type = sendManLabel
    /**
     * Comma-separated user ids that start out checked, for example "3,7".
     */
    var user_id = ""
    /**
     * Mirrors the select-all toggle; each tap on tvAll flips it.
     */
    var all = false
    var selectNumber = 0

    companion object {
        const val REQUEST: Int = 0x14

        const val sendManLabel = 1
        const val mutableMan = 2
        const val groupSendMan = 3
        const val deleteMan = 4
        const val starMan = 5
        const val statusMan = 6
        const val payStatus = 7
    }

    override fun initData() {
        // A missing extra falls back to 1, which is sendManLabel.
        type = intent.extras?.getInt("type") ?: 1
        user_id = intent.extras?.getString("user_id", "") ?: ""
        // Scoping the view model to the activity means the contact list lives as long as this
        // screen's ViewModelStore.
        vm = ViewModelProvider(activity as ViewModelStoreOwner)[WxContactsVM::class.java]

        loadData()
    }

    override fun initView() {
        adapter = WxContactsAdapter()

        // payStatus matches none of these branches, so it keeps the default title and shows no
        // checkboxes.
        if (type == sendManLabel) {
            binding.titleBar.tvTitle.text = "选择联系人"
        } else if (type == mutableMan || type == statusMan) {
            binding.titleBar.tvTitle.text = if (type == mutableMan) "选择群成员" else "选择状态头像(最多3个)"
            binding.titleBar.tvSend.V()
            adapter.showCheck = true
        } else if (type == groupSendMan) {
            binding.titleBar.tvTitle.text = "选择收信人"
            binding.titleBar.tvSend.V()
            binding.titleBar.tvSend.text = "下一步"
            adapter.showCheck = true
            binding.tvAll.V()
        } else if (type == deleteMan) {
            binding.titleBar.tvTitle.text = "选择要删除的好友"
            binding.titleBar.tvSend.V()
            binding.titleBar.tvSend.text = "删除"
            adapter.showCheck = true
            binding.tvAll.V()
        } else if (type == starMan) {
            binding.titleBar.tvTitle.text = "选择星标朋友"
            binding.titleBar.tvSend.V()
            binding.titleBar.tvSend.text = "下一步"
            adapter.showCheck = true
            binding.tvAll.V()
        }

        binding.titleBar.tvTitle.bold()

        binding.rvSelct.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        headerAdapter = WxContactsHeaderAdapter()
        binding.rvSelct.adapter = headerAdapter

        binding.recyclerView.adapter = adapter

        serSetterView()

        // The blank header takes position 0 in the main list, so every data index is one less than
        // its list position; see the +1 offsets below.
        addAllHeader()
    }

    private fun loadData() {
        vm.getContacts(type == sendManLabel || type == mutableMan)
    }

    lateinit var headerAdapter: WxContactsHeaderAdapter

    override fun initListener() {
        vm.userListLive.observe(this) {
            userList = it
            // Preselection is skipped in single-pick mode. For "3,7," the split gives "3", "7" and
            // "", and the empty entry is passed over. A non-numeric id makes toInt throw, and a
            // repeated id adds the same user to the strip twice.
            if (user_id != "" && type != sendManLabel) {
                val ids = user_id.split(",")
                for (userBean in userList) {
                    for (id in ids) {
                        if (id != "" && userBean.id == id.toInt()) {
                            userBean.check = true
                            headerAdapter.addData(userBean)
                        }
                    }
                }
            }
            // The list is set after the flags so that preselected rows draw as checked.
            adapter.setList(userList)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            when (type) {
                sendManLabel -> {
                    val intent = Intent()
                    // UserBean must be Parcelable here, or the cast throws.
                    intent.putExtra("data", bean as Parcelable)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                payStatus -> {
                    val bundle = Bundle()
                    bundle.putString("name", bean.realName)
                    bundle.putString("avatar", bean.avatar)
                    bundle.putInt("user_id", bean.id)
                    ((context) as Activity).startActivity(
                        Intent(context as Activity, WxNewPayStatusAct::class.java).putExtras(bundle),
                    )
                    finish()
                }

                else -> {
                    // The cap is checked before the toggle, so once the header holds 5 entries
                    // only taps on unchecked rows in this mode are refused.
                    if (type == statusMan && !bean.check && headerAdapter.data.size >= 5) {
                        toast("最多只能选择5人")
                        return@setOnItemClickListener
                    }
                    adapter.data[position].check = !bean.check
                    // Offset by one for the blank header view.
                    adapter.notifyItemChanged(position + 1)
                    if (adapter.data[position].check) headerAdapter.addData(adapter.data[position]) else headerAdapter.remove(adapter.data[position])
                    // While anyone is selected, the search icon gives way to the strip and the
                    // button shows the count, for example "下一步(2)".
                    if (headerAdapter.data.size > 0) {
                        binding.ivSearch.G()
                        binding.rvSelct.V()
                        binding.titleBar.tvSend.text = "下一步(" + headerAdapter.data.size + ")"
                    } else {
                        binding.ivSearch.V()
                        binding.rvSelct.G()
                        binding.titleBar.tvSend.text = "下一步"
                    }
                    // Posting delays the scroll until after the strip has laid out its new item.
                    binding.rvSelct.post { binding.rvSelct.scrollToPosition(headerAdapter.data.size - 1) }
                }
            }
        }
        binding.titleBar.tvSend.clickWithTrigger {
            var ids = ""
            var avatars = ""
            var names = ""
            // The ids and avatars are joined with commas, and a comma is left off only after the
            // last index. Names are collected only in groupSendMan mode. Three selected users 4, 9
            // and 12 give "4,9,12".
            for (i in 0 until headerAdapter.data.size) {
                if (headerAdapter.data[i].check) {
                    ids += headerAdapter.data[i].id
                    if (i != headerAdapter.data.size - 1) {
                        ids += ","
                    }
                    avatars += headerAdapter.data[i].avatar
                    if (i != headerAdapter.data.size - 1) {
                        avatars += ","
                    }
                    if (type == groupSendMan) {
                        names += headerAdapter.data[i].realName
                        if (i != headerAdapter.data.size - 1) {
                            names += ","
                        }
                    }
                }
            }
            // An empty selection stops here with a toast worded for the current mode.
            if (ids == "") {
                toast(if (type == deleteMan) "请选择要删除的好友" else if (type == groupSendMan) "请选择收信人" else "请选择群成员")
                return@clickWithTrigger
            }
            when (type) {
                groupSendMan -> {
                    names = names.removeSuffix(",")
                    ids = ids.substring(0, ids.length)
                    avatars = avatars.substring(0, avatars.length)
                }

                // These modes trim a trailing comma from ids only.
                deleteMan, starMan -> {
                    if (ids.endsWith(",")) {
                        ids = ids.substring(0, ids.length - 1)
                    }
                }

                else -> {
                    // In the remaining modes a trailing comma on ids is trimmed from both strings,
                    // so they keep the same shape.
                    if (ids.endsWith(",")) {
                        ids = ids.substring(0, ids.length - 1)
                        avatars = avatars.substring(0, avatars.length - 1)
                    }
                }
            }
            // All three extras are always set, and names stays empty outside groupSendMan.
            val i = Intent()
            i.putExtra("ids", ids)
            i.putExtra("avatars", avatars)
            i.putExtra("names", names)
            setResult(RESULT_OK, i)
            finish()
        }

        // 点击全选和不选的时候 header 里面的内容
        binding.tvAll.click {
            // Select-all sets every row to the same flag and replaces the strip with the full
            // list, or with an empty one.
            all = !all
            it.text = if (all) "不选" else "全选"
            for (i in 0 until adapter.data.size) {
                adapter.data[i].check = all
            }
            adapter.notifyDataSetChanged()
            if (all) {
                headerAdapter.setList(adapter.data)
            } else {
                headerAdapter.setList(mutableListOf())
            }
            if (headerAdapter.data.size > 0) {
                binding.ivSearch.G()
                binding.rvSelct.V()
                binding.titleBar.tvSend.text = "下一步(" + headerAdapter.data.size + ")"
            } else {
                binding.ivSearch.V()
                binding.rvSelct.G()
                binding.titleBar.tvSend.text = "下一步"
            }
            binding.rvSelct.post { binding.rvSelct.scrollToPosition(headerAdapter.data.size - 1) }
        }
    }

    private fun serSetterView() {
        binding.run {
            letterView.setWxLetterToastView(toastView)
            letterView.setOnTouchingLetterChangedListener(object :
                WxLetterView.OnTouchingLetterChangedListener {
                override fun onTouchingLetterChanged(s: String) {
                    // The letter's first character is uppercased and its code is used as the tag,
                    // for example "a" gives 'A', code 65. An empty string would throw here. A
                    // result of -1 means no section exists, and otherwise the +1 skips the blank
                    // header.
                    val position = adapter.getTagPosition(s.uppercase()[0].code)
                    if (-1 != position) {
                        recyclerView.scrollToPosition(position + 1)
                    }
                }
            })
        }
    }


    /**
     * 添加一个空白的Header
     */
    private fun addAllHeader() {
        // The empty View exists only to fill the header slot that the position offsets above rely
        // on.
        adapter.addHeaderView(View(context))
    }
}
