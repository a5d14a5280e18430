/*
 * Sends analytics events to a server in the background. request starts a coroutine on the IO
 * dispatcher, which builds a map with the event name under "fun" and an optional key/value pair.
 * getBody turns that map into a JSON request body, and a Retrofit-created StatisticsApi posts it.
 * The caller gets no result, and failures are dropped. getID separately builds an identifier
 * string from the device id and the application's oaid.
 */
package com.almedex.uphomemassage.utils

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.StatisticsApi
import com.almedex.uphomemassage.ui.app.AppApplication
import com.google.gson.Gson
import com.ralvatec.recoups.common.device.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object StatisticsUtils {

    const val p_downlod_first_open = "p_downlod_first_open"

    //服务类型
    const val clickToOrder = "clickToOrder"

    //登录页面
    const val login = "login"

    //授权页面
    const val authentication = "authentication"

    //地址管理
    const val address = "address"

    //新增地址页面
    const val addAddressPage = "addAddressPage"

    //技师推荐页面
    const val userTechnicianPage = "userTechnicianPage"

    //下单页面
    const val order = "order"

    //技师详情页面
    const val technicianDetails = "technicianDetails"

    //分享页面
    const val share = "share"

    //banner图
    const val banner = "banner"

    //key -- 固定值（平台）
    const val platform = "platform"

    //key -- 固定值（数据id）
    const val id = "id"

    /**
     * Returns at once, without waiting for the request. The GlobalScope coroutine is not tied to
     * any screen lifecycle, and any exception raised while building or sending the request is
     * caught and discarded.
     */
    fun request(pe: String, key: String? = null, value: String? = null) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    statisticsBuriedSome(pe, key, value)
                } catch (e: Exception) {
                }
            }
        }
    }

    private suspend fun statisticsBuriedSome(
        pe: String,
        key: String? = null,
        value: String? = null
    ): BaseResult<Any> {
        val map = mutableMapOf<String, Any>()
        map["fun"] = pe
        // The pair is added only when both key and value are non-empty; for example,
        // request(banner, id, null) sends just {"fun":"banner"}.
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            map["key"] = key!!
            map["value"] = value!!
        }
        // The getInstance() result is forced non-null, so a null there throws inside request's try
        // block and is silently discarded.
        return RetrofitFactory.getInstance()!!.createRetrofit(StatisticsApi::class.java).statisticsBuriedSome(getBody(map))
    }

    /**
     * 获取id参数
     */
    fun getID(): String {
        return try {
            val anId = DeviceUtil.getAYLDeviceID()
            val oaid = AppApplication.getInstance().oaid

            // If both ids are present they are joined with a comma, so "abc" and "x1" give
            // "abc,x1". If only one is present, that one is returned alone. If neither is present,
            // a single space is returned.
            if (!anId.isNullOrEmpty() && !oaid.isNullOrEmpty()) {
                "$anId,$oaid"
            } else if (!anId.isNullOrEmpty()) {
                anId
            } else if (!oaid.isNullOrEmpty()) {
                oaid
            } else {
                " "
            }
        } catch (e: Exception) {
            // Any failure while reading either id also yields a single space instead of
            // propagating.
            e.printStackTrace()
            " "
        }
    }

    /**
     * Gson serializes the whole map as one JSON object, which is sent as the UTF-8 JSON request
     * body.
     */
    fun getBody(map: Map<String, Any?>): RequestBody {
        val body = Gson().toJson(map)
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body)
    }
}
