/*
 * Contract for showing an image addressed by a URI; Scheme tells the address types apart by their
 * prefix.
 */
package com.norsanor.widget.keyboard.utils.imageloader;

import android.widget.ImageView;

import java.io.IOException;

public interface ImageBase {

    /** 图片地址的前缀，如 assets://emoji_1.webp、drawable://ic_wechat_emoji */
    enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

        private final String uriPrefix;

        Scheme(String scheme) {
            // Every prefix gets "://" appended, so UNKNOWN's prefix is just "://".
            uriPrefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme s : values()) {
                    // UNKNOWN is skipped in the loop, so it is reached only as the fallback.
                    if (s != UNKNOWN && uri.startsWith(s.uriPrefix)) return s;
                }
            }
            return UNKNOWN;
        }

        public String toUri(String path) {
            return uriPrefix + path;
        }

        public String crop(String uri) {
            return uri.substring(uriPrefix.length());
        }
    }

    void displayImage(String uriStr, ImageView imageView) throws IOException;
}
