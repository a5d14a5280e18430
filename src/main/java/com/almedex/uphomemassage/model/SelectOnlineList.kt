/*
 * Immutable holder pairing an integer id with an option string.
 */
package com.almedex.uphomemassage.model

data class SelectOnlineList(
        val id: Int,
        val option: String
)
