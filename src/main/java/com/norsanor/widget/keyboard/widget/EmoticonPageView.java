/*
 * View for one emoticon page: a FrameLayout that holds a GridView, whose column count the caller
 * sets.
 */
package com.norsanor.widget.keyboard.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.norsanor.widget.keyboard.interfaces.EmoticonClickListener;

/**
 * 一页表情：一个 GridView
 */
public class EmoticonPageView extends FrameLayout {
    private final GridView gridView;

    public EmoticonPageView(Context context, EmoticonClickListener listener) {
        super(context);
        gridView = new GridView(context);
        // A transparent selector removes the pressed highlight on cells.
        gridView.setSelector(android.R.color.transparent);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return gridView;
    }

    public void setNumColumns(int row) {
        gridView.setNumColumns(row);
    }
}
