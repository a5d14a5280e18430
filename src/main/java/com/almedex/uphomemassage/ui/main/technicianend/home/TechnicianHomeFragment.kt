/*
 * Runs the technician's home screen. On creation it starts a location fix and asks the view model
 * for banners, statistics, technician info, certification status and the order list, then fills
 * the layout from each observed result. Most order actions end by re-requesting the "ALL" order
 * list, so the preview of at most two orders refreshes. Clicks write shared state (certification
 * status, online flag, the last tapped order, departure and arrival flags), and the
 * SINGLE_LOCATION event later reads it. Most entry points only open when certificationStatus is 1,
 * and departure or arrival is reported only after the next location event that follows
 * startLocation.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.PermissionUtils
import com.almedex.library_base.util.SkipUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.util.Utils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentTechnicianHomeBinding
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.model.TechnicianHomeInfoModel
import com.almedex.uphomemassage.model.TechnicianOrderListModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.comment.TechnicianReviewsActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.training.TechnicianTrainingVideoActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.verified.TechnicianStartVerifiedActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.TechnicianWalletActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianUserDetailActivity
import com.almedex.uphomemassage.ui.main.technicianend.order.TechnicianOrderPolyListFragment
import com.almedex.uphomemassage.ui.main.userend.home.HomeBannerImageAdapter
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.NotificationUtil
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.properties.Delegates

/**
 * Uses TechnicianHomeViewModel for every request and FragmentTechnicianHomeBinding for every view.
 * Results come back through the two-callback observe calls in initData: the first callback gets
 * the normal result and the second gets a result that carries a code and a msg.
 */
class TechnicianHomeFragment : BaseFragment<TechnicianHomeViewModel, FragmentTechnicianHomeBinding>() {

    /**
     * The last statistics model from homeInfoData. The online-settings dialog reads it, and a
     * successful onLineConfig result updates it in place. While it is null, tapping the settings
     * button does nothing.
     */
    private var info: TechnicianHomeInfoModel? = null
    /**
     * Stays -1 until the first homeInfoData result arrives, so until then every gated click shows
     * the not-verified tip. Each result also copies this value into Constant.certificationStatus.
     */
    private var certificationStatus = -1 //技师认证状态: -1：未提交资料 0：提交资料：审核中 1：认证成功 2：认证失败,需要重新认证
    /**
     * The last confirmed online state. When the server refuses a change, or when the user is not
     * certified, the switch is set back to this value.
     */
    private var isOneLine = false //是否在线
    /**
     * A new adapter is built for every non-empty order-list result. This stays null until the
     * first non-empty list, and setAdapterClick does nothing while it is null.
     */
    private var mListAdapter: TechnicianOrderPolyListFragment.ListAdapter? = null
    /**
     * Set from the tapped row on every child click. Later callbacks read it: accept success, the
     * location event for departure or arrival, the service-info check and the dialog actions. If a
     * different row is tapped before a response arrives, those callbacks use the newer order.
     */
    var clickItemData: TechnicianOrderListModel? = null
    /**
     * This class only reads these three values. A successful onLineConfig result copies autoOrder
     * and freeDistance into info, while farthestDistance is kept only here. farthestDistance is
     * passed to the settings dialog and is part of its no-change check.
     */
    var autoOrder = false //在线设置-是否自动抢单
    var farthestDistance: Int? = null //在线设置-最远上门距离
    var freeDistance: Int? = null //在线设置-免费接服务距离
    /**
     * Set only by the tvLocate click, so the calibration-success toast appears once for that
     * manual refresh. Automatic location updates leave this false and stay silent.
     */
    var isUpdateLocation = false //是否点击位置刷新并定位成功，成功后方可弹出toast
    /**
     * Set by the service_status 2 button and cleared by the next SINGLE_LOCATION event, which then
     * reports arrival for clickItemData.
     */
    var technicianArrival = false//技师是否点击了上门后打卡，是为true
    /**
     * Set by the service_status 1 button. The next SINGLE_LOCATION event reads it and clears it,
     * whatever the order's status is by then.
     */
    private var technicianDeparture = false //技师是否点击了出发，是为true
    /**
     * Rebuilt from scratch for each service-specification result, so text never piles up across
     * orders.
     */
    var serviceSpResult = StringBuilder() //服务规范
    /**
     * A notNull delegate, so reading it before the first assignment throws IllegalStateException.
     * setBannerData assigns it before it adds the page listener that reads it.
     */
    private var count by Delegates.notNull<Int>() //首页Banner数量

    /**
     * Passes attachToParent = false because the fragment framework attaches the returned root
     * itself.
     */
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentTechnicianHomeBinding {
        return FragmentTechnicianHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Fires the first round of requests. startLocation comes first so that a location event can
     * follow, and the list is requested as "ALL" with true, the same arguments every later refresh
     * in this class uses.
     */
    override fun initView() {
        startLocation()
        // 首页轮播图数据
        mViewModel.bannerList()
        //订单统计
        mViewModel.homeInfo()
        //获取技师信息
        mViewModel.myTechnicianInfo()

        //服务中、待开始、待服务-订单列表
        mViewModel.technicianOrderList("ALL", true)
        // Turned off so the list scrolls together with its outer container instead of taking the
        // scroll gesture itself.
        binding.rvList.isNestedScrollingEnabled = false
        //检测技师认证状态
        mViewModel.getCertificationStatus()
        //禁用加载尾部
        binding.swRefresh.setEnableLoadMore(false)
        // Checked every time initView runs. While notifications are off, the dialog appears each
        // time, and its confirm action opens the system settings through
        // NotificationUtil.JumpSettings.
        if (!NotificationUtil.isNotifyEnabled(mContext)) {
            DialogManage.universalDialog(
                mContext,
                "提示",
                "请开启通知权限，否则无法及时接收订单消息",
                "取消",
                "去开启"
            ) { NotificationUtil.JumpSettings(mContext) }
        }
    }

    /**
     * Registers one observer per view-model result. Almost every handler wraps its work in
     * try/catch and only prints the stack trace, so a bad payload (for example a null data read
     * with !!) is ignored and the screen keeps its previous state.
     */
    override fun initData() {
        //首页Banner数据
        mViewModel.bannerLiveData.observe(this, {
            try {
                val data = it.data
                if (data != null && data.size > 0) {
                    // Only banners whose platform is 1 are shown. For example, platforms [1, 2, 1]
                    // give two slides. If none match, setBannerData is not called and the previous
                    // banner stays.
                    val mData = data.filter { data -> data.platform == 1 } //只显示 platform 为 1 的轮播图
                    if (mData.isNotEmpty()) setBannerData(this, mData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //检测技师认证状态
        mViewModel.getCertificationStatus.observe(this, {}, {
            if (it.code == 606) {
                DialogManage.universalDialog(
                    mContext,
                    getString(R.string.text_inspection_tipe),
                    getString(R.string.text_inspection_cotent_tipe),
                    getString(R.string.str_audit_records),
                    getString(R.string.str_contact_head_technician),
                    {
                        //联系上级技师
                        mViewModel.trainingMySuperiorInfo()
                    },
                    {
                        //审核记录
                        TechnicianHomeInitData4AuditRecord()
                    })
            }
        })
        //订单和收益统计
        mViewModel.homeInfoData.observe(this, {
            try {
                val data = it.data
                if (data != null) {
                    info = data
                    // Shows the balance as received, with the yuan sign in front.
                    binding.tvWallet.text = "¥" + data.balance
                    certificationStatus = data.certification_status
                    // Mirrored into Constant so that code outside this fragment can read the same
                    // status.
                    Constant.certificationStatus = certificationStatus
                    // A value outside -1..2 leaves the button text unchanged from its previous
                    // value.
                    when (certificationStatus) {
                        //技师认证状态: -1：未提交资料 0：提交资料：审核中 1：认证成功 2：认证失败,需要重新认证
                        -1 -> binding.tvVerifyNow.text = getString(R.string.str_verify_now)
                        0 -> binding.tvVerifyNow.text = getString(R.string.str_under_review)
                        1 -> binding.tvVerifyNow.text = getString(R.string.str_write_material)
                        2 -> binding.tvVerifyNow.text = getString(R.string.str_recertification)
                    }
                    binding.tvTodayOrderCnt.text = getString(R.string.str_today_order_quantity, data.today_order_cnt.toString())
                    binding.tvTodayEarnings.text = getString(R.string.str_today_earnings, data.today_income.toString())
                    binding.tvTimeCnt.text = getString(R.string.str_open_orders_num, data.time_cnt.toString())
                    // Online means status == 1. The switch is set from code here, so isPressed is
                    // false and the checked-change listener in initListener does not send lineSet.
                    isOneLine = data.status == 1
                    //在线、离线UI

                    onLineUI()
                    binding.scOnline.isChecked = isOneLine
                    // When the refund-rate block is shown, the order list gets a 20dp top margin
                    // so it clears that block. The refund-rate text is filled only in the same
                    // case.
                    if (data.show_refund_rate) {
                        val layoutParams = binding.rvList.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, Utils.dip2px(mContext, 20f), 0, 0)
                        binding.rvList.layoutParams = layoutParams
                    }
                    //退款率
                    binding.clRefundRate.visibility = if (data.show_refund_rate) View.VISIBLE else View.GONE
                    // The verification hint is shown exactly when the server says the technician
                    // cannot go online.
                    binding.clVerifyHint.visibility = if (data.can_online) View.GONE else View.VISIBLE
                    if (data.show_refund_rate) binding.tvRefundRate.text = getString(R.string.str_home_refund_rate) + data.refund_rate + "%"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //上下线
        mViewModel.onLineStatus.observe(this, {
            try {
                if (it.data != null) {
                    if (!it.data!!) {
                        if (!it.msg.isNullOrEmpty()) ToastUtils.showShortToast(it.msg)
                        binding.scOnline.isChecked = false
                    }
                    isOneLine = binding.scOnline.isChecked
                    onLineUI()
                } else if (!it.msg.isNullOrEmpty()) ToastUtils.showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // In the second callback the switch goes back to the last confirmed state first. Code
            // 606 then opens the inspection dialog and returns early, so its message is not also
            // shown as a toast.
            binding.scOnline.isChecked = isOneLine
            onLineUI()
            if (it.code == 606) {
                DialogManage.universalDialog(
                    mContext,
                    getString(R.string.text_inspection_tipe),
                    it.msg,
                    getString(R.string.str_audit_records),
                    getString(R.string.str_contact_head_technician),
                    {
                        //联系上级技师
                        mViewModel.trainingMySuperiorInfo()
                    },
                    {
                        //审核记录
                        TechnicianHomeOnlineRefusedAuditRecord()
                    })
                return@observe
            }
            if (!it.msg.isNullOrEmpty()) ToastUtils.showShortToast(it.msg)
        })
        //在线设置
        mViewModel.onLineConfig.observe(this, {
            try {
                // On success, the values the user chose are written into info, so the next time
                // the settings dialog opens it starts from them. A null data value throws, the
                // catch swallows it, and info is left unchanged.
                if (it.data!!) {
                    info?.auto_order = autoOrder
                    info?.free_distance = freeDistance
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A refused settings change rolls the switch and the online label back to the last
            // confirmed state.
            binding.scOnline.isChecked = isOneLine
            onLineUI()
            if (!it.msg.isNullOrEmpty()) ToastUtils.showShortToast(it.msg)
        })
        //获取技师上级信息
        mViewModel.trainingMySuperiorInfo.observe(this, {
            // With data, the contact dialog shows the superior's avatar, name, phone and WeChat
            // ID, and its extra action calls TechnicianHomeInitData11Empty. Without data, only the
            // message is shown.
            try {
                val data = it.data
                if (data != null) {
                    DialogManage.contactHeadTechnicianDialog(
                        mContext, data.avatar, data.nick_name, data.tel, data.wechat
                    ) {
                        //联系上级专员
                        TechnicianHomeInitData11Empty()
                    }
                } else ToastUtils.showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //技师信息
        mViewModel.technicianInfo.observe(this, TechnicianHomeSaveTechnicianInfo, {
            ToastUtils.showShortToast(it.msg)
        })
        //刷新当前技师位置接口
        mViewModel.updateLocationStatus.observe(this, {
            try {
                // A true result toasts only after a manual calibration, and the flag is cleared so
                // the toast appears once. A false result always shows the server message.
                if (it.data!!) {
                    //是否点击位置刷新并定位成功，成功后方可弹出toast
                    if (isUpdateLocation) {
                        isUpdateLocation = false
                        ToastUtils.showShortToast(getString(R.string.str_calibration_success))
                    }
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //获取待服务、已结束、已取消、已拒绝订单列表
        mViewModel.technicianOrderListData.observe(this, {
            // Shows at most the first two orders; for example, 5 orders display 2, and "see more"
            // links to the full list. Each result builds a new adapter and wires its clicks again
            // through setAdapterClick. A null or empty list hides the list and "see more" and
            // shows the three empty-state views. The old adapter stays attached but hidden.
            try {
                var hasOrders = false
                val data = it.data
                if (data != null && data.size > 0) {
                    hasOrders = true
                    val mData = if (data.size > 2) data.take(2) else data
                    // The cache size matches the number of rows, at most 2, so both rows stay
                    // bound.
                    binding.rvList.setItemViewCacheSize(mData.size)
                    mListAdapter = TechnicianOrderPolyListFragment.ListAdapter()
                    // Stable IDs must be set before the adapter is attached to the RecyclerView,
                    // because RecyclerView rejects the change once it has registered an observer.
                    mListAdapter!!.setHasStableIds(true)
                    binding.rvList.adapter = mListAdapter
                    mListAdapter?.setList(mData)
                    setAdapterClick()
                }
                binding.rvList.visibility = if (hasOrders) View.VISIBLE else View.GONE
                binding.clSeeMoreOrders.visibility = if (hasOrders) View.VISIBLE else View.GONE
                binding.ivEmptyOrder.visibility = if (hasOrders) View.GONE else View.VISIBLE
                binding.ivEmptyOrderNext.visibility = if (hasOrders) View.GONE else View.VISIBLE
                binding.tvEmptyOrder.visibility = if (hasOrders) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //删除已结束、已取消、已拒绝订单's接口
        mViewModel.userDeleteOrderData.observe(this, {
            // The delete, reject, blacklist and one-tap alarm handlers follow the same pattern:
            // true shows a success toast and reloads the list, anything else shows the server
            // message.
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_deletion_sueecess_order))
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //技师拒绝订单接口
        mViewModel.technicianRejectOrderData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_reject_order_tips))
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //抢单接口
        mViewModel.technicianAcceptOrderData.observe(this, {
            try {
                // On success the list is reloaded and the service specification is fetched for
                // clickItemData, the order whose grab button was tapped. Its result opens the
                // specification dialog.
                if (it.data == true) {
                    mViewModel.technicianOrderList("ALL", true)
                    mViewModel.technicianSeriviceSpecificationr(clickItemData!!.order_id.toString())
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //服务规范
        mViewModel.technicianSeriviceSpecificationr.observe(this, {
            try {
                // Numbers each item starting at 1, one per line. For example, items "A" and "B"
                // become "1.A\n2.B\n". A null or empty list opens no dialog.
                val list = it.data?.list
                if (it.data != null && list != null && list.size > 0) {
                    serviceSpResult = StringBuilder()
                    list.forEachIndexed { index, fwgfItem ->
                        serviceSpResult.append((index + 1).toString() + "." + fwgfItem.name + "\n")
                    }
                    DialogManage.teServiceSpecificationDialog(mContext, serviceSpResult.toString(), {})
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //评价接口
        mViewModel.technicianUserScore.observe(this, {
            try {
                // This is the reply to the customer-impression score sent from the order row. A
                // true result only reloads the list, without a toast.
                if (it.data!!) {
                    //刷新列表
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //同意退单订单接口
        mViewModel.technicianRefundAgreeData.observe(this, {
            try {
                // The agree-refund and reject-refund handlers both just reload the list on true
                // and toast the message otherwise.
                if (it.data == true) {
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //拒绝退单订单接口
        mViewModel.technicianRefundRejectData.observe(this, {
            try {
                if (it.data == true) {
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //一键报警接口
        mViewModel.technicianCallPoliceData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_platform_order_tips))
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //联系客服接口
        mViewModel.technicianGetTel.observe(this, {
            try {
                // Dismisses the shared loading dialog before anything else, so it closes whether
                // or not a number came back.
                LoadingDialog.getInstance().dismiss()
                if (!it.data.isNullOrEmpty()) {
                    // The dialog's confirm action first asks for CALL_PHONE, and only then dials
                    // the returned number through SkipUtils.callActivity.
                    DialogManage.telPhoneDialog(mContext, it.data) {
                        //拨打电话
                        PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CALL_PHONE)) {
                            SkipUtils.callActivity(it.data)
                        }
                    }
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //删除订单(技师主动)
        mViewModel.technicianDeleteOrder.observe(this, {
            try {
                // Besides reloading its own list, this handler posts REFRESH_THE_ORDER_LIST so
                // screens listening for that code reload too. onReceiveEvent handles the same
                // code.
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_deletion_sueecess_order))
                    mViewModel.technicianOrderList("ALL", true)
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //添加黑名单接口
        mViewModel.technicianAddBlackData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_technicianaddblack_order_tips))
                    mViewModel.technicianOrderList("ALL", true)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //技师出发接口
        mViewModel.technicianDepartureOrderData.observe(this, {
            try {
                // Departure has no failure toast. A false or null result changes nothing on
                // screen.
                if (it.data == true) {
                    mViewModel.technicianOrderList("ALL", true)
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //技师已到达上门后打卡接口
        mViewModel.technicianArriveOrder.observe(this, {
            try {
                // The flag is cleared again here, and the same refresh and event are posted as for
                // departure.
                if (it.data!!) {
                    technicianArrival = false
                    mViewModel.technicianOrderList("ALL", true)
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        //服务前询问服务信息接口
        mViewModel.userBeforeFinishOrder.observe(this, {
            try {
                //before	true:提醒技师是否需要校验服务信息 false：直接走自拍
                if (it.data!!.before) {
                    DialogManage.finishOrderDialog(mContext, it.data, false) {
                        PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                            TechnicianHomeStartServiceFaceRecognition(this@TechnicianHomeFragment)()
                        }
                    }
                } else {
                    //需要拍摄现场照片
                    PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                        TechnicianHomeStartServiceFaceRecognition(this@TechnicianHomeFragment)()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
    }

    /**
     * Wires every tap on the screen. Most entries call certificationStatusTips and stop unless
     * certificationStatus is 1. Contact customer service, "see more orders" and the refund-rate
     * help are not gated.
     */
    override fun initListener() {
        //下拉刷新
        binding.swRefresh.setOnRefreshListener {
            // finishRefresh is called right after the requests are sent, so the spinner closes
            // without waiting for the results.
            mViewModel.homeInfo()
            mViewModel.technicianOrderList("ALL", true)
            binding.swRefresh.finishRefresh()
        }
        //刷新当前位置信息
        binding.tvLocate.clickDelay {
            // Sets the flag before locating, so the location-update result shows the calibration
            // toast. Tapping tvLocation locates without the toast.
            isUpdateLocation = true
            startLocation()
        }
        //当前位置
        binding.tvLocation.clickDelay {
            startLocation()
        }
        //钱包
        binding.clWallet.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianWalletActivity.start()
        }
        //今日收益
        binding.tvTodayEarnings.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            WebHtmlActivity.start(Constant.secretStatistics(),
                getString(R.string.str_statistics))
        }
        //点击立即认证
        binding.tvVerifyNow.clickDelay {
            // Status 1 opens the online-conditions screen, -1 and 2 open verification, and 0
            // (under review) does nothing.
            if (certificationStatus == 1) {
                TechnicianOnlineConditionsActivity.start()
            } else if (certificationStatus == -1 || certificationStatus == 2) {
                TechnicianStartVerifiedActivity.start()
            }
        }
        //上下线
        binding.scOnline.setOnCheckedChangeListener { button, b ->
            if (button.isPressed) {
                if (b) {
                    if (certificationStatus == 1) {
                        //上线
                        mViewModel.lineSet(true)
                    } else {
                        binding.scOnline.isChecked = isOneLine
                        certificationStatusTips()
                    }
                } else {
                    //下班
                    mViewModel.lineSet(false)
                }
            }
        }
        //在线设置
        binding.ivOnlineSet.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            // Needs a loaded info model. Before the first homeInfoData result, tapping here does
            // nothing.
            val model = info
            if (model != null) {
                context?.let {
                    DialogManage.onlineSetupDialog(it,
                        model.auto_order,
                        model.free_distance,
                        farthestDistance) { isAutoOrder, farthest, userDistance ->

                        if (isAutoOrder == info?.auto_order && userDistance == info?.free_distance && farthest == farthestDistance) {
                            return@onlineSetupDialog
                        }
                        //设置在线配置
                        TechnicianHomeSaveOnlineConfig(this@TechnicianHomeFragment)(isAutoOrder, farthest, userDistance)
                    }
                }
            }
        }
        //没有订单,去开启
        binding.ivEmptyOrderNext.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            // Switches to tab 1 only when the host activity is MainActivity. Under any other host
            // the tap does nothing.
            if (activity is MainActivity) {
                (activity as MainActivity).selectTab(1)
            }
        }
        //查看更多订单
        binding.clSeeMoreOrders.clickDelay {
            if (activity is MainActivity) {
                (activity as MainActivity).selectTab(1)
            }
        }
        //查看视频
        binding.ivVideo.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianTrainingVideoActivity.start()
        }
        //一键叫车
        binding.ivTaxi.clickDelay {
            //判断技师状态
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            context?.let {
                // The confirm button opens the map app through SkipUtils.openAMap.
                DialogManage.universalDialog(
                    it, getString(R.string.text_reminde), getString(R.string.str_taxi_tips), getString(R.string.str_cancel), getString(R.string.str_confirm)
                ) {
                    SkipUtils.openAMap("")
                }
            }

        }
        //服务时间
        binding.tvTimeCnt.clickDelay {
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianSelectOpenOrdersTimeActivity.start()
        }
        //我的评价
        binding.ivComment.clickDelay {
            if (certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianReviewsActivity.start()
        }
        //联系客服
        binding.ivContact.clickDelay {
            // When Constant.serviceOnline() returns null, the tap does nothing.
            Constant.serviceOnline()?.let { url ->
                WebHtmlActivity.start(url, getString(R.string.str_mine_contact))
            }
        }
        //帮助提示
        binding.ivRefundRateHelp.clickDelay {
            // Shows a single-button explanation of the refund rate, and its confirm action does
            // nothing.
            context?.let {
                DialogManage.horizontalCommonDialog(
                    it, getString(R.string.str_home_refund_rate_title),
                    getString(R.string.str_home_refund_rate_tips),
                    getString(R.string.str_confirm)
                ) { }
            }
        }
    }

    /**
     * 设置首页广告图轮播
     */
    @SuppressLint("CheckResult")
    fun setBannerData(owner: LifecycleOwner, mData: List<BannerModel>) {
        // count is assigned before the page-change listener is attached, because that listener
        // reads it. The chained builder attaches the banner to the owner's lifecycle, sets the
        // circle indicator with a black selected color, and adds the click and page listeners.
        try {
            count = mData.size
            val adapter = HomeBannerImageAdapter(mData.toMutableList())
            binding.brHomeBanner.addBannerLifecycleObserver(owner).setAdapter(adapter).setIndicator(CircleIndicator(context)).setIndicatorSelectedColor(
                ContextCompat.getColor(
                    AppUtils.getApplication(),
                    R.color.black
                )
            ).setOnBannerListener { data: Any, _: Int ->
                if (data is BannerModel) {
                    // Every tap is reported to StatisticsUtils with the banner id before it is
                    // routed.
                    StatisticsUtils.request("banner", "id", data.id)
                    // 0 opens url in the browser when it is non-null, 1 switches MainActivity to
                    // tab 2, 2 opens feedback, and 4 opens verification. Any other type only
                    // records the tap.
                    when (data.url_type) { //跳转类型 0:网址跳转 2:跳转意见反馈 4:实名认证
                        0 -> {
                            data.url?.let { url -> SkipUtils.openBrowser(url) }
                        }
                        4 -> {
                            TechnicianStartVerifiedActivity.start()
                        }
                        1 -> {
                            if (activity is MainActivity) (activity as MainActivity).selectTab(2)
                        }
                        2 -> {
                            UserMineFeedbackActivity.start()
                        }
                    }
                }
            }.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (positionOffset > 1) return
                    var pos = if (position == 0) count else position
                    if (pos > count) {
                        pos = 1
                    }
                    (pos + 1) % count
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {

                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新当前位置信息
     */
    fun startLocation() {
        //是否有定位权限
        val isGranted = com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("是否有定位权限$isGranted")
        if (isGranted) {
            LocationUtils.startLocation()
        } else {
            PermissionUtils.permissionRequest(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationUtils.startLocation()
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            //上传定位
            EventCode.SINGLE_LOCATION -> {
                // Location events are ignored unless the account is a technician. When they are
                // handled, the location label and the server-side position are refreshed first.
                if (Constant.isTechnician()) {
                    binding.tvLocation.isSelected = true
                    binding.tvLocation.text = Constant.appAoiName
                    //更新技师位置信息
                    mViewModel.updateLocation()
                    //服务时间，技师已出发
                    // Only the first location after the 出发 tap departs, and only for that order.
                    val departureRequested = technicianDeparture
                    // The flag is cleared before the status check. A stale flag therefore never
                    // lingers: if the order is no longer at order_status 1 and service_status 1,
                    // the departure is dropped. A matching order is sent with the longitude,
                    // latitude and street currently held in Constant.
                    technicianDeparture = false
                    if (departureRequested && clickItemData != null && clickItemData!!.order_status == 1 && clickItemData!!.service_status == 1) {
                        mViewModel.technicianDepartureOrder(
                            clickItemData!!.order_id.toString(),
                            Constant.appLongitude,
                            Constant.appLatitude,
                            Constant.appStreet
                        )
                    }
                    //技师是否点击了上门后打卡，是为true
                    if (technicianArrival) {
                        // Cleared before the request, so only one arrival report is sent per tap,
                        // using the order id of clickItemData.
                        technicianArrival = false
                        mViewModel.technicianArriveOrder(clickItemData!!.order_id.toString())
                    }
                }
            }
            //刷新订单列表
            EventCode.REFRESH_THE_ORDER_LIST -> {
                mViewModel.technicianOrderList("ALL", true)
            }
            //刷新首页数据
            EventCode.EVENT_HOME -> {
                // A home refresh reloads statistics, banners and technician info, then triggers
                // the pull-to-refresh spinner through autoRefresh.
                mViewModel.homeInfo()
                mViewModel.bannerList()
                mViewModel.myTechnicianInfo()
                binding.swRefresh.autoRefresh()
            }
            //刷新订单和收益统计
            EventCode.VERIFIED_SUCCESS, EventCode.ONLINE_TIME_SUCCESS -> {
                // Only the statistics block is reloaded, which also refreshes certificationStatus
                // and the online state.
                mViewModel.homeInfo()
            }
            //提示认证状态
            EventCode.VERIFIED_STATUS -> {
                certificationStatusTips()
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Status 0 shows the under-review text with an OK button that does nothing. Every other value,
     * including the initial -1, shows the not-verified text with a button that opens verification.
     */
    fun certificationStatusTips() {
        val isVerifiedUnderReviewTips = certificationStatus == 0
        //判断技师状态
        context?.let {
            DialogManage.horizontalCommonDialog(
                it, getString(R.string.str_real_person_verified),
                getString(if (isVerifiedUnderReviewTips) R.string.str_verified_under_review_tips else R.string.str_no_verified_tips),
                getString(if (isVerifiedUnderReviewTips) R.string.str_ok else R.string.str_verify_now)
            ) {
                if (!isVerifiedUnderReviewTips) {
                    TechnicianStartVerifiedActivity.start()
                }
            }
        }
    }


    /**
     * 设置在线、离线UI
     */
    fun onLineUI() {
        // Only the label changes here. The switch itself is set separately by each caller.
        binding.tvOnline.text = if (isOneLine) getString(R.string.str_already_online) else getString(R.string.str_not_online)
    }

    /**
     * 设置待服务、已结束、已取消、已拒绝订单列表适配器点击事件
     */
    fun setAdapterClick() {
        // Called after each new adapter is attached, so the listeners always belong to the adapter
        // currently on screen.
        mListAdapter?.let { adapter ->
            //技师-订单列表
            adapter.setOnItemChildClickListener { adapter1, view, position ->
                clickItemData = mListAdapter?.getItem(position)
                // findViewById also matches the clicked view itself, so this is non-null in the
                // tvOrerMore branch. In the other branches it is not used.
                val tvOrOrderMore: TextView? = view.findViewById(R.id.tvOrerMore)
                when (view.id) {
                    //头像/名字
                    R.id.ivHead, R.id.tvName -> {
                        clickItemData?.let {
                            TechnicianUserDetailActivity.start(it.uid.toString())
                        }
                    }
                    //右上角编辑
                    R.id.tvOrerMore -> {
                        DialogManage.teAttachedViewDialog(
                            mContext,
                            tvOrOrderMore!!,
                            clickItemData!!.order_status
                        ) {
                            // Menu index 0 asks for confirmation and then deletes the order. Any
                            // other index is passed to TechnicianHomeOrderMenuClick, built with
                            // this fragment.
                            if (it == 0) DialogManage.deleteOrderDialog(mContext) {
                                //技师删除订单
                                mViewModel.technicianDeleteOrder(clickItemData!!.order_id.toString())
                            } else TechnicianHomeOrderMenuClick(this@TechnicianHomeFragment)(it)
                        }

                    }
                    //状态
                    R.id.tvOrderSteta -> {
                        clickItemData?.let {
                            // 1 (depart) and 2 (arrive) only set a flag and start location, and
                            // the report goes out from the next SINGLE_LOCATION event. 3 asks for
                            // the camera and then queries the service info. 4 finishes the
                            // service. 6 opens the contact dialog. Any other status does nothing.
                            when (it.service_status) {
                                1 -> { //出发前往服务地点
                                    technicianDeparture = true
                                    startLocation()
                                }
                                2 -> { //到达指定地点打卡
                                    technicianArrival = true
                                    startLocation()
                                }
                                3 -> { //校验服务信息
                                    PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                                        mViewModel.userBeforeFinishOrder(clickItemData!!.order_id.toString())
                                    }
                                }
                                4 -> { //完成服务
                                    // While remaining_service_duration is positive, finishing is
                                    // blocked with a toast. Only at 0 or below does the camera
                                    // permission and TechnicianHomeEndServiceFaceRecognition run.
                                    if (clickItemData!!.remaining_service_duration > 0 && clickItemData!!.remaining_service_duration > 0L) {
                                        ToastUtils.showShortToast(getString(R.string.text_not_cant_finish_tipe))
                                        return@let
                                    }
                                    PermissionUtils.permissionRequest(arrayOf(Manifest.permission.CAMERA)) {
                                        TechnicianHomeEndServiceFaceRecognition(this@TechnicianHomeFragment)()
                                    }
                                }
                                6 -> { //联系客服
                                    UIUtil.popContactCustomerDialog()
                                }
                            }
                        }

                    }
                    //拒绝接单
                    R.id.tvRejectOrder -> {
                        // The submit callback receives the reason entered in the dialog and sends
                        // it together with the order id.
                        DialogManage.technicianRejectOrderDialog(mContext,
                            getString(R.string.text_reject_titile_tips),
                            getString(R.string.text_reject_content_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.str_submit),
                            { mViewModel.technicianRejectOrder(clickItemData!!.order_id.toString(), it) },
                            {})
                    }
                    //拒绝原因
                    R.id.tvReasonRejection -> {
                        // Shows "--" when the order has no rejection reason.
                        DialogManage.reasonRejectionDialog(mContext, if (clickItemData!!.reject_reason.isNullOrEmpty()) "--" else clickItemData!!.reject_reason)
                    }
                    //抢单
                    R.id.tvTakingOrder -> {
                        clickItemData?.let {
                            mViewModel.technicianAcceptOrder(it.order_id.toString())
                        }
                    }
                    //打车
                    R.id.tvTaxiOrder -> {
                        // If the app with that package is not installed, a hint toast is shown.
                        // Otherwise OpenMapHandler, built with the context and this fragment, is
                        // invoked after confirmation.
                        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                            mContext?.let {
                                DialogManage.universalDialog(
                                    mContext,
                                    getString(R.string.text_reminde),
                                    getString(R.string.str_taxi_tips),
                                    getString(R.string.str_cancel),
                                    getString(R.string.str_confirm)
                                ) {
                                    OpenMapHandler(mContext, this@TechnicianHomeFragment)()
                                }
                            }
                        } else ToastUtils.showShortToast(getString(R.string.str_taxi_hint))
                    }
                    //客户画像
                    R.id.tvCustomerImpression -> {
                        DialogManage.customerImpressionDialog(mContext) {
                            // The value chosen in the impression dialog is sent as the score, and
                            // the technicianUserScore observer reloads the list on success.
                            mViewModel.technicianUserScore(clickItemData!!.order_id.toString(), it)
                        }
                    }
                    //拒绝退单
                    R.id.tvRefundReject -> {
                        clickItemData?.let {
                            mViewModel.technicianRefundReject(it.order_id.toString())
                        }
                    }
                    //同意退单
                    R.id.tvRefundAgree -> {
                        clickItemData?.let {
                            mViewModel.technicianRefundAgree(it.order_id.toString())
                        }
                    }
                    //一键报警
                    R.id.tvAlarmOrder -> {
                        DialogManage.universalDialog(
                            mContext,
                            getString(R.string.text_alarm_titile_tips),
                            getString(R.string.text_alarm_content_tips),
                            getString(R.string.str_cancel), getString(R.string.text_alarm_continm_tips)
                        ) {
                            mViewModel.technicianCallPolice(clickItemData!!.order_id.toString())
                        }
                    }
                    //拨打客户电话
                    R.id.tvTakingContactCustomer -> {
                        DialogManage.universalDialog(
                            mContext,
                            getString(R.string.text_customer_titile_tips),
                            getString(R.string.text_customer_content_tips),
                            getString(R.string.str_cancel), getString(R.string.text_customer_continm_tips)
                        ) {
                            mViewModel.technicianGetTel(clickItemData!!.order_id.toString())
                        }
                    }
                }
            }
            //技师-订单列表
            adapter.setOnItemClickListener { adapter1, view, position ->
                try {
                    //获取当前点击的item
                    val data = mListAdapter?.getItem(position)
                    if (data != null) {
                        UserOrderDetailsActivity.start(data.order_id.toString(), false)
                    } else {
                        ToastUtils.showShortToast("获取订单详情失败,请稍后刷新重试")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
