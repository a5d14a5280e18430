package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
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
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Each request publishes to its own StateLiveData, so an observer receives only the outcome of the
 * call it watches. uploadImg and uploadImg1 are separate for the same reason: two uploads in
 * flight at once do not overwrite each other's result. The holders are var, so assigning a new
 * instance after observers attach leaves those observers on the old one. The seven page counters
 * are separate fields, so advancing one list does not shift another, and each starts at 0.
 */
class TechnicianHomeViewModel:BaseViewModel<TechnicianHomeRepository>() {

    // Paging counters for the paged list requests
    private var page1 = 0
    private var page2 = 0
    private var page3 = 0
    private var page4 = 0
    private var page5 = 0
    private var page6 = 0
    private var page7 = 0

    //技师端轮播图相关
    var bannerLiveData = StateLiveData<BaseResult<List<BannerModel>>>()

    //通用图片上传相关
    var uploadImg = StateLiveData<BaseResult<String>>()

    //通用图片上传相关
    var uploadImg1 = StateLiveData<BaseResult<String>>()

    var ocrInfo: StateLiveData<BaseResult<OcrInfoModel>> = StateLiveData()

    /**上传培训视频*/
    var uploadVideo = StateLiveData<BaseResult<String>>()
    /**提交审核资料*/
    var certificationStatus = StateLiveData<BaseResult<Boolean>>()

    var updateLocationStatus = StateLiveData<BaseResult<Boolean>>()

    var checkServiceLocation = StateLiveData<BaseResult<Boolean>>()

    var homeInfoData = StateLiveData<BaseResult<TechnicianHomeInfoModel>>()

    var onLineStatus = StateLiveData<BaseResult<Boolean>>()

    var onLineConfig = StateLiveData<BaseResult<Boolean>>()

    var trainingVideoListData = StateLiveData<BaseResult<List<TechnicianTrainingVideoListModel>>>()

    var technicianAuditListData = StateLiveData<BaseResult<List<AuditRecordListModel>>>()

    var trainingVideoStudyStatus = StateLiveData<BaseResult<Boolean>>()

    var trainingMySuperiorInfo = StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>>()


    var trainingMyWalletInfo = StateLiveData<BaseResult<TechnicianMyWalletInfoModel>>()

    var walletIncomeExpenseListData = StateLiveData<BaseResult<List<TechnicianWalletListModel>>>()

    var bankCardListData = StateLiveData<BaseResult<List<TechnicianBankCardModel>>>()

    var rechargeMarginData = StateLiveData<BaseResult<TechnicianRechargeMarginModel>>()

    var marginListData = StateLiveData<BaseResult<List<TechnicianMarginListModel>>>()

    /**
     * Results come grouped under string keys, and each key holds its own list of appoint time
     * entries. The Map type promises no key order, so anything shown in sequence has to be ordered
     * by the observer.
     */
    var technicianOnlineTimeData = StateLiveData<BaseResult<Map<String, List<TechnicianAppointTimeModel>>>>()

    var updateOnlineTimeStatus = StateLiveData<BaseResult<Boolean>>()

    var technicianCommentTagData = StateLiveData<BaseResult<List<UserCommentTagListModel>>>()

    var technicianCommentListData = StateLiveData<BaseResult<List<TechnicianCommentListModel>>>()

    var technicianInfo = StateLiveData<BaseResult<TechnicianDetailsModel>>()

    /**
     * The payload type is Any, so observers get no typed data. Only the success or failure of the
     * call is usable without a cast. The same holds for every other BaseResult<Any> holder below.
     */
    var replyCommentStatus = StateLiveData<BaseResult<Any>>()

    var onlineRequireInfo = StateLiveData<BaseResult<TechnicianOnlineRequireModel>>()

    var uploadAvatar = StateLiveData<BaseResult<Boolean>>()

    var uploadCertificate = StateLiveData<BaseResult<Boolean>>()

    var minMarginInfo = StateLiveData<BaseResult<Int>>()

    var technicianStartServiceOrder = StateLiveData<BaseResult<Any>>()


    var technicianEndServiceOrder = StateLiveData<BaseResult<Any>>()

    var technicianAddBlackData = StateLiveData<BaseResult<Any>>()

    var userBeforeFinishOrder = StateLiveData<BaseResult<UserFinishOrderModel>>()

    var technicianDepartureOrderData = StateLiveData<BaseResult<Any>>()

    var technicianOrderListData = StateLiveData<BaseResult<List<TechnicianOrderListModel>>>()

    var myStatisticsData = StateLiveData<BaseResult<TechnicianStatisticsModel>>()

    var userDeleteOrderData = StateLiveData<BaseResult<Any>>()

    var technicianRejectOrderData = StateLiveData<BaseResult<Any>>()

    var technicianAcceptOrderData = StateLiveData<BaseResult<Any>>()

    var technicianUserScore = StateLiveData<BaseResult<Boolean>>()

    var technicianRefundAgreeData = StateLiveData<BaseResult<Any>>()


    var technicianRefundRejectData = StateLiveData<BaseResult<Any>>()

    var technicianCallPoliceData = StateLiveData<BaseResult<Any>>()


    var technicianGetTel = StateLiveData<BaseResult<String>>()
    var technicianDeleteOrder = StateLiveData<BaseResult<Any>>()


    var technicianSeriviceSpecificationr = StateLiveData<BaseResult<ServiceFwgfModel>>()


    var technicianArriveOrder = StateLiveData<BaseResult<Boolean>>()

    var outMarginStatus = StateLiveData<BaseResult<Any>>()

    var getCertificationStatus = StateLiveData<BaseResult<Any>>()
}
