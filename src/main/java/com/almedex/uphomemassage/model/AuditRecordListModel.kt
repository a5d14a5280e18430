package com.almedex.uphomemassage.model

/**
 * 我的>审核
 **/
data class AuditRecordListModel(
        //创建时间（时间戳)
        val create_time: Long,
        //申请内容
        val detail: String,
        //预计时间
        val estimated_time: Any,
        //审核记录id
        val id: Int,
        val order_id: Long,
        //审核完成时间（时间戳)
        val process_time: Long,
        //真实完成时间
        val real_time: Any,
        //1 审核中 2 审核完成 3 审核失败
        val status: Int,
        val technician_id: Long,
        //1 申请加时 2 申请加钟3 申请加身价
        val type: Int
)
