/*
 * Immutable audit record whose create, estimated, process and real times are Long values, with ids
 * mixing Int and Long.
 */
package com.almedex.uphomemassage.model

data class TechnicianAuditDetailModel(
        val create_time: Long,
        val detail: String,
        val estimated_time: Long,
        val id: Int,
        val order_id: Long,
        val process_result: String,
        val process_time: Long,
        val real_time: Long,
        val status: Int,
        val process_type: Int,
        val technician_id: Long,
        val type: Int
)
