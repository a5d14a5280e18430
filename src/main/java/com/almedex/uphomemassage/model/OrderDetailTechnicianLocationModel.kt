package com.almedex.uphomemassage.model

/**
 * 技师定位
 */
data class OrderDetailTechnicianLocationModel(
    val distance: Int,
    val street: String,
    val x: Double,
    val y: Double
)
