/*
 * Holds an item identified by id and name, with its list of string options.
 */
package com.almedex.uphomemassage.model

data class FwgfItem(val id: Int, val name: String, val options: List<String>)
