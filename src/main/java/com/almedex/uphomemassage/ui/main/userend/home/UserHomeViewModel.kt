/*
 * Exposes the user-side and technician-side requests of the home, shop and order screens through
 * one ViewModel. Each public method builds any request arguments it needs and hands a repository
 * call to executeResponse. It then stores the result passed to the success lambda in exactly one
 * StateLiveData field, which the screen observes. Five paged lists keep their own private
 * counters: a first-page call resets a counter to 1, and any other call advances it by one. Some
 * methods take coordinates from their caller, while recommend, location upload and arrival read
 * the shared position in Constant at the moment they run.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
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
import java.io.File

/**
 * Gets its repository from BaseViewModel as mRepository, and every method below reaches the
 * network only through that object. Apart from the public StateLiveData fields, the only state
 * kept here is the five page counters.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

   // 分页页码
   private var page: Int = 0

   /**
    * Page counter used only by userTechnicianCommentList. It starts at 0, so a first call that
    * does not ask for the first page still sends page 1.
    */
   private var page1: Int = 0

   /**
    * Page counter used only by userShopTechnicianList, independent of the other lists' counters.
    */
   private var page2: Int = 0

   /**
    * Page counter used only by userOrderList.
    */
   private var page3: Int = 0

   /**
    * Page counter used only by technicianOrderList.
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
    * Filled by technicianOrderDetail. It has the same model type as userOrderDetailData but is a
    * separate field, so a technician-side response never reaches observers of the user-side
    * detail.
    */
   var technicianOrderDetailData: StateLiveData<BaseResult<UserOrderDetailModel>> = StateLiveData()

   //设置默认地址
   var userAddressDefaultData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //开通城市列表
   var userAddressOpenCityData: StateLiveData<BaseResult<AddressOpenCItyModel>> = StateLiveData()

   //下单项目时间和价格
   var userOrderItemPrice: StateLiveData<BaseResult<UserOrderItemTimeAndPriceModel>> = StateLiveData()

   /**
    * Filled by technicianAppointTime. The result maps string keys to lists of
    * TechnicianAppointTimeModel, exactly as the repository returns them.
    */
   var technicianAppointTimeData: StateLiveData<BaseResult<Map<String, List<TechnicianAppointTimeModel>>>> = StateLiveData()


   //验证码
   var captchaImageData: StateLiveData<BaseResult<Any>> = StateLiveData()
   /**
    * Filled by agenCaptchaImage, which makes the same repository request as captchaImage. Keeping
    * a second field means observers of one never receive responses started by the other.
    */
   var agenCaptchaImageData: StateLiveData<BaseResult<Any>> = StateLiveData()

   //工商信息
   var userShopDetailLicenseData: StateLiveData<BaseResult<UserShopDetailLicenseModel>> = StateLiveData()
   /**
    * Filled by userTechnicianQualification with the model for the given technicianId and code.
    */
   var userTechnicianQualificationData: StateLiveData<BaseResult<UserTechnicianQualificationModel>> = StateLiveData()

   //订单价格
   var userGetOrderPriceData: StateLiveData<BaseResult<UserGetOrderPriceModel>> = StateLiveData()

   //提交订单参数
   var userSubmitOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()

   //钟点订单
   var userOrderClockPrice: StateLiveData<BaseResult<UserOrderAddClockPriceModel>> = StateLiveData()
   /**
    * Filled by userSubmitClockOrder. It holds the same OrderPayModel type as userSubmitOrderData
    * but is written only for clock (add-time) orders.
    */
   var userSubmitClockOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()


   //获取距离
   var userGetOrderDistanceData: StateLiveData<BaseResult<AddressDistanceModel>> = StateLiveData()

   //订单取消原因
   var userOrderReasonListData: StateLiveData<BaseResult<RemarkListModel>> = StateLiveData()

   //用户退款订单
   var userRefundOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()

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
    * Filled by technicianUserScore with the Boolean the repository returns for the submitted
    * score.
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

    // 上传头像
    fun uploadImg(file: File) {
        // Every upload made through this method carries the fixed tag "USER_AVATAR". There is no
        // parameter to send a different tag.
        executeResponse({ mRepository.uploadImg(file, "USER_AVATAR") }) {
            // Inside the lambda, the name uploadImg refers to the StateLiveData property, not this
            // function, because only a property can be assigned.
            uploadImg.value = it
        }
    }

    /**
     * Takes no arguments. Each call replaces bannerLiveData with the newest banner response.
     */
    fun bannerList() {
        executeResponse({ mRepository.bannerList() }) {
            bannerLiveData.value = it
        }
    }

    /**
     * Takes no arguments. It fills only userRecommendItemData, while the per-technician and
     * per-shop item lists are fetched by the methods that follow.
     */
    fun userRecommendItem() {
        executeResponse({ mRepository.userRecommendItem() }) {
            userRecommendItemData.value = it
        }
    }

    /**
     * // 技师推荐-item-列表数据接口
     */
    fun userTechnicianItemList(id: String, type: String = "") {
        // type is passed to the repository as given.
        executeResponse({mRepository.userTechnicianItemList(id, type)}, {userTechnicianItemListData.value = it})
    }

    /**
     * // 技师推荐-item-列表数据接口-重新接口
     */
    fun userTechnicianItemItemList(id: String, type: String = "") {
        // Calls the same repository method as userTechnicianItemList, but keeps the result apart
        // in userTechnicianItemItemListData; an omitted type becomes "".
        executeResponse({mRepository.userTechnicianItemList(id, type)}, {userTechnicianItemItemListData.value = it})
    }

    /**
     * // 精选商家-item-列表数据接口
     */
    fun userShopItemList(id: String) {
        // id is forwarded unchanged. The shop item list goes to its own field, separate from the
        // two technician item lists.
        executeResponse({mRepository.userShopItemList(id)}, {userShopItemListData.value = it})
    }

    /**
     * // 评论标签-接口
     */
    fun userCommentTag(id: String) {
        // id is forwarded unchanged, and the tag list replaces whatever userCommentTagData held
        // before.
        executeResponse({mRepository.userCommentTag(id)}, {userCommentTagData.value = it})
    }

    /**
     * // 首页-优质技师-接口
     */
    fun userGoodTechnician() {
        // Takes no arguments; the result list is stored whole in userGoodTechnicianData.
        executeResponse({mRepository.userGoodTechnician()}, {userGoodTechnicianData.value = it})
    }

    /**
     * // 首页-跑马灯提醒-接口
     */
    fun userMarqueeReminder() {
        // The marquee response is a plain list of strings, stored as received.
        executeResponse({mRepository.userMarqueeReminder()}, {userMarqueeReminderData.value = it})
    }

    /**
     * // 技师服务项目-默认-列表数据接口
     */
    fun userTechnicianServiceItem() {
        // Takes no arguments, unlike the item-list methods above that need an id.
        executeResponse({ mRepository.userTechnicianServiceItem() }, { userTechnicianServiceItemData.value = it })
    }

    /**
     * 获取用户地址列表
     */
    fun userMyAddressList() {
        // Takes no arguments. After userAddAddress, updateAddress or userAddressRemove succeed,
        // calling this again is the way to get a refreshed list here.
        executeResponse({ mRepository.userMyAddressList() }, { userMyAddressListData.value = it })
    }

    /**
     * isFirstPage has no default here, so every caller must say whether it wants the list
     * restarted.
     */
    fun userTechnicianList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean
    ) {
        // A first-page call restarts at 1, and any other call steps the counter up by one. For
        // example, calls with true, false, false send pages 1, 2, 3. The counter moves before the
        // request runs, whatever the request's outcome.
        page = if (isFirstPage) 1 else page + 1
        // page and limit are written into the caller's own map. If the map is reused across calls,
        // it carries the latest values, and any page or limit the caller had set is overwritten.
        paramsData["page"] = page
        // The page size is fixed at 10 here, as it is in the other three map-based paged lists.
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userTechnicianList(paramsData) },
            success = {
                userTechnicianListData.value = it
            }
        )
    }

    /**
     * This list takes no caller input. Its only parameters come from Constant.
     */
    fun userRecommendTechnicianList() {
        val params = mutableMapOf<String, Any>()
        // x is filled with longitude and y with latitude, both read from Constant at call time.
        // The request therefore uses whatever position was stored there last.
        params["x"] = Constant.appLongitude
        params["y"] = Constant.appLatitude
        executeResponse(
            block = { mRepository.userRecommendTechnicianList(params) },
            success = {
                userRecommendTechnicianListData.value = it
            }
        )
    }

    /**
     * isFirstPage defaults to false. A caller that omits it keeps paging, and on a fresh ViewModel
     * the counter goes from 0 to 1.
     */
    fun userShopTechnicianList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Uses page2, so paging shop technicians never shifts the general technician list's page.
        page2 = if (isFirstPage) 1 else page2 + 1
        paramsData["page"] = page2
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userShopTechnicianList(paramsData) },
            success = {
                userShopTechnicianListData.value = it
            }
        )
    }

    /**
     * Follows the same paging rules as userShopTechnicianList, but on its own counter, page3.
     */
    fun userOrderList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // For example, page3 at 4 with isFirstPage false sends page 5, while isFirstPage true
        // sends page 1 again.
        page3 = if (isFirstPage) 1 else page3 + 1
        paramsData["page"] = page3
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userOrderList(paramsData) },
            success = {
                userOrderListData.value = it
            }
        )
    }

    /**
     * This is the technician-side order list. It pages with page4 and has the same limit of 10 as
     * the user-side list.
     */
    fun technicianOrderList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        // Uses page4, so paging the technician's orders never affects userOrderList's page, even
        // in the same ViewModel.
        page4 = if (isFirstPage) 1 else page4 + 1
        paramsData["page"] = page4
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.technicianOrderList(paramsData) },
            success = {
                technicianOrderListData.value = it
            }
        )


    }

    /**
     * Builds a fresh map on every call, so nothing from a previous call's parameters carries over.
     * Only page1 persists between calls.
     */
    fun userTechnicianCommentList(
        size: Int? = 10,
        isFirstPage: Boolean = false,
        id: String,
        comment_type: String,
        tag:String?=""
    ) {
        // page1 belongs to comments alone, so reloading comments does not disturb the technician
        // or order lists.
        page1 = if (isFirstPage) 1 else page1 + 1
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = page1
        // size defaults to 10 but is nullable. Passing null explicitly makes !! throw a
        // NullPointerException before any request is made.
        params["limit"] = size!!
        params["technician_id"] = id
        params["comment_type"] = comment_type
        // The tag key is sent only for a non-null, non-empty tag. Both null and "" leave the key
        // out of the request.
        if (!tag.isNullOrEmpty()) {
            params["tag"] = tag
        }else{
            params.remove("tag")
        }
        executeResponse(
            block = { mRepository.userTechnicianCommentList(params) },
            success = {
                userTechnicianCommentListData.value = it
            }
        )
    }

    /**
     * The caller's map is passed to the repository as given, with no page or limit keys added.
     */
    fun userAddAddress(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        executeResponse(
            block = { mRepository.userAddAddress(paramsData) },
            success = {
                userAddAddressData.value = it
            }
        )
    }

    fun updateAddress(paramsData: Map<String, Any>) {
        // Passes this as the first argument, as several methods below do. Either style gives the
        // repository result to the success lambda.
        executeResponse(
            this,
            block = { mRepository.updateAddress(paramsData) },
            success = { updateAddressData.value = it },
        )
    }


    /**
     * technicianId, x and y are passed straight through. Unlike userRecommendTechnicianList, the
     * coordinates come from the caller rather than from Constant.
     */
    fun userTechnicianDetail(technicianId: String, x: String, y: String) {
        executeResponse(
            this,
            block = { mRepository.userTechnicianDetail(technicianId, x, y) },
            success = { userTechnicianDetailData.value = it },
        )
    }

    /**
     * The single argument is forwarded unchanged to userShopDetailInfo in the repository.
     */
    fun userShopDetailInfo(technicianId: String) {
        executeResponse(
            this,
            block = { mRepository.userShopDetailInfo(technicianId) },
            success = { userShopDetailInfoData.value = it },
        )
    }

    /**
     * This is the user-side location lookup. The technician-side variant below writes a different
     * field, so the two screens can observe their own results.
     */
    fun userOrderDetailTechnicianLocation(order_id: String) {
        executeResponse(
            this,
            block = { mRepository.userOrderDetailTechnicianLocation(order_id) },
            success = { userOrderDetailTechnicianLocationData.value = it },
        )
    }


    /**
     * This mirrors userOrderDetailTechnicianLocation with the same model type, but calls the
     * technician endpoint and writes technicianOrderDetailTechnicianLocationData.
     */
    fun technicianOrderDetailTechnicianLocation(order_id: String) {
        executeResponse(
            this,
            block = { mRepository.technicianOrderDetailTechnicianLocation(order_id) },
            success = { technicianOrderDetailTechnicianLocationData.value = it },
        )
    }

    /**
     * Fetches the refundable amount for one order; order_id is forwarded unchanged.
     */
    fun userRefundablePrice(order_id: String) {
        executeResponse(
            this,
            block = { mRepository.userRefundablePrice(order_id) },
            success = { userRefundablePriceData.value = it },
        )
    }

    /**
     * Loads the order details shown while writing a comment, keyed by order_id.
     */
    fun userCommentOrderInfo(order_id: String) {
        executeResponse(
            this,
            block = { mRepository.userCommentOrderInfo(order_id) },
            success = { userCommentOrderInfoData.value = it },
        )
    }

    /**
     * This is the user-side order detail. The technician-side detail below returns the same model
     * but lands in technicianOrderDetailData.
     */
    fun userOrderDetail(orderId: String) {
        executeResponse(
            this,
            block = { mRepository.userOrderDetail(orderId) },
            success = { userOrderDetailData.value = it },
        )
    }

    /**
     * Written in the two-lambda style without this. The result still ends up in
     * technicianOrderDetailData.
     */
    fun technicianOrderDetail(orderId: String) {
        executeResponse(
            { mRepository.technicianOrderDetail(orderId) },
            { technicianOrderDetailData.setValue(it) }
        )
    }

    /**
     * technicianId and code are both forwarded unchanged. This lookup and
     * userTechnicianQualification take the same two arguments but fill different fields.
     */
    fun userShopDetailLicense(technicianId: String, code: String) {
        executeResponse(
            { mRepository.userShopDetailLicense(technicianId, code) },
            { userShopDetailLicenseData.setValue(it) }
        )
    }

    /**
     * Same argument pair as userShopDetailLicense, but it is sent to the qualification endpoint.
     */
    fun userTechnicianQualification(technicianId: String, code: String) {
        executeResponse(
            { mRepository.userTechnicianQualification(technicianId, code) },
            { userTechnicianQualificationData.setValue(it) }
        )
    }

    /**
     * id identifies the address to remove. The address list itself is not refreshed here.
     */
    fun userAddressRemove(id: String) {
        executeResponse(
            { mRepository.userAddressRemove(id) },
            { userAddressRemoveData.setValue(it) }
        )
    }

    /**
     * Cancels the order with the given id. The repository's reply is stored as BaseResult<Any>.
     */
    fun userCancelOrder(id: String) {
        executeResponse(
            { mRepository.userCancelOrder(id) },
            { userCancelOrderData.setValue(it) }
        )
    }

    /**
     * Sends a reminder for the order id; the reply goes to userRemindOrderData.
     */
    fun userRemindOrder(id: String) {
        executeResponse(
            { mRepository.userRemindOrder(id) },
            { userRemindOrderData.setValue(it) }
        )
    }

    /**
     * This is the user-side delete. Technicians use technicianDeleteOrder, which writes a
     * different field.
     */
    fun userDeleteOrder(id: String) {
        executeResponse(
            { mRepository.userDeleteOrder(id) },
            { userDeleteOrderData.setValue(it) }
        )
    }

    /**
     * Here the field has the same name as the method, with no Data suffix. Inside the lambda the
     * name refers to the property.
     */
    fun technicianDeleteOrder(id: String) {
        executeResponse(
            { mRepository.technicianDeleteOrder(id) },
            { technicianDeleteOrder.setValue(it) }
        )
    }

    //拒绝联系
    fun userRejectContact(
        id: String,
        reject_contact: Boolean
    ) {
        // reject_contact is forwarded as a Boolean together with the order id.
        executeResponse({
            mRepository.userRejectContact(id, reject_contact)
        }, {
            userRejectContactData.value = it
        })

    }

    //默认地址
    fun userAddressDefault(id: String) {
        // Marks the given address id as default. The address list is not reloaded here.
        executeResponse({
            mRepository.userAddressDefault(id)
        }, {
            userAddressDefaultData.value = it
        })

    }

    //查询当前开通城市
    fun userAddressOpenCity(id: String = "") {
        // Callers that omit id send an empty string.
        executeResponse({
            mRepository.userAddressOpenCity(id)
        }, {
            userAddressOpenCityData.value = it
        })

    }

    //查询服务项目的时长和价格
    fun userOrderItemPrice(id: String) {
        // id is forwarded unchanged. The duration-and-price model goes to the field named
        // userOrderItemPrice, which shares its name with this method.
        executeResponse({
            mRepository.userOrderItemPrice(id)
        }, {
            userOrderItemPrice.value = it
        })

    }


    //用户端:查询技师可预约的时间
    fun technicianAppointTime(id: String) {
        // The id is forwarded as is, and the map result is stored whole.
        executeResponse({
            mRepository.technicianAppointTime(id)
        }, {
            technicianAppointTimeData.value = it
        })

    }

    fun captchaImage() {
        // Takes no arguments and writes captchaImageData.
        executeResponse({
            mRepository.captchaImage()
        }, {
            captchaImageData.value = it
        })
    }

    fun agenCaptchaImage() {
        executeResponse({
            // This makes the same repository call as captchaImage. Only the destination field
            // differs.
            mRepository.captchaImage()
        }, {
            agenCaptchaImageData.value = it
        })
    }

    //计算用户服务项目价格
    fun userGetOrderPrice(paramsData: Map<String, Any?>) {
        // paramsData may hold null values, unlike the map userSubmitOrder accepts, so price
        // queries can include keys that have no value.
        executeResponse({
            mRepository.userGetOrderPrice(paramsData)
        }, {
            userGetOrderPriceData.value = it
        })

    }

    //提交订单
    fun userSubmitOrder(paramsData: Map<String, Any>) {
        // The map is passed through unchanged, and the reply is an OrderPayModel rather than a
        // bare result.
        executeResponse({
            mRepository.userSubmitOrder(paramsData)
        }, {
            userSubmitOrderData.value = it
        })
    }

    //加钟的数据
    fun userOrderClockPrice(paramsData: Map<String, Any>) {
        // This prices an add-time (clock) order from the caller's map. The matching submit is
        // userSubmitClockOrder.
        executeResponse({
            mRepository.userOrderClockPrice(paramsData)
        }, {
            userOrderClockPrice.value = it
        })
    }

    //加钟订单提交后拿到的结果
    fun userSubmitClockOrder(paramsData: Map<String, Any>) {
        // Submits the add-time order. Like userSubmitOrder, it yields an OrderPayModel.
        executeResponse({
            mRepository.userSubmitClockOrder(paramsData)
        }, {
            userSubmitClockOrderData.value = it
        })
    }


    //拿到距离数据
    fun userGetOrderDistance(technicianId: String, x: String, y: String) {
        // The LinkedHashMap keeps its keys in insertion order: technician_id, user_x, user_y.
        val paramsData: LinkedHashMap<String, Any> = LinkedHashMap()
        paramsData["technician_id"] = technicianId
        // x and y come from the caller as strings and are sent as user_x and user_y.
        paramsData["user_x"] = x
        paramsData["user_y"] = y

        executeResponse({
            mRepository.userGetOrderDistance(paramsData)
        }, {
            userGetOrderDistanceData.value = it
        })
    }

    // 获取订单 退单、取消理由列表
    fun userOrderReasonList() {
        // Takes no arguments. One reason list is returned into userOrderReasonListData.
        executeResponse({
            mRepository.userOrderReasonList()
        }, {
            userOrderReasonListData.value = it
        })
    }

    // 退单
    fun UserRefundOrder(paramsData: Map<String, Any>) {
        // The caller's map is forwarded unchanged to the repository's UserRefundOrder.
        executeResponse({
            mRepository.UserRefundOrder(paramsData)
        }, {
            userRefundOrderData.value = it
        })
    }

    // 投诉
    fun userComplaintOrder(paramsData: Map<String, Any>) {
        // The complaint parameters are built entirely by the caller and passed through.
        executeResponse({
            mRepository.userComplaintOrder(paramsData)
        }, {
            userComplaintOrderData.value = it
        })
    }

    // 评价
    fun userCommentOrder(paramsData: Map<String, Any>) {
        // Comment parameters are passed through, and the reply goes to userCommentOrderData.
        executeResponse({
            mRepository.userCommentOrder(paramsData)
        }, {
            userCommentOrderData.value = it
        })
    }

    fun userNeedQuestionOrder(order_id: String) {
        // order_id is forwarded. The reply is stored without being inspected.
        executeResponse({ mRepository.userNeedQuestionOrder(order_id) }, { userNeedQuestionOrderData.setValue(it) })
    }

    fun userFinishOrder(order_id: String) {
        // The field shares this method's name; assignment resolves to the property.
        executeResponse({ mRepository.userFinishOrder(order_id) }, { userFinishOrder.setValue(it) })
    }

    fun technicianAcceptOrder(order_id: String) {
        // Each technician action from here to technicianAddBlack takes only order_id and writes
        // its own field.
        executeResponse({ mRepository.technicianAcceptOrder(order_id) }, { technicianAcceptOrderData.setValue(it) })
    }

    fun technicianRefundAgree(order_id: String) {
        executeResponse({ mRepository.technicianRefundAgree(order_id) }, { technicianRefundAgreeData.setValue(it) })
    }

    fun technicianRefundReject(order_id: String) {
        // Refund agree and refund reject hit different endpoints and fill different fields.
        executeResponse({ mRepository.technicianRefundReject(order_id) }, { technicianRefundRejectData.setValue(it) })
    }

    fun technicianCallPolice(order_id: String) {
        executeResponse({ mRepository.technicianCallPolice(order_id) }, { technicianCallPoliceData.setValue(it) })
    }

    fun technicianAddBlack(order_id: String) {
        executeResponse({ mRepository.technicianAddBlack(order_id) }, { technicianAddBlackData.setValue(it) })
    }

    fun userCollectTechnician(technician_id: String, collect: String) {
        // collect is a String passed along unchanged with technician_id.
        executeResponse({ mRepository.userCollectTechnician(technician_id,collect) }, { userCollectTechnicianData.setValue(it) })
    }

    fun userShareTechnician(technician_id: String) {
        // Returns a UserShareTechnicianModel for the technician, stored in
        // userShareTechnicianData.
        executeResponse({ mRepository.userShareTechnician(technician_id) }, { userShareTechnicianData.setValue(it) })
    }

    /**
     * 评论删除
     */
    fun commentRemove(orderId: String) {
        // The Boolean reply lands in commentRemoveStatus, not in a field named after the method.
        executeResponse(this, {
            mRepository.commentRemove(orderId)
        }, {
            commentRemoveStatus.value = it
        })
    }

    /**
     * 评论匿名
     */
    fun commentAnonymous(orderId: String) {
        // Uses the same pattern as commentRemove, but stores its result in commentAnonymousStatus.
        executeResponse(this, {
            mRepository.commentAnonymous(orderId)
        }, {
            commentAnonymousStatus.value = it
        })
    }

    /**
     * 用户端，获取电话
     */
    fun userGetTel(orderId: String) {
        // This is the user-side phone lookup. technicianGetTel calls a different endpoint and
        // writes its own String field.
        executeResponse(this, {
            mRepository.userGetTel(orderId)
        }, {
            userGetTel.value = it
        })
    }

    /**
     * 技师端，获取电话
     */
    fun technicianGetTel(orderId: String) {
        // The technician-side phone lookup is keyed by orderId.
        executeResponse(this, {
            mRepository.technicianGetTel(orderId)
        }, {
            technicianGetTel.value = it
        })
    }

    /**
     * 取消退单
     */
    fun cancelRefundOrder(orderId: String) {
        // Cancels a refund for orderId and stores the Boolean reply.
        executeResponse(this, {
            mRepository.cancelRefundOrder(orderId)
        }, {
            cancelRefundOrder.value = it
        })
    }

    /**
     * 申请介入订单
     */
    fun interventionOrder(orderId: String) {
        // Requests intervention on orderId. cancelInterventionOrder reverses it on a separate
        // endpoint.
        executeResponse(this, {
            mRepository.interventionOrder(orderId)
        }, {
            interventionOrder.value = it
        })
    }

    /**
     * 取消介入订单
     */
    fun cancelInterventionOrder(orderId: String) {
        executeResponse(this, {
            mRepository.cancelInterventionOrder(orderId)
        }, {
            cancelInterventionOrder.value = it
        })
    }

    /**
     * 技师放弃订单
     */
    fun technicianGiveUp(orderId: String) {
        // Each of the next two technician actions takes only orderId and writes a Boolean field of
        // the same name.
        executeResponse(this, {
            mRepository.technicianGiveUp(orderId)
        }, {
            technicianGiveUp.value = it
        })
    }

    /**
     * 技师无法联系顾客
     */
    fun technicianUnableContact(orderId: String) {
        executeResponse(this, {
            mRepository.technicianUnableContact(orderId)
        }, {
            technicianUnableContact.value = it
        })
    }

    fun getChatUrl(){
        // Takes no arguments and fetches the chat address as a String.
        executeResponse(
            this,
            { mRepository.getChatUrl() },
            { res ->
                getChatUrl.setValue(res)
            })
    }
    /**
     * 技师拒绝接单
     */
    fun technicianRejectOrder( order_id:String, conten:String){
        // conten is forwarded unchanged alongside order_id.
        executeResponse(
            this,
            { mRepository.technicianRejectOrder( order_id, conten) },
            { res ->
                technicianRejectOrderData.setValue(res)
            })
    }

    /**
     * 用户申请问题
     */
    fun userOrderQuestion(paramsData: Map<String, Any?>) {
        // Like userGetOrderPrice, this method accepts null values in the map and passes them
        // through.
        executeResponse(
            this,
            { mRepository.userOrderQuestion(paramsData) },
            { res ->
                userOrderQuestionData.setValue(res)
            })
    }

    /**
     * 用户支付订单
     */
    fun userPayOrder(orderId: String, payType: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        // Only 0 selects "WECHAT_PAY". Every other value, such as 1, 2 or -1, becomes "ALI_PAY".
        map["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY" //支付方式 0 微信 1 支付宝
        executeResponse(
            this,
            { mRepository.userPayOrder(map) },
            { res ->
                userPayOrderData.setValue(res)
            })
    }


    /**
     * 用户打赏
     */
    fun userRewardOrder(orderId: String, payType: Int, reward: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        // reward is sent as the Int the caller gave, without any conversion.
        map["reward"] = reward
        // This uses the same mapping as userPayOrder: 0 gives "WECHAT_PAY", and anything else
        // gives "ALI_PAY".
        map["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY" //支付方式 0 微信 1 支付宝
        executeResponse(
            this,
            { mRepository.userRewardOrder(map) },
            { res ->
                rewardOrderData.setValue(res)
            })
    }

    /**
     * 技师出发
     */
    fun technicianDepartureOrder(orderId: String, x: Double, y: Double, address: String) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        // The departure position comes from the caller as Doubles, whereas technicianArriveOrder
        // reads it from Constant.
        map["x"] = x
        map["y"] = y
        map["address"] = address
        executeResponse(
            this,
            { mRepository.technicianDepartureOrder(map) },
            { res ->
                technicianDepartureOrderData.setValue(res)
            })
    }

    /**
     * 用户上传位置
     */
    fun updateLocation() {
        // Nothing is passed in. Every value is read from the shared Constant fields at the moment
        // of the call, and whatever they hold then is what gets sent.
        val map = mutableMapOf<String, Any>()
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["province"] = Constant.appProvince
        map["city"] = Constant.appCity
        map["district"] = Constant.appDistrict
        map["street"] = Constant.appStreet
        // city_code and aoi_name come from Constant alongside the address parts above.
        map["city_code"] = Constant.appCityCode
        map["aoi_name"] = Constant.appAoiName
        executeResponse(
            this,
            { mRepository.updateLocation(map) },
            { res ->
                updateLocationStatus.setValue(res)
            })
    }

    /**
     * 技师到达
     */
    fun technicianArriveOrder(order_id: String) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = order_id
        // The arrival position is taken from Constant at call time, not from the caller.
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        // The address sent here is only appStreet. It does not include the province, city and
        // district that updateLocation sends.
        map["address"] = Constant.appStreet
        executeResponse(
            this,
            { mRepository.technicianArriveOrder(map) },
            { res ->
                technicianArriveOrder.setValue(res)
            })
    }

    /**
     * Takes no arguments and stores the superior-info model in the field of the same name.
     */
    fun trainingMySuperiorInfo() {
        executeResponse(this,
                { mRepository.trainingMySuperiorInfo() },
                { trainingMySuperiorInfo.setValue(it) }
        )
    }


    fun technicianUserScore(order_id: String, user_score: Double) {
        // The LinkedHashMap keeps the keys in the order order_id, user_score. The score stays a
        // Double.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["order_id"] = order_id
        map["user_score"] = user_score
        executeResponse(this,
                { mRepository.technicianUserScore(map) },
                { technicianUserScore.setValue(it) }
        )
    }

    /* *
      *    * 解除用户服务请求
     * @param orderId
     */
    fun complaintRemove(orderId :String){
        // Stores the Boolean reply in complaintRemoveStatus.
        executeResponse(this,
                { mRepository.complaintRemove(orderId) },
                { complaintRemoveStatus.setValue(it) }
                )
    }

    fun getItemDetail(id: String) {
        // The item id is forwarded, and the detail model goes to itemDetailData.
        executeResponse(this,
                { mRepository.getItemDetail(id) },
                { itemDetailData.setValue(it) }
        )
    }

    /* *
       * 领取优惠卷请求
       */
    fun couponsReceive() {
        // Takes no arguments, so which coupons are returned is decided by the repository call
        // alone.
        executeResponse(this,
                { mRepository.couponsReceive() },
                { couponsReceiveData.setValue(it) }
        )
    }


    //获取服务/安全规范
    fun technicianSeriviceSpecificationr(order_id:String) {
        // order_id is forwarded. The ServiceFwgfModel reply fills the field of the same name.
        executeResponse(this,
                { mRepository.technicianSeriviceSpecificationr(order_id) },
                { technicianSeriviceSpecificationr.setValue(it) }
        )
    }

    //获取用户待完成订单信息
    fun userBeforeFinishOrder(order_id:String) {
        // Fetches the order's state before finishing, keyed by order_id, into
        // userBeforeFinishOrder.
        executeResponse(this,
                { mRepository.userBeforeFinishOrder(order_id) },
                { userBeforeFinishOrder.setValue(it) }
        )
    }

    //获取技师状态
    fun technicianStatus(orderId:String) {
        // orderId is forwarded. The TechnicianSteta result fills the technicianStatus field.
        executeResponse(this,
                { mRepository.technicianStatus(orderId) },
                { technicianStatus.setValue(it) }
        )
    }
}
