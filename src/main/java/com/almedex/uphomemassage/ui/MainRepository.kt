/*
 * Wraps the app's network requests: each suspend method takes a UserHomeApi or PublicApi service
 * from the shared RetrofitFactory instance and returns the BaseResult that the service yields.
 * Methods that send data first put their arguments into a map and pass it through the inherited
 * getBody before calling the service. The other methods call the service with no arguments.
 * MainViewModel calls these methods and publishes their results.
 */
package com.almedex.uphomemassage.ui

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.UserHomeApi
import com.almedex.uphomemassage.model.AppBaseDataModel
import com.almedex.uphomemassage.model.PlatformAnnouncementModel
import com.almedex.uphomemassage.model.UserLoginModel
import com.almedex.uphomemassage.model.UserTechnicianListModel

class MainRepository : BaseRepository(){

    /**
     * The map keys tel and code are sent as the request field names, so renaming them changes the
     * request.
     */
    suspend fun userLogin(tel: String, code: String): BaseResult<UserLoginModel> {

        val paramsData = mutableMapOf<String,Any>()
        paramsData["tel"] = tel
        paramsData["code"] = code
        return RetrofitFactory.instance.createRetrofit(UserHomeApi::class.java)
            .userLogin(getBody(paramsData))
    }

    suspend fun getAppBaseData(): BaseResult<AppBaseDataModel> {
        return RetrofitFactory.instance.createRetrofit(PublicApi::class.java)
            .getAppBaseData()
    }

    suspend fun getChatUrl(): BaseResult<String> {
        return RetrofitFactory.instance.createRetrofit(PublicApi::class.java)
            .getChatUrl()
    }

    /**
     * Takes a ready-made map, so the caller chooses the keys; MainViewModel fills it with
     * coordinates.
     */
    suspend fun userRecommendTechnicianList(paramsData:Map<String,Any>): BaseResult<List<UserTechnicianListModel>> {
        return RetrofitFactory.instance.createRetrofit(UserHomeApi::class.java)
            .userRecommendTechnicianList(getBody(paramsData))
    }

    suspend fun platformAnnouncement(): BaseResult<PlatformAnnouncementModel> {
        return RetrofitFactory.instance.createRetrofit(UserHomeApi::class.java)
            .platformAnnouncement()
    }

}
