/*
 * Runs a mock group video call screen that shows a member grid, toggles the call controls and
 * counts call time. Members arrive through wxContactsVM.userListLive, and each list resets their
 * flags before it feeds WxGroupVideoAdapter, whose convert reads those flags to style each tile.
 * Tapping a tile opens a bottom list that edits that member's check, sex and state, then rebinds
 * only that tile. Tapping the title starts MyRunnable on handler, which adds 1000 to time each
 * second, and close returns time in the result Intent.
 */
package com.norsanor.wechat.ui.act.group

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.wxMsgVideoTime
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActGroupVideoBinding
import com.norsanor.wechat.vm.WxContactsVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.XPopup

class WxGroupVideoAct : WxBaseAct() {
    val binding: WxActGroupVideoBinding by ActivityViewBinding(WxActGroupVideoBinding::class.java, this)
    lateinit var wxContactsVM: WxContactsVM
    /**
     * Required intent extra, replaced by onActivityResult when the member picker returns a new
     * one.
     */
    var select_id = ""
    var user_id = ""
    lateinit var adapter: WxGroupVideoAdapter
    var openMike = true
    var openSpeaker = true
    var openSx = false
    /**
     * Set once on the first title tap and never cleared, so the timer can only be started once.
     */
    var showTime = false
    lateinit var handler: Handler
    var runnable: MyRunnable? = null
    /**
     * Elapsed call time in milliseconds, stepped by 1000 per tick and returned under the "time"
     * extra.
     */
    var time = 0L

    override fun initData() {
        // Both extras are force-unwrapped, so starting this screen without them throws here.
        select_id = intent.extras!!.getString("select_id")!!
        user_id = intent.extras!!.getString("user_id")!!
        // initListener reads wxContactsVM and handler, so this setup must run before it.
        wxContactsVM = ViewModelProvider(getActivity()).get(WxContactsVM::class.java)

        wxContactsVM.getGroupMan(select_id, 1)
        handler = Handler(Looper.getMainLooper())
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(R.color.black))
    }

    override fun initView() {}

    override fun initListener() {
        changeBtn()

        // Each new member list goes through this observer, including the reload after
        // onActivityResult.
        wxContactsVM.userListLive.observe(this) {
            it.forEach {
                // Every member starts with the mic icon flag off and check false, so earlier
                // per-tile edits are lost on reload.
                it.sex = 0
                it.check = false
            }

            // The grid and adapter are built only on the first list; later lists replace the data
            // and update the span count, and the span rule reads the current data size.
            // Fewer than 5 members use 2 columns, otherwise 3.
            val spanCount = if (it.size < 5) 2 else 3
            // A fresh object is attached only once, so the span lookup and click listener are not
            // stacked again on later lists.
            if (!this::adapter.isInitialized) {
                val layoutManager = GridLayoutManager(this, spanCount)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With exactly 3 members the span count is 2, so positions 0 and 1 fill
                        // row one and position 2 takes both columns of row two.
                        if (adapter.data.size == 3) {
                            return if (position == 2) 2 else 1
                        } else {
                            return 1
                        }
                    }
                }
                binding.recyclerView.layoutManager = layoutManager
                adapter = WxGroupVideoAdapter()
                binding.recyclerView.adapter = adapter
                // position comes from the click, so the edits below target the member at that
                // index in the current data.
                adapter.setOnItemClickListener { _, _, position ->
                    XPopup.Builder(getContext()).asBottomList(
                        "",
                        arrayOf("切换通话状态", "开启麦克风", "关闭麦克风", "不显示麦克风")
                    ) { index, text ->
                        if (index == 0) {
                            // The first option only flips check, which convert uses to pick which
                            // state the loading view and background take.
                            this.adapter.data[position].check = !this.adapter.data[position].check
                            this.adapter.notifyItemChanged(position)
                        } else {
                            // Options 1 and 2 keep sex at 1 and set state to 1 or 0, while option
                            // 3 resets sex to 0; for example, index 2 gives sex 1, state 0.
                            this.adapter.data[position].sex = 1
                            when (index) {
                                1 -> this.adapter.data[position].state = 1
                                2 -> this.adapter.data[position].state = 0
                                else -> this.adapter.data[position].sex = 0
                            }
                            this.adapter.notifyItemChanged(position)
                        }
                    }.show()
                }

            }
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
            adapter.setList(it)
            // Lists of 0 to 9 members take the first branch for the two layer views, and 10 or
            // more take the second.
            if (it.size < 10) {
                binding.layer9.V()
                binding.layer10.G()
            } else {
                binding.layer9.G()
                binding.layer10.V()
            }
        }

        binding.ivAdd.clickWithTrigger {
            WxGroupManAct.start(getActivity(), user_id, select_id, 1)
        }
    }

    /**
     * Each toggle flips its flag first and then styles its icon and label from the new value, so
     * the label always matches the flag.
     */
    private fun changeBtn() {
        binding.llMike.click {
            openMike = !openMike
            if (openMike) {
                binding.ivMike.load(R.drawable.ic_wx_mike_open)
                binding.tvMike.text = "麦克风已开"
            } else {
                binding.ivMike.load(R.drawable.ic_wx_mike_close)
                binding.tvMike.text = "麦克风已关"
            }
        }
        binding.llSpeaker.click {
            openSpeaker = !openSpeaker
            if (openSpeaker) {
                binding.ivSpeaker.load(R.drawable.ic_wx_speaker_open)
                binding.tvSpeaker.text = "扬声器已开"
            } else {
                binding.ivSpeaker.load(R.drawable.ic_wx_speaker_close)
                binding.tvSpeaker.text = "扬声器已关"
            }
        }
        binding.llSx.click {
            openSx = !openSx
            if (openSx) {
                binding.ivSx.load(R.drawable.ic_wx_sx_open)
                binding.tvSx.text = "摄像头已开"
            } else {
                binding.ivSx.load(R.drawable.ic_wx_sx_close)
                binding.tvSx.text = "摄像头已关"
            }
        }
        binding.ivBack.click { finish() }
        binding.tvTitle.clickWithTrigger {
            if (!showTime) {
                showTime = !showTime
                if (runnable == null) runnable = MyRunnable()
                // A zero delay runs the first tick at once, so the title shows 1000 ms just after
                // the tap.
                handler.postDelayed(runnable!!, 0)
            }
        }
        binding.ivClose.clickWithTrigger {
            close()
        }
        binding.ivCloseForTop.clickWithTrigger {
            close()
        }
    }

    private fun close() {
        val intent = Intent()
        // time is put into the result Intent before finish so the caller receives the elapsed
        // milliseconds.
        intent.putExtra("time", time)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9 with RESULT_OK reloads, and a missing select_id extra throws at the
        // force-unwrap.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            select_id = data?.getStringExtra("select_id")!!
            // Clearing first empties the grid until the new member list arrives through the
            // observer.
            adapter.setList(arrayListOf())
            wxContactsVM.getGroupMan(select_id, 1)
        }
    }

    /**
     * Reposts itself every 1000 ms, so after three ticks time is 3000 and the title is formatted
     * from it.
     */
    inner class MyRunnable : Runnable {
        override fun run() {
            time += 1000
            binding.tvTitle.text = time.wxMsgVideoTime()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending MyRunnable posts so the timer stops touching views after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val REQUEST = 23
    }

    /**
     * Inner class so convert can read the activity's adapter field to get the current member
     * count.
     */
    inner class WxGroupVideoAdapter :
        BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.wx_item_group_video) {
        override fun convert(holder: BaseViewHolder, item: UserBean) {
            val clContent = holder.getView<ConstraintLayout>(R.id.clContent)
            val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val viewBg = holder.getView<View>(R.id.viewBg)
            val ivTalk = holder.getView<ImageView>(R.id.ivTalk)
            val ivLoading = holder.getView<ImageView>(R.id.ivLoading)

            if (item.check) {
                ivLoading.G()
                viewBg.G()
            } else {
                ivLoading.V()
                viewBg.V()
            }

            // sex doubles as the mic icon visibility flag, state as its on/off look
            if (item.sex == 0) {
                ivTalk.G()
            } else {
                ivTalk.V()
            }
            // state 0 picks talk2 and any other value picks the other icon, whether or not the
            // icon is visible.
            ivTalk.setImageResource(if (item.state == 0) R.drawable.ic_wx_group_video_talk2 else R.drawable.ic_wx_group_video_talk)

            // With 3 members each tile is set to half the screen width, matching the two-column
            // grid, and the third tile keeps that width even though it spans both columns.
            if (adapter.data.size == 3) {
                val displayMetrics = holder.itemView.resources.displayMetrics
                val width = displayMetrics.widthPixels
                clContent.layoutParams.width = width / 2
            }

            ivAvatar.load(item.avatar)
            tvName.text = item.realName
        }

    }

}
