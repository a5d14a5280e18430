package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * Description: 优惠券实体模型
 */
data class UserCouponListModel(
    val coupon_id: Long,//优惠券id
    val coupon_name: String,//优惠券名称
    val tag: String,//优惠标识
    val coupon_type: Int,//优惠券类型
    val coupon_price: Double,//优惠券单价
    val min_price: Double,//使用门槛金额
    val expired_time: Long,//有效期  timestamp
    val get_time: Long,//获取时间
    val usage_time: Long,//使用时间
    val uid: Long,
    val status: Int,//优惠券状态
    val detail_describe: String,//优惠券详情描述
    var isSelect: Boolean =false///是否已选状态
) :Serializable
