package com.almedex.uphomemassage.api

import com.almedex.library_base.base.BaseResult
import com.almedex.uphomemassage.model.AppBaseDataModel
import com.almedex.uphomemassage.model.UserItemDetailModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * App 公共部分 Api 接口
 */
interface PublicApi {

    /**
     * 查询App-basedata
     */
    @GET("/system/base_data")
    suspend fun getAppBaseData(): BaseResult<AppBaseDataModel>

    /**
     * 跳转聊天页面的 URL
     */
    @GET("/ics/chat/url")
    suspend fun getChatUrl(): BaseResult<String>

    /**
     * 查询项目详情
     */
    @GET("/system/item_detail")
    suspend fun getItemDetail(@Query("id") id: String): BaseResult<UserItemDetailModel>

    /**
     * 发送验证码
     */
    @GET("/system/send_code")
    suspend fun sendCode(@Query("phone") id: String): BaseResult<Boolean>

    /**
     * 验证码
     */
    @GET("/system/captcha_image")
    suspend fun captchaImage(): BaseResult<Any>

    /**
     * 上传图片
     */
    @POST("/system/upload_img")
    suspend fun uploadImg(@Body body: RequestBody): BaseResult<String>

    /**
     * 上传视频
     */
    @POST("/system/upload_video")
    suspend fun uploadVideo(@Body body: RequestBody): BaseResult<String>

    /**
     * 上传音频
     */
    @POST("/system/upload_audio")
    suspend fun uploadAudio(@Body body: RequestBody): BaseResult<String>

}
