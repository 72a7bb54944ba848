/*
 * A screen that composes or edits a file message. initData may preload values from a JSON extra,
 * and initView applies the current state to the title bar, the type grid and the preview.
 * initListener then updates type, unit and showPc as the user taps. The send label packs the
 * current values into the result intent and closes the screen.
 */
package com.norsanor.wechat.ui.act

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.alibaba.fastjson.JSON
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.click
import com.norsanor.wechat.R
import com.norsanor.wechat.base.WxBaseAct
import com.norsanor.wechat.databinding.WxActFileBinding
import com.norsanor.wechat.databinding.WxItemSelectFileBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * 文件消息编辑: 名称, 大小和单位, 类型, 是否显示"微信电脑版"; 返回 title/size/unit/type/showPc,
 * 带 "data" (已有文件的 JSON) 进来时是修改, 返回 update=true.
 */
class WxFileAct : WxBaseAct() {

    val binding: WxActFileBinding by ActivityViewBinding(WxActFileBinding::class.java, this)

    /**
     * types and icons are parallel arrays: the index type selects from both, so they must stay
     * equal in length and order. For example, type 2 gives "PPT" and the ppt icon.
     */
    private val types = arrayOf("doc", "xls", "PPT", "pdf", "zip", "TXT")
    private val icons = arrayOf(
        R.drawable.icon_wechat_file_doc, R.drawable.icon_wechat_file_xls, R.drawable.icon_wechat_file_ppt,
        R.drawable.icon_wechat_file_pdf, R.drawable.icon_wechat_file_zip, R.drawable.icon_wechat_file_txt
    )
    var type = 0
    var unit = "K"
    var showPc = false
    var update = false

    override fun initData() {
        val data = intent.getStringExtra("data") ?: ""
        if (data.isNotEmpty()) {
            update = true
            val obj = JSON.parseObject(data)
            binding.etName.setText(obj.getString("title"))
            binding.etSize.setText(obj.getString("size"))
            // unit falls back to "K" when absent. Any other stored string is kept as is, in which
            // case preview selects neither unit label.
            unit = obj.getString("unit") ?: "K"
            // indexOf is case-sensitive and returns -1 for a missing or unknown type, which
            // coerceAtLeast(0) turns into 0 ("doc"). So "PPT" loads as 2, but "ppt" loads as doc.
            type = types.indexOf(obj.getString("type")).coerceAtLeast(0)
            showPc = obj.getBooleanValue("showPc")
        }
    }

    override fun initView() {
        binding.titleBar.apply {
            tvTitle.text = "文件"
            tvTitle.bold()
            tvSend.V()
            tvSend.text = "完成"
        }
        // Reads showPc, and through preview reads type, so loaded values appear only if initData
        // has already run.
        binding.sb.check(showPc)
        binding.gridView.adapter = TypeAdapter()
        preview()
    }

    override fun initListener() {
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            type = position
            (binding.gridView.adapter as TypeAdapter).notifyDataSetChanged()
            preview()
        }
        binding.tvUnitK.click { unit = "K"; preview() }
        binding.tvUnitM.click { unit = "M"; preview() }
        binding.sb.setOnCheckedChangeListener { _, isChecked -> showPc = isChecked }
        binding.titleBar.tvSend.click {
            val intent = Intent()
            intent.putExtra("title", binding.etName.text.toString())
            intent.putExtra("size", binding.etSize.text.toString())
            intent.putExtra("unit", unit)
            // The type goes back as its name, not its index: position 4 sends "zip".
            intent.putExtra("type", types[type])
            intent.putExtra("showPc", showPc)
            intent.putExtra("update", update)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The preview name shows the type in lower case, and the info line joins size and unit with no
     * space. For example, name "report", type "PPT", size "12" and unit "M" give "report.ppt" and
     * "12M". Text typed into the name or size fields appears only at the next call.
     */
    private fun preview() {
        binding.tvUnitK.isSelected = unit == "K"
        binding.tvUnitM.isSelected = unit == "M"
        binding.ivPreview.setImageResource(icons[type])
        binding.tvPreviewName.text = "${binding.etName.text}.${types[type].lowercase()}"
        binding.tvPreviewInfo.text = "${binding.etSize.text}$unit"
    }

    private inner class TypeAdapter : BaseAdapter() {
        override fun getCount() = types.size

        override fun getItem(position: Int) = types[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A fresh item is inflated on every call instead of reusing convertView, so each
            // refresh rebuilds all views and the check mark always reflects the current type.
            val item = WxItemSelectFileBinding.inflate(layoutInflater, parent, false)
            item.ivIcon.setImageResource(icons[position])
            item.tvName.text = types[position]
            if (position == type) item.ivCheck.V() else item.ivCheck.G()
            return item.root
        }
    }
}
