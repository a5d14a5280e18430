/*
 * Draws a six-step horizontal progress row by inflating a layout into this LinearLayout and
 * marking its step icons, step texts and the plain views between them as selected. The init block
 * inflates the layout, then onCreateView binds all 22 child views into lateinit fields and selects
 * step one, and setChecked later selects more views by stage index. Whether selection looks any
 * different depends on how the layout's views draw the selected state. Code here only sets
 * selection to true, never false, so successive calls add up and a lower index cannot undo a
 * higher one.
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

class UserOrderDetailsTopProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        // Attaching to this view puts the layout's children directly under it, and this must
        // happen before onCreateView, whose findViewById lookups only search existing children.
        LayoutInflater.from(context).inflate(R.layout.user_order_details_top_progress_layout, this, true)
        onCreateView()
    }
    /**
     * The fields ending in 1 to 6 map to steps one to six in order.
     */
    lateinit var ivImage1: ImageView
    lateinit var ivImage2: ImageView
    lateinit var ivImage3: ImageView
    lateinit var ivImage4: ImageView
    lateinit var ivImage5: ImageView
    lateinit var ivImage6: ImageView
    /**
     * Steps one and six each have a single view here, while steps two to five each have a Left and
     * a Right view.
     */
    lateinit var view1: View
    lateinit var view2Left: View
    lateinit var view2Right: View
    lateinit var view3Left: View
    lateinit var view3Right: View
    lateinit var view4Left: View
    lateinit var view4Right: View
    lateinit var view5Left: View
    lateinit var view5Right: View
    lateinit var view6: View
    lateinit var tvText1: TextView
    lateinit var tvText2: TextView
    lateinit var tvText3: TextView
    lateinit var tvText4: TextView
    lateinit var tvText5: TextView
    lateinit var tvText6: TextView
    /**
     * Called once from init, but it is public; calling it again rebinds the same children and
     * reselects step one without clearing anything else.
     */
    fun onCreateView() {
        ivImage1 = findViewById(R.id.ivImage1)
        ivImage2 = findViewById(R.id.ivImage2)
        ivImage3 = findViewById(R.id.ivImage3)
        ivImage4 = findViewById(R.id.ivImage4)
        ivImage5 = findViewById(R.id.ivImage5)
        ivImage6 = findViewById(R.id.ivImage6)

        view1 = findViewById(R.id.view1)
        view2Left = findViewById(R.id.view2Left)
        view2Right = findViewById(R.id.view2Right)
        view3Left = findViewById(R.id.view3Left)
        view3Right = findViewById(R.id.view3Right)
        view4Left = findViewById(R.id.view4Left)
        view4Right = findViewById(R.id.view4Right)
        view5Left = findViewById(R.id.view5Left)
        view5Right = findViewById(R.id.view5Right)
        view6 = findViewById(R.id.view6)

        tvText1 = findViewById(R.id.tvText1)
        tvText2 = findViewById(R.id.tvText2)
        tvText3 = findViewById(R.id.tvText3)
        tvText4 = findViewById(R.id.tvText4)
        tvText5 = findViewById(R.id.tvText5)
        tvText6 = findViewById(R.id.tvText6)

        // Step one is selected from the start, which is why cases 1 to 5 of setChecked never touch
        // ivImage1, view1 or tvText1.
        ivImage1.isSelected = true
        view1.isSelected = true
        tvText1.isSelected = true
    }

    /**
     * Marks the progress steps up to the given stage as selected.
     */
    fun setChecked(index: Int) {
        // For index n from 1 to 4, steps two to n+1 are fully selected plus only the first view of
        // the next step, so 2 selects steps two and three and view4Left while ivImage4 stays
        // unselected. Index 5 selects every step, and any index outside 0 to 5 changes nothing.
        when (index) {
            // Repeats the selection done in onCreateView and adds only view2Left, leading toward
            // step two.
            0 -> {
                ivImage1.isSelected = true
                view1.isSelected = true
                tvText1.isSelected = true

                view2Left.isSelected = true

            }
            // Touches only step two and view3Left, relying on step one being selected at init.
            1 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true

                view3Left.isSelected = true
            }
            2 -> {

                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true

                ivImage3.isSelected = true
                view3Left.isSelected = true
                view3Right.isSelected = true
                tvText3.isSelected = true

                view4Left.isSelected = true

            }
            3 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true

                ivImage3.isSelected = true
                view3Left.isSelected = true
                view3Right.isSelected = true

                tvText3.isSelected = true

                ivImage4.isSelected = true
                view4Left.isSelected = true
                view4Right.isSelected = true
                tvText4.isSelected = true

                view5Left.isSelected = true

            }
            4 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true

                ivImage3.isSelected = true
                view3Left.isSelected = true
                view3Right.isSelected = true
                tvText3.isSelected = true

                ivImage4.isSelected = true
                view4Left.isSelected = true
                view4Right.isSelected = true
                tvText4.isSelected = true

                ivImage5.isSelected = true
                view5Left.isSelected = true
                view5Right.isSelected = true
                tvText5.isSelected = true

                // For index 4 the lead-in is view6, since step six has no Left view; ivImage6 and
                // tvText6 stay unselected until index 5.
                view6.isSelected = true
            }
            5 -> {
                ivImage2.isSelected = true
                view2Left.isSelected = true
                view2Right.isSelected = true
                tvText2.isSelected = true

                ivImage3.isSelected = true
                view3Left.isSelected = true
                view3Right.isSelected = true
                tvText3.isSelected = true

                ivImage4.isSelected = true
                view4Left.isSelected = true
                view4Right.isSelected = true
                tvText4.isSelected = true

                ivImage5.isSelected = true
                view5Left.isSelected = true
                view5Right.isSelected = true
                tvText5.isSelected = true

                ivImage6.isSelected = true
                view6.isSelected = true
                tvText6.isSelected = true
            }
            else -> {

            }
        }
    }
}
