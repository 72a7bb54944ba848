/*
 * Drives the frame settings panel. Three seek bars for spacing, margin and corner radius each post
 * their current progress as a MicroEvent while the user drags. The fragment also subscribes on
 * EventBus and moves two of the bars back to fixed values on a layout refresh. Registration
 * happens in initView and is undone in onDestroy, both guarded by isRegistered so repeated calls
 * neither register twice nor unregister a fragment that is not registered.
 */
package com.talrovel.wpt.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.talrovel.basic.base.BaseLazyFragment
import com.talrovel.wpt.databinding.FragmentFrameBinding
import com.talrovel.wpt.lazy.LazyViewModel
import com.talrovel.wpt.utils.event.MicroEvent
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FrameFragment : BaseLazyFragment<LazyViewModel, FragmentFrameBinding>() {

    companion object{
        fun getInstance(listener: OnFrameChangeListener): FrameFragment {
            val fragment = FrameFragment()
            fragment.listener = listener
            return fragment
        }

    }

    private var listener :OnFrameChangeListener? = null

    /**
     * Registering here, before any refresh event is posted, is what lets onMicroEvent receive code
     * 4113.
     */
    override fun initView(view: View?) {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        binding.seekbarSpace.setOnSeekChangeListener(object : OnSeekChangeListener {
            // onSeeking fires on each step of a drag, so one drag posts a series of events rather
            // than a single final value. Start and stop of tracking are ignored.
            override fun onSeeking(params: SeekParams) {
                // 4115: frame padding changed
                EventBus.getDefault().post(MicroEvent(4115)
                    .put("padding", params.progress ))
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {   }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {  }
        })
        binding.seekbarMargin.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(params: SeekParams) {
                // 4116: frame margin changed
                EventBus.getDefault().post(MicroEvent(4116)
                    .put("margin", params.progress ))
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {   }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {  }
        })
        binding.seekbarRound.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(params: SeekParams) {
                // 4117: frame corner radius changed
                EventBus.getDefault().post(MicroEvent(4117)
                    .put("round", params.progress ))
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {   }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {  }
        })

    }


    /**
     * MAIN thread mode runs the handler on the main thread, which the seek bar updates below need
     * because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicroEvent(event: MicroEvent) {
        // 4113: layout refresh, reset spacing and corner radius
        if(event.code == 4113 ) {
            LogUtils.i("way" , " ---------------->> REFRESH_PT_LAYOUT")
            // Spacing goes back to 0 and radius to 8, while the margin bar keeps its current
            // position.
            binding.seekbarSpace.setProgress(0f)
            binding.seekbarRound.setProgress(8f)
        }

    }

    interface OnFrameChangeListener {
        fun onFrameChange(mode: Int)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
        // The isRegistered check keeps unregister from being called on a fragment that never
        // reached initView's registration.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun lazyLoad() {

    }

}
