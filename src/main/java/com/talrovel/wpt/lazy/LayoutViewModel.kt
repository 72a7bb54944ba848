/*
 * Catalogs the collage layout templates for 2 to 6 pieces. Each list holds LayoutModel entries
 * whose id has the piece count as its hundreds digit and the style number below it. Each entry
 * also carries a normal icon, a selected icon, a raw resource and a label, and its final Boolean
 * is set to false. getModelStyles picks one list by piece count.
 */
package com.talrovel.wpt.lazy

import com.talrovel.basic.lifecycle.BaseViewModel
import com.talrovel.wpt.R
import com.talrovel.wpt.bean.LayoutModel

class LayoutViewModel : BaseViewModel() {
    /**
     * Only the two-piece entries have labels; the other lists pass an empty string.
     */
    val layout2Models = arrayListOf(
        LayoutModel(
            101,
            R.mipmap.ic_layout2_v,
            R.mipmap.ic_layout2_v_sel,
            R.raw.layout2_style1,
            "2 垂直",
            false
        ),
        LayoutModel(
            102,
            R.mipmap.ic_layout2_h,
            R.mipmap.ic_layout2_h_sel,
            R.raw.layout2_style2,
            "2 水平",
            false
        )
    )
    /**
     * Six styles for three pieces, ids 301 to 306 matching layout3_style1 to layout3_style6.
     */
    val layout3Style = arrayListOf(
        LayoutModel(301, R.mipmap.ic_layout3_1, R.mipmap.ic_layout3_1_sel, R.raw.layout3_style1, "", false),
        LayoutModel(302, R.mipmap.ic_layout3_2, R.mipmap.ic_layout3_2_sel, R.raw.layout3_style2, "", false),
        LayoutModel(303, R.mipmap.ic_layout3_3, R.mipmap.ic_layout3_3_sel, R.raw.layout3_style3, "", false),
        LayoutModel(304, R.mipmap.ic_layout3_4, R.mipmap.ic_layout3_4_sel, R.raw.layout3_style4, "", false),
        LayoutModel(305, R.mipmap.ic_layout3_5, R.mipmap.ic_layout3_5_sel, R.raw.layout3_style5, "", false),
        LayoutModel(306, R.mipmap.ic_layout3_6, R.mipmap.ic_layout3_6_sel, R.raw.layout3_style6, "", false)
    )
    /**
     * Five styles for four pieces, ids 401 to 405.
     */
    val layout4Style = arrayListOf(
        LayoutModel(401, R.mipmap.ic_layout4_1, R.mipmap.ic_layout4_1_sel, R.raw.layout4_style1, "", false),
        LayoutModel(402, R.mipmap.ic_layout4_2, R.mipmap.ic_layout4_2_sel, R.raw.layout4_style2, "", false),
        LayoutModel(403, R.mipmap.ic_layout4_3, R.mipmap.ic_layout4_3_sel, R.raw.layout4_style3, "", false),
        LayoutModel(404, R.mipmap.ic_layout4_4, R.mipmap.ic_layout4_4_sel, R.raw.layout4_style4, "", false),
        LayoutModel(405, R.mipmap.ic_layout4_5, R.mipmap.ic_layout4_5_sel, R.raw.layout4_style5, "", false)
    )
    /**
     * Four styles for five pieces, ids 501 to 504.
     */
    val layout5Style = arrayListOf(
        LayoutModel(501, R.mipmap.ic_layout5_1, R.mipmap.ic_layout5_1_sel, R.raw.layout5_style1, "", false),
        LayoutModel(502, R.mipmap.ic_layout5_2, R.mipmap.ic_layout5_2_sel, R.raw.layout5_style2, "", false),
        LayoutModel(503, R.mipmap.ic_layout5_3, R.mipmap.ic_layout5_3_sel, R.raw.layout5_style3, "", false),
        LayoutModel(504, R.mipmap.ic_layout5_4, R.mipmap.ic_layout5_4_sel, R.raw.layout5_style4, "", false)
    )
    /**
     * Three styles for six pieces, ids 601 to 603.
     */
    val layout6Style = arrayListOf(
        LayoutModel(601, R.mipmap.ic_layout6_1, R.mipmap.ic_layout6_1_sel, R.raw.layout6_style1, "", false),
        LayoutModel(602, R.mipmap.ic_layout6_2, R.mipmap.ic_layout6_2_sel, R.raw.layout6_style2, "", false),
        LayoutModel(603, R.mipmap.ic_layout6_3, R.mipmap.ic_layout6_3_sel, R.raw.layout6_style3, "", false)
    )

    /**
     * Returns the view model's own list object, not a copy, so a change a caller makes to it or
     * its entries is seen by later calls on the same instance.
     */
    fun getModelStyles(count: Int) = when (count) {
        2 -> {
            layout2Models
        }
        3 -> {
            layout3Style
        }
        4 -> {
            layout4Style
        }
        5 -> {
            layout5Style
        }
        6 -> {
            layout6Style
        }
        else -> {
            layout2Models
        }
    }
}
