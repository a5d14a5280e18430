/*
 * Shows the technician's earnest-money balance and a paged list of its records, and lets the
 * technician pay money in or withdraw it. initView draws the balance and requests both the wallet
 * info and the first page of the list. initData then observes the view model's results to update
 * the balance, the adapter and the payment flow. Paying runs from the method dialog, which sets
 * type and requests a recharge order, to the rechargeMarginData observer, which hands that order
 * to WeChat or Alipay, and then to payCallBack. type must be set before the order result arrives,
 * because the observer reads it to pick the channel.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.text.TextUtils
import android.view.View
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.pay.PayManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianEarnestMoneyBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.utils.UIUtil

/**
 * @instructions 技师保证金
 */
class TechnicianEarnestMoneyActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianEarnestMoneyBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(TechnicianEarnestMoneyActivity::class.java)
        }
    }

    /**
     * Starts at 0.0, so the screen shows "¥0.0" until the wallet info arrives and the observer
     * overwrites it.
     */
    var margin: Double = 0.0
    /**
     * 0 means WeChat and any other value means Alipay. The dialog callback writes it, and the
     * recharge observer reads it later.
     */
    var type: Int = 0//支付方式
    var mListAdapter: TechnicianWalletMarginAdapter? = null

    var orderId: String = ""

    override fun getBindingRoot() {
        binding = ActivityTechnicianEarnestMoneyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvNum.text = "¥${margin}"
        mListAdapter = TechnicianWalletMarginAdapter()
        binding.rlList.apply {
            adapter = mListAdapter
        }
        // Balance and list load independently, and each is filled in by its own observer in
        // initData.
        mViewModel.trainingMyWalletInfo()
        getMarginList(true)
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.ivHelp.clickDelay {
            DialogManage.horizontalCommonDialog(
                this, getString(R.string.str_margin_instructions),
                getString(R.string.str_margin_instructions_des),
                getString(R.string.str_confirm),
                isShowClose = false
            ) {

            }
        }
        binding.tvPlay.clickDelay {
            // The dialog returns 0 for WeChat, and every other value is sent as ALI_PAY.
            DialogManage.paymentMethodDialog(this) {
                type = it
                if (it == 0) {
                    mViewModel.payEarnestMoney("WECHAT_PAY")

                } else {
                    mViewModel.payEarnestMoney("ALI_PAY")
                }
            }
        }
        binding.tvOut.clickDelay {
            mViewModel.outMargin()
        }
        // Pull-to-refresh reloads the balance and restarts the list from its first page.
        binding.swRefresh.setOnRefreshListener {
            mViewModel.trainingMyWalletInfo()
            getMarginList(true)
        }

        // Passes false, so the view model picks the next page number itself.
        binding.swRefresh.setOnLoadMoreListener {
            getMarginList(false)
        }


    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    override fun initData() {

        mViewModel.trainingMyWalletInfo.observe(this, {
            try {
                it.data?.let { it ->
                    margin = it.margin
                    binding.tvNum.text = "¥${margin}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {

        })
        //充值保证金
        mViewModel.rechargeMarginData.observe(this, {
            try {
                // If WeChat is not installed, only a toast is shown and no payment starts. Alipay
                // is launched without such a check.
                it.data?.let { it ->
                    if (type == 0) {
                        //微信
                        if (UIUtil.isWeXin()) {
                            PayManage.wxPay(it.order_str) {
                                payCallBack(it)
                            }
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_not_pay_wx))
                        }
                    } else {
                        //支付宝
                        PayManage.zfbPay(it.order_str) {
                            payCallBack(it)
                        }
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {

            // On a failed recharge request, the server message is shown, and an empty message
            // shows nothing.
            showShortToast(it.msg)
        })

//保证金列表
        mViewModel.marginListData.observe(this, {
            try {
                it.page?.let { it1 ->
                    if (it1.page == 1) {
                        mListAdapter?.setList(it.data)
                    } else {
                        mListAdapter?.addData(it.data!!)
                    }

                    // Hands the server's paging totals and an empty-state layout to the footer
                    // helper, which receives this same state after every page.
                    mListAdapter?.let { it2 ->
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh, it2, BaseListModel(
                                it1.page, it1.limit,
                                it1.total_page, it1.total_record
                            ), View.inflate(AppUtils.getApplication(), R.layout.empty_no_earnest_money_data, null)

                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // On failure, the footer helper is called without paging info or an empty view.
            mListAdapter?.let { it1 ->
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh, it1
                )
            }
        })

//退出保证金
        mViewModel.outMarginStatus.observe(this, {
            try {

                showShortToast(it.msg)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })
    }

    /**
     * 展示短时间的提示
     */
    fun showShortToast(msg: String?) {
        // Null or empty messages are dropped, so a response without msg produces no toast.
        if (!TextUtils.isEmpty(msg)) {
            msg?.let {
                ToastUtils.showShortToast(it)
            }

        }
    }

    fun getMarginList(isFirstPage: Boolean) {
        mViewModel.getMarginList(isFirstPage)
    }

    //支付成功或支付后返回
    private fun payCallBack(it: Int) {
        // A result of 0 refreshes the balance and reloads the list from page 1. Results of -1 and
        // -2 only show a toast, and any other code does nothing.
        when (it) {
            0 -> {
                ToastUtils.showShortToast("支付成功")
                mViewModel.trainingMyWalletInfo()
                getMarginList(true)
            }
            -1 -> {
                ToastUtils.showShortToast("支付失败!")
            }
            -2 -> {
                ToastUtils.showShortToast("支付取消!")
            }
        }
    }
}
