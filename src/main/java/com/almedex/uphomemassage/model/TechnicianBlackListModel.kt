/*
 * Immutable holder of a uid, nickname, avatar and tel, all strings.
 */
package com.almedex.uphomemassage.model

data class TechnicianBlackListModel(
        val uid: String,
        val nickname: String,
        val avatar: String,
        val tel: String
)
