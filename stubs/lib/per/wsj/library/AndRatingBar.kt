// Stand-in for AndRatingBar (per.wsj.library): a RatingBar with a listener that gets the AndRatingBar.
package per.wsj.library

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/**
 * A plain RatingBar here, without the library's own star drawing and colour attributes.
 */
class AndRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyle
) : RatingBar(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: AndRatingBar, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = if (listener == null) null else OnRatingBarChangeListener { _, rating, fromUser ->
            listener.onRatingChanged(this, rating, fromUser)
        }
    }
}
