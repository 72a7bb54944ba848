/*
 * Builds a directory path under external app storage, or under internal filesDir when that is
 * unavailable, creates the directory and ends the path with a separator.
 */
package com.norsanor.core.util

import com.norsanor.core.base.BaseApp
import java.io.File

object FileUtils {
    /**
     * 应用私有目录下的子目录（不存在则创建），以分隔符结尾，调用方接上文件名
     */
    @JvmStatic
    fun getFilePath(dir: String): String {
        val file = File(BaseApp.instance.getExternalFilesDir(null) ?: BaseApp.instance.filesDir, dir)
        file.mkdirs()
        return file.absolutePath + File.separator
    }
}
