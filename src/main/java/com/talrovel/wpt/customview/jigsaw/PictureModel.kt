/*
 * Pairs a picture's bitmap with its fractional cell. Its rotation and flips start at 0 and false
 * and are changed in place.
 */
package com.talrovel.wpt.customview.jigsaw

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * 拼图中的一张图片：图片本身、所在格子（占整张拼图的比例 0..1），以及它自己的旋转与翻转
 */
class PictureModel(val bitmap: Bitmap, val cell: RectF) {
    var rotateDegree = 0
    var isFlipHorizontal = false
    var isFlipVertical = false
}
