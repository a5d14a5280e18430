// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.header): the classic pull-down header.
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract

/**
 * Shows only the spinner and the text, with no arrow and no last-update line, unlike the library's
 * ClassicsHeader.
 */
class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsAbstract<ClassicsHeader>(context, attrs), RefreshHeader {

    init {
        show(REFRESH_HEADER_PULLING, false)
    }

    override fun onStateChanged(state: RefreshState) {
        when (state) {
            RefreshState.None, RefreshState.PullDownToRefresh -> show(REFRESH_HEADER_PULLING, false)
            RefreshState.ReleaseToRefresh -> show(REFRESH_HEADER_RELEASE, false)
            RefreshState.Refreshing -> show(REFRESH_HEADER_REFRESHING, true)
            else -> Unit
        }
    }

    override fun onFinish(success: Boolean): Int {
        show(if (success) REFRESH_HEADER_FINISH else REFRESH_HEADER_FAILED, false)
        return finishDuration
    }

    private companion object {
        const val REFRESH_HEADER_PULLING = "下拉可以刷新"
        const val REFRESH_HEADER_RELEASE = "释放立即刷新"
        const val REFRESH_HEADER_REFRESHING = "正在刷新..."
        const val REFRESH_HEADER_FINISH = "刷新完成"
        const val REFRESH_HEADER_FAILED = "刷新失败"
    }
}
