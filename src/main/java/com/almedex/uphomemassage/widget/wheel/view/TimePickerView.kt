package com.almedex.uphomemassage.widget.wheel.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.almedex.uphomemassage.databinding.LayoutPickerTimeBinding
import com.almedex.uphomemassage.databinding.LayoutPickerViewBaseBinding
import com.almedex.uphomemassage.widget.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date picker sheet shown at the bottom of the activity over a dimmed screen
 * (layout_picker_view_base holding layout_picker_time): year and month wheels, plus a day wheel for
 * [Type.YEAR_MONTH_DAY] that follows the days of the chosen month. It opens on today (kept within
 * the year range). OK hands the date as "yyyy-MM-dd" and as a Date to the time-select listener and
 * closes; cancel closes; a tap on the dimmed part closes when cancelable.
 */
class TimePickerView(private val activity: Activity, private val type: Type) {

    enum class Type { YEAR_MONTH_DAY }

    private val decorView = activity.window.decorView as ViewGroup
    private val baseBinding = LayoutPickerViewBaseBinding.inflate(LayoutInflater.from(activity), decorView, false)
    private val binding = LayoutPickerTimeBinding.inflate(LayoutInflater.from(activity), baseBinding.contentContainer, true)
    private val dayWheel: WheelView? = if (type == Type.YEAR_MONTH_DAY) WheelView(activity) else null

    private var startYear = 1900
    private var endYear = 2100
    private var isCancelable = false
    private var onTimeSelectListener: ((String, Date) -> Unit)? = null

    init {
        dayWheel?.let { addDayWheel(it) }
        baseBinding.outmostContainer.setOnClickListener {
            if (isCancelable) dismiss()
        }
        // Taps on the sheet itself do not reach the dimmed container.
        baseBinding.contentContainer.setOnClickListener { }
        binding.tvBtnCancel.setOnClickListener { dismiss() }
        binding.tvBtnOk.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(selectedYear(), binding.pickerMonth.currentItem, (dayWheel?.currentItem ?: 0) + 1)
            val date = calendar.time
            onTimeSelectListener?.invoke(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date), date)
            dismiss()
        }
        binding.pickerYear.setOnItemSelectedListener { updateDays() }
        binding.pickerMonth.setOnItemSelectedListener { updateDays() }
        binding.pickerMonth.setItems((1..12).map { "${it}月" })
        setRange(startYear, endYear)
    }

    /** Years offered, both ends included. */
    fun setRange(startYear: Int, endYear: Int) {
        this.startYear = startYear
        this.endYear = endYear
        binding.pickerYear.setItems((startYear..endYear).map { "${it}年" })
        val today = Calendar.getInstance()
        binding.pickerYear.currentItem = today.get(Calendar.YEAR).coerceIn(startYear, endYear) - startYear
        binding.pickerMonth.currentItem = today.get(Calendar.MONTH)
        updateDays()
        dayWheel?.currentItem = today.get(Calendar.DAY_OF_MONTH) - 1
    }

    fun setCyclic(cyclic: Boolean) {
        binding.pickerYear.setCyclic(cyclic)
        binding.pickerMonth.setCyclic(cyclic)
        dayWheel?.setCyclic(cyclic)
    }

    fun setCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setOnTimeSelectListener(listener: (String, Date) -> Unit) {
        onTimeSelectListener = listener
    }

    fun isShowing(): Boolean = baseBinding.root.parent != null

    fun show() {
        if (!isShowing()) decorView.addView(baseBinding.root)
    }

    fun dismiss() {
        if (isShowing()) decorView.removeView(baseBinding.root)
    }

    private fun selectedYear() = startYear + binding.pickerYear.currentItem

    private fun updateDays() {
        val wheel = dayWheel ?: return
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(selectedYear(), binding.pickerMonth.currentItem, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        wheel.setItems((1..days).map { "${it}日" })
    }

    /** Puts the day wheel beside the month wheel; the three wheels share the row evenly. */
    private fun addDayWheel(wheel: WheelView) {
        val content = binding.llPickerTimeContent
        wheel.id = View.generateViewId()
        content.addView(wheel)
        val year = binding.pickerYear.id
        val month = binding.pickerMonth.id
        val set = ConstraintSet()
        set.clone(content)
        for (id in intArrayOf(year, month)) {
            set.clear(id, ConstraintSet.START)
            set.clear(id, ConstraintSet.END)
            set.clear(id, ConstraintSet.LEFT)
            set.clear(id, ConstraintSet.RIGHT)
            set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
        }
        set.constrainWidth(wheel.id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(wheel.id, ConstraintSet.MATCH_CONSTRAINT)
        set.connect(wheel.id, ConstraintSet.TOP, year, ConstraintSet.TOP)
        set.connect(wheel.id, ConstraintSet.BOTTOM, year, ConstraintSet.BOTTOM)
        set.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(year, month, wheel.id), null, ConstraintSet.CHAIN_SPREAD
        )
        set.applyTo(content)
    }
}
