/*
 * Holds one refund record: when it happened, its type and reason, the result text, a coupon given
 * with it, and the refunded amounts split into coupon, order and travel parts alongside an overall
 * refund amount.
 */
package com.almedex.uphomemassage.model

/**
 * Only create_time is nullable and has a default, so callers may leave it out; every other field
 * must be passed, and data class equality compares all thirteen fields.
 */
data class RefundDetail(

        /**
         * 退款时间
         */

        val create_time: Long? = null,

        /**
         * 退款类型
         */

        val type: Int,

        /**
         * 偶遇礼券id
         */

        val give_coupon_id: Long,

        /**
         * 放弃标记
         */

        val give_up: Int,

        /**
         * 退款原因关键字
         */

        val reason: String,

        /**
         * 退款结果
         */

        val result: String,

        /**
         * 偶遇券使用说明
         */

        val give_coupon_describe: String,

        /**
         * 退款去处
         */

        val refund_goes: String,

        /**
         * 补偿详细说明
         */

        val compensate_des: String,

        /**
         * 退款礼券金额
         */

        val refund_coupon_price: Double,

        /**
         * 退款订单服务金
         */

        val refund_order_price: Double,

        /**
         * 退款交通费
         */

        val refund_travel_price: Double,

        /**
         * 退款金额
         */

        val refund_price: Double
)
