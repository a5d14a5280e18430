package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.CouponsReceiveModel
import com.almedex.uphomemassage.model.GiftsTechnicianModel
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.model.UserItemDetailModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

/**
 * Home-screen ViewModel for the user side. Each request method writes its result into a
 * StateLiveData field, and the UI observes those fields rather than return values.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    /**
     * Five separate page counters, all starting at 0. Nothing in this class changes them, so
     * callers advance and reset them.
     */
    var page: Int = 0
    var page1: Int = 0
    var page2: Int = 0
    var page3: Int = 0
    var page4: Int = 0

    // 上传头像
    fun uploadImg(file: File) {
        // The fixed "USER_AVATAR" tag means every upload through this method is filed as an
        // avatar.
        executeResponse({ mRepository.uploadImg(file, "USER_AVATAR") }) {
            // This is the uploadImg property declared below, not this function. Kotlin keeps the
            // two names apart, so renaming either one needs care.
            uploadImg.value = it
        }
    }

    fun bannerList() {
        executeResponse({ mRepository.bannerList() }) {
            bannerLiveData.value = it
        }
    }

    fun userRecommendItem() {
        executeResponse({ mRepository.userRecommendItem() }) {
            userRecommendItemData.value = it
        }
    }

    var userPayOrderData = StateLiveData<BaseResult<Any?>>()

    // 领取服务礼

    var rewardOrderData = StateLiveData<BaseResult<GiftsTechnicianModel>>()

    //用户上报技师离开

    var technicianDepartureOrderData = StateLiveData<BaseResult<Any?>>()

    // 教练人信息接口
    var trainingMySuperiorInfo = StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>>()

    // 新技师服务评价

    var technicianUserScore = StateLiveData<BaseResult<Boolean>>()

    // 技师服务规范
    var technicianSeriviceSpecificationr = StateLiveData<BaseResult<ServiceFwgfModel>>()

    // 用户确认完成服务前置
    var userBeforeFinishOrder = StateLiveData<BaseResult<UserFinishOrderModel>>()

    // 更新位置
    var updateLocationStatus = StateLiveData<BaseResult<Boolean>>()

    // 接单以后上报到达
    var technicianArriveOrder = StateLiveData<BaseResult<Boolean>>()

    // 上传图片
    var uploadImg = StateLiveData<BaseResult<String>>()

    // 预约订单-删除评价显示的数据
    var commentRemoveStatus = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-匿名评价
    var commentAnonymousStatus = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-技师电话号码
    var userGetTel = StateLiveData<BaseResult<String>>()

    // 预约订单-技师电话号码
    var technicianGetTel = StateLiveData<BaseResult<String>>()

    // 预约订单-取消退款
    var cancelRefundOrder = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-介入订单
    var interventionOrder = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-取消介入
    var cancelInterventionOrder = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-技师已放弃
    var technicianGiveUp = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-技师无法联系
    var technicianUnableContact = StateLiveData<BaseResult<Boolean>>()

    // 预约订单-获取聊天链接
    var getChatUrl = StateLiveData<BaseResult<String>>()

    // 预约订单-建议/投诉，删除
    var complaintRemoveStatus = StateLiveData<BaseResult<Boolean>>()

    // 技师状态
    var technicianStatus = StateLiveData<BaseResult<TechnicianSteta>>()

    // 项目详情
    var itemDetailData = StateLiveData<BaseResult<UserItemDetailModel>>()

    // 项目详情-获取优惠券列表
    var couponsReceiveData = StateLiveData<BaseResult<CouponsReceiveModel>>()

}
