/*
 * Lets the user pick members of a group and returns the choice to the launching activity as a
 * result. With type 0 one tap returns that member at once; with type 1 rows get checkboxes, and
 * chosen members collect in a horizontal avatar strip until the send button is pressed. initData
 * reads the extras and asks WxContactsVM to load the members for ids. initView builds both lists,
 * and the LiveData observer fills them. initListener handles taps. manAdapter is initialized only
 * when type is 1.
 */
package com.norsanor.wechat.ui.act.group

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActGroupManBinding
import com.norsanor.wechat.ui.adapter.WxGroupManAdapter
import com.norsanor.wechat.vm.WxContactsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class WxGroupManAct : WxBaseAct() {
    val binding: WxActGroupManBinding by ActivityViewBinding(WxActGroupManBinding::class.java,this)
    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity,appColor(R.color.black))
    }
    lateinit var adapter: WxGroupManAdapter
    lateinit var manAdapter: WxGroupSmAdapter
    var type = 0
    lateinit var wxContactsVM: WxContactsVM
    var ids = ""
    var select_id = ""
    override fun initData() {
        // The ids extra is required; the !! throws if the caller left it out.
        ids = intent.getStringExtra("ids")!!
        type = intent.getIntExtra("type",0)
        // An empty select_id means nothing is preselected; otherwise it holds comma-separated
        // member ids.
        select_id = intent.getStringExtra("select_id") ?: ""
        wxContactsVM = ViewModelProvider(activity).get(WxContactsVM::class.java)
        wxContactsVM.getGroupMan(ids)
    }

    override fun initView() {
        with(binding.titleBar){
            tvTitle.text="选择成员"
            tvTitle.bold()
            tvTitle.setTextColor(Color.parseColor("#EDEDED"))
            ivBack.setColorFilter(Color.parseColor("#EDEDED"))
            vTitleLine.G()
            if(type==1){
                tvSend.V()
                tvSend.text = "确定"
            }
        }
        adapter = WxGroupManAdapter()
        adapter.showCheck = type == 1
        binding.recyclerView.adapter = adapter

        if(type==1){
            binding.rvMan.V()
            binding.rvMan.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            manAdapter = WxGroupSmAdapter()
            binding.rvMan.adapter = manAdapter
            // The strip's first entry is the user's own avatar with no member data. The send
            // handler skips it, but the count label includes it.
            manAdapter.addData(UserBean(avatar = wxContactsVM.myAvatar))
        }

        wxContactsVM.userListLive.observe(this){
            if(select_id != ""){
                with(it){
                    forEach {
                        // Each piece is parsed with toInt, so a non-numeric piece would throw
                        // NumberFormatException. Matching members are pre-checked and appended to
                        // the strip before the list is shown.
                        select_id.split(",").forEach { s ->
                            if(s.toInt() == it.id){
                                it.check = true
                                manAdapter.addData(it)
                            }
                        }
                    }
                }
            }
            adapter.setList(it)
        }
    }
    override fun initListener() {
        adapter.setOnItemClickListener { _, _, i ->
            if (type==0){
                val bean = adapter.data[i] as UserBean
                val intent = Intent()
                intent.putExtra("name",bean.name)
                intent.putExtra("avatar",bean.avatar)
                intent.putExtra("id",bean.id)
                setResult(RESULT_OK,intent)
                finish()
            }else{
                val bean = adapter.data[i] as UserBean
                // Rows with id -1 cannot be toggled.
                if(bean.id==-1){
                    return@setOnItemClickListener
                }
                (adapter.data[i] as UserBean).check = !bean.check
                // Redraws every row so the toggled checkbox shows its new state.
                adapter.notifyDataSetChanged()
                if((adapter.data[i] as UserBean).check){
                    manAdapter.addData(adapter.data[i] as UserBean)
                }else{
                    manAdapter.remove(adapter.data[i] as UserBean)
                }
                // Size 1 means only the own avatar is present, so the plain label is shown. With
                // two members picked, the size is 3 and the label reads 确定(3).
                if(manAdapter.data.size<2){
                    binding.titleBar.tvSend.text = "确定"
                }else{
                    binding.titleBar.tvSend.text = "确定(${manAdapter.data.size})"
                }
            }
        }
        binding.titleBar.tvSend.clickWithTrigger {
            // Nothing happens unless at least one member besides the own avatar was picked.
            if(manAdapter.data.size > 1){
                // comma-separated ids of the chosen members; position 0 holds the own avatar
                var ids = ""
                // Starts at 1 to skip the own avatar at position 0.
                for (i in 1..<manAdapter.data.size) {
                    val bean = manAdapter.data[i] as UserBean
                    ids += "${bean.id},"
                }
                // Drops the trailing comma, so ids 5 and 8 give "5,8," and then "5,8". The guard
                // above ensures the string is not empty.
                ids = ids.substring(0,ids.length-1)
                val intent = Intent()
                intent.putExtra("select_id",ids)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }
    /**
     * Adapter for the chosen-members strip; each item shows only its avatar, loaded as a rounded
     * image.
     */
    inner class WxGroupSmAdapter :
        BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.wx_item_group_sm) {
        override fun convert(holder: BaseViewHolder, item: UserBean) {
            holder.getView<ImageView>(R.id.image).loadRound(item.avatar)
        }
    }

    companion object {
        /**
         * Starts the picker for a result with request code REQUEST. On success the caller receives
         * either name, avatar and id (type 0) or select_id (type 1).
         */
        fun start(context: Activity, ids: String, select_id: String = "", type: Int = 0) {
            val intent = Intent(context, WxGroupManAct::class.java)
            intent.putExtra("ids", ids)
            intent.putExtra("select_id", select_id)
            intent.putExtra("type", type)
            context.startActivityForResult(intent,REQUEST)
        }
        const val REQUEST = 0x9
        const val REQUEST_VIDEO = 0x10
    }
}
