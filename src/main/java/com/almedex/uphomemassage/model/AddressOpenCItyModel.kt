/*
 * Holds three lists of city names: future, open and all cities.
 */
package com.almedex.uphomemassage.model

data class AddressOpenCItyModel(
        val future_city: MutableList<String>,
        val open_city: MutableList<String>,
        val all_city: MutableList<String>
)
