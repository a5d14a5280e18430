/*
 * Carries one service item as a value record: name, type, cover, effect, price, discount and
 * duration, plus a status.
 */
package com.almedex.uphomemassage.model

/**
 * Only status is a var, so it can change after creation, and that changes equals and hashCode
 * results.
 */
data class TechnicianServiceItemListModel (val cover: String,
                                            val discount: Double,
                                            val discount_name: String,
                                            val duration: Int,
                                            val effect: String,
                                            val id: String,
                                            val item_name: String,
                                            val item_type: Int,
                                            val price: Double,
                                            var status: Int)
