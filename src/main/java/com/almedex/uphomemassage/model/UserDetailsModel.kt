package com.almedex.uphomemassage.model

/**
 * 用户信息model
 */
data class UserDetailsModel(val token:String,
                            val avatar:String,//头像
                            val tel:String,//手机号
                            val uid:Long,//uid
                            val nickname:String,//昵称
                            val gender:Int,//性别
                            val create_time:Long,//注册时间
                            val status:Int,//用户状态
                            val last_login_time:Long) {//上次登录时间
}
