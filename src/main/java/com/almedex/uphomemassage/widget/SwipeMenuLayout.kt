/*
 * Shows the menu by scrolling the whole layout sideways. onLayout places the content at the start
 * and the menu children past its right edge (or before its left edge), so scrollX in 0..menuWidth
 * (or -menuWidth..0) reveals them. dispatchTouchEvent follows each gesture and scrolls directly
 * while dragging. onInterceptTouchEvent takes the gesture from the children once a drag starts,
 * and the OverScroller animates opening and closing through computeScroll. The companion's
 * openedView is shared by all instances, so a touch on another row can close the open one.
 */
package com.almedex.uphomemassage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import com.almedex.uphomemassage.R
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are the menu (e.g. a delete
 * button) hidden beside it. Dragging the row sideways slides the menu into view; letting go opens
 * it fully when more than a third shows, otherwise closes it. SwipeMenuLayout attributes:
 * swipeEnable (true) turns the drag on, leftSwipe (true) keeps the menu on the right and opens it by
 * swiping left (false: menu on the left, swipe right), ios (true) makes the first touch on any row
 * while another row is open just close that row.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * These three flags are read once from the attributes in init.
     */
    private val isSwipeEnable: Boolean
    private val isLeftSwipe: Boolean
    private val isIos: Boolean
    /**
     * Horizontal movement must pass this distance before it counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    /**
     * Recomputed on each measure as the summed margin-inclusive widths of the visible children
     * after the first.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false
    /**
     * Set when a DOWN only closed another row; the rest of that gesture is swallowed.
     */
    private var blockTouch = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)
        isSwipeEnable = array.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true)
        isLeftSwipe = array.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true)
        isIos = array.getBoolean(R.styleable.SwipeMenuLayout_ios, true)
        array.recycle()
        // Being clickable lets super.onTouchEvent consume DOWN, so the later MOVE and UP events
        // still reach this view when no child takes them.
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentWidth = 0
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            height = maxOf(height, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            // Only the content child sets the row's width, so the menu lies outside the measured
            // bounds until scrolled in.
            if (i == 0) contentWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            else menuWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
        // Menu children that fill the height follow the row's measured height.
        val rowHeight = measuredHeight - paddingTop - paddingBottom
        // The first pass measured menu children against the parent's height spec, so MATCH_PARENT
        // ones are measured again at the row height now known.
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            if (child.visibility != View.GONE && lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var right = paddingLeft
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val top = paddingTop + lp.topMargin
            if (i == 0) {
                child.layout(left + lp.leftMargin, top, left + lp.leftMargin + child.measuredWidth, top + child.measuredHeight)
                // right ends after the content's right margin; menu children are appended from
                // there.
                right = left + lp.leftMargin + child.measuredWidth + lp.rightMargin
            } else if (isLeftSwipe) {
                child.layout(right + lp.leftMargin, top, right + lp.leftMargin + child.measuredWidth, top + child.measuredHeight)
                right += lp.leftMargin + child.measuredWidth + lp.rightMargin
            } else {
                // With the menu on the left, children are stacked leftwards from paddingLeft at
                // negative x, reached by negative scrollX.
                left -= lp.rightMargin + child.measuredWidth
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left -= lp.leftMargin
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            // Each DOWN resets the drag state and records raw screen coordinates.
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                blockTouch = false
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                val opened = openedView
                if (opened != null && opened !== this) {
                    opened.smoothClose()
                    // iOS style: the touch that closes another row does nothing else.
                    if (isIos) {
                        blockTouch = true
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A blocked gesture goes to neither this view nor its children.
                if (blockTouch) return true
                val dx = ev.rawX - lastX
                // A drag starts only when the horizontal travel passes the slop and is larger than
                // the vertical travel. Then the parent list is stopped from intercepting.
                if (!isDragging && abs(ev.rawX - downX) > touchSlop && abs(ev.rawX - downX) > abs(ev.rawY - downY)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    // A finger moving left gives a negative dx and raises scrollX. Example:
                    // menuWidth 200, scrollX 150 and dx -80 give 230, clamped to 200.
                    val target = (scrollX - dx).toInt()
                    scrollTo(if (isLeftSwipe) target.coerceIn(0, menuWidth) else target.coerceIn(-menuWidth, 0), 0)
                }
                lastX = ev.rawX
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (blockTouch) {
                    blockTouch = false
                    return true
                }
                if (isDragging) {
                    // Integer third. Example: menuWidth 180 gives 60, so scrollX 70 opens and 50
                    // closes.
                    if (abs(scrollX) > menuWidth / 3) smoothExpand() else smoothClose()
                }
            }
        }
        // Events not returned early still go to the children until a drag makes
        // onInterceptTouchEvent take them.
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            // Intercepting sends the children CANCEL, and the rest of the drag comes to this
            // view's onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (isDragging) return true
            MotionEvent.ACTION_UP -> {
                if (isDragging) return true
                // A tap on the content of an open row closes it instead of clicking the content.
                if (scrollX != 0 && isOnContent(ev.x)) {
                    smoothClose()
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // isDragging stays true until the next DOWN, so the UP ending a drag does not click this
        // row.
        if (isDragging) return true
        return super.onTouchEvent(event)
    }

    private fun isOnContent(x: Float): Boolean {
        val content = getChildAt(0) ?: return false
        // x is in this view's frame, but children are laid out in scrolled content coordinates.
        // Example: scrollX 200 and x 50 give 250.
        val xInContent = x + scrollX
        return xInContent >= content.left && xInContent <= content.right
    }

    private fun smoothExpand() {
        // Registered as the open row before the animation starts, so a DOWN on another row can
        // close it mid-scroll.
        openedView = this
        val target = if (isLeftSwipe) menuWidth else -menuWidth
        scroller.startScroll(scrollX, 0, target - scrollX, 0)
        invalidate()
    }

    private fun smoothClose() {
        // Clears openedView only when this row holds it, so closing a row does not forget another
        // open one.
        if (openedView === this) openedView = null
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        invalidate()
    }

    override fun computeScroll() {
        // Called during drawing; each step invalidates again until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        // Rows are recycled: a row leaving the window comes back closed.
        if (openedView === this) openedView = null
        // Stops any running animation and snaps to the closed position at once.
        scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * Children without params fill the width and wrap their height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    companion object {
        /** The row whose menu is open, at most one at a time. */
        private var openedView: SwipeMenuLayout? = null
    }
}
