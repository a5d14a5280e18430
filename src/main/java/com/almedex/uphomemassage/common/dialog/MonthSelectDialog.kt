/*
 * Shows a bottom popup with a date picker limited to the last 24 months and returns the chosen
 * time in milliseconds through a callback. The shared state is pickerTime: setData fills it, the
 * picker's change listener updates it, and the OK button passes it to the listener.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomMonthSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar

class MonthSelectDialog(context: Context) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_month_select
    }

    private var listener: ((Long) -> Unit)? = null

    private lateinit var binding: DialogBottomMonthSelectBinding

    var pickerTime: Long = System.currentTimeMillis()

    /**
     * Inflates and binds the layout here, so binding is ready before onCreate sets up the buttons
     * and picker.
     */
    override fun addInnerContent() {
        val contentView =
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer as ViewGroup, false)
        bottomPopupContainer.addView(contentView)
        binding = DialogBottomMonthSelectBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvBtnCancel.setOnClickListener {
            dismiss()
        }
        binding.tvBtnOk.setOnClickListener {
            // Sends pickerTime even if the wheel never moved, so the caller gets the setData value
            // or the time the dialog was built.
            listener?.invoke(pickerTime)
            dismiss()
        }

        initDatePicker()
    }

    private fun initDatePicker() {
        binding.datePicker.setWrapSelectorWheel(false)
        binding.datePicker.setGlobal(1)
        binding.datePicker.setDisplayType(
            intArrayOf(
                0,
                1,
            )
        )

        val calendar = Calendar.getInstance()
        val endYear = calendar.get(Calendar.MONTH)
        binding.datePicker.setDefaultMillisecond(pickerTime)
        // The maximum is read before the calendar is moved back below, so it stays at the current
        // moment.
        binding.datePicker.setMaxMillisecond(calendar.timeInMillis)

        // Allow picking back up to 24 months from now
        calendar.set(Calendar.MONTH, (endYear - 24))
        // Calendar turns a negative month into earlier years. In April (month 3), 3 - 24 = -21
        // lands on April two years back, and that becomes the lower bound.
        binding.datePicker.setMinMillisecond(calendar.timeInMillis)
        binding.datePicker.setOnDateTimeChangedListener { millisecond ->
            if (pickerTime == millisecond) return@setOnDateTimeChangedListener
            pickerTime = millisecond
        }
    }


    fun setData(
        time: Long,
    ) {
        pickerTime = time
        // Before onCreate the binding is not set yet. The stored pickerTime becomes the default
        // when initDatePicker runs.
        if (::binding.isInitialized) {
            binding.datePicker.setDefaultMillisecond(pickerTime)
        }
    }

    fun setOnSelectListener(listener: (Long) -> Unit) {
        this.listener = listener
    }
}
