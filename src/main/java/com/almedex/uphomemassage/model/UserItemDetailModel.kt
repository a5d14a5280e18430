/*
 * Holds one item's detail fields as a data class whose equals, hashCode and copy cover every
 * constructor property.
 */
package com.almedex.uphomemassage.model

/**
 * status and detail_img are var, so reassigning either changes hashCode; detail_img may be null.
 */
data class UserItemDetailModel(val cover: String,
                          val discount: Double,
                          val discount_name: String,
                          val duration: Int,
                          val effect: String,
                          val id: Int,
                          val item_name: String,
                          val item_type: Int,
                          val price: Double,
                          val market_price: Double,
                          var status: Int,
                          var detail_img: List<String>?,
                          val sales: Long)
{
}
