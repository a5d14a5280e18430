// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): pull down to refresh, pull up (or scroll to the end) to load more.
package com.scwang.smartrefresh.layout

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 * Holds one content view; a header and a footer (declared as children, else made by the default
 * creators) wait above and below it. Pulling the content down past the header's height starts a
 * refresh, pulling it up past the footer's height (or, with auto load more, scrolling a
 * RecyclerView to its end) starts a load; the listener is called as each starts, and the header
 * or footer stays out until finishRefresh / finishLoadMore. The state changes at once; only the
 * sliding back is animated.
 */
open class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var content: View? = null
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableLoadMore = true
    private var enableAutoLoadMore = true
    private var noMoreData = false
    private var primaryColors = IntArray(0)
    private var state = RefreshState.None
    private var offset = 0
    private var downY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null
    private val main = Handler(Looper.getMainLooper())
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val autoLoadListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) startLoad()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findChildren()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (content == null) findChildren()
        if (header == null) {
            header = headerCreator.createRefreshHeader(context, this)
            addView(header as View, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            header?.setPrimaryColors(*primaryColors)
        }
        if (footer == null) {
            footer = footerCreator.createRefreshFooter(context, this)
            addView(footer as View, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            footer?.setPrimaryColors(*primaryColors)
            footer?.setNoMoreData(noMoreData)
        }
    }

    private fun findChildren() {
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is RefreshHeader -> header = child
                is RefreshFooter -> footer = child
                else -> if (content == null) {
                    content = child
                    (child as? RecyclerView)?.addOnScrollListener(autoLoadListener)
                }
            }
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === header || child === footer) {
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0)
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }
        }
        val contentView = content
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || contentView == null) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            val lp = contentView.layoutParams as MarginLayoutParams
            contentView.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            when {
                child === header -> child.layout(0, -child.measuredHeight, width, 0)
                child === footer -> child.layout(0, height, width, height + child.measuredHeight)
                else -> {
                    val lp = child.layoutParams as MarginLayoutParams
                    child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + child.measuredWidth, lp.topMargin + child.measuredHeight)
                }
            }
        }
        applyOffset(offset)
    }

    /**
     * Pulls start only here, by intercepting the content's touch events; this stub has no nested
     * scrolling, unlike the library's SmartRefreshLayout, which is also a nested-scrolling parent
     * and can take pulls through those callbacks.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val contentView = content ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && state == RefreshState.None) {
                val dy = ev.y - downY
                dragging = (dy > touchSlop && !contentView.canScrollVertically(-1) && refreshListener != null) ||
                    (dy < -touchSlop && !contentView.canScrollVertically(1) && canLoad())
                if (dragging) downY = ev.y
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's travel, so the pull feels heavy.
                val pulled = ((event.y - downY) / 2).toInt()
                offset = if (pulled > 0) pulled.coerceAtMost(headerHeight() * 2) else pulled.coerceAtLeast(-footerHeight() * 2)
                applyOffset(offset)
                when {
                    offset > 0 -> header?.onStateChanged(if (offset >= headerHeight()) RefreshState.ReleaseToRefresh else RefreshState.PullDownToRefresh)
                    offset < 0 -> footer?.onStateChanged(if (-offset >= footerHeight()) RefreshState.ReleaseToLoad else RefreshState.PullUpToLoad)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                when {
                    offset > 0 && offset >= headerHeight() -> startRefresh(true)
                    offset < 0 && -offset >= footerHeight() -> startLoad()
                    else -> slideTo(0)
                }
            }
        }
        return true
    }

    /** Starts a refresh after delayed milliseconds, as if pulled; false while one is running. */
    @JvmOverloads
    fun autoRefresh(delayed: Int = 0): Boolean {
        if (state != RefreshState.None) return false
        main.postDelayed({ startRefresh(true) }, delayed.toLong())
        return true
    }

    /** Shows the refreshing header without asking the listener to reload. */
    fun autoRefreshAnimationOnly(): Boolean {
        if (state != RefreshState.None) return false
        startRefresh(false)
        return true
    }

    /** Ends the refresh after delayed milliseconds; the header then shows the result and slides away. */
    @JvmOverloads
    fun finishRefresh(delayed: Int = 0): SmartRefreshLayout {
        main.postDelayed({
            if (state == RefreshState.Refreshing) {
                state = RefreshState.None
                val show = header?.onFinish(true) ?: 0
                main.postDelayed({ if (state == RefreshState.None) slideTo(0) }, show.toLong())
            }
        }, delayed.toLong())
        return this
    }

    fun finishLoadMore(): SmartRefreshLayout {
        if (state == RefreshState.Loading) {
            state = RefreshState.None
            val show = footer?.onFinish(true) ?: 0
            main.postDelayed({ if (state == RefreshState.None) slideTo(0) }, show.toLong())
        }
        return this
    }

    fun finishLoadMoreWithNoMoreData(): SmartRefreshLayout {
        finishLoadMore()
        return setNoMoreData(true)
    }

    fun setNoMoreData(noMoreData: Boolean): SmartRefreshLayout {
        this.noMoreData = noMoreData
        footer?.setNoMoreData(noMoreData)
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): SmartRefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /** Whether scrolling a RecyclerView content to its end starts a load by itself. */
    fun setEnableAutoLoadMore(enabled: Boolean): SmartRefreshLayout {
        enableAutoLoadMore = enabled
        return this
    }

    /** Colour resources: the first for the header's and footer's background, the second for their text. */
    fun setPrimaryColorsId(vararg colorIds: Int): SmartRefreshLayout {
        primaryColors = IntArray(colorIds.size) { ContextCompat.getColor(context, colorIds[it]) }
        header?.setPrimaryColors(*primaryColors)
        footer?.setPrimaryColors(*primaryColors)
        return this
    }

    fun setOnRefreshListener(listener: OnRefreshListener?): SmartRefreshLayout {
        refreshListener = listener
        return this
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?): SmartRefreshLayout {
        loadMoreListener = listener
        return this
    }

    private fun canLoad() = enableLoadMore && !noMoreData && loadMoreListener != null

    private fun startRefresh(notify: Boolean) {
        if (state != RefreshState.None) return
        state = RefreshState.Refreshing
        header?.onStateChanged(RefreshState.Refreshing)
        slideTo(headerHeight())
        if (notify) refreshListener?.onRefresh(this)
    }

    private fun startLoad() {
        if (state != RefreshState.None || !canLoad()) return
        state = RefreshState.Loading
        footer?.onStateChanged(RefreshState.Loading)
        slideTo(-footerHeight())
        loadMoreListener?.onLoadMore(this)
    }

    private fun headerHeight() = (header as? View)?.measuredHeight?.takeIf { it > 0 } ?: defaultExtent()

    private fun footerHeight() = (footer as? View)?.measuredHeight?.takeIf { it > 0 } ?: defaultExtent()

    private fun defaultExtent() = (60 * resources.displayMetrics.density).toInt()

    private fun slideTo(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(offset, target).apply {
            duration = 250
            addUpdateListener {
                offset = it.animatedValue as Int
                applyOffset(offset)
            }
            start()
        }
        if (target == 0) {
            header?.onStateChanged(RefreshState.None)
            footer?.onStateChanged(RefreshState.None)
        }
    }

    private fun applyOffset(value: Int) {
        for (i in 0 until childCount) getChildAt(i).translationY = value.toFloat()
    }

    companion object {
        private var headerCreator = DefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        private var footerCreator = DefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        /** Makes the header of every layout, created from then on, that declares none. */
        @JvmStatic
        fun setDefaultRefreshHeaderCreator(creator: DefaultRefreshHeaderCreator) {
            headerCreator = creator
        }

        /** Makes the footer of every layout, created from then on, that declares none. */
        @JvmStatic
        fun setDefaultRefreshFooterCreator(creator: DefaultRefreshFooterCreator) {
            footerCreator = creator
        }
    }
}
