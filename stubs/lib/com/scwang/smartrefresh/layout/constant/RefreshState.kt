// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.constant): the stages of a refresh or a load.
package com.scwang.smartrefresh.layout.constant

enum class RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
