/*
 * Shows a horizontal progress bar of four steps, each an icon, a label and connector lines, and
 * marks steps done through their selected state. The constructor inflates the layout into this
 * view and binds every child once in onCreateView, which also marks the first step selected.
 * Callers then call setChecked with a step index, and each call only turns more views on.
 */
package com.almedex.uphomemassage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.almedex.uphomemassage.R

/**
 * With JvmOverloads, XML inflation can use the two-argument constructor, and code can use the
 * one-argument form.
 */
class UserAddBellLockOrderDetailsTopProgress @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These are bound from the inflated layout in onCreateView, which init calls, so they are set
     * before any caller can reach them.
     */
    lateinit var ivImage1: ImageView
    lateinit var ivImage2: ImageView
    lateinit var ivImage5: ImageView
    lateinit var ivImage6: ImageView
    lateinit var view1: View
    lateinit var view2Left: View
    lateinit var view2Right: View
    lateinit var view5Left: View
    lateinit var view5Right: View
    lateinit var view6: View
    lateinit var tvText1: TextView
    lateinit var tvText2: TextView
    lateinit var tvText5: TextView
    lateinit var tvText6: TextView

    init {
        orientation = HORIZONTAL
        // Passing true for attachToRoot makes the layout's views children of this LinearLayout, so
        // this must run before onCreateView can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.user_lock_order_details_top_progress_layout, this, true)
        onCreateView()
    }

    fun onCreateView() {
        ivImage1 = findViewById(R.id.ivImage1)
        ivImage2 = findViewById(R.id.ivImage2)
        ivImage5 = findViewById(R.id.ivImage5)
        ivImage6 = findViewById(R.id.ivImage6)

        view1 = findViewById(R.id.view1)
        view2Left = findViewById(R.id.view2Left)
        view2Right = findViewById(R.id.view2Right)
        view5Left = findViewById(R.id.view5Left)
        view5Right = findViewById(R.id.view5Right)
        view6 = findViewById(R.id.view6)

        tvText1 = findViewById(R.id.tvText1)
        tvText2 = findViewById(R.id.tvText2)
        tvText5 = findViewById(R.id.tvText5)
        tvText6 = findViewById(R.id.tvText6)

        // The first step starts selected, so it shows as done even if setChecked is never called.
        ivImage1.isSelected = true
        view1.isSelected = true
        tvText1.isSelected = true
    }

    // Marks the progress steps as selected up to the given index; other indices are ignored
    fun setChecked(index: Int) {
        // Flags are only set to true and never cleared, so calls add up. For example,
        // setChecked(5) followed by setChecked(1) keeps step 6 selected. Indices 2 and 3 match no
        // branch.
        when (index) {
            0 -> {
                ivImage1.isSelected = true
                view1.isSelected = true
                tvText1.isSelected = true
                view2Left.isSelected = true
            }
            1 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true
                view5Left.isSelected = true
            }
            // Index 4 selects the step 2 and step 5 groups and the view6 connector, but leaves
            // ivImage6 and tvText6 for index 5.
            4 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true
                ivImage5.isSelected = true
                view5Left.isSelected = true
                view5Right.isSelected = true
                tvText5.isSelected = true
                view6.isSelected = true
            }
            5 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true
                ivImage5.isSelected = true
                view5Left.isSelected = true
                view5Right.isSelected = true
                tvText5.isSelected = true
                ivImage6.isSelected = true
                view6.isSelected = true
                tvText6.isSelected = true
            }
        }
    }

}
