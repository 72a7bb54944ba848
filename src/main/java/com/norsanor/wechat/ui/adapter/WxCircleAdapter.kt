/*
 * Binds one friends-circle post per row: name, avatar, emoticon text with a six-line fold, a photo
 * area, address, source, mentions, a link card, likes, comments and a delete button. Because rows
 * are reused, convert sets the visibility and content of every child view from the
 * FriendsCircleBean on each bind. Photos go either to a single sized ImageView or to a grid fed by
 * WxCircleImageAdapter, and a photo tap opens WxCirclePhotoAct at the tapped index. The likes line
 * and the comment block are set last, and the divider between them depends on the comment block's
 * visibility set just before it.
 */
package com.norsanor.wechat.ui.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.legacy.widget.Space
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.getDp
import com.norsanor.core.ext.load
import com.norsanor.core.ext.loadRound
import com.norsanor.core.ext.wxCircleTime
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.FriendsCircleBean
import com.norsanor.wechat.ui.act.circle.WxCirclePhotoAct
import com.norsanor.wechat.view.WxVerticalCommentLayout
import com.norsanor.widget.keyboard.utils.EmoticonsKeyboardUtils
import com.norsanor.widget.keyboard.utils.XhsFilter
import com.norsanor.widget.keyboard.widget.MyGridView
import com.sj.emoji.EmojiDisplay

@SuppressLint("SetTextI18n")
class WxCircleAdapter : BaseQuickAdapter<FriendsCircleBean, BaseViewHolder>(R.layout.wx_item_friends_circle) {
    /**
     * These hold the views of the row bound most recently, and each convert call overwrites them.
     */
    lateinit var likeLine: View
    lateinit var llComment: WxVerticalCommentLayout
    lateinit var tvLike: TextView
    override fun convert(holder: BaseViewHolder, item: FriendsCircleBean) {
        //姓名
        holder.setText(R.id.tvName, if (item.nick != "") item.nick else item.name)
        //头像
        holder.getView<ImageView>(R.id.ivAvatar).loadRound(item.avatar)
        //内容文字
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        // The filter runs before the empty check, so an empty text still replaces the reused row's
        // old text before the view is hidden.
        adapterEmoticonFilter(tvMsg, item.text)
        if (item.text == "") {
            tvMsg.G()
        } else {
            tvMsg.V()
        }
        //时间
        holder.getView<TextView>(R.id.tvTime).text = wxCircleTime(item.time)
        //判断全文
        val tvFull = holder.getView<TextView>(R.id.tvFull)
        // lineCount is only known after the TextView has laid out its text, so the fold check is
        // posted to run after layout.
        tvMsg.post {
            // Six or more lines collapse to six with an ending ellipsis and show the 全文 toggle;
            // shorter text hides the toggle.
            if (tvMsg.lineCount >= 6) {
                tvFull.V() //查看全文逻辑
                tvFull.text = "全文"
                tvMsg.ellipsize = TextUtils.TruncateAt.END
                tvMsg.maxLines = 6
            } else {
                tvFull.G()
            }
            // The toggle reads its own label to know its state: 全文 expands the text and relabels
            // to 收起, and any other label folds it back to six lines.
            tvFull.clickWithTrigger {
                if ("全文" == tvFull.text.toString()) {
                    tvMsg.ellipsize = null
                    tvMsg.isSingleLine = false
                    tvFull.text = "收起"
                } else {
                    tvMsg.ellipsize = TextUtils.TruncateAt.END
                    tvMsg.maxLines = 6
                    tvFull.text = "全文"
                }
            }
        }
        //处理图片
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val gridPhoto = holder.getView<MyGridView>(R.id.gridView)
        val space = holder.getView<Space>(R.id.space)
        // images is a JSON array string of photo paths, and it may hold zero, one or several
        // entries.
        val photoList = JSON.parseArray(item.images)
        // All three photo views start hidden, so a reused row does not keep the previous post's
        // layout.
        gridPhoto.G()
        ivPhoto.G()
        space.G()
        if (photoList.size > 0) {
            if (photoList.size > 1) {
                gridPhoto.V()
                // Exactly four photos use two columns and show the space view beside them; any
                // other count above one uses three columns.
                if (photoList.size != 4) gridPhoto.numColumns = 3 else {
                    gridPhoto.numColumns = 2
                    space.V() //四张图片时显示 space 占位
                }
                // A new image adapter is built on every bind, so the grid always shows this post's
                // list.
                val wxDetailsImageAdapter = WxCircleImageAdapter(context, photoList)
                gridPhoto.adapter = wxDetailsImageAdapter
                wxDetailsImageAdapter.setData(photoList)
            } else {
                //单图处理
                ivPhoto.V()
                val url = photoList.getString(0)
                ivPhoto.load(url)
                // The image loads later, so the box shape is chosen from the file's own size; a
                // file that can't be read counts as wide.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(url, bounds)
                val pHeight = bounds.outHeight
                val pWidth = bounds.outWidth
                val pLp = ivPhoto.layoutParams
                // For a portrait file the ratio is height over width: a 300x600 file gives a
                // proportion of 2, so height = 180dp / 2 = 90dp.
                if (pWidth < pHeight) {
                    val width = getDp(180).toInt()
                    val proportion = pHeight / pWidth.toFloat()
                    val height: Float = width / proportion
                    pLp.height = height.toInt()
                    pLp.width = height.toInt()
                } else {
                    // Square and landscape files get a fixed 180dp width, and the height follows
                    // the loaded image.
                    pLp.width = getDp(180).toInt()
                    pLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                ivPhoto.layoutParams = pLp
            }
        }
        val tvAddress = holder.getView<TextView>(R.id.tvAddress)
        // Address and source each show only when non-empty, and use the circle_name color when
        // their blue flag is 1, otherwise gray.
        if (item.address != "") {
            tvAddress.V()
        } else {
            tvAddress.G()
        }
        tvAddress.text = item.address
        if (item.addressBlue == 1) {
            tvAddress.setTextColor(appColor(context, R.color.circle_name))
        } else {
            tvAddress.setTextColor(appColor(context, R.color.wx_text_gray))
        }
        val tvSource = holder.getView<TextView>(R.id.tvSource)
        if (item.source != "") {
            tvSource.V()
        } else {
            tvSource.G()
        }
        tvSource.text = item.source
        if (item.sourceBlue == 1) {
            tvSource.setTextColor(appColor(context, R.color.circle_name))
        } else {
            tvSource.setTextColor(appColor(context, R.color.wx_text_gray))
        }
        val tvAt = holder.getView<TextView>(R.id.tvAt)
        if (item.notice != "") {
            tvAt.V()
        } else {
            tvAt.G()
        }
        // The prefix is written even when there is no mention, because the view is already hidden
        // in that case.
        tvAt.text = "提到了:" + item.notice
        //链接处理
        val llLink = holder.getView<LinearLayout>(R.id.llLink)
        val ivHead = holder.getView<ImageView>(R.id.ivLink)
        val tvLink = holder.getView<TextView>(R.id.tvLink)
        // link is a JSON object string, and the card's title and url are read from it.
        val linkObj = JSON.parseObject(item.link)
        val title = linkObj.getString("title")
        val url = linkObj.getString("url")
        // The card hides when both fields are empty strings or when url is missing; otherwise the
        // head image shows whenever url is not an empty string.
        if (title == "" && url == "") {
            llLink.G()
        } else {
            llLink.V()
            if (url != "") {
                ivHead.V()
            } else {
                ivHead.G()
            }
            if (url == null) llLink.G()
        }
        //文字显示
        tvLink.text = title
        //处理左侧图片
        ivHead.load(if (url == null) "1" else url)
        // ivOnly is hidden when onlyMan is 0 and shown for any other value.
        holder.setGone(R.id.ivOnly, item.onlyMan == 0)
        //处理点赞
        tvLike = holder.getView(R.id.tvLike)
        tvLike.bold(0.6f) //赞的那行字体加粗
        // The like line shows only when likes is non-empty, and it is bolded on every bind.
        if (item.likes != "") {
            tvLike.V()
        } else {
            tvLike.G()
        }
        // The like icon is inlined as an img tag whose src is the drawable's resource id in
        // decimal. The image getter parses that id back, loads the drawable and bounds it to
        // 14x16dp so it sits inside the text line.
        @Suppress("DEPRECATION")
        tvLike.text = Html.fromHtml(
            "<img src=\"${R.drawable.ic_wx_circle_like}\"/> ${item.likes}",
            { source: String ->
                val id = source.toInt()
                val d: Drawable = tvLike.context.resources.getDrawable(id)
                d.setBounds(0, 0, getDp(14f).toInt(), getDp(16f).toInt())
                d
            }, null
        )

        //评论Code
        llComment = holder.getView(R.id.llComment)
        // Comments are shown only when the list is neither null nor empty.
        if (item.comments.isNullOrEmpty()) {
            llComment.G()
        } else {
            llComment.V()
            //适配评论布局
            // The comments carry the post's current place, which moves as posts are added.
            item.comments.forEach { it.index = getItemPosition(item) }
            llComment.addComments(item.comments, false)
        }
        //判断有无点赞，有点赞再显示分割线
        likeLine = holder.getView(R.id.likeLine)
        likeLine.G()
        // This check reads llComment's visibility set above, so it must stay after the comment
        // block: the divider shows only when both likes and comments are present.
        if (llComment.isVisible && item.likes != "") {
            likeLine.V()
        }
        //--------------控制两个父布局都为Gone,都不显示
        val llLikeAndComment = holder.getView<LinearLayout>(R.id.llLikeAndComment)
        // The shared container hides only when there are neither likes nor comments.
        if (item.likes == "" && item.comments.isNullOrEmpty()) {
            llLikeAndComment.G()
        } else {
            llLikeAndComment.V()
        }
        //图片点击事件
        ivPhoto.clickWithTrigger { WxCirclePhotoAct.start(context, 0, item) }
        // A grid tap opens the photo viewer at the tapped index, while the single photo opens it
        // at 0.
        gridPhoto.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            WxCirclePhotoAct.start(
                context,
                position,
                item
            )
        }
        //删除按钮
        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        tvDelete.G()
        // The delete button shows only for posts whose user_id is "-1".
        if (item.user_id == "-1") {
            tvDelete.V()
        }
    }

    //使用微信表情处理
    private fun adapterEmoticonFilter(tvContent: TextView, content: String) {
        //Emoji 表情
        EmojiDisplay.filterFromResource(
            context, SpannableStringBuilder(content),
            EmojiDisplay.getFontHeight(tvContent), "emoji_0x", null
        )
        //微信表情
        val sBuilder = XhsFilter.spannableFilter(
            context, SpannableStringBuilder(content), content,
            EmoticonsKeyboardUtils.getFontHeight(tvContent), null
        )
        // Only the XhsFilter result is set as the text. It is built over the raw content using the
        // view's font height.
        tvContent.text = sBuilder
    }

}
