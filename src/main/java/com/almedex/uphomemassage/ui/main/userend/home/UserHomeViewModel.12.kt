package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {
    private var technicianArriveOrder = StateLiveData<BaseResult<Boolean>>()
    private var getChatUrl = StateLiveData<BaseResult<String>>()
    fun getChatUrl(){
        executeResponse(
            this,
            { mRepository.getChatUrl() },
            { res ->
                getGetChatUrl().value = res
            })
    }
    /**
     * 技师拒绝接单
     */
    fun technicianRejectOrder( order_id:String, conten:String){
        executeResponse(
            this,
            { mRepository.technicianRejectOrder( order_id, conten) },
            { res ->
                getTechnicianRejectOrderData().value = res
            })
    }

    /**
     * 用户申请问题
     */
    fun userOrderQuestion(paramsData: Map<String, Any?>) {
        executeResponse(
            this,
            { mRepository.userOrderQuestion(paramsData) },
            { res ->
                getUserOrderQuestionData().value = res
            })
    }

    /**
     * 用户支付订单
     */
    fun userPayOrder(orderId: String, payType: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        // Any payType other than 0 is sent as ALI_PAY, so an unexpected value such as 2 or -1
        // still becomes an Alipay request.
        map["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY" //支付方式 0 微信 1 支付宝
        executeResponse(
            this,
            { mRepository.userPayOrder(map) },
            { res ->
                getUserPayOrderData().value = res
            })
    }


    /**
     * 用户打赏
     */
    fun userRewardOrder(orderId: String, payType: Int, reward: Int) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        map["reward"] = reward
        // Same mapping as userPayOrder: only 0 means WECHAT_PAY, and every other value falls
        // through to ALI_PAY.
        map["pay_type_enum"] = if (payType == 0) "WECHAT_PAY" else "ALI_PAY" //支付方式 0 微信 1 支付宝
        executeResponse(
            this,
            { mRepository.userRewardOrder(map) },
            { res ->
                getRewardOrderData().value = res
            })
    }

    /**
     * 技师出发
     */
    fun technicianDepartureOrder(orderId: String, x: Double, y: Double, address: String) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        // Callers should pass longitude as x and latitude as y, matching the keys the location
        // methods send.
        map["x"] = x
        map["y"] = y
        map["address"] = address
        executeResponse(
            this,
            { mRepository.technicianDepartureOrder(map) },
            { res ->
                getTechnicianDepartureOrderData().value = res
            })
    }

    /**
     * 用户上传位置
     */
    fun updateLocation() {
        val map = mutableMapOf<String, Any>()
        // x carries longitude and y latitude. The values are read from Constant at call time, so
        // whatever was last stored there is uploaded.
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["province"] = Constant.appProvince
        map["city"] = Constant.appCity
        map["district"] = Constant.appDistrict
        map["street"] = Constant.appStreet
        map["city_code"] = Constant.appCityCode
        map["aoi_name"] = Constant.appAoiName
        executeResponse(
            this,
            { mRepository.updateLocation(map) },
            { res ->
                getUpdateLocationStatus().value = res
            })
    }

    /**
     * 技师到达
     */
    fun technicianArriveOrder(order_id: String) {
        val map = mutableMapOf<String, Any>()
        map["order_id"] = order_id
        // Arrival takes position from the shared Constant fields rather than from parameters, and
        // sends only the street as the address.
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["address"] = Constant.appStreet
        executeResponse(
            this,
            { mRepository.technicianArriveOrder(map) },
            { res ->
                getTechnicianArriveOrder().value = res
            })
    }
}
