/*
 * Holds a shop's summary: id, name, order count, positive rating and status.
 */
package com.almedex.uphomemassage.model

data class UserShopDetailInfoModel(
    val order_cnt: Int,
    val positive_rating: Double,
    val shop_id: Long,
    val shop_name: String,
    val status: Int
)
