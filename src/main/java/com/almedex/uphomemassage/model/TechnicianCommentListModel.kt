package com.almedex.uphomemassage.model

import java.util.ArrayList

/**
 * 技师服务评价列表
 */
data class TechnicianCommentListModel(
    val order_id :String,
    val avatar:String,
    val content :String,//评价内容
    val create_time:Long,
    val images:ArrayList<String>,
    var is_anonymous:Boolean,//是否匿名
    val item_name:String,
    val nickname:String,//用户昵称
    val score:Double,//评分
    val is_mine:Boolean,
    var real_name:String,
    var reply_content:String,
    val reply_time:Long,
    var technician_avatar:String,//技师头像
    var is_modify:Boolean,//评论是否修改
    val quantity:Int//次数
)
