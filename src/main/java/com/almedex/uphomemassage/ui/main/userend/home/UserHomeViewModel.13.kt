package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.library_base.network.executeResponse
import com.almedex.uphomemassage.model.CouponsReceiveModel
import com.almedex.uphomemassage.model.ServiceFwgfModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.model.UserItemDetailModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Each request publishes into its own result holder, so calling the same request again replaces
 * the earlier result instead of adding to it.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    //获取技师上级信息
    private var trainingMySuperiorInfo = StateLiveData<BaseResult<TechnicianMySuperiorInfoModel>>()
    //用户对技师进行评分
    private var technicianUserScore = StateLiveData<BaseResult<Boolean>>()
    //获取服务/安全规范
    private var technicianSeriviceSpecificationr = StateLiveData<BaseResult<ServiceFwgfModel>>()
    //获取用户待完成订单信息
    private var userBeforeFinishOrder = StateLiveData<BaseResult<UserFinishOrderModel>>()
    //技师状态
    private var technicianStatus = StateLiveData<BaseResult<TechnicianSteta>>()

    fun trainingMySuperiorInfo() {
        // The first lambda performs the repository call and the second stores its result; repeated
        // calls are not deduplicated.
        executeResponse(this,
                { mRepository.trainingMySuperiorInfo() },
                { getTrainingMySuperiorInfo().value = it }
        )
    }


    fun technicianUserScore(order_id: String, user_score: Double) {
        // LinkedHashMap keeps insertion order, so order_id always comes before user_score when the
        // parameters are iterated.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["order_id"] = order_id
        // The score is stored as a Double and sent without any range check; bounds are not
        // enforced here.
        map["user_score"] = user_score
        executeResponse(this,
                { mRepository.technicianUserScore(map) },
                { getTechnicianUserScore().value = it }
        )
    }

    /* *
      *    * 解除用户服务请求
     * @param orderId
     */
    fun complaintRemove(orderId :String){
        executeResponse(this,
                { mRepository.complaintRemove(orderId) },
                { getComplaintRemoveStatus().value = it }
                )
    }

    /**
     * The id is forwarded unchanged, so an empty string is not rejected here.
     */
    fun getItemDetail(id: String) {
        executeResponse(this,
                { mRepository.getItemDetail(id) },
                { getItemDetailData().value = it }
        )
    }

    /* *
       * 领取优惠卷请求
       */
    fun couponsReceive() {
        executeResponse(this,
                { mRepository.couponsReceive() },
                { getCouponsReceiveData().value = it }
        )
    }


    //获取服务/安全规范
    fun technicianSeriviceSpecificationr(order_id:String) {
        executeResponse(this,
                { mRepository.technicianSeriviceSpecificationr(order_id) },
                { getTechnicianSeriviceSpecificationr().value = it }
        )
    }

    //获取用户待完成订单信息
    fun userBeforeFinishOrder(order_id:String) {
        executeResponse(this,
                { mRepository.userBeforeFinishOrder(order_id) },
                { getUserBeforeFinishOrder().value = it }
        )
    }

    //获取技师状态
    fun technicianStatus(orderId:String) {
        executeResponse(this,
                { mRepository.technicianStatus(orderId) },
                { getTechnicianStatus().value = it }
        )
    }
}
