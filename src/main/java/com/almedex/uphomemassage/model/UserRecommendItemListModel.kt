/*
 * Holds one recommended service item: price, market price, discount, duration, cover and status,
 * plus big and small item data.
 */
package com.almedex.uphomemassage.model

/**
 * Only isSelect, smallServiceNum and smallServicePrice are var with defaults, so they can change
 * after construction.
 */
data class UserRecommendItemListModel(
    val big_items: String,
    val big_items_list: Any,
    val discount: Int,
    val discount_name: String,
    val duration: Int,
    val effect: String,
    val id: Long,
    val item_name: String,
    val item_type: Int,
    val price: Double,
    val market_price: Double,
    val small_items: String,
    val cover: String,
    var isSelect: Boolean = false,
    val small_items_list: Any,
    val status: Int,
    var smallServiceNum: Int = 0,
    var smallServicePrice: Double = 0.0
)
