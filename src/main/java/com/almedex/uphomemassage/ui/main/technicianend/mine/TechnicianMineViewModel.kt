/*
 * Starts each backend action for a technician account's profile, privacy lists, contacts, media
 * and audits, and holds one observable result per action. Nearly every public method passes its
 * arguments, often packed into a request map, to mRepository inside executeResponse. The first
 * lambda runs the repository call, and the second stores the returned BaseResult in the matching
 * StateLiveData field for the screen to observe. The block list and not-seen list keep their page
 * counters here, so a caller should ask for the first page before later ones. Multi-file uploads
 * instead report per-file results to listeners, collect them in two maps, and let
 * checkMultiCallback decide when the whole batch has answered.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.TechnicianAuditDetailModel
import com.almedex.uphomemassage.model.TechnicianBlackListModel
import com.almedex.uphomemassage.model.TechnicianContactListModel
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianModifyInfo
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianServiceItemListModel
import com.almedex.uphomemassage.model.TechnicianUploadMediaInfoModel
import com.almedex.uphomemassage.model.TechnicianUserDetailModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

/**
 * Every network call in this class goes through mRepository, inherited from BaseViewModel and
 * typed here as TechnicianMineRepository.
 */
class TechnicianMineViewModel : BaseViewModel<TechnicianMineRepository>() {

    //获取详情
    var technicianInfo = StateLiveData<BaseResult<TechnicianDetailsModel>>()
    //获取黑名单、不见列表
    var blackListData = StateLiveData<BaseResult<List<TechnicianBlackListModel>?>>()
    /**
     * Receives the result of unBlackUser.
     */
    var unBlackStatus = StateLiveData<BaseResult<Boolean>>()
    //获取haibuxianjianlist
    var notSeenListData = StateLiveData<BaseResult<List<TechnicianBlackListModel>?>>()
    /**
     * Receives the result of removeBlock.
     */
    var removeBlockStatus = StateLiveData<BaseResult<Boolean>>()
    //添加到黑名单
    var addBlackStatus = StateLiveData<BaseResult<Boolean>>()
    //技师我的上级信息
    var trainingMySuperiorInfo = StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>>()

    //修改手机，请求验证码
    var sendCodeStatus = StateLiveData<BaseResult<Boolean>>()
    //修改手机号
    var updatePhoneStatus = StateLiveData<BaseResult<Boolean>>()

    /**
     * Shared by updateModifyInfo and updateOneModifyInfo, so observers see the latest result of
     * either call and cannot tell from the value alone which one produced it.
     */
    var modifyInfoStatus = StateLiveData<BaseResult<Boolean>>()
    //上传图片
    var uploadImg = StateLiveData<BaseResult<String>>()
    //设置头像
    var uploadAvatar = StateLiveData<BaseResult<Boolean>>()
    //上传证书
    var uploadCertificate = StateLiveData<BaseResult<Boolean>>()
    //上传声音
    var uploadAudioStatus = StateLiveData<BaseResult<String>>()
    //上传声卡
    var uploadVoiceCardStatus = StateLiveData<BaseResult<Boolean>>()
    //紧急联系人列表
    var contactListData = StateLiveData<BaseResult<List<TechnicianContactListModel>?>>()
    /**
     * Result of addContact; unlike removeContactStatus, its Boolean may be null.
     */
    var addContactStatus = StateLiveData<BaseResult<Boolean?>>()
    var removeContactStatus = StateLiveData<BaseResult<Boolean>>()

    /**
     * Filled by auditDetail; the detail model inside the result may be null.
     */
    var auditDetail = StateLiveData<BaseResult<TechnicianAuditDetailModel?>>()
    //待办理，审核
    var technicianProcessAudit = StateLiveData<BaseResult<Boolean>>()


    /**
     * Receives the result of serviceItemsSet.
     */
    var serviceItemsSetStatus = StateLiveData<BaseResult<Boolean>>()
    /**
     * Filled by getServiceItemsList with the item list, which may be null.
     */
    var serviceItemsListData = StateLiveData<BaseResult<List<TechnicianServiceItemListModel>?>>()

    /**
     * Filled by getBlockSearchList, which always asks for the first page of up to 50 matches.
     */
    var blockSearchListData = StateLiveData<BaseResult<List<TechnicianBlackListModel>?>>()

    var uploadPhotoStatus = StateLiveData<BaseResult<Boolean>>()

    var removePhotoStatus = StateLiveData<BaseResult<Boolean>>()

    //注销
    var logoutStatus = StateLiveData<BaseResult<Boolean?>>()
    //查看第三方的tabDetail
    var userDetailData = StateLiveData<BaseResult<TechnicianUserDetailModel>>()

    /**
     * Nothing is cached, so each call makes a new request and replaces the value in
     * technicianInfo.
     */
    fun myTechnicianInfo() {
        executeResponse(
            {
                mRepository.myTechnicianInfo()
            },
            {
                technicianInfo.value = it
            })
    }

    /**
     * Page counter for getBlackList. It starts at 0, so even a first call without isFirstPage
     * requests page 1.
     */
    var page1: Int = 0
    /**
     * Passing true resets the counter to 1; otherwise it grows by one per call. For example, true
     * followed by two default calls requests pages 1, 2 and 3, with 20 rows each. The counter
     * moves before the request is made, so a failed load still advances it.
     */
    fun getBlackList(isFirstPage: Boolean = false) {
        page1 = if (isFirstPage) {
            1
        } else {
            page1 + 1
        }
        val map = mutableMapOf<String, Any?>()
        map.put("page", page1)
        map.put("limit", 20)
        executeResponse(
            {
                mRepository.getBlackList(map)
            },
            {
                blackListData.value = it
            })
    }

    fun unBlackUser(uid: String) {
        executeResponse(
            { mRepository.unBlackUser(uid) },
            {
                unBlackStatus.value = it
            }
        )
    }

    /**
     * page2 drives getNotSeenList the same way page1 drives getBlackList.
     */
    var page2: Int = 0
    var page3: Int = 0
    var page4: Int = 0

    /**
     * Uses the same paging as getBlackList, 20 rows per page, and publishes the results to
     * notSeenListData.
     */
    fun getNotSeenList(isFirstPage: Boolean = false) {
        page2 = if (isFirstPage) {
            1
        } else {
            page2 + 1
        }
        val map = mutableMapOf<String, Any?>()
        map.put("page", page2)
        map.put("limit", 20)
        executeResponse(
            {
                mRepository.getNotSeenList(map)
            },
            {
                notSeenListData.value = it
            })
    }

    fun removeBlock(uid: String) {
        executeResponse(
            { mRepository.removeBlock(uid) },
            {
                removeBlockStatus.value = it
            }
        )
    }

    /**
     * Calls the repository's addBlock with both the user id and the phone number, and publishes
     * the result to addBlackStatus.
     */
    fun addBlack(uid: String, tel: String) {
        executeResponse(
            { mRepository.addBlock(uid, tel) },
            {
                addBlackStatus.value = it
            }
        )
    }

    /**
     * The LiveData field has the same name as this method; the lambda's assignment targets the
     * field.
     */
    fun trainingMySuperiorInfo() {
        executeResponse(
            { mRepository.trainingMySuperiorInfo() },
            {
                trainingMySuperiorInfo.value = it
            }
        )
    }

    /**
     * Only asks for a code for the given number. updateUserTel then sends that code together with
     * the number.
     */
    fun sendCode(phone: String) {
        executeResponse(
            { mRepository.sendCode(phone) },
            {
                sendCodeStatus.value = it
            }
        )
    }

    /**
     * The arguments reach the repository in the order code, phone, which is the reverse of this
     * method's signature.
     */
    fun updateUserTel(phone: String, code: String) {
        executeResponse(
            { mRepository.updateUserTel(code, phone) },
            {
                updatePhoneStatus.value = it
            }
        )
    }

    /**
     * Copies the introduction and each visibility flag from info into the map. A null field stays
     * in the map as a null value rather than being left out.
     */
    fun updateModifyInfo(info: TechnicianModifyInfo) {
        val map = mutableMapOf<String, Any?>()
        map.put("introduction", info.introduction)
        map.put("gender_show", info.gender_show)
        map.put("body_height_show", info.body_height_show)
        map.put("body_weight_show", info.body_weight_show)
        map.put("age_show", info.age_show)
        map.put("race_show", info.race_show)
        map.put("constellation_show", info.constellation_show)
        //自签名简介开关，固定传true
        map.put("introduction_show", true)
        map.put("voice_card_show", info.voice_card_show)
        executeResponse(
            { mRepository.updateModifyInfo(map) },
            {
                modifyInfoStatus.value = it
            }
        )
    }

    //    上传图片
    fun uploadImg(file: File, type: String) {
        // This overload publishes the whole BaseResult, which holds the remote path on success, to
        // the uploadImg field for observers.
        executeResponse(
            { mRepository.uploadImg(file, type) },
            {
                uploadImg.value = it
            }
        )
    }

    //    上传图片
    fun uploadImg(file: File, type: String,listener: UploadListener) {
        // This overload bypasses LiveData and reports to the listener instead. A non-null data
        // field counts as success; anything else goes to onFail with the response message, which
        // may be null.
        executeResponse(
            { mRepository.uploadImg(file, type) },
            {
                val remotePath = it.data
                if (remotePath != null) listener.onSuccess(remotePath) else listener.onFail(it.msg)
            }
        )
    }

    //    上传视频
    fun uploadVideo(file: File, type: String,listener: UploadListener) {
        // Follows the same success rule as the listener form of uploadImg, but uses the
        // repository's video upload.
        executeResponse(
            { mRepository.uploadVideo(file, type) },
            {
                val remotePath = it.data
                if (remotePath != null) listener.onSuccess(remotePath) else listener.onFail(it.msg)
            }
        )
    }

    /**
     * Both methods have empty default bodies, so an implementation can override only the case it
     * needs.
     */
    interface UploadListener{
        fun onSuccess(remotePath: String) {}
        fun onFail(msg:String?){}
    }

    //    上传头像
    fun uploadAvatar(url: String) {
        // Sets the avatar from a URL string rather than a local file; the map carries only that
        // url.
        val map = mutableMapOf<String, Any?>()
        map.put("url", url)
        executeResponse(
            { mRepository.uploadAvatar(map) },
            {
                uploadAvatar.value = it
            }
        )
    }

    //    上传证书
    fun uploadCertificate(url: String) {
        // Same shape as uploadAvatar: a single url entry, with the result published to
        // uploadCertificate.
        val map = mutableMapOf<String, Any?>()
        map.put("url", url)
        executeResponse(
            { mRepository.uploadCertificate(map) },
            {
                uploadCertificate.value = it
            }
        )
    }

    //    上传音频
    fun uploadAudio(file: File, type: String) {
        // Publishes the uploaded audio's remote path. uploadVoiceCard is a separate request that
        // takes a URL and a duration.
        executeResponse(
            { mRepository.uploadAudio(file, type) },
            {
                uploadAudioStatus.value = it
            }
        )
    }

    /**
     * Sends the url and the duration together in one map.
     */
    fun uploadVoiceCard(url: String, duration: Int) {
        val map = mutableMapOf<String, Any?>()
        map.put("url", url)
        map.put("duration", duration)
        executeResponse(
            { mRepository.uploadVoiceCard(map) },
            {
                uploadVoiceCardStatus.value = it
            }
        )
    }
    fun getContactList() {
        executeResponse(
            { mRepository.getContactList() },
            {
                contactListData.value = it
            }
        )
    }

    /**
     * @param contactName 联系人姓名
     * @param contactTel 联系人手机号
     */
    fun addContact(contactName: String, contactTel: String) {
        // Maps the two arguments to the snake_case keys that the request map uses.
        val map = mutableMapOf<String, Any?>()
        map.put("contact_name", contactName)
        map.put("contact_tel", contactTel)
        executeResponse(
            { mRepository.addContact(map) },
            {
                addContactStatus.value = it
            }
        )
    }

    /**
     * Sends only the contact id and publishes the result to removeContactStatus.
     */
    fun removeContact(id: String) {
        executeResponse(
            { mRepository.removeContact(id) },
            {
                removeContactStatus.value = it
            }
        )
    }

    /**
     * 审核详情
     */
    fun auditDetail(id: String) {
        // The result, which may hold a null model, is published to the auditDetail field of the
        // same name.
        executeResponse(
            { mRepository.auditDetail(id) },
            {
                auditDetail.value = it
            }
        )
    }

    /**
     * 待办理，同意审核
     */
    fun technicianProcessAudit(id: String) {
        // Sends only the item id and publishes the result to technicianProcessAudit.
        executeResponse(
            { mRepository.technicianProcessAudit(id) },
            {
                technicianProcessAudit.value = it
            }
        )
    }

    /**
     * 设置服务项目状态
     *
     * @param itemId 项目ID
     * @param status 状态（-1导师关闭项目，0导师开启项目，1导师申请开启项目）
     */
    fun serviceItemsSet(itemId: String, status: Int) {
        // The status value is placed in the map unchanged; nothing here limits it to the
        // documented values.
        val map = mutableMapOf<String, Any?>()
        map.put("item_id", itemId)
        map.put("status", status)
        executeResponse(
            { mRepository.serviceItemsSet(map) },
            {
                serviceItemsSetStatus.value = it
            }
        )
    }

    fun getServiceItemsList(isFirstPage: Boolean = false,type:Int) {
        // Every call asks for page 1 with a limit of 50 items of the given type, so repeated calls
        // reload the same page.
        val map = mutableMapOf<String, Any?>()
        map.put("page", 1)
        map.put("limit", 50)
        map.put("type", type)
        executeResponse(
            { mRepository.getServiceItemsList(map) },
            {
                serviceItemsListData.value = it
            }
        )
    }
    fun getBlockSearchList(name: String) {
        // The search text is sent as nickname, with a fixed page 1 and a limit of 50.
        val map = mutableMapOf<String, Any?>()
        map.put("page", 1)
        map.put("limit", 50)
        map.put("nickname", name)
        executeResponse(
            { mRepository.getBlockSearchList(map) },
            {
                blockSearchListData.value = it
            }
        )
    }

//    上传照片
    fun uploadPhoto(photo: List<TechnicianUploadMediaInfoModel> = arrayListOf(),
                    video: List<TechnicianUploadMediaInfoModel> = arrayListOf(),
                    body:TechnicianUploadMediaInfoModel? = null) {
        // Only non-empty lists and a non-null body photo become keys, so a call that uses every
        // default sends an empty map.
        val map = mutableMapOf<String, Any?>()

        if (photo.size>0) map.put("photo", photo)

        if (video.size>0) map.put("video", video)

        if(body != null)map.put("body_photo", body)

        executeResponse(
            { mRepository.uploadPhoto(map) },
            {
                uploadPhotoStatus.value = it
            }
        )
    }
    /**
     * 删除照片
     */
    fun removePhoto(id: Int,status:Int) {
        // Forwards id and status as given and publishes the result to removePhotoStatus.
        executeResponse(
            { mRepository.removePhoto(id,status) },
            {
                removePhotoStatus.value = it
            }
        )
    }

// 图片多次上传之后的处理

    interface IMultiUploadStatusListener{
        /**
         * Only one method fires per batch. uploadSuccess is called when every file succeeded.
         * onResult is called when there were some failures, with or without successes.
         */
        fun onResult(successUrls:List<String>,failPaths:List<String>)
        fun uploadSuccess(successUrls: List<String>)
    }
//  上传多张图片
    fun uploadImage(
        file:List<String>?,
        type: String,
        listener: IMultiUploadStatusListener?){
        // A null list does nothing, and an empty list starts no upload, so the listener is never
        // called in either case. Each call creates its own pair of maps, which only the per-file
        // callbacks of that batch share.
        file?.let {
            val successUrlMap = hashMapOf<String, String>()
            val failPathsMap = hashMapOf<String,String>()
            it.forEach { path->
                uploadImg(File(path),type,object : UploadListener {
                    override fun onSuccess(remotePath: String) {
                        successUrlMap[path] = remotePath
                        checkMultiCallback(file, successUrlMap, failPathsMap, listener)
                    }

                    override fun onFail(msg: String?) {
                        failPathsMap[path] = path
                        checkMultiCallback(file, successUrlMap, failPathsMap, listener)
                    }
                })
            }
        }
    }
    //  上传多个视频
    fun uploadVideo(
        file:List<String>?,
        type: String,
        listener: IMultiUploadStatusListener?){
        // Works like the image batch above, but calls the listener form of uploadVideo for each
        // path.
        file?.let {
            val successUrlMap = hashMapOf<String, String>()
            val failPathsMap = hashMapOf<String,String>()

            it.forEach { path-> uploadVideo(File(path),type,object : UploadListener {
                    override fun onSuccess(remotePath: String) {
                        successUrlMap[path] = remotePath
                        checkMultiCallback(file, successUrlMap, failPathsMap, listener)
                    }

                    override fun onFail(msg: String?) {
                        failPathsMap[path] = path
                        checkMultiCallback(file, successUrlMap, failPathsMap, listener)
                    }
                })
            }
        }
    }

    /**
     * 检查图片上传的回调是否完成
     * @param originPaths
     * @param successUrlMap
     * @param failPathsMap
     */
    fun checkMultiCallback(
        originPaths: List<String>?,
        successUrlMap: Map<String,String>?,
        failPathsMap: Map<String,String>?,
        listener: IMultiUploadStatusListener?){

        // Does nothing if either map is null. With three paths, once two uploads have succeeded
        // and one has failed, the sizes give 2 + 1 = 3, so the second branch calls onResult with
        // two URLs and one path. After three successes, the first branch matches and calls
        // uploadSuccess instead.
        successUrlMap?.let { success->
            failPathsMap?.let { fail ->
                val originSize = originPaths?.size

                val successSize = success.size
                val failSize = fail.size
                when{
                    //  说明所有都成功了
                    originSize != null && originSize == successSize -> {
                        val resultUrlList = arrayListOf<String>()
                        // Walks originPaths rather than the map, so the URLs come back in the
                        // caller's order, not the order in which uploads finished.
                        originPaths.forEach { path ->
                            if (success.containsKey(path)) {
                                success[path]?.let { url ->
                                    resultUrlList.add(url)
                                }
                            }
                        }
                        listener?.uploadSuccess(resultUrlList)
                    }
                    //  有成功也有失败 或则全都失败了
                    originSize!= null && originSize ==successSize + failSize -> {
                        val resultUrlList = arrayListOf<String>()
                        val failPathList = arrayListOf<String>()

                        // Each path lands in exactly one of the two lists, again in the original
                        // order. Failures are reported by local path, not by error message.
                        originPaths.forEach { path->
                            when {
                                success.containsKey(path) -> {
                                    success[path]?.let { url->
                                        resultUrlList.add(url)
                                    }
                                }
                                fail.containsKey(path) -> {
                                    failPathList.add(path)
                                }
                            }
                        }
                        listener?.onResult(resultUrlList,failPathList)
                    }
                }

            }
        }


    }
    /**
     * 退出登录
     */
    fun logout() {
        // Publishes the result of the logout request to logoutStatus; its Boolean may be null.
        executeResponse(
            { mRepository.logout() },
            {
                logoutStatus.value = it
            }
        )
    }
    //查看第三方的tabDetail
    fun userDetail(uid: String) {
        // Loads another user's detail by uid into userDetailData.
        executeResponse(
            { mRepository.userDetail(uid) },
            {
                userDetailData.value = it
            }
        )
    }
    /**
     * 修改技师单独字段信息
     * @param key 键，例如 help_healthy：助健康内容说明
     * @param value 值
     */
    fun updateOneModifyInfo(key: String, value: String) {
        // Sends the field name and its content as two generic entries, key and value, instead of a
        // map keyed by the field itself.
        val map = mutableMapOf<String, Any?>()
        map.put("key", key)
        map.put("value", value)
        executeResponse(
            { mRepository.updateOneModifyInfo(map) },
            {
                modifyInfoStatus.value = it
            }
        )
    }
}
