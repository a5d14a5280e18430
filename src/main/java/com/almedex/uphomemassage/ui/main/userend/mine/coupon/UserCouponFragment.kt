/*
 * Shows the user's coupons in one of two modes chosen by the fragment arguments: a paged list
 * filtered by status, or, when type is 1 and status is "UNUSED", a single unpaged list of coupons
 * usable for the current order from which one is picked. initView reads the arguments, builds
 * UserMineCouponAdapter with the same mode values and sends the first request through
 * UserMineViewModel. The two LiveData observers in initData fill the adapter and drive the refresh
 * layout. In selection mode, checkbox taps clear the other rows before selecting one and record it
 * in selectItem. The confirm button, or a usable coupon's button, posts the coupon as
 * EventCode.SELECTED_COUPONS and finishes the host activity.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.almedex.library_base.clickDelay
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.FragmentListShowBinding
import com.almedex.uphomemassage.model.UserCouponListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.utils.MemberUtils

class UserCouponFragment : BaseFragment<UserMineViewModel, FragmentListShowBinding>() {

    /**
     * List filter sent with every paged request; together with type it picks the mode, and
     * "UNUSED" with type 1 means selection mode.
     */
    var status = ""
    var mListAdapter: UserMineCouponAdapter? = null
    var useCouponId=""//选中的优惠券id
    /**
     * initView replaces this with the argument, or "" when none was given; the adapter compares it
     * with each coupon's min_price to decide whether the checkbox appears.
     */
    var orderPrice="0"//订单价格（当前使用优惠券的时候从预结算接口进入需要传参过来）
    // 0 已领取 1可使用优惠券
    var type = 0
    /**
     * Coupon posted by the confirm button; set by checkbox taps, or by the available-list observer
     * when a coupon_id matches useCouponId.
     */
    var selectItem:UserCouponListModel?=null

    companion object {
        /**
         * Every argument has a default, so callers that only show a plain list can leave out
         * useCouponId and orderPrice.
         */
        fun newInstance(type: Int? = 0, status: String = "UNUSED", useCouponId: String = "",orderPrice: String = "") =
            UserCouponFragment().apply {
                arguments = bundleOf(
                    "status" to status,
                    "type" to type,
                    "useCouponId" to useCouponId,//选择的优惠券id
                    "orderPrice" to orderPrice//预结算订单价格
                )
            }
    }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentListShowBinding {
        return FragmentListShowBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        status = arguments?.getString("status") ?: "UNUSED"
        useCouponId = arguments?.getString("useCouponId") ?: ""
        orderPrice = arguments?.getString("orderPrice") ?: ""
        type = arguments?.getInt("type") ?: 0


        mListAdapter = UserMineCouponAdapter(type,status,orderPrice)
        binding.rvRecyc.adapter = mListAdapter
        // Selection mode sends one unpaged request and shows the confirm button; every other mode
        // loads the first page of the status-filtered list.
        if(type==1&&status=="UNUSED"){
            getAvailableCouponList()
            binding.tvCifim.isVisible=true
        }else{
            getCouponList(true)
            binding.tvCifim.isVisible=false
        }

        // Plays only the refresh animation without calling the refresh listener, because the
        // request above is already sent.
        binding.swRefresh.autoRefreshAnimationOnly()
    }

    override fun initListener() {

        binding.swRefresh.setOnRefreshListener {
            if(type==1&&status=="UNUSED"){
                getAvailableCouponList()
            }else{
                getCouponList(true)
            }
        }
        // Load-more always asks for the next page of the paged list; in selection mode the
        // observer has already marked the footer as having no more data.
        binding.swRefresh.setOnLoadMoreListener {
            getCouponList(false)
        }

        mListAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val item = mListAdapter?.getItem(i)
            when (view.id) {
                //                0可使用 1已使用 2已过期
                R.id.tv_use -> {
                    // In the plain list the button returns through MainActivity; in selection mode
                    // only a usable coupon (status 0) is posted at once and the screen closes
                    // without using the confirm button.
                    if(type==0){//我的优惠券立即预约
                        MainActivity.backActivity(1)
                    } else if(type==1&&item?.status==0) {//可用优惠券立即使用
                        EventBusUtils.post(EventCode.SELECTED_COUPONS, item)
                        requireActivity().finish()
                    }
                }
                R.id.cbUseCoupon->{
                    if(type==1){
                        // Tapping a checked row unchecks it; an unchecked row is checked only if
                        // its status is 0, and every row is cleared first so that just one stays
                        // checked.
                        if(item!!.isSelect){//是否选中
                            item.isSelect=false
                        }else if(!item.isSelect&&item.status==0){
                            // The whole list is redrawn rather than one row, because other rows'
                            // checkboxes may have been cleared.
                            mListAdapter?.data?.forEach {
                                it.isSelect=false
                            }
                            item.isSelect=true
                        }
                        selectItem=item
                        //刷新
                        mListAdapter?.notifyDataSetChanged()

                    }

                }


            }
        }

        binding.tvCifim.clickDelay {
            // With no coupon chosen the tap does nothing and the screen stays open.
            selectItem?.let {
                //选择完毕确定使用
                EventBusUtils.post(EventCode.SELECTED_COUPONS, it)
                requireActivity().finish()
            }
        }

    }

    override fun initData() {

        mViewModel.userCouponListData.observe(this, {
            try {
                // Page 1 replaces the adapter data and later pages append to it; the page counts
                // and an empty-state view are then handed to MemberUtils.loadRecycFooterView.
                it.page?.let { page ->
                    if (page.page == 1) {
                        mListAdapter?.setList(it.data)
                    } else {
                        mListAdapter?.addData(it.data!!)
                    }
                    mListAdapter?.let {
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            it,
                            BaseListModel(page.page, page.limit, page.total_page, page.total_record),
                            View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_coupon_data, null)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            // The second callback passes only the refresh layout and adapter, with no page counts.
            mListAdapter?.let {
                MemberUtils.loadRecycFooterView(binding.swRefresh, it)
            }
        })

        mViewModel.userGetOrderCouponListData.observe(this, {
            try {
                // This list is not paged, so the refresh ends and load-more is closed in one step.
                binding.swRefresh.finishRefresh()
                binding.swRefresh.finishLoadMoreWithNoMoreData()

                if(it.data!=null&&it.data.size>0){
                    //传过来的选中优惠券id 用作显示
                    if(useCouponId.isNotEmpty()){
                        for (model in it.data) {
                            LogUtils.e("优惠券id对比"+model.coupon_id.toString()+"==="+useCouponId)

                            if(model.coupon_id.toString()==useCouponId){
                                model.isSelect=true
                                selectItem=model
                            }else{
                                model.isSelect=false
                            }
                        }
                    }
                }

                // A null or empty list does not call setList; instead the helper is given the
                // no-coupon view.
                if(it.data!=null&&it.data.size>0){
                    mListAdapter?.setList(it.data)
                }else{
                    mListAdapter?.let {
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            it,
                            noEmptyView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_coupon_data, null)
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            mListAdapter?.let {
                MemberUtils.loadRecycFooterView(binding.swRefresh, it)
            }
        })

    }


    /**
     * Returns true to BaseFragment's event bus check for this fragment.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * 刷新优惠券数据
     */
    fun getCouponList(isFirstPage: Boolean) {
        // The result arrives through userCouponListData; false asks for the page after the current
        // one.
        mViewModel.getCouponList(status, isFirstPage)
    }

    //可用优惠券获取
    fun getAvailableCouponList(){
        // The result arrives through userGetOrderCouponListData, which the observer treats as one
        // complete page.
        mViewModel.getOrderCouponList()
    }
}
