/*
 * Holds the full detail of one user order as an immutable data class: prices, status codes,
 * timestamps, contact and location data, and nested refund, complaint, item and sub-order records.
 */
package com.almedex.uphomemassage.model

/**
 * Only properties with defaults may be omitted when constructing: the nullable ones default to
 * null, and intervention_status defaults to false. Because this is a data class, equals, hashCode
 * and copy() cover every constructor property. That includes item_list and sub_order_list, which
 * are ArrayLists and can still be changed after construction. Prices are a mix of Int fields
 * (add_clock_price, coupon_price, travel_price) and Double fields.
 */
data class UserOrderDetailModel(
    val add_clock_price: Int,
    val appoint_time: Long,
    val avatar: String,
    val comment_status: Int,
    val coupon_price: Int,
    val create_time: Long? = null,
    val item_detail: ItemDetail,
    val refund_detail: RefundDetail,  // 退款详情
    val complaint_detail: ComplaintDetail,
    val item_id: Int,
    val order_id: Long,
    val uid: Long,
    val order_price: Double,
    val order_type: Int,
    val order_status: Int,//订单状态
    val order_sub_id: List<String>? = null,
    val origin_order_id: Long? = null,//原订单id
    val price: Double,
    val travel_mode: Int,
    val quantity: Int,
    val real_name: String,
    val refund_price: Double,
    val reject_contact: Boolean? = null,//是否拒绝联系
    val reject_reason: String,
    val remaining_pay_duration: Long,//剩余截止支付时长
    val remaining_service_duration: Long,//服务进行中，剩余服务时间
    val reward_price: Double,
    val service_status: Int,//服务状态
    val complaint_status: Int? = null,  // 投诉状态
    val refund_status: Int? = null, // 退款状态
    val service_time: Long? = null,//用户服务时间
    val departure_time: Long? = null,//技师出发时间
    val arrive_time: Long? = null,//技师点钟到达时间
    val finish_time: Long? = null,//技师完成服务时间
    val technician_address: String? = null,//技师出发点位置
    val small_item_id: Int,
    val technician_id: Long,
    val intervention_status: Boolean = false,  // 介入状态
    val item_list: ArrayList<AllSubItemInfoModel>,
    val sub_order_list: ArrayList<SubOrderNumberItem>,
    val user_x: Double,
    val user_y: Double,
    val technician_price: Double,
    val tel: String,
    val contact_person: String,
    val nickname: String,
    val contact_tel: String,
    val user_address: String,
    val remark: String,//描述
    val contact_gender: Int,//联系人性别
    val pay_type: Int,//支付方式
    val pay_no: String,//支付订单号
    val travel_price: Int  //车费
)
