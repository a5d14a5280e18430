/*
 * Serializable, mutable holder for a service item's details, prices and payment type.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

class AdvanceOrderModel (
        var serviceItemId: String,
        var serviceItemname: String,
        var serviceItemNumber: Int,
        var cover: String,
        var tag: String,
        var time: String,
        var price: String,
        var servicePrice: String,
        var originalPrice: String,
        var serviceSmallId: String?="",
        var serviceSmallname: String?="",
        var discountName: String?="",
        var payType: Int? = 0) : Serializable {
    /**
     * Prints the class name and hash, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
