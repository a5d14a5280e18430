/*
 * Holds a user's account data in a Kotlin data class, so equality, hashing and copy are generated
 * from the constructor properties. show_original_data is the only property that can change after
 * construction, and the companion object supplies fixed grade labels.
 */
package com.almedex.uphomemassage.model

/**
 * Description: 通用用户模型
 */
data class User(val gender: String,//用户性别
                val grade: String,//用户等级
                val grade_info: GradeInfo,//用户等级信息
                val has_sub_account_data: Boolean, //是否有子账号数据
                val has_sub_account_verify: Boolean,//是否开通实名认证
                val head_img: String,//用户头像
                val nick_name: String,//用户昵称
                val pay_short_token: String,//短支付token
                val phone: String,//手机号
                val register_time: String,//注册时间
                val sub_account: Boolean,//是否为子账号
                val sub_account_parent_phone: String,//父账号
                val permission_version_code: Double,
                val invitation_code: String, // 用户邀请码
                val is_lecture: Boolean,
                var show_original_data: Boolean,
                val user_id: String) {


    /**
     * Grade labels as compile-time String constants, each with a value that spells its own name,
     * so ToolVIP keeps its mixed case.
     */
    companion object {
        const val FREE = "FREE"
        const val VIP = "VIP"
        const val EVIP = "EVIP"
        const val SVIP = "SVIP"
        const val GVIP = "GVIP"
        const val CVIP = "CVIP"
        const val ToolVIP = "ToolVIP"
    }
}
