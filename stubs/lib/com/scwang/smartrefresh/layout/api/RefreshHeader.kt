// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api): a view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api

import com.scwang.smartrefresh.layout.constant.RefreshState

/** Implemented by views only. */
interface RefreshHeader {
    /** colors[0] is the background, colors[1] the text. */
    fun setPrimaryColors(vararg colors: Int)

    fun onStateChanged(state: RefreshState)

    /** Shows the result; answers how many milliseconds to keep it visible. */
    fun onFinish(success: Boolean): Int
}
