/*
 * Groups the preset reason phrases for comments, refunds, complaints, questions and remarks, one
 * list per category.
 */
package com.almedex.uphomemassage.model

/**
 * All five lists are read-only and must be supplied.
 */
data class RemarkListModel(
        /**
         * 评价原因
         */
        val comment_reason: List<String>,

        /**
         * 退款原因
         */
        val refund_reason: List<String>,

        /**
         * 投诉
         */
        val complaint_reason: List<String>,

        /**
         * 提问
         */
        val question_reason: List<String>,

        /**
         * 留言
         */
        val remark_reason: List<String>
)
