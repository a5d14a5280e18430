/*
 * Holds one refund list entry, linking an order and its item to a technician, with price, quantity
 * and status.
 */
package com.almedex.uphomemassage.model

data class UserRefundListModel(
    val order_id: Long,
    val create_time: Long,
    val content: String,
    val technician_id: Long,
    val real_name: String,
    val avatar: String,
    val item_name: String,
    val cover: String,
    val price: Double,
    val status: Int,
    val quantity: Int,
    val refund_goes: String
)
