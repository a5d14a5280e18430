package com.almedex.uphomemassage.model

/**
 * All properties are non-null vals, so equals, hashCode and copy() cover every field.
 * complaint_status, service_time and user_score are typed Any, so check their runtime type before
 * use. Amounts mix Int and Double, so convert before combining them.
 */
data class TechnicianOrderListModel(
    val add_clock_price: Int,
    val appoint_time: Long,
    val avatar: String,//用户头像
    val complaint_status: Any,//1为投诉
    val coupon_price: Int,//优惠券价格
    val cover: String,//项目封面
    val create_time: Long,//创建订单时间
    val item_id: Int,//项目一级分类id
    val item_name: String,//项目一级分类名字
    val nickname: String,//用户昵称
    val order_cnt_year: Int,
    val order_id: Long,//订单id
    val order_price: Double,//订单金额
    val order_status: Int,
    val add_clock_cnt: Int,//1为超时钟，0为未超时钟
    val price: Double,//订单金额
    val quantity: Int,//订单预约数量
    val refund_price: Int,//已退款金额
    val reject_reason: String,
    val remaining_service_duration: Long,//技师从接单到报结束的订单总时间（毫秒），包含超钟等时间
    val reward_price: Int,//订单打赏金额
    val score: Double,//项目评价
    val service_status: Int,
    val service_time: Any,
    val small_item_id: Int,//项目二级分类id
    val small_item_name: String,//项目二级分类名字
    val contact_person: String,//联系人
    val user_x: String,//用户纬度
    val user_y: String,//用户经度
    val user_address: String,//上门订单用户详细地址
    val technician_order_cnt: Int,//订单完成次数
    val order_type: Int,//更多订单 分类
    val technician_price: Double,//技师金额
    val tel: String,//联系人电话
    val travel_price: Int,//更多订单 预计出行费用
    val uid: Long,//用户id
    val user_score: Any//用户评分
)
