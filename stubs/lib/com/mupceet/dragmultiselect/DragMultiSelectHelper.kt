// Stand-in for DragMultiSelect (com.mupceet.dragmultiselect): select a range of RecyclerView items by sliding a finger across them.
package com.mupceet.dragmultiselect

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * In slide state (activeSlideSelect, or any touch with setAutoEnterSlideState(true)) a finger that
 * goes down on an item inside the slide area and moves past the touch slop selects every item from
 * that one to the item under the finger; items the range leaves again are deselected. With
 * setAllowDragInSlideState(true) a long press starts the same selection without moving. Near the
 * top or bottom edge the list scrolls, faster the nearer the finger is to the edge.
 */
class DragMultiSelectHelper(private val callback: Callback) {

    interface Callback {
        /** isSelected is true when the range takes the item in and false when it lets it go; false refuses the change. */
        fun onSelectChange(position: Int, isSelected: Boolean): Boolean
    }

    enum class EdgeType {
        /** The hotspots are inside the list's top and bottom edges. */
        INSIDE,

        /** As INSIDE, and a finger beyond the edge scrolls at full speed. */
        INSIDE_EXTEND
    }

    private var edgeType = EdgeType.INSIDE_EXTEND
    private var relativeHotspotEdges = 0.2f
    private var maximumHotspotEdges = Float.MAX_VALUE
    private var relativeVelocity = 1f
    private var maximumVelocity = 2000
    private var minimumVelocity = 200
    private var autoEnterSlideState = false
    private var allowDragInSlideState = false
    private var slideAreaTop = 0
    private var slideAreaBottom = Int.MAX_VALUE

    private var recyclerView: RecyclerView? = null
    private var slideActive = false
    private var selecting = false
    private var startPosition = RecyclerView.NO_POSITION
    private val selected = HashSet<Int>()
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var scrollSpeed = 0f
    private var gestureDetector: GestureDetector? = null

    fun setEdgeType(type: EdgeType) = apply { edgeType = type }

    /** The hotspot height as a share of the list's height. */
    fun setRelativeHotspotEdges(ratio: Float) = apply { relativeHotspotEdges = ratio }

    fun setMaximumHotspotEdges(px: Float) = apply { maximumHotspotEdges = px }

    fun setRelativeVelocity(ratio: Float) = apply { relativeVelocity = ratio }

    /** Pixels per second at the edge. */
    fun setMaximumVelocity(pxPerSecond: Int) = apply { maximumVelocity = pxPerSecond }

    /** Pixels per second where the hotspot begins. */
    fun setMinimumVelocity(pxPerSecond: Int) = apply { minimumVelocity = pxPerSecond }

    fun setAutoEnterSlideState(auto: Boolean) = apply { autoEnterSlideState = auto }

    fun setAllowDragInSlideState(allow: Boolean) = apply { allowDragInSlideState = allow }

    /** The band of the list, top to bottom in its own pixels, where a slide may start. */
    fun setSlideArea(top: Int, bottom: Int) = apply {
        slideAreaTop = top
        slideAreaBottom = bottom
    }

    fun attachToRecyclerView(view: RecyclerView?) = apply {
        recyclerView?.removeOnItemTouchListener(touchListener)
        recyclerView = view
        view?.addOnItemTouchListener(touchListener)
        gestureDetector = view?.let {
            GestureDetector(it.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    if (allowDragInSlideState && inSlideState() && startPosition != RecyclerView.NO_POSITION) startSelecting()
                }
            })
        }
    }

    fun activeSlideSelect() {
        slideActive = true
    }

    private fun inSlideState() = slideActive || autoEnterSlideState

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector?.onTouchEvent(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = e.y
                    startPosition = if (inSlideState() && e.y >= slideAreaTop && e.y <= slideAreaBottom) {
                        positionUnder(rv, e.x, e.y)
                    } else RecyclerView.NO_POSITION
                }
                MotionEvent.ACTION_MOVE -> if (!selecting && startPosition != RecyclerView.NO_POSITION &&
                    abs(e.y - downY) > ViewConfiguration.get(rv.context).scaledTouchSlop
                ) {
                    startSelecting()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!selecting) startPosition = RecyclerView.NO_POSITION
            }
            if (selecting) {
                lastX = e.x
                lastY = e.y
            }
            return selecting
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    lastX = e.x
                    lastY = e.y
                    selectTo(positionUnder(rv, e.x, e.y))
                    updateAutoScroll(rv)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finish()
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun startSelecting() {
        val rv = recyclerView ?: return
        selecting = true
        selected.clear()
        rv.parent?.requestDisallowInterceptTouchEvent(true)
        selectTo(startPosition)
    }

    private fun positionUnder(rv: RecyclerView, x: Float, y: Float): Int {
        val child = rv.findChildViewUnder(x, y) ?: return RecyclerView.NO_POSITION
        return rv.getChildAdapterPosition(child)
    }

    private fun selectTo(position: Int) {
        if (position == RecyclerView.NO_POSITION || startPosition == RecyclerView.NO_POSITION) return
        val range = minOf(startPosition, position)..maxOf(startPosition, position)
        for (p in selected.filter { it !in range }) {
            if (callback.onSelectChange(p, false)) selected.remove(p)
        }
        for (p in range) {
            if (p !in selected && callback.onSelectChange(p, true)) selected.add(p)
        }
    }

    private fun updateAutoScroll(rv: RecyclerView) {
        val hotspot = minOf(rv.height * relativeHotspotEdges, maximumHotspotEdges)
        val bottom = rv.height.toFloat()
        val depth = when {
            hotspot <= 0f -> 0f
            lastY < hotspot -> -((hotspot - lastY) / hotspot)
            lastY > bottom - hotspot -> (lastY - (bottom - hotspot)) / hotspot
            else -> 0f
        }
        val ratio = if (edgeType == EdgeType.INSIDE_EXTEND) depth.coerceIn(-1f, 1f)
        else if (lastY < 0f || lastY > bottom) 0f else depth.coerceIn(-1f, 1f)
        scrollSpeed = if (ratio == 0f) 0f
        else (minimumVelocity + (maximumVelocity - minimumVelocity) * abs(ratio)) * relativeVelocity * (if (ratio < 0) -1 else 1)
        rv.removeCallbacks(scroller)
        if (scrollSpeed != 0f) rv.postOnAnimation(scroller)
    }

    private val scroller = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            if (!selecting || scrollSpeed == 0f) return
            rv.scrollBy(0, (scrollSpeed * FRAME_SECONDS).toInt())
            selectTo(positionUnder(rv, lastX, lastY.coerceIn(0f, rv.height - 1f)))
            rv.postOnAnimation(this)
        }
    }

    private fun finish() {
        recyclerView?.removeCallbacks(scroller)
        scrollSpeed = 0f
        selecting = false
        startPosition = RecyclerView.NO_POSITION
        selected.clear()
    }

    private companion object {
        const val FRAME_SECONDS = 0.016f
    }
}
