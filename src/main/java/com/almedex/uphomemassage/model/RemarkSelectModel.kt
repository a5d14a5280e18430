/*
 * One remark option with a selection flag, defaulting to empty text and unselected.
 */
package com.almedex.uphomemassage.model

/**
 * Both fields are var, so a list can toggle selection in place.
 */
data class RemarkSelectModel(

        /**
         * 留言数据
         */
        var remark: String="",

        /**
         * 是否选中
         */
        var isSelect: Boolean = false
)
