/*
 * Shows a technician's wallet: summary amounts loaded through the view model and a paged list of
 * income and expense entries for one month. initView sets the current month, attaches the list
 * adapter and requests both the wallet info and the first page, and the two observers in initData
 * then fill the summary views and the list. The selected month is the shared state: the label and
 * every list request read it, and choosing another month or pulling to refresh reloads the summary
 * and the first page. Other buttons open the bank card, deposit, withdrawal web page and
 * withdrawal detail screens.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.text.TextUtils
import android.view.View
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianWalletBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account.TechnicianAccountActivity
import com.almedex.uphomemassage.utils.MemberUtils
import com.ralvatec.recoups.common.util.DateUtil

/**
 * @Description 我的钱包
 */
class TechnicianWalletActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianWalletBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(TechnicianWalletActivity::class.java)
        }
    }

    /**
     * Holds the selected month as text in the pattern "yyyy年MM月". It is set in initView before any
     * other method reads it.
     */
    lateinit var month: String
    var mListAdapter: TechnicianWalletIncomeExpenseAdapter? = null
    /**
     * These stay null until the wallet info observer fills them, so a tap on the withdrawal detail
     * area before that passes nulls on.
     */
    private var freeze : Double? = null
    private var totalPrice : Double? = null

    override fun getBindingRoot() {
        val inflate = ActivityTechnicianWalletBinding.inflate(layoutInflater)
        setBinding(inflate)
    }

    override fun initView() {
        month = DateUtil.format(System.currentTimeMillis(), "yyyy年MM月")
        refreshDisplayMonth()
        mListAdapter = TechnicianWalletIncomeExpenseAdapter()
        binding.rlList.adapter = mListAdapter
        //获取钱包基本财务信息
        mViewModel.trainingMyWalletInfo()
        // true asks for the first page, so the adapter's list is replaced rather than appended.
        getWalletIncomeExpenseList(true)
    }

    override fun initListener() {
        binding.ivBlack.clickDelay { finish() }
        binding.tvBankCard.clickDelay {
            //银行卡
            TechnicianBankCardActivity.start()
        }
        //保证金
        binding.tvEarnestMoney.clickDelay {
            TechnicianEarnestMoneyActivity.start()
        }
        //提现
        binding.tvWithdrawCash.clickDelay {
            val secretShareUrl = Constant.secretShareWithdraw()
            val msg = getString(R.string.str_go_withdraw_cash)
            WebHtmlActivity.start(secretShareUrl, msg, false, false, false, false)
        }
        //提现明细
        binding.vWithdrawalAmount.clickDelay {
            // Forwards the amounts cached from the last wallet info response, not values read back
            // from the screen.
            TechnicianAccountActivity.start(freeze,totalPrice)
        }
        //时间
        binding.lyTime.clickDelay {
            //月选择
            DialogManage.monthSelectDialog(this,
                DateUtil.yearMonthDayToStamp(
                    month,
                    "yyyy年MM月"
                )
            ) {
                // month is reassigned before the label update and the refresh, so both the label
                // and the following list request use the newly picked month.
                month = DateUtil.format(it, "yyyy年MM月")
                refreshDisplayMonth()
                binding.swRefresh.autoRefresh()
            }
        }
        // A pull-to-refresh reloads the summary as well as the list, and restarts the list at the
        // first page.
        binding.swRefresh.setOnRefreshListener {
            mViewModel.trainingMyWalletInfo()
            getWalletIncomeExpenseList(true)
        }
        // Load-more passes false, so the view model requests the next page for the same month.
        binding.swRefresh.setOnLoadMoreListener {
            getWalletIncomeExpenseList(false)
        }
    }

    override fun isRegisteredEventBus(): Boolean = true

    fun refreshDisplayMonth() {
        // An empty month leaves the previous label in place.
        if (TextUtils.isEmpty(month)) {
            return
        }
        binding.tvTime.text = month
    }

    /**
     *
     * @param isFirstPage 是否刷新
     */
    fun getWalletIncomeExpenseList(isFirstPage: Boolean) {
        // An empty month sends no request at all, so the list keeps its current contents.
        if (TextUtils.isEmpty(month)) {
            return
        }
        mViewModel.getWalletIncomeExpenseList(month, isFirstPage)
    }

    override fun initData() {

        mViewModel.trainingMyWalletInfo.observe(this, {
            safetyApply {
                val data = it.data
                if (data != null) {
                    //当前余额
                    binding.tvCurrentBalanceNum.text = "¥" + data.balance
                    //提现金额
                    binding.tvWithdrawalAmountNum.text = "¥" + data.freeze
                    //已提现金额
                    binding.tvCashWithdrawalNum.text = "¥" + data.withdrawn
                    //保证金为0时,显示未缴保证金提示
                    if(data.margin == 0.0) {
                        // The comparison is exact, so only a margin of exactly 0.0 shows the
                        // marker. Any other value, including a negative one, hides it.
                        binding.ivNotEarnestMoney.visibility = View.VISIBLE
                    }else binding.ivNotEarnestMoney.visibility = View.GONE
                    freeze = data.freeze
                    totalPrice = data.total_price
                }
            }

        }, {

        })
        mViewModel.walletIncomeExpenseListData.observe(this, {
            safetyApply {
                val page = it.page
                if (page != null) {
                    // Page 1 replaces the whole list, for example after a refresh or a month
                    // change. Page 2 and later pages are appended to what is shown.
                    if (page.page == 1) {
                        mListAdapter?.setList(it.data)
                    } else {
                        mListAdapter?.addData(it.data!!)
                    }
                    // The paging numbers from the response are passed along with an empty-state
                    // view inflated from empty_no_data.
                    mListAdapter?.run {
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            this,
                            BaseListModel(page.page, page.limit, page.total_page, page.total_record),
                            View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null)
                        )
                    }
                }
            }
        }){
            // On a failed list request, only the refresh layout and adapter are passed, with no
            // paging data.
            mListAdapter?.run {
                MemberUtils.loadRecycFooterView(binding.swRefresh, this)
            }
        }
    }
}
