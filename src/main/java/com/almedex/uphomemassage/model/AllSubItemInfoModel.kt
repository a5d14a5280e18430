/*
 * Holds one priced item with its prices, discount, duration and quantity as read-only values.
 */
package com.almedex.uphomemassage.model

/**
 * duration_list is typed Any, so readers must cast it.
 */
data class AllSubItemInfoModel(
    val cover: String,
    val discount: Double,
    val discount_name: String,
    val duration: Int,
    val duration_list: Any,
    val effect: String,
    val item_name: String,
    val unit_price_des: String,
    val item_type: Int,
    val market_price: Double,
    val price: Double,
    val quantity: Int,
    val unit_price: Double
)
