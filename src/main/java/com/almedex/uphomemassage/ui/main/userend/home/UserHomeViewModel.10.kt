package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Holds the user and technician order actions, which send a request through
 * the repository and post the result to the matching live data.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {
    /**
     * Shares its name with the userFinishOrder function below; Kotlin keeps property and function
     * names apart, so the setValue call there reaches this live data.
     */
    val userFinishOrder = StateLiveData<BaseResult<Any>>()

    /**
     * The order id goes to the repository as given, with no blank or format check here, so each
     * action below posts whatever result the repository returns for it.
     */
    fun userNeedQuestionOrder(order_id: String) {
        executeResponse({ mRepository.userNeedQuestionOrder(order_id) }, { userNeedQuestionOrderData.setValue(it) })
    }

    fun userFinishOrder(order_id: String) {
        executeResponse({ mRepository.userFinishOrder(order_id) }, { userFinishOrder.setValue(it) })
    }

    fun technicianAcceptOrder(order_id: String) {
        executeResponse({ mRepository.technicianAcceptOrder(order_id) }, { technicianAcceptOrderData.setValue(it) })
    }

    fun technicianRefundAgree(order_id: String) {
        executeResponse({ mRepository.technicianRefundAgree(order_id) }, { technicianRefundAgreeData.setValue(it) })
    }

    fun technicianRefundReject(order_id: String) {
        executeResponse({ mRepository.technicianRefundReject(order_id) }, { technicianRefundRejectData.setValue(it) })
    }

    fun technicianCallPolice(order_id: String) {
        executeResponse({ mRepository.technicianCallPolice(order_id) }, { technicianCallPoliceData.setValue(it) })
    }

    fun technicianAddBlack(order_id: String) {
        executeResponse({ mRepository.technicianAddBlack(order_id) }, { technicianAddBlackData.setValue(it) })
    }

    /**
     * The collect flag is a string passed through unchanged.
     */
    fun userCollectTechnician(technician_id: String, collect: String) {
        executeResponse({ mRepository.userCollectTechnician(technician_id,collect) }, { userCollectTechnicianData.setValue(it) })
    }

    fun userShareTechnician(technician_id: String) {
        executeResponse({ mRepository.userShareTechnician(technician_id) }, { userShareTechnicianData.setValue(it) })
    }
}
