/*
 * Groups a position, a bitmap and a text-style JSON string in public fields.
 */
package com.talrovel.picture.tools;

import android.graphics.Bitmap;

import java.io.Serializable;

public class IndexNumber implements Serializable {
    public PercentLocation location;
    public Bitmap bitmap;
    public String textStyleJson;
}
