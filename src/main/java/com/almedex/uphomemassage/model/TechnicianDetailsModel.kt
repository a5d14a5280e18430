package com.almedex.uphomemassage.model

/**
 * Technician profile. Being a data class, equals, hashCode, copy and toString cover every field.
 * Changing a var field after the instance is stored in a hash-based set or map changes its
 * hashCode, so it may no longer be found there. material is the only nullable field, so callers
 * must handle both null and an empty list.
 */
data class TechnicianDetailsModel(

        val nickname: String, // 技师昵称
        var avatar: String, // 技师头像
        var tel: String, // 技师联系方式
        val id: Long, // 技师ID
        val gender: Int, // 性别
        val create_time: Long, // 创建时间
        val status: Int, // 状态
        val current_status: Int, // 当前状态
        val age: Int, // 技师年龄
        val service_year: Int, // 服务年份
        var body_height: Int, // 技师身高
        var body_weight: Int, // 技师体重
        val real_name: String, // 技师姓名
        val birthday: String, // 生日
        val constellation: String, // 星座
        val race: String, // 民族
        val photo_similarity: Int, // 相似度
        val score: Double, // 技师综合评分
        val comment_cnt: Int, // 评论数量
        val order_cnt: Int, // 预约数量
        val collect_cnt: Int, // 收藏人数
        val technique_score: Double, // 技术评分
        val shop_id: Long, // 门店id
        val shop_name: String, // 门店名称
        var introduction: String, // 技师简介
        val material: MutableList<MediaInfo>?, // 素材列表
        val voice_card: String, // 语音名片
        var massage_certificate: String, // 证书或执业医师证
        val business_year: String, // 开业年份
        val id_card_hand: String, // 手持身份证
        val id_card: String, // 身份证
        val superior_nick_name: String, // 上级昵称
        var gender_show: Boolean,    // 性别是否可见
        var body_height_show: Boolean,    // 身高是否可见
        var body_weight_show: Boolean,    // 体重是否可见
        var age_show: Boolean,    // 年龄是否可见
        var race_show: Boolean,    // 民族是否可见
        var constellation_show: Boolean,    // 星座是否可见
        var introduction_show: Boolean,    // 技能简介是否可见
        var voice_card_show: Boolean,    // 语音名片是否可见

        var avatar_status: Int,  // 头像的审核状态
        var voice_card_status: Int,  // 语音名片的审核状态
        var massage_certificate_status: Int,  // 证书或执业医师证的审核状态
        var voice_card_duration: Int,   // 语音名片的时长
        var has_contact: Boolean,   // 是否有联系
        val contract: String,  // 合作协议
        val certificate_status: Int,  // 证书审核状态
        var contract_status: Int,  // 协议审核状态
        var body_height_status: Int,  // 身高的审核状态
        var body_weight_status: Int,  // 体重的审核状态
        var introduction_status: Int  // 个人简介的审核状态

)
