/*
 * Gathers the profile-area network calls as suspend functions, each creating its Retrofit service
 * through RetrofitFactory on every call and returning the API's result unchanged. Calls that take
 * a parameter map pass it through the inherited getBody before sending; the others pass plain
 * strings or nothing. Only cancelAccount and uploadImg add logic: the first picks the technician
 * or user API from Constant.isTechnician, the second builds a multipart form.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import com.almedex.uphomemassage.api.UserHomeApi
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UserMineRepository : BaseRepository() {


    suspend fun userDetail() = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userDetail()

    /**
     * When Constant.isTechnician is true the technician endpoint is used, otherwise the user
     * endpoint; both return BaseResult<Any>.
     */
    suspend fun cancelAccount() : BaseResult<Any> {
        return if (Constant.isTechnician)
            RetrofitFactory.getInstance().createRetrofit(
                TechnicianHomeApi::class.java).cancelAccount()
        else
            RetrofitFactory.getInstance().createRetrofit(
                UserHomeApi::class.java).cancelAccount()
    }


    suspend fun updateUserInfo(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).updateUserInfo(
        getBody(paramsData)
    )


    suspend fun uploadImg(file: File, type: String): BaseResult<String> {

        val body: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()

        val api = RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java)
        return api.uploadImg(body)
    }

    /**
     * Like the image upload, the code request goes through PublicApi rather than UserHomeApi.
     */
    suspend fun sendCode(phone: String) : BaseResult<Boolean> = RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).sendCode(phone)

    suspend fun updateUserTel(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(
        UserHomeApi::class.java).updateUserTel(
        getBody(paramsData))


    /**
     * The four list calls below share one shape: the caller's map goes through getBody and the
     * endpoint's result is returned as is.
     */
    suspend fun getCouponList(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).getCouponList(
        getBody(paramsData)
    )

    suspend fun getRefundList(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).getRefundList(
        getBody(paramsData)
    )

    suspend fun getComplaintList(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).getComplaintList(
        getBody(paramsData)
    )
    suspend fun getCollectList(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).getCollectList(
        getBody(paramsData)
    )
    /**
     * Takes no arguments, unlike getCouponList above.
     */
    suspend fun getOrderCouponList() = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).getOrderCouponList()




    suspend fun userCommentList(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCommentList(
        getBody(paramsData)
    )


    /**
     * Comment removal and anonymizing are keyed by the order id passed as is, not by a request
     * body.
     */
    suspend fun commentRemove(orderId: String) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).commentRemove(orderId)


    suspend fun commentAnonymous(orderId: String) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).commentAnonymous(orderId)
    suspend fun shopApply(paramsData: MutableMap<String, Any>) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).shopApply(
        getBody(paramsData)
    )


    /**
     * The collect argument is forwarded as a string together with the technician id, without
     * conversion.
     */
    suspend fun collectTechnician(technicianId: String, collect: String) = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).collectTechnician(technicianId,collect)

    /**
     * When type is omitted, an empty string is sent with the id.
     */
    suspend fun userTechnicianItemList(id: String, type: String = "") =
        RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java)
            .userTechnicianItemList(id, type)


    /**
     * Takes a read-only Map, unlike the other body calls, and declares its result type explicitly
     * as BaseResult<UserGetOrderPriceModel>.
     */
    suspend fun userGetOrderPrice(paramsData: Map<String, Any>): BaseResult<UserGetOrderPriceModel> =
        RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userGetOrderPrice(getBody(paramsData))

    suspend fun complaintRemove(orderId: String ): BaseResult<Boolean> =
        RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).complaintRemove(orderId)


    /**
     * Calls the user endpoint regardless of Constant.isTechnician, unlike cancelAccount.
     */
    suspend fun logout() = RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).logout()

}
