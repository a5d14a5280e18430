package com.almedex.uphomemassage.model

/**
 * 上传视频信息
 * @param url 视频地址
 * @param sort 序号
 */
data class TechnicianUploadMediaInfoModel(val url: String, val sort: Int)
