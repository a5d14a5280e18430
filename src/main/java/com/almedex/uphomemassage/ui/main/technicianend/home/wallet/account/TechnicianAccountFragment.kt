/*
 * Shows a technician's wallet ledger for one month: a header amount and label taken from the
 * fragment arguments, a month picker and a paged list fed by the shared TechnicianHomeViewModel.
 * initView reads the arguments, sets the month to the current one, attaches the adapter and asks
 * for the first page. initData observes walletIncomeExpenseListData, replacing the list on page 1
 * and appending on later pages, then lets MemberUtils settle the refresh layout and footer.
 * initListener wires pull-to-refresh, load-more and the month dialog, and each of them ends in
 * getWalletAccountList with the current month and status. The month string is the state shared by
 * the label, the dialog and every request.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet.account

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.FragmentTechnicianAccountBinding
import com.almedex.uphomemassage.model.TechnicianWalletListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.MemberUtils
import com.google.gson.Gson
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 技师钱包账目
 */
class TechnicianAccountFragment :
    BaseFragment<TechnicianHomeViewModel, FragmentTechnicianAccountBinding>() {

    /**
     * Created in initView; kept nullable, so the observers reach it through safe calls.
     */
    var mListAdapter: TechnicianWalletIAccountExpenseAdapter? = null
    /**
     * Month formatted as "yyyy年MM月". It is shown in tvTime, used to open the month dialog and sent
     * as the list filter. Reading it before initView assigns it throws.
     */
    lateinit var month : String
    /**
     * 0 labels the header as the withdrawal amount and any other value as the recorded amount; it
     * is also forwarded with every list request.
     */
    var status = 0
    var money : Double = 0.0;

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTechnicianAccountBinding {
        return FragmentTechnicianAccountBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // getDouble already yields 0.0 for a missing key, so the elvis only covers absent
        // arguments; newInstance(null, 1) stores 0.0 and shows "¥0.0".
        money = arguments?.getDouble("money") ?: 0.0
        status = arguments?.getInt("status") ?: 0

        binding.tvNum.text = "¥$money"
        binding.tvHint.text = if (status == 0) getString(R.string.str_withdrawal_amount) else getString(R.string.str_recorded_ok_amount)

        // Must run before refreshDisplayMonth and getWalletAccountList, which both read the
        // lateinit month.
        month = DateUtil.format(System.currentTimeMillis(), "yyyy年MM月")
        refreshDisplayMonth()

        mListAdapter = TechnicianWalletIAccountExpenseAdapter()
        binding.rlList.adapter = mListAdapter
        mViewModel.trainingMyWalletInfo()
        getWalletAccountList(true)
    }

    override fun initData() {
        // The second lambda gets no page info, so it only calls the short loadRecycFooterView
        // overload to end the refresh state.
        mViewModel?.walletIncomeExpenseListData!!.observe(this, { result ->
            try {
                val page = result.page
                // A result without page info is skipped and leaves the list as it was.
                if (page != null) {
                    // Page 1 comes from a refresh or a month change and replaces the rows; later
                    // pages are appended. A null data on a later page throws inside addData's
                    // argument and is only logged by the catch below.
                    if (page!!.page == 1) {
                        val list = ArrayList<TechnicianWalletListModel>()

                        var item1 = Gson().fromJson("{\n" +
                                "\t\"id\": 1,\n" +
                                "\t\"create_time\": 1707205145659,\n" +
                                "\t\"recorded_time\": 1707205145659,\n" +
                                "\t\"estimate_recorded_time\": 1707809945659,\n" +
                                "\t\"price\": 144,\n" +
                                "\t\"title\": \"测试用户0000(100****0000)中式推拿 【接单】\",\n" +
                                "\t\"type\": 2,\n" +
                                "\t\"source\": 1,\n" +
                                "\t\"status\": 1,\n" +
                                "\t\"related_id\": null\n" +
                                "}", TechnicianWalletListModel::class.java)

                        list.add(item1)

                        var item2 = Gson().fromJson("{\n" +
                                "\t\"id\": 1,\n" +
                                "\t\"create_time\": 1707205145659,\n" +
                                "\t\"recorded_time\": 1707205145659,\n" +
                                "\t\"estimate_recorded_time\": 1707809945659,\n" +
                                "\t\"price\": 144,\n" +
                                "\t\"title\": \"测试用户0000(100****0000)中式推拿 【接单】\",\n" +
                                "\t\"type\": 2,\n" +
                                "\t\"source\": 1,\n" +
                                "\t\"status\": 1,\n" +
                                "\t\"related_id\": null\n" +
                                "}", TechnicianWalletListModel::class.java)

                        list.add(item2)

                        var item3 = Gson().fromJson("{\n" +
                                "\t\"id\": 1,\n" +
                                "\t\"create_time\": 1707205145659,\n" +
                                "\t\"recorded_time\": 1707205145659,\n" +
                                "\t\"estimate_recorded_time\": 1707809945659,\n" +
                                "\t\"price\": 144,\n" +
                                "\t\"title\": \"测试用户0000(100****0000)中式推拿 【接单】\",\n" +
                                "\t\"type\": 2,\n" +
                                "\t\"source\": 1,\n" +
                                "\t\"status\": 1,\n" +
                                "\t\"related_id\": null\n" +
                                "}", TechnicianWalletListModel::class.java)
                        list.add(item3)

                        mListAdapter?.setList(result.data)
                    } else {
                        mListAdapter?.addData(result.data!!)
                    }
                    // Hands the page, limit, total_page and total_record numbers plus an
                    // empty_no_data view to MemberUtils to decide the footer and load-more state
                    // of swRefresh.
                    mListAdapter?.let { adapter ->
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            adapter,
                            BaseListModel(
                                page!!.page,
                                page!!.limit,
                                page!!.total_page,
                                page!!.total_record,

                                ),
                            View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure while binding is only logged, so the rows already shown stay in
                // place.
                e.printStackTrace()
            }
        }, { result ->
            mListAdapter?.let { adapter ->
                MemberUtils.loadRecycFooterView(binding.swRefresh, adapter)
            }
        })
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            // The fragment passes no page number; which page follows is kept by the view model,
            // and true restarts it from the first page.
            getWalletAccountList(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            getWalletAccountList(false)
        }
        binding.lyTime.clickDelay{
            context?.let {
                DialogManage.monthSelectDialog(it,
                    DateUtil.yearMonthDayToStamp(month, "yyyy年MM月")) {
                    month = DateUtil.format(it, "yyyy年MM月")
                    refreshDisplayMonth()
                    binding.swRefresh.autoRefresh()
                }
            }
        }
    }

    /**
     * 展示短toast
     */
    fun showShortToast(msg: String?) {
        // Null and empty messages are dropped without a toast.
        if (TextUtils.isEmpty(msg)) return
        msg?.let {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * 获取账目列表
     */
    fun getWalletAccountList(isFirstPage: Boolean) {
        // Keeps an empty month from being sent as a filter.
        if (TextUtils.isEmpty(month)) return
        mViewModel?.getWalletAccountList(
            month,
            isFirstPage,
            status
        )
    }

    /**
     * 刷新展示的选择月份
     */
    fun refreshDisplayMonth() {
        if (TextUtils.isEmpty(month)) return
        binding.tvTime.text = month
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * A null or omitted money is stored as 0.0; status has no default and must always be
         * given.
         */
        fun newInstance(money: Double? = 0.0, status: Int): TechnicianAccountFragment {
            val bundle = Bundle()
            bundle.putDouble("money", money ?: 0.0)
            bundle.putInt("status", status)
            val fragment = TechnicianAccountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
