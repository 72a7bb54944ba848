/*
 * Parses a raw JSON jigsaw template into a height/width ratio, a regular flag and fractional cell
 * rectangles, then maps a bitmap list onto one PictureModel per cell. The constructor loads the
 * template at once. setTemplateData may be called later to replace it, and getPictureModelList
 * always reads the current cells.
 */
package com.talrovel.wpt.customview.jigsaw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.annotation.RawRes
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

/**
 * 读取 raw 中的拼图模版（JSON）：
 * {"count": N, "heightWidthRatio": 高/宽, "isRegular": true, "pieces": [{"left","top","right","bottom"} ...]}，
 * 每个格子的四边是占整张拼图宽、高的比例（0..1）
 */
class TemplateInfoProvider(private val context: Context, @RawRes json: Int) {

    var jigsawHeightWidthRatio = 1f
        private set
    private var isRegular = true
    private val cells = mutableListOf<RectF>()

    init {
        setTemplateData(json)
    }

    fun setTemplateData(@RawRes json: Int) {
        val template = JSONObject(readFile(context, json))
        jigsawHeightWidthRatio = template.getDouble("heightWidthRatio").toFloat()
        isRegular = template.optBoolean("isRegular", true)
        // A piece missing a key throws JSONException, which leaves only the pieces parsed before
        // it.
        cells.clear()
        val pieces = template.getJSONArray("pieces")
        for (i in 0 until pieces.length()) {
            val piece = pieces.getJSONObject(i)
            cells.add(
                RectF(
                    piece.getDouble("left").toFloat(), piece.getDouble("top").toFloat(),
                    piece.getDouble("right").toFloat(), piece.getDouble("bottom").toFloat()
                )
            )
        }
    }

    fun getIsRegular(): Boolean = isRegular

    /**
     * 每个格子一张图片（图片少于格子时循环使用）；图片缩放到刚好盖住宽为 width 的拼图中的格子（旋转后也盖住）
     */
    fun getPictureModelList(bitmaps: List<Bitmap>, width: Int): List<PictureModel> {
        if (bitmaps.isEmpty()) return emptyList()
        val height = width * jigsawHeightWidthRatio
        return cells.mapIndexed { i, cell ->
            val bitmap = bitmaps[i % bitmaps.size]
            val cover = max(cell.width() * width, cell.height() * height)
            // Example: width 1000, ratio 1.5 and a 0.5×0.5 cell give cover = max(500, 750) = 750.
            // A 3000×2000 bitmap then scales by 750/2000 = 0.375 to 1125×750, so its short side
            // matches the cell's long side and a quarter turn still covers the cell. Scale never
            // exceeds 1, so bitmaps smaller than the cell are kept unscaled.
            val scale = min(1f, cover / min(bitmap.width, bitmap.height))
            val scaled = if (scale < 1f) Bitmap.createScaledBitmap(
                bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true
            ) else bitmap
            PictureModel(scaled, RectF(cell))
        }
    }
}
