// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.listener): asked for the next page when a load starts.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: SmartRefreshLayout)
}
