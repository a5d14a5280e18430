package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * 培训页面视频列表解析
 * @param video_title 标题
 * @param video_cover 视频封面
 * @param type 视频类型
 * @param video_url 视频源
 * @param video_duration 视频时长
 * @param study 学习状态
 * @param id 视频id
 */
data class TechnicianTrainingVideoListModel(
    val video_title: String,
    val video_cover: String,
    val type: Int,
    val video_url: String,
    val video_duration: Long,
    val study: Int,
    val id: String,
) : Serializable
