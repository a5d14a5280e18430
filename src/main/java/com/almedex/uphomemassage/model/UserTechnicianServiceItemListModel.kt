/*
 * Holds one service item offered by a technician as a plain immutable value. The four item-list
 * fields are typed Any, so callers must check or cast them before use.
 */
package com.almedex.uphomemassage.model

data class UserTechnicianServiceItemListModel(
        val big_items: Any,
        val big_items_list: Any,
        val cover: String,
        val discount: Int,
        val discount_name: String,
        val duration: Int,
        val effect: String,
        val id: Int,
        val item_name: String,
        val item_type: Int,
        val price: Int,
        val small_items: Any,
        val small_items_list: Any,
        val status: Int)
