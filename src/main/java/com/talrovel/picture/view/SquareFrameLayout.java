/*
 * Frame layout measured as a square whose side follows the width constraints.
 */
package com.talrovel.picture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so height gets the same size and mode
        // as width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
