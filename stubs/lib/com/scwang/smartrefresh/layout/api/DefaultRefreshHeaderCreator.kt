// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api): makes the header of every layout that declares none.
package com.scwang.smartrefresh.layout.api

import android.content.Context
import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface DefaultRefreshHeaderCreator {
    fun createRefreshHeader(context: Context, layout: SmartRefreshLayout): RefreshHeader
}
