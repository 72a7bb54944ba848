/*
 * Shows one friends-circle post full screen, with its images in a swipeable pager and its time,
 * comment count, like count and message text below. A caller launches it through start, which puts
 * the start page index and the post into the intent. initData reads them back. initView
 * dereferences data with !!, builds one image fragment per entry of the post's JSON image array
 * and fills the text views. Tapping the root view flips isShow.
 */
package com.norsanor.wechat.ui.act.circle

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.click
import com.norsanor.core.ext.wxCirclePhotoTime
import com.norsanor.core.util.StatusBarUltra
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.databinding.WxActMyCirclePhotoBinding
import com.norsanor.wechat.ui.frag.WxImageFragment
import com.norsanor.widget.CommonPagerAdapter
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.sj.emoji.EmojiDisplay

class WxMyCirclePhotoAct : WxBaseAct() {

    companion object {
        /**
         * Both extras are needed in practice: position picks the first visible image, and data
         * must be non-null or initView throws.
         */
        fun start(context: Context, position: Int, data: FriendsCircleBean) {
            context.startActivity(Intent(context, WxMyCirclePhotoAct::class.java).putExtra("position", position).putExtra("data", data))
        }
    }

    val binding: WxActMyCirclePhotoBinding by ActivityViewBinding(WxActMyCirclePhotoBinding::class.java, this)


    var position = 0
    var data: FriendsCircleBean? = null
    lateinit var fragments: MutableList<Fragment>
    var isShow = true
    override fun initData() {
        intent.extras?.let {
            position = it.getInt("position")
            data = it.getParcelable("data")
        }
    }

    override fun setStatusBar() {
        StatusBarUltra.setStatusBar(getActivity(), appColor(R.color.black1))
    }

    override fun initView() {
        // images holds a JSON array, and the string form of each element becomes one
        // WxImageFragment, so an array of three image paths gives three pages.
        val array = JSON.parseArray(this.data?.images)
        fragments = ArrayList()
        for (value in array) {
            fragments.add(WxImageFragment.start(value.toString()))
        }
        val adapter = CommonPagerAdapter(supportFragmentManager, fragments as ArrayList<Fragment>)
        binding.viewPager.adapter = adapter
        // position is used as a pager index, so it is expected to lie within 0 until the number of
        // images.
        binding.viewPager.currentItem = position
        // Allowing as many offscreen pages as there are images keeps every image fragment alive
        // while swiping.
        binding.viewPager.offscreenPageLimit = array.size
        data!!.run {
            binding.tvTime.text = wxCirclePhotoTime(time)
            // The comment count is hidden when the list is null or empty; otherwise it shows the
            // list size.
            if (comments == null || comments.size == 0) {
                binding.tvCommentNum.G()
            } else {
                binding.tvCommentNum.V()
                binding.tvCommentNum.text = "${comments.size}"
            }
            // likes is a comma-separated string. An empty string hides the count; otherwise the
            // count is the number of parts, so "a,b,c" shows 3.
            if (likes != "") {
                binding.tvLikeNum.V()
                binding.tvLikeNum.text = "${likes.split(",").size}"
            } else {
                binding.tvLikeNum.G()
            }
            adapterEmoticonFilter(binding.tvMsg, text)
            binding.tvMsg.ellipsize = TextUtils.TruncateAt.END
            binding.tvMsg.maxLines = 4

        }
    }

    override fun initListener() {
        binding.root.click {
            isShow = !isShow
            if (isShow) {

            }
        }
    }

    /**
     * 过滤表情
     *
     * @param tvContent 需要过滤的View
     * @param content   过滤内容
     */
    private fun adapterEmoticonFilter(tvContent: TextView, content: String?) {
        EmojiDisplay.filterFromResource(
            context,
            SpannableStringBuilder(content),
            EmojiDisplay.getFontHeight(tvContent),
            "emoji_0x",
            null
        )
        // The view's text comes from XhsFilter.spannableFilter over the content, given the view's
        // font height so emoticons are sized to the line.
        tvContent.text = XhsFilter.spannableFilter(
            context,
            SpannableStringBuilder(content),
            content,
            EmoticonsKeyboardUtils.getFontHeight(tvContent),
            null
        )
    }

}
