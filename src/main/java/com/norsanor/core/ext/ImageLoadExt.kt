/*
 * Extension functions load images into an ImageView with Glide, first turning a string source into
 * a load model: a "R.mipmap." prefix becomes a resource id via getResourceId, "1" becomes the
 * default avatar drawable, and any other string is passed through as a URL. Each loader then
 * builds its RequestOptions from getOptions (default avatar as placeholder) or getDefOptions
 * (caller's placeholder), may add a circle or rounded-corner transform, and calls into(this).
 * Sources containing "webp" take a separate branch.
 */
package com.norsanor.core.ext

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norsanor.wechat.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * A resId of -2 skips the load, so the view keeps whatever it already shows.
 */
fun ImageView.load(resId: Int) {

    if (resId != -2)
        (Glide.with(this.context).load(resId)
                .apply(getOptions(0, false)))
                .into(this)

}

/**
 * A url containing "webp" anywhere is loaded as-is, with no mipmap or "1" mapping; skipMemoryCache
 * and thumb take effect only in that branch.
 */
fun ImageView.load(url: String, noDate: Int = 0, skipMemoryCache: Boolean = false, thumb: Float = 1f) {

    if (url.contains("webp")) {
        (Glide.with(this.context).load(url)
                .thumbnail(thumb)
                .apply(getOptions(noDate, skipMemoryCache)))
                .into(this)
    } else {
        val resource: Any = if (url.startsWith("R.mipmap.")) {
            // The name after the prefix is looked up, e.g. "R.mipmap.ic_logo" passes "ic_logo".
            getResourceId(context, url.substring("R.mipmap.".length))
        } else {
            url
        }
        // "1" 表示使用默认头像
        val image: Any = if (url == "1") R.drawable.ic_wx_default_avatar else resource
        Glide.with(this.context).load(image)
                .apply(getOptions(noDate, false))
                .into(this)
    }
}

/**
 * Follows the same flow as load, but noDate becomes the placeholder and error image through
 * getDefOptions.
 */
fun ImageView.loadBg(url: String, noDate: Int = 0, skipMemoryCache: Boolean = false, thumb: Float = 1f) {

    if (url.contains("webp")) {
        (Glide.with(this.context).load(url)
                .thumbnail(thumb)
                .apply(getDefOptions(noDate, skipMemoryCache)))

                .into(this)
    } else {
        val resource: Any = if (url.startsWith("R.mipmap.")) {
            getResourceId(context, url.substring("R.mipmap.".length))
        } else {
            url
        }
        // "1" 表示使用默认头像
        val image: Any = if (url == "1") R.drawable.ic_wx_default_avatar else resource
        Glide.with(this.context).load(image)
                .apply(getDefOptions(noDate, false))
                .into(this)
    }
}

fun ImageView.loadCircle(url: String, noDate: Int = 0) {

    // Backslashes become forward slashes before loading; the mipmap check reads url, while the "1"
    // check reads resource.
    var resource: Any = url.replace("\\", "/")

    if (url.startsWith("R.mipmap.")) {
        resource = getResourceId(context, url.substring("R.mipmap.".length))
    }
    // Compares Any with a String, so this is true only while resource is still the string "1".
    if (resource == "1") {
        resource = R.drawable.ic_wx_default_avatar
    }
    if (url.contains("webp")) {
        (Glide.with(this.context).load(resource)
                .apply(getOptions(noDate, false)
                        .transform(CropCircleWithBorderTransformation(0, 0))))
                .into(this)
    } else {
        (Glide.with(this.context).load(resource)
                .apply(getOptions(noDate, false)
                        .transform(CropCircleWithBorderTransformation(0, 0))))

                .into(this)
    }


}
/**
 * Applies no mipmap or "1" mapping; noDate is used directly as the placeholder and error resource,
 * and the image is requested at its original size.
 */
fun ImageView.loadHead(url: String, noDate: Int = 0) {

    var resource = url.replace("\\", "/")

    run {
        (Glide.with(this.context).load(resource)
                .apply(RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                        .placeholder(noDate)
                        .error(noDate)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(CropCircleWithBorderTransformation(0, 0))))
                .into(this)
    }


}

fun ImageView.loadCircle(resId: Int) {
    (Glide.with(this.context).load(resId)
            .apply(getOptions(0, false)
                    .transform(CropCircleWithBorderTransformation(0, 0))))
            .into(this)
}


/**
 * dp：圆角半径（单位 dp）
 */

fun ImageView.loadRound(url: Any?, dp: Int = 4, noDate: Int = R.color.colorAccent, skipMemoryCache: Boolean = false, thumb: Float = 1f) {


    var resource: Any = if (url != "" && url != null) {

        if (url.toString().startsWith("R.mipmap.")) {
            getResourceId(context, url.toString().substring("R.mipmap.".length))
        } else {
            url
        }
    } else {
        "http://a"
    }
    // toString also catches a non-String 1, e.g. url = 1 (Int) gives "1" and loads the default
    // avatar.
    if (resource.toString() == "1") {
        resource = R.drawable.ic_wx_default_avatar
    }
    // Only a String url can take this branch.
    if (url is String && url.contains("webp")) {
        (Glide.with(this.context).load(resource)
                .apply(getOptions(noDate, skipMemoryCache)
                        .transform(MultiTransformation(CenterCrop(),
                                RoundedCornersTransformation(getDp(dp).toInt(), 0)))))
                .thumbnail(thumb)
                .into(this)
    } else {
        (Glide.with(this.context).load(resource)
                .apply(getOptions(noDate, skipMemoryCache)

                        .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(getDp(dp).toInt(), 0)))))
                .thumbnail(thumb)
                .into(this)
    }
}

/**
 * Border width is given in dp and converted by getDp before the circle crop.
 */
fun ImageView.loadCircleWithBorder(url: Any, border: Int = 1, @ColorInt borderColor: Int = Color.WHITE) {


    (Glide.with(this.context).load(url)

            .apply(getOptions(0, false)
                    .transform(CropCircleWithBorderTransformation(getDp(border).toInt(), borderColor))))
            .into(this)

}


/**
 * Placeholder and error image are always the default avatar; RGB_565 uses 2 bytes per pixel
 * instead of ARGB_8888's 4.
 */
fun getOptions(soildImage: Int, skipMemoryCache: Boolean = false): RequestOptions {
    return RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.drawable.ic_wx_default_avatar)
            .error(R.drawable.ic_wx_default_avatar)
            .skipMemoryCache(skipMemoryCache)//跳过内存缓存,true即不进行内存缓存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//保存的是转换后的资源
}

/**
 * Differs from getOptions only in using soildImage as the placeholder and error image.
 */
fun getDefOptions(soildImage: Int, skipMemoryCache: Boolean = false): RequestOptions {
    return RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(soildImage)
            .error(soildImage)
            .skipMemoryCache(skipMemoryCache)//跳过内存缓存,true即不进行内存缓存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//保存的是转换后的资源
}
