/*
 * Draws the template's pictures, one per cell, and handles focus on a single picture. Cell
 * positions come as fractions of the view in each PictureModel. cellRect turns them into pixels
 * with the gap and margin insets, and both onDraw and onTouchEvent use it, so what is drawn and
 * what is hit always agree. Rotation and flips live in the focused picture's PictureModel, and
 * colour filters live in the ImageFilterManager by picture index. The view itself keeps only the
 * focus index and the look settings, and redraws after every change.
 */
package com.talrovel.wpt.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.talrovel.wpt.customview.jigsaw.ImageFilterManager
import com.talrovel.wpt.customview.jigsaw.OnJigsawFocusSelectListener
import com.talrovel.wpt.customview.jigsaw.PictureModel
import kotlin.math.max
import kotlin.math.min

/**
 * 拼图：把图片按模版的格子排在一起。间隙（gap，格子之间）和边距（margin，四周）为 0..1，1 即较短边的 1/10；
 * 圆角 hollowRoundRadius 为 0..10，10 时圆角为格子较短边的一半。点一张图片得到焦点，可旋转、翻转或单独加滤镜。
 * isRegular 为 false 的模版格子可以相互重叠，点击时取最上面（后画）的格子。
 */
@SuppressLint("ViewConstructor")
class JigsawView(context: Context, private val isRegular: Boolean) : View(context) {

    private var pictureModels: List<PictureModel> = emptyList()
    private var filterManager: ImageFilterManager? = null
    private var listener: OnJigsawFocusSelectListener? = null
    /**
     * -1 means no focus. Any other value is an index into pictureModels.
     */
    private var focusIndex = -1
    private var gap = 0f
    private var margin = 0f
    private var hollowRoundRadius = 0f
    private var bgColor = Color.WHITE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val focusPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#579CF6")
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val path = Path()
    private val drawMatrix = Matrix()

    /** 焦点图片的旋转角度；没有焦点时为 0，设置无效 */
    var rotateDegree: Int
        get() = pictureModels.getOrNull(focusIndex)?.rotateDegree ?: 0
        set(value) {
            pictureModels.getOrNull(focusIndex)?.rotateDegree = value
            invalidate()
        }

    fun setOnJigsawFocusSelectListener(listener: OnJigsawFocusSelectListener) {
        this.listener = listener
    }

    fun setFilterManager(filterManager: ImageFilterManager) {
        this.filterManager = filterManager
    }

    fun initPictureModelList(list: List<PictureModel>) {
        pictureModels = list
        // Focus is cleared because the old index would point into the new list.
        focusIndex = -1
        invalidate()
    }

    fun setGap(gap: Float) {
        this.gap = gap
        invalidate()
    }

    fun setMargin(margin: Float) {
        this.margin = margin
        invalidate()
    }

    fun setHollowRoundRadius(radius: Float) {
        hollowRoundRadius = radius
        invalidate()
    }

    fun setBackground(color: Int) {
        bgColor = color
        invalidate()
    }

    fun overTurnHorizontal() {
        pictureModels.getOrNull(focusIndex)?.apply { isFlipHorizontal = !isFlipHorizontal }
        invalidate()
    }

    fun overTurnVertical() {
        pictureModels.getOrNull(focusIndex)?.apply { isFlipVertical = !isFlipVertical }
        invalidate()
    }

    /** 有焦点时只给焦点图片加滤镜，否则给全部图片加 */
    fun addFilterForOnePic(matrix: FloatArray) {
        filterManager?.setFilter(focusIndex, matrix)
        invalidate()
    }

    /** 有焦点时去掉焦点图片的滤镜，否则去掉全部 */
    fun clearFilter() {
        filterManager?.setFilter(focusIndex, null)
        invalidate()
    }

    fun clearAllFocus() {
        focusIndex = -1
        listener?.onFocusSelect(false, -1)
        invalidate()
    }

    /** 第 index 个格子在视图中的位置：外边缘让出边距，内边缘各让出半个间隙 */
    private fun cellRect(index: Int): RectF {
        val cell = pictureModels[index].cell
        val w = width.toFloat()
        val h = height.toFloat()
        // With a 1000 × 800 view the unit is 80. A margin of 0.5 moves an outer edge in by 40 px,
        // and a gap of 0.5 moves each inner edge in by 20, leaving 40 between neighbours. A cell
        // from 0 to 0.5 across therefore spans 40 to 480.
        val unit = min(w, h) / 10
        fun inset(outer: Boolean) = if (outer) margin * unit else gap * unit / 2
        // Edges within 0.001 of 0 or 1 count as the view's border, so float noise in template
        // values doesn't turn a border edge into an inner one.
        return RectF(
            cell.left * w + inset(cell.left <= 0.001f),
            cell.top * h + inset(cell.top <= 0.001f),
            cell.right * w - inset(cell.right >= 0.999f),
            cell.bottom * h - inset(cell.bottom >= 0.999f)
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        for (i in pictureModels.indices) {
            val model = pictureModels[i]
            val rect = cellRect(i)
            // A cell that the insets have closed up is not drawn. RectF.contains is also false for
            // it, so it can't take focus either.
            if (rect.width() <= 0 || rect.height() <= 0) continue
            // The radius is hollowRoundRadius / 20 of the shorter side: 10 gives half, a fully
            // round end, and 5 gives a quarter.
            val radius = hollowRoundRadius / 20 * min(rect.width(), rect.height())
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)

            // 旋转、翻转后居中裁剪铺满格子
            val bitmap = model.bitmap
            // A 90 or 270 degree turn swaps the picture's width and height for fitting. Multiples
            // of 180 keep them as they are.
            val turned = model.rotateDegree % 180 != 0
            val bw = (if (turned) bitmap.height else bitmap.width).toFloat()
            val bh = (if (turned) bitmap.width else bitmap.height).toFloat()
            // The larger scale covers the cell fully, and the overflow is clipped. A 400 × 300
            // bitmap turned 90 degrees counts as 300 × 400, so in a 200 × 200 cell the scale is
            // max(0.667, 0.5) = 0.667.
            val scale = max(rect.width() / bw, rect.height() / bh)
            drawMatrix.reset()
            // The steps run in order: centre the bitmap on the origin, flip, rotate, scale, then
            // move it to the cell's centre. This way flips and rotation turn around the middle of
            // the picture.
            drawMatrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            drawMatrix.postScale(if (model.isFlipHorizontal) -1f else 1f, if (model.isFlipVertical) -1f else 1f)
            drawMatrix.postRotate(model.rotateDegree.toFloat())
            drawMatrix.postScale(scale, scale)
            drawMatrix.postTranslate(rect.centerX(), rect.centerY())

            canvas.save()
            // The rounded cell clips the picture, and save and restore keep that clip from
            // reaching the next cell.
            canvas.clipPath(path)
            paint.colorFilter = filterManager?.getFilter(i)
            canvas.drawBitmap(bitmap, drawMatrix, paint)
            canvas.restore()
            // The outline is drawn after restore, outside the clip, so it is not cut off.
            if (i == focusIndex) canvas.drawPath(path, focusPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is consumed so the view keeps receiving the gesture, but only the lift acts,
        // as a tap.
        if (event.action == MotionEvent.ACTION_UP) {
            // Overlapping cells of an irregular template are tested from last to first, so the one
            // drawn on top wins.
            val order = if (isRegular) pictureModels.indices else pictureModels.indices.reversed()
            // The hit test uses the rectangle, not the rounded path, so a touch in a rounded
            // corner still counts.
            val hit = order.firstOrNull { cellRect(it).contains(event.x, event.y) } ?: -1
            // 再点一次焦点图片即取消焦点
            focusIndex = if (hit == focusIndex) -1 else hit
            // The listener gets (false, -1) when focus is cleared, and true with the index
            // otherwise.
            listener?.onFocusSelect(focusIndex != -1, focusIndex)
            invalidate()
            performClick()
        }
        return true
    }
}
