/*
 * Callbacks around one combine: onStart before drawing, and onComplete with the finished bitmap
 * afterwards.
 */
package com.norsanor.wechat.view.combinebitmap.listener;

import android.graphics.Bitmap;

/** Called on the main thread before and after the tiles are combined. */
public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
