/*
 * Exposes the technician-side server operations to the UI through one ViewModel. Each public
 * method builds its request parameters, hands a repository call to executeResponse, and the
 * callback posts the returned BaseResult into a dedicated StateLiveData that screens observe.
 * Parameters come either from the arguments or from the location fields held in Constant, which
 * are read at the moment of the call, so Constant must hold the current location before any
 * location-bearing request is made. Each paged list keeps its own private counter, which is reset
 * to 1 or advanced by one on every request. No method returns a value; results arrive only through
 * the LiveData fields.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.text.TextUtils
import com.almedex.Constant
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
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
import com.almedex.uphomemassage.model.VerifiedInfo
import com.ralvatec.recoups.common.util.DateUtil
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

/**
 * Holds no data besides the paging counters and the LiveData fields. Requests go through
 * mRepository, which the base class types as TechnicianHomeRepository, and location values come
 * from Constant.
 */
class TechnicianHomeViewModel:BaseViewModel<TechnicianHomeRepository>() {

    // Paging counters for the paged list requests
    private var page1 = 0
    /**
     * Counter for getMarginList. Every counter starts at 0, so the first request gets page 1 even
     * when isFirstPage is false.
     */
    private var page2 = 0
    /**
     * Counter for technicianCommentList.
     */
    private var page3 = 0
    /**
     * Counter for getWalletAccountList. getWalletIncomeExpenseList advances page6 instead,
     * although both methods post to walletIncomeExpenseListData.
     */
    private var page4 = 0 //账单收支
    /**
     * Counter for technicianOrderList.
     */
    private var page5 = 0
    /**
     * Counter for getWalletIncomeExpenseList.
     */
    private var page6 = 0
    /**
     * Counter for technicianAuditList.
     */
    private var page7 = 0

    //技师端轮播图相关
    var bannerLiveData = StateLiveData<BaseResult<List<BannerModel>>>()

    //通用图片上传相关
    var uploadImg = StateLiveData<BaseResult<String>>()

    //通用图片上传相关
    var uploadImg1 = StateLiveData<BaseResult<String>>()

    /**
     * Filled by certificationOcr with the recognition result for an uploaded image URL.
     */
    var ocrInfo: StateLiveData<BaseResult<OcrInfoModel>> = StateLiveData()

    /**上传培训视频*/
    var uploadVideo = StateLiveData<BaseResult<String>>()
    /**提交审核资料*/
    var certificationStatus = StateLiveData<BaseResult<Boolean>>()

    /**
     * Receives the result of updateLocation, which sends the position currently stored in
     * Constant.
     */
    var updateLocationStatus = StateLiveData<BaseResult<Boolean>>()

    //检验服务地址
    var checkServiceLocation = StateLiveData<BaseResult<Boolean>>()

    var homeInfoData = StateLiveData<BaseResult<TechnicianHomeInfoModel>>()

    var onLineStatus = StateLiveData<BaseResult<Boolean>>()

    var onLineConfig = StateLiveData<BaseResult<Boolean>>()

    var trainingVideoListData = StateLiveData<BaseResult<List<TechnicianTrainingVideoListModel>>>()

    var technicianAuditListData = StateLiveData<BaseResult<List<AuditRecordListModel>>>()

    var trainingVideoStudyStatus = StateLiveData<BaseResult<Boolean>>()

    var trainingMySuperiorInfo = StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>>()


    var trainingMyWalletInfo = StateLiveData<BaseResult<TechnicianMyWalletInfoModel>>()

    /**
     * Written by two methods, getWalletIncomeExpenseList and getWalletAccountList. Nothing in the
     * posted value marks which request produced it, so an observer simply sees whichever response
     * was posted last.
     */
    var walletIncomeExpenseListData = StateLiveData<BaseResult<List<TechnicianWalletListModel>>>()

    var bankCardListData = StateLiveData<BaseResult<List<TechnicianBankCardModel>>>()

    var rechargeMarginData = StateLiveData<BaseResult<TechnicianRechargeMarginModel>>()

    var marginListData = StateLiveData<BaseResult<List<TechnicianMarginListModel>>>()

    /**
     * Result of technicianOnlineTime: lists of TechnicianAppointTimeModel grouped under string
     * keys exactly as the repository returns them.
     */
    var technicianOnlineTimeData = StateLiveData<BaseResult<Map<String, List<TechnicianAppointTimeModel>>>>()

    var updateOnlineTimeStatus = StateLiveData<BaseResult<Boolean>>()

    var technicianCommentTagData = StateLiveData<BaseResult<List<UserCommentTagListModel>>>()

    var technicianCommentListData = StateLiveData<BaseResult<List<TechnicianCommentListModel>>>()

    var technicianInfo = StateLiveData<BaseResult<TechnicianDetailsModel>>()

    var replyCommentStatus = StateLiveData<BaseResult<Any>>()

    var onlineRequireInfo = StateLiveData<BaseResult<TechnicianOnlineRequireModel>>()

    var uploadAvatar = StateLiveData<BaseResult<Boolean>>()

    var uploadCertificate = StateLiveData<BaseResult<Boolean>>()

    /**
     * Minimum margin amount as an Int, filled by getMinMargin.
     */
    var minMarginInfo = StateLiveData<BaseResult<Int>>()

    /**
     * 6、开始服务 LiveData
     */
    var technicianStartServiceOrder = StateLiveData<BaseResult<Any>>()


    //技师端
    //结束服务订单
    /**
     * 7、结束服务 LiveData
     */
    var technicianEndServiceOrder = StateLiveData<BaseResult<Any>>()

    var technicianAddBlackData = StateLiveData<BaseResult<Any>>()

    var userBeforeFinishOrder = StateLiveData<BaseResult<UserFinishOrderModel>>()

    var technicianDepartureOrderData = StateLiveData<BaseResult<Any>>()

    var technicianOrderListData = StateLiveData<BaseResult<List<TechnicianOrderListModel>>>()

    var myStatisticsData = StateLiveData<BaseResult<TechnicianStatisticsModel>>()

    var userDeleteOrderData = StateLiveData<BaseResult<Any>>()//用户取消订单

    var technicianRejectOrderData = StateLiveData<BaseResult<Any>>()//技师拒绝接单

    var technicianAcceptOrderData = StateLiveData<BaseResult<Any>>()//技师接单

    var technicianUserScore = StateLiveData<BaseResult<Boolean>>()//用户评分

    var technicianRefundAgreeData = StateLiveData<BaseResult<Any>>()//同意退款


    var technicianRefundRejectData = StateLiveData<BaseResult<Any>>()//退款拒绝

    var technicianCallPoliceData = StateLiveData<BaseResult<Any>>()//拨打警察


    var technicianGetTel = StateLiveData<BaseResult<String>>()//获取电话
    var technicianDeleteOrder = StateLiveData<BaseResult<Any>>()//技师取消订单


    var technicianSeriviceSpecificationr = StateLiveData<BaseResult<ServiceFwgfModel>>()//获取服务规范


    var technicianArriveOrder = StateLiveData<BaseResult<Boolean>>()//修改到达状态

    var outMarginStatus = StateLiveData<BaseResult<Any>>()//判断用户是否可以退出保证金

    var getCertificationStatus = StateLiveData<BaseResult<Any>>()//判断用户是否可以认证技师

    val switchTechnicianData = StateLiveData<BaseResult<Any>>()
    /**
     * 上传停留时间
     */
    val sendTechnicianStay = StateLiveData<BaseResult<Any>>()
    /**
     * 查询没有抢到单的订单时自动分配到可接单
     */
    val noAssignOrderData = StateLiveData<BaseResult<Any>>()
    val userAcceptThisOrderData = StateLiveData<BaseResult<Any>>()
    /**
     * 取消接单大厅上已有订单的锁
     */
    val cancelLockData = StateLiveData<BaseResult<Any>>()
    val changePicData = StateLiveData<BaseResult<Boolean>>()

    /**
     * 设置一口价接单
     */
    val userOneYuanConfigData = StateLiveData<BaseResult<Any>>()

    /**
     * 更新token
     */
    val updateTokenData = StateLiveData<BaseResult<Any>>()

    /**
     * 获取余额
     */
    val queryMoneyData = StateLiveData<BaseResult<Any>>()

    //banner列表
    fun bannerList() {
        // This form passes the ViewModel explicitly as the first argument, while later methods use
        // the two-lambda form. In both forms the second lambda receives the BaseResult produced by
        // the first lambda and posts it.
        executeResponse(this, {
            mRepository.bannerList()
        }, { bannerLiveData.setValue(it) })
    }
    //上传图片
    fun uploadImg(file: File,type:String) {
        executeResponse(this, {
            mRepository.uploadImg(file,type)
        }, { uploadImg.setValue(it) })
    }
    /**
     * Makes the same repository call as uploadImg but posts to uploadImg1. A screen can therefore
     * run two image uploads and observe each result separately.
     */
    fun uploadImg1(file: File,type:String) {
        executeResponse(this, {
            mRepository.uploadImg(file,type)
        }, { uploadImg1.setValue(it) })
    }
    //技师认证Ocr
    fun certificationOcr(url:String) {
        // The URL of an already uploaded image is sent for recognition; the parsed fields arrive
        // in ocrInfo.
        executeResponse(this, {
            mRepository.certificationOcr(url)
        }, { ocrInfo.setValue(it) })
    }

    //上传视频
    fun uploadVideo(file: File,type:String) {
        // Sends the file together with the caller's type string; the result string lands in
        // uploadVideo.
        executeResponse(this, {
            mRepository.uploadVideo(file,type)
        }, { uploadVideo.setValue(it) })
    }

    /**
     * 认证提交
     */
    fun certificationSubmit(info: VerifiedInfo) {

        // Keys are the server's field names. Every value is copied unchanged from VerifiedInfo
        // except birthday.
        val map = mutableMapOf<String, Any?>()
        map["id_card_front_url"] = info.id_card_front_url
        map["id_card_back_url"] = info.id_card_back_url
        map["id_card_hand_url"] = info.id_card_hand_url
        map["recording_url"] = info.recording_url
        map["id_card"] = info.id_card
        map["gender"] = info.gender
        map["real_name"] = info.real_name
        // The birthday is parsed using the pattern year年month月day日, for example 1990年05月12日, into
        // a timestamp by yearMonthDayToStamp, then formatted again by DateUtil.format15. The
        // conversion therefore relies on info.birthday following that pattern.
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
                    paramsData = map,
                )
            },
            { certificationStatus.setValue(it) }
        )
    }

    /**
     * 上传地址信息
     */
    fun updateLocation() {

        // All eight values are read from Constant when the method runs. If Constant was not
        // refreshed first, the previously stored position is sent.
        val map = mutableMapOf<String, Any?>()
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
                    paramsData = map,
                )
            },
            { updateLocationStatus.setValue(it) }
        )
    }

    //检验服务地址信息
    fun checkServiceLocation(
        order_id: String,
    ) {

        // The current coordinates from Constant are sent together with the order id. The stored
        // street is sent under the key address.
        val map = mutableMapOf<String, Any?>()
        map["x"] = Constant.appLongitude
        map["y"] = Constant.appLatitude
        map["order_id"] = order_id
        map["address"] = Constant.appStreet

        executeResponse(
            this,
            {
                mRepository.checkServiceLocation(
                    paramsData = map,
                )
            },
            { checkServiceLocation.setValue(it) }
        )
    }

    /**
     * 首页信息
     */
    fun homeInfo() {

        // Takes no parameters. The whole home summary arrives as one TechnicianHomeInfoModel in
        // homeInfoData.
        executeResponse(
            this,
            {
                mRepository.homeInfo()
            },
            { homeInfoData.setValue(it) }
        )
    }

    /**
     * 设置上下线
     */
    fun lineSet(isOnLine: Boolean) {

        executeResponse(
            this,
            {
                // The Boolean goes straight to the repository without a parameter map; the outcome
                // is posted to onLineStatus.
                mRepository.lineSet(
                    isOnLine
                )
            },
            {
                onLineStatus.setValue(it)
            }
        )
    }

    /**
     * 设置接单设置
     */
    fun onlineConfig(
        autoOrder: Boolean,
        farthestDistance: Int?,
        freeDistance: Int?,
    ) {

        // Both distance arguments are nullable. When the caller passes null, the map still holds
        // the key with a null value.
        val map = mutableMapOf<String, Any?>()
        map["auto_order"] = autoOrder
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
                onLineConfig.setValue(it)
            }
        )
    }

    /**
     * 培训视频列表
     */
    fun getTrainingVideoList(
        status: String,
        isFirstPage: Boolean = false
    ) {

        val map = mutableMapOf<String, Any?>()
        // Worked example: starting from 0, a call with isFirstPage false makes page1 equal 1, the
        // next makes it 2, and a call with true resets it to 1. The counter moves before the
        // request is sent, whatever the request's outcome.
        page1 = if (isFirstPage) 1 else page1 + 1
        map["page"] = page1
        map["limit"] = 10
        // An empty status leaves the type key out, so the request carries only page and limit.
        if (!TextUtils.isEmpty(status))
            map["type"] = status

        executeResponse(
            this,
            {
                mRepository.getTrainingVideoList(
                    paramsData = map,
                )
            },
            { trainingVideoListData.setValue(it) }
        )
    }

    /**
     * 查询技师审核记录
     */
    fun technicianAuditList(status:String, isFirstPage:Boolean){
        // LinkedHashMap keeps keys in insertion order: page, limit, then the optional type. Paging
        // runs on page7 with ten items per page.
        val map = LinkedHashMap<String,Any>()
        page7 = if (isFirstPage) 1 else page7 + 1
        map["page"] = page7
        map["limit"] = 10
        if(!TextUtils.isEmpty(status)){
            map["type"] = status
        }
        // Two-lambda form of executeResponse, without the explicit ViewModel argument; the posting
        // callback behaves the same way.
        executeResponse({
            mRepository.technicianAuditList(map)
        },{
            technicianAuditListData.value = it
        })
    }

    /***
     * 技师学习视频点击事件
     */
    fun trainingVideoStudy(id: String) {
        executeResponse(
            {
                // The video id is passed directly; the Boolean result goes to
                // trainingVideoStudyStatus.
                mRepository.trainingVideoStudy(id)
            },
            {
                trainingVideoStudyStatus.value = it
            })
    }

    // 我的上级信息
    fun trainingMySuperiorInfo() {
        executeResponse(
            {
                // Takes no parameters; the superior's details arrive as one
                // TechnicianMySuperiorInfoModel.
                mRepository.trainingMySuperiorInfo()
            },
            {
                trainingMySuperiorInfo.value = it
            })
    }

    // 技师我的钱包基本信息
    fun trainingMyWalletInfo() {
        executeResponse(
            {
                // Takes no parameters; the wallet summary arrives in trainingMyWalletInfo.
                mRepository.trainingMyWalletInfo()
            },
            {
                trainingMyWalletInfo.value = it
            })
    }

    //   收入列表（账单明细列表）
    fun getWalletIncomeExpenseList(date: String, isFirstPage: Boolean = false) {
        // The date string is passed through unchanged. Paging uses page6 with twenty items per
        // page, and the result goes to the shared walletIncomeExpenseListData.
        val map = LinkedHashMap<String, Any>()
        map["date"] = date
        page6 = if (isFirstPage) 1 else page6 + 1
        map["page"] = page6
        map["limit"] = 20

        executeResponse(
            {
                mRepository.getWalletIncomeExpenseList(map)
            },
            {
                walletIncomeExpenseListData.value = it
            })
    }

    //   提现（银行卡）列表
    fun getBankCardList() {
        val map = LinkedHashMap<String, Any>()
        // No counter is used: every call asks for page 1 with up to 50 cards, so repeated calls
        // return the same first page.
        map["page"] = 1
        map["limit"] = 50

        executeResponse(
            {
                mRepository.getBankCardList(map)
            },
            {
                bankCardListData.value = it
            })
    }

    /**
     *  缴纳保证金，type 为支付方式
     */
    fun payEarnestMoney(type: String) {
        val map = LinkedHashMap<String, Any>()
        // The payment type chosen by the caller is the only parameter. The response, a
        // TechnicianRechargeMarginModel, goes to rechargeMarginData.
        map["pay_type_enum"] = type

        executeResponse(
            {
                mRepository.payEarnestMoney(map)
            },
            {
                rechargeMarginData.value = it
            })
    }

    // 保证金列表
    fun getMarginList(isFirstPage: Boolean = false) {
        val map = LinkedHashMap<String, Any>()
        // Same reset-or-advance rule as the other lists, on page2, with twenty items per page.
        page2 = if (isFirstPage) 1 else page2 + 1
        map["page"] = page2
        map["limit"] = 20
        executeResponse(
            {
                mRepository.getMarginList(map)
            },
            {
                marginListData.value = it
            })
    }

    /**
     * 1、获取技师可在线时间 执行方法
     */
    fun technicianOnlineTime() {
        // Named arguments select the same block and success parameters that the positional calls
        // fill.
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
        // The whole list of time strings is sent as one value under the key value; it is not split
        // or reformatted.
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
        // The id is passed through; the tag list is posted to technicianCommentTagData.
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
        // page3 follows the shared paging rule. For example, three calls without isFirstPage after
        // a reset give pages 2, 3 and 4.
        page3 = if (isFirstPage) {
            1
        } else {
            page3 + 1
        }

        val paramsMap: MutableMap<String, Any?> = mutableMapOf()
        paramsMap["page"] = page3
        // size defaults to 10. The non-null assertion throws a NullPointerException if a caller
        // passes null explicitly.
        paramsMap["limit"] = size!!
        paramsMap["comment_type"] = comment_type
        // The map is new, so nothing is removed here. The effect is that the tag key is absent
        // when tag is null or empty, and present with its value otherwise.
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
        // Takes no parameters; the technician's own profile arrives as a TechnicianDetailsModel in
        // technicianInfo.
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
        // The reply text is sent exactly as given, with no trimming or empty check.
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
        // path defaults to an empty string, so omitting it sends an empty sign_in_url. Passing
        // null explicitly makes the assertion throw before any request is made.
        paramsMap["sign_in_url"] = path!!
        paramsMap["is_force"] = is_force
        // The start position and street are taken from Constant at call time, the same way
        // technicianArriveOrder and technicianEndServiceOrder take theirs.
        paramsMap["x"] = Constant.appLongitude
        paramsMap["y"] = Constant.appLatitude
        paramsMap["address"] = Constant.appStreet

        executeResponse(
            block = { mRepository.technicianStartServiceOrder(paramsMap) },
            success = { response -> technicianStartServiceOrder.value = response }
        )
    }

    fun technicianEndServiceOrder(order_id: String, path: String? = "", is_force: Boolean = false) {
        // Uses the same six keys as technicianStartServiceOrder, including sign_in_url, but builds
        // the map with apply and sends it to the end-service call. The same null assertion applies
        // to path.
        val dataMap = mutableMapOf<String, Any>().apply {
            put("order_id", order_id)
            put("sign_in_url", path!!)
            put("is_force", is_force)
            put("x", Constant.appLongitude)
            put("y", Constant.appLatitude)
            put("address", Constant.appStreet)
        }

        executeResponse({ mRepository.technicianEndServiceOrder(dataMap) }, {
            technicianEndServiceOrder.value = it
        })
    }

    fun getWalletAccountList(date: String, isFirstPage: Boolean = false, status: Int) {
        // 首页重置为第1页，否则取下一页
        page4 = if (isFirstPage) {
            1
        } else {
            page4 + 1
        }
        // Unlike getWalletIncomeExpenseList, this request adds the caller's status filter and
        // pages on page4, with twenty items per page.
        val dataMap = mutableMapOf<String, Any>().apply {
            put("date", date)
            put("status", status)
            put("page", page4)
            put("limit", 20)
        }

        // Posts into walletIncomeExpenseListData, the same LiveData that
        // getWalletIncomeExpenseList fills.
        executeResponse({ mRepository.getWalletAccountList(dataMap) }, {
            walletIncomeExpenseListData.value = it
        })
    }

    //在线要求
    fun myOnlineRequire() {
        // Takes no parameters; the online requirement details go to onlineRequireInfo.
        executeResponse({ mRepository.myOnlineRequire() }, {
            onlineRequireInfo.value = it
        })
    }

    //上传头像
    fun uploadAvatar(url: String) {
        val dataMap = mutableMapOf<String, Any>().apply {
            // Only the URL of an already uploaded image is sent, not the file itself. uploadImg
            // supplies such URLs.
            put("url", url)
        }
        executeResponse({ mRepository.uploadAvatar(dataMap) }, {
            uploadAvatar.value = it
        })
    }

    //上传证件
    fun uploadCertificate(url: String) {
        val dataMap = mutableMapOf<String, Any>().apply {
            // Same one-key url map as uploadAvatar; the result goes to its own LiveData,
            // uploadCertificate.
            put("url", url)
        }
        executeResponse({ mRepository.uploadCertificate(dataMap) }, {
            uploadCertificate.value = it
        })
    }

    //获取最低保证金
    fun getMinMargin() {
        // Takes no parameters; the Int result is posted to minMarginInfo.
        executeResponse({ mRepository.getMinMargin() }, {
            minMarginInfo.value = it
        })
    }

    //技师订单列表

    fun technicianOrderList(type: String, isFirstPage: Boolean = false) {
        // Paging uses page5.
        page5 = if (isFirstPage) 1 else page5 + 1
        val dataMap = mutableMapOf<String, Any>().apply {
            put("page", page5)
            // Each page holds at most two orders, so the list grows by two entries per further
            // call.
            put("limit", 2)
            put("type", type)
        }
        executeResponse({ mRepository.technicianOrderList(dataMap) }, {
            technicianOrderListData.value = it
        })
    }

    //我的统计
    fun myStatistics(startTime: Long, endTime: Long) {
        val dataMap = mutableMapOf<String, Any>().apply {
            // Both bounds are sent as given. The method does not check their unit or that
            // startTime precedes endTime.
            put("start", startTime)
            put("end", endTime)
        }
        executeResponse({ mRepository.myStatistics(dataMap) }, {
            myStatisticsData.value = it
        })
    }

    fun userDeleteOrder(id: String) {
        // The id is passed straight through; the result goes to userDeleteOrderData.
        executeResponse({
            mRepository.userDeleteOrder(id)
        }, {
            userDeleteOrderData.value = it
        })
    }

    fun technicianRejectOrder(order_id: String, conten: String) {
        executeResponse({
            // The order id and the conten text are passed as two separate arguments rather than as
            // a map.
            mRepository.technicianRejectOrder(order_id, conten)
        }, {
            technicianRejectOrderData.value = it
        })
    }

    fun technicianAcceptOrder(order_id: String) {
        executeResponse({
            // Only the order id is sent; acceptance results go to technicianAcceptOrderData.
            mRepository.technicianAcceptOrder(order_id)
        }, {
            technicianAcceptOrderData.value = it
        })
    }

    fun technicianUserScore(order_id : String, user_score : Double) {
        // The score is sent as a Double under user_score next to the order id. No range check is
        // done here.
        var map = mutableMapOf<String, Any>()
        map["order_id"] = order_id
        map["user_score"] = user_score
        executeResponse({
            mRepository.technicianUserScore(map)
        }, {
            technicianUserScore.value = it
        })
    }

    fun technicianRefundAgree(order_id : String) {
        // Agrees to the refund for the given order; the result goes to technicianRefundAgreeData.
        executeResponse({
            mRepository.technicianRefundAgree(order_id)
        }, {
            technicianRefundAgreeData.value = it
        })
    }

    fun technicianRefundReject(order_id : String) {
        // Rejects the refund for the given order; the result goes to technicianRefundRejectData.
        executeResponse({
            mRepository.technicianRefundReject(order_id)
        }, {
            technicianRefundRejectData.value = it
        })
    }

    fun technicianCallPolice(order_id : String) {
        // Only the order id is sent; the response is posted to technicianCallPoliceData.
        executeResponse({
            mRepository.technicianCallPolice(order_id)
        }, {
            technicianCallPoliceData.value = it
        })
    }

    fun technicianDeleteOrder(id : String) {
        executeResponse({
            // The order id is passed through; the result goes to technicianDeleteOrder, a LiveData
            // that shares the method's name.
            mRepository.technicianDeleteOrder(id)
        }, {
            technicianDeleteOrder.value = it
        })
    }

    /**
     * 获取电话
     */
    fun technicianGetTel(orderId: String) {

        executeResponse({
            // The phone number tied to the order comes back as a String in technicianGetTel.
            mRepository.technicianGetTel(orderId)
        }, {
            technicianGetTel.value = it
        })

    }

    /*
         * 加入黑名单
         */
    fun technicianAddBlack(order_id: String) {

        executeResponse({
            // Only the order id is sent; the blacklist result goes to technicianAddBlackData.
            mRepository.technicianAddBlack(order_id)
        }, {
            technicianAddBlackData.value = it
        })

    }

    fun technicianDepartureOrder(orderId: String, x: Double, y: Double, address: String) {

        // Unlike technicianArriveOrder, this method takes its coordinates and address from the
        // caller instead of Constant. Inside run the map is the receiver, so this in the
        // repository lambda is the map, while executeResponse resolves on the ViewModel.
        LinkedHashMap<String, Any?>().run {
            this["order_id"] = orderId
            this["x"] = x
            this["y"] = y
            this["address"] = address

            executeResponse({
                mRepository.technicianDepartureOrder(this)
            }, {
                technicianDepartureOrderData.value = it
            })

        }

    }

    fun userBeforeFinishOrder(order_id: String){
        executeResponse({
            // The preview is posted as a UserFinishOrderModel to userBeforeFinishOrder.
            mRepository.userBeforeFinishOrder(order_id)
        }, {
            userBeforeFinishOrder.value = it
        })
    }

    /*
        服务规范
     */
    fun technicianSeriviceSpecificationr(order_id: String) {
        executeResponse({
            // The order's service rules come back as a ServiceFwgfModel in
            // technicianSeriviceSpecificationr.
            mRepository.technicianSeriviceSpecificationr(order_id)
        }, {
            technicianSeriviceSpecificationr.value = it
        })
    }

    /*
   到达
   */
    fun technicianArriveOrder(order_id: String) {
        // The position is read from Constant when the method runs. Inside run, this refers to the
        // map, which is what the repository receives.
        LinkedHashMap<String, Any?>().run {
            this["order_id"] = order_id
            this["x"] = Constant.appLongitude
            this["y"] = Constant.appLatitude
            this["address"] = Constant.appStreet
            executeResponse({
                mRepository.technicianArriveOrder(this)
            }, {
                technicianArriveOrder.value = it
            })
        }
    }

    fun outMargin(){
        // Takes no parameters; the answer is posted to outMarginStatus.
        executeResponse({
            mRepository.outMargin()
        }, {
            outMarginStatus.value = it
        })

    }

    /**
     * 获取上岗证状态
     */
    @JvmName("getCertificationStatus_2")
    fun getCertificationStatus(){

        // The function carries a different JVM name because the certificationStatus property
        // already compiles to a getter named getCertificationStatus(), and two members with that
        // JVM signature would clash. Kotlin callers still call getCertificationStatus(), and the
        // result goes to the property of the same name.
        executeResponse({
            mRepository.getCertificationStatus()
        }, {
            getCertificationStatus.value = it
        })
    }
}
