package com.almedex.uphomemassage.widget.record;

/**
 * 描述  返回键按下拦截器
 */

public interface IBackPressFilterList {
    /**
     * 添加筛选器
     *
     * @param filter 过滤器
     */
    void AddBackPressFilter(IBackPressFilter filter);

    /**
     * 删除筛选器
     *
     * @param filter 过滤器
     */
    void RemoveBackPressFilter(IBackPressFilter filter);
    /**
     * 调用过滤器
     *
     * @return 返回true，代表当前设置了过滤，需要首先处理<br>
     * 返回false，代表当前没有过滤，需要activity处理<br>
     */
    boolean CallBackPressFilters();
}
