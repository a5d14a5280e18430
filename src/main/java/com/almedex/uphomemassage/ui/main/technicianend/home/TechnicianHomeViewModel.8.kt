package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {

    /**
     * Each LiveData shares its name with the method that fills it; the screen observes the
     * property and calls the method.
     */
    var userBeforeFinishOrder = StateLiveData<BaseResult<UserFinishOrderModel>>()
    var technicianGetTel = StateLiveData<BaseResult<String>>()
    var technicianSeriviceSpecificationr = StateLiveData<BaseResult<ServiceFwgfModel>>()
    var technicianArriveOrder = StateLiveData<BaseResult<Boolean>>()
    var getCertificationStatus = StateLiveData<BaseResult<Any>>()

    /**
     * 获取电话
     */
    fun technicianGetTel(orderId: String) {

        // The first lambda makes the request; the second receives its result and publishes it to
        // the LiveData.
        executeResponse({
            mRepository.technicianGetTel(orderId)
        }, {
            technicianGetTel.value = it
        })


    }

    /*
         * 加入黑名单
         */
    fun technicianAddBlack(order_id: String) {

        executeResponse({
            mRepository.technicianAddBlack(order_id)
        }, {
            technicianAddBlackData.value = it
        })

    }

    fun technicianDepartureOrder(orderId: String, x: Double, y: Double, address: String) {

        // LinkedHashMap keeps the keys in insertion order: order_id, x, y, address, the same keys
        // the arrival request sends.
        LinkedHashMap<String, Any?>().run {
            this["order_id"] = orderId
            this["x"] = x
            this["y"] = y
            this["address"] = address

            executeResponse({
                mRepository.technicianDepartureOrder(this)
            }, {
                technicianDepartureOrderData.value = it
            })

        }

    }

    fun userBeforeFinishOrder(order_id: String){
        executeResponse({
            mRepository.userBeforeFinishOrder(order_id)
        }, {
            userBeforeFinishOrder.value = it
        })
    }

    /*
        服务规范
     */
    fun technicianSeriviceSpecificationr(order_id: String) {
        executeResponse({
            mRepository.technicianSeriviceSpecificationr(order_id)
        }, {
            technicianSeriviceSpecificationr.value = it
        })
    }

    /*
   到达
   */
    fun technicianArriveOrder(order_id: String) {
        // Coordinates come from the app-wide Constant values read at call time, not from the
        // caller as in departure, so arrival reports whatever location was last stored there. x
        // carries longitude and y latitude.
        LinkedHashMap<String, Any?>().run {
            this["order_id"] = order_id
            this["x"] = Constant.appLongitude
            this["y"] = Constant.appLatitude
            this["address"] = Constant.appStreet
            executeResponse({
                mRepository.technicianArriveOrder(this)
            }, {
                technicianArriveOrder.value = it
            })
        }
    }

    fun outMargin(){
        executeResponse({
            mRepository.outMargin()
        }, {
            outMarginStatus.value = it
        })

    }

    /**
     * 获取上岗证状态
     */
    fun getCertificationStatus_2(){

        executeResponse({
            mRepository.getCertificationStatus()
        }, {
            getCertificationStatus.value = it
        })
    }
}
