/*
 * Runs the picture tools end to end inside Robolectric with native graphics, so drawn pixels can
 * be read back and compared. Test pictures are written as small PNGs in the cache. They reach an
 * activity through the listener its picker left in the shared selector config. The resulting views
 * are then tapped, snapshotted and decoded. Every tap and pick is followed by idling the main
 * looper, and started activities are taken from the application shadow one at a time. Each test
 * relies on the @Before step wiping the MMKV store and the picker's click debounce.
 */
package com.talrovel.wpt

import android.app.Activity
import android.app.Dialog
import android.graphics.RectF
import com.talrovel.wpt.customview.jigsaw.ImageFilterManager
import com.talrovel.wpt.customview.jigsaw.PictureModel
import com.talrovel.wpt.customview.jigsaw.TemplateInfoProvider
import com.talrovel.wpt.utils.ColorFilter
import com.talrovel.wpt.utils.event.MicroEvent
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.talrovel.wpt.dao.saveMemberInfo
import com.talrovel.wpt.ui.activity.MemberActivity
import java.io.ByteArrayOutputStream
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.talrovel.wpt.ui.activity.AsciiActivity
import com.talrovel.wpt.ui.activity.LongFigureActivity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.talrovel.wpt.customview.JigsawView
import com.talrovel.wpt.dao.saveIsAgreeNext
import com.talrovel.wpt.ui.MainActivity
import com.talrovel.wpt.ui.activity.MSaveActivity
import com.talrovel.wpt.ui.activity.MicroPuzzleActivity
import com.talrovel.wpt.utils.MMKVUtil
import com.warkiz.widget.IndicatorSeekBar
import dev.utils.app.CapturePictureUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Collage, long image, ASCII art, save screen; the picker's result is handed in as the gallery would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clear() {
        // Values stored by an earlier test would otherwise carry over. The debounce field below is
        // set to Long.MIN_VALUE / 2, not Long.MIN_VALUE. If the picker subtracts it from the
        // clock, now minus MIN_VALUE wraps to a negative number and still looks recent, while now
        // minus MIN_VALUE / 2 is about 4.6e18, far past 600 ms.
        MMKVUtil.mmkv.clearAll()
        // the picker ignores a second open within 600 ms of the clock, which restarts with each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /**
     * Advances the paused main looper by one second of its clock, running every task due by then,
     * including posts delayed up to a second; later ones stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A picture the test writes: [color] with a black top-left quarter, so turns and flips show. */
    private fun picture(name: String, color: Int, w: Int = 80, h: Int = 60): LocalMedia {
        val file = File(app.cacheDir, "$name.png")
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Black fills the top-left quarter: with the default 80 by 60 that is 0..40 by 0..30. A
        // turn or flip therefore moves dark pixels, and the far top-right pixel keeps the given
        // color.
        Canvas(bitmap).drawRect(0f, 0f, w / 2f, h / 2f, Paint().apply { this.color = Color.BLACK })
        // PNG is lossless and ignores the quality argument, so decoding gives back the exact
        // pixels.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both path fields point at the file and the size mirrors the bitmap, as a gallery entry
        // would carry them.
        return LocalMedia().apply { path = file.path; realPath = file.path; width = w; height = h }
    }

    /** Hands the picked pictures to the listener the last picker was opened with. */
    private fun pick(vararg media: LocalMedia) {
        // The selector config keeps the result listener of the most recently opened picker, so a
        // screen must have opened its picker first; calling the listener directly replaces
        // choosing in the gallery UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
        // Lets any work the result posted to the main thread finish before the test reads views.
        idle()
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun RecyclerView.tapRow(position: Int) {
        // An exact 1080 by 400 measure and layout makes the list bind holders for the rows that
        // fit in that box, whatever size the activity gave it.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        // findViewHolderForAdapterPosition gives null for a row outside the laid-out area, so a
        // position too far down fails on the !! instead of clicking nothing.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
    }

    @Test
    fun collageFromHomeLaysOutEditsAndComposes() {
        // Marks the disclaimer as confirmed so MainActivity opens without the dialog ShellTest
        // shows it raising.
        saveIsAgreeNext(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.findViewById<RecyclerView>(R.id.rv_list).tapRow(2)
        // Robolectric only records the start from row 2 of the home list, so the recorded intent
        // is used to build the collage screen.
        val puzzle = Robolectric.buildActivity(MicroPuzzleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        pick(picture("a", Color.RED), picture("b", Color.GREEN), picture("c", Color.BLUE))

        val container = puzzle.findViewById<FrameLayout>(R.id.flContainer)
        // Looks up the last child on every call instead of keeping a reference, since a template
        // change or a replace can put a new JigsawView in the container; the childCount checks
        // confirm only one remains.
        fun jigsaw() = container.getChildAt(container.childCount - 1) as JigsawView
        var last = CapturePictureUtils.snapshotByView(jigsaw())!!
        // Each edit must change the drawn pixels: the new snapshot is compared with the previous
        // one and then becomes the reference, so a step that draws nothing new fails with its
        // name.
        fun changed(step: String) {
            val now = CapturePictureUtils.snapshotByView(jigsaw())!!
            assertFalse(step, now.sameAs(last)); last = now
        }

        puzzle.findViewById<RecyclerView>(R.id.rv).tapRow(1); changed("template")
        assertEquals(1, container.childCount)
        puzzle.tap(R.id.tv_frame)
        // Setting progress in code must trigger the same update as a drag; each of the three
        // settings is moved to 60.
        puzzle.findViewById<IndicatorSeekBar>(R.id.seekbar_space).progress = 60; changed("gap")
        puzzle.findViewById<IndicatorSeekBar>(R.id.seekbar_margin).progress = 60; changed("margin")
        puzzle.findViewById<IndicatorSeekBar>(R.id.seekbar_round).progress = 60; changed("round")
        puzzle.tap(R.id.tv_filter)
        puzzle.findViewById<RecyclerView>(R.id.rv_filter).tapRow(1); changed("filter")
        puzzle.tap(R.id.tv_canvas)
        puzzle.findViewById<RecyclerView>(R.id.rv_canvas).tapRow(3); changed("background")

        val view = jigsaw()
        val t = SystemClock.uptimeMillis()
        // A down and an up with one timestamp at a quarter of width and height tap the top-left
        // region; the picture menu must then be visible.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width / 4f, view.height / 4f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.width / 4f, view.height / 4f, 0)); idle()
        assertEquals(View.VISIBLE, puzzle.findViewById<View>(R.id.include_menu).visibility); changed("focus")
        // Rotate and both flips act on the focused picture; its black quarter makes each one move
        // pixels.
        puzzle.tap(R.id.tv_rotate); changed("rotate")
        puzzle.tap(R.id.tv_level); changed("flip horizontal")
        puzzle.tap(R.id.tv_vertical); changed("flip vertical")
        puzzle.tap(R.id.tv_replace)
        // tv_replace opened the picker again, so the listener in the config now belongs to the
        // replace action.
        pick(picture("d", Color.YELLOW))
        assertEquals(1, container.childCount)
        changed("replace")

        puzzle.tap(R.id.compose)
        // compose starts the save screen with the rendered file's path in imagePath; its width
        // must equal the view's.
        val save = shadowOf(app).nextStartedActivity
        assertEquals(MSaveActivity::class.java.name, save.component!!.className)
        val png = BitmapFactory.decodeFile(save.getStringExtra("imagePath"))
        assertEquals(jigsaw().width, png.width)
    }

    /**
     * The most recently added DialogFragment is taken as the one on screen; its dialog exists only
     * once shown, hence the !!.
     */
    private fun dialogOf(activity: FragmentActivity): Dialog =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!

    /** Glide decodes on its own threads: idle until [done] or give up after a few seconds. */
    private fun await(done: () -> Boolean) {
        // Up to 50 rounds of 100 ms real sleep plus one second of looper time, about five seconds
        // of wall time; it returns quietly on timeout, so the following assertion is what fails.
        repeat(50) { if (done()) return; Thread.sleep(100); idle() }
    }

    @Test
    fun longImageStacksReplacesOneAndSaves() {
        val long = Robolectric.buildActivity(LongFigureActivity::class.java).setup().get().also { idle() }
        // l2 is 60 by 90 while the others are 80 by 60, so the strip mixes shapes.
        pick(picture("l1", Color.RED), picture("l2", Color.GREEN, 60, 90), picture("l3", Color.BLUE))
        val list = long.findViewById<RecyclerView>(R.id.rv_picture)
        fun row(i: Int): ImageView {
            // Scrolling first gives the row a holder; rows off screen have none and the !! would
            // fail.
            list.scrollToPosition(i); idle()
            return list.findViewHolderForAdapterPosition(i)!!.itemView as ImageView
        }
        for (i in 0..2) await { row(i).drawable != null }
        assertEquals(3, list.adapter!!.itemCount)

        // Tapping a row raises a confirm dialog; confirming opens the picker, and the picked file
        // must take index 1 of the selected paths.
        row(1).performClick(); idle()
        dialogOf(long).window!!.decorView.findViewById<View>(R.id.bdp_tv_confirm).performClick(); idle()
        val newer = picture("l4", Color.YELLOW)
        pick(newer)
        assertEquals(newer.realPath, long.mSelectedPaths[1])
        // The top-right pixel is outside the black top-left quarter, so it reads yellow only once
        // the new picture is drawn.
        await { (row(1).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width - 1, 0) } == Color.YELLOW }

        long.tap(R.id.save)
        val save = shadowOf(app).nextStartedActivity
        assertEquals(MSaveActivity::class.java.name, save.component!!.className)
        val png = BitmapFactory.decodeFile(save.getStringExtra("imagePath"))
        val height = row(0).height
        // The saved image must be three rows of equal height though l2 has another shape; y = 2 ×
        // height − 1 is the last line of the second row, yellow after the replace.
        assertEquals(3 * height, png.height)
        assertEquals(Color.YELLOW, png.getPixel(row(0).width - 1, 2 * height - 1))
    }

    @Test
    fun asciiArtIsDarkWhereThePictureIsDarkAndComposes() {
        val ascii = Robolectric.buildActivity(AsciiActivity::class.java).setup().get().also { idle() }
        val file = File(app.cacheDir, "half.png")
        val half = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // White on the left half, black on x 200 to 400, so the art's ink should gather on the
        // right.
        Canvas(half).drawRect(200f, 0f, 400f, 300f, Paint().apply { color = Color.BLACK })
        file.outputStream().use { half.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(LocalMedia().apply { path = file.path; realPath = file.path })

        val art = (ascii.findViewById<ImageView>(R.id.iv_photo).drawable as BitmapDrawable).bitmap
        // Counts pixels in columns x0 until x1 whose red channel is below 128, that is darker than
        // mid-grey.
        fun dark(x0: Int, x1: Int) = (x0 until x1).sumOf { x -> (0 until art.height).count { y -> Color.red(art.getPixel(x, y)) < 128 } }
        // white maps to spaces, black to '#': the ink is on the right
        assertTrue(dark(art.width / 2, art.width) > 20 * dark(0, art.width / 2))

        ascii.tap(R.id.compose)
        val save = shadowOf(app).nextStartedActivity
        assertEquals(MSaveActivity::class.java.name, save.component!!.className)
        // sameAs compares size, config and every pixel, so the saved file must be exactly the
        // shown art.
        assertTrue(BitmapFactory.decodeFile(save.getStringExtra("imagePath")).sameAs(art))
    }

    @Test
    fun saveWritesToTheAlbumOnlyForAMember() {
        val image = File(picture("s", Color.CYAN).realPath)
        // isVip is true, yet the first tap below writes nothing: the album write follows the
        // stored member info, not this extra.
        val intent = Intent(app, MSaveActivity::class.java).putExtra("imagePath", image.path).putExtra("isVip", true)
        val save = Robolectric.buildActivity(MSaveActivity::class.java, intent).setup().get().also { idle() }
        val preview = save.findViewById<ImageView>(R.id.iv_preview)
        await { preview.drawable != null }
        assertTrue(preview.drawable != null)
        val resolver = shadowOf(app.contentResolver)

        save.tap(R.id.save)
        // No row goes into the media store while no member info is stored; the dialog that comes
        // up leads to MemberActivity.
        assertTrue(resolver.insertStatements.isEmpty())
        dialogOf(save).window!!.decorView.findViewById<View>(R.id.bdp_tv_confirm).performClick(); idle()
        assertEquals(MemberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        saveMemberInfo(true)
        val album = ByteArrayOutputStream()
        // ShadowContentResolver numbers inserts from 1, so the first image inserted gets .../1;
        // this stream collects what the app writes there.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        save.tap(R.id.save)
        await { album.size() > 0 }
        // single() requires exactly one insert for one tap.
        val row = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertTrue(row.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("picture_\\d+\\.png")))
        // The album receives the file's bytes unchanged, not a re-encoded image.
        assertTrue(image.readBytes().contentEquals(album.toByteArray()))
    }

    @Test
    fun everyTemplateTilesThePuzzleAndGivesEachCellAPicture() {
        val bitmaps = listOf(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888))
        // Reflects over R.raw for fields named layout*; the set must hold 21 templates.
        val templates = R.raw::class.java.fields.filter { it.name.startsWith("layout") }.map { it.getInt(null) }
        assertEquals(21, templates.size)
        // One provider, switched with setTemplateData for each template, so a switch must fully
        // replace the previous cells.
        val provider = TemplateInfoProvider(app, templates[0])
        for (raw in templates) {
            provider.setTemplateData(raw)
            val models = provider.getPictureModelList(bitmaps, 300)
            val cells = models.map { it.cell }
            // Cells are fractions of the puzzle: every edge within 0..1 and no empty cell.
            assertTrue(cells.all { it.left >= 0f && it.top >= 0f && it.right <= 1f && it.bottom <= 1f && !it.isEmpty })
            // Regular templates' cell areas add up to the whole puzzle within 0.01; other
            // templates are exempt.
            if (provider.getIsRegular()) assertEquals(1f, cells.sumOf { (it.width() * it.height()).toDouble() }.toFloat(), 0.01f)
            // pictures are used in turn, each scaled down only as far as still covering its cell
            models.forEachIndexed { i, model ->
                val cover = maxOf(model.cell.width() * 300, model.cell.height() * 300 * provider.jigsawHeightWidthRatio)
                // cover is the larger cell side in pixels, height scaled by the height-to-width
                // ratio. A cell 0.5 wide and 1 tall with ratio 1 needs max(150, 300) = 300, so the
                // short side must be at least 299 after rounding.
                assertTrue(minOf(model.bitmap.width, model.bitmap.height) >= cover.toInt() - 1)
                // Cells take the two sources alternately (i % 2), and a picture is never larger
                // than its source.
                assertTrue(minOf(model.bitmap.width, model.bitmap.height) <= minOf(bitmaps[i % 2].width, bitmaps[i % 2].height))
            }
        }
        // No bitmaps in gives an empty list.
        assertTrue(provider.getPictureModelList(emptyList(), 300).isEmpty())
    }

    @Test
    fun aFilterTintsTheFocusedPictureOrAllOfThem() {
        val red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val models = listOf(PictureModel(red, RectF(0f, 0f, 0.5f, 1f)), PictureModel(red, RectF(0.5f, 0f, 1f, 1f)))
        val view = JigsawView(app, true).apply {
            setFilterManager(ImageFilterManager(app, models))
            initPictureModelList(models)
            // 200 by 100 puts (50, 50) in the left cell and (150, 50) in the right, the two pixels
            // colors() reads.
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 100)
        }
        fun colors() = CapturePictureUtils.snapshotByView(view)!!.let { listOf(it.getPixel(50, 50), it.getPixel(150, 50)) }
        assertEquals(listOf(Color.RED, Color.RED), colors())

        // Nothing is focused yet, so the filter reaches both cells and both pixels turn grey, with
        // equal red, green and blue.
        view.addFilterForOnePic(ColorFilter.colormatrix_heibai)
        val grey = colors()
        assertTrue(grey.all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) })

        val t = SystemClock.uptimeMillis()
        // An up alone at (150, 50) focuses the right picture; clearFilter then restores only that
        // one while the left stays grey.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150f, 50f, 0))
        view.clearFilter()
        assertEquals(listOf(grey[0], Color.RED), colors())
        // Applied to the focused right picture only; its red must read as cyan.
        view.addFilterForOnePic(ColorFilter.colormatrix_fanse)
        assertEquals(Color.CYAN, colors()[1])
    }

    @Test
    fun microEventCarriesEachValueKind() {
        // data stays null until a value is put.
        assertEquals(null, MicroEvent(4118).data)
        // put returns the event, so int, string list and float array values chain onto one Bundle.
        val event = MicroEvent(4114).put("templateId", R.raw.layout3_style1)
            .put("data", arrayListOf("a.png", "b.png")).put("filter", floatArrayOf(1f, 2f))
        assertEquals(4114, event.code)
        assertEquals(R.raw.layout3_style1, event.data!!.getInt("templateId"))
        assertEquals(listOf("a.png", "b.png"), event.data!!.getStringArrayList("data"))
        assertTrue(floatArrayOf(1f, 2f).contentEquals(event.data!!.getFloatArray("filter")))
        // A key never put gives the default passed to getInt.
        assertEquals(-1, event.data!!.getInt("modelId", -1))
    }
}
