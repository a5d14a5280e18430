package com.almedex.uphomemassage.api

import com.almedex.library_base.base.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 统计行为数据 Api 接口
 */
interface StatisticsApi {

    /**
     * 统计 O 数据
     */
    @GET("/api/stat/o")
    suspend fun statisticsO(@Query("uid") uid: String): BaseResult<Any>

    /**
     * 统计 P 数据
     */
    @GET("/api/stat/p")
    suspend fun statisticsP(@Query("uid") uid: String): BaseResult<Any>

    /**
     * 埋点新接口
     */
    @POST("/system/point")
    suspend fun statisticsBuriedSome(@Body body: RequestBody): BaseResult<Any>

}
