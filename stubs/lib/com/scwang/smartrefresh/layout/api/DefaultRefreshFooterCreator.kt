// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api): makes the footer of every layout that declares none.
package com.scwang.smartrefresh.layout.api

import android.content.Context
import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface DefaultRefreshFooterCreator {
    fun createRefreshFooter(context: Context, layout: SmartRefreshLayout): RefreshFooter
}
