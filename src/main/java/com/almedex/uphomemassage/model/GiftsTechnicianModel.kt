/*
 * Holds one reward record that ties an order, a user and a technician to a reward price, a status
 * and payment fields.
 */
package com.almedex.uphomemassage.model

/**
 * pay_no and pay_type are typed Any, so they accept a value of any type.
 */
data class GiftsTechnicianModel(val create_time: Long, val id: Long,
                                val order_id: Long, val order_str: String,
                                val pay_no: Any, val pay_type: Any,
                                val reward_price: Int, val status: Int,
                                val technician_id: Long, val uid: Long)
