/*
 * ViewModel for the user's personal-centre screens. Each public method builds its request
 * parameters and passes a repository call to executeResponse, and the callback stores the result
 * in one StateLiveData field that the UI observes. The paged lists each keep their own page
 * counter. Each counter moves forward on every call and goes back to 1 only when isFirstPage is
 * true, so each list must be reset on its own. Both uploadImg overloads post into the same
 * uploadImg field.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.UserDetailsModel
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserRefundListModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

/**
 * The repository type parameter supplies mRepository, which every method below calls exactly once.
 */
class UserMineViewModel : BaseViewModel<UserMineRepository>() {

    //用户详情数据
    var userDetailsData = StateLiveData<BaseResult<UserDetailsModel>>()

    //用户基础信息数据
    var updateUserInfo = StateLiveData<BaseResult<UserDetailsModel>>()

    //是否注销账号
    var cancelAccount = StateLiveData<BaseResult<Any>>()

    //上传头像
    var uploadImg = StateLiveData<BaseResult<String>>()

    //发送验证码
    var sendCodeStatus = StateLiveData<BaseResult<Boolean>>()

    //修改手机号码
    var updatePhoneStatus = StateLiveData<BaseResult<Boolean>>()

    //优惠券数据
    var userCouponListData = StateLiveData<BaseResult<List<UserCouponListModel>>>()

    //退款订单列表
    var userRefundListData = StateLiveData<BaseResult<List<UserRefundListModel>>>()

    //投诉订单列表
    var userComplaintListData = StateLiveData<BaseResult<List<UserRefundListModel>>>()

    //收藏列表数据
    var userCollectListData = StateLiveData<BaseResult<List<UserTechnicianListModel>>>()

    //下单优惠券数据
    var userGetOrderCouponListData = StateLiveData<BaseResult<List<UserCouponListModel>>>()

    //评论列表
    var userMineTechnicianCommentListData = StateLiveData<BaseResult<List<TechnicianCommentListModel>>>()

    //删除评论
    var commentRemoveStatus = StateLiveData<BaseResult<Boolean>>()

    //评论匿名
    var commentAnonymousStatus = StateLiveData<BaseResult<Boolean>>()

    //实体店申请
    var shopApplyStatus = StateLiveData<BaseResult<Boolean>>()

    //收藏或取消收藏
    var collectTechnicianStatus = StateLiveData<BaseResult<Boolean>>()

    //套餐列表数据
    var userTechnicianItemListData = StateLiveData<BaseResult<List<UserRecommendItemListModel>>>()

    //获得优惠价格
    var userGetOrderPriceData = StateLiveData<BaseResult<UserGetOrderPriceModel>>()

    //删除投诉单
    var complaintRemoveStatus = StateLiveData<BaseResult<Boolean>>()

    //退出登录
    var logoutStatus = StateLiveData<BaseResult<Boolean>>()

    //用户详情
    fun userDetail() {
        // executeResponse runs the first lambda and hands its BaseResult to the second. The second
        // lambda only copies the result into the matching LiveData.
        executeResponse({ mRepository.userDetail() }, { userDetailsData.setValue(it) })
    }

    //账号注销
    fun cancelAccount() {
        executeResponse({ mRepository.cancelAccount() }, { cancelAccount.setValue(it) })
    }

    //修改用户信息
    fun updateUserInfo(nickname: String, avatar: String, gender: String) {
        // The server receives the three profile values under these fixed keys.
        val map = mutableMapOf<String, Any>()
        map["nickname"] = nickname
        map["avatar"] = avatar
        map["gender"] = gender
        executeResponse({ mRepository.updateUserInfo(map) }, { updateUserInfo.setValue(it) })
    }

    //用户头像上传
    fun uploadImg(file: File) {
        // The avatar upload is the two-argument overload with its type fixed to USER_AVATAR. Both
        // overloads write to uploadImg, so an observer cannot tell which upload produced a given
        // result.
        executeResponse({ mRepository.uploadImg(file, "USER_AVATAR") }, { uploadImg.setValue(it) })
    }

    //上传图片
    fun uploadImg(file: File, type: String) {
        executeResponse({ mRepository.uploadImg(file, type) }, { uploadImg.setValue(it) })
    }

    //发送验证码
    fun sendCode(phone: String) {
        executeResponse({ mRepository.sendCode(phone) }, { sendCodeStatus.setValue(it) })
    }

    //修改手机号码
    fun updateUserTel(phone: String, code: String) {
        // The phone number is sent under the key tel, together with the verification code.
        val map = mutableMapOf<String, Any>()
        map["tel"] = phone
        map["code"] = code
        executeResponse({ mRepository.updateUserTel(map) }, { updatePhoneStatus.setValue(it) })
    }

    /**
     * Page counter for the coupon list. It starts at 0, so a first call without isFirstPage still
     * asks for page 1. For example, getCouponList(s, true) sends page 1 and the next two plain
     * calls send pages 2 and 3.
     */
    var page1 = 0
    //优惠券列表数据
    fun getCouponList(status: String, isFirstPage: Boolean = false) {
        // The counter is changed before the request goes out, so it has already moved on whatever
        // the outcome of the request.
        page1 = if (!isFirstPage) page1 + 1
        else 1
        val map = mutableMapOf<String, Any>()
        map["page"] = page1
        // Every paged list here asks for 10 items per page, except the comment list, which takes
        // its size from the caller.
        map["limit"] = 10
        map["status"] = status
        executeResponse({ mRepository.getCouponList(map) }, { userCouponListData.setValue(it) })
    }

    //下单使用优惠券
    fun getOrderCouponList() {
        executeResponse({ mRepository.getOrderCouponList() }, { userGetOrderCouponListData.setValue(it) })
    }

    /**
     * Separate counter for refunds. If the status filter changes without isFirstPage set to true,
     * the next request continues from the previous page number.
     */
    var page2 = 0
    //退款订单列表
    fun getRefundList(status: String, isFirstPage: Boolean = false) {
        page2 = if (!isFirstPage) page2 + 1
        else 1
        val map = mutableMapOf<String, Any>()
        map["page"] = page2
        map["limit"] = 10
        // An empty status leaves the key out entirely, so the request carries no status filter.
        if (!TextUtils.isEmpty(status)) {
            map["status"] = status
        }
        executeResponse({ mRepository.getRefundList(map) }, { userRefundListData.setValue(it) })
    }

    /**
     * Counter for the complaint list. It is independent of the refund counter even though both
     * lists use the same model.
     */
    var page3 = 0
    //投诉订单列表
    fun getComplaintList(status: String, isFirstPage: Boolean = false) {
        page3 = if (!isFirstPage) page3 + 1
        else 1
        val map = mutableMapOf<String, Any>()
        map["page"] = page3
        map["limit"] = 10
        if (!TextUtils.isEmpty(status)) {
            map["status"] = status
        }
        executeResponse({ mRepository.getComplaintList(map) }, { userComplaintListData.setValue(it) })
    }

    var page4 = 0
    //收藏列表数据
    fun getCollectList(sort: String, name: String, isFirstPage: Boolean = false) {
        page4 = if (!isFirstPage) page4 + 1
        else 1
        val map = mutableMapOf<String, Any>()
        map["page"] = page4
        map["limit"] = 10
        // The app's current longitude is sent as x and its latitude as y.
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["sort"] = sort
        // The name filter is added under real_name only when it is non-empty.
        if (!TextUtils.isEmpty(name)) {
            map["real_name"] = name
        }
        executeResponse({ mRepository.getCollectList(map) }, { userCollectListData.setValue(it) })
    }

    /**
     * Counter for the comment list. It follows the same reset rule as the other paged lists.
     */
    var page5 = 0
    //评论列表
    fun userCommentList(size: Int? = 10, isFirstPage: Boolean = false, comment_type: String) {
        page5 = if (!isFirstPage) page5 + 1
        else 1
        val map = mutableMapOf<String, Any>()
        map["page"] = page5
        // The size parameter defaults to 10 but is nullable. Passing null explicitly makes the !!
        // throw a NullPointerException before any request is made.
        map["limit"] = size!!
        map["comment_type"] = comment_type
        executeResponse(
            { mRepository.userCommentList(map) },
            { userMineTechnicianCommentListData.setValue(it) })
    }

    //删除评论
    fun commentRemove(orderId: String) {
        executeResponse({ mRepository.commentRemove(orderId) }, { commentRemoveStatus.setValue(it) })
    }

    //评论匿名
    fun commentAnonymous(orderId: String) {
        executeResponse({ mRepository.commentAnonymous(orderId) }, { commentAnonymousStatus.setValue(it) })
    }

    //实体店申请
    fun shopApply(name: String, tel: String, wechat: String, num: Int, service: String, img: String) {
        // LinkedHashMap keeps the keys in the order they are inserted.
        val map = LinkedHashMap<String, Any>()
        val list = ArrayList<String>()
        // The single image is wrapped in a list so that certificate is sent as an array.
        list.add(img)
        map.put("shop_name", name)
        map.put("tel", tel)
        map.put("wechat", wechat)
        map.put("people_size", num)
        map.put("service", service)
        map.put("certificate", list)
        executeResponse({ mRepository.shopApply(map) }, { shopApplyStatus.setValue(it) })
    }

    //收藏或取消收藏
    fun collectTechnician(technicianId: String, collect: String) {
        // The collect flag is passed through unchanged, and the result goes to
        // collectTechnicianStatus.
        executeResponse({ mRepository.collectTechnician(technicianId, collect) }, { collectTechnicianStatus.setValue(it) })
    }

    //获取技师/商家项目（type选填）
    fun userTechnicianItemList(id: String, type: String = "") {
        // type defaults to "".
        executeResponse({ mRepository.userTechnicianItemList(id, type) }, { userTechnicianItemListData.setValue(it) })
    }

    //获得优惠价格
    fun userGetOrderPrice(paramsData: Map<String, Any>) {
        // The caller builds the whole parameter map, and this method adds nothing to it.
        executeResponse({ mRepository.userGetOrderPrice(paramsData) }, { userGetOrderPriceData.setValue(it) })
    }

    //删除投诉记录
    fun complaintRemove(orderId: String) {
        // Removes a complaint record by its order id and reports the outcome through
        // complaintRemoveStatus.
        executeResponse({ mRepository.complaintRemove(orderId) }, { complaintRemoveStatus.setValue(it) })
    }

    //退出登录
    fun logout() {
        // Only the server's logout result is posted here.
        executeResponse({ mRepository.logout() }, { logoutStatus.setValue(it) })
    }
}
