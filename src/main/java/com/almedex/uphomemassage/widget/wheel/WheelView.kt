/*
 * Draws a vertical text wheel from a single pixel offset: item n is centred when offset equals n
 * times the row height. Drags change offset directly, and flings run it through an OverScroller
 * that computeScroll reads each frame. When motion ends, snap glides offset to a whole row, then
 * reports the resting item. On a non-cyclic wheel offset is clamped to the list's span; on a
 * cyclic wheel indexAt wraps row numbers into the list.
 */
package com.almedex.uphomemassage.widget.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.almedex.uphomemassage.R
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A scrolling wheel of text items: five rows show, the middle one between two divider lines is the
 * current item. Drag or fling to turn it; it always comes to rest on an item and then reports it.
 * cyclic wheels wrap round from the last item to the first. wheelview attributes: dividerColor,
 * gravity (center, left, right), textColorCenter, textColorOut.
 */
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gravity: Int
    /**
     * Row height is 2.4 times the 18sp text size. At a density of 3, the text is 54px and a row is
     * 129px.
     */
    private val itemHeight: Int
    private val scroller = OverScroller(context)
    private val gestureDetector: GestureDetector

    private var items: List<String> = emptyList()
    private var isCyclic = true
    /** Scroll position in px: item i is in the middle at i * itemHeight. */
    private var offset = 0
    private var selectedIndex = 0
    private var onItemSelectedListener: ((Int) -> Unit)? = null
    /**
     * Keeps computeScroll from snapping while a finger is still down.
     */
    private var isTouching = false

    /**
     * Setting the item moves the wheel at once and does not call the selection listener.
     */
    var currentItem: Int
        get() = selectedIndex
        set(value) {
            // On an empty list the value is ignored, so selectedIndex stays as it was.
            if (items.isEmpty()) return
            // Stops any fling or snap, so the scroller cannot overwrite the new offset on the next
            // frame.
            scroller.forceFinished(true)
            // Out-of-range values are pinned: 10 on a five-item list gives 4.
            selectedIndex = value.coerceIn(0, items.size - 1)
            offset = selectedIndex * itemHeight
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.wheelview)
        gravity = array.getInt(R.styleable.wheelview_gravity, Gravity.CENTER)
        centerPaint.color = array.getColor(R.styleable.wheelview_textColorCenter, Color.parseColor("#2A2A2A"))
        outPaint.color = array.getColor(R.styleable.wheelview_textColorOut, Color.parseColor("#A8A8A8"))
        dividerPaint.color = array.getColor(R.styleable.wheelview_dividerColor, Color.parseColor("#D5D5D5"))
        array.recycle()
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        centerPaint.textSize = textSize
        outPaint.textSize = textSize
        dividerPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        itemHeight = (textSize * 2.4f).toInt()
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Any running fling stops when touched, and returning true lets the detector
                // receive the rest of the gesture.
                scroller.forceFinished(true)
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is positive when the finger moves up, which raises offset and moves
                // later items up.
                offset = clamp(offset + distanceY.toInt())
                invalidate()
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // The velocity is negated because offset runs opposite to the finger's movement;
                // the fling stops at the same bounds as a drag.
                scroller.fling(0, offset, 0, -velocityY.toInt(), 0, 0, minOffset(), maxOffset())
                invalidate()
                return true
            }
        })
    }

    fun setItems(list: List<String>) {
        items = list
        // Keeps the current index when it still exists, or else the last item. Example: index 30
        // on a new 28-item list becomes 27.
        currentItem = selectedIndex.coerceAtMost((list.size - 1).coerceAtLeast(0))
        requestLayout()
    }

    fun setCyclic(cyclic: Boolean) {
        isCyclic = cyclic
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * A cyclic wheel gets half the Int range each way, which leaves headroom so that adding a drag
     * distance cannot overflow. A non-cyclic wheel runs from 0 to the last item's row.
     */
    private fun minOffset() = if (isCyclic) Int.MIN_VALUE / 2 else 0
    private fun maxOffset() = if (isCyclic) Int.MAX_VALUE / 2 else (items.size - 1).coerceAtLeast(0) * itemHeight
    private fun clamp(value: Int) = value.coerceIn(minOffset(), maxOffset())

    /** Item at position n of the wheel, wrapping round on a cyclic wheel; -1 when there is none. */
    private fun indexAt(n: Int): Int {
        if (items.isEmpty()) return -1
        // floorMod keeps negative rows in range: row -1 on a 12-item wheel is item 11.
        return if (isCyclic) Math.floorMod(n, items.size) else if (n in items.indices) n else -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height asks for five rows plus padding; width takes whatever the parent offers.
        val height = resolveSize(itemHeight * VISIBLE_ITEMS + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2f, width.toFloat(), centerY - itemHeight / 2f, dividerPaint)
        canvas.drawLine(0f, centerY + itemHeight / 2f, width.toFloat(), centerY + itemHeight / 2f, dividerPaint)
        if (items.isEmpty()) return
        // floor rather than truncation keeps negative offsets right: offset -10 gives row -1, not
        // 0.
        val first = floor(offset.toFloat() / itemHeight).toInt()
        // Three rows each side of first covers the five visible rows plus the ones partly scrolled
        // in.
        val half = VISIBLE_ITEMS / 2 + 1
        for (n in first - half..first + half) {
            val index = indexAt(n)
            if (index < 0) continue
            val itemCenter = centerY + n * itemHeight - offset
            // Only the row within half a row of the middle gets the centre colour, which is the
            // row between the two dividers.
            val inCenter = abs(itemCenter - centerY) < itemHeight / 2f
            val paint = if (inCenter) centerPaint else outPaint
            val text = items[index]
            val textWidth = paint.measureText(text)
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> paddingLeft.toFloat()
                Gravity.RIGHT -> width - paddingRight - textWidth
                else -> (width - textWidth) / 2f
            }
            val fm = paint.fontMetrics
            // Shifting the baseline by half of ascent plus descent centres the glyphs on
            // itemCenter.
            canvas.drawText(text, x, itemCenter - (fm.ascent + fm.descent) / 2f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops a scrolling parent from taking over the vertical drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        isTouching = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        val handled = gestureDetector.onTouchEvent(event)
        // If a fling has started, the snap waits for computeScroll to see the fling finish.
        if ((event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
            && scroller.isFinished
        ) {
            snap()
        }
        return handled || super.onTouchEvent(event)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY
            // A snap's own glide also ends here, and the second snap call finds offset on a row
            // and reports it.
            if (scroller.isFinished && !isTouching) snap()
            invalidate()
        }
    }

    /** Glides to the nearest item, or reports the item it rests on. */
    private fun snap() {
        if (items.isEmpty()) return
        // Example: with a 129px row and offset 200, 200/129 ≈ 1.55 rounds to 2, so the wheel
        // glides 58px to 258.
        val target = clamp((offset.toFloat() / itemHeight).roundToInt() * itemHeight)
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, SNAP_DURATION)
            invalidate()
            return
        }
        val index = indexAt(target / itemHeight)
        // Brings a cyclic wheel back near zero so the offset stays small.
        offset = index * itemHeight
        // The listener fires only when the resting item differs from the last reported one.
        if (index != selectedIndex) {
            selectedIndex = index
            onItemSelectedListener?.invoke(index)
        }
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
        private const val SNAP_DURATION = 200
    }
}
