package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.UserOrderAddClockPriceModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

// Each request method sends its request through the repository and posts the
// result to a live data.
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    //加钟的数据
    val userOrderClockPrice: StateLiveData<BaseResult<UserOrderAddClockPriceModel>> =
        StateLiveData()

    //提交订单
    fun userSubmitOrder(paramsData: Map<String, Any>) {
        // The second block posts its argument with a plain assignment, so each result replaces the
        // previous value.
        executeResponse({
            mRepository.userSubmitOrder(paramsData)
        }, {
            userSubmitOrderData.value = it
        })
    }

    //加钟的数据
    fun userOrderClockPrice(paramsData: Map<String, Any>) {
        executeResponse({
            mRepository.userOrderClockPrice(paramsData)
        }, {
            // The property and this method share a name, which Kotlin allows. Reading .value here
            // refers to the live data, so this is not a recursive call.
            userOrderClockPrice.value = it
        })
    }

    //加钟订单提交后拿到的结果
    fun userSubmitClockOrder(paramsData: Map<String, Any>) {
        executeResponse({
            mRepository.userSubmitClockOrder(paramsData)
        }, {
            userSubmitClockOrderData.value = it
        })
    }


    //拿到距离数据
    fun userGetOrderDistance(technicianId: String, x: String, y: String) {
        // LinkedHashMap keeps insertion order, so the parameters reach the repository as
        // technician_id, user_x, user_y. x and y are passed on as the strings given, without
        // parsing.
        val paramsData: LinkedHashMap<String, Any> = LinkedHashMap()
        paramsData["technician_id"] = technicianId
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
        executeResponse({
            mRepository.userOrderReasonList()
        }, {
            userOrderReasonListData.value = it
        })
    }

    // 退单
    fun UserRefundOrder(paramsData: Map<String, Any>) {
        executeResponse({
            mRepository.UserRefundOrder(paramsData)
        }, {
            userRefundOrderData.value = it
        })
    }

    // 投诉
    fun userComplaintOrder(paramsData: Map<String, Any>) {
        executeResponse({
            mRepository.userComplaintOrder(paramsData)
        }, {
            userComplaintOrderData.value = it
        })
    }

    // 评价
    fun userCommentOrder(paramsData: Map<String, Any>) {
        executeResponse({
            mRepository.userCommentOrder(paramsData)
        }, {
            userCommentOrderData.value = it
        })
    }
}
