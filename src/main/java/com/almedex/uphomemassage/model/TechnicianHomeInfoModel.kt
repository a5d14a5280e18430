package com.almedex.uphomemassage.model

/**
 * 技师主页信息model
 */
data class TechnicianHomeInfoModel(
    val balance:Double,//总余额
    val today_order_cnt:Int,//今日订单单数
    val today_income:Double,//今日预计收入
    val status:Int,//在线状态
    val time_cnt:Int,//今日预计时长
    val certification_status:Int,//认证状态
    var auto_order:Boolean,//是否开启自动抢单
    var free_distance:Int?,//自动抢单公里数
    val x:String,//经度
    val y:String,//纬度
    val address:String,//详细地址
    val refund_rate:Double,//退款率
    val show_refund_rate:Boolean,//是否显示退款率
    val can_online:Boolean//是否可以上线
)
