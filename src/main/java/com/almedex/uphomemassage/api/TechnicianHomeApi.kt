package com.almedex.uphomemassage.api

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.AuditRecordListModel
import com.almedex.uphomemassage.model.OcrInfoModel
import com.almedex.uphomemassage.model.TechnicianAppointTimeModel
import com.almedex.uphomemassage.model.TechnicianAuditDetailModel
import com.almedex.uphomemassage.model.TechnicianBankCardModel
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.TechnicianContactListModel
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianHomeInfoModel
import com.almedex.uphomemassage.model.TechnicianMarginListModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianMyWalletInfoModel
import com.almedex.uphomemassage.model.TechnicianOnlineRequireModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.TechnicianRechargeMarginModel
import com.almedex.uphomemassage.model.TechnicianServiceItemListModel
import com.almedex.uphomemassage.model.TechnicianStatisticsModel
import com.almedex.uphomemassage.model.TechnicianTrainingVideoListModel
import com.almedex.uphomemassage.model.TechnicianUserDetailModel
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.almedex.uphomemassage.model.UserLoginModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 技师端 App 主要部分 Api 接口
 */
interface TechnicianHomeApi {

    /**
     * 技师 - 手机号登录
     */
    @POST("/technician/login")
    suspend fun techniciansPhoneLogin(@Body body: RequestBody): BaseResult<UserLoginModel>

    /**
     * 技师 - 一键登录
     */
    @POST("/technician/click_login")
    suspend fun techniciansOneKeyLogin(@Body body: RequestBody): BaseResult<UserLoginModel>

    /**
     * 技师上下线设置
     */
    @GET("/technician/line_set")
    suspend fun lineSet(@Query("type") type: String): BaseResult<Boolean>

    /**
     * 技师订单列表
     */
    @POST("/technician/order/order_list")
    suspend fun technicianOrderList(@Body body: RequestBody): BaseResult<List<TechnicianOrderListModel>>

    /**
     * 确认到达
     */
    @POST("/technician/order/arrive_order")
    suspend fun technicianArriveOrder(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 开始服务
     */
    @POST("/technician/order/start_service_order")
    suspend fun technicianStartServiceOrder(@Body body: RequestBody): BaseResult<Any>

    /**
     * 结束服务
     */
    @POST("/technician/order/end_service_order")
    suspend fun technicianEndServiceOrder(@Body body: RequestBody): BaseResult<Any>

    /**
     * 对用户打分
     */
    @POST("/technician/order/user_score")
    suspend fun technicianUserScore(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 更新技师位置
     */
    @POST("/technician/update_location")
    suspend fun updateLocation(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 修改单项资料信息
     */
    @POST("/technician/my/update_info")
    suspend fun updateOneModifyInfo(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 上传证书
     */
    @POST("/technician/my/upload_certificate")
    suspend fun uploadCertificate(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 修改个人资料信息
     */
    @POST("/technician/my/technician_setting")
    suspend fun updateModifyInfo(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 检查服务位置
     */
    @POST("/technician/order/check_service_location")
    suspend fun checkServiceLocation(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 技师在线时间列表
     */
    @GET("/technician/online_time_list")
    suspend fun technicianOnlineTime(): BaseResult<Map<String, List<TechnicianAppointTimeModel>>>

    /**
     * 获取审核记录列表
     */
    @POST("/technician/my/audit_list")
    suspend fun technicianAuditList(@Body body: RequestBody): BaseResult<List<AuditRecordListModel>>

    /**
     * 技师首页信息
     */
    @GET("/technician/home_info")
    suspend fun homeInfo(): BaseResult<TechnicianHomeInfoModel>

    /**
     * 技师-运营管理-黑名单
     */
    @POST("/technician/my/black_list")
    suspend fun getBlackList(@Body body: RequestBody): BaseResult<List<TechnicianBlackListModel>>

    /**
     * 技师-运营管理-搜索黑名单
     */
    @POST("/technician/my/block_search")
    suspend fun getBlockSearchList(@Body body: RequestBody): BaseResult<List<TechnicianBlackListModel>>

    /**
     * 技师端退出登录
     */
    @GET("/technician/my/logout")
    suspend fun logout(): BaseResult<Boolean>

    /**
     * 获取用户详情
     */
    @GET("/technician/user_detail")
    suspend fun userDetail(@Query("uid") id: String): BaseResult<TechnicianUserDetailModel>

    /**
     * 加入黑名单
     */
    @GET("/technician/my/add_block")
    suspend fun addBlock(@Query("uid") uid: String): BaseResult<Boolean>

    /**
     * 通过手机号加入黑名单
     */
    @GET("/technician/my/add_block")
    suspend fun addBlockTel(@Query("tel") tel: String): BaseResult<Boolean>

    /**
     * 解除拉黑
     */
    @GET("/technician/my/remove_black")
    suspend fun unBlackUser(@Query("uid") uid: String): BaseResult<Boolean>

    /**
     * 查询技师认证状态
     */
    @GET("/technician/my/get_certification_status")
    suspend fun getCertificationStatus(): BaseResult<Any>

    /**
     * 提交认证信息
     */
    @POST("/technician/my/certification_submit")
    suspend fun certificationSubmit(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 查询审核详情
     */
    @GET("/technician/my/audit_detail")
    suspend fun auditDetail(@Query("id") id: String): BaseResult<TechnicianAuditDetailModel>

    /**
     * 解除已黑名单用户
     */
    @GET("/technician/my/remove_block")
    suspend fun removeBlock(@Query("uid") uid: String): BaseResult<Boolean>

    /**
     * 技师获取未读过用户
     */
    @POST("/technician/my/block_list")
    suspend fun getNotSeenList(@Body body: RequestBody): BaseResult<List<TechnicianBlackListModel>>

    /**
     * 技师联系信息列表
     */
    @GET("/technician/my/contact_list")
    suspend fun getContactList(): BaseResult<List<TechnicianContactListModel>>

    /**
     * 使用ocr获取证件信息
     */
    @GET("/technician/my/certification_ocr")
    suspend fun certificationOcr(@Query("url") url: String): BaseResult<OcrInfoModel>

    /**
     * 上传个人图片
     */
    @POST("/technician/my/upload_photo")
    suspend fun uploadPhoto(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 删除个人图片
     */
    @GET("/technician/my/remove_photo")
    suspend fun removePhoto(@Query("id") id: Int, @Query("status") status: Int): BaseResult<Boolean>

    /**
     * 更改用户电话
     */
    @GET("/technician/my/modify_tel")
    suspend fun updateUserTel(@Query("code") code: String, @Query("tel") tel: String): BaseResult<Boolean>

    /**
     * 技师提交点评回复
     */
    @POST("/technician/reply_comment")
    suspend fun technicianReplyComment(@Body body: RequestBody): BaseResult<Any>

    /**
     * 获取点评列表
     */
    @POST("/technician/comment_list")
    suspend fun technicianCommentList(@Body body: RequestBody): BaseResult<List<TechnicianCommentListModel>>

    /**
     * 添加联系信息
     */
    @POST("/technician/my/add_contact")
    suspend fun addContact(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 删除联系信息
     */
    @GET("/technician/my/remove_contact")
    suspend fun removeContact(@Query("id") id: String): BaseResult<Boolean>

    /**
     * 上传头像
     */
    @POST("/technician/my/upload_avatar")
    suspend fun uploadAvatar(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 上传语音名片
     */
    @POST("/technician/my/upload_voice_card")
    suspend fun uploadVoiceCard(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 技师修改自己在线可接单时间
     */
    @POST("/technician/update_online_time")
    suspend fun updateOnlineTime(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 处理审核
     */
    @GET("/technician/my/process_audit")
    suspend fun technicianProcessAudit(@Query("id") id: String): BaseResult<Boolean>

    /**
     * 技师在线配置
     */
    @POST("/technician/online_config")
    suspend fun onlineConfig(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 技师更新服务项目信息
     */
    @POST("/technician/item_set")
    suspend fun serviceItemsSet(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 技师钱包获取 - 绑定银行卡列表
     */
    @POST("/technician/wallet/info")
    suspend fun getBankCardList(@Body body: RequestBody): BaseResult<List<TechnicianBankCardModel>>

    /**
     * 钱包账户明细列表
     */
    @POST("/technician/wallet/account_expense")
    suspend fun getWalletAccountList(@Body body: RequestBody): BaseResult<List<TechnicianWalletListModel>>

    /**
     * 钱包收支明细列表
     */
    @POST("/technician/wallet/income_expense")
    suspend fun getWalletIncomeExpenseList(@Body body: RequestBody): BaseResult<List<TechnicianWalletListModel>>

    /**
     * 技师钱包统计信息
     */
    @POST("/technician/wallet/statistics")
    suspend fun myStatistics(@Body body: RequestBody): BaseResult<TechnicianStatisticsModel>

    /**
     * 充值保证金信息
     */
    @POST("/technician/wallet/recharge_margin")
    suspend fun payEarnestMoney(@Body body: RequestBody): BaseResult<TechnicianRechargeMarginModel>

    /**
     * 保证金转入余额
     */
    @GET("/technician/wallet/margin_to_balance")
    suspend fun outMargin(): BaseResult<Any>

    /**
     * 技师端创建合同
     */
    @POST("/technician/wallet/contract")
    suspend fun contract(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 保证金列表
     */
    @POST("/technician/wallet/margin_list")
    suspend fun getMarginList(@Body body: RequestBody): BaseResult<List<TechnicianMarginListModel>>

    /**
     * 最小保证金
     */
    @GET("/technician/wallet/min_margin")
    suspend fun getMinMargin(): BaseResult<Int>

    /**
     * 技师服务项目列表
     */
    @POST("/technician/item_list")
    suspend fun getServiceItemsList(@Body body: RequestBody): BaseResult<List<TechnicianServiceItemListModel>>

    /**
     * 标准培训课
     */
    @POST("/technician/video_list")
    suspend fun getTrainingVideoList(@Body body: RequestBody): BaseResult<List<TechnicianTrainingVideoListModel>>

    /**
     * 培训资料查看确认
     */
    @GET("/technician/video_study")
    suspend fun trainingVideoStudy(@Query("id") id: String): BaseResult<Boolean>

    /**
     * 技师端注销账号
     */
    @GET("/technician/my/logoff")
    suspend fun cancelAccount(): BaseResult<Any>

    /**
     * 查询我的上级信息
     */
    @GET("/technician/my/superior_info")
    suspend fun trainingMySuperiorInfo(): BaseResult<TechnicianMySuperiorInfoModel>

    /**
     * 查询我的钱包信息
     */
    @GET("/technician/wallet/info")
    suspend fun trainingMyWalletInfo(): BaseResult<TechnicianMyWalletInfoModel>

    /**
     * 查询我的技师信息
     */
    @GET("/technician/my/technician_info")
    suspend fun myTechnicianInfo(): BaseResult<TechnicianDetailsModel>

    /**
     * 技师上线要求
     */
    @GET("/technician/my/online_require")
    suspend fun myOnlineRequire(): BaseResult<TechnicianOnlineRequireModel>

}
