/*
 * Binds one moments-style feed entry per row from a FriendsCircleBean, choosing between a link
 * card (type 3) and an image-and-text block whose layout depends on how many entries the JSON
 * images array holds. Each bind first passes every optional view through G and then calls V only
 * on the pieces this item needs, so a recycled holder never carries over what it showed for an
 * earlier item. The year header and the day/month label both come from item.time through YMD. The
 * year header is also compared against the entry two positions back in data.
 */
package com.norsanor.wechat.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.YMD
import com.norsanor.core.ext.load
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.FriendsCircleBean

class WxCircleOtherAdapter : BaseQuickAdapter<FriendsCircleBean, BaseViewHolder>(R.layout.wx_item_other_circle) {
    var nowYear: String = YMD(System.currentTimeMillis(), "yyyy")

    override fun convert(holder: BaseViewHolder, item: FriendsCircleBean) {
        val tvYear = holder.getView<TextView>(R.id.tvYear)
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val tvAddress = holder.getView<TextView>(R.id.tvAddress)
        val clImageAndText = holder.getView<ConstraintLayout>(R.id.clImageAndText)
        val llImage = holder.getView<LinearLayout>(R.id.llImage)
        val flVideo = holder.getView<FrameLayout>(R.id.flVideo)
        val ivOnlyOne = holder.getView<ImageView>(R.id.ivOnlyOne)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val llImage1 = holder.getView<LinearLayout>(R.id.llImage1)
        val image1 = holder.getView<ImageView>(R.id.image1)
        val image2 = holder.getView<ImageView>(R.id.image2)
        val llImage2 = holder.getView<LinearLayout>(R.id.llImage2)
        val image3 = holder.getView<ImageView>(R.id.image3)
        val image4 = holder.getView<ImageView>(R.id.image4)
        val tvContentForImage = holder.getView<TextView>(R.id.tvContentForImage)
        val tvPage = holder.getView<TextView>(R.id.tvPage)
        val clLink = holder.getView<ConstraintLayout>(R.id.clLink)
        val tvContentForLink = holder.getView<TextView>(R.id.tvContentForLink)
        val imageForLink = holder.getView<ImageView>(R.id.imageForLink)
        val ivPlayForLink = holder.getView<ImageView>(R.id.ivPlayForLink)
        val tvLink = holder.getView<TextView>(R.id.tvLink)
        // Every optional view goes through G before any branch runs, so a holder reused from a row
        // of another type starts from the same state.
        G(clImageAndText)
        G(llImage)
        G(flVideo)
        G(ivPlay)
        G(llImage1)
        G(image1)
        G(image2)
        G(llImage2)
        G(image3)
        G(image4)
        G(tvContentForImage)
        G(tvPage)
        G(clLink)
        G(tvContentForLink)
        G(imageForLink)
        G(ivPlayForLink)
        G(tvLink)
        val nowDate = YMD(item.time, "yyyy-MM-dd")
        // V is applied to tvYear for every row first, and only positions 2 and above can change
        // that in the check below.
        V(tvYear)
        tvYear.text = "${YMD(item.time,"yyyy")}年"
        // The entry compared is data at layoutPosition - 2, not the item itself. For example, for
        // 2023-05-08 with that entry's year 2023, nowDate contains "2023" and G is applied to
        // tvYear, while an entry from 2022 keeps V.
        if (holder.layoutPosition - 2 >= 0) {
            val oldDate = YMD(data[holder.layoutPosition-2].time,"yyyy")
            if (nowDate.contains(oldDate.substring(0,4))){
                G(tvYear)
            } else {
                V(tvYear)
            }
        }
        // A leading zero is dropped from the month, so "05月" becomes "5月" while "11月" stays as it
        // is.
        var yueStr = "${YMD(item.time,"MM")}月"
        val substring = yueStr.substring(0, 1)
        if (substring == "0"){
            yueStr = yueStr.substring(1)
        }
        val riStr = "${YMD(item.time,"dd")}"
        // riStr from pattern dd is always two characters, which is why the span starts at index 2.
        // For 8 May the text is "085月" and the half-size span covers "5月".
        val spannableString = SpannableStringBuilder(riStr+yueStr)
        //修改月份大小
        spannableString.setSpan(RelativeSizeSpan(0.5f), 2, 2+yueStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvDate.text = spannableString
        tvAddress.text = item.address
        // Type 3 is a link card, and item.link is read as a JSON object. A missing title or url
        // key only leaves that view as G left it.
        if(item.type == 3) {
            V(clLink)
            if (item.text != ""){
                V(tvContentForLink)
            }
            tvContentForLink.text = item.text
            val jsonObject = JSON.parseObject(item.link)
            var title = jsonObject.getString("title")
            var url = jsonObject.getString("url")
            if(!TextUtils.isEmpty(title)){
                V(tvLink)
                tvLink.text = title
            }
            if(!TextUtils.isEmpty(url)){
                V(imageForLink)
                load(imageForLink,url)
                // A url containing mp4 in either of these two casings adds the play marker over
                // the link preview.
                if (url.contains("mp4") || url.contains("MP4")){
                    V(ivPlayForLink)
                }
            }
        } else {
            V(clImageAndText)
            if (item.text != ""){
                V(tvContentForImage)
                tvContentForImage.text = item.text
            }
            // item.images is parsed as a JSON array for every non-link item, though it is only
            // read when type is above 0.
            val images = JSON.parseArray(item.images)
            if(item.type > 0) {
                if(images.size > 0) {
                    V(llImage)
                    // With two to four entries, index 0 goes to image1, 1 to image3, 2 to image2
                    // and 3 to image4. So three images fill image1, image3 and image2 and leave
                    // image4 as G left it, and entries past the fourth are only counted in tvPage.
                    if (images.size > 1) {
                        tvPage.text = "共" + images.size + "张"
                        V(tvPage)
                        V(llImage1)
                        V(llImage2)
                        if (images.size >= 2) {
                            V(image1)
                            V(image3)
                            load(image1, images.getString(0))
                            load(image3, images.getString(1))
                        }
                        if (images.size >= 3) {
                            V(image2)
                            load(image2, images.getString(2))
                        }
                        if (images.size >= 4) {
                            V(image4)
                            load(image4, images.getString(3))
                        }
                    } else {
                        // Exactly one entry goes into the single large ivOnlyOne slot, with the
                        // play marker added when its string contains mp4.
                        V(flVideo)
                        val tempImage = images.getString(0)
                        if (!TextUtils.isEmpty(tempImage)) {
                            V(ivOnlyOne)
                            load(ivOnlyOne, tempImage)
                            if (tempImage.contains("mp4") || tempImage.contains("MP4")) {
                                V(ivPlay)
                            }
                        }
                    }
                }
            }
        }
    }
}
