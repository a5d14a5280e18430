/*
 * Declares the HTTP endpoints of a home-massage booking service for both the customer side and the
 * technician side, covering login, profile, addresses, technician and shop browsing, order
 * booking, pricing and payment, refunds, complaints, comments and technician order handling.
 * Retrofit builds the implementation from these annotations, and every method is a suspend
 * function that must be called from a coroutine. GET methods carry their arguments as @Query
 * parameters, while POST methods send a RequestBody that the caller builds beforehand. Each
 * response is decoded into BaseResult wrapping the model type. The paths start with "/", so
 * Retrofit resolves them against the host root of the base URL and ignores any path segment on
 * that URL.
 */
package com.almedex.uphomemassage.api

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.almedex.uphomemassage.model.AddressOpenCItyModel
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.model.BeRefundablePriceModel
import com.almedex.uphomemassage.model.CouponsReceiveModel
import com.almedex.uphomemassage.model.GiftsTechnicianModel
import com.almedex.uphomemassage.model.MyCommentOrderDetailsModel
import com.almedex.uphomemassage.model.OrderDetailTechnicianLocationModel
import com.almedex.uphomemassage.model.OrderPayModel
import com.almedex.uphomemassage.model.PlatformAnnouncementModel
import com.almedex.uphomemassage.model.RemarkListModel
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianAppointTimeModel
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserCommentTagListModel
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserDetailsModel
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserHomeGoodTechnicianListModel
import com.almedex.uphomemassage.model.UserLoginModel
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.almedex.uphomemassage.model.UserOrderAddClockPriceModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.model.UserOrderItemTimeAndPriceModel
import com.almedex.uphomemassage.model.UserOrderListModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserRefundListModel
import com.almedex.uphomemassage.model.UserShareTechnicianModel
import com.almedex.uphomemassage.model.UserShopDetailInfoModel
import com.almedex.uphomemassage.model.UserShopDetailLicenseModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.UserTechnicianDetailModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.model.UserTechnicianQualificationModel
import com.almedex.uphomemassage.model.UserTechnicianServiceItemListModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every reply arrives wrapped in BaseResult, so callers read the payload from it rather than from
 * a bare model. The Boolean reject_contact argument is sent as the text "true" or "false". Kotlin
 * supplies the "" defaults for city and type before Retrofit sees the call. collectTechnician and
 * userCollectTechnician call the same path with the same queries and differ only in the declared
 * result type. The get_tel_x and technician_location endpoints each exist under both the /user and
 * /technician prefixes.
 */
interface UserHomeApi {
    //获取banner图接口
    @GET("/system/banner")
    suspend fun systemBanner(): BaseResult<List<BannerModel>>

    //一键登录接口
    @POST("/user/click_login")
    suspend fun oneKeyLogin(@Body requestBody: RequestBody): BaseResult<UserLoginModel>

    //用户登录接口
    @POST("/user/login")
    suspend fun userLogin(@Body requestBody: RequestBody): BaseResult<UserLoginModel>

    //获取用户信息
    @GET("/user/my/info")
    suspend fun userDetail(): BaseResult<UserDetailsModel>

    //退出登录
    @GET("/user/my/logout")
    suspend fun logout(): BaseResult<Boolean>

    ///////////////////////////////////////// 我的 ///////////////////////////////////

    //单独修改用户手机号
    @POST("/user/my/update_user_tel")
    suspend fun updateUserTel(@Body requestBody: RequestBody): BaseResult<Boolean>

    //更新用户信息
    @POST("/user/my/update_user")
    suspend fun updateUserInfo(@Body requestBody: RequestBody): BaseResult<UserDetailsModel>

    //获取我的地址列表
    @GET("/user/my/address_list")
    suspend fun userMyAddressList(): BaseResult<List<UserMyAddressListModel>>

    //添加我的地址
    @POST("/user/my/address_add")
    suspend fun userAddAddress(@Body requestBody: RequestBody): BaseResult<Any>

    //修改地址
    @POST("/user/my/address_update")
    suspend fun updateAddress(@Body getRequestBody: RequestBody): BaseResult<Any>

    //设置默认地址
    @GET("/user/my/address_default")
    suspend fun userAddressDefault(@Query("id") id: String): BaseResult<Any>

    //删除我的地址
    @GET("/user/my/address_remove")
    suspend fun userAddressRemove(@Query("id") id: String): BaseResult<Any>

    /////////////////////////////////// 预约服务 /////////////////////////
    //获取系统开通城市接口
    @GET("/system/open_city")
    suspend fun userAddressOpenCity(@Query("city") city: String = ""): BaseResult<AddressOpenCItyModel>

    ///首页推荐项目
    @GET("/user/recommend_massage_item")
    suspend fun userRecommendItem(): BaseResult<List<UserRecommendItemListModel>>

    //技师推荐列表
    @POST("/user/person_recommend_technician")
    suspend fun userRecommendTechnicianList(@Body requestBody: RequestBody): BaseResult<List<UserTechnicianListModel>>

    //技师列表
    @POST("/user/technician_list")
    suspend fun userTechnicianList(@Body requestBody: RequestBody): BaseResult<List<UserTechnicianListModel>>

    //好评技师推荐列表
    @GET("/user/recommend_technician")
    suspend fun userGoodTechnician(): BaseResult<List<UserHomeGoodTechnicianListModel>>

    //获取推荐技师及商家重点推荐项目
    @GET("/user/technician_item_list")
    suspend fun userTechnicianItemList(@Query("technician_id") technicianId: String, @Query("type") type: String = ""): BaseResult<List<UserRecommendItemListModel>>

    //获取用户当前可用预约时间列表
    @GET("/user/technician_appoint_time")
    suspend fun technicianAppointTime(
        @Query(
            "technician_id",
        ) technician_id: String
    ): BaseResult<Map<String, List<TechnicianAppointTimeModel>>>

    //收藏技师
    @GET("/user/collect_technician")
    suspend fun collectTechnician(
        @Query("technician_id") technicianId: String,
        @Query("collect") collect: String
    ): BaseResult<Boolean>

    //收藏技师
    @GET("/user/collect_technician")
    suspend fun userCollectTechnician(
        @Query("technician_id") technician_id: String,
        @Query("collect") collect: String
    ): BaseResult<Any>

    //分享技师
    @GET("/user/share_technician")
    suspend fun userShareTechnician(@Query("technician_id") technician_id: String): BaseResult<UserShareTechnicianModel>

    //商家公司信息
    @GET("/shop/info")
    suspend fun userShopDetailInfo(@Query("shop_id") shop_id: String): BaseResult<UserShopDetailInfoModel>

    //商家证照详情
    @GET("/shop/business_license")
    suspend fun userShopDetailLicense(
        @Query("shop_id") shop_id: String,
        @Query("code") code: String
    ): BaseResult<UserShopDetailLicenseModel>

    //获取商家项目列表
    @GET("/shop/item_list")
    suspend fun userShopItemList(@Query("shop_id") shop_id: String): BaseResult<List<UserRecommendItemListModel>>

    //商家技师列表
    @POST("/shop/technician_list")
    suspend fun userShopTechnicianList(@Body requestBody: RequestBody): BaseResult<List<UserTechnicianListModel>>

    //跑马灯通知内容接口
    @GET("/user/marquee_reminder")
    suspend fun userMarqueeReminder(): BaseResult<List<String>>

    /////////////////////////////  技师详情 ///////////////////////////

    //获取技师详情接口
    @GET("/user/technician_detail")
    suspend fun userTechnicianDetail(@Query("technician_id") technicianId: String, @Query("x") x: String, @Query("y") y: String): BaseResult<UserTechnicianDetailModel>

    //获取技师服务项目列表
    @GET("/user/item_list")
    suspend fun userTechnicianServiceItem(): BaseResult<List<UserTechnicianServiceItemListModel>>

    //获取技师 技术/服务 评论列表
    @POST("/user/technician_comment_list")
    suspend fun userTechnicianCommentList(@Body requestBody: RequestBody): BaseResult<List<UserTechnicianCommentListModel>>

    //获取技师技术/服务评论标签
    @GET("/user/technician_comment_tag")
    suspend fun userCommentTag(@Query("technician_id") technician_id: String): BaseResult<List<UserCommentTagListModel>>

    //获取技师加盟证书详情
    @GET("/user/technician_qualification")
    suspend fun userTechnicianQualification(@Query("technician_id") technician_id: String, @Query("code") code: String): BaseResult<UserTechnicianQualificationModel>

    //平台公告接口
    @GET("/notify/user_notify")
    suspend fun platformAnnouncement(): BaseResult<PlatformAnnouncementModel>

    //////////////////////////////  预约下单  /////////////////////////////////////

    //获取预约距离
    @POST("/user/order/order_distance")
    suspend fun userGetOrderDistance(@Body requestBody: RequestBody): BaseResult<AddressDistanceModel>

    //下单可用优惠券列表接口
    @GET("/user/order/coupons")
    suspend fun getOrderCouponList(): BaseResult<List<UserCouponListModel>>

    //获取订单金额接口
    @POST("/user/order/order_price")
    suspend fun userGetOrderPrice(@Body requestBody: RequestBody): BaseResult<UserGetOrderPriceModel>

    //根据项目id获取项目对应价格数组
    @GET("/user/order/item_price")
    suspend fun userOrderItemPrice(@Query("item_id") item_id: String): BaseResult<UserOrderItemTimeAndPriceModel>

    //获取服务规范
    @GET("/user/order/get_specification")
    suspend fun technicianSeriviceSpecificationr(@Query("order_id") order_id: String): BaseResult<ServiceFwgfModel>

    //提交预约单接口/user/order/submit_order
    @POST("/user/order/submit_order")
    suspend fun userSubmitOrder(@Body requestBody: RequestBody): BaseResult<OrderPayModel>

    //提交加钟订单接口
    @POST("/user/order/add_clock")
    suspend fun userSubmitClockOrder(@Body requestBody: RequestBody): BaseResult<OrderPayModel>

    //加钟价格/user/order/add_clock_price
    @POST("/user/order/add_clock_price")
    suspend fun userOrderClockPrice(@Body requestBody: RequestBody): BaseResult<UserOrderAddClockPriceModel>

    //支付订单
    @POST("/user/order/pay_order")
    suspend fun userPayOrder(@Body requestBody: RequestBody): BaseResult<Any>

    ////////////////////////////////////  订单  /////////////////////////////////////////

    //用户订单列表
    @POST("/user/order/order_list")
    suspend fun userOrderList(@Body requestBody: RequestBody): BaseResult<List<UserOrderListModel>>

    //用户订单详情
    @GET("/user/order/order_detail")
    suspend fun userOrderDetail(@Query("order_id") order_id: String): BaseResult<UserOrderDetailModel>

    //获取原因
    @GET("/user/order/order_reason")
    suspend fun userOrderReasonList(): BaseResult<RemarkListModel>

    //用户取消订单
    @GET("/user/order/cancel_order")
    suspend fun userCancelOrder(@Query("order_id") id: String): BaseResult<Any>

    //设置是否拒绝联系
    @GET("/user/order/reject_contact")
    suspend fun userRejectContact(
        @Query("order_id") id: String, @Query("reject_contact") reject_contact:
        Boolean
    ): BaseResult<Any>

    //催单接口
    @GET("/user/order/remind_order")
    suspend fun userRemindOrder(@Query("order_id") id: String): BaseResult<Any>

    //删除订单接口
    @GET("/user/order/remove_order")
    suspend fun userDeleteOrder(@Query("order_id") id: String): BaseResult<Any>

    //完结服务接口
    @GET("/user/order/finish_order")
    suspend fun userFinishOrder(@Query("order_id") order_id: String): BaseResult<Any>

    //获取司位定位
    @GET("/user/order/technician_location")
    suspend fun userOrderDetailTechnicianLocation(@Query("order_id") order_id: String): BaseResult<OrderDetailTechnicianLocationModel>

    //实时获取司位电话
    @GET("/user/order/get_tel_x")
    suspend fun userGetTel(@Query("order_id") order_id: String): BaseResult<String>

    //需要排选技师接口
    @GET("/user/order/need_question_order")
    suspend fun userNeedQuestionOrder(@Query("order_id") order_id: String): BaseResult<Any>

    //指定司位选择
    @POST("/user/order/question_order")
    suspend fun userOrderQuestion(@Body getRequestBody: RequestBody): BaseResult<Any>

    //获取可退款金额
    @GET("/user/order/refundable_price")
    suspend fun userRefundablePrice(@Query("order_id") order_id: String): BaseResult<BeRefundablePriceModel>

    //发起退单接口
    @POST("/user/order/refund_order")
    suspend fun UserRefundOrder(@Body getRequestBody: RequestBody): BaseResult<Any>

    //获取投诉列表
    @POST("/user/order/complaint_list")
    suspend fun getComplaintList(@Body getRequestBody: RequestBody): BaseResult<List<UserRefundListModel>>

    //获取退单列表
    @POST("/user/order/refund_list")
    suspend fun getRefundList(@Body getRequestBody: RequestBody): BaseResult<List<UserRefundListModel>>

    //删除投诉
    @GET("/user/order/complaint_remove")
    suspend fun complaintRemove(@Query("order_id") order_id: String): BaseResult<Boolean>

    //取消退单接口
    @GET("/user/order/cancel_refund_order")
    suspend fun cancelRefundOrder(@Query("order_id") order_id: String): BaseResult<Boolean>

    //发起介入订单
    @GET("/user/order/intervention_order")
    suspend fun interventionOrder(@Query("order_id") order_id: String): BaseResult<Boolean>

    //删除评论接口
    @GET("/user/order/comment_remove")
    suspend fun commentRemove(@Query("order_id") order_id: String): BaseResult<Boolean>

    //取消介入单
    @GET("/user/order/cancel_intervention_order")
    suspend fun cancelInterventionOrder(@Query("order_id") order_id: String): BaseResult<Boolean>

    //领取优惠券接口
    @GET("/user/my/coupons_receive")
    suspend fun couponsReceive(): BaseResult<CouponsReceiveModel>

    //获取我的优惠卷接口
    @POST("/user/my/coupons_list")
    suspend fun getCouponList(@Body getRequestBody: RequestBody): BaseResult<List<UserCouponListModel>>

    //用户注销登录
    @GET("/user/my/logoff")
    suspend fun cancelAccount(): BaseResult<Any>

    ////////////////////////////////订单支付///////////////////////

    //订单完结之前获取优惠后服务费
    @GET("/user/order/before_finish_order")
    suspend fun userBeforeFinishOrder(@Query("order_id") order_id: String): BaseResult<UserFinishOrderModel>

    //投诉订单
    @POST("/user/order/complaint_order")
    suspend fun userComplaintOrder(@Body getRequestBody: RequestBody): BaseResult<Any>

    //匿名评论接口
    @GET("/user/order/comment_anonymous")
    suspend fun commentAnonymous(@Query("order_id") order_id: String): BaseResult<Boolean>

    //打赏技师
    @POST("/user/order/reward_order")
    suspend fun userRewardOrder(@Body getRequestBody: RequestBody): BaseResult<GiftsTechnicianModel>

    //商家申请
    @POST("/shop/shop_apply")
    suspend fun shopApply(@Body getRequestBody: RequestBody): BaseResult<Boolean>

    //收藏技师列表
    @POST("/user/collect_technician_list")
    suspend fun getCollectList(@Body getRequestBody: RequestBody): BaseResult<List<UserTechnicianListModel>>

    //订单评论列表
    @POST("/user/order_comment_list")
    suspend fun userCommentList(@Body getRequestBody: RequestBody): BaseResult<List<TechnicianCommentListModel>>

    //服务评价
    @POST("/user/order/comment_order")
    suspend fun userCommentOrder(@Body getRequestBody: RequestBody): BaseResult<Any>

    //评价详情
    @GET("/user/order/comment_info")
    suspend fun userCommentOrderInfo(@Query("order_id") order_id: String): BaseResult<MyCommentOrderDetailsModel>

    //执行接单
    @GET("/technician/order/accept_order")
    suspend fun technicianAcceptOrder(@Query("order_id") order_id: String): BaseResult<Any>

    //技师订单详情
    @GET("/technician/order/order_detail")
    suspend fun technicianOrderDetail(@Query("order_id") order_id: String): BaseResult<UserOrderDetailModel>


    //技师订单列表
    @POST("/technician/order/order_list")
    suspend fun technicianOrderList(@Body getRequestBody: RequestBody): BaseResult<List<TechnicianOrderListModel>>

    //删除订单
    @GET("/technician/order/remove_order")
    suspend fun technicianDeleteOrder(@Query("order_id") id: String): BaseResult<Any>

    //同意退单
    @GET("/technician/order/refund_agree")
    suspend fun technicianRefundAgree(@Query("order_id") order_id: String): BaseResult<Any>

    //拒绝退单
    @GET("/technician/order/refund_reject")
    suspend fun technicianRefundReject(@Query("order_id") order_id: String): BaseResult<Any>

    //出发接口
    @POST("/technician/order/departure_order")
    suspend fun technicianDepartureOrder(@Body getRequestBody: RequestBody): BaseResult<Any>

    //无法联系接口
    @GET("/technician/order/unable_contact")
    suspend fun technicianUnableContact(@Query("order_id") order_id: String): BaseResult<Boolean>

    //拒绝接口
    @GET("/technician/order/reject_order")
    suspend fun technicianRejectOrder(@Query("order_id") order_id: String, @Query("content") content: String): BaseResult<Any>

    //获取用户电话接口
    @GET("/technician/order/get_tel_x")
    suspend fun technicianGetTel(@Query("order_id") order_id: String): BaseResult<String>

    //获取订单司位位置
    @GET("/technician/order/technician_location")
    suspend fun technicianOrderDetailTechnicianLocation(@Query("order_id") order_id: String): BaseResult<OrderDetailTechnicianLocationModel>

    //放弃接单
    @GET("/technician/order/give_up")
    suspend fun technicianGiveUp(@Query("order_id") order_id: String): BaseResult<Boolean>

    //执行报警
    @GET("/technician/order/call_police")
    suspend fun technicianCallPolice(@Query("order_id") order_id: String): BaseResult<Any>

    //加入黑名单
    @GET("/technician/my/add_black_by_uid")
    suspend fun technicianAddBlack(@Query("uid") uid: String): BaseResult<Any>

    //技师状态
    @GET("/user/technician_status")
    suspend fun technicianStatus(@Query("technician_id") technician_id: String): BaseResult<TechnicianSteta>
}
