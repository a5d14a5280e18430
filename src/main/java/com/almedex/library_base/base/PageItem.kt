/*
 * Paging details for a result: page, limit, and total record and page counts.
 */
package com.almedex.library_base.base

data class PageItem(
    val page: Int,
    val limit: Int,
    val total_record: Int,
    val total_page: Int
)
