package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.UserOrderListModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.UserTechnicianListModel

// Paged list requests and the address request: each fills its parameters,
// runs a repository call and posts the result to the matching live data.
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    /**
     * Each list keeps its own page counter, so paging one list never moves another. Because it
     * starts at 0, a first call without isFirstPage still requests page 1.
     */
    private var page = 0
    fun userTechnicianList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean
    ) {
        // The page advances before the request is sent and is not rolled back if it fails, so a
        // repeat call asks for the next page. Pass isFirstPage to restart at 1.
        page = if (isFirstPage) 1 else page + 1
        // This writes into the caller's map, so page and limit stay in it after the call.
        paramsData["page"] = page
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userTechnicianList(paramsData) },
            success = {
                userTechnicianListData.value = it
            }
        )
    }

    fun userRecommendTechnicianList() {
        val params = mutableMapOf<String, Any>()
        // x carries longitude and y carries latitude.
        params["x"] = Constant.appLongitude
        params["y"] = Constant.appLatitude
        executeResponse(
            block = { mRepository.userRecommendTechnicianList(params) },
            success = {
                userRecommendTechnicianListData.value = it
            }
        )
    }

    private var page2 = 0

    fun userShopTechnicianList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        page2 = if (isFirstPage) 1 else page2 + 1
        paramsData["page"] = page2
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userShopTechnicianList(paramsData) },
            success = {
                userShopTechnicianListData.value = it
            }
        )
    }

    private var page3 = 0

    fun userOrderList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        page3 = if (isFirstPage) 1 else page3 + 1
        paramsData["page"] = page3
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.userOrderList(paramsData) },
            success = {
                userOrderListData.value = it
            }
        )
    }

    private var page4 = 0

    fun technicianOrderList(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        page4 = if (isFirstPage) 1 else page4 + 1
        paramsData["page"] = page4
        paramsData["limit"] = 10
        executeResponse(
            block = { mRepository.technicianOrderList(paramsData) },
            success = {
                technicianOrderListData.value = it
            }
        )


    }

    private var page1 = 0

    fun userTechnicianCommentList(
        size: Int? = 10,
        isFirstPage: Boolean = false,
        id: String,
        comment_type: String,
        tag:String?=""
    ) {
        page1 = if (isFirstPage) 1 else page1 + 1
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = page1
        // This throws if size is passed explicitly as null. The default is 10.
        params["limit"] = size!!
        params["technician_id"] = id
        params["comment_type"] = comment_type
        // The tag key is sent only when tag is neither null nor empty.
        if (!tag.isNullOrEmpty()) {
            params["tag"] = tag
        }else{
            params.remove("tag")
        }
        executeResponse(
            block = { mRepository.userTechnicianCommentList(params) },
            success = {
                userTechnicianCommentListData.value = it
            }
        )
    }

    fun userAddAddress(
        paramsData: MutableMap<String, Any>,
        isFirstPage: Boolean = false
    ) {
        executeResponse(
            block = { mRepository.userAddAddress(paramsData) },
            success = {
                userAddAddressData.value = it
            }
        )
    }






}
