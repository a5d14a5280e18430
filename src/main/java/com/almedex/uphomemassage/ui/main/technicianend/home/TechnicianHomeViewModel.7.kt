package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Each request method pairs one repository call with one LiveData here. A newer result replaces
 * the earlier value.
 */
class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {
    val switchTechnicianData = StateLiveData<BaseResult<Any>>()

    /**
     * 获取检测是否需要添加停留时间
     */
    val getConfig = StateLiveData<BaseResult<GetCheckConfigEntity>>()

    /**
     * 上传停留时间
     */
    val sendTechnicianStay = StateLiveData<BaseResult<Any>>()
    /**
     * 开关按钮
     */
    fun doTechnicianSwitch(state: String) {
        executeResponse({
            mRepository.technicianSwitch(state)
        }, {
            switchTechnicianData.value = it
        })
    }

    /**
     * 查询没有抢到单的订单时自动分配到可接单
     */
    val noAssignOrderData = StateLiveData<BaseResult<Any>>()
    val userAcceptThisOrderData = StateLiveData<BaseResult<Any>>()
    val userDeleteOrderData = StateLiveData<BaseResult<Any>>()
    val technicianRejectOrderData = StateLiveData<BaseResult<Any>>()
    val technicianAcceptOrderData = StateLiveData<BaseResult<Any>>()
    val technicianRefundAgreeData = StateLiveData<BaseResult<Any>>()
    val technicianRefundRejectData = StateLiveData<BaseResult<Any>>()
    /**
     * Declared var: observers attach to the current instance, so assigning a new one would leave
     * them on the old object. It shares its name with the method below, and
     * `technicianUserScore.value` there resolves to this property.
     */
    var technicianUserScore = StateLiveData<BaseResult<Boolean>>()
    val technicianCallPoliceData = StateLiveData<BaseResult<Any>>()
    /**
     * Also var, with the same reassignment rule as technicianUserScore. It shares its name with
     * technicianDeleteOrder(id), and the assignment there targets this property.
     */
    var technicianDeleteOrder = StateLiveData<BaseResult<Any>>()

    /**
     * 取消接单大厅上已有订单的锁
     */
    val cancelLockData = StateLiveData<BaseResult<Any>>()
    /**
     * The list type is nullable, so observers must handle a result with no list as well as an
     * empty one.
     */
    val childenOrderData = StateLiveData<BaseResult<List<TechnichanQueryBean>?>>()
    /**
     * 购买服务免单
     */
    val buyFreeServiceData = StateLiveData<BaseResult<BuyFreeServiceBean>>()
    /**
     * 轮询订单状态
     */
    val loopOrderStateData = StateLiveData<BaseResult<LoopOrderBean>>()
    val checkRegionState = StateLiveData<BaseResult<CheckRegionBean>>()
    val changePicData = StateLiveData<BaseResult<Boolean>>()
    val getServiceSearchData = StateLiveData<BaseResult<SearchServiceBean>>()
    val checkServiceData = StateLiveData<BaseResult<CheckServiceBean>>()

    /**
     * 查询是否开启一口价
     */
    val getOneYuanConfigData = StateLiveData<BaseResult<OneYuanConfigBean?>>()

    /**
     * 设置一口价接单
     */
    val userOneYuanConfigData = StateLiveData<BaseResult<Any>>()

    /**
     * 更新token
     */
    val updateTokenData = StateLiveData<BaseResult<Any>>()

    /**
     * 获取余额
     */
    val queryMoneyData = StateLiveData<BaseResult<Any>>()

    /**
     * Both parameters are Strings passed in this order, so swapping code and phone still compiles
     * but sends the wrong values.
     */
    fun queryMoney(customer_code: String, customer_phone: String) {
        executeResponse({
            mRepository.queryMoney(customer_code, customer_phone)
        }, {
            queryMoneyData.value = it
        })
    }

    fun userDeleteOrder(id: String) {
        executeResponse({
            mRepository.userDeleteOrder(id)
        }, {
            userDeleteOrderData.value = it
        })
    }

    fun technicianRejectOrder(order_id: String, conten: String) {
        executeResponse({
            mRepository.technicianRejectOrder(order_id, conten)
        }, {
            technicianRejectOrderData.value = it
        })
    }

    fun technicianAcceptOrder(order_id: String) {
        executeResponse({
            mRepository.technicianAcceptOrder(order_id)
        }, {
            technicianAcceptOrderData.value = it
        })
    }

    /**
     * Sent as one map with keys "order_id" and "user_score". The map keeps the score as a Double,
     * so 4.5 stays 4.5.
     */
    fun technicianUserScore(order_id : String, user_score : Double) {
        var map = mutableMapOf<String, Any>()
        map["order_id"] = order_id
        map["user_score"] = user_score
        executeResponse({
            mRepository.technicianUserScore(map)
        }, {
            technicianUserScore.value = it
        })
    }

    fun technicianRefundAgree(order_id : String) {
        executeResponse({
            mRepository.technicianRefundAgree(order_id)
        }, {
            technicianRefundAgreeData.value = it
        })
    }

    fun technicianRefundReject(order_id : String) {
        executeResponse({
            mRepository.technicianRefundReject(order_id)
        }, {
            technicianRefundRejectData.value = it
        })
    }

    fun technicianCallPolice(order_id : String) {
        executeResponse({
            mRepository.technicianCallPolice(order_id)
        }, {
            technicianCallPoliceData.value = it
        })
    }

    fun technicianDeleteOrder(id : String) {
        executeResponse({
            mRepository.technicianDeleteOrder(id)
        }, {
            technicianDeleteOrder.value = it
        })
    }
}
