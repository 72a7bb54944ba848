/*
 * Shows one image whose address comes from the fragment arguments, and closes the hosting activity
 * when that image is tapped. start packs the address into the arguments so that initView can read
 * it.
 */
package com.norsanor.wechat.ui.frag

import android.os.Bundle
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.load
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxFragImageBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class WxImageFragment : BaseFrag(R.layout.wx_frag_image) {
    val binding: WxFragImageBinding by FragmentViewBinding(WxFragImageBinding::class.java, this)
    override fun initView() {
        // The "url" argument must be present, as start sets it; a missing value throws here.
        val url = requireArguments().getString("url")!!
        binding.ivPhoto.load(url)
        binding.ivPhoto.clickWithTrigger {
           // Finishes the whole activity, not just this fragment.
           requireActivity().finish()
        }
    }

    override fun initListener() {

    }

    companion object {
        fun start(url: String): WxImageFragment {
            val fragment: WxImageFragment = WxImageFragment()
            val args = Bundle()
            args.putString("url",url)
            fragment.arguments = args
            return fragment
        }
    }
}
