/*
 * Turns a picked photo into character art and lets the user pass the result on for saving. When
 * the screen opens it goes straight to a one-image picker. The picker callback runs
 * createAsciiPic, which shrinks the image, maps each pixel's brightness to a character and draws
 * the text into a bitmap through textAsBitmap. textAsBitmap also stores that bitmap in mBitmap,
 * and the compose button reads it later. Compose writes the bitmap to a PNG in the cache directory
 * and opens MSaveActivity with its path, with a progress dialog shown around the work.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrovel.basic.base.BaseNoModelActivity
import com.norsanor.core.util.GlideEngine
import com.talrovel.wpt.R
import com.talrovel.wpt.databinding.ActivityAsciiBinding
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.loadMsgDialog
import com.talrovel.wpt.utils.ext.loadProgressDialog
import com.talrovel.wpt.utils.ext.toStr
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.use
import top.limuyang2.ldialog.LDialog

/**
 * 描述： 字符画
 */
class AsciiActivity : BaseNoModelActivity<ActivityAsciiBinding>() {

    /**
     * The last rendered character picture, shared between textAsBitmap (writer) and the compose
     * button (reader); it stays null until a render succeeds.
     */
    var mBitmap:Bitmap? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AsciiActivity::class.java))
        }
    }

    /**
     * Built in onCreate; showDialog and disDialog do nothing while it is still null.
     */
    private var dialog:LDialog? = null

    override fun initData() {
        this.binding.apply {

            ivBack.click {
                onBackPressed()
            }

            replace.click {
                openPictureSelect()
            }

            compose.click {
                showDialog()
                lifecycleScope.launch {
                    // If no picture has been rendered yet, or every render failed, mBitmap is null
                    // and the user gets the retry toast instead.
                    if(mBitmap!=null){
                        // The millisecond timestamp gives each compose its own cache file, so
                        // earlier exports are not overwritten.
                        val cacheFile = File(this@AsciiActivity.cacheDir, "cache_img_default_" + System.currentTimeMillis() + ".png")
                        try {
                            FileOutputStream(cacheFile).use { fos ->
                                mBitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                                // MSaveActivity gets only the absolute path, so the PNG must
                                // already be written to that file.
                                MSaveActivity.startActivity(this@AsciiActivity, cacheFile.absolutePath, false)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ToastUtils.showLong("图片合成失败，请检查存储空间是否足够")
                        }
                    }else{
                        ToastUtils.showLong("图片合成失败，请重试！")
                    }
                    // Runs on both the success and failure paths, so the progress dialog is closed
                    // even after an IOException.
                    withContext(Dispatchers.Main){
                        disDialog()
                    }
                }
            }
        }
    }

    private fun showDialog() {
        dialog?.show()
    }

    fun disDialog() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    override fun onCreate(binding: View?, savedInstanceState: Bundle?) {
        // 使用ImmersionBar
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_252525)
            .fitsSystemWindows(true)
            .init()

        dialog = loadProgressDialog(this,"图片合成中...")

    }

    override fun initView() {
        openPictureSelect()
    }

    override fun onBackPressed() {
        try {
            // The screen closes only if the user confirms in the exit dialog; if building that
            // dialog throws, the back action goes through directly.
            loadMsgDialog(this, toStr(R.string.dialog_exit)) {
                if (it) {
                    super.onBackPressed()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openPictureSelect() {
        // The picker allows exactly one image, with the camera offered as an extra source, and
        // reports to MeOnResultCallbackListener.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isOriginalControl(false)
            .isPageStrategy(true)
            .isFastSlidingSelect(true)
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * 将图片转化为字符串
     *
     * @param path 图片的路径
     */
    private fun createAsciiPic(path: String): Bitmap {
        val stringBuilder = StringBuilder()
        var scaleRatio: Int
        // The display width caps the art: images wider than one seventh of the screen are shrunk
        // to that width. For example, a 3000x2000 photo on a 1080-pixel screen becomes 154x102,
        // because 1080/7 = 154 and 2000*154/3000 = 102 in integer math.
        val manager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        val scree_width = outMetrics.widthPixels
        val scree_height = outMetrics.heightPixels
        val original = BitmapFactory.decodeFile(path)
        var picture_width = original.width
        var picture_height = original.height
        // 若图片宽度大于屏幕宽度的1/7
        if (picture_width > scree_width / 7) {
            // 设置图片的宽度为屏幕宽度的1/7，高度等比缩放
            picture_height = picture_height * (scree_width / 7) / picture_width
            picture_width = scree_width / 7
        }

        // 获取缩放图片
        val bitmap = scale(path, picture_width, picture_height)
        var i = 0
        // The row index advances by 2, so each text line stands for two pixel rows; with 102 rows
        // that gives 51 lines of 154 characters.
        while (i < bitmap.height) {
            for (index in 0 until bitmap.width) {
                // 获取第i行，第index列的像素点信息
                val color = bitmap.getPixel(index, i)
                // 获取该像素点的亮度信息
                val grey = ((color and 0x00FF0000 shr 16) * 0.299f
                        + (color and 0x0000FF00 shr 8) * 0.578f + (color and 0x000000FF) * 0.114f)
                // Brightness from about 0 to 252.7 is scaled to the range 0 to 17 and rounded.
                // Black gives 0, which is '#'. Mid grey 0x808080 gives about 126.9, then 8.46,
                // which rounds to 8, which is ')'. Near white rounds to 16 or 17, both at or past
                // the 16-character table, so it becomes a space.
                val density = 17
                val characters = "#8XOHLTI)i=+;:,.".toCharArray()
                scaleRatio = Math.round(grey * density / 255)
                stringBuilder.append(if (scaleRatio >= characters.size) " " else characters[scaleRatio])
            }
            stringBuilder.append("\n")
            i += 2
        }

        // textAsBitmap also sets mBitmap, so every successful render updates what compose will
        // export.
        return textAsBitmap(stringBuilder, context)
    }

    /**
     * ****************************** 创建字符画需要用到的方法 START ******************************
     */
    // 将图片按照给定的宽高进行缩放
    private fun scale(src: String, newWidth: Int, newHeight: Int): Bitmap {
        val input = BitmapFactory.decodeFile(src)
        // The file is decoded again here rather than reusing the bitmap decoded in createAsciiPic,
        // and it is filtered while being resized to the target size.
        return Bitmap.createScaledBitmap(input, newWidth, newHeight, true)
    }

    /**
     * 将文字转化为图片
     *
     * @param text    要转化的文字
     * @param context 上下文对象
     */
    private fun textAsBitmap(text: StringBuilder, context: Context): Bitmap {
        val reduceHorizontalMargin = 20
        val reduceVerticalMargin = 20
        val textPaint = TextPaint()
        textPaint.color = Color.BLACK
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.MONOSPACE
        textPaint.textSize = 12f
        var bitmap: Bitmap
        val manager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        val scree_width = outMetrics.widthPixels
        // The layout is at least as wide as the widest line, so no line wraps onto the next one
        // and the picture's columns stay aligned.
        val layoutWidth = maxOf(scree_width, Math.ceil(Layout.getDesiredWidth(text, textPaint).toDouble()).toInt())
        val builderL = StaticLayout(
            text,
            textPaint,
            layoutWidth,
            Layout.Alignment.ALIGN_CENTER,
            1.0f,
            0.0f,
            true
        )
        // The bitmap is 20 pixels larger than the layout in each direction, and the canvas is
        // shifted by 10 pixels, so the text gets an even 10-pixel margin on every side.
        bitmap = Bitmap.createBitmap(
            builderL.width + reduceHorizontalMargin,
            builderL.height + reduceVerticalMargin,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap!!)
        canvas.translate((reduceHorizontalMargin / 2).toFloat(), (reduceVerticalMargin / 2).toFloat())
        // Fills the whole bitmap before the text is drawn, so the black monospace characters sit
        // on white rather than on transparent pixels.
        canvas.drawColor(Color.WHITE) //设置背景色
        builderL.draw(canvas)
        mBitmap = bitmap
        return bitmap
    }

    /**
     * ****************************** 创建字符画需要用到的方法 END ********************************
     */

    /**
     * 图片选择器的回调
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>) {
            // Only one item can arrive because of the picker limits. If rendering throws, the
            // error is only logged, and both the preview and mBitmap keep their previous values.
            for (media in result) {
                try {
                    this@AsciiActivity.binding.ivPhoto.setImageBitmap(createAsciiPic(media.realPath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onCancel() {}
    }
}
