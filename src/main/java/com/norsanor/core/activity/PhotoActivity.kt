/*
 * Shows a four-column grid of photos read from the bundled default.json asset and returns the
 * tapped photo's URL to the caller as an activity result. BaseAct drives the setup: initView
 * builds the grid and adapter and starts the load, then initListener attaches the click handler to
 * that same adapter. Each asset entry becomes a UserBean whose avatar holds the URL, and
 * PhotoAdapter loads that avatar into the cell's image view.
 */
package com.norsanor.core.activity

import android.content.Intent
import android.util.TypedValue
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.core.base.BaseAct
import com.norsanor.core.entity.UserBean
import com.norsanor.core.ext.bold
import com.norsanor.core.ext.load
import com.norsanor.wechat.util.loadJSONFromAsset
import com.norsanor.core.util.AESUtils
import com.norsanor.core.util.MyItemDecoration
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.CoreActPhotoBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import kotlinx.coroutines.launch

class PhotoActivity : BaseAct() {
    val binding by ActivityViewBinding(CoreActPhotoBinding::class.java, this)

    inner class PhotoAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(
        R.layout.core_item_photo
    ) {
        override fun convert(holder: BaseViewHolder, item: UserBean) {
            holder.getView<ImageView>(R.id.iv_photo)
                .load(item.avatar)
        }
    }

    var list = mutableListOf<UserBean>()
    lateinit var adapter: PhotoAdapter

    override fun initView() {
        binding.tvTitle.bold()
        // Four cells per row; with the one-pixel gaps set below, the photos form a tight grid.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.addItemDecoration(
            MyItemDecoration(
                context,
                unit = TypedValue.COMPLEX_UNIT_PX,
                spacingInnerX = 1f,
                spacingInnerY = 1f,

                )
        )

        adapter = PhotoAdapter()
        binding.recyclerView.adapter = adapter

        //第一页模拟数据
        val data = JSONObject()
        data["count"] = 100

        AESUtils.encrypt(data.toJSONString())
        // Runs in the activity's lifecycle scope, so the load is cancelled if the screen is
        // destroyed first; the grid stays empty until setList runs.
        lifecycleScope.launch {
            val jsonStr = loadJSONFromAsset(Utils.getApp(), "default.json")
            val json = JSON.parseObject(jsonStr)
            val jsonArray = json.getJSONArray("list")
            // Each object in the "list" array contributes only its "url" string, so an asset with
            // three entries yields three cells in file order.
            for (i in 0 until jsonArray.size) {
                val item = jsonArray.getJSONObject(i)
                val url:String = item.getString("url")

                val bean = UserBean()
                bean.avatar = url
                list.add(bean)
            }

            adapter.setList(list)
        }

    }

    override fun initData() {
    }

    override fun initListener() {
        // adapter is already assigned here because BaseAct calls initView before initListener; the
        // caller reads the chosen URL from the "photo" extra.
        adapter.setOnItemClickListener { _, _, position ->
            val avatar = adapter.data[position].avatar
            val intent = Intent()
            intent.putExtra("photo", avatar)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

}
