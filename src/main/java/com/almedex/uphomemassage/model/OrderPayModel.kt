/*
 * Holds one order's data as read-only properties with no logic of its own; being a data class, its
 * equality, hashing, copy and toString all come from every constructor property.
 */
package com.almedex.uphomemassage.model

/**
 * No property has a default or is nullable, so each one must be supplied when constructing; the
 * Any-typed properties carry no static type, so readers must check or cast them first.
 */
data class OrderPayModel(
    val add_clock_price: Int,
    val appoint_time: Long,
    val avatar: Any,
    val comment_status: Any,
    val contact_gender: Int,
    val contact_person: String,
    val contact_tel: String,
    val coupon_price: Int,
    val create_time: Long,
    val item_detail: Any,
    val item_id: Int,
    val order_id: Long,
    val order_price: Int,
    val order_status: Int,
    val order_str: String,
    val order_sub_id: Long,
    val pay_no: String,
    val pay_type: String,
    val price: Int,
    val quantity: Int,
    val real_name: Any,
    val refund_price: Int,
    val reject_contact: Any,
    val reject_reason: Any,
    val remaining_pay_duration: Any,
    val remaining_service_duration: Any,
    val remark: String,
    val reward_price: Int,
    val service_status: Int,
    val service_time: Any,
    val small_item_id: Int,
    val technician_id: Long,
    val tel: Any,
    val travel_mode: Int,
    val travel_price: Int,
    val user_address: String
)
