package com.almedex.uphomemassage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ShoppingCartViewBinding

/**
 * Number stepper for service counts: a minus button, the count and a plus button
 * (shopping_cart_view). NumberView attributes: defaultValue (0), min (0), max (no limit), step (1).
 * A tap never goes past min or max; the value-change listener hears only the taps that changed the
 * count, not values set from code.
 */
class OrderServiceNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ShoppingCartViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var minValue = 0
    private var maxValue = Int.MAX_VALUE
    private var step = 1

    private var onValueChangeListener: ((Int) -> Unit)? = null

    /** The count shown; a value set here is kept within min and max. */
    var currentValue: Int = 0
        set(value) {
            field = value.coerceIn(minValue, maxValue)
            updateView()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NumberView)
        minValue = array.getInt(R.styleable.NumberView_min, minValue)
        maxValue = array.getInt(R.styleable.NumberView_max, maxValue)
        step = array.getInt(R.styleable.NumberView_step, step)
        val defaultValue = array.getInt(R.styleable.NumberView_defaultValue, minValue)
        array.recycle()
        currentValue = defaultValue

        binding.ivOrderReduceNum.setOnClickListener {
            changeValue(currentValue - step)
        }
        binding.ivOrderIncreaseNum.setOnClickListener {
            changeValue(currentValue + step)
        }
    }

    /** Sets the count without telling the listener, as the starting value. */
    fun setDefaultValue(value: Int) {
        currentValue = value
    }

    fun setOnValueChangeListener(listener: (Int) -> Unit) {
        onValueChangeListener = listener
    }

    private fun changeValue(value: Int) {
        val old = currentValue
        currentValue = value
        if (currentValue != old) {
            onValueChangeListener?.invoke(currentValue)
        }
    }

    private fun updateView() {
        binding.tvOrderNum.text = currentValue.toString()
        binding.ivOrderReduceNum.isEnabled = currentValue > minValue
        binding.ivOrderIncreaseNum.isEnabled = currentValue < maxValue
    }
}
