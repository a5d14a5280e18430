package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Each call forwards its arguments unchanged to the matching mRepository request and publishes the
 * result through its own getter, so observers of one action never receive another's response.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    private var technicianDeleteOrder = StateLiveData<BaseResult<Any>>()

    /**
     * Only a success callback is passed, so failures are left entirely to executeResponse. The
     * assignment to value replaces any earlier result rather than queuing it.
     */
    fun technicianOrderDetail(orderId: String) {
        executeResponse(
            { mRepository.technicianOrderDetail(orderId) },
            { getTechnicianOrderDetailData().value = it }
        )
    }

    fun userShopDetailLicense(technicianId: String, code: String) {
        executeResponse(
            { mRepository.userShopDetailLicense(technicianId, code) },
            { getUserShopDetailLicenseData().value = it }
        )
    }

    fun userTechnicianQualification(technicianId: String, code: String) {
        executeResponse(
            { mRepository.userTechnicianQualification(technicianId, code) },
            { getUserTechnicianQualificationData().value = it }
        )
    }

    fun userAddressRemove(id: String) {
        executeResponse(
            { mRepository.userAddressRemove(id) },
            { getUserAddressRemoveData().value = it }
        )
    }

    fun userCancelOrder(id: String) {
        executeResponse(
            { mRepository.userCancelOrder(id) },
            { getUserCancelOrderData().value = it }
        )
    }

    fun userRemindOrder(id: String) {
        executeResponse(
            { mRepository.userRemindOrder(id) },
            { getUserRemindOrderData().value = it }
        )
    }

    fun userDeleteOrder(id: String) {
        executeResponse(
            { mRepository.userDeleteOrder(id) },
            { getUserDeleteOrderData().value = it }
        )
    }

    fun technicianDeleteOrder(id: String) {
        executeResponse(
            { mRepository.technicianDeleteOrder(id) },
            { getTechnicianDeleteOrder().value = it }
        )
    }

}
