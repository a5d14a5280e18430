/*
 * Pairs a login's need_bind flag and open_id with the nested UserLoginModel.
 */
package com.almedex.uphomemassage.model

data class WxLoginModel(
        val need_bind: Boolean,
        val open_id: String,
        val user_info: UserLoginModel
)
