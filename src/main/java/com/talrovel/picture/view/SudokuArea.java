/*
 * Keeps a movable, resizable grid rectangle (areaRect) inside a content box centred in an
 * offscreen bitmap, and draws it as a clear hole in a translucent mask with optional grid lines.
 * setArea must run first: it sizes the bitmap and the content box, and until then onDraw draws
 * nothing and changeRatio returns early. A touch-down picks a corner handle or the interior, and
 * each later move resizes or shifts the rectangle by the delta from the previous event, clamped to
 * the content box. The ratio mode and the line counts together fix the rectangle's aspect, and
 * getAreaList splits it into per-cell rectangles given as fractions of the content box.
 */
package com.talrovel.picture.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.talrovel.picture.tools.PercentLocation;

import java.util.ArrayList;
import java.util.List;

public class SudokuArea {

    /**
     * Drag targets chosen on touch-down; NONE makes move events do nothing.
     */
    public static final int POINT_NONE = 0;
    public static final int POINT_LEFT_TOP = 1;
    public static final int POINT_RIGHT_TOP = 2;
    public static final int POINT_RIGHT_BOTTOM = 3;
    public static final int POINT_LEFT_BOTTOM = 4;
    public static final int POINT_INNER = 5;

    public static final int TRANSLUCENT = Color.parseColor("#99000000");
    public static final int CIRCLE_RADIUS = SizeUtils.dp2px(8f);
    /**
     * Touch tolerance around a corner: the handle circle radius plus 12dp of slack, so a corner
     * can be grabbed slightly outside its drawn circle.
     */
    public static final int DOWN_RANGE = CIRCLE_RADIUS + SizeUtils.dp2px(12f);
    public static final int MIN_STROKE_WIDTH = SizeUtils.dp2px(5f);

    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private final Paint strokePaint;
    private final Paint solidPaint;

    private final Paint unselectedBlockPaint;
    private final Paint selectedBlockPaint;
    private final Paint indexNumberPaint;
    private final RectF areaRect;
    private final RectF maxRect;
    private final List<PercentLocation> numberLocation;
    private int strokeRound;

    private float downX;
    private float downY;
    /**
     * Stays set until the next ACTION_DOWN, so every move in a gesture goes to the same handle.
     */
    private int downLockType = POINT_NONE;
    /**
     * Reused scratch point filled by getWholeRatio, so no allocation happens per move event.
     */
    private final PointF tempPoint = new PointF();
    private int numberDownLockIndex;

    /**
     * Aspect mode: 1 square cells, 2 cells of 3:4, 3 cells of 9:16, 4 free resizing.
     */
    private int ratio = 1;
    /**
     * Line counts, not cell counts: the default of 2 vertical and 0 horizontal lines gives three
     * columns in one row.
     */
    private int verticalLineCount = 2;
    private int horizontalLineCount = 0;

    /**
     * Size of the content box; getMaxRect centres a box of this size in the bitmap.
     */
    private int contentWidth;
    private int contentHeight;

    public SudokuArea() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(MIN_STROKE_WIDTH);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        solidPaint = new Paint();
        solidPaint.setStyle(Paint.Style.FILL);
        solidPaint.setColor(Color.WHITE);
        solidPaint.setAntiAlias(true);
        unselectedBlockPaint = new Paint();
        unselectedBlockPaint.setColor(TRANSLUCENT);
        selectedBlockPaint = new Paint();
        selectedBlockPaint.setColor(Color.WHITE);
        // DST_OUT with an opaque colour erases what lies under it, so drawing areaRect with this
        // paint cuts a transparent hole in the mask.
        selectedBlockPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        indexNumberPaint = new Paint();
        indexNumberPaint.setColor(Color.WHITE);
        indexNumberPaint.setTextSize(SizeUtils.sp2px(18f));
        indexNumberPaint.setAntiAlias(true);
        indexNumberPaint.setTextAlign(Paint.Align.CENTER);
        areaRect = new RectF();
        maxRect = new RectF();

        numberLocation = new ArrayList<>();
        numberLocation.add(new PercentLocation(0.5f, 0.9f));
        numberLocation.add(new PercentLocation(0.5f, 0.9f));
    }

    public void onDraw(Canvas canvas, Rect maxRect, boolean grid) {
        if (bitmap == null||bitmapCanvas==null) return;
        // The bitmap is cleared each frame; without this, holes from earlier rectangle positions
        // would stay visible.
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bitmapCanvas.drawRect(maxRect, unselectedBlockPaint);
        bitmapCanvas.drawRoundRect(areaRect, strokeRound, strokeRound, selectedBlockPaint);
        canvas.drawBitmap(bitmap, 0, 0, unselectedBlockPaint);

        // Cell size; e.g. verticalLineCount 2 on a 300px-wide area gives 100px columns, with lines
        // at left+100 and left+200.
        float width = areaRect.width() * 1f / (verticalLineCount + 1);
        float height = areaRect.height() * 1f / (horizontalLineCount + 1);
        if (grid) {

            canvas.drawRoundRect(areaRect, strokeRound, strokeRound, strokePaint);
            // Corner handles are drawn only while the corner radius is small.
            if (strokeRound < 26) {
                canvas.drawCircle(areaRect.left, areaRect.top, CIRCLE_RADIUS, solidPaint);
                canvas.drawCircle(areaRect.right, areaRect.top, CIRCLE_RADIUS, solidPaint);
                canvas.drawCircle(areaRect.right, areaRect.bottom, CIRCLE_RADIUS, solidPaint);
                canvas.drawCircle(areaRect.left, areaRect.bottom, CIRCLE_RADIUS, solidPaint);
            }
            if (verticalLineCount > 0) {
                for (int i = 0; i < verticalLineCount; i++) {
                    float pos = (i + 1) * width + areaRect.left;
                    canvas.drawLine(pos, areaRect.top, pos, areaRect.bottom, strokePaint);
                }
            }

            if (horizontalLineCount > 0) {
                for (int i = 0; i < horizontalLineCount; i++) {
                    float pos = (i + 1) * height + areaRect.top;
                    canvas.drawLine(areaRect.left, pos, areaRect.right, pos, strokePaint);
                }
            }
        }
    }


    /**
     * Events other than DOWN and MOVE are ignored, so downLockType is left as it is after the
     * finger lifts.
     */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                checkDownLock(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveEvent(event.getX(), event.getY());
                break;
        }
    }

    /**
     * Corners are tested before the interior and in a fixed order, so when the rectangle is so
     * small that handle ranges overlap, left-top wins over right-top, then left-bottom, then
     * right-bottom.
     */
    private void checkDownLock(float x, float y) {
        if (Math.hypot(areaRect.left - x, areaRect.top - y) <= DOWN_RANGE) {
            downLockType = POINT_LEFT_TOP;
        } else if (Math.hypot(areaRect.right - x, areaRect.top - y) <= DOWN_RANGE) {
            downLockType = POINT_RIGHT_TOP;
        } else if (Math.hypot(areaRect.left - x, areaRect.bottom - y) <= DOWN_RANGE) {
            downLockType = POINT_LEFT_BOTTOM;
        } else if (Math.hypot(areaRect.right - x, areaRect.bottom - y) <= DOWN_RANGE) {
            downLockType = POINT_RIGHT_BOTTOM;
        } else if (areaRect.contains((int) x, (int) y)) {
            downLockType = POINT_INNER;
        } else {
            downLockType = POINT_NONE;
        }
    }

    /**
     * Offsets are last point minus current point, so a finger moving right gives a negative offset
     * and the handlers subtract it. Storing the current point afterwards makes each event apply
     * only the change since the previous one.
     */
    private void moveEvent(float x, float y) {
        float moveOffsetX = downX - x;
        float moveOffsetY = downY - y;
        switch (downLockType) {
            case POINT_LEFT_TOP:
                leftTopMove(moveOffsetX, moveOffsetY);
                break;
            case POINT_RIGHT_TOP:
                rightTopMove(moveOffsetX, moveOffsetY);
                break;
            case POINT_RIGHT_BOTTOM:
                rightBottomMove(moveOffsetX, moveOffsetY);
                break;
            case POINT_LEFT_BOTTOM:
                leftBottomMove(moveOffsetX, moveOffsetY);
                break;
            case POINT_INNER:
                translateArea(moveOffsetX, moveOffsetY);
                break;
        }

        downX = x;
        downY = y;
    }

    /**
     * Moves the rectangle without resizing it. If a move would cross an edge of the content box,
     * the rectangle is snapped flush to that edge and the offset on that axis is dropped; e.g.
     * left 10 above a box left of 0 with offset 30 snaps to left 0 and does not move horizontally.
     */
    private void translateArea(float moveOffsetX, float moveOffsetY) {

        RectF maxRect = getMaxRect();
        if (areaRect.left - moveOffsetX < maxRect.left) {
            areaRect.right += maxRect.left - areaRect.left;
            areaRect.left = maxRect.left;
            moveOffsetX = 0;
        }
        if (areaRect.right - moveOffsetX > maxRect.right) {
            areaRect.left += maxRect.right - areaRect.right;
            areaRect.right = maxRect.right;
            moveOffsetX = 0;
        }
        if (areaRect.top - moveOffsetY < maxRect.top) {
            areaRect.bottom += maxRect.top - areaRect.top;
            areaRect.top = maxRect.top;
            moveOffsetY = 0;
        }
        if (areaRect.bottom - moveOffsetY > maxRect.bottom) {
            areaRect.top += maxRect.bottom - areaRect.bottom;
            areaRect.bottom = maxRect.bottom;
            moveOffsetY = 0;
        }
        areaRect.offset(-moveOffsetX, -moveOffsetY);
    }

    /**
     * Writes the rectangle's whole aspect as columns by rows of cell units; e.g. 2 vertical and 0
     * horizontal lines with ratio 2 give 9 by 4, so height = width × 4 / 9. Ratio 4 or any other
     * value leaves the point unchanged.
     */
    private void getWholeRatio(int ratio, PointF point) {
        switch (ratio) {
            case 1:
                point.x = verticalLineCount + 1;
                point.y = horizontalLineCount + 1;
                break;
            case 2:
                point.x = (verticalLineCount + 1) * 3;
                point.y = (horizontalLineCount + 1) * 4;
                break;
            case 3:
                point.x = (verticalLineCount + 1) * 9;
                point.y = (horizontalLineCount + 1) * 16;
                break;
        }
    }

    /**
     * Moves the left edge with the drag, clamped to the box and to a minimum width of half the box
     * width. In fixed modes the top is derived from the width; if that top is then clamped to the
     * box, the left edge is recomputed from the reduced height so the aspect holds, without going
     * past the box. In mode 4 the top follows the drag separately, with a minimum height of half
     * the box height.
     */
    private void leftTopMove(float moveOffsetX, float moveOffsetY) {
        areaRect.left -= moveOffsetX;
        RectF maxRect = getMaxRect();
        if (areaRect.left < maxRect.left) {
            areaRect.left = maxRect.left;
        } else if (areaRect.width() < maxRect.width() / 2) {
            areaRect.left = areaRect.right - maxRect.width() / 2;
        }
        if (ratio != 4) {
            getWholeRatio(ratio, tempPoint);
            areaRect.top = areaRect.bottom - (areaRect.width() * tempPoint.y / tempPoint.x);
        } else {
            areaRect.top -= moveOffsetY;
        }

        if (areaRect.top < maxRect.top) {
            areaRect.top = maxRect.top;
        }
        if (ratio == 4 && areaRect.height() < maxRect.height() / 2) {
            areaRect.top = areaRect.bottom - maxRect.height() / 2;
        }

        if (ratio != 4) {
            areaRect.left = Math.max(areaRect.right - (areaRect.height() * tempPoint.x / tempPoint.y), maxRect.left);
        }
    }

    /**
     * Same steps as leftTopMove, mirrored: the right edge follows the drag and the left edge stays
     * fixed.
     */
    private void rightTopMove(float moveOffsetX, float moveOffsetY) {
        areaRect.right -= moveOffsetX;
        RectF maxRect = getMaxRect();
        if (areaRect.right > maxRect.right) {
            areaRect.right = maxRect.right;
        } else if (areaRect.width() < maxRect.width() / 2) {
            areaRect.right = areaRect.left + maxRect.width() / 2;
        }
        if (ratio != 4) {
            getWholeRatio(ratio, tempPoint);
            areaRect.top = areaRect.bottom - (areaRect.width() * tempPoint.y / tempPoint.x);
        } else {
            areaRect.top -= moveOffsetY;
        }

        if (areaRect.top < maxRect.top) {
            areaRect.top = maxRect.top;
        }
        if (ratio == 4 && areaRect.height() < maxRect.height() / 2) {
            areaRect.top = areaRect.bottom - maxRect.height() / 2;
        }

        if (ratio != 4) {
            areaRect.right = Math.min(areaRect.left + (areaRect.height() * tempPoint.x / tempPoint.y), maxRect.right);
        }
    }

    /**
     * Same as leftTopMove, but the bottom edge is derived from the width and clamped to the box
     * bottom, with the top held fixed.
     */
    private void leftBottomMove(float moveOffsetX, float moveOffsetY) {
        areaRect.left -= moveOffsetX;
        RectF maxRect = getMaxRect();
        if (areaRect.left < maxRect.left) {
            areaRect.left = maxRect.left;
        } else if (areaRect.width() < maxRect.width() / 2) {
            areaRect.left = areaRect.right - maxRect.width() / 2;
        }
        if (ratio != 4) {
            getWholeRatio(ratio, tempPoint);
            areaRect.bottom = areaRect.top + areaRect.width() * tempPoint.y / tempPoint.x;
        } else {
            areaRect.bottom -= moveOffsetY;
        }

        if (areaRect.bottom > maxRect.bottom) {
            areaRect.bottom = maxRect.bottom;
        }
        if (ratio == 4 && areaRect.height() < maxRect.height() / 2) {
            areaRect.bottom = areaRect.top + maxRect.height() / 2;
        }

        if (ratio != 4) {
            areaRect.left = Math.max(areaRect.right - (areaRect.height() * tempPoint.x / tempPoint.y), maxRect.left);
        }
    }

    /**
     * Right edge and bottom edge follow the drag; left and top stay fixed. Clamping and aspect
     * recovery mirror leftTopMove.
     */
    private void rightBottomMove(float moveOffsetX, float moveOffsetY) {
        areaRect.right -= moveOffsetX;
        RectF maxRect = getMaxRect();
        if (areaRect.right > maxRect.right) {
            areaRect.right = maxRect.right;
        } else if (areaRect.width() < maxRect.width() / 2) {
            areaRect.right = areaRect.left + maxRect.width() / 2;
        }
        if (ratio != 4) {
            getWholeRatio(ratio, tempPoint);
            areaRect.bottom = areaRect.top + areaRect.width() * tempPoint.y / tempPoint.x;
        } else {
            areaRect.bottom -= moveOffsetY;
        }

        if (areaRect.bottom > maxRect.bottom) {
            areaRect.bottom = maxRect.bottom;
        }
        if (ratio == 4 && areaRect.height() < maxRect.height() / 2) {
            areaRect.bottom = areaRect.top + maxRect.height() / 2;
        }
        if (ratio == 4 && areaRect.height() < maxRect.height() / 2) {
            areaRect.bottom = areaRect.top + maxRect.height() / 2;
        }
        if (ratio != 4) {
            areaRect.right = Math.min(areaRect.left + (areaRect.height() * tempPoint.x / tempPoint.y), maxRect.right);
        }
    }


    /**
     * Changing the line count rebuilds the per-cell number list but does not reshape areaRect;
     * call setRatio afterwards to reapply the aspect.
     */
    public void setVerticalLineCount(int verticalLineCount) {
        this.verticalLineCount = verticalLineCount;
        initNumberLocation();
    }

    public void setHorizontalLineCount(int horizontalLineCount) {
        this.horizontalLineCount = horizontalLineCount;
        initNumberLocation();
    }

    /**
     * One entry per cell; e.g. 2 vertical and 1 horizontal lines give 3 × 2 = 6 entries.
     */
    private void initNumberLocation() {
        numberLocation.clear();
        for (int i = 0; i < (verticalLineCount + 1) * (horizontalLineCount + 1); i++) {
            numberLocation.add(new PercentLocation(0.5f, 0.9f));
        }
    }


    /**
     * A null area leaves all state unchanged. areaRect starts as exactly the given area, while the
     * content box is an area-sized box centred in the width × height bitmap.
     */
    public void setArea(int width, int height, Rect area) {
        if (area == null) return;
        areaRect.set(area);
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        this.contentWidth = area.width();
        this.contentHeight = area.height();
    }

    public int getRatio() {
        return ratio;
    }

    /**
     * Modes 1 to 3 fit the largest rectangle of that aspect centred in the content box; mode 4
     * resets to the full content box. Any other value is stored but changes no geometry.
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
        switch (ratio) {
            case 1:
                changeRatio(1, 1);
                break;
            case 2:
                changeRatio(3, 4);
                break;
            case 3:
                changeRatio(9, 16);
                break;
            case 4:
                RectF rect = getMaxRect();
                areaRect.left = rect.left;
                areaRect.top = rect.top;
                areaRect.right = areaRect.left + contentWidth;
                areaRect.bottom = areaRect.top + contentHeight;
                break;
        }
    }

    /**
     * Compares the target aspect with the box to choose which side fills it. E.g. a 900×1200 box
     * with 3 by 1 units: a = 3/900 is not below b = 1/1200, so the width fills 900 and the height
     * is 300, centred on the bitmap's middle. The final clamps keep rounding from leaving the box.
     */
    private void changeRatio(int settingWidth, int settingHeight) {
        if (bitmap == null) return;
        int width = (verticalLineCount + 1) * settingWidth;
        int height = (horizontalLineCount + 1) * settingHeight;
        RectF rect = getMaxRect();
        float a = width * 1f / rect.width();
        float b = height * 1f / rect.height();
        if (a < b) {
            areaRect.top = rect.top;
            areaRect.bottom = rect.bottom;
            areaRect.left = bitmap.getWidth() / 2f - (areaRect.height() / 2f * width / height);
            areaRect.right = bitmap.getWidth() / 2f + (areaRect.height() / 2f * width / height);
        } else {
            areaRect.left = rect.left;
            areaRect.right = rect.right;
            areaRect.top = bitmap.getHeight() / 2f - (areaRect.width() / 2f * height / width);
            areaRect.bottom = bitmap.getHeight() / 2f + (areaRect.width() / 2f * height / width);
        }
        if (areaRect.left < rect.left) {
            areaRect.left = rect.left;
        }
        if (areaRect.right > rect.right) {
            areaRect.right = rect.right;
        }
        if (areaRect.top < rect.top) {
            areaRect.top = rect.top;
        }
        if (areaRect.bottom > rect.bottom) {
            areaRect.bottom = rect.bottom;
        }
    }

    /**
     * Recomputed on every call so it tracks the current bitmap; before setArea it returns the
     * unchanged shared rect, empty at first. Callers receive the shared field instance.
     */
    private RectF getMaxRect() {
        if (bitmap != null) {
            float left = (bitmap.getWidth() - contentWidth) / 2f;
            float top = (bitmap.getHeight() - contentHeight) / 2f;
            maxRect.left = left;
            maxRect.right = maxRect.left + contentWidth;
            maxRect.top = top;
            maxRect.bottom = maxRect.top + contentHeight;
        }

        return maxRect;
    }

    /**
     * Returns the live rectangle, so changes made by the caller move the drawn area directly.
     */
    public RectF getAreaRect() {
        return areaRect;
    }

    /**
     * Cells come row by row, left to right, each as fractions of the content box; e.g. areaRect
     * equal to a 1000×500 box with 1 vertical line gives (0,0,0.5,1) then (0.5,0,1,1).
     */
    public List<RectF> getAreaList() {
        List<RectF> list = new ArrayList<RectF>();
        float width = areaRect.width() * 1f / (verticalLineCount + 1);
        float height = areaRect.height() * 1f / (horizontalLineCount + 1);
        RectF maxRect = getMaxRect();
        for (int i = 0; i < horizontalLineCount + 1; i++) {
            for (int j = 0; j < verticalLineCount + 1; j++) {
                float pos1 = j * width + areaRect.left - maxRect.left;
                float pos2 = i * height + areaRect.top - maxRect.top;
                float v = pos1 + width;
                float v1 = pos2 + height;
                list.add(new RectF(pos1 / contentWidth, pos2 / contentHeight, v / contentWidth, v1 / contentHeight));
            }
        }

        return list;
    }

    public int getVerticalLineCount() {
        return verticalLineCount;
    }

    public int getHorizontalLineCount() {
        return horizontalLineCount;
    }

    /**
     * Negative extra widths count as 0, so the stroke is never thinner than MIN_STROKE_WIDTH.
     */
    public void setExtraStrokeWidth(int width) {
        if (width < 0) width = 0;
        strokePaint.setStrokeWidth(MIN_STROKE_WIDTH + width);
    }

    /**
     * Also controls the handle circles: they are drawn only while this stays below 26.
     */
    public void setStrokeRound(int strokeRound) {
        this.strokeRound = strokeRound;
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
    }
}
