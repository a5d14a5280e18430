package com.almedex.uphomemassage.ui.main.technicianend.home

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.VerifiedInfo
import com.ralvatec.recoups.common.util.DateUtil
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {


    //认证提交
    private val getCertificationStatus = StateLiveData<BaseResult<Any>>()

    /**
     * 认证提交
     */
    fun certificationSubmit(info: VerifiedInfo) {

        val map = mutableMapOf<String, Any?>()
        map["id_card_front_url"] = info.id_card_front_url
        map["id_card_back_url"] = info.id_card_back_url
        map["id_card_hand_url"] = info.id_card_hand_url
        map["recording_url"] = info.recording_url
        map["id_card"] = info.id_card
        map["gender"] = info.gender
        map["real_name"] = info.real_name
        // The birthday arrives as text in the pattern yyyy年MM月dd日. It is turned into a timestamp
        // and then formatted again, so text in any other pattern will not convert as meant.
        map["birthday"] = DateUtil.format15(
            DateUtil.yearMonthDayToStamp(
                info.birthday,
                "yyyy年MM月dd日"
            )
        )
        map["city"] = info.city
        map["business_year"] = info.business_year

        executeResponse(
            this,
            {
                mRepository.certificationSubmit(
                    params = map,
                )
            },
            { getCertificationStatus().value = it }
        )
    }

    /**
     * 上传地址信息
     */
    fun updateLocation() {

        val map = mutableMapOf<String, Any?>()
        // x is longitude and y is latitude. The values are the ones last stored in Constant, not a
        // fresh location fix.
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["province"] = Constant.appProvince
        map["city"] = Constant.appCity
        map["district"] = Constant.appDistrict
        map["street"] = Constant.appStreet
        map["city_code"] = Constant.appCityCode
        map["aoi_name"] = Constant.appAoiName

        executeResponse(
            this,
            {
                mRepository.updateLocation(
                    params = map,
                )
            },
            { getUpdateLocationStatus().value = it }
        )
    }

    //检验服务地址
    private val checkServiceLocation = StateLiveData<BaseResult<Boolean>>()

    //检验服务地址信息
    fun checkServiceLocation(
        order_id: String,
    ) {

        val map = mutableMapOf<String, Any?>()
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["order_id"] = order_id
        // The street text held in Constant is sent as the address.
        map["address"] = Constant.appStreet

        executeResponse(
            this,
            {
                mRepository.checkServiceLocation(
                    params = map,
                )
            },
            { getCheckServiceLocation().value = it }
        )
    }


    /**
     * 首页信息
     */
    fun homeInfo() {

        executeResponse(
            this,
            {
                mRepository.homeInfo()
            },
            { getHomeInfoData().value = it }
        )
    }


    /**
     * 设置上下线
     */
    fun lineSet(isOnLine: Boolean) {

        executeResponse(
            this,
            {
                mRepository.lineSet(
                    isOnLine
                )
            },
            {
                getOnLineStatus().value = it
            }
        )
    }

    /**
     * 设置接单设置
     */
    fun onlineConfig(
        autoOrder: Boolean,
        farthestDistance: Int,
        freeDistance: Int,
    ) {

        val map = mutableMapOf<String, Any?>()
        map["auto_order"] = autoOrder
        // The distances are sent exactly as given, with no check on range or order.
        map["free_distance"] = freeDistance
        map["farthest_distance"] = farthestDistance

        executeResponse(
            this,
            {
                mRepository.onlineConfig(
                    map
                )
            },
            {
                getOnLineConfig().value = it
            }
        )
    }

    private var page1 = 0

    /**
     * 培训视频列表
     */
    fun getTrainingVideoList(
        status: String,
        isFirstPage: Boolean = false
    ) {

        val map = mutableMapOf<String, Any?>()
        // The page advances before the request and whatever its result, so a failed load still
        // moves on. Starting from 0, a call without isFirstPage asks for page 1, then 2, 3;
        // isFirstPage = true always goes back to page 1.
        page1 = if (isFirstPage) 1 else page1 + 1
        map["page"] = page1
        map["limit"] = 10
        // An empty or null status leaves "type" out, so the list is requested without a type
        // filter.
        if (!TextUtils.isEmpty(status))
            map["type"] = status

        executeResponse(
            this,
            {
                mRepository.getTrainingVideoList(
                    params = map,
                )
            },
            { getTrainingVideoListData().value = it }
        )
    }

}
