// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api): a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api

import com.scwang.smartrefresh.layout.constant.RefreshState

/** Implemented by views only. */
interface RefreshFooter {
    /** colors[0] is the background, colors[1] the text. */
    fun setPrimaryColors(vararg colors: Int)

    fun onStateChanged(state: RefreshState)

    /** Shows the result; answers how many milliseconds to keep it visible. */
    fun onFinish(success: Boolean): Int

    /** With no more data the footer says so and loading stops. */
    fun setNoMoreData(noMoreData: Boolean)
}
