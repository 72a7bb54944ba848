/*
 * Lets the user pick up to five gallery images, show them as a vertical or horizontal list, and
 * merge the whole list into one PNG that is passed to MSaveActivity. The picker opens from
 * initView, and its result fills mSelectedPaths, which linear() binds as the RecyclerView's
 * models. Tapping an image stores its position in index and reopens the picker for one image,
 * which replaces that slot. The two orientation buttons set isAnyway, rebuild the list through
 * linear() and keep the shared progress dialog up for about a second. Cancelling the first pick
 * closes the screen.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.talrovel.basic.base.BaseNoModelActivity
import com.norsanor.core.util.GlideEngine
import com.talrovel.wpt.R
import com.talrovel.wpt.databinding.ActivityLongFigureBinding
import com.norsanor.core.util.BitmapUtil
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.loadMsgDialog
import com.talrovel.wpt.utils.ext.loadProgressDialog
import com.talrovel.wpt.utils.ext.toStr
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dev.utils.app.CapturePictureUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.limuyang2.ldialog.LDialog

class LongFigureActivity : BaseNoModelActivity<ActivityLongFigureBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LongFigureActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shared progress dialog created in onCreate and shown or dismissed only by showDialog and
     * disDialog around orientation switches; the save button builds its own separate dialog.
     */
    private var dialog: LDialog? =null
    /**
     * Paths in pick order; this same list instance is assigned as the adapter's models, so
     * in-place edits reach the adapter once it is notified.
     */
    var mSelectedPaths: ArrayList<String> = ArrayList()
    /**
     * Position of the last tapped image, used by the replacement branch of loadPicture; it stays
     * -1 until an image is tapped.
     */
    var index = -1
    /**
     * True means vertical layout and false means horizontal; linear() reads it for the
     * orientation, and every later Glide callback reads it to choose the scaling.
     */
    var isAnyway = true

    override fun onCreate(view: View?, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_252525)
            .fitsSystemWindows(true)
            .init()
        dialog = loadProgressDialog(this)
    }

    override fun initView() {
        loadPicture(true, 5); //最多选择5张图片
    }

    override fun initData() {
        binding.back.click {
            onBackPressed()
        }
        binding.save.click {
            val savePath = filesDir.toString() + "/" + "images" + "/"
            val dialog: LDialog = loadProgressDialog(this,"图片合成中...")
            dialog.show()
            LogUtils.e("way","--> 合成图片中xxxxxx")
            // Draws the list's items into one bitmap along the current orientation; if it returns
            // null, the dialog closes and nothing is written.
            val bitmap = CapturePictureUtils.snapshotByRecyclerView(binding.rvPicture,0) //生成bitmap
            if (bitmap == null) dialog.dismiss()
            bitmap?.let{
                dialog.dismiss()
                val bitmap = Bitmap.createBitmap(it)
                // The timestamp in the name gives each save its own file in the cache directory.
                val file = File(cacheDir, "cache_img_default_" + System.currentTimeMillis() + ".png")

                try {
                    FileOutputStream(file).use { fis ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fis)
                        LogUtils.e("way","--> 合成图片中")
                        // Runs only after compress returns without throwing; an IOException skips
                        // this and shows a retry toast instead.
                        MSaveActivity.startActivity(this@LongFigureActivity,file.absolutePath,false)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showLong("图片合成失败，请重试！")
                }
            }
        }

        binding.clH.click {
            showDialog()
            // lifecycleScope launches on the main thread, so the view changes below run on the UI
            // thread; the delay only holds the dialog open.
            lifecycleScope.launch {
                isAnyway = true
                binding.clH.setBackgroundResource(R.drawable.shape_radius_blue_14)
                binding.clV.setBackgroundColor(resources.getColor(R.color.transparent))

                binding.ivH.setImageResource(R.mipmap.ic_large_h_sel)
                binding.ivV.setImageResource(R.mipmap.ic_large_v)

                binding.tvH.setTextColor(resources.getColor(R.color.color_579CF6))
                binding.tvV.setTextColor(resources.getColor(R.color.color_666666))

                // Rebuilds the layout manager and adapter with the new orientation, so every image
                // is rebound and rescaled for that layout.
                linear()
                withContext(Dispatchers.Main) {
                    binding.rvPicture.bindingAdapter.notifyDataSetChanged();
                    delay(1000)
                    disDialog()
                }
            }
        }

        binding.clV.click {
            showDialog()
            lifecycleScope.launch {
                isAnyway = false
                binding.clH.setBackgroundColor(resources.getColor(R.color.transparent))
                binding.clV.setBackgroundResource(R.drawable.shape_radius_blue_14)

                binding.ivH.setImageResource(R.mipmap.ic_large_h)
                binding.ivV.setImageResource(R.mipmap.ic_large_v_sel)

                binding.tvH.setTextColor(resources.getColor(R.color.color_666666))
                binding.tvV.setTextColor(resources.getColor(R.color.color_579CF6))

                linear()
                withContext(Dispatchers.Main) {
                    binding.rvPicture.bindingAdapter.notifyDataSetChanged();
                    delay(1000)
                    disDialog()
                }
            }
        }
    }

    fun linear() {
        // setup installs a fresh adapter on every call, and the existing path list is assigned
        // back as its models.
        binding.rvPicture.linear( if(isAnyway) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_long_figure)
            onBind {
                val item = getModel<String>()
                val ivPhoto = findView<ImageView>(R.id.iv_photo)
                LogUtils.e("way","--> 加载中 $item")
                Glide.with(this@LongFigureActivity).asBitmap().load(item).into(object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitW = resource.width
                        val bitH = resource.height

                        // Example: a 1080-pixel screen with 28dp equal to 84px gives newW 996; a
                        // 2000x1000 image becomes 996x498 when vertical (newH = 1000*996/2000) or
                        // 1992x996 when horizontal (newNW = 2000*996/1000), so the ratio is kept
                        // either way, with integer division.
                        val newW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f) //屏幕宽度减去边距
                        val newH = resource.height * newW / bitW //根据比例 计算出新的高度，只更改高度
                        val newNW = resource.width * newW / bitH //水平排列时按比例计算出新的宽度

                        val bitmap = if (isAnyway){
                            BitmapUtil.zoomImg(resource,newW,newH)
                        }else{
                            BitmapUtil.zoomImg(resource,newNW,newW)
                        }
                        ivPhoto.setImageBitmap(bitmap)
                    }
                })

                // The listener is set again on each bind, so modelPosition is the row's current
                // position when it is tapped.
                ivPhoto.click {
                    index = modelPosition
                    loadMsgDialog(this@LongFigureActivity){r ->
                        if (r){
                            loadPicture(false,1)
                        }
                    }
                }
            }
        }.models = mSelectedPaths

    }

    /**
     * isLoading true replaces the whole list with up to num images; false replaces only the entry
     * at index, so it needs a prior tap.
     */
    fun loadPicture(isLoading : Boolean,num : Int) {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) //只选择图片
            .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .isOriginalControl(false) // 是否开启原始图功能
            .isPageStrategy(true) // 是否开启分页策略
            .isFastSlidingSelect(true) //是否支持滑动多选
            .isDisplayCamera(true) //是否显示拍照
            .setMaxSelectNum(num) //最大选择数量
            .setMinSelectNum(1) //最小选择数量
            .setImageSpanCount(3) //每列显示个数
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogUtils.e("way","--> 加载中 isLoading = ${isLoading}")
                    if (isLoading){
                        // Clears in place rather than assigning a new list, so the instance held
                        // by the adapter stays the same.
                        mSelectedPaths.clear()
                        result?.let {
                            for (media in it) {
                                mSelectedPaths.add(media.realPath)
                            }
                        }

                        LogUtils.e("way", "--> 加载中 mSelectedPaths = ${mSelectedPaths.size}")

                        // Builds the adapter first, then after 200 ms reassigns the filled list as
                        // models so the rows bind with the new paths.
                        lifecycleScope.launch {
                            linear()
                            delay(200)
                            withContext(Dispatchers.Main){
                                binding.rvPicture.bindingAdapter.models = mSelectedPaths
                            }
                        }
                    }else {

                        result?.let {
                            for (media in it) {
                                // Every result goes into the same slot; the replacement pick
                                // allows one image, so only one write happens.
                                mSelectedPaths[index] = media.realPath
                            }
                        }

                        // Rebinds just the replaced row, which reloads its image through Glide
                        // with the current scaling.
                        binding.rvPicture.bindingAdapter.notifyItemChanged(index)

                    }
                }

                override fun onCancel() {
                    LogUtils.e("取消选择")
                    // Cancelling the first pick leaves nothing to show, so the screen closes;
                    // cancelling a replacement keeps the current list.
                    if (isLoading){
                        finish()
                    }else{
                        ToastUtils.showLong("取消选择图片")
                    }
                }
            })
    }

    override fun onBackPressed() {
        try {
            // Back only leaves after the user confirms; if the dialog throws, the catch falls back
            // to the normal back action.
            loadMsgDialog(this,toStr(R.string.dialog_exit)){r ->
                if (r==true){
                    super.onBackPressed()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    /** 显示dialog */
    private fun showDialog() {
        dialog?.show()
    }

    /** 关闭dialog */
    fun disDialog() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's remaining coroutines, such as the pending delays that would later
        // touch the views or the dialog.
        lifecycleScope.cancel()
    }
}
