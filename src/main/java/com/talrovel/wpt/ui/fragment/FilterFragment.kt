/*
 * Lists the filters held by FilterViewModel in a horizontal RecyclerView and announces each choice
 * over EventBus. initData builds a FiltersAdapter on viewModel.filters and wires its selection
 * callback. Every selection posts code 4118. The chosen value is attached under "filter" only when
 * the callback receives a non-null value.
 */
package com.talrovel.wpt.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.adapter.FiltersAdapter
import com.talrovel.wpt.databinding.FragmentFilterBinding
import com.talrovel.wpt.lazy.FilterViewModel
import com.talrovel.wpt.utils.event.MicroEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class FilterFragment : BaseLazyFragment<FilterViewModel, FragmentFilterBinding>() {

    companion object {
        /**
         * The listener is set on the new instance before it is returned and is only ever held in
         * this field.
         */
        fun getInstance(listener: OnFilterChangeListener): FilterFragment {
            val fragment = FilterFragment()
            fragment.listener = listener
            return fragment
        }
    }

    private var listener: OnFilterChangeListener? = null

    override fun initData() {
        val mAdapter = FiltersAdapter(requireContext(), layoutInflater, viewModel.filters)
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvFilter.layoutManager = linearLayoutManager
        binding.rvFilter.adapter = mAdapter
        // The selected value is cast to Serializable so MicroEvent.put can store it. A non-null
        // value that is not Serializable would throw ClassCastException at this cast.
        mAdapter.setOnItemSelectListener {
            LogUtils.e("way", "添加滤镜")
            // 4118: filter changed; no matrix means the filter is cleared
            if (it != null) EventBus.getDefault().post(MicroEvent(4118)
                .put("filter", it as Serializable))
            else EventBus.getDefault().post(MicroEvent(4118))
        }
    }

    interface OnFilterChangeListener {
        fun onFilterChange(mode: Int)
    }

    override fun initView(view: View?) {

    }

    /**
     * Releases the listener when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun lazyLoad() {

    }

}
