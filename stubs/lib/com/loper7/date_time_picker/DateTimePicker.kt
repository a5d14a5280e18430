// Stand-in for DateTimePicker (com.loper7.date_time_picker): year-to-second wheels for a time between a minimum and a maximum.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

/**
 * One wheel per field, in the order year, month, day, hour, minute, second (display types 0 to 5);
 * setDisplayType chooses which are shown. Each wheel offers only the values that keep the time
 * between the minimum and the maximum. Turning a wheel reports the new time in milliseconds.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val units = arrayOf("年", "月", "日", "时", "分", "秒")
    private val wheels = fields.map { NumberPicker(context) }
    private val time = Calendar.getInstance()
    private var minMillis = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1, 0, 0, 0) }.timeInMillis
    private var maxMillis = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31, 23, 59, 59) }.timeInMillis
    private var displayTypes = intArrayOf(0, 1, 2, 3, 4, 5)
    private var global = 0
    private var wrapWheel = true
    private var listener: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        wheels.forEachIndexed { index, wheel ->
            wheel.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            wheel.setOnValueChangedListener { _, _, value -> onWheel(index, value) }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    /** The display types (0 year … 5 second) of the wheels to show. */
    fun setDisplayType(types: IntArray) {
        displayTypes = types
        refresh()
    }

    /** 1 writes the Chinese unit after each value (2024年, 5月 …); anything else shows numbers only. */
    fun setGlobal(global: Int) {
        this.global = global
        refresh()
    }

    fun setWrapSelectorWheel(wrap: Boolean) {
        wrapWheel = wrap
        refresh()
    }

    fun setDefaultMillisecond(millisecond: Long) {
        time.timeInMillis = millisecond
        refresh()
    }

    fun setMinMillisecond(millisecond: Long) {
        minMillis = millisecond
        if (maxMillis < minMillis) maxMillis = minMillis
        refresh()
    }

    fun setMaxMillisecond(millisecond: Long) {
        maxMillis = millisecond
        if (minMillis > maxMillis) minMillis = maxMillis
        refresh()
    }

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    private fun onWheel(index: Int, value: Int) {
        val day = time.get(Calendar.DAY_OF_MONTH)
        if (fields[index] == Calendar.YEAR || fields[index] == Calendar.MONTH) {
            // A day past the end of the new month becomes that month's last day.
            time.set(Calendar.DAY_OF_MONTH, 1)
            time.set(fields[index], value)
            time.set(Calendar.DAY_OF_MONTH, minOf(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            time.set(fields[index], value)
        }
        refresh()
        listener?.invoke(time.timeInMillis)
    }

    private fun refresh() {
        time.set(Calendar.MILLISECOND, 0)
        time.timeInMillis = time.timeInMillis.coerceIn(minMillis, maxMillis)
        val min = Calendar.getInstance().apply { timeInMillis = minMillis }
        val max = Calendar.getInstance().apply { timeInMillis = maxMillis }
        var atMin = true
        var atMax = true
        for ((index, field) in fields.withIndex()) {
            val low = if (atMin) min.get(field) else time.getActualMinimum(field)
            val high = if (atMax) max.get(field) else time.getActualMaximum(field)
            val value = time.get(field).coerceIn(low, high)
            val wheel = wheels[index]
            wheel.displayedValues = null
            wheel.minValue = low
            wheel.maxValue = high
            wheel.value = value
            wheel.displayedValues = Array(high - low + 1) { label(field, index, low + it) }
            wheel.wrapSelectorWheel = wrapWheel
            wheel.visibility = if (index in displayTypes) VISIBLE else GONE
            atMin = atMin && value == min.get(field)
            atMax = atMax && value == max.get(field)
        }
    }

    private fun label(field: Int, index: Int, value: Int): String {
        val shown = if (field == Calendar.MONTH) value + 1 else value
        val text = if (field == Calendar.YEAR) shown.toString() else String.format("%02d", shown)
        return if (global == 1) text + units[index] else text
    }
}
