// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.listener): asked to reload when a refresh starts.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: SmartRefreshLayout)
}
