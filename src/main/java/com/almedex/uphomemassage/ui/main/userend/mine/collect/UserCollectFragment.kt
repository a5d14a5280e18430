/*
 * Shows the user's favourited technicians as a paged, pull-to-refresh list, filtered by the status
 * argument and the last search name. Each item can be unfavourited, opened in its detail screen or
 * used to start a booking. Booking runs in steps: the item click stores technicianId and asks the
 * application about the technician, and a CURRENT_TECHNICIAN_CAN_WORK RxBus event then loads that
 * technician's service items. A dialog then requests a price for the chosen item. Its confirm
 * button opens the order screen only after a price request has succeeded. The fields technicianId,
 * replyItem and netWorkAppointmentOrderSuccess carry state from click handlers to the later
 * ViewModel callbacks.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.collect

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentCollectListShowBinding
import com.almedex.uphomemassage.model.TechnicianSteta
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.MemberUtils

/**
 * 功能:用户已收藏列表
 */

class UserCollectFragment : BaseFragment<UserMineViewModel,FragmentCollectListShowBinding>() {
    // 控制提交订单请求返回时序问题 1:提交订单,获取价格,请求成功才可以下单,如果没有成功,点击下单 2:提示获取支付金额失败
    var netWorkAppointmentOrderSuccess=false
    /**
     * Kept so the price callback can write the amount into the open dialog and the confirm handler
     * can close it.
     */
    var appointmentOrderDialog:AppointmentOrderDialog?=null

    var mListAdapter:UserMineCollectAdapter?=null
    /**
     * Set on a delete click and read and cleared only when the cancel succeeds; a second delete
     * before the reply overwrites it, so the newer position is removed.
     */
    var replyItem:Int?=null // 删除的item下标
    /**
     * Sent with every list request; initView replaces it with the fragment argument.
     */
    var status:String="" // 默认INTELLIGENT
    /**
     * Reused by refresh and load-more, and picks which empty layout the list shows.
     */
    var searchName=""
    /**
     * Read later by the RxBus callback, by the order parameters and when opening the order screen.
     */
    var technicianId=""
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectListShowBinding {
        return FragmentCollectListShowBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * With no argument the list is filtered by "INTELLIGENT".
         */
        fun newInstance(status: String = "INTELLIGENT"): UserCollectFragment {
            val args = bundleOf("status" to status)
            val fragment = UserCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        status = arguments?.getString("status") ?: "INTELLIGENT"
        mListAdapter= UserMineCollectAdapter()
        binding.rvRecyc.adapter=mListAdapter
        // Starts a refresh, so the first page loads through the refresh listener rather than by a
        // direct call.
        binding.swRefresh.autoRefresh() // 自动刷新
    }
    override fun initLazy() {
        // Subscribed in the lazy hook, so the event has no effect on this fragment before lazy
        // loading runs.
        initRxBus()
    }

    fun initRxBus(){
        RxBus.getDefault().subscribe(this, "CURRENT_TECHNICIAN_CAN_WORK", object : RxBus.Callback<TechnicianSteta>() {
            override fun onEvent(orderAddressData: TechnicianSteta?) {
               // The payload is ignored; the event only triggers loading items for the technician
               // last selected in this list.
               mViewModel.userTechnicianItemList(technicianId)
            }
        })
    }

    override fun initListener() {
        binding.swRefresh.apply {
            this.setOnRefreshListener {
                // true restarts at page 1; load-more below passes false for the next page, and
                // both keep the current search name.
                getCollectList(true,searchName)
            }
            this.setOnLoadMoreListener {
                getCollectList(false,searchName)
            }
        }
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item=mListAdapter?.getItem(position)
            when(view.id){
                R.id.tv_delete->{
                    item?.let {
                        replyItem=position
                        // Sends "CANCEL" to the favourite call; the row is removed only when
                        // collectTechnicianStatus reports success.
                        mViewModel.collectTechnician(it.id.toString(),"CANCEL") // 取消收藏
                    }
                }
                R.id.tvSelectTechnician->{ // 查询技师是否可服务
                    item?.let {
                        AppApplication.getInstance().getTechnicianCanService(it.id.toString())
                        technicianId=it.id.toString()
                    }
                }
                R.id.cl_item->{ // 技师详情
                    item?.let {
                        UserTechnicianDetailsActivity.start(it.id)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Page 1 replaces the list, for example after a refresh; any later page is appended. The
        // footer helper gets the paging counts and an empty view chosen by whether a search name
        // is set.
        mViewModel.userCollectListData.observe(this, {
            try {
                it.page?.let {page->
                    if (page.page==1){
                        mListAdapter?.setList(it.data)
                    }else{
                        // A missing data list throws here and is swallowed by the catch, so the
                        // page is not appended.
                        mListAdapter?.addData(it.data!!)
                    }
                    mListAdapter?.let {
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            it,
                            BaseListModel(page.page,page.limit,page.total_page,page.total_record),
                            View.inflate(AppUtils.getApplication(),if (TextUtils.isEmpty(searchName)) R.layout.empty_no_data else R.layout.empty_rank_no_data,null) // 空页面
                        )
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        },{
            // On failure the footer helper gets no paging info, only the refresh layout and
            // adapter.
            mListAdapter?.let {
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    it)
            }
        })

        mViewModel.collectTechnicianStatus.observe(this, {
            try {
                // A null data value throws into the catch; finally still closes the loading dialog
                // on every path.
                if (it.data!!){ // 取消收藏成功
                    replyItem?.let { item->
                        mListAdapter?.removeAt(item)
                        replyItem=null
                    }
                    showShortToast(getString(R.string.str_remove_success))
                    // This fragment also receives this event in onReceiveEvent, so a removal is
                    // followed by a page-1 reload.
                    EventBusUtils.post(EventCode.COLLECT_OR_TE) // 触发收藏页面刷新事件
                }else{
                    showShortToast(it.msg)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }finally {
                LoadingDialog.getInstance().dismiss()
            }
        },{
            showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.userTechnicianItemListData.observe(this, {
            try {
                // Only a non-empty item list opens the booking dialog; an empty or null list shows
                // a toast instead.
                if ((it.data?.size ?: 0) > 0){
                    LoadingDialog.getInstance().dismiss()
                    appointmentOrderDialog= DialogManage.appointmentOrderDialog(mContext,it.data!!,false,
                        { serviceItemId, serviceSmallId, serviceItemNumber->
                            LoadingDialog.getInstance().show()
                            // The flag is cleared before each price request so a confirm click
                            // cannot use the price from an earlier selection.
                            netWorkAppointmentOrderSuccess=false // 没有返回数据
                            mViewModel.userGetOrderPrice(getAppointmentOrderParamsData(serviceItemId, serviceSmallId, serviceItemNumber)) // 获取订单金额
                        },
                        {
                            // Confirm is blocked until userGetOrderPriceData reports success for
                            // the latest selection.
                            if (!netWorkAppointmentOrderSuccess){
                                ToastUtils.showShortToast("获取价格失败,请重试")
                            }else{
                                UserAppointmentOrderActivity.start(it,technicianId)
                                appointmentOrderDialog?.dismiss()
                            }
                        }
                    ) {

                    }
                }else{
                    LoadingDialog.getInstance().dismiss()
                    ToastUtils.showShortToast("该技师暂无可预约项目")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.userGetOrderPriceData.observe(this, {
            try {
                // Setting this flag is what unlocks the dialog's confirm button.
                netWorkAppointmentOrderSuccess=true // 获取价格成功
                LoadingDialog.getInstance().dismiss()
                appointmentOrderDialog?.setOrderAmount(it.data!!)
            }catch (e:Exception){
                e.printStackTrace()
            }
        },{
            // A failed price request keeps confirm blocked until another selection succeeds.
            netWorkAppointmentOrderSuccess=false
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }
    /**
     * Stores the name first so later refresh and load-more calls reuse the same filter.
     */
    fun getCollectList(isFirstPage:Boolean,name:String){
        searchName=name
        mViewModel.getCollectList(status,name,isFirstPage)
    }


    // 预约订单参数获取
    fun getAppointmentOrderParamsData(item_id:String,small_item_id:String,serviceItemNumber:Int):MutableMap<String,Any>{
        // Request body for the price call: technicianId is the one stored at selection time and
        // quantity is the count chosen in the dialog.
        val mapData=mutableMapOf<String, Any>()
        mapData["technician_id"]=technicianId
        mapData["item_id"]=item_id
        mapData["small_item_id"]=small_item_id
        mapData["quantity"]=serviceItemNumber
        mapData["user_x"]=Constant.appLongitude // 经度
        mapData["user_y"]=Constant.appLatitude // 纬度
        return mapData
    }

    fun showShortToast(msg:String?){
        // Null or empty messages are dropped silently, so responses without a message show no
        // toast.
        if (!TextUtils.isEmpty(msg)&&msg!=null){
            ToastUtils.showShortToast(msg)
        }
    }


    override fun onReceiveEvent(event: EventMessage<*>) {
        // Only the favourite-change event is handled; it reloads page 1 with the current search
        // name.
        if (event.code== EventCode.COLLECT_OR_TE){
            getCollectList(true,searchName)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        // Returning true registers the fragment for EventBus, which is what lets onReceiveEvent
        // run.
        return true
    }
}
