package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * 服务手记实体类
 */
data class Material(val type: Int,/*类型*/
                    val url: String,  /*文件路径*/
                    val cover: String  /*封面*/) : Serializable
