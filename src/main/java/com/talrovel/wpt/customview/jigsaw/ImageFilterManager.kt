/*
 * Keeps one optional colour-matrix filter per jigsaw picture, in the same order as the picture
 * list it was sized from. setFilter writes the filters and getFilter reads them back.
 */
package com.talrovel.wpt.customview.jigsaw

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * 拼图图片的滤镜：每张图片一个颜色矩阵滤镜，null 为原图
 */
class ImageFilterManager(context: Context, pictureModels: List<PictureModel>) {
    private val filters = arrayOfNulls<ColorMatrixColorFilter>(pictureModels.size)

    /** index 为 -1 时作用于全部图片；matrix 为 null 时去掉滤镜 */
    fun setFilter(index: Int, matrix: FloatArray?) {
        val filter = matrix?.let { ColorMatrixColorFilter(ColorMatrix(it)) }
        // Any out-of-range index falls through to fill, not only -1.
        if (index in filters.indices) filters[index] = filter else filters.fill(filter)
    }

    fun getFilter(index: Int): ColorMatrixColorFilter? = filters.getOrNull(index)
}
