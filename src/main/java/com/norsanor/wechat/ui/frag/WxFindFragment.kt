/*
 * Builds the discovery tab: each row and its badge are set from a ten-element JSON array stored
 * under the SP key WX_APP_FIND_MANAGER, which refreshList seeds with defaults when absent. Opening
 * FindManagerAct with request code 273 lets that activity edit the array, and a RESULT_OK reply
 * for the same code makes onActivityResult rerun refreshList. Tapping the circle row clears the
 * hot flag of element 0 in the stored array before starting WxMyCircleAct. onResume separately
 * sizes the tvUnRead count badge from the integer under WX_CIRCLE_MSG_NUM. The array index is the
 * row identity, so element order must stay fixed between this fragment and anything else that
 * writes the array.
 */
package com.norsanor.wechat.ui.frag

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.base.BaseFrag
import com.norsanor.core.ext.G
import com.norsanor.core.ext.V
import com.norsanor.core.ext.clickWithTrigger
import com.norsanor.core.ext.dp
import com.norsanor.core.ext.isG
import com.norsanor.core.ext.isV
import com.norsanor.core.ext.loadRound
import com.norsanor.core.util.SP
import com.norsanor.wechat.R
import com.norsanor.wechat.databinding.WxFragFindBinding
import com.norsanor.wechat.ui.act.circle.WxMyCircleAct
import com.norsanor.wechat.ui.act.manager.FindManagerAct
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class WxFindFragment : BaseFrag(R.layout.wx_frag_find) {

    /**
     * Resolved by the FragmentViewBinding delegate for this fragment; all view access in this
     * class goes through it.
     */
    private val binding: WxFragFindBinding by FragmentViewBinding(WxFragFindBinding::class.java, this)

    override fun initView() {
        // Runs refreshList at setup so the rows match the stored array, writing the default array
        // first if none is stored yet.
        refreshList()
    }

    override fun initListener() {
        binding.run {
            llManager.clickWithTrigger {
                // Request code 273 is the same value onActivityResult checks; changing one without
                // the other stops the list from refreshing after the manager closes.
                startActivityForResult(
                    Intent(activity, FindManagerAct::class.java),
                    273
                )
            }

            llCircle.clickWithTrigger {
                //隐藏未读标志
                flUnRead.G()
                //更改朋友圈角标的状态
                val jsonStr = SP.getStr("WX_APP_FIND_MANAGER") ?: ""
                // An empty string covers both a missing key and a stored empty value; in that case
                // nothing is written, and the circle activity still opens.
                if (jsonStr != "") {
                    val json = JSON.parseArray(jsonStr)
                    // Element 0 belongs to the circle row in refreshList, so zeroing its hot flag
                    // here means the next refreshList will not restore the badge from hot alone; a
                    // non-empty avatar still would.
                    val jsonObject = json.getJSONObject(0)
                    jsonObject["hot"] = 0
                    // The whole array is serialized back, so the other rows' flags stay as they
                    // were.
                    SP.setStr("WX_APP_FIND_MANAGER", json.toJSONString())
                }

                startActivity(Intent(activity, WxMyCircleAct::class.java))
            }
        }
    }

    override fun onResume() {
        // Runs on every return to the fragment, so the count badge follows the latest
        // WX_CIRCLE_MSG_NUM value; zero or negative counts take the else branch.
        super.onResume()
        //设置朋友圈消息角标
        var circleMsgNum = SP.getInt("WX_CIRCLE_MSG_NUM")
        LogUtils.e("way", "num = $circleMsgNum")
        if (circleMsgNum > 0) {
            binding.tvUnRead.V()
            // Counts over 99 are capped: 150 becomes 99 and then takes the two-digit style.
            if (circleMsgNum > 99) {
                circleMsgNum = 99
            }
            binding.tvUnRead.text = circleMsgNum.toString()
            // The branch is chosen by digit count: 7 takes the single-digit style and 42 the
            // double-digit one.
            if (1 <= circleMsgNum && circleMsgNum < 10) {
                LogUtils.e("way", "==========")
                // The style change is queued with post, so it runs on the UI thread after onResume
                // returns rather than inside it.
                binding.tvUnRead.post(Runnable {
                    applySingleDigitStyle()
                })
            } else if (circleMsgNum in 10..99) {
                binding.tvUnRead.post(Runnable {
                    applyDoubleDigitStyle()
                })
            } else {
                binding.tvUnRead.post(Runnable {
                    applyTripleDigitStyle()
                })
            }
        } else {
            binding.tvUnRead.G()
        }
    }

    /**
     * Sets the badge size to 16f.dp by 16f.dp, truncated to Int, and uses the shape_red_dot
     * background. The existing layoutParams object is changed in place, so the requestLayout call
     * at the end is what makes the new size take effect.
     */
    private fun applySingleDigitStyle() {
        val tvUnRead = binding.tvUnRead
        tvUnRead.layoutParams.apply {
            width = 16f.dp.toInt()
            height = 16f.dp.toInt()
        }
        tvUnRead.setBackgroundResource(R.drawable.shape_red_dot)
        tvUnRead.textSize = 12f  // 设置文字大小，单位是sp
        tvUnRead.requestLayout()
    }

    /**
     * Same steps as the single-digit style, but with a size of 23f.dp wide by 16f.dp high and the
     * shape_red_dot99 background.
     */
    private fun applyDoubleDigitStyle() {
        val tvUnRead = binding.tvUnRead
        tvUnRead.layoutParams.apply {
            width = 23f.dp.toInt()
            height = 16f.dp.toInt()
        }
        tvUnRead.setBackgroundResource(R.drawable.shape_red_dot99)
        tvUnRead.textSize = 12f  // 设置文字大小，单位是sp
        tvUnRead.requestLayout()
    }

    /**
     * Same steps, with width 16f.dp, height 23f.dp and the shape_red_dot_100 background.
     */
    private fun applyTripleDigitStyle() {
        val tvUnRead = binding.tvUnRead
        tvUnRead.layoutParams.apply {
            width = 16f.dp.toInt()
            height = 23f.dp.toInt()
        }
        tvUnRead.setBackgroundResource(R.drawable.shape_red_dot_100)
        tvUnRead.textSize = 12f  // 设置文字大小，单位是sp
        tvUnRead.requestLayout()
    }

    //用于接收FindManagerAct返回过来的数据
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the manager launched from llManager with code 273 triggers a reload, and only when
        // it reports RESULT_OK; cancelled results leave the rows as they were.
        if (requestCode == 273 && resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    private fun refreshList() {
        // Reads the stored row configuration; a missing key is treated like an empty string and
        // triggers seeding.
        var jsonStr = SP.getStr("WX_APP_FIND_MANAGER") ?: ""
        if (jsonStr == "") {
            val json = JSONArray()
            // Seeds ten rows, indices 0 to 9, matching the when branches below; every row starts
            // with show true and hot 0.
            for (i in 0 until 10) {
                val obj = JSONObject()
                //显示状态
                obj["show"] = true

                //角标显示状态
                if (i == 0 || i == 1 || i == 8) {
                    obj["avatar"] = ""
                    if (i == 8) {
                        obj["text"] = ""
                    }
                }

                //热点
                obj["hot"] = 0
                json.add(obj)
            }

            jsonStr = json.toJSONString()

            // Storing the defaults means later reads, including the circle click handler, find a
            // non-empty array.
            SP.setStr("WX_APP_FIND_MANAGER", jsonStr)
        }

        //显示/隐藏条目
        val json = JSON.parseArray(jsonStr)

        with(binding) {
            // Iterates the stored size, not a fixed ten: extra elements match no branch and are
            // ignored, while missing ones leave their rows untouched.
            for (i in 0 until json.size) {
                val jsonObject = json.getJSONObject(i)
                // fastjson's getBooleanValue and getIntValue return false and 0 for absent keys,
                // so an element without show or hot behaves as show false and hot 0.
                val itemShow = jsonObject.getBooleanValue("show")
                val itemHot = jsonObject.getIntValue("hot")

                when (i) {
                    // Row 0 ignores show and only drives the flUnRead badge over the circle entry.
                    // flUnRead gets V when an avatar string is set or hot is 1; for example, an
                    // empty avatar with hot 1 gives flUnRead V with ivUnRead0 also V.
                    0 -> {
                        val avatar = jsonObject.getString("avatar")
                        if (avatar != "" || itemHot == 1) {
                            flUnRead.V()
                            ivUnRead.loadRound(avatar)
                            if (itemHot == 1) {
                                ivUnRead0.V()
                            } else {
                                ivUnRead0.G()
                            }
                        } else {
                            flUnRead.G()
                        }
                    }
                    1 -> {
                        // Rows 1, 6 and 9 switch their own divider together with the row; the
                        // dividers for rows 2 to 5, 7 and 8 are set by the pair checks after the
                        // loop.
                        if (itemShow) {
                            ll1.V()
                            llLine1.V()

                            val avatar = jsonObject.getString("avatar")
                            // Same avatar-or-hot rule as row 0, applied to flHot1, with ivHot1 as
                            // the hot marker.
                            if (avatar != "" || itemHot == 1) {
                                flHot1.V()
                                ivHotAvatar1.loadRound(avatar)
                                if (itemHot == 1) {
                                    ivHot1.V()
                                } else {
                                    ivHot1.G()
                                }
                            } else {
                                flHot1.G()
                            }
                        } else {
                            ll1.G()
                            llLine1.G()
                        }
                    }
                    2 -> {
                        if (itemShow) {
                            ll2.V()

                            // Rows 2 to 7 and 9 have only a hot marker and no avatar.
                            if (itemHot == 1) {
                                ivHot2.V()
                            } else {
                                ivHot2.G()
                            }
                        } else {
                            ll2.G()
                        }
                    }
                    3 -> {
                        if (itemShow) {
                            ll3.V()

                            if (itemHot == 1) {
                                ivHot3.V()
                            } else {
                                ivHot3.G()
                            }
                        } else {
                            ll3.G()
                        }
                    }
                    4 -> {
                        if (itemShow) {
                            ll4.V()

                            if (itemHot == 1) {
                                ivHot4.V()
                            } else {
                                ivHot4.G()
                            }
                        } else {
                            ll4.G()
                        }
                    }
                    5 -> {
                        if (itemShow) {
                            ll5.V()

                            if (itemHot == 1) {
                                ivHot5.V()
                            } else {
                                ivHot5.G()
                            }
                        } else {
                            ll5.G()
                        }
                    }
                    6 -> {
                        if (itemShow) {
                            ll6.V()
                            llLine6.V()

                            if (itemHot == 1) {
                                ivHot6.V()
                            } else {
                                ivHot6.G()
                            }
                        } else {
                            ll6.G()
                            llLine6.G()
                        }
                    }
                    7 -> {
                        if (itemShow) {
                            ll7.V()

                            if (itemHot == 1) {
                                ivHot7.V()
                            } else {
                                ivHot7.G()
                            }
                        } else {
                            ll7.G()
                        }
                    }
                    8 -> {
                        if (itemShow) {
                            ll8.V()

                            val avatar = jsonObject.getString("avatar")
                            if (avatar != "" || itemHot == 1) {
                                flHot8.V()
                                ivHotAvatar8.loadRound(avatar)
                                if (itemHot == 1) {
                                    ivHot8.V()
                                } else {
                                    ivHot8.G()
                                }
                            } else {
                                flHot8.G()
                            }

                            // Row 8 also copies its text field into tvHot8; the seeded value is an
                            // empty string.
                            val text = jsonObject.getString("text")
                            tvHot8.text = text

                        } else {
                            ll8.G()
                        }
                    }
                    9 -> {
                        if (itemShow) {
                            ll9.V()
                            llLine9.V()

                            if (itemHot == 1) {
                                ivHot9.V()
                            } else {
                                ivHot9.G()
                            }
                        } else {
                            ll9.G()
                            llLine9.G()
                        }
                    }
                }
            }
        }

        //分隔线
        if (binding.ll2.isV() && binding.ll3.isV()) {
            binding.llLine2.V()
        } else {
            binding.llLine2.G()
        }

        if (binding.ll2.isG() && binding.ll3.isG()) {
            binding.llLine3.G()
        } else {
            binding.llLine3.V()
        }

        // Same pairing rule for rows 4 and 5, using llLine4 and llLine5.
        if (binding.ll4.isV() && binding.ll5.isV()) {
            binding.llLine4.V()
        } else {
            binding.llLine4.G()
        }

        if (binding.ll4.isG() && binding.ll5.isG()) {
            binding.llLine5.G()
        } else {
            binding.llLine5.V()
        }

        // Same pairing rule for rows 7 and 8, using llLine7 and llLine8.
        if (binding.ll7.isV() && binding.ll8.isV()) {
            binding.llLine7.V()
        } else {
            binding.llLine7.G()
        }

        if (binding.ll7.isG() && binding.ll8.isG()) {
            binding.llLine8.G()
        } else {
            binding.llLine8.V()
        }
    }
}
