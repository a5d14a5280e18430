package com.almedex.uphomemassage.model

/**
 * 技师端用于展示卡片上信息
 * @param url 视频地址
 * @param duration 时长
 */
data class TechnicianVideoCardInfo(
    val url: String,
    val duration: Long
)
