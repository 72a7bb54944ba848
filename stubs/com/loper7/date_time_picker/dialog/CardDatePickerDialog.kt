// Stands in for loper7 DateTimePicker's CardDatePickerDialog: a builder-made dialog with number wheels for
// year, month, day, hour, minute (and second when a sixth label is given); "确定" hands the chosen time in
// milliseconds to setOnChoose's block.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val b: Builder) : Dialog(context) {

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }

    class Builder(val context: Context) {
        internal var title = ""
        internal var backNow = true
        internal var themeColor = Color.parseColor("#0A84FF")
        internal var dateLabel = true
        internal var labels: List<String?> = listOf("年", "月", "日", "时", "分", null)
        internal var backGroundModel = 0
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun showBackNow(show: Boolean) = apply { backNow = show }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showDateLabel(show: Boolean) = apply { dateLabel = show }

        /** The labels beside each wheel; a second label also adds the seconds wheel. */
        fun setLabelText(
            year: String = "年", month: String = "月", day: String = "日",
            hour: String = "时", minute: String = "分", second: String? = null
        ) = apply { labels = listOf(year, month, day, hour, minute, second) }

        /** 0: a rounded card; any other value: a flat sheet across the bottom. */
        fun setBackGroundModel(model: Int) = apply { backGroundModel = model }
        /**
         * This takes only the block; the library's setOnChoose also takes the confirm button's
         * text.
         */
        fun setOnChoose(block: (Long) -> Unit) = apply { onChoose = block }
        fun build() = CardDatePickerDialog(context, this)
    }

    /**
     * Here a non-null sixth label alone turns on the seconds wheel, while the library picks its
     * wheels with setDisplayType.
     */
    private val withSeconds = b.labels[5] != null
    // Calendar fields of the wheels, in order
    private val fields = listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        .take(if (withSeconds) 6 else 5)
    private val wheels = fields.map { NumberPicker(context) }

    init {
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((16 * dp).toInt(), (16 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = if (b.backGroundModel == 0) 12 * dp else 0f
            }
        }
        root.addView(TextView(context).apply {
            text = b.title
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        wheels.forEachIndexed { i, wheel ->
            wheel.wrapSelectorWheel = true
            wheel.setOnValueChangedListener { _, _, _ -> if (i <= 1) fitDays() }
            row.addView(wheel, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            if (b.dateLabel) row.addView(TextView(context).apply { text = b.labels[i]; setTextColor(b.themeColor) })
        }
        root.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        fun button(label: String, color: Int, onClick: () -> Unit) = buttons.addView(TextView(context).apply {
            text = label
            textSize = 15f
            setTextColor(color)
            setPadding((12 * dp).toInt(), (10 * dp).toInt(), (12 * dp).toInt(), (10 * dp).toInt())
            setOnClickListener { onClick() }
        })
        if (b.backNow) button("回到现在", Color.GRAY) { setTime(System.currentTimeMillis()) }
        button("取消", Color.GRAY) { dismiss() }
        button("确定", b.themeColor) {
            dismiss()
            b.onChoose?.invoke(chosenMillis())
        }
        root.addView(buttons, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        setContentView(root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(if (b.backGroundModel == 0) Gravity.CENTER else Gravity.BOTTOM)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
        setTime(System.currentTimeMillis())
    }

    /** Puts the wheels at the given time. */
    private fun setTime(millis: Long) {
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        val ranges = listOf(1900..2100, 1..12, 1..31, 0..23, 0..59, 0..59)
        wheels.forEachIndexed { i, w ->
            w.minValue = ranges[i].first
            w.maxValue = ranges[i].last
            w.value = c.get(fields[i]) + if (fields[i] == Calendar.MONTH) 1 else 0
        }
        fitDays()
    }

    /** Keeps the day wheel within the chosen month's length. */
    private fun fitDays() {
        val c = Calendar.getInstance().apply { clear(); set(wheels[0].value, wheels[1].value - 1, 1) }
        wheels[2].maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun chosenMillis(): Long {
        val c = Calendar.getInstance().apply { clear() }
        wheels.forEachIndexed { i, w -> c.set(fields[i], w.value - if (fields[i] == Calendar.MONTH) 1 else 0) }
        return c.timeInMillis
    }
}
