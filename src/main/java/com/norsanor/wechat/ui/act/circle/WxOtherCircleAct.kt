/*
 * Shows one user's circle feed. The companion start method launches it with the user's id, name
 * and avatar. Two activity-scoped view models load the user record and that user's posts, and the
 * posts fill a list. The list's header holds the cover photo, avatar and name, and its footer
 * holds a visibility-range setting; both are added when a non-null user record is observed,
 * because both read the user's JSON extras. Changes to the cover or the range are written back
 * into those extras and saved with updateUser. Scrolling fades the title bar in, and the posts are
 * reloaded on every resume.
 */
package com.norsanor.wechat.ui.act.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.base.BaseApp
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.G
import com.norsanor.core.ext.YMD
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.databinding.WxActOtherCircleBinding
import com.norsanor.wechat.ui.adapter.WxCircleOtherAdapter
import com.norsanor.wechat.vm.WxFriendsVM
import com.norsanor.wechat.vm.WxUserVM
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class WxOtherCircleAct : WxBaseAct() {
    val binding: WxActOtherCircleBinding by ActivityViewBinding(WxActOtherCircleBinding::class.java, this)
    lateinit var wxUserVM: WxUserVM
    private lateinit var friendsVM: WxFriendsVM
    lateinit var userBean: UserBean
    lateinit var adapter: WxCircleOtherAdapter
    lateinit var ivPhoto: ImageView
    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView
    lateinit var llTip: LinearLayout
    lateinit var tvTipNum: TextView
    lateinit var ivTipAvatar: ImageView
    lateinit var tvShowTime: TextView
    /**
     * Running sum of onScrolled deltas, so it tracks the offset from the top of the list; it is
     * never reset.
     */
    var dy = 0
    /**
     * Filled from the intent extras in initData; a missing value falls back to 0 or an empty
     * string.
     */
    var userIds = 0
    var userName = ""
    var userAvatar = ""
    /**
     * Inflated once with no parent and then reused, so the scroll listener's header.height always
     * measures the view that was added to the adapter.
     */
    private val header: View by lazy {
        layoutInflater.inflate(
            R.layout.header_wx_circle,
            null
        )
    }
    private val footer: View by lazy {
        layoutInflater.inflate(
            R.layout.footer_wx_circle,
            null
        )
    }

    companion object {
        /**
         * Starts the screen from the application instance. Because that context is not an
         * Activity, FLAG_ACTIVITY_NEW_TASK is added, which Android requires when starting an
         * activity from a non-activity context.
         */
        fun start(
            userIds: Int,
            userName: String,
            userAvatar: String
        ) {
            val bundle = Bundle().apply {
                putInt("userIds", userIds)
                putString("userName", userName)
                putString("userAvatar", userAvatar)
            }
            val context = BaseApp.instance
            val intent = Intent(context, WxOtherCircleAct::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        userIds = intent.extras?.getInt("userIds") ?: 0
        userName = intent.extras?.getString("userName") ?: ""
        userAvatar = intent.extras?.getString("userAvatar") ?: ""
        // ViewModelProvider(activity) scopes both view models to this activity, so they survive
        // configuration changes.
        friendsVM = ViewModelProvider(activity).get(WxFriendsVM::class.java)
        wxUserVM = ViewModelProvider(activity).get(WxUserVM::class.java)
        // The result arrives through userLive. LiveData hands its latest value to observers that
        // register later, so initListener still receives it.
        wxUserVM.getUser(userIds)
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(activity, StatusBarUltra.tran)
        StatusBarUltra.setStatusBarViewHeight(activity, binding.statusBar)
        StatusBarUltra.setDarkStatusIcon(activity, false)
    }

    override fun initView() {
        binding.run {
            tvTitle.text = userName
            tvTitle.G()
            tvTitle.bold()
            ivBack.setColorFilter(appColor(R.color.white))
            adapter = WxCircleOtherAdapter()
            recyclerView.adapter = adapter
        }
    }

    override fun initListener() {
        binding.run {
            // A null user is ignored, because initHeader and initFooter both parse userBean.extras
            // and would fail without it.
            wxUserVM.userLive.observe(this@WxOtherCircleAct) {
                if (it != null) {
                    userBean = it
                    initHeader()
                    initFooter()
                }
            }
            friendsVM.msgLive.observe(this@WxOtherCircleAct) {
                // newest first
                (it as MutableList).sortWith { o1, o2 -> o2.time.compareTo(o1.time) }
                // The list was sorted in place above, so the adapter receives the same list object
                // the LiveData holds.
                adapter.setList(it)
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
                    super.onScrolled(recyclerView, x, y)
                    dy += y
                    // Fraction of the header scrolled past, capped at 1. For example, with a
                    // header 800 px tall and dy 480, scroll is 0.6.
                    val scroll = if (dy < header.height) {
                        dy * 1.0f / (header.height * 1.0f)
                    } else {
                        1f
                    }
                    // Between 50% and 68% of the header height, the bar alpha is
                    // 255*(scroll-0.5)*2. With the numbers above (the band is 400 to 544), that
                    // gives 51, so the bar fades in from transparent.
                    if (dy > header.height * 0.5 && dy < header.height * 0.68) {
                        val color = Color.argb(
                            (255 * (scroll - 0.5) * 2).toInt(),
                            237, 237, 237
                        )
                        statusBar.setBackgroundColor(color)
                        clTitle.setBackgroundColor(color)
                        tvYear.setBackgroundColor(color)
                        ivBack.setColorFilter(Color.WHITE)
                        tvTitle.visibility = View.GONE
                        StatusBarUltra.setDarkStatusIcon(activity, false)
                    } else if (dy >= header.height * 0.68) {
                        val color = Color.argb(255, 237, 237, 237)
                        statusBar.setBackgroundColor(color)
                        clTitle.setBackgroundColor(color)
                        tvYear.setBackgroundColor(color)
                        tvTitle.visibility = View.VISIBLE
                        ivBack.setColorFilter(Color.BLACK)
                        StatusBarUltra.setDarkStatusIcon(activity, true)
                    } else {
                        val color = Color.argb(0, 237, 237, 237)
                        statusBar.setBackgroundColor(color)
                        clTitle.setBackgroundColor(color)
                        tvYear.setBackgroundColor(color)
                        tvTitle.visibility = View.GONE
                        ivBack.setColorFilter(Color.WHITE)
                        StatusBarUltra.setDarkStatusIcon(activity, false)
                    }
                }

                // The year label changes only when the scroll state changes, such as when a fling
                // settles, not on every pixel moved.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // Adapter position 0 is the header, so the data index is one less.
                        val index = layoutManager.findFirstVisibleItemPosition() - adapter.headerLayoutCount
                        // When the header is first visible the index is negative, and the footer
                        // lies past the data; both cases leave the label unchanged.
                        if (index >= 0 && adapter.data.size > index && adapter.data[index] is FriendsCircleBean) {
                            // Formats the post's time with the pattern "yyyy" and appends 年.
                            tvYear.text = "${(adapter.data[index] as FriendsCircleBean).time.YMD("yyyy")}年"
                        }
                    }
                }
            })
        }
    }

    private fun initHeader() {
        adapter.addHeaderView(header)
        ivPhoto = header.findViewById(R.id.ivPhoto)
        ivAvatar = header.findViewById(R.id.ivAvatar)
        tvName = header.findViewById(R.id.tvName)
        llTip = header.findViewById(R.id.llTip)
        tvTipNum = header.findViewById(R.id.tvTipNum)
        ivTipAvatar = header.findViewById(R.id.ivTipAvatar)
        val extras = JSON.parseObject(userBean.extras)
        val bigPhoto = extras.getString("bigPhoto")
        // An empty or missing bigPhoto key shows the placeholder cover.
        if (TextUtils.isEmpty(bigPhoto)) {
            ivPhoto.load(R.drawable.ic_wx_circle_place)
        } else {
            ivPhoto.load(bigPhoto, R.drawable.ic_wx_circle_place)
        }
        tvName.text = userName
        ivAvatar.loadRound(userAvatar, 8)
        // Opens the picker. The chosen image comes back through getSelectPhoto.
        ivPhoto.clickWithTrigger {
            selectPhoto()
        }
    }

    override fun getSelectPhoto(result: MutableList<LocalMedia>) {
        super.getSelectPhoto(result)
        // Uses only the first selected item's compressed path. It is shown at once, then stored
        // under bigPhoto and saved.
        val path = result[0].compressPath
        ivPhoto.load(path)
        val extras = JSON.parseObject(userBean.extras)
        extras.put("bigPhoto", path)
        userBean.extras = extras.toJSONString()
        wxUserVM.updateUser(userBean)
    }

    private fun initFooter() {
        adapter.addFooterView(footer)
        tvShowTime = footer.findViewById(R.id.tvShowTime)
        val extras = JSON.parseObject(userBean.extras)
        // Shows the stored range. If none is stored, showTimeUI writes the default and saves it.
        showTimeUI(extras, this@WxOtherCircleAct, extras.getString("showTime"))
        footer.clickWithTrigger {
            XPopup.Builder(context).asBottomList(
                "",
                arrayOf("最近半年", "最近一个月", "最近三天", "不限", "添加朋友圈")
            ) { position, text ->
                if (position == 4) {
                    // Position 4 is the last entry, which opens the add-post screen. The other
                    // positions store their label text as the range.
                    WxAddMyCircleAct.start(
                        this@WxOtherCircleAct,
                        userIds,
                        userName,
                        userAvatar
                    )
                } else {
                    // Re-parses the current extras, so keys such as bigPhoto that were written
                    // after the footer was built are kept.
                    val current = JSON.parseObject(userBean.extras)
                    showTimeUI(current, this@WxOtherCircleAct, text)
                    current.put("showTime", text)
                    userBean.extras = current.toJSONString()
                    wxUserVM.updateUser(userBean)
                }
            }.show()
        }
    }

    private fun showTimeUI(
        extras: JSONObject,
        act: WxOtherCircleAct,
        text: String?
    ) {
        // With no stored value, this persists "最近半年" as the default. "不限" clears the notice, and
        // any other label is placed into the notice sentence.
        if (TextUtils.isEmpty(text)) {
            extras.put("showTime", "最近半年")
            act.tvShowTime.text = "朋友仅展示最近半年的朋友圈"
            act.userBean.extras = extras.toJSONString()
            act.wxUserVM.updateUser(act.userBean)
        } else if (text != "不限") {
            act.tvShowTime.text = "朋友仅展示${text}的朋友圈"
        } else {
            act.tvShowTime.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so posts added on WxAddMyCircleAct appear after returning to this
        // screen.
        friendsVM.getCircleListByUser(userIds)
    }
}
