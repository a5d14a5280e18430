/*
 * Holds one address entry as a Serializable data class, so instances can pass through Java
 * serialization.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * is_default defaults to false but comes before province and tel, so leaving it out means passing
 * those two by name.
 */
data class UserMyAddressListModel( val city: String,
                              val contact: String,
                              val coordinate_x: Double,
                              val coordinate_y: Double,
                              val coordinates: String,
                              val detail: String,
                              val district: String,
                              val gender: Int,
                              val house_number: String,
                              val id: Long,
                              val is_default: Boolean = false,
                              val province: String,
                              val tel: String
): Serializable {
    /**
     * super.toString() is Any's, so the output is the class name plus a hash code, not the field
     * values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
