package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.almedex.uphomemassage.model.AddressOpenCItyModel
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.model.BeRefundablePriceModel
import com.almedex.uphomemassage.model.CouponsReceiveModel
import com.almedex.uphomemassage.model.GiftsTechnicianModel
import com.almedex.uphomemassage.model.MyCommentOrderDetailsModel
import com.almedex.uphomemassage.model.OrderDetailTechnicianLocationModel
import com.almedex.uphomemassage.model.OrderPayModel
import com.almedex.uphomemassage.model.RemarkListModel
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianAppointTimeModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserCommentTagListModel
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserHomeGoodTechnicianListModel
import com.almedex.uphomemassage.model.UserItemDetailModel
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.almedex.uphomemassage.model.UserOrderAddClockPriceModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.model.UserOrderItemTimeAndPriceModel
import com.almedex.uphomemassage.model.UserOrderListModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserShareTechnicianModel
import com.almedex.uphomemassage.model.UserShopDetailInfoModel
import com.almedex.uphomemassage.model.UserShopDetailLicenseModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.UserTechnicianDetailModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.model.UserTechnicianQualificationModel
import com.almedex.uphomemassage.model.UserTechnicianServiceItemListModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * One StateLiveData per request, typed with that request's result, so each screen observes only
 * the results it asked for. The fields are var, so reassigning one drops every observer already
 * registered on the old instance.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

   // 分页页码
   private var page: Int = 0

   /**
    * Separate from page, so resetting or advancing this counter leaves the others unchanged.
    * Starts at 0 like page.
    */
   private var page1: Int = 0

   /**
    * Separate counter with its own value, also starting at 0.
    */
   private var page2: Int = 0

   /**
    * Separate counter with its own value, also starting at 0.
    */
   private var page3: Int = 0

   /**
    * Separate counter with its own value, also starting at 0.
    */
   private var page4: Int = 0


   //首页轮播图
   var bannerLiveData: StateLiveData<BaseResult<List<BannerModel>>> = StateLiveData()

   //首页推荐项目
   var userRecommendItemData: StateLiveData<BaseResult<List<UserRecommendItemListModel>>> = StateLiveData()
   //按单项目
   var userTechnicianItemListData: StateLiveData<BaseResult<List<UserRecommendItemListModel>>> = StateLiveData()
   //按钟点项目
   var userTechnicianItemItemListData: StateLiveData<BaseResult<List<UserRecommendItemListModel>>> = StateLiveData()
   //门店项目
   var userShopItemListData: StateLiveData<BaseResult<List<UserRecommendItemListModel>>> = StateLiveData()

   //项目详情
   var itemDetailData: StateLiveData<BaseResult<UserItemDetailModel>> = StateLiveData()

   //可领取优惠券列表
   var couponsReceiveData: StateLiveData<BaseResult<CouponsReceiveModel>> = StateLiveData()

   //点评标签列表
   var userCommentTagData: StateLiveData<BaseResult<List<UserCommentTagListModel>>> = StateLiveData()

   //推荐好技师
   var userGoodTechnicianData: StateLiveData<BaseResult<List<UserHomeGoodTechnicianListModel>>> = StateLiveData()

   //跑马灯提醒
   var userMarqueeReminderData: StateLiveData<BaseResult<List<String>>> = StateLiveData()

   //技师服务项目
   var userTechnicianServiceItemData:
         StateLiveData<BaseResult<List<UserTechnicianServiceItemListModel>>> = StateLiveData()

   //我的地址列表
   var userMyAddressListData: StateLiveData<BaseResult<List<UserMyAddressListModel>>> = StateLiveData()


   //技师列表
   var userTechnicianListData: StateLiveData<BaseResult<List<UserTechnicianListModel>>> = StateLiveData()

   //推荐技师列表
   var userRecommendTechnicianListData: StateLiveData<BaseResult<List<UserTechnicianListModel>>> = StateLiveData()

   //门店内技师列表
   var userShopTechnicianListData: StateLiveData<BaseResult<List<UserTechnicianListModel>>> = StateLiveData()


   //技师个人详情
   var userTechnicianDetailData: StateLiveData<BaseResult<UserTechnicianDetailModel>> = StateLiveData()

   //店铺介绍
   var userShopDetailInfoData: StateLiveData<BaseResult<UserShopDetailInfoModel>> = StateLiveData()

   //可退款金额
   var userRefundablePriceData: StateLiveData<BaseResult<BeRefundablePriceModel>> = StateLiveData()

   //订单列表
   var userOrderListData: StateLiveData<BaseResult<List<UserOrderListModel>>> = StateLiveData()

   //技师订单列表
   var technicianOrderListData: StateLiveData<BaseResult<List<TechnicianOrderListModel>>> = StateLiveData()

   //技师点评列表
   var userTechnicianCommentListData: StateLiveData<BaseResult<List<UserTechnicianCommentListModel>>> = StateLiveData()

   //点评订单信息
   var userCommentOrderInfoData: StateLiveData<BaseResult<MyCommentOrderDetailsModel>> = StateLiveData()

   //新增地址
   var userAddAddressData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //修改地址
   var updateAddressData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //删除地址
   var userAddressRemoveData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //取消订单
   var userCancelOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //提醒接单
   var userRemindOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //删除订单
   var userDeleteOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //技师删除订单
   var technicianDeleteOrder: StateLiveData<BaseResult<Any>> = StateLiveData()

   //拒绝联系
   var userRejectContactData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //订单详情技师位置
   var userOrderDetailTechnicianLocationData: StateLiveData<BaseResult<OrderDetailTechnicianLocationModel>> = StateLiveData()

   //技师订单详情技师位置
   var technicianOrderDetailTechnicianLocationData: StateLiveData<BaseResult<OrderDetailTechnicianLocationModel>> = StateLiveData()

   //订单详情
   var userOrderDetailData: StateLiveData<BaseResult<UserOrderDetailModel>> = StateLiveData()
   /**
    * Same UserOrderDetailModel as userOrderDetailData but a separate stream, so a technician-side
    * detail result never reaches observers of the user-side detail, and the reverse.
    */
   var technicianOrderDetailData: StateLiveData<BaseResult<UserOrderDetailModel>> = StateLiveData()

   //设置默认地址
   var userAddressDefaultData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //开通城市列表
   var userAddressOpenCityData: StateLiveData<BaseResult<AddressOpenCItyModel>> = StateLiveData()

   //下单项目时间和价格
   var userOrderItemPrice: StateLiveData<BaseResult<UserOrderItemTimeAndPriceModel>> = StateLiveData()

   /**
    * Results come as a map from String keys to lists of TechnicianAppointTimeModel rather than one
    * flat list. Observers must read the entries by key, and the map may hold any number of
    * entries, including none.
    */
   var technicianAppointTimeData: StateLiveData<BaseResult<Map<String, List<TechnicianAppointTimeModel>>>> = StateLiveData()


   //验证码
   var captchaImageData: StateLiveData<BaseResult<Any>> = StateLiveData()
   /**
    * Kept apart from captchaImageData even though both carry BaseResult<Any>, so its results never
    * reach observers of the other.
    */
   var agenCaptchaImageData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //工商信息
   var userShopDetailLicenseData: StateLiveData<BaseResult<UserShopDetailLicenseModel>> = StateLiveData()
   /**
    * Qualification results use their own model and stream, separate from
    * userShopDetailLicenseData, so the two can load at the same time without overwriting each
    * other.
    */
   var userTechnicianQualificationData: StateLiveData<BaseResult<UserTechnicianQualificationModel>> = StateLiveData()

   //订单价格
   var userGetOrderPriceData: StateLiveData<BaseResult<UserGetOrderPriceModel>> = StateLiveData()

   //提交订单参数
   var userSubmitOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()

   //钟点订单
   var userOrderClockPrice: StateLiveData<BaseResult<UserOrderAddClockPriceModel>> = StateLiveData()
   /**
    * Carries OrderPayModel like userSubmitOrderData but on its own stream, so a clock-order
    * submission and a regular order submission can be told apart by which field fires.
    */
   var userSubmitClockOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()


   //获取距离
   var userGetOrderDistanceData: StateLiveData<BaseResult<AddressDistanceModel>> = StateLiveData()

   //订单取消原因
   var userOrderReasonListData: StateLiveData<BaseResult<RemarkListModel>> = StateLiveData()

   //用户退款订单
   var UserRefundOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //投诉订单
   var userComplaintOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //评论订单
   var userCommentOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //小助理解决办法
   var userNeedQuestionOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //完成订单
   var userFinishOrder: StateLiveData<BaseResult<Any>> = StateLiveData()

   //接单
   var technicianAcceptOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //退款同意
   var technicianRefundAgreeData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //退款拒绝
   var technicianRefundRejectData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //报警
   var technicianCallPoliceData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //加入黑名单
   var technicianAddBlackData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //收藏技师
   var userCollectTechnicianData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //分享技师
   var userShareTechnicianData: StateLiveData<BaseResult<UserShareTechnicianModel>> = StateLiveData()

   //拒绝订单
   var technicianRejectOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //订单问题
   var userOrderQuestionData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //支付订单
   var userPayOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //技师打赏
   var rewardOrderData: StateLiveData<BaseResult<GiftsTechnicianModel>> = StateLiveData()

   //出发
   var technicianDepartureOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //实习培训
   var trainingMySuperiorInfo: StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>> = StateLiveData()

   /**
    * Result is a Boolean wrapped in BaseResult, so observers get both the request outcome and the
    * returned flag.
    */
   var technicianUserScore: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //服务规范
   var technicianSeriviceSpecificationr: StateLiveData<BaseResult<ServiceFwgfModel>> = StateLiveData()

   //完成订单前
   var userBeforeFinishOrder: StateLiveData<BaseResult<UserFinishOrderModel>> = StateLiveData()

   //更新位置
   var updateLocationStatus: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //到达服务地
   var technicianArriveOrder: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //上传图片
   var uploadImg: StateLiveData<BaseResult<String>> = StateLiveData()

   //删除评价
   var commentRemoveStatus: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //匿名评价
   var commentAnonymousStatus: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //联系电话
   var userGetTel: StateLiveData<BaseResult<String>> = StateLiveData()

   //联系电话
   var technicianGetTel: StateLiveData<BaseResult<String>> = StateLiveData()

   //取消退款
   var cancelRefundOrder: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //申请介入
   var interventionOrder: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //取消申请介入
   var cancelInterventionOrder: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //技师放弃订单
   var technicianGiveUp: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //技师无法联系用户
   var technicianUnableContact: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //在线客服地址
   var getChatUrl: StateLiveData<BaseResult<String>> = StateLiveData()

   //投诉后，取消投诉
   var complaintRemoveStatus: StateLiveData<BaseResult<Boolean>> = StateLiveData()

   //技师状态
   var technicianStatus: StateLiveData<BaseResult<TechnicianSteta>> = StateLiveData()

}
