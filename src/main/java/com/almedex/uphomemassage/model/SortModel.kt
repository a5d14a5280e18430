/*
 * One sort entry whose two flags, unlike its other fields, change in place and start false.
 */
package com.almedex.uphomemassage.model

/**
 * These vars sit in the constructor, so toggling them changes equals and hashCode.
 */
data class SortModel(
        // 关键字
        val key: String,
        // 值
        val value: String,
        //name
        val text: String,
        //是否选中
        var isSelect: Boolean = false,
        //是否多选
        var isMultiple: Boolean = false
)
