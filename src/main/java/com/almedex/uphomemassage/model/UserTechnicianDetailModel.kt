package com.almedex.uphomemassage.model

/**
 * Description: 技师详情
 */
data class UserTechnicianDetailModel(
        val appoint_time: String, //接单状态
        val avatar: String, //头像
        val birthday: String, //生日
        val body_height: Double, //身高
        val body_weight: Double, //体重
        val collect_cnt: Int, //被收藏数量
        val age: Int, //年龄
        val comment_cnt: Int, //评论次数
        val coordinate_x: Double,
        val coordinate_y: Double,
        val coordinates: Any,
        val create_time: Long,
        val current_status: Int, //当前状态
        val distance: Double, //距离
        val free_distance: Double, //免费配送距离
        val gender: Int, //性别
        val id: Long, //技师id
        val introduction: String, //简介
        val is_appointment: Boolean, //是否可预约
        val items: Any,
        val material: List<Material>,
        val min_price: Any, //最小价格
        val nickname: String, //昵称
        val constellation: String, //星座
        val distance_str: String, //距离 字符串
        val order_cnt: Int, //订单数量
        val photo_similarity: Double, //照片相似度
        val race: String, //民族
        val real_name: String, //真实姓名
        val reject_reason: Any, //拒绝原因
        val score: Double, //评分
        val service_end_time: Long, //下班时间
        val service_start_time: Long, //上班时间
        val shop_id: Long, //店铺id
        val is_collect: Boolean = false, //是否被收藏
        val shop_name: String, //店铺名称
        val voice_card: String, //语音
        val description: String, //描述
        val status: Int, //状态
        val technique_score: Double, //技师技术分数
        val tel: String //技师电话
)
