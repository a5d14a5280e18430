/*
 * Holds one technician's record as immutable values: profile and body details, position and
 * distance, counts, scores, prices, status codes, a service time range and an appointment flag.
 */
package com.almedex.uphomemassage.model

/**
 * Every property is required and non-null with no defaults; coordinates and technique_score are
 * typed Any, so they accept values of any type and callers must cast them before use.
 */
data class UserTechnicianListModel(
        val appoint_time: String,
        val avatar: String,
        val birthday: String,
        val distance_str: String,
        val body_height: Int,
        val body_weight: Int,
        val collect_cnt: Int,
        val comment_cnt: Int,
        val coordinate_x: Double,
        val coordinate_y: Double,
        val coordinates: Any,
        val create_time: Long,
        val current_status: Int,
        val distance: Double,
        val free_distance: Int,
        val gender: Int,
        val id: Long,
        val is_appointment: Boolean,
        val items: String,
        val min_price: Double,
        val nickname: String,
        val description: String,
        val order_cnt: Int,
        val photo_similarity: Int,
        val race: String,
        val real_name: String,
        val reject_reason: String,
        val score: Double,
        val service_end_time: Long,
        val service_start_time: Long,
        val status: Int,
        val technique_score: Any,
        val tel: String
)
