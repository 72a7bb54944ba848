/*
 * Lists selectable images built from a JSON response whose content array maps each key to a name
 * and each value to an icon address. newInstance stores a position, and initView puts that
 * position into a request object as "type". Tapping an entry returns its name and icon to the
 * calling activity and closes that activity.
 */
package com.norsanor.wechat.ui.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.AESUtils
import com.norsanor.wechat.R
import com.norsanor.wechat.bean.SelectBean
import com.norsanor.wechat.databinding.RvBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlinx.coroutines.launch

class WxOfficialImageFragment : BaseFrag(R.layout.rv) {
    val binding: RvBinding by FragmentViewBinding(RvBinding::class.java, this)
    /**
     * The adapter is created in initView. initListener must run after that, or the null-safe apply
     * registers no click handler.
     */
    private var adapter: ImageAdapter? = null
    var position: Int = 0
    lateinit var list: MutableList<SelectBean>

    override fun initView() {
        adapter = ImageAdapter()
        binding.recyclerView.adapter = adapter

        // getInt already yields 0 for a missing key; the elvis covers a null arguments bundle.
        position = arguments?.getInt("position") ?: 0

        list = mutableListOf<SelectBean>()
        val jsonObject = JSONObject()
        jsonObject["type"] = position
        AESUtils.encrypt(jsonObject.toJSONString())

        lifecycleScope.launch {
           val json= JSON.parseObject("") ?: return@launch
            // The expected shape is data.obj.content, an array of objects with "key" and "value";
            // if any level is missing, this line throws.
            val jsonObj = json.getJSONObject("data").getJSONObject("obj")
            val jsonArray:JSONArray = jsonObj.getJSONArray("content")
            for(i in 0 until jsonArray.size){
                val bean = SelectBean().apply {
                    name = jsonArray.getJSONObject(i).getString("key")
                    icon = jsonArray.getJSONObject(i).getString("value")
                }
                // Entries are collected into list, which is handed to the adapter once, after the
                // loop.
                list.add(bean)
            }
            adapter?.setList(list)
        }
    }

    override fun initListener() {
        adapter?.apply {
            // This position is the tapped row index, and it shadows the fragment's position field.
            setOnItemClickListener { _, _, position ->
                val mName = this@WxOfficialImageFragment.adapter!!.data[position].name
                val mIcon = this@WxOfficialImageFragment.adapter!!.data[position].icon
                val intent = Intent()
                intent.putExtra("name", mName)
                intent.putExtra("icon", mIcon)
                // The caller reads "name" and "icon" from the result intent, and finishing ends
                // the whole hosting activity.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }


    companion object {
        fun newInstance(position: Int) = WxOfficialImageFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    /**
     * Binds each entry's name as text and loads its icon address into a rounded image.
     */
    private inner class ImageAdapter : BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.wx_item_official_image) {
        override fun convert(holder: BaseViewHolder, item: SelectBean) {
            holder.setText(R.id.tvName, item.name)
               val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
               ivIcon.loadRound(item.icon)
        }
    }
}
