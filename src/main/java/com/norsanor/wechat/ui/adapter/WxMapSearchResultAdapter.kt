/*
 * Lists map search results, and each row shows the title with the keyword highlighted, a
 * distance-and-address line and a check icon for the selected row. selectPosition is the only
 * selection state. A row click updates it, rebinds the old and new rows and reports the item
 * through onclick. setOnClick must be called before any row is clicked, and mLocation must be set
 * for distances to appear.
 */
package com.norsanor.wechat.ui.adapter

import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.IV
import com.norsanor.core.ext.V
import com.norsanor.core.ext.appColor
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.wechat.R
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocationUtils
import java.util.Locale

class WxMapSearchResultAdapter : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.wx_item_map) {

    /**
     * This is lateinit, so clicking a row before setOnClick has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onclick:OnClick
    /**
     * When this is null, the !! in convert throws and the row falls back to " 100m内" with no
     * address.
     */
    var mLocation: Location? = null
    /**
     * Holds the adapter position of the checked row. It starts at 0, so the first result is
     * checked before any click.
     */
    var selectPosition = 0
    var keyWords:String = ""
    interface OnClick {
        fun onClick(data: SearchResultObject.SearchResultData)
    }

    fun setKeyWordsContent(keyWords: String){
      this.keyWords = keyWords
    }
    fun setOnClick(onclick: OnClick) {
        this.onclick = onclick
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultObject.SearchResultData) {

        holder.setText(R.id.tvTitle, spannableString(item.title,keyWords, appColor(context, R.color.green)))

        val tvInfo: TextView = holder.getView(R.id.tvInfo)

        // Any exception while computing the distance, including a null mLocation or latLng,
        // replaces the whole line, address included, with " 100m内".
        tvInfo.text = try {

            setDistanceText(
                    TencentLocationUtils.distanceBetween(
                            mLocation!!.latitude,
                            mLocation!!.longitude,
                            item.latLng.latitude,
                            item.latLng.longitude
                    )
            ) + item.address
        } catch (e: Exception) {
            " 100m内"
        }
        val ivCheck:ImageView = holder.getView(R.id.ivCheck)
        val visIbility = ivCheck.visibility
        // The icon is switched only when its visibility disagrees with the selection, so a row
        // already in the right state is left untouched.
        if (selectPosition == holder.layoutPosition && visIbility == View.INVISIBLE){
            ivCheck.V()
        }else if (selectPosition != holder.layoutPosition && visIbility == View.VISIBLE){
            ivCheck.IV()
        }

        holder.getView<RelativeLayout>(R.id.rlContent).clickWithTrigger {
            // The old position is saved before selectPosition changes, so both the previously
            // checked row and the new one are rebound.
            val tempPos = selectPosition
            selectPosition = holder.layoutPosition
            notifyItemChanged(tempPos)
            notifyItemChanged(selectPosition)
            onclick.onClick(data[selectPosition])
        }


    }




    /**
     * Turns meters into a prefix that ends in " | ". For example, 56 gives "100m内 | ", 560.7 gives
     * "560m | " and 2500 gives "2.5km | ". Exactly 1000 stays in the meters branch as "1000m | ",
     * and the km decimal separator follows the default locale.
     */
    private fun setDistanceText(distance: Double): String {
        var distanceText: String
        if (distance < 100) {
            distanceText = "100m内"
        } else if (distance > 1000) {
            distanceText = String.format(Locale.getDefault(), "%.1f",distance / 1000)
            distanceText = "${distanceText}km"
        } else {
            distanceText = "${distance.toInt()}m"
        }
        distanceText += " | "

        return distanceText
    }


    // 传递原本的字符串，和指定要变色的字符串
    private fun spannableString(origin:String,colorStr:String,color:Int): SpannableString {
        val sp = SpannableString(origin)
        // An empty keyword must return here, because a length of 0 would never advance startIndex
        // and the loop would not end.
        if (TextUtils.isEmpty(colorStr)){
            return sp
        }
        val length = colorStr.length
        var startIndex = 0
        while (true) {
            startIndex = origin.indexOf(colorStr, startIndex)
            if (startIndex == -1)return sp
            //设置颜色
            sp.setSpan(
                    ForegroundColorSpan(color),
                    startIndex, startIndex + length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The search resumes after each match, so matches never overlap; for example, "aaa"
            // with keyword "aa" colors only 0..2.
            startIndex += length
        }
    }

}
