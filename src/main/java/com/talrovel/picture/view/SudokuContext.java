/*
 * Exposes the grid rectangle, its line counts and the host view.
 */
package com.talrovel.picture.view;

import android.graphics.RectF;
import android.view.View;

public interface SudokuContext {

    RectF getAreaRect();

    int getVerticalLineCount();

    int getHorizontalLineCount();

    View getView();
}
