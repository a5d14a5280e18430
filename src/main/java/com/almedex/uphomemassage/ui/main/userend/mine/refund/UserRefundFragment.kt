/*
 * Shows a paged list of refund records filtered by a status argument, and lets the user book the
 * same technician again from a row. Swipe refresh and load-more both call the view model's refund
 * request, and its observer replaces or appends adapter rows and then updates the footer. Tapping
 * the "one more" button stores technicianId and calls AppApplication's getTechnicianCanService. A
 * CURRENT_TECHNICIAN_CAN_WORK bus event loads that technician's service items into an appointment
 * dialog. Each item change in the dialog requests a price, and netWorkAppointmentOrderSuccess
 * blocks moving on to booking until a price response has succeeded.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.refund

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentListShowBinding
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.UserGetOrderPriceModel
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserRefundListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.MemberUtils

class UserRefundFragment : BaseFragment<UserMineViewModel, FragmentListShowBinding>() {
    /**
     * Refund filter read from the arguments in initView and passed unchanged to every
     * getRefundList request; it becomes "" when the arguments or the key are absent.
     */
    var status = ""
    var mListAdapter: UserMineRefundAdapter? = null
    /**
     * Kept so the price observer can push the amount into the open dialog and the confirm listener
     * can dismiss it; it is replaced each time the item list observer builds a new dialog.
     */
    var appointmentOrderDialog: AppointmentOrderDialog? = null
    //是否成功获取网络请求: 服务项目及预约项目金额
    var netWorkAppointmentOrderSuccess = false
    /**
     * Written from the tapped row before the item check, then read by both the price parameters
     * and the booking activity start, so the dialog flow uses the most recently tapped row's
     * technician.
     */
    @JvmField
    var technicianId = ""
    companion object {
        /**
         * Stores status in the arguments bundle under "status", the key initView reads back.
         */
        fun newInstance(status : String = "") : UserRefundFragment{
            val fragment = UserRefundFragment()
            val bundle = bundleOf(
                "status" to status,
            )
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentListShowBinding {
        return FragmentListShowBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        status = arguments?.getString("status") ?: "" //取出数据
        mListAdapter = UserMineRefundAdapter()
        binding.rvRecyc.adapter = mListAdapter
        // autoRefresh fires the refresh listener from initListener, which requests the first page
        // through getRefundList(true).
        binding.swRefresh.autoRefresh()
    }

    override fun initLazy() {
        initRxBus()
    }

    fun initRxBus(){
        RxBus.getDefault().subscribe(
            this,
            "CURRENT_TECHNICIAN_CAN_WORK",
            object : RxBus.Callback<TechnicianSteta>() {
                override fun onEvent(bean: TechnicianSteta?) {
                    // Requests the event technician's service items; the response is handled by
                    // the userTechnicianItemListData observer in initData.
                    mViewModel.userTechnicianItemList(bean!!.id.toString())
                }
            }
        )
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            getRefundList(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            getRefundList(false)
        }
        // The listener is attached through mListAdapter, so the adapter must already be created in
        // initView; if it is null, the safe call attaches nothing.
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val infoModel = mListAdapter?.getItem(position)
            when(view.id){
                R.id.tv_one_more ->{ //再来一单
                    // Saved before the availability call because the price request and booking
                    // screen read this field later.
                    technicianId = infoModel?.technician_id.toString()
                    AppApplication.getInstance().getTechnicianCanService(infoModel?.technician_id.toString())
                }
                R.id.cl_info ->{
                    infoModel?.let { UserOrderDetailsActivity.start(it.order_id.toString(),true) }
                }
                R.id.ivHead,R.id.tvName ->{
                    infoModel?.let {
                        UserTechnicianDetailsActivity.start(it.technician_id)
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.userRefundListData.observe(this,
            { result: BaseResult<List<UserRefundListModel>> ->
                try {
                    // Responses without page info leave the list untouched. Page 1 replaces all
                    // rows so a refresh drops stale ones, and later pages append; for example,
                    // page 3 adds to the rows already loaded from pages 1 and 2.
                    result.page?.let { model ->
                        if (model.page == 1) {
                            mListAdapter?.setList(result.data)
                        } else {
                            mListAdapter?.addData(result.data!!)
                        }
                        mListAdapter?.let {
                            MemberUtils.loadRecycFooterView(
                                binding.swRefresh,
                                it,
                                BaseListModel(
                                    model.page,
                                    model.limit,
                                    model.total_page,
                                    model.total_record,
                                ),
                                View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_order_data,null)
                            )
                        }
                    }
                }catch (e : java.lang.Exception){
                    e.printStackTrace()
                }
            },
            {
                // On a failed request the footer helper is called without page data or an empty
                // view.
                mListAdapter?.let {
                    MemberUtils.loadRecycFooterView(
                        binding.swRefresh,
                        it
                    )
                }
            })
        mViewModel.userTechnicianItemListData.observe(this,
            { result: BaseResult<List<UserRecommendItemListModel>> ->
                try {
                    // The loading dialog is dismissed on both paths. A non-empty item list opens
                    // the appointment dialog, while a null or empty list only shows the "no
                    // bookable items" toast.
                    if(result.data != null && result.data!!.isNotEmpty()){
                        LoadingDialog.getInstance().dismiss()
                        // The item-change callback clears the success flag before requesting a new
                        // price, so a confirm tap made before that response arrives shows the
                        // retry toast instead of booking.
                        appointmentOrderDialog = DialogManage.appointmentOrderDialog(
                            mContext,
                            result.data,
                            false,
                            changeItemListener = { serviceItemId,serviceSmallId,serviceItemNumber ->
                                LoadingDialog.getInstance().show()
                                netWorkAppointmentOrderSuccess = false
                                mViewModel.userGetOrderPrice(getAppointmentOrderParamsData(serviceItemId,serviceSmallId,serviceItemNumber))
                            },
                            listener = {
                                if(netWorkAppointmentOrderSuccess){
                                    UserAppointmentOrderActivity.start(it,technicianId)
                                    appointmentOrderDialog?.dismiss()
                                }else{
                                    ToastUtils.showShortToast("获取价格失败,请重试")
                                }
                            },
                            couponClicklistener = {},
                            )
                    }else{
                        LoadingDialog.getInstance().dismiss()
                        ToastUtils.showShortToast("该技师暂无可预约项目")
                    }
                }catch (e : java.lang.Exception){
                    e.printStackTrace()
                }
            },
            {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            })
        //获取预约小项目价格
        mViewModel.userGetOrderPriceData.observe(this,
            { result: BaseResult<UserGetOrderPriceModel> ->
                try {
                    // Setting the flag lets the dialog's confirm listener start
                    // UserAppointmentOrderActivity on the next tap.
                    netWorkAppointmentOrderSuccess = true
                    LoadingDialog.getInstance().dismiss()
                    appointmentOrderDialog?.setOrderAmount(result.data!!)
                }catch (e : java.lang.Exception){
                    e.printStackTrace()
                }
            },
            {
                // Leaving the flag false after a failed price request makes confirm show the retry
                // toast.
                netWorkAppointmentOrderSuccess = false
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            })
    }

    /**
     * Builds the parameter map for userGetOrderPrice, using the stored technicianId and the app's
     * current longitude and latitude from Constant. For example, item "5", small item "12" and
     * quantity 2 give technician_id, item_id "5", small_item_id "12", quantity 2, user_x and
     * user_y.
     */
    fun getAppointmentOrderParamsData(item_id: String, small_item_id: String, serviceItemNumber : Int) : Map<String,Any>{
        val paramsMap: MutableMap<String,Any> = mutableMapOf()
        paramsMap["technician_id"] = technicianId
        paramsMap["item_id"] = item_id
        paramsMap["small_item_id"] = small_item_id
        paramsMap["quantity"] = serviceItemNumber
        paramsMap["user_x"] = Constant.appLongitude
        paramsMap["user_y"] = Constant.appLatitude
        return paramsMap
    }

    fun getRefundList(isFirstPage: Boolean){
        // The flag is true when called from refresh and false when called from load-more; the view
        // model receives it together with the status filter.
        mViewModel.getRefundList(status,isFirstPage)
    }

    /**
     * Returns true to opt into the base class's event bus registration.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
