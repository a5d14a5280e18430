/*
 * Generic API result holding code, message, paging, extra data, payload and any throwable; only
 * code 200 counts as success.
 */
package com.almedex.library_base.base

/**
 * 通用接口返回结果
 */

data class BaseResult<T>(
    val code: Int = -1,
    val msg: String = "异常,请稍后再试...",
    val page: PageItem? = null,
    val extra: ExtraItem? = null,
    val data: T?,
    val data2: T?,
    val throwable: Throwable? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var date: String? = null

    //判断请求是否成功
    val success: Boolean
        get() = code == 200

    //判断请求是否失败
    val fail: Boolean
        get() = code != 200
}
