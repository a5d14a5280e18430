package com.almedex.uphomemassage.model

/**
 * 上线条件实体类
 */
data class TechnicianOnlineRequireModel(val authentication_status: Int,
                                        var avatar_status: Int,//是否包含头像
                                        val photo_status: Int,//是否包含展示照片
                                        var massage_cer_status: Int,
                                        val margin_status: Int,//是否包含保证金
                                        val audit: Int,
                                        val superior: TechnicianMySuperiorInfoModel)
