package com.almedex.uphomemassage.model

/**
 * 获取服务时长
 * */
data class UserOrderItemTimeAndPriceModel(
    val cover: String,
    val discount: Int,
    val discount_name: String,
    val duration: Int,
    val duration_list: ArrayList<Duration>,
    val effect: String,
    val item_name: String,
    val item_type: Int,
    val market_price: Int,
    val price: Double,
    val unit_price: Int
)
