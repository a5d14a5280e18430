package com.almedex.uphomemassage.model

/**
 * Description: 标签模型
 */
data class UserCommentTagListModel(
    val name: String,//标签
    val value: Int,//标签对应的值
    var isSelect: Boolean = false

)
