/*
 * Holds a single positive rating value carried in a result's extra field.
 */
package com.almedex.library_base.base

data class ExtraItem(
    val positive_rating :Double
)
