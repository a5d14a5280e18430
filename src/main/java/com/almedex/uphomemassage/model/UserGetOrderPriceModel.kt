package com.almedex.uphomemassage.model

/**
 * 下单，选服务时获取价格
 */
data class UserGetOrderPriceModel(val coupon_id:Long,//优惠券id
                                  val coupon_price:Int,//优惠券金额
                                  val market_service_price:Double,//市场价
                                  val price:Int,//总价
                                  val big_item_price:Double,//大项没算优惠券的总价
                                  val service_price:Double,//单项没算优惠券的总价
                                  val travel_price:Double) {//路费
}
