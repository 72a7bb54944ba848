/*
 * Runs the picture-grid editor from the Home list, through cutting a picture into cells, to the
 * save that only a member may finish. It also checks SudokuView's geometry and the NumberUtils
 * label lists on their own. Native graphics mode makes drawing, PNG encoding and decoding produce
 * real pixels. The test picture stores each pixel's position in its colour, so a pixel read from a
 * saved cell shows where that cell was cut. The editor helpers switch pager tabs and click list
 * rows, idling the looper after each step.
 */
package com.talrovel.picture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.talrovel.picture.tools.ColorUtils
import com.talrovel.picture.ui.SaveActivity
import com.talrovel.picture.ui.SudokuActivity
import com.talrovel.picture.utils.NumberUtils
import com.talrovel.picture.view.SudokuView
import com.talrovel.wpt.bean.HomeTempBean
import com.talrovel.wpt.dao.saveIsAgreeNext
import com.talrovel.wpt.ui.MainActivity
import com.talrovel.wpt.ui.activity.MemberActivity
import com.talrovel.wpt.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The picture-grid editor from the Home tab to the gated save; and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SudokuTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The store is wiped so each test begins with no saved state.
     */
    @Before
    fun clearStore() = MMKVUtil.mmkv.clearAll()

    /**
     * Runs main-looper work that is due within the next 2 s of looper clock, including delayed
     * posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** A 400×300 picture whose red channel tells x and green tells y (blue is 0). */
    private fun picture(): File {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // Integer division keeps every channel in 0 to 254. For example, x = 200 gives red
        // 200·255/400 = 127, and y = 150 gives green 127. Blue is always 0, so no pixel of the
        // picture counts as white.
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, Color.rgb(x * 255 / 400, y * 255 / 300, 0))
        return File(app.cacheDir, "pick.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun SudokuActivity.tap(tab: Int, listId: Int, position: Int) {
        val pager = findViewById<ViewPager>(R.id.viewPager).apply { currentItem = tab }; idle()
        val list = (pager.adapter as FragmentPagerAdapter).getItem(tab).requireView().findViewById<RecyclerView>(listId)
        // Scrolling first makes sure the row is bound, so findViewHolderForAdapterPosition can
        // return its holder.
        list.scrollToPosition(position); idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle()
    }

    private fun SudokuActivity.page(tab: Int) = (findViewById<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter).getItem(tab)

    /**
     * The event uses down time 0, the current uptime, and meta state 0. Every event goes through
     * the view's normal dispatchTouchEvent.
     */
    private fun SudokuView.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    private fun SudokuView.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        // A drag is one down, a single move, and an up at the end point, with no move steps in
        // between.
        touch(MotionEvent.ACTION_DOWN, fromX, fromY); touch(MotionEvent.ACTION_MOVE, toX, toY); touch(MotionEvent.ACTION_UP, toX, toY)
    }

    /**
     * Counts how many pixels in the whole bitmap pass the test.
     */
    private fun Bitmap.count(test: (Int) -> Boolean) = (0 until width).sumOf { x -> (0 until height).count { y -> test(getPixel(x, y)) } }

    @Test
    fun cutsThePictureIntoLabelledCellsAndSavesOnlyForAMember() {
        // The agree flag is stored before MainActivity is created.
        saveIsAgreeNext(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // Measuring and then laying out the list at 1080×2000 binds its rows so the entry's holder
        // can be found.
        val home = main.findViewById<RecyclerView>(com.talrovel.wpt.R.id.rv_list).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        val entry = (home.adapter as BaseQuickAdapter<HomeTempBean, *>).data.indexOfFirst { it.title == "九宫格" }
        home.findViewHolderForAdapterPosition(entry)!!.itemView.performClick(); idle()
        // The editor is built from the intent the Home entry started.
        val editor = Robolectric.buildActivity(SudokuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The gallery (the device's part) hands back the picked picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture().path }))
        idle()

        editor.tap(0, R.id.list, 4)                                   // 9 cells: 3×3
        editor.tap(1, R.id.list, 1)                                   // cells of 3:4 -> the grid is 3:4, full height, centred
        editor.tap(2, R.id.colorList, 5)                              // border colour, width, rounding
        editor.page(2).requireView().apply { findViewById<SeekBar>(R.id.borderWidth).progress = 10; findViewById<SeekBar>(R.id.borderRound).progress = 30 }
        editor.tap(3, R.id.list, 1)                                   // Arabic labels, coloured and sized
        editor.tap(3, R.id.colorList, 1)
        editor.page(3).requireView().findViewById<SeekBar>(R.id.textSize).progress = 30
        editor.tap(4, R.id.list, 0)                                   // a text sticker
        // Tapping the text-sticker entry shows a dialog fragment tagged "text" in that page's
        // child fragment manager. Its EditText sits inside the AlertDialog's custom frame.
        val dialog = (editor.page(4).childFragmentManager.findFragmentByTag("text") as DialogFragment).dialog as AlertDialog
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("九宫格")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()

        val sudoku = editor.findViewById<SudokuView>(R.id.sudoku)
        val area = RectF(sudoku.areaRect)
        // Nine 3:4 cells in a 3×3 grid give a 3:4 grid. In a 400×300 picture it takes the full
        // height of 300 and is 225 wide, starting at (400 − 225) / 2 = 87.5.
        assertEquals(3f / 4f, area.width() / area.height(), 0.01f)
        val screen = Bitmap.createBitmap(sudoku.width, sudoku.height, Bitmap.Config.ARGB_8888).also { sudoku.draw(android.graphics.Canvas(it)) }
        // The pixel on the grid's left edge at mid-height must be exactly border colour 5.
        assertEquals(ColorUtils.getTextColors()[5], screen.getPixel(area.left.toInt(), area.centerY().toInt()))
        // The drag starts on the centre cell (index 4) and moves one cell width right, into index
        // 5.
        sudoku.drag(area.centerX(), area.centerY(), area.centerX() + area.width() / 3, area.centerY())   // the sticker, one cell right

        editor.findViewById<View>(R.id.compose).performClick(); idle()
        val toSave = shadowOf(app).nextStartedActivity
        // Compose passes one saved file path per cell, in row order, and each file is decoded back
        // to check it.
        val cells = toSave.getStringArrayListExtra(SaveActivity.ARG_STR_LIST_IMAGES)!!.map { BitmapFactory.decodeFile(it) }
        assertEquals(9, cells.size)
        val label = ColorUtils.getTextColors()[1]
        val white = { c: Int -> Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200 }
        cells.forEachIndexed { i, cell ->
            assertEquals(75f, cell.width.toFloat(), 1.5f); assertEquals(100f, cell.height.toFloat(), 1.5f)
            val c = cell.getPixel(2, 2)                              // source pixel (87.5 + 75·col + 2, 100·row + 2)
            // Take cell 4 (column 1, row 1) as an example. Red should be (87.5 + 75 + 2)·255/400 ≈
            // 104.9 and green (100 + 2)·255/300 = 86.7, each within 3.
            assertEquals((87.5f + 75 * (i % 3) + 2) * 255 / 400, Color.red(c).toFloat(), 3f)
            assertEquals((100f * (i / 3) + 2) * 255 / 300, Color.green(c).toFloat(), 3f)
            assertTrue("label in cell $i", cell.count { it == label } > 0)
        }
        // Because the picture has no blue, near-white pixels can only come from drawing added over
        // it. The moved sticker's cell 5 has them, and cell 3 has none.
        assertTrue(cells[5].count(white) > 0)
        assertEquals(0, cells[3].count(white))

        val save = Robolectric.buildActivity(SaveActivity::class.java, toSave).setup().get()
        // Without membership the save click shows a dialog. Confirming it starts MemberActivity
        // for a result with request code 10001 and type 1.
        save.findViewById<View>(R.id.save).performClick(); idle()
        (save.supportFragmentManager.fragments.last() as DialogFragment).dialog!!.findViewById<View>(R.id.bdp_tv_confirm).performClick(); idle()
        val member = shadowOf(save).nextStartedActivityForResult
        assertEquals(MemberActivity::class.java.name, member.intent.component!!.className)
        assertEquals(10001, member.requestCode)
        assertEquals(1, member.intent.getIntExtra("type", 0))

        // Membership comes only from this test: MemberActivity's back returns isVip = true.
        shadowOf(save).receiveResult(member.intent, 10001, Intent().putExtra("isVip", true))
        // An output stream is registered for each of the Uris 1 to 9 under the external images
        // Uri, so the second save writes into these streams.
        val album = (1..9).map { ByteArrayOutputStream().also { s -> shadowOf(save.contentResolver).registerOutputStream(android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$it"), s) } }
        save.findViewById<View>(R.id.save).performClick(); idle()
        // first() throws on an empty stream, so all nine streams must have received bytes, each
        // beginning with the byte checked here.
        album.forEach { assertEquals(0x89.toByte(), it.toByteArray().first()) }
    }

    /** A laid-out 600×600 editor showing a w×h picture. */
    private fun sudoku(w: Int, h: Int) = SudokuView(app, null).apply { layout(0, 0, 600, 600); setSourceBitmap(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)) }

    /**
     * Both sides are rounded to 4 decimals before their short strings are compared. For example,
     * 0.078125 becomes 0.0781, so float noise below 1e-4 does not fail the check.
     */
    private fun assertRect(expected: RectF, actual: RectF) =
        assertEquals(expected.toShortString(), RectF(actual).apply { set(Math.round(left * 1e4f) / 1e4f, Math.round(top * 1e4f) / 1e4f, Math.round(right * 1e4f) / 1e4f, Math.round(bottom * 1e4f) / 1e4f) }.toShortString())

    @Test
    fun areaListGivesEachCellAsAFractionOfThePictureRowByRow() {
        val view = sudoku(600, 600).apply { setInsetLineCount(2, 1); setRatio(SudokuView.RATIO_9_16) }
        // 3×2 cells of 9:16 make a 27:32 grid: full height, 506.25 wide, centred.
        assertEquals(6, view.areaList.size)
        // The grid's left edge is (600 − 506.25) / 2 = 46.875 px, which is 0.0781 of the width.
        // Each cell is 168.75 px, or 0.28125 of the width, so cell 0 ends at 0.3594.
        assertRect(RectF(0.0781f, 0f, 0.3594f, 0.5f), view.areaList[0])
        // Cell 5 is row 1, column 2. Its left is 46.875 + 2·168.75 = 384.375 px, which is 0.6406,
        // and it spans the lower half.
        assertRect(RectF(0.6406f, 0.5f, 0.9219f, 1f), view.areaList[5])
        view.setRatio(SudokuView.RATIO_FREE)
        // The free ratio uses the whole picture, so cell 0 is a third of the width and half of the
        // height.
        assertRect(RectF(0f, 0f, 0.3333f, 0.5f), view.areaList[0])
    }

    @Test
    fun labelListsCoverTheLargestGridInRowOrder() {
        val lists = listOf(NumberUtils.getArabicNumberList(), NumberUtils.getChineseNumberLowerList(),
            NumberUtils.getChineseNumberUpperList(), NumberUtils.getABCNumberUpperList(), NumberUtils.getAbcNumberUpperList())
        assertEquals(listOf("1", "一", "壹", "A", "a"), lists.map { it[0] })
        // Index 11 is the twelfth label, so each list has at least the 12 labels the largest grid
        // needs.
        assertEquals(listOf("12", "十二", "拾贰", "L", "l"), lists.map { it[11] })
        // No list repeats a label, so every cell in a grid gets a distinct one.
        lists.forEach { assertEquals(it.size, it.toSet().size) }
        // Four inner lines in total give 3 columns and 4 rows. Setting this label type on that
        // grid only has to run without throwing.
        sudoku(600, 600).apply { setInsetLineCount(2, 3); setNumberType(SudokuView.NUMBER_TYPE_abc_UPPER) }   // 12 cells
    }

    @Test
    fun resizingStopsAtHalfThePictureAndKeepsAFixedRatio() {
        val view = sudoku(600, 600).apply { setRatio(SudokuView.RATIO_1_1) }   // 3×1 cells of 1:1: 600×200, centred
        // The drag pulls the bottom-right corner toward the top-left. Width stops at half the
        // picture, 300 px, and the fixed 3:1 ratio makes the height 100. The top-left corner stays
        // where it was.
        view.drag(600f, 400f, 100f, 380f)
        assertRect(RectF(0f, 200f, 300f, 300f), view.areaRect)
        view.setRatio(SudokuView.RATIO_FREE)
        // In free ratio, width and height each stop at half the picture on their own, so dragging
        // the corner to (50, 50) leaves a 300×300 area.
        view.drag(600f, 600f, 50f, 50f)
        assertRect(RectF(0f, 0f, 300f, 300f), view.areaRect)
    }
}
