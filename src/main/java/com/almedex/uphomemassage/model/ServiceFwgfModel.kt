/*
 * Read-only holder of a description, an is_pop flag and its FwgfItem list.
 */
package com.almedex.uphomemassage.model

data class ServiceFwgfModel(
        val description: String,
        val is_pop: Boolean,
        val list: List<FwgfItem>
)
