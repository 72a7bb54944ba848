/*
 * Contract for an overlay that draws into an area rectangle on a canvas, handles down, move and up
 * touches there, and takes new text bitmaps and text paint settings.
 */
package com.talrovel.picture.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public interface BitmapAttach {
    void draw(Canvas canvas, RectF areaRect, boolean needDrawDel, SudokuContext sudokuInfo);

    boolean onTouchDown(float x, float y, SudokuContext sudokuInfo);

    boolean onTouchMove(float x, float y, SudokuContext sudokuInfo);

    boolean onTouchUp(float x, float y, SudokuContext sudokuInfo);

    boolean setRichTextBitmap(Bitmap bitmap, String textStyleJson, boolean vertical);

    void setTextColor(int color);

    void setTextSize(int textSize);
}
