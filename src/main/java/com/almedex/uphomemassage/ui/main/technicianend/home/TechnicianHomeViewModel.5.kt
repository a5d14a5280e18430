package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {

    /**
     * Holds the last comment-list page requested. It starts at 0, so the first request asks for
     * page 1 even without isFirstPage.
     */
    private var page3 = 0

    /**
     * 6、开始服务 LiveData
     */
    val technicianStartServiceOrder = StateLiveData<BaseResult<Any>>()

    /**
     * 7、结束服务 LiveData
     */
    val technicianEndServiceOrder = StateLiveData<BaseResult<Any>>()

    /**
     * 1、获取技师可在线时间 执行方法
     */
    fun technicianOnlineTime() {
        executeResponse(
            block = { mRepository.technicianOnlineTime() },
            success = { response -> technicianOnlineTimeData.value = response }
        )
    }

    /**
     * 1、修改技师时间 执行方法
     * @param list 可在线时间
     */
    fun updateOnlineTime(list: List<String>) {
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        // The whole list is sent under the single key "value".
        paramsMap["value"] = list

        executeResponse(
            block = { mRepository.updateOnlineTime(paramsMap) },
            success = { response -> updateOnlineTimeStatus.value = response }
        )
    }

    /**
     * 2、获取技师评价标签 执行方法
     */
    fun userCommentTag(id: String) {
        executeResponse(
            block = { mRepository.userCommentTag(id) },
            success = { response -> technicianCommentTagData.value = response }
        )
    }

    /**
     * 3、获取技师评价列表 执行方法
     * @param size 每页大小
     * @param isFirstPage 是否第一页
     * @param comment_type 评价类型
     * @param tag 评价标签 为空时不传
     */
    fun technicianCommentList(size: Int? = 10, isFirstPage: Boolean = false, comment_type: String, tag: String? = "") {
        // The page advances before the request is sent, whatever the outcome of that request. For
        // example, calls with isFirstPage true, false, false request pages 1, 2 and 3.
        page3 = if (isFirstPage) {
            1
        } else {
            page3 + 1
        }

        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        paramsMap["page"] = page3
        // size is nullable but must not be null, or this throws. It defaults to 10.
        paramsMap["limit"] = size!!
        paramsMap["comment_type"] = comment_type
        // A null or empty tag leaves the key out of the request entirely.
        if (tag.isNullOrEmpty()) paramsMap.remove("tag") else paramsMap["tag"] = tag

        executeResponse(
            block = { mRepository.technicianCommentList(paramsMap) },
            success = { response -> technicianCommentListData.value = response }
        )
    }

    /**
     * 4、获取本人技师资料 执行方法
     */
    fun myTechnicianInfo() {
        executeResponse(
            block = { mRepository.myTechnicianInfo() },
            success = { response -> technicianInfo.value = response }
        )
    }

    /**
     * 5、技师回复评论 执行方法
     * @param order_id 订单ID
     * @param reply_content 回复内容
     */
    fun technicianReplyComment(order_id: String, reply_content: String) {
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        paramsMap["order_id"] = order_id
        paramsMap["reply_content"] = reply_content

        executeResponse(
            block = { mRepository.technicianReplyComment(paramsMap) },
            success = { response -> replyCommentStatus.value = response }
        )
    }

    /**
     * 6、技师开始服务 执行方法
     * @param order_id 订单id
     * @param path 上传的图片地址
     * @param is_force 是否强制开始
     */
    fun technicianStartServiceOrder(order_id: String, path: String? = "", is_force: Boolean = false) {
        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        paramsMap["order_id"] = order_id
        // A null path throws here. Keeping the default sends an empty sign_in_url.
        paramsMap["sign_in_url"] = path!!
        paramsMap["is_force"] = is_force
        // Longitude goes out as x and latitude as y, both read from Constant at call time.
        paramsMap["x"] = Constant.appLongitude
        paramsMap["y"] = Constant.appLatitude
        paramsMap["address"] = Constant.appStreet

        executeResponse(
            block = { mRepository.technicianStartServiceOrder(paramsMap) },
            success = { response -> technicianStartServiceOrder.value = response }
        )
    }
}
