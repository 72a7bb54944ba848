/*
 * Groups a text style string, a position, a bitmap and a vertical flag in public fields.
 */
package com.talrovel.picture.tools;

import android.graphics.Bitmap;

import java.io.Serializable;

public class RichText implements Serializable {
    public String textStyle;
    public PercentLocation location;
    public Bitmap bitmap;
    /**
     * Defaults to false unless a caller sets it.
     */
    public boolean vertical;
}
