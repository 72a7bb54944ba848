/*
 * Binds an outgoing file bubble from the JSON in item.msg. The type field selects an icon and the
 * extension, title and type make up the shown file name, size and unit form the size label, and
 * showPc chooses between V() and G() on the group view.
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
import java.util.Locale

/**
 * 右侧文件 provider
 */
class WxRightFile(
    override val itemViewType: Int = 13,
    override val layoutId: Int = R.layout.wx_ap_right_file
) : BaseWxProvider<MsgBean>(){

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        super.convert(helper, item)

        val ivFile: ImageView = helper.getView(R.id.ivFile)
        val tvFile : TextView = helper.getView(R.id.tvFile)
        val tvFilSize : TextView = helper.getView(R.id.tvFileSize)
        val group  : LinearLayout = helper.getView(R.id.group)

        var parseObject = JSON.parseObject(item.msg)
        val type = parseObject.getString("type")
        // Matching is case-sensitive and mixes cases: "PPTX"/"PPT" and "TXT" must be uppercase,
        // while doc, xls, zip and rar forms must be lowercase. For example, "docx" gets the doc
        // icon, but "DOCX", "pdf" or any unknown type gets the pdf icon.
        val imgSrc = when(type){
            "PPTX","PPT" ->   R.drawable.icon_wechat_file_ppt
            "docx","doc" -> R.drawable.icon_wechat_file_doc
            "xlsx","xls" ->  R.drawable.icon_wechat_file_xls
            "zip","rar" ->  R.drawable.icon_wechat_file_zip
            "TXT" -> R.drawable.icon_wechat_file_txt
            else ->  R.drawable.icon_wechat_file_pdf
        }
        ivFile.setImageResource(imgSrc)

        // type must be present, because lowercase is called on it directly. For example, title
        // "report" with type "PPTX" shows "report.pptx".
        val fileName = "${parseObject.getString("title")}.${type.lowercase(Locale.getDefault())}"
        tvFile.text = fileName
        // Size and unit are joined with no space, so size "12" and unit "MB" show "12MB".
        tvFilSize.text = "${parseObject.getString("size")}${parseObject.getString("unit")}"

        // getBooleanValue gives false when showPc is absent, so a missing flag takes the G()
        // branch.
        if (parseObject.getBooleanValue("showPc")){
            group.V()
        }else{
            group.G()
        }
    }
}
