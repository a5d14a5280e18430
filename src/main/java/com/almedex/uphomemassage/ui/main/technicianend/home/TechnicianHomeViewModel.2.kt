package com.almedex.uphomemassage.ui.main.technicianend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianStatisticsModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

/**
 * Each request publishes its outcome through one of the live data fields here instead of returning
 * it, so screens observe the matching field to get the result.
 */
class TechnicianHomeViewModel : BaseViewModel<TechnicianHomeRepository>() {
    var page1 = 0
    var page2 = 0
    var page3 = 0
    var page4 = 0
    var page5 = 0
    var page6 = 0
    var page7 = 0
    private var uploadImg= StateLiveData<BaseResult<String>>()
    private var uploadImg1= StateLiveData<BaseResult<String>>()
    private var uploadVideo= StateLiveData<BaseResult<String>>()
    var myStatisticsData= StateLiveData<BaseResult<TechnicianStatisticsModel>>()
    var userDeleteOrderData= StateLiveData<BaseResult<Any>>()//用户取消订单
    var technicianRejectOrderData= StateLiveData<BaseResult<Any>>()//技师拒绝接单
    var technicianAcceptOrderData= StateLiveData<BaseResult<Any>>()//技师接单
    var technicianUserScore= StateLiveData<BaseResult<Boolean>>()//用户评分
    var technicianRefundAgreeData= StateLiveData<BaseResult<Any>>()//同意退款
    var technicianRefundRejectData= StateLiveData<BaseResult<Any>>()//退款拒绝
    var technicianCallPoliceData= StateLiveData<BaseResult<Any>>()//拨打警察
    var technicianGetTel= StateLiveData<BaseResult<String>>()//获取电话
    var technicianDeleteOrder= StateLiveData<BaseResult<Any>>()//技师取消订单
    var technicianSeriviceSpecificationr= StateLiveData<BaseResult<ServiceFwgfModel>>()//获取服务规范
    var technicianArriveOrder= StateLiveData<BaseResult<Boolean>>()//修改到达状态
    var outMarginStatus=StateLiveData<BaseResult<Any>>()//判断用户是否可以退出保证金
    var getCertificationStatus=StateLiveData<BaseResult<Any>>()//判断用户是否可以认证技师
    //banner列表
    fun bannerList() {
        executeResponse(this, {
            mRepository.bannerList()
        }, { getBannerLiveData().setValue(it) })
    }
    //上传图片
    fun uploadImg(file: File,type:String) {
        executeResponse(this, {
            mRepository.uploadImg(file,type)
        }, { getUploadImg().setValue(it) })
    }
    /**
     * Makes the same repository call as uploadImg but posts to a separate live data, so a screen
     * with two image slots can tell which upload finished.
     */
    fun uploadImg1(file: File,type:String) {
        executeResponse(this, {
            mRepository.uploadImg(file,type)
        }, { getUploadImg1().setValue(it) })
    }
    //技师认证Ocr
    fun certificationOcr(url:String) {
        executeResponse(this, {
            mRepository.certificationOcr(url)
        }, { getOcrInfo().setValue(it) })
    }

    //上传视频
    fun uploadVideo(file: File,type:String) {
        // Video results go to their own live data, apart from both image results, even though the
        // type argument is passed the same way.
        executeResponse(this, {
            mRepository.uploadVideo(file,type)
        }, { getUploadVideo().setValue(it) })
    }

}
