/*
 * Runs AppRepository calls through executeResponse so screens can trigger them from this view
 * model; technicianStatus(orderId) stores its response in the technicianStatus live data for
 * observers.
 */
package com.almedex.uphomemassage.ui.app

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.TechnicianSteta
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class AppViewModel: BaseViewModel<AppRepository>() {

    /**
     * Shares its name with the technicianStatus function, which Kotlin allows because properties
     * and functions are resolved separately; callers tell them apart by the call parentheses.
     */
    var technicianStatus = StateLiveData<BaseResult<TechnicianSteta>>()

    fun statisticsO() {
        executeResponse({
            mRepository.statisticsO()
        }, {

        })
    }

    fun statisticsP() {

        executeResponse({
            mRepository.statisticsP()
        }, {

        })
    }

    fun technicianStatus(orderId: String) {
        executeResponse({
            mRepository.technicianStatus(orderId)
        }, {
            technicianStatus.value = it
        })
    }

}
