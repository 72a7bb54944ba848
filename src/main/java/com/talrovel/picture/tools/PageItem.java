/*
 * Pairs a title string with a View. Both are public fields.
 */
package com.talrovel.picture.tools;

import android.view.View;

import java.io.Serializable;

public class PageItem implements Serializable {

    public String title;
    public View view;

    public PageItem() {
    }

    /**
     * Keeps the given View reference as is.
     */
    public PageItem(String title, View view) {
        this.title = title;
        this.view = view;
    }
}
