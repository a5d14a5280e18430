/*
 * Wraps the technician-side HTTP endpoints as suspend functions that must be called from a
 * coroutine. Each method gets a service for one of three Retrofit interfaces (TechnicianHomeApi,
 * UserHomeApi or PublicApi) from RetrofitFactory, makes exactly one call and returns its
 * BaseResult unchanged. Map parameters become the request body through the inherited getBody, the
 * two upload methods build multipart forms here, and the rest pass ids or strings straight
 * through. The class declares no fields of its own. Nothing here catches exceptions, so a failing
 * call reaches the calling coroutine.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import com.almedex.uphomemassage.api.UserHomeApi
import com.almedex.uphomemassage.model.AuditRecordListModel
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.model.OcrInfoModel
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianAppointTimeModel
import com.almedex.uphomemassage.model.TechnicianBankCardModel
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianHomeInfoModel
import com.almedex.uphomemassage.model.TechnicianMarginListModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianMyWalletInfoModel
import com.almedex.uphomemassage.model.TechnicianOnlineRequireModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.TechnicianRechargeMarginModel
import com.almedex.uphomemassage.model.TechnicianStatisticsModel
import com.almedex.uphomemassage.model.TechnicianTrainingVideoListModel
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.almedex.uphomemassage.model.UserCommentTagListModel
import com.almedex.uphomemassage.model.UserFinishOrderModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * Every method below that takes paramsData depends on getBody from BaseRepository to build the
 * request body.
 */
class TechnicianHomeRepository : BaseRepository() {

    /**
     * The banner list comes from systemBanner on UserHomeApi, not from the technician interface,
     * and takes no input.
     */
    suspend fun bannerList() : BaseResult<List<BannerModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).systemBanner()
    }

    /**
     * Builds a form with exactly two parts: the file under field name "file" and the caller's type
     * string under "type". For example, a file named a.jpg with type "x" yields a "file" part
     * whose filename is a.jpg, followed by a plain "type" part holding x.
     */
    suspend fun uploadImg(file: File, type: String) : BaseResult<String> {
        val multipartBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()
        // The finished form goes to PublicApi, and the String payload is returned without any
        // check.
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).uploadImg(multipartBody)
    }

    /**
     * The url is passed directly as the only argument, with no getBody conversion, and the payload
     * is typed as OcrInfoModel.
     */
    suspend fun certificationOcr(url: String) : BaseResult<OcrInfoModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).certificationOcr(url)
    }

    suspend fun uploadVideo(file: File, type: String) : BaseResult<String> {
        val multipartBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("video/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()
        return RetrofitFactory.getInstance().createRetrofit(PublicApi::class.java).uploadVideo(multipartBody)
    }

    /**
     * The whole map is handed to getBody and sent as is. Keys and value types are not checked
     * here, so they must match what the endpoint expects.
     */
    suspend fun certificationSubmit(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).certificationSubmit(getBody(paramsData))
    }

    suspend fun updateLocation(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).updateLocation(getBody(paramsData))
    }

    /**
     * Same call shape as updateLocation but against checkServiceLocation. The Boolean payload is
     * returned for the caller to interpret.
     */
    suspend fun checkServiceLocation(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).checkServiceLocation(getBody(paramsData))
    }

    suspend fun homeInfo() : BaseResult<TechnicianHomeInfoModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).homeInfo()
    }

    /**
     * The flag becomes one of two literal strings: lineSet(true) sends "ONLINE" and lineSet(false)
     * sends "OFFLINE", so no other status value can reach the endpoint.
     */
    suspend fun lineSet(isOnLine: Boolean) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).lineSet(if (isOnLine) "ONLINE" else "OFFLINE")
    }

    suspend fun onlineConfig(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).onlineConfig(getBody(paramsData))
    }

    /**
     * Any paging or filter keys travel inside paramsData. This method adds none and returns the
     * list payload untouched.
     */
    suspend fun getTrainingVideoList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianTrainingVideoListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getTrainingVideoList(getBody(paramsData))
    }

    /**
     * This is the only method here that takes Map<String, Any> instead of Map<String, Any?>, so
     * callers cannot put null values in the map without a compile error.
     */
    suspend fun technicianAuditList(paramsData: Map<String, Any>) : BaseResult<List<AuditRecordListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianAuditList(getBody(paramsData))
    }

    /**
     * Sends the bare id string rather than a body built by getBody.
     */
    suspend fun trainingVideoStudy(id : String) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).trainingVideoStudy(id)
    }

    suspend fun trainingMySuperiorInfo() : BaseResult<TechnicianMySuperiorInfoModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).trainingMySuperiorInfo()
    }

    suspend fun trainingMyWalletInfo() : BaseResult<TechnicianMyWalletInfoModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).trainingMyWalletInfo()
    }

    suspend fun getWalletIncomeExpenseList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianWalletListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getWalletIncomeExpenseList(getBody(paramsData))
    }

    suspend fun getBankCardList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianBankCardModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getBankCardList(getBody(paramsData))
    }

    /**
     * The payment call returns a TechnicianRechargeMarginModel payload instead of a Boolean flag.
     */
    suspend fun payEarnestMoney(paramsData: Map<String, Any?>) : BaseResult<TechnicianRechargeMarginModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).payEarnestMoney(getBody(paramsData))
    }

    suspend fun getMarginList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianMarginListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getMarginList(getBody(paramsData))
    }

    /**
     * The payload maps String keys to lists of TechnicianAppointTimeModel. A lookup with a key the
     * server did not send returns null, so callers must handle missing groups.
     */
    suspend fun technicianOnlineTime() : BaseResult<Map<String, List<TechnicianAppointTimeModel>>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianOnlineTime()
    }

    suspend fun updateOnlineTime(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).updateOnlineTime(getBody(paramsData))
    }

    /**
     * Comment tags come through UserHomeApi and take the id string directly.
     */
    suspend fun userCommentTag(id : String) : BaseResult<List<UserCommentTagListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userCommentTag(id)
    }

    suspend fun technicianCommentList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianCommentListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianCommentList(getBody(paramsData))
    }

    suspend fun myTechnicianInfo() : BaseResult<TechnicianDetailsModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).myTechnicianInfo()
    }

    suspend fun technicianReplyComment(paramsData: Map<String, Any?>) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianReplyComment(getBody(paramsData))
    }

    /**
     * These order actions return BaseResult<Any>, so the payload has no declared type and callers
     * can only inspect it generically.
     */
    suspend fun technicianStartServiceOrder(paramsData: Map<String, Any?>) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianStartServiceOrder(getBody(paramsData))
    }

    suspend fun technicianEndServiceOrder(paramsData: Map<String, Any?>) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianEndServiceOrder(getBody(paramsData))
    }

    /**
     * Shares the TechnicianWalletListModel element type with getWalletIncomeExpenseList, but calls
     * a different endpoint.
     */
    suspend fun getWalletAccountList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianWalletListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getWalletAccountList(getBody(paramsData))
    }

    suspend fun myOnlineRequire() : BaseResult<TechnicianOnlineRequireModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).myOnlineRequire()
    }

    suspend fun uploadAvatar(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).uploadAvatar(getBody(paramsData))
    }

    suspend fun uploadCertificate(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).uploadCertificate(getBody(paramsData))
    }

    /**
     * The Int payload is passed through as the server sends it, with no range check here.
     */
    suspend fun getMinMargin() : BaseResult<Int> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getMinMargin()
    }

    suspend fun technicianOrderList(paramsData: Map<String, Any?>) : BaseResult<List<TechnicianOrderListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianOrderList(getBody(paramsData))
    }

    suspend fun myStatistics(paramsData: Map<String, Any?>) : BaseResult<TechnicianStatisticsModel> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).myStatistics(getBody(paramsData))
    }

    /**
     * From here through technicianSeriviceSpecificationr, order calls go to UserHomeApi with plain
     * string arguments. The exceptions are technicianUserScore and technicianArriveOrder, which
     * send a getBody map to TechnicianHomeApi, and technicianDepartureOrder, which sends a getBody
     * map to UserHomeApi.
     */
    suspend fun userDeleteOrder(id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userDeleteOrder(id)
    }

    /**
     * order_id and conten are forwarded in that order as two separate arguments, without trimming
     * or validation.
     */
    suspend fun technicianRejectOrder(order_id: String, conten : String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRejectOrder(order_id, conten)
    }

    suspend fun technicianAcceptOrder(order_id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianAcceptOrder(order_id)
    }

    suspend fun technicianUserScore(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianUserScore(getBody(paramsData))
    }

    suspend fun technicianRefundAgree(order_id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRefundAgree(order_id)
    }

    suspend fun technicianRefundReject(order_id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianRefundReject(order_id)
    }

    suspend fun technicianCallPolice(order_id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianCallPolice(order_id)
    }

    suspend fun technicianDeleteOrder(id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianDeleteOrder(id)
    }

    /**
     * The only order call here whose payload is a String rather than Any, Boolean or a model type.
     */
    suspend fun technicianGetTel(orderId: String) : BaseResult<String> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianGetTel(orderId)
    }

    suspend fun technicianAddBlack(order_id: String) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianAddBlack(order_id)
    }

    suspend fun technicianDepartureOrder(paramsData: Map<String, Any?>) : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianDepartureOrder(getBody(paramsData))
    }

    suspend fun technicianArriveOrder(paramsData: Map<String, Any?>) : BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).technicianArriveOrder(getBody(paramsData))
    }

    /**
     * Keyed only by order_id, and the payload is typed as UserFinishOrderModel from UserHomeApi.
     */
    suspend fun userBeforeFinishOrder(order_id: String) : BaseResult<UserFinishOrderModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).userBeforeFinishOrder(order_id)
    }

    suspend fun technicianSeriviceSpecificationr(order_id: String) : BaseResult<ServiceFwgfModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserHomeApi::class.java).technicianSeriviceSpecificationr(order_id)
    }

    suspend fun outMargin() : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).outMargin()
    }

    /**
     * Like outMargin, this is a parameterless TechnicianHomeApi request returning BaseResult<Any>,
     * leaving the payload for the caller to interpret.
     */
    suspend fun getCertificationStatus() : BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(TechnicianHomeApi::class.java).getCertificationStatus()
    }
}
