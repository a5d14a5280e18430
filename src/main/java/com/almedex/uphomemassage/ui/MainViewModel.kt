/*
 * Exposes the repository requests to the UI: each public method runs one MainRepository call
 * through executeResponse and writes the returned BaseResult into its matching StateLiveData for
 * observers. The technician request first builds its location parameters from Constant. The only
 * state kept is these live-data fields.
 */
package com.almedex.uphomemassage.ui

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.AppBaseDataModel
import com.almedex.uphomemassage.model.PlatformAnnouncementModel
import com.almedex.uphomemassage.model.UserLoginModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class MainViewModel : BaseViewModel<MainRepository>() {

    var userLoginData = StateLiveData<BaseResult<UserLoginModel>>()
    var appData = StateLiveData<BaseResult<AppBaseDataModel>>()
    /**
     * Shares its name with the getChatUrl method, which Kotlin allows; getChatUrl.value below
     * resolves to this property.
     */
    var getChatUrl = StateLiveData<BaseResult<String>>()
    var userRecommendTechnicianListData = StateLiveData<BaseResult<List<UserTechnicianListModel>>>()
    var platformAnnouncementData = StateLiveData<BaseResult<PlatformAnnouncementModel>>()

    fun userLogin(tel: String, code: String) {
        executeResponse({ mRepository.userLogin(tel, code) }, {
            userLoginData.value = it
        })
    }

    fun getAppBaseData() {
        executeResponse({ mRepository.getAppBaseData() }, {
            appData.value = it
        })
    }

    fun getChatUrl() {
        executeResponse({ mRepository.getChatUrl() }, {
            getChatUrl.value = it
        })
    }

    fun userRecommendTechnicianList() {
        val paramsData = mutableMapOf<String,Any>()
        // The coordinates are read from Constant when the method runs, so the request uses the
        // values set at that moment; x carries longitude and y carries latitude.
        paramsData["x"] = Constant.appLongitude //经度
        paramsData["y"] = Constant.appLatitude //纬度
        executeResponse({ mRepository.userRecommendTechnicianList(paramsData) }, {
            userRecommendTechnicianListData.value = it
        })
    }

    fun platformAnnouncement() {
        executeResponse({ mRepository.platformAnnouncement() }, {
            platformAnnouncementData.value = it
        })
    }

}
