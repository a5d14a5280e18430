package com.almedex.uphomemassage.model

// 地址与技师距离与收费标准
data class AddressDistanceModel(val default_x: String,
                                val default_y: String,
                                val free_distance: Double,
                                val is_beyond: Boolean,
                                val is_free: Boolean,
                                val technician_x: String,
                                val technician_y: String,
                                val duration: Int,
                                val distance: Double,
                                val start_price: Double,
                                val unit_price: Double,
                                val start_distance: Double
)
