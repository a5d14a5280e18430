package com.almedex.uphomemassage.model

/**
 * 接口基础数据类型
 * @param service_online 在线客服
 * @param service_tel 客服电话
 * @param last_version 最后一次发布的正式版本
 * @param upgrade 是否需要升级
 * @param upgrade_status 升级状态
 * @param download_url 下载地址
 * @param remark 升级描述
 * @param h5_url H5跳转地址
 */
data class AppBaseDataModel(
        val service_online: String,
        val service_tel: String,
        val last_version: String?,
        val upgrade: Boolean,
        val upgrade_status: Int,
        val download_url: String?,
        val remark: String?,
        val h5_url: String?
)
