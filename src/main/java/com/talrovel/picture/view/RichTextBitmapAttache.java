/*
 * Keeps two kinds of overlay items on a grid area and draws, drags, selects and deletes them from
 * touch events. Rich text bitmaps are placed by a percent of the whole area. Index numbers sit one
 * per grid cell, are placed by a percent of their cell, and are drawn as text. onTouchDown picks
 * the item under the finger and onTouchMove drags it. onTouchUp either deletes a rich text through
 * its delete icon or locks a tapped item, so that the next setRichTextBitmap call replaces that
 * item's content instead of adding a new one. Touch indices share one combined range: index
 * numbers come first, then rich texts offset by the index number count.
 */
package com.talrovel.picture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.talrovel.picture.R;
import com.talrovel.picture.tools.IndexNumber;
import com.talrovel.picture.tools.PercentLocation;
import com.talrovel.picture.tools.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本处理逻辑
 */
public class RichTextBitmapAttache implements BitmapAttach {
    /**
     * Distance in pixels from down to up at or beyond which a gesture counts as a drag rather than
     * a tap.
     */
    public static final int RICH_TEXT_MOVED = SizeUtils.dp2px(5f);
    /**
     * Gap between a rich text bitmap and its dashed border; the delete icon is also offset by it.
     */
    public static final int DASH_PADDING = SizeUtils.dp2px(3);
    private final List<RichText> richTextList = new ArrayList<>();
    private final List<IndexNumber> indexNumberList;
    private final RectF tempRect = new RectF();
    /**
     * downIndex and lastLockIndex use the combined range: a value below indexNumberList.size() is
     * an index number, otherwise it is a rich text at value minus that size. richTextDelDownIndex
     * indexes richTextList directly, and -1 means none.
     */
    private int downIndex = -1, richTextDelDownIndex = -1, downUpIndex = -1, lastLockIndex = -1;
    private final Bitmap richTextDelBitmap;
    private final Paint richTextPaint;
    private final Path richTextPath;
    /**
     * downX and downY hold the touch-down point for the tap-or-drag test in onTouchUp; lastX and
     * lastY hold the previous point, so each move applies only the step since then.
     */
    private float downX, downY, lastX, lastY;
    private Paint textPaint;

    public RichTextBitmapAttache(Context context) {
        richTextDelBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.picture_del);
        richTextPaint = new Paint();
        richTextPaint.setColor(Color.WHITE);
        richTextPaint.setStyle(Paint.Style.STROKE);
        richTextPaint.setStrokeWidth(SizeUtils.dp2px(2));
        richTextPaint.setPathEffect(new DashPathEffect(new float[]{5f, 5f, 5f, 5f}, 1f));
        richTextPath = new Path();

        // Paint for index number text, 28 px black until setTextColor or setTextSize change it.
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(28);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        indexNumberList = new ArrayList<>();
    }

    @Override
    public void draw(Canvas canvas, RectF areaRect, boolean needDrawDel, SudokuContext sudokuInfo) {
        // Clears the whole canvas first so that items from the previous frame, including moved or
        // deleted ones, do not remain.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        drawRichText(canvas, areaRect, needDrawDel);
        // Index numbers are drawn after rich text, so they appear above it.
        drawIndexNumber(sudokuInfo.getHorizontalLineCount(), sudokuInfo.getVerticalLineCount(), canvas, areaRect);
    }

    private void drawRichText(Canvas canvas, RectF areaRect, boolean needDrawDel) {
        //绘制富文本
        for (RichText richText : richTextList) {
            PercentLocation location = richText.location;
            Bitmap bitmap = richText.bitmap;
            // The stored percent is the bitmap center; e.g. area (0,0,1000,800), percent
            // (0.5,0.25) and a 200x100 bitmap give left 500-100=400 and top 200-50=150.
            float left = areaRect.width() * location.xPercent;
            float top = areaRect.height() * location.yPercent;
            left += areaRect.left - bitmap.getWidth() / 2.0F;
            top += areaRect.top - bitmap.getHeight() / 2.0F;
            canvas.drawBitmap(bitmap, left, top, null);
            // Only with needDrawDel, a dashed box drawn DASH_PADDING outside the bitmap plus the
            // delete icon, whose center lands on the box's top-right corner.
            if (needDrawDel) {
                richTextPath.reset();
                richTextPath.moveTo(left - DASH_PADDING, top - DASH_PADDING);
                richTextPath.lineTo(left + bitmap.getWidth() + DASH_PADDING, top - DASH_PADDING);
                richTextPath.lineTo(left + bitmap.getWidth() + DASH_PADDING, top + bitmap.getHeight() + DASH_PADDING);
                richTextPath.lineTo(left - DASH_PADDING, top + bitmap.getHeight() + DASH_PADDING);
                richTextPath.close();
                canvas.drawPath(richTextPath, richTextPaint);
                float deltaLeft = left + bitmap.getWidth() - richTextDelBitmap.getWidth() / 2.0F + DASH_PADDING;
                float deltaTop = top - richTextDelBitmap.getHeight() / 2.0F - DASH_PADDING;
                canvas.drawBitmap(richTextDelBitmap, deltaLeft, deltaTop, null);
            }
        }
    }


    /**
     * The grid has row+1 rows and col+1 columns, row and col being line counts; entry i fills
     * cells in row-major order.
     */
    private void drawIndexNumber(int row, int col, Canvas canvas, RectF areaRect) {
        for (int i = 0; i < indexNumberList.size(); i++) {
            IndexNumber indexNumber = indexNumberList.get(i);
            PercentLocation location = indexNumber.location;
            Bitmap bitmap = indexNumber.bitmap;
            String textStyleJson = indexNumber.textStyleJson;
            // Example: col 2 gives 3 columns, so i=4 is row 1, column 1; with a 900x600 area at
            // the origin and row 1, cells are 300x300 and percent (0.5,0.5) puts the text at
            // (450,450).
            int y = i / (col + 1);
            int x = i % (col + 1);
            //小方格
            float verticalHeight = areaRect.height() * 1.0f / (row + 1);//垂直距离
            float horizontalLength = areaRect.width() * 1.0f / (col + 1);//水平距离
            float left = areaRect.left + x * horizontalLength;
            float top = areaRect.top + y * verticalHeight;

            //小框转坐标
            float xInGrid = location.xPercent * horizontalLength;
            float yInGrid = location.yPercent * verticalHeight;
            xInGrid += left;
            yInGrid += top;
            //垂直边界处理
            if (yInGrid > (int) (top + verticalHeight)) {
                yInGrid = (int) (top + verticalHeight);
            }
            // The entry's textStyleJson string is what gets drawn with textPaint; x is where the
            // text starts and y is its baseline.
            canvas.drawText(textStyleJson, xInGrid, yInGrid, textPaint);
        }
    }

    @Override
    public boolean onTouchDown(float x, float y, SudokuContext sudokuInfo) {
        // Down and last points both start at the touch: onTouchMove measures steps from last, and
        // onTouchUp measures total travel from down.
        lastX = downX = x;
        lastY = downY = y;
        //记录按下元素,可用于移动事件
        downIndex = -1;
        //检测是否点中数字索引 从下至上
        for (int i = indexNumberList.size() - 1; i >= 0; i--) {
            IndexNumber indexNumber = indexNumberList.get(i);
            PercentLocation location = indexNumber.location;
            RectF areaRect = sudokuInfo.getAreaRect();
            int row = sudokuInfo.getHorizontalLineCount();
            int col = sudokuInfo.getVerticalLineCount();
            row += 1;
            col += 1;
            int y1 = i / col;
            int x1 = i % col;
            //小方格
            float verticalHeight = areaRect.height() * 1.0f / row;//垂直距离
            float horizontalLength = areaRect.width() * 1.0f / col;//水平距离
            float left = areaRect.left + x1 * horizontalLength;
            float top = areaRect.top + y1 * verticalHeight;

            //小框转坐标
            float xInGrid = location.xPercent * horizontalLength;
            float yInGrid = location.yPercent * verticalHeight;
            xInGrid += left;
            yInGrid += top;
            tempRect.set(xInGrid, yInGrid, xInGrid, yInGrid);
            if (tempRect.contains(x, y)) {
                downIndex = i;
            }
        }
        // Checks the last item first, since later rich texts are drawn over earlier ones; the
        // first hit ends the search.
        for (int i = richTextList.size() - 1; i >= 0; i--) {
            RichText richText = richTextList.get(i);
            RectF areaRect = sudokuInfo.getAreaRect();
            float left = areaRect.width() * richText.location.xPercent;
            float top = areaRect.height() * richText.location.yPercent;
            left += areaRect.left - richText.bitmap.getWidth() / 2.0F;
            top += areaRect.top - richText.bitmap.getHeight() / 2.0F;
            //删除按钮的区域
            float deltaLeft = left + richText.bitmap.getWidth() - richTextDelBitmap.getWidth() / 2.0F + DASH_PADDING;
            float deltaTop = top - richTextDelBitmap.getWidth() / 2.0F - DASH_PADDING;
            float deltaRight = deltaLeft + richTextDelBitmap.getWidth();
            float deltaBottom = deltaTop + richTextDelBitmap.getHeight();
            tempRect.set(deltaLeft, deltaTop, deltaRight, deltaBottom);//判定点在删除区域中
            if (tempRect.contains(x, y)) {
                richTextDelDownIndex = i;
                return true;//拦截当前事件,避免拖拽图片
            }
            //判定点在图片区域中
            tempRect.set(left, top, left + richText.bitmap.getWidth(), top + richText.bitmap.getHeight());
            if (tempRect.contains(x, y)) {
                // Offsets by the index number count to put rich texts into the combined range.
                downIndex = i + indexNumberList.size();
                return true;//拦截当前事件,避免拖拽图片
            }
        }
        return false;
    }

    @Override
    public boolean onTouchMove(float x, float y, SudokuContext sudokuInfo) {
        if (downIndex > -1) {
            RectF areaRect = sudokuInfo.getAreaRect();
            float diffX = x - lastX;
            float diffY = y - lastY;
            // Index numbers move together: the step becomes a fraction of one cell and is added to
            // every entry, so all of them keep the same offset in their own cells.
            if (downIndex < indexNumberList.size()) {
                //数字索引
                int row = sudokuInfo.getHorizontalLineCount();
                int col = sudokuInfo.getVerticalLineCount();
                row += 1;
                col += 1;
                //小方格
                float horizontalLength = areaRect.width() / col;//小方格宽度
                float verticalHeight = areaRect.height() / row;//小方格高度
                float percentX = diffX / horizontalLength;
                float percentY = diffY / verticalHeight;
                for (IndexNumber indexNumber : indexNumberList) {
                    Bitmap bitmap = indexNumber.bitmap;
                    // Half the bitmap size, as a fraction of the cell, bounds the position; e.g. a
                    // 60 px wide bitmap in a 300 px cell gives 0.1, keeping xPercent in [0.1,
                    // 0.9].
                    float bitmapLeftPercent = bitmap.getWidth() / 2.0F / horizontalLength;
                    float bitmapTopPercent = bitmap.getHeight() / 2.0F / verticalHeight;
                    PercentLocation location = indexNumber.location;
                    location.xPercent = location.xPercent + percentX;
                    location.yPercent = location.yPercent + percentY;
                    //水平边界处理
                    if (location.xPercent < bitmapLeftPercent) {
                        location.xPercent = bitmapLeftPercent;
                    } else if (location.xPercent > 1 - bitmapLeftPercent) {
                        location.xPercent = 1 - bitmapLeftPercent;
                    }
                    //垂直边界处理
                    if (location.yPercent < bitmapTopPercent) {
                        location.yPercent = bitmapTopPercent;
                    } else if (location.yPercent > 1 - bitmapTopPercent) {
                        location.yPercent = 1 - bitmapTopPercent;
                    }
                }
            } else {
                //富文本
                float percentX = diffX / areaRect.width();
                float percentY = diffY / areaRect.height();
                RichText richText = richTextList.get(downIndex - indexNumberList.size());
                PercentLocation location = richText.location;
                location.xPercent = location.xPercent + percentX;
                location.yPercent = location.yPercent + percentY;
            }
            lastX = x;
            lastY = y;
            return true;
        }
        // While the delete icon is held, the move is still consumed but nothing moves.
        lastX = x;
        lastY = y;
        return richTextDelDownIndex > -1;
    }

    @Override
    public boolean onTouchUp(float x, float y, SudokuContext sudokuInfo) {
        // Travel is measured from the down point; e.g. down (100,100) and up (106,108) is 10 px,
        // which is a drag at a 10 px threshold and cancels any delete, selection and lock.
        if (Math.hypot(x - downX, y - downY) >= RICH_TEXT_MOVED) {
            richTextDelDownIndex = -1;
            downUpIndex = -1;
            downIndex = -1;
            lastLockIndex = -1;
            return false;
        }
        // Deletion only happens if the finger is also released inside the delete area at the
        // item's current position.
        if (richTextDelDownIndex != -1) {
            RichText richText = richTextList.get(richTextDelDownIndex);
            RectF areaRect = sudokuInfo.getAreaRect();
            float left = areaRect.width() * richText.location.xPercent;
            float top = areaRect.height() * richText.location.yPercent;
            left += areaRect.left - richText.bitmap.getWidth() / 2.0F;
            top += areaRect.top - richText.bitmap.getHeight() / 2.0F;
            //删除按钮的区域
            float deltaLeft = left + richText.bitmap.getWidth() - richTextDelBitmap.getWidth() / 2.0F + DASH_PADDING;
            float deltaTop = top - richTextDelBitmap.getWidth() / 2.0F - DASH_PADDING;
            float deltaRight = deltaLeft + richTextDelBitmap.getWidth();
            float deltaBottom = deltaTop + richTextDelBitmap.getHeight();
            tempRect.set(deltaLeft, deltaTop, deltaRight, deltaBottom);//判定点在删除区域中
            if (tempRect.contains(x, y)) {
                // Removal shifts later rich texts down by one, so the lock is cleared rather than
                // left pointing at another item.
                richTextList.remove(richTextDelDownIndex);
                richTextDelDownIndex = -1;
                lastLockIndex = -1;
                return true;
            }
            // When released outside the icon, deletion is cancelled and the method falls through
            // to return false.
            richTextDelDownIndex = -1;
        } else if (downIndex > -1) {
            // A tap on an item locks it, so the next setRichTextBitmap updates that item.
            downUpIndex = downIndex;
            lastLockIndex = downIndex;
            return true;
        }
        return false;
    }

    @Override
    public boolean setRichTextBitmap(Bitmap bitmap, String textStyleJson, boolean vertical) {
        // The lock is consumed before any check, so it serves one call only, even when the input
        // is rejected.
        int index = lastLockIndex;
        lastLockIndex = -1;
        // A null bitmap or empty text changes nothing but still reports true.
        if (bitmap == null || TextUtils.isEmpty(textStyleJson)) {
            return true;
        }
        if (index <= -1) {
            RichText richText = new RichText();
            // A new rich text starts centered in the area and goes to the end of the list, so it
            // draws on top and is hit-tested first.
            richText.location = new PercentLocation(0.5f, 0.5f);
            richText.bitmap = bitmap;
            richText.textStyle = textStyleJson;
            richText.vertical = vertical;
            richTextList.add(richText);
            return true;
        } else {
            // The vertical flag is not passed on, so an existing item keeps its own.
            return refreshRichText(index, bitmap, textStyleJson);
        }
    }

    @Override
    public void setTextColor(int textColor) {
        // Only index number text is drawn with textPaint; the change shows on the next draw.
        textPaint.setColor(textColor);
    }

    @Override
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    /**
     * The index is in the combined range; if index numbers were added or removed since the lock,
     * the same value can address a different item. For an index number, the new string becomes its
     * drawn text.
     */
    private boolean refreshRichText(int index, Bitmap bitmap, String textStyleJson) {
        if (index <= -1) {
            return false;
        }
        if (index < indexNumberList.size()) {
            IndexNumber indexNumber = indexNumberList.get(index);
            indexNumber.bitmap = bitmap;
            indexNumber.textStyleJson = textStyleJson;
        } else {
            RichText richText = richTextList.get(index - indexNumberList.size());
            richText.bitmap = bitmap;
            richText.textStyle = textStyleJson;
        }
        return true;
    }

    /**
     * Returns the live list; each entry's position decides its grid cell and shifts the combined
     * index of every rich text.
     */
    public List<IndexNumber> getIndexNumberList() {
        return indexNumberList;
    }
}
