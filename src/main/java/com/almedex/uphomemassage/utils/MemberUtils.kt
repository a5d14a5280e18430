/*
 * Settles a SmartRefreshLayout and its BaseQuickAdapter after a page load. It chooses among an
 * empty view, a no-network view, a no-more-data footer or nothing, based on the paging fields of a
 * BaseListModel. A null model is treated as a failed network request.
 */
package com.almedex.uphomemassage.utils

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.model.base.BaseListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

object MemberUtils {

    /**
     * RecyclerView 和下拉刷新   底部视图
     * @param sm  SmartRefreshLayout
     * @param adapter
     * @param it  分页数据，为 null 时视为没有网络
     * @param noEmptyView 自定义没有数据 和 没有网的情况下   空视图
     * @param isVisibiNoDataView true 显示没有数据     false  不显示
     */
    fun loadRecycFooterView(sm: SmartRefreshLayout, adapter: BaseQuickAdapter<*, *>, it: BaseListModel? = null, noEmptyView: View? = null, isVisibiNoDataView: Boolean? = true) {
        try {
            // Refresh ends with a 1000 ms delay and load-more ends before any branch is chosen, so
            // the indicators stop on every path that reaches the checks below.
            sm.finishRefresh(1000)
            sm.finishLoadMore()
            // Footers are cleared first so that repeated calls never stack more than one
            // no-more-data footer.
            adapter.removeAllFooterView()
            var empty = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)
            var noNet = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_network, null)
            val footView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
            val tvFooterPermissionContent = footView.findViewById<TextView>(R.id.tv_footer_permission_content)
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            tvFooterPermissionContent.text = AppUtils.getApplication().getString(R.string.srl_no_more)
            if (it != null) {
                // Only an empty first page counts as no data; an empty later page falls through to
                // the paging check.
                if (it.total_record == 0 && it.page == 1) {
                    // 没有数据
                    if (isVisibiNoDataView!!) {
                        if (noEmptyView != null) {
                            empty = noEmptyView
                        }
                        adapter.setEmptyView(empty)
                    }
                    sm.finishLoadMoreWithNoMoreData()
                } else {
                    // Example: page 3, limit 10 and total 25 give 30 >= 25, so the footer is added
                    // and load-more closes; page 2 gives 20 < 25 and load-more stays open. A null
                    // page, limit or total throws and lands in the catch.
                    if (it.page!! * it.limit!! >= it.total_record!!) {
                        adapter.addFooterView(footView)
                        sm.finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                // 没有网络
                if (noEmptyView != null) {
                    noNet = noEmptyView
                }
                adapter.setEmptyView(noNet)
                sm.finishLoadMoreWithNoMoreData()

            }
        } catch (e: Exception) {
            // Any failure also closes load-more, so the list stops requesting further pages.
            sm.finishLoadMoreWithNoMoreData()
            e.printStackTrace()
        }

    }

}
