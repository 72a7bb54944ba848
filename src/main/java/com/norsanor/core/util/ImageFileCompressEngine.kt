/*
 * Satisfies PictureSelector's compression step without compressing: each source URI is reported
 * back with a null result path.
 */
package com.norsanor.core.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

/**
 * 图片压缩引擎：不压缩，每张图原样返回（压缩路径为 null 时用原图）
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // A null callback makes this a no-op.
        source.forEach { call?.onCallback(it.toString(), null) }
    }
}
