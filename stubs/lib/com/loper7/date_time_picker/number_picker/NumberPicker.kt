// Stand-in for DateTimePicker's wheel (com.loper7.date_time_picker.number_picker): the platform NumberPicker.
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet

class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.numberPickerStyle
) : android.widget.NumberPicker(context, attrs, defStyleAttr)
