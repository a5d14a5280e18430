package com.almedex.uphomemassage.model

/**
 * Being a data class, equality and hashCode cover every field, so two copies of the same order_id
 * compare unequal once remaining_pay_duration or remaining_service_duration differs; all fields
 * are non-null, and copy() must be used to change any of them.
 */
data class UserOrderListModel(
    val add_clock_price: Double, //每多一个点钟的价格
    val appoint_time: Long, //预约的时间
    val avatar: String, //技师头像地址
    val comment_status: Int, //评论状态
    val coupon_price: Double, //优惠券金额
    val create_time: Long, //订单创建时间
    val item_id: Int, //服务项目id
    val itemPosition: Int,
    val item_name: String, //服务项目名称
    val order_id: Long, //订单id
    val order_price: Double, //订单实付金额
    val order_status: Int, //订单当前状态
    val complaint_status: Int,
    val add_clock_cnt: Int, //添加点钟个数
    val quantity: Int, //购买的个数
    val order_type: Int, //订单服务类型
    val price: Double, //商品原价
    val real_name: String, //技师名字
    val is_appointment: Boolean, //是否为预约订单
    val cover: String, //商品封面图
    val effect: String, //功效
    val discount_name: String, //名称
    val duration: Int, //总时长
    val market_price: Double, //市场价
    val refund_price: Double, //已退款金额
    val remaining_pay_duration: Long, //该订单的未支付剩余时间
    val remaining_service_duration: Long, //该订单的服务剩余时间
    val reward_price: Double, //打赏金额
    val service_status: Int, //服务状态
    val service_time: Long, //实际服务的时间
    val small_item_id: Int, //具体服务项目id
    val technician_id: Long, //技师id
    val origin_order_id: Long, //原始订单id
    val user_x: Double, //用户纬度
    val user_y: Double, //用户经度
    val tel: String,  //技师电话
    val give_coupon_id:Long,
    val travel_price: Double//差旅费
)
