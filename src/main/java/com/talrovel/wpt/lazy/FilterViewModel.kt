/*
 * Holds the fixed list of colour filters that the filter screen offers, each pairing an id and a
 * label with a matrix from ColorFilter.
 */
package com.talrovel.wpt.lazy

import com.talrovel.basic.lifecycle.BaseViewModel
import com.talrovel.wpt.bean.FilterBean
import com.talrovel.wpt.utils.ColorFilter

class FilterViewModel : BaseViewModel() {

    /**
     * Ids run from 1 to 16 in list order, so a filter's position in this list is its id minus one;
     * the list is built once per view model instance.
     */
    val filters = arrayListOf(
        FilterBean(1, "黑白", ColorFilter.colormatrix_heibai),
        FilterBean(2, "复古", ColorFilter.colormatrix_fugu),
        FilterBean(3, "哥特", ColorFilter.colormatrix_gete),
        FilterBean(4, "传统", ColorFilter.colormatrix_chuan_tong),
        FilterBean(5, "淡雅", ColorFilter.colormatrix_danya),
        FilterBean(6, "光晕", ColorFilter.colormatrix_guangyun),
        FilterBean(7, "胶片", ColorFilter.colormatrix_fanse),
        FilterBean(8, "褐片", ColorFilter.colormatrix_hepian),
        FilterBean(9, "怀旧", ColorFilter.colormatrix_huajiu),
        FilterBean(10, "胶片", ColorFilter.colormatrix_jiao_pian),
        FilterBean(11, "蓝调", ColorFilter.colormatrix_landiao),
        FilterBean(12, "浪漫", ColorFilter.colormatrix_langman),
        FilterBean(13, "锐色", ColorFilter.colormatrix_ruise),
        FilterBean(14, "梦幻", ColorFilter.colormatrix_menghuan),
        FilterBean(15, "清宁", ColorFilter.colormatrix_qingning),
        FilterBean(16, "夜色", ColorFilter.colormatrix_yese),
    )
}
