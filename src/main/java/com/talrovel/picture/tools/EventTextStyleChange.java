/*
 * Carries a text-style JSON string together with a rendered Bitmap. Both fields are fixed at
 * construction and are only exposed through getters.
 */
package com.talrovel.picture.tools;

import android.graphics.Bitmap;

public class EventTextStyleChange {

    private final String json;
    private final Bitmap bitmap;

    /**
     * Stores both references as given, without copying or null checks.
     */
    public EventTextStyleChange(String json, Bitmap bitmap) {
        this.json = json;
        this.bitmap = bitmap;
    }

    public String getJson() {
        return json;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

}
