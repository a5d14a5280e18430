/*
 * Shows one technician's detail page as a RecyclerView whose adapter carries two header views: a
 * profile section and a center section with services and comments. Every request goes through a
 * UserHomeViewModel, and results come back through observers that initData registers. Those
 * observers fill the headers and set shared fields such as isCollect, shopId, replyItem and the
 * network flags. Taps in initListener go back to the view model, so a result shown on screen is
 * always the reply to some earlier request. The price flow needs a fixed order: technician status,
 * then the service list, then the price, then the order screen.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.event.RxBus
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.BitmapUtils
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ShareUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.GraphicCodelDialog
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.AppointmentOrderDialog
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityUserTechnicianDetailsBinding
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.UserTechnicianDetailModel
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseCommentAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeRecycAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.order.EvaluationOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.buy.UserAppointmentOrderActivity
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The generic view-model type is UserHomeViewModel, so mViewModel exposes every request and every
 * LiveData used below.
 */
class UserTechnicianDetailsActivity :
    BaseActivity<UserHomeViewModel, ActivityUserTechnicianDetailsBinding>() {

    /**
     * Read from the intent in initView. Every request on this screen sends it as a string.
     */
    var technicianId: Long = 0L
    /**
     * getStringExtra may return null, hence the nullable type.
     */
    var startTime: String? = ""
    /**
     * Filled from the detail response. Until that arrives it stays 0, so tapping the shop row
     * earlier opens the shop page with "0".
     */
    var shopId: Long = 0L
    /**
     * Mirrors the follow icon's selected state. It decides whether a follow tap sends CANCEL or
     * COLLECT, and which toast the collect result shows.
     */
    var isCollect = false
    /**
     * Assigned only when the detail response carries non-null data.
     */
    lateinit var technicianDetailModel: UserTechnicianDetailModel
    /**
     * Built anew each time the bookable-service list arrives. The price observer calls
     * setOrderAmount on it, and any access before the first assignment throws inside that
     * observer's try.
     */
    lateinit var appointmentOrderDialog: AppointmentOrderDialog
    /**
     * Created in initView. The captcha, captcha-refresh and qualification observers all read it,
     * so those results must not arrive before initView.
     */
    lateinit var graphicCodelDialog: GraphicCodelDialog
    var networkInfoSuccess: Boolean = false
    var networkuserRecommendItemSuccess: Boolean = false
    var networkuserCommentSuccess: Boolean = false
    /**
     * Reset to false when a new price request starts and set to true only by a successful price
     * response. The dialog's confirm step reads it.
     */
    var netWorkAppointmentOrderSuccess: Boolean = false
    /**
     * The comment adapter owned by headerCenterView, kept here so comment actions can remove or
     * update its rows.
     */
    var retentCommentAdapter: BaseCommentAdapter?=null
    /**
     * Adapter position of the comment last acted on through the more menu. It is set before a
     * remove or anonymous request and cleared after a handled success.
     */
    var replyItem: Int? = null

    /**
     * Lazily created with mContext. The first access is addHeaderView in initView.
     */
    private val headerInfoView: UserTechnicianDetailInfoView by lazy {
        UserTechnicianDetailInfoView(mContext)
    }
    private val headerCenterView: UserTechnicianDetailCenterView by lazy {
        UserTechnicianDetailCenterView(mContext)
    }

    /**
     * Inflated at construction with the application context, not this activity's.
     */
    val noDataView: View =
        View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)

    private val homeAdapter: UserHomeRecycAdapter by lazy {
        UserHomeRecycAdapter("选择技师")
    }

    /**
     * Set asynchronously by Glide after a share response. It stays null until the bitmap is ready.
     */
    var shareImage: Bitmap? = null


    /**
     * Inflates the view binding. Every other method uses binding, so this has to run before them.
     */
    override fun getBindingRoot() {
        binding = ActivityUserTechnicianDetailsBinding.inflate(layoutInflater)
    }


    companion object {
        /**
         * Points at the most recently initialised instance of this screen, assigned in initView.
         */
        lateinit var instance: UserTechnicianDetailsActivity
        /**
         * The Bundle keys match those read in initView. For example, start(42) passes technicianId
         * 42 and startTime "".
         */
        fun start(technicianId: Long, startTime: String = "") {
            val bundle =
                bundleOf(Pair("technicianId", technicianId), Pair("startTime", startTime))
            AppManager.startActivity(UserTechnicianDetailsActivity::class.java, bundle)
        }
    }


    override fun initView() {
        instance = this
        // A missing extra yields 0, and 0 is then sent as "0" in every request.
        technicianId = intent.getLongExtra("technicianId", 0)
        startTime = intent.getStringExtra("startTime")
        // Registers the rounded-corner Glide loader below as the one NineGridView uses for URL
        // images.
        NineGridView.setImageLoader(GlideImageLoader())
        binding.ivHtmlBack.clickDelay {
            finish()
        }

        binding.rvRecyc.adapter = homeAdapter

        // The info header is added first, so it sits above the center section.
        homeAdapter.addHeaderView(headerInfoView)
        homeAdapter.addHeaderView(headerCenterView)
        StatisticsUtils.request("technicianDetails")
        // First load. The same call serves pull-to-refresh.
        getNetWorkData()

        // The refresh callback asks for a new code image. The submit callback sends the entered
        // code with the technician id to unlock the qualification view.
        graphicCodelDialog = DialogManage.graphicCodelDialog(mContext,
            getString(R.string.text_iv_code_technician),
            getString(R.string.text_iv_code_ed_technician_information),
            changeCodelistener = { mViewModel.agenCaptchaImage() },
            listener = { mViewModel.userTechnicianQualification(technicianId.toString(), it) })
    }

    /**
     * Sends three independent requests. Only the detail observer finishes the pull-to-refresh
     * animation, so the spinner stops once that one answers, whatever happens to the others.
     */
    fun getNetWorkData() {
        mViewModel.userTechnicianDetail(technicianId.toString(),
            Constant.appLongitude.toString(),
            Constant.appLatitude.toString())
        mViewModel.userTechnicianItemList(technicianId.toString())
        // The same arguments are sent again after a comment is removed, so the list reloads the
        // same way.
        mViewModel.userTechnicianCommentList(3, true, technicianId.toString(), "ALL")
    }


    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            getNetWorkData()
        }
        //点击店铺信息
        headerInfoView.binding.llShop.clickDelay {
            UserShopDetailsActivity.start(shopId.toString())
        }
        //点击查看资质认证
        headerInfoView.binding.tvQualification.clickDelay {
            // Asks only for a captcha. The qualification request itself is sent from the captcha
            // dialog's submit callback.
            mViewModel.captchaImage()
        }

        //所有评论
        headerCenterView.binding.tvAllReviews.clickDelay {
            AllReviewsActivity.start(technicianId.toString())
        }
        headerCenterView.binding.llFavorableRate.clickDelay {
            AllReviewsActivity.start(technicianId.toString())
        }

        // The tapped item is not passed on. A tap first checks the technician's status, and only
        // status 1 leads to loading all bookable services.
        val retentAdapter = headerCenterView.retentAdapter()
        retentAdapter.setOnItemChildClickListener { _, view, position ->
            val recommendProjectItem = retentAdapter.getItem(position)
            if (view.id == R.id.tvSelectTechnician && recommendProjectItem != null) {
                mViewModel.technicianStatus(technicianId.toString())
            }
        }

        //评论列表
        retentCommentAdapter = headerCenterView.retentCommentAdapter()
        retentCommentAdapter?.setOnItemChildClickListener { _, view, position ->
            var comment: UserTechnicianCommentListModel? = retentCommentAdapter?.run {
                getItem(position)
            }
            when (view.id) {
                R.id.ivMyReviewMoreCao -> {
                    // The menu receives the anonymous and modify flags. Its callback code means 1
                    // edit the review, 3 make it anonymous and 2 remove it. Nothing is sent, and
                    // replyItem stays unchanged, when the comment or its order_id is null.
                    DialogManage.reviewMoreDialog(mContext,
                        comment?.is_anonymous ?: false,
                        comment?.is_modify ?: false) {
                        comment?.let { model ->
                            model.order_id?.let { orderId ->
                                replyItem = position
                                when (it) {
                                    1 -> {
                                        EvaluationOrderActivity.start(orderId, 1)
                                    }
                                    3 -> {
                                        mViewModel.commentAnonymous(orderId)
                                    }
                                    2 -> {
                                        mViewModel.commentRemove(orderId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //收藏
        binding.ivHtmlFollow.clickDelay {
            // The action depends on the current isCollect. The icon and flag change only when the
            // result observer sees success.
            try {

                if (isCollect) {
                    mViewModel.userCollectTechnician(technicianId.toString(), "CANCEL")
                } else {
                    mViewModel.userCollectTechnician(technicianId.toString(), "COLLECT")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //分享
        binding.ivHtmlShare.clickDelay {
            // The loading dialog is dismissed by both the success and failure branches of the
            // share observer.
            LoadingDialog.instance.show()
            mViewModel.userShareTechnician(technicianId.toString())
        }


    }

    /**
     * Called from the technicianStatus observer when current_status is 1. The result lands in the
     * userTechnicianItemItemListData observer.
     */
    fun getTechnicianServices() {
        mViewModel.userTechnicianItemItemList(technicianId.toString())
    }

    /**
     * Each observe call takes a success lambda and a failure lambda. Every lambda touches views or
     * fields of this activity, so registration happens once here.
     */
    override fun initData() {
        mViewModel.apply {
            userTechnicianDetailData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // finishRefresh is called in both branches, so a failed detail load also stops
                    // the spinner.
                    binding.swRefresh.finishRefresh()
                    networkInfoSuccess = true
                    if (it.data != null) {
                        technicianDetailModel = it.data!!
                        headerInfoView.setInfoData(it.data)
                        shopId = it.data!!.shop_id
                        binding.ivHtmlFollow.isSelected = it.data!!.is_collect
                        isCollect = it.data!!.is_collect
                        // An empty or null description is shown as "--".
                        headerCenterView.setStartTime(is_appointment = it.data!!.is_appointment,
                            if (it.data!!.description.isNullOrEmpty()) "--" else it.data!!.description)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                binding.swRefresh.finishRefresh()
                networkInfoSuccess = false
            })


            userTechnicianItemListData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    networkuserRecommendItemSuccess = true
                    // A null list throws inside the try, and the header keeps its previous
                    // content.
                    headerCenterView.setServiceData(it.data!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                headerCenterView.setDateError()
                networkuserRecommendItemSuccess = false
            })
            userTechnicianCommentListData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    networkuserCommentSuccess = true
                    // A missing rating or page falls back to 0.0 and 0 records.
                    headerCenterView.setCommentData(it.data!!,
                        it.extra?.positive_rating ?: 0.0,
                        it.page?.total_record ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                headerCenterView.setCommtentDateError()
                networkuserCommentSuccess = false
            })

            //验证码
            captchaImageData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    if (it.data != null) {
                        // The dialog is shown only if it is not already visible, so tapping the
                        // qualification link twice does not stack dialogs.
                        graphicCodelDialog.setIvCode(it.data.toString())
                        if (!graphicCodelDialog.isShow) {
                            graphicCodelDialog.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                ToastUtils.showShortToast(it.msg)
            })

            //刷新验证码
            agenCaptchaImageData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    if (it.data != null) {
                        // Only swaps the image. Unlike the first captcha, it never opens the
                        // dialog.
                        graphicCodelDialog.setAgenCaptchaImage(it.data.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                ToastUtils.showShortToast(it.msg)
            })

            //查看技师资质
            userTechnicianQualificationData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // Non-null data means the code was accepted. Otherwise a new captcha is
                    // requested, so the next try uses a fresh code; the failure branch does the
                    // same.
                    if (it.data != null) {
                        graphicCodelDialog.dismiss()
                        DialogManage.licenseDialog(mContext,
                            2,
                            "资质认证",
                            content = "所有技师身份信息均已通过平台认证",
                            userTechnicianQualificationModel = it.data,
                            listener = {

                            })
                    }else{
                        ToastUtils.showShortToast(it.msg)
                        agenCaptchaImage()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                agenCaptchaImage()
                ToastUtils.showShortToast(it.msg)
            })

            userCollectTechnicianData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // Success flips the previous state. For example, with isCollect false a
                    // COLLECT request returns true, and the icon becomes selected and isCollect
                    // becomes true. The event is posted only on success.
                    if (it.data == true) {
                        if (!isCollect) {
                            ToastUtils.showShortToast(getString(R.string.text_collect_sueecess_tips))
                            binding.ivHtmlFollow.isSelected = true
                            isCollect = true
                        } else {
                            isCollect = false
                            binding.ivHtmlFollow.isSelected = false
                            ToastUtils.showShortToast(getString(R.string.text_collect_falset_tips))
                        }
                        EventBusUtils.post(EventCode.COLLECT_OR_TE)
                    } else {
                        ToastUtils.showShortToast(it.msg)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                ToastUtils.showShortToast(it.msg)
            })

            userShareTechnicianData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    LoadingDialog.instance.dismiss()
                    if (it.data != null && !it.data!!.img_url.isNullOrEmpty()) {
                        // The bitmap load starts, and the dialog opens at once without waiting for
                        // it. An option chosen before the bitmap arrives shows the error toast
                        // instead.
                        GlideUtils.getBitmapGlide(it.data!!.img_url!!,
                            object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?,
                                ) {
                                    shareImage = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                        DialogManage.userShareTechnicianDialog(mContext,
                            it.data!!.img_url,
                            it.data!!.title,
                            it.data!!.content) {
                            if (shareImage == null) {
                                ToastUtils.showShortToast("分享出错,请稍后重试")
                            } else if (it == 0) {
                                ShareUtils.shareImg(mContext, shareImage!!)
                            } else if (it == 1) {
                                BitmapUtils.saveBitmapPhoto(shareImage!!, true)
                            }

                        }
                    } else {
                        ToastUtils.showShortToast(it.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                LoadingDialog.instance.dismiss()
                ToastUtils.showShortToast(it.msg)
            })

            userTechnicianItemItemListData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // A null or empty list shows a toast instead of the booking dialog. The
                    // loading dialog is dismissed in every branch.
                    if (it.data != null && it.data!!.size > 0) {
                        LoadingDialog.instance.dismiss()
                        appointmentOrderDialog =
                            DialogManage.appointmentOrderDialog(mContext,
                                it.data,
                                false,
                                changeItemListener = { item_id, small_item_id, it ->
                                    //获取订单价格
                                    LoadingDialog.instance.show()
                                    netWorkAppointmentOrderSuccess = false
                                    mViewModel.userGetOrderPrice(
                                        getAppointmentOrderParamsData(item_id,
                                            small_item_id,
                                            it))
                                    },

                                listener = {
                                    if (!netWorkAppointmentOrderSuccess) {
                                        ToastUtils.showShortToast("获取价格失败,请重试")
                                    } else {
                                        UserAppointmentOrderActivity.start(it,
                                            technicianId.toString())
                                        appointmentOrderDialog.dismiss()
                                    }
                                },
                                couponClicklistener = {
                                })
                    } else {
                        LoadingDialog.instance.dismiss()
                        ToastUtils.showShortToast("该技师暂无可预约项目")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                LoadingDialog.instance.dismiss()
                ToastUtils.showShortToast(it.msg)
            })

            userGetOrderPriceData.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // The flag is set before setOrderAmount, so a throw there still leaves it
                    // true.
                    netWorkAppointmentOrderSuccess = true
                    LoadingDialog.instance.dismiss()
                    appointmentOrderDialog.setOrderAmount(it.data!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                netWorkAppointmentOrderSuccess = false
                LoadingDialog.instance.dismiss()
                ToastUtils.showShortToast(it.msg)
            })

            commentRemoveStatus.observe(this@UserTechnicianDetailsActivity, {
                try {
                    // The row is removed locally, then the list is fetched again with the same
                    // arguments as the first load. The message is shown whatever the result.
                    if (it.data!!) {
                        if (replyItem != null) {
                            val position = replyItem!!
                            retentCommentAdapter?.run {
                                removeAt(position)
                            }
                            replyItem = null
                            mViewModel.userTechnicianCommentList(3,
                                true,
                                technicianId.toString(),
                                "ALL")
                        }

                    }
                    showShortToast(it.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                    showShortToast(it.msg)

            })

            commentAnonymousStatus.observe(this@UserTechnicianDetailsActivity, {
                try {
                    if (it.data!!) {
                        if (replyItem != null) {
                            val position = replyItem!!
                            // The bounds check guards against the list changing after the menu
                            // opened. When the position is out of range, replyItem is not cleared.
                            if (position < retentCommentAdapter!!.data.size) {
                                retentCommentAdapter?.getItem(position)?.is_anonymous = true
                                retentCommentAdapter?.notifyItemChanged(position)
                                replyItem = null
                            }

                        }
                    }
                    showShortToast(it.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                    showShortToast(it.msg)
            })

            // Observed with this activity's lifecycle, so the observer is removed when the screen
            // is destroyed. The fallback prompt goes to AppManager.topActivity rather than to this
            // activity. A current_status of 1 loads the
            // bookable services; any other status, or a failed request, shows the other-technician
            // prompt with mode 2.
            technicianStatus.observe(this@UserTechnicianDetailsActivity, {
                if (it.data!!.current_status == 1){
                    getTechnicianServices()
                }else{
                    UIUtil.serviceableOtherTechnician(AppManager.topActivity!!, 2)
                }
            },{
                UIUtil.serviceableOtherTechnician(AppManager.topActivity!!,2)
            })
        }
    }

    /**
     * Skips null or empty messages, unlike the direct ToastUtils calls elsewhere.
     */
    fun showShortToast(msg:String?){
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Builds the price request body. For example, item "5", sub-item "7" and quantity 2 give
     * technician_id as a Long, item_id "5", small_item_id "7", quantity 2, and the app's current
     * longitude and latitude as user_x and user_y. The mixed value types are why the map is typed
     * Any.
     */
    private fun getAppointmentOrderParamsData(
        item_id: String,
        small_item_id: String,
        serviceItemNumber: Int,
    ) =
        mutableMapOf<String, Any>().apply {
            put("technician_id", technicianId)
            put("item_id", item_id)
            put("small_item_id", small_item_id)
            put("quantity", serviceItemNumber)
            put("user_x",
                Constant.appLongitude)
            put("user_y",
                Constant.appLatitude)
        }

    /**
     * Opts in to EventBus delivery from the base class. onReceiveEvent below leaves every event
     * unhandled.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }



    override fun onReceiveEvent(event: EventMessage<*>) {
    }

    /**
     * Only the URL overload draws anything. It loads a rounded image with radius 8, then clips the
     * view's corners to 8dp even when the URL is empty. getCacheImage always reports a cache miss,
     * and the resource overload does nothing.
     */
    private class GlideImageLoader : NineGridView.ImageLoader {
        override fun onDisplayImage(context: Context?, imageView: ImageView, url: String?) {
            LogUtils.e("加载图片$url")
            if (!url.isNullOrEmpty()) {
                GlideUtils.roundedPictureornersBorder(context,
                    url,
                    imageView,
                    8)
            }
            CornerUtil.clipViewCornerByDp(imageView, DensityUtils.dp2px(8f))
        }

        override fun getCacheImage(url: String?): Bitmap? {
            return null
        }

        override fun onDisplayImage(
            context: Context?,
            imageView: ImageView?,
            resource: Int?,
        ) {

        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio playing in the info header when the screen loses focus.
        headerInfoView.stopAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from RxBus after the base class's own teardown.
        RxBus.getDefault().unregister(this)
    }

}
