/*
 * Shows an image in an ImageView according to its address prefix. Asset files are decoded
 * directly, drawable names are resolved to resource ids, and every other address goes to Glide.
 * getInstance keeps one instance for the current application context.
 */
package com.norsanor.widget.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

/**
 * 按地址前缀显示图片：assets、drawable 直接读，其余交给 Glide
 */
public class ImageLoader implements ImageBase {
    private static ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        // Only the application context is kept, so holding the instance does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        // A new instance replaces the cached one when the application context differs;
        // synchronized stops two threads from both creating one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    @Override
    public void displayImage(String uriStr, ImageView imageView) throws IOException {
        switch (Scheme.ofUri(uriStr)) {
            case ASSETS:
                try (InputStream in = context.getAssets().open(Scheme.ASSETS.crop(uriStr))) {
                    imageView.setImageBitmap(BitmapFactory.decodeStream(in));
                }
                break;
            case DRAWABLE:
                int id = context.getResources().getIdentifier(Scheme.DRAWABLE.crop(uriStr), "drawable", context.getPackageName());
                // A name that matches no drawable leaves the ImageView unchanged.
                if (id != 0) imageView.setImageResource(id);
                break;
            default:
                // Also handles UNKNOWN, e.g. a plain path with no prefix.
                Glide.with(imageView).load(uriStr).into(imageView);
        }
    }
}
