/*
 * Holds one review on an order: the reviewer's score, text and images, a reply with its time, and
 * the technician's id, avatar and share link.
 */
package com.almedex.uphomemassage.model

/**
 * Only is_anonymous has a default (false); avatar, item_name and nickname are typed Any, so
 * readers must cast them.
 */
data class MyCommentOrderDetailsModel(
    val avatar: Any,
    val content: String,
    val create_time: Long,
    val images: List<String>,
    val is_anonymous: Boolean = false,
    val is_mine: Boolean,
    val item_name: Any,
    val nickname: Any,
    val order_id: Long,
    val real_name: String,
    val reply_content: String,
    val reply_time: Long,
    val score: Int,
    val technician_avatar: String,
    val share_url: String,
    val banner_url: String,
    val technician_id: Long
)
