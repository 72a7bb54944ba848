/*
 * Draws up to nine square tiles on a canvas filled with gapColor. The first row takes the leftover
 * count, every row is centred horizontally, and the block of rows is centred vertically. Bitmaps
 * beyond the ninth are ignored.
 */
package com.norsanor.wechat.view.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * WeChat group avatar: up to 9 tiles, 2 columns for up to 4 and 3 for more; the last row, when short, is centred,
 * and the rows as a block are centred vertically.
 */
public class WechatLayoutManager {

    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) return result;
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        // Sized for columns+1 gaps: size 140, gap 4 and 5 bitmaps give 3 columns, 2 rows, tile
        // (140-16)/3 = 41 and top 27. The first row holds 2 tiles from left 27, the second holds 3
        // from left 4.
        int tile = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * tile - (rows - 1) * gap) / 2;
        int first = count % columns == 0 ? columns : count % columns; // tiles in the first (short) row
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? first : columns;
            int left = (size - inRow * tile - (inRow - 1) * gap) / 2;
            for (int c = 0; c < inRow; c++, index++) {
                int x = left + c * (tile + gap), y = top + row * (tile + gap);
                canvas.drawBitmap(bitmaps[index], null, new Rect(x, y, x + tile, y + tile), null);
            }
        }
        return result;
    }
}
