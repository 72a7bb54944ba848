// Stands in for DevUtils' ImageUtils (dev.utils.app.image): decodes an image file.
package dev.utils.app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {
    private ImageUtils() {}

    /** The file's bitmap, or null when the path is null or not a decodable image. */
    public static Bitmap decodeFile(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
