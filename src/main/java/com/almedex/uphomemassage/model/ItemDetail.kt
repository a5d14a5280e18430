/*
 * Carries one item's display and pricing details. It is Serializable, so it can go through Java
 * serialization. market_price is a Double, while price is an Int.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * 项目明细
 */
data class ItemDetail(val cover: String, /*项目封面*/
                      val duration: Int,    /*项目时间*/
                      val item_name: String,/*名称*/
                      val effect: String,    /*功效*/
                      val discount_name: String, /*优惠活动名称*/
                      val item_type: Int,   /*项目类型*/
                      val market_price: Double, /*原价*/
                      val price: Int) : Serializable /*优惠价格*/ {

    /**
     * Delegates to Any's toString, so the result is the class name and hash code rather than the
     * field listing a data class would generate.
     */
    override fun toString(): String {
        return super.toString()
    }
}
