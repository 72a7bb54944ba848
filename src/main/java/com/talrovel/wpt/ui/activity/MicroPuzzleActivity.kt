/*
 * Builds a photo collage from decoded bitmaps, using a template read from a raw JSON resource, and
 * lays it out in a JigsawView centered in flContainer. When the user composes, it snapshots that
 * view to a PNG. Four bottom tabs switch fragments that post MicroEvent messages through EventBus,
 * and onMicroEvent either rebuilds the collage or changes the gap, margin, corner radius, filter
 * or background of the existing view. Every rebuild follows one order: clear flContainer, reset
 * isJigsawInit, then call addJigsaw, which reloads the template and builds a new view from
 * bitmapList. bitmapList, templateModel, isJigsawInit and currentIndex are shared by the event
 * handler, the picker callback and the focus listener.
 */
package com.talrovel.wpt.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrovel.basic.base.BaseNoModelActivity
import com.norsanor.core.util.GlideEngine
import com.talrovel.wpt.R
import com.talrovel.wpt.customview.DefFragmentTabHost
import com.talrovel.wpt.customview.JigsawView
import com.talrovel.wpt.customview.jigsaw.ImageFilterManager
import com.talrovel.wpt.customview.jigsaw.OnJigsawFocusSelectListener
import com.talrovel.wpt.customview.jigsaw.PictureModel
import com.talrovel.wpt.customview.jigsaw.TemplateInfoProvider
import com.talrovel.wpt.databinding.ActivityMicroBinding
import com.talrovel.wpt.ui.fragment.CanvasFragment
import com.talrovel.wpt.ui.fragment.FilterFragment
import com.talrovel.wpt.ui.fragment.FrameFragment
import com.talrovel.wpt.ui.fragment.ModelFragment
import com.talrovel.wpt.utils.event.MicroEvent
import com.talrovel.wpt.utils.ext.click
import com.talrovel.wpt.utils.ext.gone
import com.talrovel.wpt.utils.ext.loadMsgDialog
import com.talrovel.wpt.utils.ext.loadProgressDialog
import com.talrovel.wpt.utils.ext.textColor
import com.talrovel.wpt.utils.ext.toStr
import com.talrovel.wpt.utils.ext.visible
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dev.utils.app.CapturePictureUtils
import dev.utils.app.image.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.limuyang2.ldialog.LDialog

class MicroPuzzleActivity : BaseNoModelActivity<ActivityMicroBinding>(),
    OnJigsawFocusSelectListener {


    /**
     * Progress dialog created in onCreate and shown only while a composed image is being written.
     */
    private var dialog: LDialog? = null
    /**
     * Guards addJigsaw: while true, focus changes neither reload the template nor build a new
     * view. Every rebuild path sets it back to false first.
     */
    private var isJigsawInit: Boolean = false
    internal lateinit var jigsawView: JigsawView

    private var mTabHost: DefFragmentTabHost? = null

    /**
     * Counts rotate taps. It is never reset, so it keeps growing across template changes.
     */
    private var rotate = 0

    /**
     * Set in initData. addJigsaw reads it, so initData must have run before the window first gains
     * focus.
     */
    private lateinit var mTemplateInfoProvider: TemplateInfoProvider


    /**
     * Runs on every focus change, not only the first; the isJigsawInit check in addJigsaw makes
     * later calls do nothing. Waiting for window focus gives flContainer time to be laid out, so
     * the sizes read in addJigsaw come from a measured container.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        addJigsaw(R.raw.layout4_ud)
    }


    /**
     * Template data is loaded only while isJigsawInit is false, so the resource argument is
     * ignored once a view exists. The flag becomes true even when initJigsaw returns early for an
     * empty bitmapList, so nothing is shown until an event or a picker result clears it again.
     */
    private fun addJigsaw(jsonResId: Int) {

        val width = binding.flContainer.width
        val height = binding.flContainer.height
        //设置模板信息
        if (!isJigsawInit) mTemplateInfoProvider.setTemplateData(jsonResId)
        val centerJigsawLP = getCenterJigsawLP(
            width, height,
            (mTemplateInfoProvider.jigsawHeightWidthRatio)
        )

        if (!isJigsawInit) {
            initJigsaw(centerJigsawLP, jsonResId)
            isJigsawInit = true
        }
    }


    override fun onCreate(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.color_252525).fitsSystemWindows(true).init()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        dialog = loadProgressDialog(this, "图片合成中...")
    }


    override fun initView() {
        loadNav()
    }

    override fun initData() {

        // Starts with the same template resource that the first focus change loads.
        mTemplateInfoProvider = TemplateInfoProvider(this, R.raw.layout4_ud)

        // Does nothing until there are bitmaps and a view. Focus is cleared first so the snapshot
        // shows the collage with no picture selected.
        binding.compose.click {
            if (bitmapList.isEmpty() || !::jigsawView.isInitialized) return@click
            jigsawView.clearAllFocus()
            showDialog()
            lifecycleScope.launch {
                val bitmap: Bitmap? = CapturePictureUtils.snapshotByView(jigsawView)
                if (bitmap != null) {
                    // A timestamped name gives each compose its own file in cacheDir:
                    // cache_img_default_, then the current millis, then .png.
                    val file: File = File(
                        cacheDir,
                        "cache_img_default_" + System.currentTimeMillis() + ".png"
                    )
                    // Only IOException is caught here. A write failure shows the storage toast and
                    // opens no save screen.
                    try {
                        FileOutputStream(file).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            MSaveActivity.startActivity(
                                this@MicroPuzzleActivity,
                                file.absolutePath,
                                true
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.showLong("图片合成失败，请检查存储空间是否足够")
                    }
                } else {
                    ToastUtils.showLong("图片合成失败，请重试！")
                }
                // Reached on success and on both failure paths, so the progress dialog is closed
                // in each case.
                withContext(Dispatchers.Main) { disDialog() }
            }

        }

        binding.back.click {
            onBackPressed()
        }

        binding.includeMenu.tvReplace.click {
            LogUtils.i("way", "--> 换图")
            openPictureSelect()
        }

        binding.includeMenu.tvRotate.click {
            // Each tap adds another -90 to the angle measured from the original: 1 tap gives -90,
            // 3 taps give -270, 5 taps give -450.
            rotate++
            jigsawView.rotateDegree = rotate * -90
        }

        binding.includeMenu.tvLevel.click {
            jigsawView.overTurnHorizontal()
        }

        binding.includeMenu.tvVertical.click {
            jigsawView.overTurnVertical()
        }

    }


    private fun getCenterJigsawLP(
        width: Int, height: Int, heightWidthRatio: Float
    ): FrameLayout.LayoutParams {

        // Worked example: a 1080x1920 container gives a ratio of 1.78. A square template (1.0)
        // takes the else branch and gets 1080x1080. A template ratio of 2.0 takes the first branch
        // and gets height 1920, width 960. If width is 0, the float division gives Infinity or
        // NaN, the comparison is false, and the else branch returns 0 by 0.
        val parentHeightWidthRatio = height.toFloat() / width
        return if (parentHeightWidthRatio < heightWidthRatio) {
            //若父容器：高/宽 < 拼图布局的：高/宽，则父容器正好塞满父容器的高度
            //高 = 父容器的高度；宽 = 高 / ( 拼图布局的 高/宽 )
            FrameLayout.LayoutParams((height / heightWidthRatio).toInt(), height)
        } else {
            //若父容器的：高/宽 > 拼图布局的：高/宽，则父容器正好塞满父容器的宽度
            //宽 = 父容器的宽度；高 = 宽 * ( 拼图布局的 高/宽 )
            FrameLayout.LayoutParams(width, (width * heightWidthRatio).toInt())
        }
    }

    /**
     * Source images in the order they were received. The positions reported to onFocusSelect are
     * used as indexes into this list when a picture is replaced.
     */
    private val bitmapList: MutableList<Bitmap> = mutableListOf();

    /**
     * Needs at least one bitmap, otherwise it adds nothing. The picture models are built for
     * lp.width, so their sizes follow the centered layout rather than the full container. The
     * filter manager and the view receive the same list.
     */
    private fun initJigsaw(lp: FrameLayout.LayoutParams, jsonResId: Int) {

        if (bitmapList.isEmpty()) {
            return
        }
        //获取裁剪图片集合
        val pictureModelList: List<PictureModel> = mTemplateInfoProvider.getPictureModelList(
            bitmapList, lp.width
        )
        val isRegular: Boolean = mTemplateInfoProvider.getIsRegular()
        jigsawView = JigsawView(this, isRegular)
        jigsawView.setOnJigsawFocusSelectListener(this)
        //给拼图设置需要处理的滤镜信息
        jigsawView.setFilterManager(ImageFilterManager(this, pictureModelList))

        lp.gravity = Gravity.CENTER
        jigsawView.layoutParams = lp
        //给拼图设置需要处理的基础图片
        jigsawView.initPictureModelList(pictureModelList)
        binding.flContainer.addView(jigsawView)
        // Tapping the container clears focus on every picture.
        binding.flContainer.click {
            jigsawView.clearAllFocus()
        }
    }

    /**
     * Position of the focused picture. It is -1 until a picture is selected and keeps its value
     * after focus is lost.
     */
    private var currentIndex = -1


    /**
     * Only a real selection (isSelected true and a position other than -1) shows the edit menu and
     * updates currentIndex. A deselection hides the menu but leaves currentIndex unchanged.
     */
    override fun onFocusSelect(isSelected: Boolean, position: Int) {
        if (isSelected && position != -1) {
            currentIndex = position
            binding.includeMenu.clMenu.visible()
        } else {
            binding.includeMenu.clMenu.gone()
        }
    }


    /**
     * Template resource used for rebuilds after a picture replacement. It is overwritten by the
     * 4113 and 4114 events.
     */
    private var templateModel = R.raw.layout2_style1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MicroPuzzleActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Delivered on the main thread, so it may touch views directly. The activity is registered
     * from onCreate until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicroEvent(event: MicroEvent) {
        when (event.code) {

            4113 -> {

                // A null bundle gives -1 and stops here before anything is removed. Bundle.getInt
                // returns 0 for a missing key, which passes this check.
                val int = event.data?.getInt("modelId") ?: -1;

                templateModel = int
                if (templateModel == -1) {
                    ToastUtils.showShort("模版信息异常！")
                    return
                }

                //添加模版
                lifecycleScope.launch {
                    // Same rebuild order as elsewhere: the old view is removed, the flag is
                    // cleared so addJigsaw reloads this template, then a new view is built from
                    // the current bitmapList.
                    binding.flContainer.removeAllViews()
                    isJigsawInit = false
                    addJigsaw(templateModel)
                }

            }

            4114 -> {

                //添加照片

                val imgLs = event.data?.getStringArrayList("data");
                // Read before imgLs is checked, so a bad template id stops with a toast even when
                // images were sent.
                templateModel = event.data?.getInt("templateId") ?: -1
                if (templateModel == -1) {
                    ToastUtils.showShort("模版信息异常！")
                    return
                }

                if (imgLs == null) {
                    ToastUtils.showShort("图片获取失败，请重试！")
                    finish()
                } else {
                    bitmapList.clear()
                    // Paths that fail to decode are skipped: a null from decodeFile throws at !!
                    // and the catch moves on, so bitmapList can hold fewer images than there are
                    // paths.
                    for (path in imgLs) {
                        try {
                            val bitmap: Bitmap? = ImageUtils.decodeFile(path)
                            bitmapList.add(bitmap!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // If nothing decoded, flContainer stays empty, because initJigsaw returns
                    // early.
                    lifecycleScope.launch {
                        binding.flContainer.removeAllViews()
                        isJigsawInit = false
                        addJigsaw(templateModel)
                    }
                }

            }

            4115 -> {
                //应用间隙
                val gap = event.data?.getInt("padding", 0) ?: 0;
                // The value is scaled down: a padding of 25 is passed as 0.25.
                jigsawView.setGap(gap / 100f)
            }

            4116 -> {
                //应用边距
                val margin = event.data?.getInt("margin", 0) ?: 0;
                // Same scaling as the gap: a margin of 40 becomes 0.4.
                jigsawView.setMargin(margin / 100f)
            }

            4117 -> {
                //应用圆角
                val round = event.data?.getInt("round", 0) ?: 0;
                // The radius is divided by ten instead: 30 becomes 3.0.
                jigsawView.setHollowRoundRadius(round / 10f)
            }

            4118 -> {
                //应用滤镜
                val values = event.data?.getFloatArray("filter");
                // A float array applies one filter. A missing array clears filters instead.
                if (values != null) {
                    jigsawView.addFilterForOnePic(values)
                } else {
                    jigsawView.clearFilter();
                }
            }

            4119 -> {
                //应用画布色彩
                val color = event.data?.getInt("color") ?: R.color.white;
                jigsawView.setBackground(color);
            }

        }
    }


    /**
     * Holds the four tab labels in tab order; it is filled in loadNav.
     */
    private val rbGroup: MutableList<View> = mutableListOf()
    private val mTAB1 = "t1"
    private val mTAB2 = "t2"
    private val mTAB3 = "t3"
    private val mTAB4 = "t4"

    private fun loadNav() {

        // Tabs are added only if the layout has a tab host. The label clicks below still run and
        // reach it through safe calls.
        mTabHost = findViewById<View>(android.R.id.tabhost) as DefFragmentTabHost?
        rbGroup.add(binding.tvModel)
        rbGroup.add(binding.tvFrame)
        rbGroup.add(binding.tvFilter)
        rbGroup.add(binding.tvCanvas)

        if (mTabHost != null) {
            mTabHost!!.setup(
                this, supportFragmentManager, android.R.id.tabcontent
            )
            mTabHost!!.tabWidget.dividerDrawable = null

            // Tab indexes 0 to 3 follow the order of these addTab calls and match the currentTab
            // values that the four labels set.
            mTabHost!!.addTab(
                mTabHost!!.newTabSpec(mTAB1).setIndicator(mTAB1), ModelFragment::class.java, null
            )
            mTabHost!!.addTab(
                mTabHost!!.newTabSpec(mTAB2).setIndicator(mTAB1), FrameFragment::class.java, null
            )
            mTabHost!!.addTab(
                mTabHost!!.newTabSpec(mTAB3).setIndicator(mTAB1), FilterFragment::class.java, null
            )
            mTabHost!!.addTab(
                mTabHost!!.newTabSpec(mTAB4).setIndicator(mTAB1), CanvasFragment::class.java, null
            )
        }


        // Starts with the model label selected, matching currentTab 0 below.
        binding.tvModel.apply {
            isSelected = true
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_model_sel, 0, 0)
            textColor(R.color.color_333333)
        }

        mTabHost?.currentTab = 0

        // Switches only when the label text equals R.string.m_tab1; with any other text the tap
        // does nothing. The same 100 is passed to click for all four labels.
        binding.tvModel.click(100) {
            if (binding.tvModel.text.toString() == toStr(R.string.m_tab1)) {

                mTabHost?.currentTab = 0
                resetBottom()

                binding.tvModel.apply {
                    isSelected = true
                    setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_model_sel, 0, 0)
                    textColor(R.color.color_333333)
                }

                isHome = true

            }


        }



        // Each label follows one pattern: select its tab, reset all four labels with resetBottom,
        // then mark itself selected, so exactly one label looks selected.
        binding.tvFrame.click(100) {

            mTabHost?.currentTab = 1
            resetBottom()

            binding.tvFrame.apply {
                isSelected = true
                setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_frame_sel, 0, 0)
                textColor(R.color.color_333333)
            }

        }

        binding.tvFilter.click(100) {
            mTabHost?.currentTab = 2
            resetBottom()

            binding.tvFilter.apply {
                isSelected = true
                setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_fliter_sel, 0, 0)
                textColor(R.color.color_333333)
            }

        }

        binding.tvCanvas.click(100) {
            mTabHost?.currentTab = 3
            resetBottom()

            binding.tvCanvas.apply {
                isSelected = true
                setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_canvas_sel, 0, 0)
                textColor(R.color.color_333333)
            }

        }


        // post queues this on the view, so it runs later than initView. Only the top padding is
        // cleared; the other three sides keep their values.
        binding.bottomLayout.post {
            binding.bottomLayout.setPadding(
                binding.bottomLayout.paddingLeft,
                0,
                binding.bottomLayout.paddingRight,
                binding.bottomLayout.paddingBottom
            )
        }

    }


    /**
     * Set to true by the model label and to false by every resetBottom call.
     */
    private var isHome: Boolean = true

    /**
     * Also hides the edit menu, so switching tabs hides the picture menu even if a picture stays
     * focused.
     */
    private fun resetBottom() {
        isHome = false
        binding.includeMenu.clMenu.gone()
        binding.tvModel.apply {
            isSelected = false
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_model, 0, 0)
            textColor(R.color.color_888888)
        }
        binding.tvFrame.apply {
            isSelected = false
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_frame, 0, 0)
            textColor(R.color.color_888888)
        }
        binding.tvFilter.apply {
            isSelected = false
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_filter, 0, 0)
            textColor(R.color.color_888888)
        }
        binding.tvCanvas.apply {
            isSelected = false
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_canvas, 0, 0)
            textColor(R.color.color_888888)
        }
    }

    /**
     * Picks exactly one image, since min and max are both 1. The result goes to
     * MeOnResultCallbackListener, which puts it at currentIndex.
     */
    private fun openPictureSelect() {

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


    override fun onBackPressed() {

        // Back closes the activity only after the user confirms. If showing the dialog throws, it
        // closes at once instead.
        try {

            loadMsgDialog(this,
                toStr(R.string.dialog_exit)
            ) { flag ->
                if (flag) {
                    super.onBackPressed()
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
            super.onBackPressed()
        }

    }

    private fun showDialog() {
        dialog?.show()
    }

    internal fun disDialog() {
        dialog?.dismiss()
    }


    /**
     * Unregisters so that events are no longer delivered to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Replaces the picture at currentIndex and rebuilds the whole collage from templateModel.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            for (media in result) {
                //绑定新图片
                try {
                    val bitmap: Bitmap? = ImageUtils.decodeFile(media.realPath)
                    // If currentIndex is -1 or past the end of the list, or decoding returns null,
                    // this line throws and the catch skips it. The rebuild below still runs with
                    // the old list.
                    bitmapList[currentIndex] = bitmap!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //初始化模版
            binding.flContainer.removeAllViews()
            isJigsawInit = false
            addJigsaw(templateModel)
        }

        /**
         * Cancelling the picker changes nothing.
         */
        override fun onCancel() {
        }
    }

}
