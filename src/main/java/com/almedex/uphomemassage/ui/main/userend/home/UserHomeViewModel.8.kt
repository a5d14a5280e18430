package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.UserOrderItemTimeAndPriceModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

// Each request runs through the repository and publishes its result to a live data holder.
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    var userOrderItemPrice =
        StateLiveData<BaseResult<UserOrderItemTimeAndPriceModel>>()


    //拒绝联系
    fun userRejectContact(
        id: String,
        reject_contact: Boolean
    ) {
        // The first block makes the request and the second assigns its result to the live data.
        executeResponse({
            mRepository.userRejectContact(id, reject_contact)
        }, {
            userRejectContactData.value = it
        })

    }

    //默认地址
    fun userAddressDefault(id: String) {
        executeResponse({
            mRepository.userAddressDefault(id)
        }, {
            userAddressDefaultData.value = it
        })

    }

    //查询当前开通城市
    fun userAddressOpenCity(id: String? = "") {
        // Callers that omit id send an empty string, while an explicit null is passed through
        // unchanged.
        executeResponse({
            mRepository.userAddressOpenCity(id)
        }, {
            userAddressOpenCityData.value = it
        })

    }

    //查询服务项目的时长和价格
    fun userOrderItemPrice(id: String) {
        executeResponse({
            mRepository.userOrderItemPrice(id)
        }, {
            userOrderItemPrice.value = it
        })

    }


    //用户端:查询技师可预约的时间
    fun technicianAppointTime(id: String) {
        executeResponse({
            mRepository.technicianAppointTime(id)
        }, {
            technicianAppointTimeData.value = it
        })

    }

    fun captchaImage() {
        executeResponse({
            mRepository.captchaImage()
        }, {
            captchaImageData.value = it
        })
    }

    /**
     * Calls the same repository request as captchaImage but publishes to agenCaptchaImageData, so
     * observers of one captcha holder are not notified by the other request.
     */
    fun agenCaptchaImage() {
        executeResponse({
            mRepository.captchaImage()
        }, {
            agenCaptchaImageData.value = it
        })
    }

    //计算用户服务项目价格
    fun userGetOrderPrice(paramsData: Map<String, Any?>) {
        // The parameter map goes to the repository as given, and null values are allowed.
        executeResponse({
            mRepository.userGetOrderPrice(paramsData)
        }, {
            userGetOrderPriceData.value = it
        })

    }

}
