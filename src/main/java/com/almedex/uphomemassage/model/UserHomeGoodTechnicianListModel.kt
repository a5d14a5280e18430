/*
 * Holds one technician record as plain immutable fields with no logic of its own; as a Kotlin data
 * class it gets value-based equals, hashCode, toString and copy from all the listed properties.
 */
package com.almedex.uphomemassage.model

/**
 * Every property is non-nullable with no default, so building an instance needs a value for each.
 * Coordinates is typed Any, so callers must check its runtime type before use, and it still counts
 * toward equality and hashing.
 */
data class UserHomeGoodTechnicianListModel(val avatar:String,
                                           val birthday:String,
                                           val body_height:Int,
                                           val body_weight:Int,
                                           val collect_cnt:Int,
                                           val comment_cnt:Int,
                                           val coordinate_x:Double,
                                           val coordinate_y:Double,
                                           val coordinates:Any,
                                           val create_time:Long,
                                           val free_distance:Int,
                                           val gender:Int,
                                           val id:Long,
                                           val min_price:Int,
                                           val nickname:String,
                                           val order_cnt:Int,
                                           val photo_similarity:Int,
                                           val race:String,
                                           val real_name:String,
                                           val score:Double,
                                           val status:Int,
                                           val tel:String) {
}
