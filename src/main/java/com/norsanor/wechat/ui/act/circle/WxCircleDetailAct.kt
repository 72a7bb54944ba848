/*
 * Shows the detail page of one circle post and fills it from two view models taken from the
 * hosting activity. initData reads the post id from the intent extras and asks WxFriendsVM to load
 * that post. initListener calls initLive, which subscribes to both view models. Each msgLive
 * emission binds the post's header, images, address, source, mentions, link, likes and comments.
 * When the post has likes, a WxContactsVM query runs, and its userListLive result fills the like
 * grid with avatars.
 */
package com.norsanor.wechat.ui.act.circle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxCircleTime
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.bean.WxCircleCommentBean
import com.norsanor.wechat.databinding.WxActCircleDetailBinding
import com.norsanor.wechat.ui.adapter.WxCircleImageAdapter
import com.norsanor.wechat.ui.adapter.WxCircleLikeAdapter
import com.norsanor.wechat.vm.WxContactsVM
import com.norsanor.wechat.vm.WxFriendsVM
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.sj.emoji.EmojiDisplay

class WxCircleDetailAct : WxBaseAct() {
    /**
     * Lateinit: initData must assign this before initLive observes it, or the access throws.
     */
    lateinit var friendsVM: WxFriendsVM
    lateinit var contactsVM: WxContactsVM
    private var circleId = 0
    /**
     * Reads and writes the same backing field that initData fills from the "id" extra.
     */
    var id: Int
        get() = circleId
        set(value) {
            circleId = value
        }
    /**
     * Filled from the "position" extra, or 0 when that extra is absent.
     */
    var position = 0

    companion object {

        /**
         * Request code for startActivityForResult, so the caller's onActivityResult can tell this
         * page's result apart.
         */
        const val REQUEST = 0x16

        /**
         * The context is cast to Activity, so a caller passing any other Context gets a
         * ClassCastException before the page starts.
         */
        fun start(context: Context, id: Int, position: Int) {
            Bundle().apply {
                putInt("id", id)
                putInt("position", position)
            }.let {
                Intent(context as Activity, WxCircleDetailAct::class.java).putExtras(it).let { intent ->
                    context.startActivityForResult(intent, REQUEST)
                }
            }
        }

    }

    override fun initData() {
        // Both providers use the activity as store owner, so they return the view models scoped to
        // that activity rather than new private ones.
        friendsVM = ViewModelProvider(activity as ViewModelStoreOwner)[WxFriendsVM::class.java]
        contactsVM = ViewModelProvider(activity as ViewModelStoreOwner)[WxContactsVM::class.java]
        // Without extras, circleId stays 0 and that id is still requested.
        intent.extras?.let {
            circleId = it.getInt("id", 0)
            position = it.getInt("position", 0)
        }
        // Only starts the load; the result arrives later through msgLive, which initLive observes.
        friendsVM.getCircleInfo(circleId)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "详情"
    }

    private fun initLive() {
        // Each emission gathers the users' avatars in list order and sets a fresh adapter on the
        // like grid.
        contactsVM.userListLive.observe(this) {
            ArrayList<String>().apply {
                it.forEach { u -> u.avatar.let(this::add) }
            }.let { av ->
                WxCircleLikeAdapter(context, av).apply {
                    binding.gvLike.adapter = this
                }.notifyDataSetChanged()
            }
        }
        friendsVM.msgLive.observe(this) {
            // An empty result leaves every view as it was.
            if (it.size < 1) {
                return@observe
            }
            (it[0] as FriendsCircleBean).apply {
                val r = this
                binding.apply bind@{
                    ivAvatar.loadRound(this@apply.avatar)
                    // An empty nick falls back to the name.
                    tvName.text = if (r.nick != "") r.nick else r.name
                    adapterEmoticonFilter(tvMsg, r.text)
                    if (r.text == "") tvMsg.G() else tvMsg.V()
                    tvTime.text = r.time.wxCircleTime()

                    // images: a grid for several, a single photo for one
                    JSON.parseArray(r.images).let { iv ->
                        gridView.G()
                        ivPhoto.G()
                        space.G()
                        // Returning from let here also skips setting the click listeners below
                        // when there are no images.
                        if (iv.isEmpty()) return@let
                        // Worked example: 4 images give a 2-column grid with the space view shown,
                        // 5 give 3 columns, and 1 loads the first URL into the single photo view.
                        if (iv.size > 1) {
                            gridView.V()
                            (if (iv.size == 4) {
                                if (iv.size == 4) {
                                    space.V()
                                    gridView.numColumns = 2
                                }
                                WxCircleImageAdapter(context, iv).apply {
                                    binding.gridView.adapter = this
                                }
                            } else {
                                gridView.numColumns = 3
                                WxCircleImageAdapter(context, iv).apply {
                                    binding.gridView.adapter = this
                                }
                            }).setData(iv)
                        } else {
                            ivPhoto.V()
                            ivPhoto.load(iv.getString(0))
                        }
                        // A photo opens the post's photo pages at that photo.
                        ivPhoto.clickWithTrigger { WxMyCirclePhotoAct.start(context, 0, r) }
                        // The tapped grid position becomes the starting index in the photo page.
                        gridView.setOnItemClickListener { _, _, p, _ -> WxMyCirclePhotoAct.start(context, p, r) }
                    }

                    // address
                    if (r.address != "") tvAddress.V() else tvAddress.G()
                    tvAddress.text = r.address
                    // Blue is chosen only when addressBlue equals 1; any other value gives gray.
                    if (r.addressBlue == 1) tvAddress.setTextColor(context.appColor(R.color.circle_name))
                    else tvAddress.setTextColor(context.appColor(R.color.wx_text_gray))

                    // source
                    if (r.source != "") tvSource.V() else tvSource.G()
                    tvSource.text = r.source
                    if (r.sourceBlue == 1) tvSource.setTextColor(context.appColor(R.color.circle_name))
                    else tvSource.setTextColor(context.appColor(R.color.wx_text_gray))

                    // mentioned users
                    if (r.notice != "") tvAt.V() else tvAt.G()
                    tvAt.text = "提到了:${r.notice}"

                    // shared link
                    JSON.parseObject(r.link).apply {
                        val title = getString("title")
                        val url = getString("url")
                        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(url)) {
                            llLink.G()
                        } else {
                            llLink.V()
                            if (url.isNullOrEmpty()) ivLink.G() else {
                                ivLink.V()
                                ivLink.load(url)
                            }
                        }
                        tvLink.text = title
                    }

                    // restricted visibility icon
                    if (r.onlyMan == 0) ivOnly.G() else ivOnly.V()

                    // Counts how many of the like and comment sections are shown, from 0 to 2.
                    var visibleCount = 0

                    // likes
                    if (r.likes != "") {
                        // Drops one trailing comma so the ids form a valid list, for example
                        // "3,7," becomes "3,7", which gives the query "id in(3,7)". Whether
                        // likeIds contains "-1" is passed as the first argument.
                        r.likeIds.run likeBind@{
                            if (this@likeBind.endsWith(",")) {
                                this@likeBind.substring(0, this@likeBind.length - 1)
                            } else this@likeBind
                        }.let {
                            contactsVM.getContacts(r.likeIds.contains("-1"), "id in($it)")
                        }
                        llLike.V()
                        visibleCount++
                    }


                    // comments
                    if (r.comments != null && r.comments.isNotEmpty()) {
                        // The comment adapter is created once and kept in commentAdapter, so later
                        // emissions only replace its list.
                        if (commentAdapter == null) {
                            // Nested scrolling is turned off on the comment list when its adapter
                            // is first created.
                            recyclerView.isNestedScrollingEnabled = false
                            commentAdapter = CommentAdapter().apply {
                                this@bind.recyclerView.adapter = this
                            }
                        }
                        // Every comment is built with this activity's context before the list is
                        // handed to the adapter.
                        r.comments.forEach {
                            it.build(this@WxCircleDetailAct.context)
                        }
                        commentAdapter!!.apply {
                            setList(r.comments)
                        }
                        llComment.V()
                        visibleCount++
                    }

                    // the divider only shows when both likes and comments are shown
                    if (visibleCount == 2) {
                        likeLine.V()
                    } else {
                        likeLine.G()
                    }

                }

            }
        }
    }

    override fun initListener() {

        initLive()

        // Clicks on the like block go through clickWithTrigger.
        binding.llLike.clickWithTrigger {

        }

    }

    /**
     * The text shown comes from XhsFilter.spannableFilter, which is given the view's font height
     * so that emoticons are sized to its text.
     */
    private fun adapterEmoticonFilter(tvContent: TextView, content: String) {
        EmojiDisplay.filterFromResource(
            context,
            SpannableStringBuilder(content),
            EmojiDisplay.getFontHeight(tvContent),
            "emoji_0x",
            null
        )
        tvContent.text = XhsFilter.spannableFilter(
            context,
            SpannableStringBuilder(content),
            content,
            EmoticonsKeyboardUtils.getFontHeight(tvContent),
            null
        )
    }

    /**
     * Overload for text that is already styled, such as the reply markup produced in
     * CommentAdapter.
     */
    private fun adapterEmoticonFilter(tvContent: TextView, content: Spanned) {
        tvContent.text = XhsFilter.spannableFilter(
            context,
            SpannableStringBuilder(content),
            content,
            EmoticonsKeyboardUtils.getFontHeight(tvContent),
            null
        )
    }


    /**
     * Binds comment rows from the res layout. It is an inner class so that it can use the
     * activity's context and emoticon filtering.
     */
    private inner class CommentAdapter : BaseQuickAdapter<WxCircleCommentBean, BaseViewHolder>(res) {

        override fun convert(holder: BaseViewHolder, item: WxCircleCommentBean) {
            val tvComment = holder.getView<TextView>(R.id.tvComment)
            val tvNickName = holder.getView<TextView>(R.id.tvNickName)
            // A comment with no parentUserName shows childUserName as the author with the content
            // in black2. Otherwise parentUserName goes in the name view, and the body holds the
            // fixed reply label, childUserName and the content in fixed colors.
            if (TextUtils.isEmpty(item.parentUserName)) {
                tvNickName.text = item.childUserName
                tvComment.setTextColor(context.appColor(R.color.black2))
                adapterEmoticonFilter(tvComment, item.commentContent)
            } else {
                tvNickName.text = item.parentUserName
                val source =
                    "<font color=\"#212121\">回复</font>" + item.childUserName + "<font color=\"#2A2A2A\">: " + item.commentContent + "</font>"
                // Html.fromHtml turns the font tags into color spans before the emoticon filter
                // runs.
                adapterEmoticonFilter(tvComment, Html.fromHtml(source))
            }
            holder.getView<TextView>(R.id.tvTime).text = item.time.wxCircleTime()
            holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.avatar)
        }
    }

    /**
     * Stays null until a post with at least one comment arrives.
     */
    private var commentAdapter: CommentAdapter? = null

    val res = R.layout.item_wx_circle_detail_comment

    /**
     * ActivityViewBinding creates the binding of WxActCircleDetailBinding for this activity.
     */
    val binding: WxActCircleDetailBinding by ActivityViewBinding(WxActCircleDetailBinding::class.java, this)

}
