/*
 * Wraps technician profile endpoints as suspend calls. Each method asks the RetrofitFactory
 * instance for a TechnicianHomeApi or PublicApi service and returns that call's BaseResult
 * directly. Map parameters are first turned into a request body by the inherited getBody, while
 * ids, codes and phone numbers go to the API method as plain arguments. The three file uploads
 * build their multipart form here and return a String result, which the upload callbacks pass to
 * their listeners as the remote path. The class has no fields of its own, so calls carry no state
 * between them.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.text.TextUtils
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.repository.BaseRepository
import com.almedex.library_base.network.RetrofitFactory
import com.almedex.uphomemassage.api.PublicApi
import com.almedex.uphomemassage.api.TechnicianHomeApi
import com.almedex.uphomemassage.model.TechnicianAuditDetailModel
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.almedex.uphomemassage.model.TechnicianContactListModel
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianServiceItemListModel
import com.almedex.uphomemassage.model.TechnicianUserDetailModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class TechnicianMineRepository : BaseRepository() {
    /**
     * 师傅基本信息
     * */
    suspend fun myTechnicianInfo(): BaseResult<TechnicianDetailsModel> {
        // Nothing here catches errors, so a failed request reaches the caller as whatever the API
        // call throws or returns.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .myTechnicianInfo()
    }

    /**
     * 拉黑用户列表
     * */
    suspend fun getBlackList(paramsData: Map<String, Any?>): BaseResult<List<TechnicianBlackListModel>> {
        // The filter map is converted by getBody, and only the returned BaseResult tells an empty
        // list apart from a failed request.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .getBlackList(getBody(paramsData))
    }

    /**
     * 解除拉黑用户
     * */
    suspend fun unBlackUser(id: String): BaseResult<Boolean> {
        // The id goes through unchecked, so an empty string is sent as it is.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .unBlackUser(id)
    }

    /**
     * 不看用户列表
     * */
    suspend fun getNotSeenList(paramsData: Map<String, Any?>): BaseResult<List<TechnicianBlackListModel>> {
        // Same shape as getBlackList but against the not-seen list, and both return
        // TechnicianBlackListModel items.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .getNotSeenList(getBody(paramsData))
    }

    /**
     * 解除不看用户
     * */
    suspend fun removeBlock(id: String): BaseResult<Boolean> {
        // Counterpart of addBlock: it clears one not-seen entry by id.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .removeBlock(id)
    }

    /**
     * 上级信息
     * */
    suspend fun trainingMySuperiorInfo(): BaseResult<TechnicianMySuperiorInfoModel> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .trainingMySuperiorInfo()
    }

    /**
     * 获取验证码
     * */
    suspend fun sendCode(phone: String): BaseResult<Boolean> {
        // Goes through PublicApi, like the three file uploads, rather than TechnicianHomeApi.
        return RetrofitFactory.getInstance()
            .createRetrofit(PublicApi::class.java)
            .sendCode(phone)
    }

    /**
     * 修改手机号
     * */
    suspend fun updateUserTel(code: String, tel: String): BaseResult<Boolean> {
        // The code and the new number are sent together in one call, and nothing here checks
        // either for emptiness.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .updateUserTel(code, tel)
    }

    /**
     * 修改信息
     * */
    suspend fun updateModifyInfo(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .updateModifyInfo(getBody(paramsData))
    }

    /**
     * 上传图片
     * */
    suspend fun uploadImg(file: File, type: String): BaseResult<String> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()
        // The returned data is the String that the upload callbacks forward as remotePath.
        return RetrofitFactory.getInstance()
            .createRetrofit(PublicApi::class.java)
            .uploadImg(requestBody)
    }

    /**
     * 上传视频
     * */
    suspend fun uploadVideo(file: File, type: String): BaseResult<String> {

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                RequestBody.create("video/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()
        return RetrofitFactory.getInstance()
            .createRetrofit(PublicApi::class.java)
            .uploadVideo(requestBody)
    }

    /**
     * 上传头像
     * */
    suspend fun uploadAvatar(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Unlike uploadImg, this sends only a parameter map through getBody, with no file part.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .uploadAvatar(getBody(paramsData))
    }

    /**
     * 上传证书
     * */
    suspend fun uploadCertificate(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Also a plain map body, so no multipart is built for certificates here.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .uploadCertificate(getBody(paramsData))
    }

    /**
     * 上传音频
     * */
    suspend fun uploadAudio(file: File, type: String): BaseResult<String> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                RequestBody.create("audio/*".toMediaTypeOrNull(), file)
            )
            .addFormDataPart("type", type)
            .build()
        return RetrofitFactory.getInstance()
            .createRetrofit(PublicApi::class.java)
            .uploadAudio(requestBody)
    }

    /**
     * 语音卡
     * */
    suspend fun uploadVoiceCard(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Map body only, like uploadAvatar.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .uploadVoiceCard(getBody(paramsData))
    }

    /**
     * 添加联系人
     * */
    suspend fun addContact(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Counterpart of removeContact; the contact fields travel in the map.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .addContact(getBody(paramsData))
    }

    /**
     * 移除联系人
     * */
    suspend fun removeContact(id: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .removeContact(id)
    }

    /**
     * 获取审核详情
     * */
    suspend fun auditDetail(id: String): BaseResult<TechnicianAuditDetailModel> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .auditDetail(id)
    }

    /**
     * 师傅处理审核
     * */
    suspend fun technicianProcessAudit(id: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .technicianProcessAudit(id)
    }

    /**
     * 我的联系人
     * */
    suspend fun getContactList(): BaseResult<List<TechnicianContactListModel>> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .getContactList()
    }

    /**
     * 修改服务项
     * */
    suspend fun serviceItemsSet(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // serviceItemsSet writes and getServiceItemsList below reads, and both take a map through
        // getBody.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .serviceItemsSet(getBody(paramsData))
    }

    /**
     * 查询服务项
     * */
    suspend fun getServiceItemsList(paramsData: Map<String, Any?>): BaseResult<List<TechnicianServiceItemListModel>> {
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .getServiceItemsList(getBody(paramsData))
    }

    /**
     * 查询不看用户
     * */
    suspend fun getBlockSearchList(paramsData: Map<String, Any?>): BaseResult<List<TechnicianBlackListModel>> {
        // A search over not-seen users, using the same map body as getNotSeenList.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .getBlockSearchList(getBody(paramsData))
    }

    /**
     * 新增不看用户，有用户id时按id添加，否则按手机号添加
     * */
    suspend fun addBlock(id: String, tel: String): BaseResult<Boolean> {
        // TextUtils.isEmpty is true for "", so id "" with tel "x" calls addBlockTel("x"); with
        // both empty, addBlockTel still runs with an empty tel.
        if (!TextUtils.isEmpty(id)) {
            return RetrofitFactory.getInstance()
                .createRetrofit(TechnicianHomeApi::class.java)
                .addBlock(id)
        } else {
            return RetrofitFactory.getInstance()
                .createRetrofit(TechnicianHomeApi::class.java)
                .addBlockTel(tel)
        }

    }

    /**
     * 移除照片
     * */
    suspend fun removePhoto(id: Int, status: Int): BaseResult<Boolean> {
        // Both Int values are passed straight through without range checks.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .removePhoto(id, status)
    }

    /**
     * 上传相册
     * */
    suspend fun uploadPhoto(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Map body only, while removePhoto deletes by numeric id.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .uploadPhoto(getBody(paramsData))
    }

    /**
     * 登出
     * */
    suspend fun logout(): BaseResult<Boolean> {
        // Only makes the server call, and no local session data is cleared in this method.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .logout()
    }


    /**
     * 用户详情
     * */
    suspend fun userDetail(uid: String): BaseResult<TechnicianUserDetailModel> {
        // The uid is passed as a plain argument, not through getBody.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .userDetail(uid)
    }

    /**
     * 用户详情一键修改
     * */
    suspend fun updateOneModifyInfo(paramsData: Map<String, Any?>): BaseResult<Boolean> {
        // Same map-through-getBody path as updateModifyInfo.
        return RetrofitFactory.getInstance()
            .createRetrofit(TechnicianHomeApi::class.java)
            .updateOneModifyInfo(getBody(paramsData))
    }
}
