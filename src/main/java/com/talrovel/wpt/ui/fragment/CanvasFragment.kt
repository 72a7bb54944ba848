/*
 * Shows a horizontal strip of background colours and broadcasts each pick over EventBus. When
 * initData runs, the colour list comes from the view model and is bound to the RecyclerView
 * through BgColorAdapter. Every selection is posted as a MicroEvent carrying the colour under the
 * key "color".
 */
package com.talrovel.wpt.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.adapter.BgColorAdapter
import com.talrovel.wpt.databinding.FragmentCanvasBinding
import com.talrovel.wpt.lazy.LazyViewModel
import com.talrovel.wpt.utils.event.MicroEvent
import org.greenrobot.eventbus.EventBus

class CanvasFragment : BaseLazyFragment<LazyViewModel, FragmentCanvasBinding>() {

    companion object {
        /**
         * The listener is handed in after construction and kept only in a field, not in the
         * fragment arguments.
         */
        fun getInstance(listener: OnCanvasChangeListener): CanvasFragment {
            val fragment = CanvasFragment()
            fragment.listener = listener
            return fragment
        }
    }

    private var listener: OnCanvasChangeListener? = null

    override fun initData() {
        val textColors = viewModel.getTextColors()
        val mAdapter = BgColorAdapter(requireContext(), layoutInflater, textColors)
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCanvas.layoutManager = linearLayoutManager
        binding.rvCanvas.adapter = mAdapter
        // Receivers pick out this payload by its event code and read it back by the "color" key,
        // so both must match on the subscribing side.
        mAdapter.setOnItemSelectListener {
            // 4119: background color changed
            EventBus.getDefault().post(MicroEvent(4119).put("color", it))
        }
    }

    interface OnCanvasChangeListener {
        fun onCanvasChange(color: Int)
    }

    override fun initView(view: View?) {

    }

    /**
     * Drops the listener reference so the fragment no longer holds it once destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }


    override fun lazyLoad() {

    }

}
