package com.almedex.uphomemassage.model

/**
 * 单次或整单的已完成时长
 */
data class UserFinishOrderModel(val item_duration:Int,//单项订单已经做的时长
                                val service_duration:Int,//服务单总共已经做的时长
                                val remaining_service_duration:Int,//服务单剩余可做时长
                                val before:Boolean) {
}
