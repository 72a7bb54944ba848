/*
 * Lets the user pick between 2 and 6 images as soon as the fragment is lazily loaded, then lists
 * layout templates that match the number of images picked. When the picker returns, the adapter is
 * filled from viewModel.getModelStyles(count), and the image paths are sent on EventBus as event
 * 4114 together with the first template's templateModel. Tapping a template passes its id to the
 * listener and posts event 4113 with its templateModel. The listener comes in through getInstance
 * and is cleared in onDestroy.
 */
package com.talrovel.wpt.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrovel.basic.base.BaseLazyFragment
import com.norsanor.core.util.GlideEngine
import com.talrovel.wpt.adapter.ModelAdapter
import com.talrovel.wpt.bean.LayoutModel
import com.talrovel.wpt.databinding.FragmentModelBinding
import com.talrovel.wpt.lazy.LayoutViewModel
import com.talrovel.wpt.utils.event.MicroEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import org.greenrobot.eventbus.EventBus

class ModelFragment : BaseLazyFragment<LayoutViewModel, FragmentModelBinding>() {

    // 定义一个回调接口
    interface OnModelChangeListener {
        fun onModelChange(modeId: Int)
    }

    /**
     * Only getInstance assigns this, so a fragment that the system re-creates with its no-arg
     * constructor has no listener, and clicks then only post the event.
     */
    private var listener: OnModelChangeListener? = null
    private lateinit var adapter: ModelAdapter
    private var isLoading = true //为 true 时取消选择会关闭页面

    companion object {
        fun getInstance(listener: OnModelChangeListener): ModelFragment {
            val fragment = ModelFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun initView(view: View) {

    }

    /**
     * The adapter is lateinit and is only assigned here, yet the picker callback reads it, so
     * initData must run before a picker result arrives.
     */
    override fun initData() {
        adapter = ModelAdapter(requireContext())
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener(object : ModelAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, item: LayoutModel) {
                // The listener gets item.id, while the event carries item.templateModel, which is
                // a different field of the same item.
                listener?.onModelChange(item.id)
                EventBus.getDefault().post(
                    MicroEvent(4113)
                        .put("modelId", item.templateModel)
                )
            }
        })
    }

    override fun lazyLoad() {
        openPictureSelect()
    }

    /**
     *打开系统选择器
     */
    private fun openPictureSelect() {
        // The loading dialog stays open until onResult closes it.
        showDialog("正在加载模版数据")
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .isOriginalControl(false)
            .isPageStrategy(true) // 开启分页模式
            .isFastSlidingSelect(true) // 开启拖动选择
            .isDisplayCamera(true)//是否显示拍摄选项
            .setMaxSelectNum(6) //最大选择
            .setMinSelectNum(2) //最小选择
            .forResult(MeOnResultCallbackListener())
    }

    // 图片选择结果回调
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The count chooses the template set: picking 3 images asks getModelStyles(3) both for
            // the list shown and for the default template posted below.
            maxCurrentCount = result.size
            adapter.setData(viewModel.getModelStyles(maxCurrentCount))
            val data = arrayListOf<String>()
            for (media in result) {
                // When the picker reports a zero width or height, the size is read from the file,
                // but only realPath goes into the posted list.
                if ((media.width == 0 || media.height == 0)) {
                    val imageExtraInfo = MediaUtils.getImageSize(requireContext(), media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                }
                data.add(media.realPath)
            }
            // This takes the first template for this count as the default, so an empty style list
            // would throw IndexOutOfBoundsException here.
            val templateId = viewModel.getModelStyles(maxCurrentCount)[0].templateModel
            EventBus.getDefault().post(
                MicroEvent(4114)
                    .put("data", data)
                    .put("templateId", templateId)
            )
            dismissDialog()
        }

        override fun onCancel() {
            // Cancelling while isLoading is true leaves the whole screen instead of staying on an
            // empty template list.
            if (isLoading) {
                //用户选择模版时取消
                requireActivity().finish()
            }
        }
    }

    /**
     * The default equals the minimum selection, and onResult replaces it before it is read.
     */
    private var maxCurrentCount = 2
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

}
