/*
 * Runs the customer home screen: a header view shows the banner, good-technician and marquee
 * sections, and a recycler list below it shows recommended items. Each load reports back through a
 * view-model LiveData with a success and an error callback. Those callbacks set one success flag
 * per load. Pull-to-refresh and taps on the no-network view read the flags and re-request only the
 * loads that have not succeeded. Login state, checked in isLogin, decides whether the
 * good-technician load or the marquee and coupon loads are used, and login or logout events run
 * that check again.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.NetworkUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.FragmentUserHomeBinding
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.ui.main.userend.home.subview.UserHomeHeadView
import com.almedex.uphomemassage.utils.NotificationUtil

class UserHomeFragment :
    BaseFragment<UserHomeViewModel, FragmentUserHomeBinding>() {
    /**
     * Each flag becomes true in its load's success callback and false in its error callback. A
     * false flag makes the retry and refresh handlers request that load again.
     */
    var networkBannerSuccess = false
    var networkuserGoodTechnicianSuccess = false
    var networkuserRecommendItemSuccess = false
    var networPMDSuccess = false
    private val homeHeaderView by lazy { UserHomeHeadView(mContext) }
    private val homeAdapter by lazy { UserHomeRecycAdapter("选择技师") }

    /**
     * Inflated from the application context when the fragment is constructed, before any view
     * exists. It becomes the adapter's empty view when the recommend list comes back null or
     * empty.
     */
    val noDataView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)

    val noWorkView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_network, null)

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserHomeBinding {
        return FragmentUserHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.rvUserHome.adapter = homeAdapter
        homeAdapter.addHeaderView(homeHeaderView)
        StatusBarUtils.setTextDark(mContext, true)
        // Only plays the refresh animation. The recommend callbacks in initData stop it through
        // finishRefresh, whether the load succeeds or fails.
        binding.swUserRefresh.autoRefreshAnimationOnly()
        mViewModel!!.bannerList()
        mViewModel!!.userRecommendItem()
        // Shows the no-network view when offline. The retry handler in initListener hides it once
        // the device is connected again.
        if (!NetworkUtils.isConnected()){
            binding.inNoWork.llEmptyRankNoSearch.visibility=View.VISIBLE
        }
        isLogin()
        if (!NotificationUtil.isNotifyEnabled(mContext)){
            // The last lambda runs only for the confirm button and opens the notification
            // settings.
            DialogManage.universalDialog(mContext,"提示", "推荐开启通知权限，否则无法及时接收订单消息", "取消","去开启"
            ) { NotificationUtil.JumpSettings(mContext) }
        }
    }

    override fun initData() {
        mViewModel!!.bannerLiveData.observe(this, {
            try {
                networkBannerSuccess = true
                // A null or empty banner list leaves the header unchanged, but the flag is already
                // true, so a refresh will not request the banner again.
                if (it.data != null)
                    if (it.data.size>0){
                        homeHeaderView.setBannerData(this, it.data.toMutableList())
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { it -> //错误回调
            networkBannerSuccess = false
        }
        mViewModel!!.userRecommendItemData.observe(this, {
            try {
                // This is the only callback pair that ends the refresh animation, so every refresh
                // state depends on the recommend request returning.
                binding.swUserRefresh.finishRefresh()
                binding.swUserRefresh.finishLoadMore()
                networkuserRecommendItemSuccess = true
                // An empty result sets the empty view instead of calling setList.
                if (it.data != null && it.data.size>0){
                    homeAdapter.setList(it.data)
                }else{
                    homeAdapter.setEmptyView(noDataView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { it -> //错误回调
            binding.swUserRefresh.finishRefresh()
            binding.swUserRefresh.finishLoadMore()
            networkuserRecommendItemSuccess = false
        }
        mViewModel!!.userGoodTechnicianData.observe(this, {
            try {
                networkuserGoodTechnicianSuccess = true
                // A null payload throws here, and the catch below logs it.
                homeHeaderView.setGoodTechnicianData(it.data!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { it -> //错误回调
            networkuserGoodTechnicianSuccess = false
        }
        mViewModel!!.userMarqueeReminderData.observe(this, {
            try {
                networPMDSuccess=true
                if (it.data != null && it.data.size>0){
                    // Copies the payload into an ArrayList<String> for startWithList. An empty or
                    // failed result hides the whole marquee row.
                    val list = ArrayList<String>()
                    for (s in it.data) {
                        list.add(s)
                    }
                    homeHeaderView.binding.rlHorse.visibility=View.VISIBLE
                    homeHeaderView.binding.mqvUserTv.startWithList(list)
                }else{
                    homeHeaderView.binding.rlHorse.visibility=View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { it -> //错误回调
            homeHeaderView.binding.rlHorse.visibility=View.GONE
            networPMDSuccess=false
        }
        mViewModel!!.couponsReceiveData.observe(this, {
            try {
                it.data?.let { data ->
                    if (data.title.isNullOrEmpty() || data.coupons.isNullOrEmpty())
                        return@observe
                    // Confirming the coupon dialog switches MainActivity to tab 1. The safe cast
                    // skips the switch under any other host activity.
                    DialogManage.getCouponDialog(mContext,data.title, data.coupons){
                        (activity as? MainActivity)?.selectTab(1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) { }
    }

    override fun initListener() {
        binding.inNoWork.llEmptyRankNoSearch.clickDelay {
            if (NetworkUtils.isConnected()){
                binding.inNoWork.llEmptyRankNoSearch.visibility=View.GONE
            }
            // Good technicians are requested only when logged out and the marquee only when logged
            // in, the same split that isLogin applies.
            if (!networkuserGoodTechnicianSuccess && !Constant.isLogin()){
                mViewModel!!.userGoodTechnician()
            }
            if (!networkuserRecommendItemSuccess){
                mViewModel!!.userRecommendItem()
            }
            if (!networkBannerSuccess){
                mViewModel!!.bannerList()
            }
            if (!networPMDSuccess && Constant.isLogin()){
                mViewModel!!.userMarqueeReminder()
            }
            // Ends the animation directly only when both the recommend and banner loads have
            // already succeeded. Otherwise a new recommend callback ends it.
            if (networkuserRecommendItemSuccess&&networkBannerSuccess){
                binding.swUserRefresh.finishRefresh()
            }
        }
        binding.swUserRefresh.setOnRefreshListener{
            if (!networkuserGoodTechnicianSuccess && !Constant.isLogin()){
                mViewModel!!.userGoodTechnician()
            }
            if (!networkuserRecommendItemSuccess){
                mViewModel!!.userRecommendItem()
            }
            if (!networkBannerSuccess){
                mViewModel!!.bannerList()
            }
            if (!networPMDSuccess && Constant.isLogin()){
                mViewModel!!.userMarqueeReminder()
            }
            // When the recommend load already succeeded it is not re-requested, so no callback would
            // end the refresh; it is ended here instead.
            if (networkuserRecommendItemSuccess){
                binding.swUserRefresh.finishRefresh()
            }
        }
        binding.inLogin.tvLogin.setOnClickListener {
            LoginActivity.start()
        }
        homeAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                // item is used only in the ly_info branch, and only after the login check has
                // passed.
                val item = homeAdapter.getItem(position)
                when (view.id) {
                    R.id.tvSelectTechnician -> {
                        if (activity is MainActivity) {
                            (activity as MainActivity).selectTab(1)
                        }
                    }
                    R.id.ly_info -> {
                        if (!Constant.isLogin()) {
                            LoginActivity.start()
                            return@setOnItemChildClickListener
                        }
                        if (item != null) {
                            UserProjectDetailsActivity.start(item.id)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The visibility of llGoodTechnician records which state the header was last set up for.
        // For example, a user who logs in through LoginActivity comes back with the section still
        // visible; it is hidden and the marquee is loaded. A logged-out user whose section is
        // hidden gets the good-technician data requested again.
        if (Constant.isLogin() && homeHeaderView.binding.llGoodTechnician.visibility == View.VISIBLE) {
            homeHeaderView.binding.llGoodTechnician.visibility = View.GONE
            mViewModel!!.userMarqueeReminder()
        } else if (!Constant.isLogin() && homeHeaderView.binding.llGoodTechnician.visibility == View.GONE) {
            mViewModel!!.userGoodTechnician()
        }
    }

    /**
     * Returns nothing. It applies the login-dependent UI and starts the matching requests, and it
     * runs from initView and on login or logout events.
     */
    fun isLogin() {
        if (NetworkUtils.isConnected()){
            // The no-network view is only hidden here when connected, never shown.
            if (binding.inNoWork.llEmptyRankNoSearch.visibility==View.VISIBLE)
                binding.inNoWork.llEmptyRankNoSearch.visibility=View.GONE
        }
        if (!Constant.isLogin()) {
            // Logged out: the login prompt is shown, the marquee row is hidden and good
            // technicians are requested.
            binding.inLogin.reLogin.visibility = View.VISIBLE
            homeHeaderView.binding.rlHorse.visibility=View.GONE
            mViewModel!!.userGoodTechnician()
        } else {
            homeHeaderView.binding.llGoodTechnician.visibility = View.GONE
            binding.inLogin.reLogin.visibility = View.GONE
            // Logged-in technician accounts request neither the marquee nor the coupons. Only
            // other accounts do.
            if (!Constant.isTechnician()){
                mViewModel!!.userMarqueeReminder()
                mViewModel!!.couponsReceive()
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // these event codes require the login state to be refreshed
        when (event.code) {
            // Both codes rerun isLogin, so the header switches between its logged-in and
            // logged-out layouts without recreating the fragment.
            EventCode.EVENT_LOGIN,
            EventCode.EVENT_LOGOUT -> isLogin()
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
