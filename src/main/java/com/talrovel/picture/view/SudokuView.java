/*
 * Shows a source bitmap scaled to fit and centered in the view. Over it, it draws an offscreen
 * layer painted by a BitmapAttach, which also receives the rich text bitmap and the cell index
 * labels, and then a grid drawn by SudokuArea. setSourceBitmap must run with a non-null bitmap
 * after layout, because it sizes the grid and the overlay bitmap from the view's current width and
 * height and creates the canvas that draw needs. Touches go to the attachment first and fall
 * through to the grid when it does not consume them. The second draw overload renders the overlay
 * in the bitmap's own pixel coordinates.
 */
package com.talrovel.picture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.SizeUtils;
import com.talrovel.picture.tools.IndexNumber;
import com.talrovel.picture.tools.PercentLocation;
import com.talrovel.picture.utils.NumberUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格自动居中裁剪
 */
public class SudokuView extends View implements SudokuContext {

    public static final int RATIO_1_1 = 1;
    public static final int RATIO_3_4 = 2;
    public static final int RATIO_9_16 = 3;
    public static final int RATIO_FREE = 4;

    @IntDef({RATIO_1_1, RATIO_3_4, RATIO_9_16, RATIO_FREE})
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Ratio {

    }

    public static final int NUMBER_TYPE_NONE = 1;
    public static final int NUMBER_TYPE_ARABIC = 2;
    public static final int NUMBER_TYPE_CHINESE_LOWER = 3;
    public static final int NUMBER_TYPE_CHINESE_UPPER = 4;
    public static final int NUMBER_TYPE_ABC_UPPER = 5;
    public static final int NUMBER_TYPE_abc_UPPER = 6;

    @IntDef({NUMBER_TYPE_NONE, NUMBER_TYPE_ARABIC, NUMBER_TYPE_CHINESE_LOWER, NUMBER_TYPE_CHINESE_UPPER,
            NUMBER_TYPE_ABC_UPPER, NUMBER_TYPE_abc_UPPER})
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NumberType {

    }

    /**
     * Last label style applied, kept so setInsetLineCount can rebuild the labels for a new cell
     * count.
     */
    @NumberType
    private int indexType = NUMBER_TYPE_NONE;


    private Bitmap sourceBitmap;
    /**
     * Covers the whole bitmap; set in setSourceBitmap.
     */
    private final Rect sourceSrcRect = new Rect();
    /**
     * View-space rectangle the bitmap is fitted into; calDestRect rewrites it on every draw, and
     * getSourceDestRect reads it.
     */
    private final Rect sourceDestRect = new Rect();

    /**
     * View-sized ARGB_8888 layer that bitmapAttach paints through richTextCanvas; both are created
     * together in setSourceBitmap and replaced on each call with a non-null bitmap.
     */
    private Bitmap richTextBitmap;
    private final Rect richTextSrc = new Rect();
    private final RectF richTextDest = new RectF();
    private Canvas richTextCanvas;

    private final SudokuArea sudokuArea = new SudokuArea();
    /**
     * View pixels per bitmap pixel, set as a side effect of calDestRect; getSourceDestRect divides
     * by it, so a fit must have been computed first.
     */
    private float mScale;
    private final BitmapAttach bitmapAttach;

    public SudokuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setNumberType casts bitmapAttach to RichTextBitmapAttache, so this field must keep that
        // type.
        bitmapAttach = new RichTextBitmapAttache(context);
    }

    @Override
    public RectF getAreaRect() {
        return sudokuArea.getAreaRect();
    }

    @Override
    public int getVerticalLineCount() {
        return sudokuArea.getVerticalLineCount();
    }

    @Override
    public int getHorizontalLineCount() {
        return sudokuArea.getHorizontalLineCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        draw(canvas, true);
    }

    /**
     * 绘制
     */
    public void draw(Canvas canvas, boolean drawArea) {
        if (sourceBitmap == null) {
            return;
        }
        // The bitmap is re-fitted on every frame, so it stays centered if the view size changes
        // after setSourceBitmap.
        calDestRect(getWidth(), getHeight(), sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceDestRect);
        canvas.drawBitmap(sourceBitmap, sourceSrcRect, sourceDestRect, null);

        // 绘制其它东西
        RectF areaRect = sudokuArea.getAreaRect();
        bitmapAttach.draw(richTextCanvas, areaRect, drawArea, this);
        // Only the part of the overlay inside the area rectangle is copied, at the same position,
        // so overlay pixels outside the grid area are not shown; float edges are truncated to
        // ints.
        richTextSrc.set((int) areaRect.left, (int) areaRect.top, (int) areaRect.right, (int) areaRect.bottom);
        richTextDest.set(areaRect);
        canvas.drawBitmap(richTextBitmap, richTextSrc, richTextDest, null);
        // The grid is drawn last so it sits above both the bitmap and the overlay.
        sudokuArea.onDraw(canvas, sourceDestRect, drawArea);
    }

    public void draw(Canvas canvas, Bitmap bitmap, boolean drawArea) {
        if (bitmap == null) {
            return;
        }
        // 计算将srcBitmap 按中心裁剪显示在 getWidth(), getHeight() 区域内
        calDestRect(getWidth(), getHeight(), bitmap.getWidth(), bitmap.getHeight(), sourceDestRect);
        // The bitmap is drawn unscaled at the origin; sourceDestRect is used only to pick the
        // view-space part of the overlay.
        canvas.drawBitmap(bitmap, 0, 0, null);

        // 绘制其它东西
        RectF areaRect = sudokuArea.getAreaRect();
        bitmapAttach.draw(richTextCanvas, areaRect, drawArea, this);
        // Maps the overlay under the fitted bitmap onto the bitmap's own pixel size, so the
        // overlay lines up with the unscaled bitmap; no grid is drawn on this path.
        canvas.drawBitmap(richTextBitmap, sourceDestRect, getSourceDestRect(), null);
    }

    /**
     * Fits the whole bitmap inside the view without cropping. Example: view 1080x1920 and bitmap
     * 2000x1000 give ratios 0.54 and 1.92, so width fills: mScale 0.54, newHeight 540, top
     * (1920-540)/2 = 690, and the result is (0, 690, 1080, 1230).
     */
    private void calDestRect(int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight, Rect outRect) {
        float viewRatio = 1.0f * viewWidth / bitmapWidth;
        float viewRatio2 = 1.0f * viewHeight / bitmapHeight;
        // Equal ratios take the width branch, where both axes fill exactly.
        if (viewRatio <= viewRatio2) {
            // 以宽充满区域 居中显示
            mScale = 1.0f * getWidth() / bitmapWidth;
            int newHeight = (int) (bitmapHeight * mScale);
            outRect.top = (getHeight() - newHeight) / 2;
            outRect.bottom = (getHeight() - newHeight) / 2 + newHeight;
            outRect.left = 0;
            outRect.right = (getWidth());
        } else if (viewRatio > viewRatio2) {
            // 以高充满区域居中显示
            mScale = 1.0f * getHeight() / bitmapHeight;
            int newWidth = (int) (bitmapWidth * mScale);
            outRect.left = (getWidth() - newWidth) / 2;
            outRect.right = (getWidth() - newWidth) / 2 + newWidth;
            outRect.top = 0;
            outRect.bottom = (getHeight());
        }
    }

    public void setSourceBitmap(Bitmap srcBitmap) {
        this.sourceBitmap = srcBitmap;
        // A null bitmap only clears the source, so draw returns early; the existing grid and
        // overlay are kept.
        if (srcBitmap != null) {
            sourceSrcRect.set(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
            Rect destRect = new Rect();
            calDestRect(getWidth(), getHeight(), srcBitmap.getWidth(), srcBitmap.getHeight(), destRect);
            sudokuArea.setArea(getWidth(), getHeight(), destRect);

            // Bitmap.createBitmap rejects zero sizes, so this needs a view that has already been
            // laid out.
            richTextBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            richTextCanvas = new Canvas(richTextBitmap);
            richTextDest.set(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For each of down, move and up, the attachment gets the event first; if it consumes it,
        // the grid never sees it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (bitmapAttach.onTouchDown(event.getX(), event.getY(), this)) {
                invalidate();
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (bitmapAttach.onTouchMove(event.getX(), event.getY(), this)) {
                invalidate();
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (bitmapAttach.onTouchUp(event.getX(), event.getY(), this)) {
                invalidate();
                return true;
            }
        }
        sudokuArea.onTouchEvent(event);
        invalidate();
        // Returns true even when nothing consumed the event, so the view keeps receiving the rest
        // of the gesture.
        return true;
    }

    public void setRatio(@Ratio int ratio) {
        sudokuArea.setRatio(ratio);
        invalidate();
    }

    public void setInsetLineCount(int verticalLineCount, int horizontalLineCount) {
        sudokuArea.setVerticalLineCount(verticalLineCount);
        sudokuArea.setHorizontalLineCount(horizontalLineCount);
        // Passes the current ratio back in, so whatever setRatio derives is recomputed with the
        // new line counts.
        sudokuArea.setRatio(sudokuArea.getRatio());
        // The number of cells changed, so the labels are rebuilt for the new grid.
        setNumberType(indexType);
        invalidate();
    }


    public void setNumberType(@NumberType int abcType) {
        indexType = abcType;
        // The attachment's own list is edited in place, so it sees the changes without being set
        // again.
        List<IndexNumber> oldList = ((RichTextBitmapAttache) bitmapAttach).getIndexNumberList();
        if (abcType == NUMBER_TYPE_NONE) {
            oldList.clear();
        } else {
            List<String> newStrList = genNumberStrList(abcType);
            // An unknown type returns without redrawing, although indexType has already been
            // stored.
            if (newStrList == null) {
                return;
            }
            int columnCount = sudokuArea.getVerticalLineCount() + 1;
            int rowCount = sudokuArea.getHorizontalLineCount() + 1;
            List<IndexNumber> newNumberList = new ArrayList<>();
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < columnCount; col++) {
                    // Row-major order: with 2 vertical lines there are 3 columns, so row 1, column
                    // 2 gives index 1*3+2 = 5.
                    int index = row * columnCount + col;
                    // Reusing the old entry at the same index keeps any position it already had.
                    IndexNumber indexNumber = oldList.size() <= index ? new IndexNumber() : oldList.get(index);
                    if (indexNumber.location == null) {
                        if (index > 0) {
                            // Index 0 is added first, so a new cell copies that cell's position.
                            PercentLocation firstLocation = newNumberList.get(0).location;
                            indexNumber.location = new PercentLocation(firstLocation.xPercent, firstLocation.yPercent);
                        } else {
                            indexNumber.location = new PercentLocation(0.5f, 0.9f);
                        }
                    }
                    // The string list must hold at least rowCount*columnCount entries, or get
                    // throws IndexOutOfBoundsException.
                    indexNumber.textStyleJson = newStrList.get(index);
                    newNumberList.add(indexNumber);
                }
            }
            oldList.clear();
            oldList.addAll(newNumberList);
        }
        invalidate();
    }

    public void setNumberTextColor(int color) {
        bitmapAttach.setTextColor(color);
        invalidate();
    }

    public void setNumberTextSize(int dpSizeVal) {
        // Converts the dp value to pixels before passing it on.
        bitmapAttach.setTextSize(SizeUtils.dp2px(dpSizeVal));
        invalidate();
    }


    /**
     * Returns null for NUMBER_TYPE_NONE and for any value not listed.
     */
    private List<String> genNumberStrList(@NumberType int abcType) {
        switch (abcType) {

            case NUMBER_TYPE_ARABIC:
                return NumberUtils.getArabicNumberList();
            case NUMBER_TYPE_CHINESE_LOWER:
                return NumberUtils.getChineseNumberLowerList();
            case NUMBER_TYPE_CHINESE_UPPER:
                return NumberUtils.getChineseNumberUpperList();
            case NUMBER_TYPE_ABC_UPPER:
                return NumberUtils.getABCNumberUpperList();
            case NUMBER_TYPE_abc_UPPER:
                return NumberUtils.getAbcNumberUpperList();
            default:
                break;
        }
        return null;
    }

    public List<RectF> getAreaList() {
        return sudokuArea.getAreaList();
    }

    public Rect getSourceDestRect() {
        // Subtracting the offsets moves the rectangle to the origin and scales it back to bitmap
        // pixels. Example: (0, 690, 1080, 1230) with mScale 0.54 gives about (0, 0, 2000, 1000).
        float offsetX = sourceDestRect.left / mScale;
        float offsetY = sourceDestRect.top / mScale;
        float left = sourceDestRect.left / mScale - offsetX;
        float top = sourceDestRect.top / mScale - offsetY;
        float right = sourceDestRect.right / mScale - offsetX;
        float bottom = sourceDestRect.bottom / mScale - offsetY;
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    public void setRichTextBitmap(Bitmap bitmap, String textJson, boolean isReplaceRichText) {
        // Redraws only when the attachment reports a change.
        if (bitmapAttach.setRichTextBitmap(bitmap, textJson, isReplaceRichText)) {
            invalidate();
        }
    }

    public void setStrokeWidth(int extraStrokeWidthPx) {
        sudokuArea.setExtraStrokeWidth(extraStrokeWidthPx);
        invalidate();
    }

    public void setStrokeRound(int strokeRound) {
        sudokuArea.setStrokeRound(strokeRound);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        sudokuArea.setStrokeColor(strokeColor);
        invalidate();
    }

    @Override
    public View getView() {
        // Gives SudokuContext users this view.
        return this;
    }
}
