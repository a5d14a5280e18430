/*
 * Immutable data holder for an order's pricing, with name, duration and price for a big and a
 * small item, coupon, service and travel amounts, and a Double total.
 */
package com.almedex.uphomemassage.model

data class UserOrderAddClockPriceModel(
    val big_item_duration: Int,
    val big_item_name: String,
    val big_item_price: Int,
    val coupon_id: Long,
    val coupon_price: Int,
    val market_service_price: Int,
    val price: Double,
    val service_price: Int,
    val small_item_duration: Int,
    val small_item_name: String,
    val small_item_price: Int,
    val travel_price: Int,
    val travel_type: Int
)
