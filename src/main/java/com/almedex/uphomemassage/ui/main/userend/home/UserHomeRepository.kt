/*
 * Exposes the app's remote endpoints for home listings, technicians, shops, addresses, orders,
 * comments, refunds and technician order actions as suspend functions, each returning the server's
 * BaseResult unchanged. Every method gets an API interface from RetrofitFactory's instance, calls
 * exactly one endpoint and returns its result. Most use UserHomeApi; a few use PublicApi or
 * TechnicianHomeApi. Methods that take a parameter map pass it through getBody() to form the
 * request body, while id-based methods forward their strings as they are. Nothing is caught,
 * retried or inspected, so network and parsing exceptions reach the calling coroutine, and the
 * repository itself imposes no call order.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import com.almedex.uphomemassage.api.UserHomeApi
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

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Declares no properties, so no data carries over from one method call to the next; all inputs
 * arrive as arguments and all outputs leave as return values.
 */
class UserHomeRepository : BaseRepository() {

    suspend fun uploadImg(file: File, type: String): BaseResult<String> {
        // The file's bytes are read when OkHttp writes the request, not while the body is built,
        // so the file must stay readable until this call returns.
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
                .addFormDataPart("type", type)
                .build()
        // Uploads go through PublicApi, not UserHomeApi; the interface is fetched inside the call
        // like everywhere else in this class.
        val api = RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java)
        return api.uploadImg(body)
    }

    /**
     * 获取轮播图
     */
    suspend fun bannerList(): BaseResult<List<BannerModel>> {
        // Takes no arguments; the banner list is returned exactly as the server sends it, with no
        // filtering or sorting here.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).systemBanner()
    }

    /**
     * 用户首页推荐项目
     */
    suspend fun userRecommendItem(): BaseResult<List<UserRecommendItemListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRecommendItem()
    }

    /**
     * 根据门店或技师的id获取项目列表
     */
    suspend fun userTechnicianItemList(id: String, type: String = ""): BaseResult<List<UserRecommendItemListModel>> {
        // When the caller omits type, the empty default is forwarded unchanged; this method does
        // not interpret either value, the endpoint does.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianItemList(id, type)
    }

    /**
     * 获取门店的项目列表
     */
    suspend fun userShopItemList(id: String): BaseResult<List<UserRecommendItemListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userShopItemList(id)
    }


    /**
     * 获取评价标签列表
     */
    suspend fun userCommentTag(id: String): BaseResult<List<UserCommentTagListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCommentTag(id)
    }

    /**
     * 获取优质技师列表
     */
    suspend fun userGoodTechnician(): BaseResult<List<UserHomeGoodTechnicianListModel>>{
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userGoodTechnician()
    }

    /**
     * 用户首页跑马灯提醒
     */
    suspend fun userMarqueeReminder(): BaseResult<List<String>>{
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userMarqueeReminder()
    }

    /**
     * 用户技师的服务项目分类列表
     */
    suspend fun userTechnicianServiceItem(): BaseResult<List<UserTechnicianServiceItemListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianServiceItem()
    }

    /**
     * 获取地址列表
     */
    suspend fun userMyAddressList(): BaseResult<List<UserMyAddressListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userMyAddressList()
    }

    /**
     * 获取技师列表
     */
    suspend fun userTechnicianList(paramsData: Map<String, Any?>): BaseResult<List<UserTechnicianListModel>> {
        // The map is never read here: getBody() turns it into the request body, so its key names
        // must match what the endpoint expects and null values go along unfiltered.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianList(paramsData.getBody())
    }

    /**
     * 获取推荐技师列表
     */
    suspend fun userRecommendTechnicianList(paramsData: Map<String, Any?>): BaseResult<List<UserTechnicianListModel>> {
        // Same map-to-body path and result type as userTechnicianList, so one list adapter can
        // serve both; only the endpoint differs.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRecommendTechnicianList(paramsData.getBody())
    }


    /**
     * 获取门店下的技师
     */
    suspend fun userShopTechnicianList(paramsData: Map<String, Any?>): BaseResult<List<UserTechnicianListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userShopTechnicianList(paramsData.getBody())
    }

    /**
     * 用户端获取订单列表
     */
    suspend fun userOrderList(paramsData: Map<String, Any?>): BaseResult<List<UserOrderListModel>> {
        // The user's order list and the technician's order list below use different endpoints and
        // different models, so callers must pick the one matching the signed-in role.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderList(paramsData.getBody())
    }

    /**
     * 技师端订单列表
     */
    suspend fun technicianOrderList(paramsData: Map<String, Any?>): BaseResult<List<TechnicianOrderListModel>> {
        // Although technician-side, this call goes through UserHomeApi, not TechnicianHomeApi.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianOrderList(paramsData.getBody())
    }

    /**
     * 获取评论列表
     */
    suspend fun userTechnicianCommentList(paramsData: Map<String, Any?>): BaseResult<List<UserTechnicianCommentListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianCommentList(paramsData.getBody())
    }

    /**
     * 新加地址
     */
    suspend fun userAddAddress(paramsData: Map<String, Any?>): BaseResult<Any> {
        // Adding and updating an address both send the whole map as a body and return
        // BaseResult<Any>, so callers check success on the result rather than reading typed data.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userAddAddress(paramsData.getBody())
    }

    /**
     * 修改地址
     */
    suspend fun updateAddress(paramsData: Map<String, Any?>): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).updateAddress(paramsData.getBody())
    }

    /**
     * 获取技师详情
     */
    suspend fun userTechnicianDetail(technicianId: String, x: String, y: String): BaseResult<UserTechnicianDetailModel> {
        // x and y are forwarded as strings in this order after technicianId; they are neither
        // parsed nor range-checked, so any formatting must happen before the call.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianDetail(technicianId,x,y)
    }

    /**
     * 获取门店详情
     */
    suspend fun userShopDetailInfo(technicianId: String): BaseResult<UserShopDetailInfoModel> {
        // The single string argument, though named technicianId, is simply forwarded as the
        // endpoint's only parameter.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userShopDetailInfo(technicianId)
    }

    /**
     * 获取用户订单详情技师地址
     */
    suspend fun userOrderDetailTechnicianLocation(technicianId: String): BaseResult<OrderDetailTechnicianLocationModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderDetailTechnicianLocation(technicianId)
    }
    
    /**
     * 获取技师订单详情技师地址
     */
    suspend fun technicianOrderDetailTechnicianLocation(technicianId: String): BaseResult<OrderDetailTechnicianLocationModel> {
        // Returns the same model as the user-side location call above; the two differ only in the
        // endpoint, which is chosen by role.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianOrderDetailTechnicianLocation(technicianId)
    }

    /**
     * 获取可退款金额
     */
    suspend fun userRefundablePrice(technicianId: String): BaseResult<BeRefundablePriceModel> {
        // Only fetches the refundable figure; the refund itself is requested separately through
        // UserRefundOrder.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRefundablePrice(technicianId)
    }

    /**
     * 获取评论订单详情
     */
    suspend fun userCommentOrderInfo(technicianId: String): BaseResult<MyCommentOrderDetailsModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCommentOrderInfo(technicianId)
    }

    /**
     * 获取订单详情
     */
    suspend fun userOrderDetail(orderId: String): BaseResult<UserOrderDetailModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderDetail(orderId)
    }

    /**
     * 技师获取订单详情
     */
    suspend fun technicianOrderDetail(orderId: String): BaseResult<UserOrderDetailModel> {
        // Shares UserOrderDetailModel with userOrderDetail, so one detail screen can render either
        // role's data.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianOrderDetail(orderId)
    }

    /**
     * 获取门店营业执照信息
     */
    suspend fun userShopDetailLicense(technicianId: String,code: String): BaseResult<UserShopDetailLicenseModel> {
        // Both strings are forwarded positionally, technicianId then code; swapping them would not
        // be caught here.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userShopDetailLicense(technicianId,code)
    }

    /**
     * 获取技师详情里的资格证书列表
     */
    suspend fun userTechnicianQualification(technicianId: String,code: String): BaseResult<UserTechnicianQualificationModel> {
        // Same two-string call shape as userShopDetailLicense, but it targets the technician
        // qualification endpoint.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userTechnicianQualification(technicianId,code)
    }

    /**
     * 用户删除地址
     */
    suspend fun userAddressRemove(id: String): BaseResult<Any> {
        // The address operations in this class that act on one address take only its id string and
        // return an untyped result.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userAddressRemove(id)
    }

    /**
     * 用户取消订单
     */
    suspend fun userCancelOrder(id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCancelOrder(id)
    }

    /**
     * 用户催单
     */
    suspend fun userRemindOrder(id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRemindOrder(id)
    }

    /**
     * 用户删除订单
     */
    suspend fun userDeleteOrder(id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userDeleteOrder(id)
    }
    
    /**
     * 技师删除订单
     */
    suspend fun technicianDeleteOrder(id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianDeleteOrder(id)
    }

    /**
     * 用户订单拒绝联系
     */
    suspend fun userRejectContact(id: String,reject_contact: Boolean): BaseResult<Any> {
        // The Boolean flag is passed through as given, so the same method can both set and clear
        // the setting.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRejectContact(id,reject_contact)
    }

    /**
     * 设为默认地址
     */
    suspend fun userAddressDefault(id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userAddressDefault(id)
    }

    /**
     * 获取开通城市列表
     */
    suspend fun userAddressOpenCity(id: String = ""): BaseResult<AddressOpenCItyModel> {
        // With no id given, the empty default is sent as is; the result is a single
        // AddressOpenCItyModel, not a list.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userAddressOpenCity(id)
    }

    /**
     * 获取项目时间和价格
     */
    suspend fun userOrderItemPrice(id: String): BaseResult<UserOrderItemTimeAndPriceModel> {
        // Fetches the time and price options for one item id; the order-price calculation further
        // down is a separate call.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderItemPrice(id)
    }

    /**
     * 技师可以约课时间
     */
    suspend fun technicianAppointTime(id: String): BaseResult<Map<String, List<TechnicianAppointTimeModel>>> {
        // The result groups TechnicianAppointTimeModel lists under string keys, as returned by the
        // server; no merging or sorting of slots happens here.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianAppointTime(id)
    }

    /**
     * 获取图形验证码
     */
    suspend fun captchaImage(): BaseResult<Any> {
        // Served by PublicApi and typed as BaseResult<Any>, so callers must cast or convert the
        // payload themselves.
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).captchaImage()
    }

    /**
     * 获取下单价格
     */
    suspend fun userGetOrderPrice(paramsData: Map<String, Any?>): BaseResult<UserGetOrderPriceModel> {
        // Returns a computed price only; nothing here stores it or passes it to userSubmitOrder,
        // so the submit map must carry whatever that endpoint needs.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userGetOrderPrice(paramsData.getBody())
    }

    /**
     * 提交下单
     */
    suspend fun userSubmitOrder(paramsData: Map<String, Any?>): BaseResult<OrderPayModel> {
        // Unlike userPayOrder, submitting returns an OrderPayModel that callers use for the
        // following payment step.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userSubmitOrder(paramsData.getBody())
    }

    /**
     *用户加钟订单金额
     */
    suspend fun userOrderClockPrice(paramsData: Map<String, Any?>): BaseResult<UserOrderAddClockPriceModel> {
        // The add-time pair mirrors the order pair: this call returns a price model, and
        // userSubmitClockOrder returns an OrderPayModel.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderClockPrice(paramsData.getBody())
    }

    /**
     *提交加钟订单
     */
    suspend fun userSubmitClockOrder(paramsData: Map<String, Any?>): BaseResult<OrderPayModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userSubmitClockOrder(paramsData.getBody())
    }

    /**
     *计算两点间的距离
     */
    suspend fun userGetOrderDistance(paramsData: Map<String, Any?>): BaseResult<AddressDistanceModel> {
        // The distance is computed by the server from the map's contents; no local geometry is
        // done in this class.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userGetOrderDistance(paramsData.getBody())
    }

    /**
     *获取拒绝理由列表
     */
    suspend fun userOrderReasonList(): BaseResult<RemarkListModel> {
        // Takes no arguments and returns a RemarkListModel wrapper, not a bare list.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderReasonList()
    }

    /**
     *退款
     */
    suspend fun UserRefundOrder(paramsData: Map<String, Any?>): BaseResult<Any> {
        // Sends the refund request body built from the map; the result is untyped, so success is
        // read from BaseResult itself.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).UserRefundOrder(paramsData.getBody())
    }

    /**
     *投诉技师
     */
    suspend fun userComplaintOrder(paramsData: Map<String, Any?>): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userComplaintOrder(paramsData.getBody())
    }

    /**
     *提交评价
     */
    suspend fun userCommentOrder(paramsData: Map<String, Any?>): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCommentOrder(paramsData.getBody())
    }

    /**
     *有异议
     */
    suspend fun userNeedQuestionOrder(order_id: String): BaseResult<Any> {
        // The next several order actions take only the order id string and return BaseResult<Any>,
        // with no payload to read.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userNeedQuestionOrder(order_id)
    }

    /**
     *用户确认完成订单
     */
    suspend fun userFinishOrder(order_id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userFinishOrder(order_id)
    }

    /**
     *技师接受订单
     */
    suspend fun technicianAcceptOrder(order_id: String): BaseResult<Any> {
        // The technician accept, refund-decision, alarm and blacklist calls all use UserHomeApi,
        // each with just the order id.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianAcceptOrder(order_id)
    }

    /**
     *技师同意退款
     */
    suspend fun technicianRefundAgree(order_id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRefundAgree(order_id)
    }

    /**
     *技师拒绝退款
     */
    suspend fun technicianRefundReject(order_id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRefundReject(order_id)
    }

    /**
     *技师报警
     */
    suspend fun technicianCallPolice(order_id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianCallPolice(order_id)
    }

    /**
     *技师加入黑名单
     */
    suspend fun technicianAddBlack(order_id: String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianAddBlack(order_id)
    }

    /**
     *收藏技师
     */
    suspend fun userCollectTechnician(technician_id: String,collect: String): BaseResult<Any> {
        // collect is sent as a String, not a Boolean, so callers must send whatever value the
        // endpoint expects for collecting and uncollecting.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCollectTechnician(technician_id,collect)
    }

    /**
     *分享技师
     */
    suspend fun userShareTechnician(technician_id: String): BaseResult<UserShareTechnicianModel> {
        // Returns UserShareTechnicianModel; building any share content from it is up to the
        // caller.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userShareTechnician(technician_id)
    }

    /**
     *技师拒接订单
     */
    suspend fun technicianRejectOrder(order_id: String,conten: String): BaseResult<Any> {
        // The second string is forwarded right after order_id without trimming or checks.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRejectOrder(order_id,conten)
    }

    /**
     *用户设置订单备注
     */
    suspend fun userOrderQuestion(paramsData: Map<String, Any?>): BaseResult<Any> {
        // Despite taking a map, this is a single write whose result is untyped.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userOrderQuestion(paramsData.getBody())
    }

    //  确认评论(撤销,匿名)

    /**
     *撤销评论
     */
    suspend fun commentRemove(orderId: String): BaseResult<Boolean> {
        // Comment removal and anonymising both return BaseResult<Boolean>, so callers can read the
        // flag instead of relying only on the status.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).commentRemove(orderId)
    }

    /**
     *匿名评论
     */
    suspend fun commentAnonymous(orderId: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).commentAnonymous(orderId)
    }

    /**
     *客户电话
     */
    suspend fun userGetTel(orderId: String): BaseResult<String> {
        // The user-side and technician-side phone lookups take the same order id but use separate
        // endpoints; the number comes back as a plain String.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userGetTel(orderId)
    }

    /**
     *技师端获取电话
     */
    suspend fun technicianGetTel(orderId: String): BaseResult<String> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianGetTel(orderId)
    }

    /**
     *用户取消退款
     */
    suspend fun cancelRefundOrder(orderId: String): BaseResult<Boolean> {
        // The refund-cancel, intervention and technician give-up or unreachable calls that follow
        // all take an order id and return BaseResult<Boolean>.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).cancelRefundOrder(orderId)
    }

    /**
     *申请介入
     */
    suspend fun interventionOrder(orderId: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).interventionOrder(orderId)
    }

    /**
     *取消介入
     */
    suspend fun cancelInterventionOrder(orderId: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).cancelInterventionOrder(orderId)
    }

    /**
     *技师放弃
     */
    suspend fun technicianGiveUp(orderId: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianGiveUp(orderId)
    }

    /**
     *技师失联
     */
    suspend fun technicianUnableContact(orderId: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianUnableContact(orderId)
    }

    /**
     *获取客服链接
     */
    suspend fun getChatUrl(): BaseResult<String> {
        // Served by PublicApi; the URL comes back as a String and is not validated or opened here.
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).getChatUrl()
    }


    /**
     * 用户支付订单
     */
    suspend fun userPayOrder(paramsData: Map<String, Any?>): BaseResult<Any> {
        // Returns BaseResult<Any>, unlike userSubmitOrder, so no payment data model is available
        // from this call.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userPayOrder(paramsData.getBody())
    }

    /**
     * 用户打赏
     */
    suspend fun userRewardOrder(paramsData: Map<String, Any?>): BaseResult<GiftsTechnicianModel> {
        // Returns a GiftsTechnicianModel, so a reward yields typed data, unlike most order writes
        // here.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userRewardOrder(paramsData.getBody())
    }

    /**
     * 技师出发
     */
    suspend fun technicianDepartureOrder(paramsData: Map<String, Any?>): BaseResult<Any> {
        // Departure is sent via UserHomeApi, while the location upload and arrival calls below go
        // through TechnicianHomeApi.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianDepartureOrder(paramsData.getBody())
    }

    /**
     * 上传位置
     */
    suspend fun updateLocation(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Each call sends one map as a body; any repeated sending of location updates is up to the
        // caller, since nothing here schedules or batches them.
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).updateLocation(paramsData.getBody())
    }

    /**
     * 技师到达
     */
    suspend fun technicianArriveOrder(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Shares TechnicianHomeApi with the location upload and returns BaseResult<Boolean>.
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianArriveOrder(paramsData.getBody())
    }

    /**
     * 技师获取我的上级信息
     */
    suspend fun trainingMySuperiorInfo(): BaseResult<TechnicianMySuperiorInfoModel> {
        // Takes no arguments, so the server decides whose superior info is returned; nothing here
        // selects an account.
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).trainingMySuperiorInfo()
    }

    /**
     * 技师对用户服务评分
     */
    suspend fun technicianUserScore(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // The score and any related fields travel only inside the map; the repository does not
        // check their range.
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianUserScore(paramsData.getBody())
    }

    /**
     * 撤销投诉
     */
    suspend fun complaintRemove(orderId: String): BaseResult<Boolean> {
        // Complaints are filed with a map body through userComplaintOrder, but withdrawn here with
        // only the order id.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).complaintRemove(orderId)
    }

    /**
     * 获取项目相关
     */
    suspend fun getItemDetail(id: String): BaseResult<UserItemDetailModel> {
        // Item detail comes from PublicApi, not from the UserHomeApi item list calls.
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).getItemDetail(id)
    }
    
    /**
     * 领取优惠券
     */
    suspend fun couponsReceive(): BaseResult<CouponsReceiveModel> {
        // No argument is sent, so the server decides which coupons apply; the result is a single
        // CouponsReceiveModel.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).couponsReceive()
    }

    /**
     * 获取技师服务规范
     */
    suspend fun technicianSeriviceSpecificationr(order_id: String): BaseResult<ServiceFwgfModel> {
        // Looked up by order id and returned as a ServiceFwgfModel.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianSeriviceSpecificationr(order_id)
    }

    /**
     * 获取完成之前的信息
     */
    suspend fun userBeforeFinishOrder(order_id: String): BaseResult<UserFinishOrderModel> {
        // Fetches a UserFinishOrderModel by order id; confirming completion is the separate
        // userFinishOrder call.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userBeforeFinishOrder(order_id)
    }

    /**
     * 技师状态
     */
    suspend fun technicianStatus(technicianId: String): BaseResult<TechnicianSteta> {
        // Takes a technician id rather than an order id and returns a TechnicianSteta model.
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianStatus(technicianId)
    }
}
