/*
 * Serializable name with a mutable selection flag.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

data class AddressOpenItemModel (
        val name: String,
        var isSelect: Boolean = false) : Serializable {
    /**
     * Any's toString is used, so fields are not printed.
     */
    override fun toString(): String {
        return super.toString()
    }
}
