/*
 * Complaint outcome: its type, reason and result, the coupon given, and the refund split into
 * coupon, order and travel amounts.
 */
package com.almedex.uphomemassage.model

data class ComplaintDetail(
        val create_time: Long?=null,
        val type: Int,
        val give_coupon_id: Long,
        val reason: String,
        val result: String,
        val give_coupon_describe: String,
        val refund_goes: String,
        val refund_coupon_price: Double,
        val refund_order_price: Double,
        val refund_travel_price: Double,
        val refund_price: Double
)
