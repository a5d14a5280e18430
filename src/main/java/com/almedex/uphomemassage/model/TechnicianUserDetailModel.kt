/*
 * Carries one user's detail values immutably; order count is Long, while score and rates are
 * Double.
 */
package com.almedex.uphomemassage.model

data class TechnicianUserDetailModel(
    val uid:Long,
    val nickname: String,
    val avatar: String,
    val gender: Int,
    val order_cnt: Long,
    val user_score: Double,
    val add_clock_rate: Double,
    val reward_rate: Double,
    val tel: String
)
