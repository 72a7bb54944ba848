/*
 * Scales bitmaps, raising any size below 1 to 1 because createScaledBitmap rejects non-positive
 * sizes. It also cuts a centred square: 400×300 gives a 300×300 crop starting at x 50, which is
 * then scaled to edgeLength.
 */
package com.norsanor.core.util

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min

object BitmapUtil {

    /** 缩放到 newWidth × newHeight */
    @JvmStatic
    fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap =
        Bitmap.createScaledBitmap(bm, max(newWidth, 1), max(newHeight, 1), true)

    /** 取中间的正方形并缩放到 edgeLength */
    @JvmStatic
    fun centerSquareScaleBitmap(bitmap: Bitmap, edgeLength: Int): Bitmap {
        val side = min(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        return zoomImg(square, edgeLength, edgeLength)
    }
}
