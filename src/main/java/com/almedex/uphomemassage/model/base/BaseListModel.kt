/*
 * Holds paging metadata: the current page, page size, and page and record totals.
 */
package com.almedex.uphomemassage.model.base

data class BaseListModel(
    val page: Int,
    val limit: Int,
    val total_page: Int,
    val total_record: Int
)
