package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.BeRefundablePriceModel
import com.almedex.uphomemassage.model.MyCommentOrderDetailsModel
import com.almedex.uphomemassage.model.OrderDetailTechnicianLocationModel
import com.almedex.uphomemassage.model.UserOrderDetailModel
import com.almedex.uphomemassage.model.UserShopDetailInfoModel
import com.almedex.uphomemassage.model.UserTechnicianDetailModel

// Request methods that load user and technician details, order locations,
// refund prices, comment info and order details, plus the address update,
// and post each result to its matching live data.
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    fun updateAddress(paramsData: Map<String, Any>) {
        // Only the success callback writes updateAddressData, so a failed request leaves its
        // previous value untouched as far as this method goes; the same holds for every method
        // below.
        executeResponse(
            this,
            bloke = { mRepository.updateAddress(paramsData) },
            success = { updateAddressData.value = it },
        )
    }


    /**
     * x and y are passed to the repository unchanged and in this order, so swapping the arguments
     * changes the request.
     */
    fun userTechnicianDetail(technicianId: String, x: String, y: String) {
        executeResponse(
            this,
            bloke = { mRepository.userTechnicianDetail(technicianId, x, y) },
            success = { userTechnicianDetailData.value = it },
        )
    }

    fun userShopDetailInfo(technicianId: String) {
        executeResponse(
            this,
            bloke = { mRepository.userShopDetailInfo(technicianId) },
            success = { userShopDetailInfoData.value = it },
        )
    }

    fun userOrderDetailTechnicianLocation(order_id: String) {
        executeResponse(
            this,
            bloke = { mRepository.userOrderDetailTechnicianLocation(order_id) },
            success = { userOrderDetailTechnicianLocationData.value = it },
        )
    }


    /**
     * This uses the technician-side repository call and its own result holder, so its result and
     * the user-side location result never overwrite each other.
     */
    fun technicianOrderDetailTechnicianLocation(order_id: String) {
        executeResponse(
            this,
            bloke = { mRepository.technicianOrderDetailTechnicianLocation(order_id) },
            success = { technicianOrderDetailTechnicianLocationData.value = it },
        )
    }

    fun userRefundablePrice(order_id: String) {
        executeResponse(
            this,
            bloke = { mRepository.userRefundablePrice(order_id) },
            success = { userRefundablePriceData.value = it },
        )
    }

    fun userCommentOrderInfo(order_id: String) {
        executeResponse(
            this,
            bloke = { mRepository.userCommentOrderInfo(order_id) },
            success = { userCommentOrderInfoData.value = it },
        )
    }

    fun userOrderDetail(orderId: String) {
        executeResponse(
            this,
            bloke = { mRepository.userOrderDetail(orderId) },
            success = { userOrderDetailData.value = it },
        )
    }
}
