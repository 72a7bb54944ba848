/*
 * Opens PictureSelector on either the camera or the gallery and hands the chosen images to
 * getSelectPhoto.
 */
package com.norsanor.wechat.base

import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norsanor.core.util.GlideEngine
import com.norsanor.core.util.ImageFileCompressEngine

/**
 * The picker half of WxBaseAct, in Kotlin so that callers may name its arguments (maxCount and maxNum, isCrop and
 * cropAble, cameraPic and openCamera are the names the screens use for the same three things).
 */
abstract class WxPhotoAct : AppCompatActivity() {

    /**
     * Each alias defaults to its partner, so either name works: selectPhoto(maxCount = 9) gives
     * maxNum 9, and selectPhoto(cameraPic = true) opens the camera.
     */
    fun selectPhoto(
        cameraPic: Boolean = false,
        maxCount: Int = 1,
        maxNum: Int = maxCount,
        isCrop: Boolean = false,
        cropAble: Boolean = isCrop,
        openCamera: Boolean = cameraPic,
    ) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // compressPath is replaced with the original path, so receivers always get the real file.
                result.forEach { it.compressPath = it.realPath }
                getSelectPhoto(result.toMutableList())
            }

            override fun onCancel() {
            }
        }
        // The camera path sets no compress or image engine. The gallery path shows a camera tile,
        // caps the selection at maxNum, and uses the pass-through compressor and Glide.
        if (openCamera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(listener)
        } else {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(true)
                .setCompressEngine(ImageFileCompressEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(listener)
        }
    }

    /**
     * Override to receive picked media; it is not called when selection is cancelled.
     */
    open fun getSelectPhoto(result: MutableList<LocalMedia>) {
    }
}
