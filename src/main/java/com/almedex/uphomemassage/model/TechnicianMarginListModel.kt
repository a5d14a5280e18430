package com.almedex.uphomemassage.model

/**
 * 技师保证金提现，充值记录
 */
data class TechnicianMarginListModel(
    val id :Long,
    val create_time :Long,
    val type: Int,//类型
    val title :String,
    val price :Double,
    val margin :Double,
    val pay_type :Int
)
