/*
 * Holds the technician home screen's state as StateLiveData fields that the view observes. Each
 * action method sends a repository request through executeResponse, and its second lambda stores
 * the result in a LiveData. The repository is reached through mRepository, which comes from
 * BaseViewModel.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {

    /**
     * 获取检测是否需要添加停留时间
     */
    val getConfig = StateLiveData<BaseResult<GetCheckConfigEntity>>()

    /**
     * 开关按钮
     */
    fun doTechnicianSwitch(state: String) {
        // The first lambda sends the given state to the repository unchanged. The second lambda
        // receives the result and assigns it to switchTechnicianData.
        executeResponse({
            mRepository.technicianSwitch(state)
        }, {
            switchTechnicianData.value = it
        })
    }

    /**
     * The list type argument is nullable, so observers must handle a result whose list is null.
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
    val getServiceSearchData = StateLiveData<BaseResult<SearchServiceBean>>()
    val checkServiceData = StateLiveData<BaseResult<CheckServiceBean>>()

    /**
     * 查询是否开启一口价
     */
    val getOneYuanConfigData = StateLiveData<BaseResult<OneYuanConfigBean?>>()

    /**
     * Passes customer_code and customer_phone unchanged to the repository and stores its result in
     * queryMoneyData.
     */
    fun queryMoney(customer_code: String, customer_phone: String) {
        executeResponse({
            mRepository.queryMoney(customer_code, customer_phone)
        }, {
            queryMoneyData.value = it
        })
    }
}
