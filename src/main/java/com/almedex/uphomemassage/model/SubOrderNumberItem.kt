/*
 * Immutable pair of a Long order_id and its create_time kept as text.
 */
package com.almedex.uphomemassage.model

data class SubOrderNumberItem(
        val order_id: Long,
        val create_time: String
)
