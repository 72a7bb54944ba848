/*
 * Binds a file chat row from the JSON in MsgBean.msg. Its type picks an icon and the shown
 * extension, title, size and unit fill the texts, and showPc decides whether group gets V() or
 * G().
 */
package com.norsanor.wechat.ui.adapter.provider

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.MsgBean

class WxLeftFile(
    override val itemViewType: Int = 14,
    override val layoutId: Int = R.layout.wx_ap_left_file
) : BaseWxProvider<MsgBean>() {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val ivFile = helper.getView<ImageView>(R.id.ivFile)
        val tvFile = helper.getView<TextView>(R.id.tvFile)
        val tvFileSize = helper.getView<TextView>(R.id.tvFileSize)
        val group = helper.getView<LinearLayout>(R.id.group)

        val obj = JSON.parseObject(item.msg)
        val resType = obj.getString("type")
        // Matching is exact and case-sensitive: "PPT", "PPTX" and "TXT" match only in upper case,
        // the rest only in lower case. Anything else falls back to the pdf icon, so "txt" shows
        // the pdf icon.
        val res = when (resType) {
            "doc" -> R.drawable.icon_wechat_file_doc
            "zip" -> R.drawable.icon_wechat_file_zip
            "xls" -> R.drawable.icon_wechat_file_xls
            "PPT" -> R.drawable.icon_wechat_file_ppt
            "PPTX" -> R.drawable.icon_wechat_file_ppt
            "rar" -> R.drawable.icon_wechat_file_zip
            "docx" -> R.drawable.icon_wechat_file_doc
            "xlsx" -> R.drawable.icon_wechat_file_xls
            "TXT" -> R.drawable.icon_wechat_file_txt
            else -> R.drawable.icon_wechat_file_pdf
        }
        ivFile.setImageResource(res)
        val title = obj.getString("title")
        // The extension is lower-cased for display, so type "PPTX" with title "plan" reads
        // "plan.pptx".
        tvFile.text = "$title.${resType.lowercase()}"
        tvFileSize.text = "${obj.getString("size")}${obj.getString("unit")}"
        // getBooleanValue gives false for a missing key, so such rows take the G() branch.
        if (obj.getBooleanValue("showPc")) {
            group.V()
        } else {
            group.G()
        }

    }

}
