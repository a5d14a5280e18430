package com.almedex.uphomemassage.model

import java.io.Serializable

/*
* 媒体信息
*/
data class MediaInfo(
    val id: Int,
    val type: Int,
    val url: String,
    val cover: String,
    val status: Int,
    val sort: Int
) : Serializable
