/*
 * One wallet entry with Long times, Double price and balance, and Int type, source and status
 * codes.
 */
package com.almedex.uphomemassage.model

data class TechnicianWalletListModel(
    val id:Int,
    val create_time: Long,
    val recorded_time:Long,
    val estimate_recorded_time: Long,
    val price: Double,
    val balance: Double,
    val title: String,
    val type: Int,
    val source: Int,
    val status: Int
)
