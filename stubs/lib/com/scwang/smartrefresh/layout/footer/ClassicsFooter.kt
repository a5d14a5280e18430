// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.footer): the classic pull-up footer.
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract

class ClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsAbstract<ClassicsFooter>(context, attrs), RefreshFooter {

    private var noMoreData = false

    init {
        show(REFRESH_FOOTER_PULLING, false)
    }

    override fun onStateChanged(state: RefreshState) {
        if (noMoreData) return
        when (state) {
            RefreshState.None, RefreshState.PullUpToLoad -> show(REFRESH_FOOTER_PULLING, false)
            RefreshState.ReleaseToLoad -> show(REFRESH_FOOTER_RELEASE, false)
            RefreshState.Loading -> show(REFRESH_FOOTER_LOADING, true)
            else -> Unit
        }
    }

    /**
     * Returns finishDuration even when there is no more data, while the library's ClassicsFooter
     * returns 0 then, so that its result does not linger.
     */
    override fun onFinish(success: Boolean): Int {
        if (!noMoreData) show(if (success) REFRESH_FOOTER_FINISH else REFRESH_FOOTER_FAILED, false)
        return finishDuration
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
        show(if (noMoreData) REFRESH_FOOTER_NOTHING else REFRESH_FOOTER_PULLING, false)
    }

    companion object {
        private const val REFRESH_FOOTER_PULLING = "上拉加载更多"
        private const val REFRESH_FOOTER_RELEASE = "释放立即加载"
        private const val REFRESH_FOOTER_LOADING = "正在加载..."
        private const val REFRESH_FOOTER_FINISH = "加载完成"
        private const val REFRESH_FOOTER_FAILED = "加载失败"

        /** The footer text once there is no more data, read each time a footer runs out. */
        @JvmField
        var REFRESH_FOOTER_NOTHING = "没有更多数据了"
    }
}
