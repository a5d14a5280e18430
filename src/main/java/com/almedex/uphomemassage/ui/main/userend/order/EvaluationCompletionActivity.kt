/*
 * Shows a completed order's review (score, text, photos, technician avatar and name), lets the
 * user tip the technician and, when the server asks for it, collects feedback through a question
 * dialog. initView sends two requests and builds the dialog; initData's observers react to their
 * results. A true need-question result fetches the reason list, which fills and shows the dialog;
 * its submission goes through uploadQuestion, and a true reply closes it. A tip starts at tvGifts:
 * the chosen payType is stored, a reward order is requested, and its observer hands the payment
 * string to the WeChat or Alipay call, whose result code goes to payCallBack.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.OrderQuestionDialog
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityEvaluationCompletionBinding
import com.almedex.uphomemassage.model.MyCommentOrderDetailsModel
import com.almedex.uphomemassage.model.Question
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BasePictureAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.UIUtil

class EvaluationCompletionActivity : BaseActivity<UserHomeViewModel, ActivityEvaluationCompletionBinding>() {
    lateinit var orderId: String
    private val pictureAdapter: BasePictureAdapter by lazy { BasePictureAdapter(false) }
    var pictureImageList = ArrayList<String>()
    private lateinit var orderAgreementDialog: OrderQuestionDialog
    /**
     * Rebuilt from scratch each time a reason list arrives, so reasons from an earlier response
     * are not kept.
     */
    private lateinit var remarkAllModel: ArrayList<Question>
    /**
     * Selects the payment branch in the reward observer: 0 goes to PayManage.wxPay, 1 to
     * PayManage.zfbPay, and any other value does nothing. It is overwritten by each gift dialog
     * choice.
     */
    var payType: Int? = 0
    /**
     * Assigned only by the review observer, so code that reads it before the review has loaded
     * must check or catch.
     */
    lateinit var teDetaisModel: MyCommentOrderDetailsModel

    override fun getBindingRoot() {
        binding = ActivityEvaluationCompletionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // String?.toString() turns a missing extra into the text "null" rather than throwing.
        orderId = intent.getStringExtra("orderId").toString()

        binding.ivHtmlBack.clickDelay { finish() }
        binding.rvPicture.adapter = pictureAdapter
        mViewModel.userCommentOrderInfo(orderId)
        mViewModel.userNeedQuestionOrder(orderId)

        // The dialog's callback receives the chosen questions and sends them straight to
        // uploadQuestion.
        orderAgreementDialog = DialogManage.orderQuestionDialog(mContext) {
            uploadQuestion(it)
        }
    }

    fun uploadQuestion(data: ArrayList<Question>) {
        // A LinkedHashMap keeps order_id ahead of question in the request body.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["order_id"] = orderId
        map["question"] = data
        mViewModel.userOrderQuestion(map)
    }

    override fun initData() {
        mViewModel.userCommentOrderInfoData.observe(this, {
            try {
                if (it.data != null) {
                    teDetaisModel = it.data
                    val score = it.data.score
                    binding.rbScore.rating = it.data.score.toFloat()
                    // A score below 5 (for example 4) calls UIUtil.serviceableOtherTechnician with
                    // 3 and shows the banner. A score of 5 hides it.
                    if (score < 5) {
                        UIUtil.serviceableOtherTechnician(this, 3)
                        binding.ivBanner.isVisible = true
                    } else {
                        binding.ivBanner.isVisible = false
                    }

                    // The banner image is loaded whether or not the banner is visible.
                    GlideUtils.setEquiproportionalImage(
                        binding.ivBanner,
                        com.almedex.library_base.R.drawable.icon_img_default,
                        it.data.banner_url,
                        0
                    )
                    CornerUtil.clipViewCornerByDp(
                        binding.ivBanner,
                        DensityUtils.dp2px(12f)
                    )

                    binding.tvContent.text = it.data.content

                    // Images are added to the shared list and the adapter is given that list. A
                    // review with null or empty images leaves the picture list unchanged.
                    if ((it.data.images != null) && (it.data.images.size > 0)) {
                        for (picture in it.data.images) {
                            pictureImageList.add(picture)
                        }
                        pictureAdapter.setList(pictureImageList)
                    }

                    GlideUtils.setImgCircleCrop(
                        binding.ivHead,
                        com.almedex.library_base.R.drawable.icon_app_no_head,
                        it.data.technician_avatar
                    )
                    binding.tvName.text = it.data.real_name
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onError = {
            ToastUtils.showShortToast(it.msg)
        })

        //获取反馈选项
        mViewModel.userOrderReasonListData.observe(this, {
            try {
                // An empty reason list neither builds the dialog data nor shows the dialog.
                if ((it.data != null) && (it.data.question_reason.size > 0)) {
                    remarkAllModel = arrayListOf()
                    for (string in it.data.question_reason) {
                        remarkAllModel.add(Question(string))
                    }
                    orderAgreementDialog.setData(remarkAllModel)
                    orderAgreementDialog.show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, onError = {

        })

        //判断是否是差评
        mViewModel.userNeedQuestionOrderData.observe(this, {
            try {
                // Comparing with true also covers a null Boolean, which skips the questionnaire.
                if (it.data == true) {
                    getQuestionnaire()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, onError = {

        })

        //反馈结果
        mViewModel.userOrderQuestionData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast("感谢您的反馈!")
                    orderAgreementDialog.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, onError = {
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.rewardOrderData.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                // A missing response or a null payType shows the payment-failure toast without
                // trying either SDK.
                if ((it.data != null) && (payType != null)) {
                    if (payType == 0) {
                        if (UIUtil.isWeXin()) {
                            // With no order_str, payCallBack(0) runs directly and reports the tip
                            // as successful without opening a payment app.
                            if (it.data.order_str != null) {
                                PayManage.wxPay(it.data.order_str) { it ->
                                    payCallBack(it)
                                }
                            } else {
                                payCallBack(0)
                            }
                        } else {
                            // This toast appears when UIUtil.isWeXin() is false.
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    } else if ((payType != null) && (payType == 1)) {
                        if (UIUtil.isZfb()) {
                            if (it.data.order_str != null) {
                                PayManage.zfbPay(it.data.order_str.toString()) { it ->
                                    payCallBack(it)
                                }
                            } else {
                                payCallBack(0)
                            }
                        } else {
                            // This toast appears when UIUtil.isZfb() is false.
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_zfb))
                        }
                    }
                } else {
                    ToastUtils.showShortToast(getString(R.string.text_payment_failure_tips))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, onError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivBanner.clickDelay {
            // Tapping the banner before the review arrives, or when share_url is empty, does
            // nothing.
            if (::teDetaisModel.isInitialized && (!teDetaisModel.share_url.isNullOrEmpty())) {
                WebHtmlActivity.start(
                    teDetaisModel.share_url,
                    "",
                    false,
                    false,
                    false,
                    false
                )
            }
        }

        binding.tvGifts.clickDelay {
            try {
                // Before the review loads, reading teDetaisModel throws. The catch below absorbs
                // it, so the tap has no effect.
                val technicianIcon = teDetaisModel.technician_avatar
                DialogManage.giftsTechnicianDialog(
                    mContext,
                    technicianIcon,
                    teDetaisModel.real_name
                ) { payType, tips ->
                    this.payType = payType
                    LoadingDialog.getInstance().show()
                    mViewModel.userRewardOrder(orderId, payType, tips)

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The parameter is a result code: 0 means paid, -1 failed, -2 cancelled. Any other code is
     * ignored. Only success posts REFRESH_THE_ORDER_LIST.
     */
    fun payCallBack(payType: Int) {
        when (payType) {
            0 -> {
                ToastUtils.showShortToast("打赏技师成功")
                EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
            }

            -1 -> {
                ToastUtils.showShortToast("支付失败!")
            }

            -2 -> {
                ToastUtils.showShortToast("支付取消!")
            }
        }
    }


    override fun isRegisteredEventBus(): Boolean {
        // Returning true tells BaseActivity that this screen takes part in EventBus.
        return true
    }

    fun getQuestionnaire() {
        // The result arrives in userOrderReasonListData, which opens the question dialog when
        // reasons exist.
        mViewModel.userOrderReasonList()
    }

    companion object {
        /**
         * The order id travels under the same "orderId" key that initView reads.
         */
        fun start(orderId: String) {
            AppManager.startActivity(
                EvaluationCompletionActivity::class.java,
                bundleOf("orderId" to orderId)
            )
        }
    }

}
