/*
 * Builder in front of WechatLayoutManager. init returns a Builder, and the setters record the
 * layout, size, gap, colour, source bitmaps and listener. build converts size and gap from dp to
 * pixels and runs the combine synchronously on the calling thread. The finished bitmap reaches the
 * caller only through OnProgressListener.onComplete, after onStart.
 */
package com.norsanor.wechat.view.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsanor.wechat.view.combinebitmap.layout.WechatLayoutManager;
import com.norsanor.wechat.view.combinebitmap.listener.OnProgressListener;

/** Combines member avatars into one group avatar; sizes are in dp. */
public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private WechatLayoutManager layoutManager = new WechatLayoutManager();
        /**
         * Defaults are a 70dp canvas, 2dp gaps and white showing through the gaps.
         */
        private int size = 70, gap = 2, gapColor = Color.WHITE;
        /**
         * With no bitmaps set, the result is a canvas filled only with gapColor.
         */
        private Bitmap[] bitmaps = new Bitmap[0];
        private OnProgressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutManager(WechatLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setBitmaps(Bitmap... bitmaps) {
            this.bitmaps = bitmaps;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            float density = context.getResources().getDisplayMetrics().density;
            if (listener != null) listener.onStart();
            // Pixel sizes are truncated: 70dp at density 2.75 is 192.5, which is passed as 192.
            Bitmap bitmap = layoutManager.combineBitmap((int) (size * density), (int) (gap * density), gapColor, bitmaps);
            if (listener != null) listener.onComplete(bitmap);
        }
    }
}
