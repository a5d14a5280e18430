/*
 * Holds an announcement's nullable text fields plus a mutable status that starts at zero.
 */
package com.almedex.uphomemassage.model

data class PlatformAnnouncementModel(
    val title: String?,
    val content: String?,
    val sign: String?,
    var status: Int = 0
)
