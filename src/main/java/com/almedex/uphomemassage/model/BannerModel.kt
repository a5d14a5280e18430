package com.almedex.uphomemassage.model

/**
 * url is the one nullable field here; check it before opening a link.
 */
data class BannerModel(
        //Banner的唯一标识
        val id: String,
        //Banner图片地址
        val image: String,
        val location: Int,
        //Banner名字
        val name: String,
        //技师端为2
        val platform: Int,
        //url地址
        val url: String?,
        //1 为h5 2 为内部文章
        val url_type:Int
)
