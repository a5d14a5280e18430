/*
 * Carries a payment order string, order id and amount, all as strings.
 */
package com.almedex.uphomemassage.model

data class TechnicianRechargeMarginModel(
    val order_str: String,//支付订单号
    val order_id: String,//订单id
    val price: String //支付金额
)
