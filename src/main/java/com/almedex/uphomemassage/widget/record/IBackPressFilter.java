package com.almedex.uphomemassage.widget.record;

/**
 * 描述  返回键按下拦截器
 */

public interface IBackPressFilter {
    /**
     * 筛选条过滤
     *
     * @return 返回true，代表当前设置了过滤，需要首先处理<br>
     * 返回false，代表当前没有过滤，需要activity处理<br>
     */
    boolean FilterBackPressed();
}
