/*
 * Fragment base that inflates the given layout and, once the host activity is created, records the
 * host as a BaseAct when it is one, builds a loading popup, then calls initView before
 * initListener.
 */
package com.norsanor.core.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFrag(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    var baseActivity: BaseAct? = null
    var loading: LoadingPopupView? = null

    /**
     * Throws ClassCastException if the host is not an AppCompatActivity.
     */
    fun getActivity2() = requireActivity() as AppCompatActivity

    protected abstract fun initView()
    protected abstract fun initListener()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null when the host is not a BaseAct (the simulator's WxBaseAct screens).
        baseActivity = activity as? BaseAct
        loading = XPopup.Builder(context).asLoading()
        initView()
        initListener()
    }

}
