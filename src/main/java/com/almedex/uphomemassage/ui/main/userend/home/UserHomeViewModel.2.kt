package com.almedex.uphomemassage.ui.main.userend.home

import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.base.BaseViewModel
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.almedex.uphomemassage.model.AddressOpenCItyModel
import com.almedex.uphomemassage.model.OrderPayModel
import com.almedex.uphomemassage.model.RemarkListModel
import com.almedex.uphomemassage.model.TechnicianAppointTimeModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserOrderAddClockPriceModel
import com.almedex.uphomemassage.model.UserOrderItemTimeAndPriceModel
import com.almedex.uphomemassage.model.UserOrderListModel
import com.almedex.uphomemassage.model.UserShareTechnicianModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Holds one StateLiveData per screen request or user action, so each result reaches only the
 * observers of that operation. The hall, recommended and shop technician lists share a model type
 * but keep separate holders, so one list's response never replaces another's. Actions whose reply
 * has no useful body are typed BaseResult<Any>, and observers should read only the result state,
 * not a payload. Every holder is a var: assigning a new instance leaves observers attached to the
 * old one, which then never receive later values, so observers must be registered again after any
 * reassignment. The class declares no request methods; data is filled through the
 * UserHomeRepository given to BaseViewModel. technicianAppointTimeData groups time entries under
 * String keys, and callers should not assume any key is present.
 */
class UserHomeViewModel : BaseViewModel<UserHomeRepository>() {

    //用户端首页大厅技师列表数据
    var userTechnicianListData = StateLiveData<BaseResult<List<UserTechnicianListModel>>>()
    //用户端首页推荐技师列表数据
    var userRecommendTechnicianListData = StateLiveData<BaseResult<List<UserTechnicianListModel>>>()
    //用户端首页门店技师列表数据
    var userShopTechnicianListData = StateLiveData<BaseResult<List<UserTechnicianListModel>>>()
    //用户端订单列表数据
    var userOrderListData = StateLiveData<BaseResult<List<UserOrderListModel>>>()
    //技师端订单列表
    var technicianOrderListData=StateLiveData<BaseResult<List<TechnicianOrderListModel>>>()
    //用户端点评列表数据
    var userTechnicianCommentListData = StateLiveData<BaseResult<List<UserTechnicianCommentListModel>>>()
    //用户端添加地址数据
    var userAddAddressData = StateLiveData<BaseResult<Any>>()
    //用户端修改地址数据
    var updateAddressData = StateLiveData<BaseResult<Any>>()
    //用户端删除地址数据
    var userAddressRemoveData = StateLiveData<BaseResult<Any>>()
    //用户点击取消订单事件
    var userCancelOrderData = StateLiveData<BaseResult<Any>>()
    //用户提醒接单事件
    var userRemindOrderData = StateLiveData<BaseResult<Any>>()
    //用户删除订单事件
    var userDeleteOrderData = StateLiveData<BaseResult<Any>>()
    //技师删除订单事件
    var technicianDeleteOrder=StateLiveData<BaseResult<Any>>()
    //用户拒绝联系事件
    var userRejectContactData = StateLiveData<BaseResult<Any>>()
    //用户设置默认地址
    var userAddressDefaultData = StateLiveData<BaseResult<Any>>()
    //当前经纬度城市数据
    var userAddressOpenCityData = StateLiveData<BaseResult<AddressOpenCItyModel>>()
    //用户下单时获取项目、价格和时间
    var userOrderItemPrice = StateLiveData<BaseResult<UserOrderItemTimeAndPriceModel>>()
    //获取用户预约技师可预约时间
    var technicianAppointTimeData = StateLiveData<BaseResult<Map<String, List<TechnicianAppointTimeModel>>>>()
    //验证验证码
    var captchaImageData = StateLiveData<BaseResult<Any>>()
    //获取验证码页面
    var agenCaptchaImageData = StateLiveData<BaseResult<Any>>()
    //获取实时报价
    var userGetOrderPriceData = StateLiveData<BaseResult<UserGetOrderPriceModel>>()
    //提交订单
    var userSubmitOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()
    //加钟价格
    var userOrderClockPrice: StateLiveData<BaseResult<UserOrderAddClockPriceModel>> = StateLiveData()
    //加钟提交订单
    var userSubmitClockOrderData: StateLiveData<BaseResult<OrderPayModel>> = StateLiveData()
    //获取地址距离信息
    var userGetOrderDistanceData: StateLiveData<BaseResult<AddressDistanceModel>> = StateLiveData()
    //订单列表退款原因
    var userOrderReasonListData: StateLiveData<BaseResult<RemarkListModel>> = StateLiveData()
    //订单列表退款
    var UserRefundOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //订单列表投诉
    var userComplaintOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //订单列表点评
    var userCommentOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //订单列表疑问
    var userNeedQuestionOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //订单列表完成订单
    var userFinishOrder: StateLiveData<BaseResult<Any>> = StateLiveData()
    //技师订单列表接受订单
    var technicianAcceptOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //技师订单列表同意退款
    var technicianRefundAgreeData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //技师订单列表拒绝退款
    var technicianRefundRejectData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //技师报警
    var technicianCallPoliceData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //技师拉黑
    var technicianAddBlackData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //收藏技师
    var userCollectTechnicianData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //分享技师
    var userShareTechnicianData: StateLiveData<BaseResult<UserShareTechnicianModel>> = StateLiveData()
    //技师拒绝订单
    var technicianRejectOrderData: StateLiveData<BaseResult<Any>> = StateLiveData()
    //用户订单疑问接口
    var userOrderQuestionData = StateLiveData<BaseResult<Any>>()

}
