/*
 * Price breakdown for a refund: service, market, travel and coupon amounts, plus description
 * texts.
 */
package com.almedex.uphomemassage.model

/**
 * Only coupon_id is nullable; it defaults to null.
 */
data class BeRefundablePriceModel(
        val coupon_id: Long?=null,
        val coupon_price: Double,
        val market_service_price: Double,
        val price: Double,
        val service_price: Double,
        val service_des: String,
        val refund_des: String,
        val travel_price: Double
)
