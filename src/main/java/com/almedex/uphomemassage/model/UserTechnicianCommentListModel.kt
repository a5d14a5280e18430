package com.almedex.uphomemassage.model

/**
 * 用于技师评价列表
 */
data class UserTechnicianCommentListModel(
        val order_id: String,
        val avatar: String,
        val content: String,
        val create_time: Long,
        val images: ArrayList<String>,
        var is_anonymous: Boolean,
        val item_name: String,
        var reply_content: String,
        val reply_time: Long,
        var technician_avatar: String,
        var real_name: String,
        val nickname: String,
        val score: Double,
        val is_mine: Boolean,
        val is_modify: Boolean
)
