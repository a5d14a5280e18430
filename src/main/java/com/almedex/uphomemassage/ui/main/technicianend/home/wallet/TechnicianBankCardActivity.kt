/*
 * Shows the technician's bank cards. initView attaches a TechnicianBankCardAdapter to the list and
 * asks the view model for the cards. initData observes bankCardListData to fill the header count,
 * the list and the empty layout, so the request and its result meet only through that LiveData.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.wallet

import android.view.View
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianBankCardBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

/**
 *@描述 我的银行卡
 */
class TechnicianBankCardActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianBankCardBinding>() {
    /**
     * Null until initView creates it, which is why the observer calls it with ?.
     */
    var mListAdapter: TechnicianBankCardAdapter? = null

    override fun getBindingRoot() {
        val binding = ActivityTechnicianBankCardBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    override fun initView() {
        mListAdapter = TechnicianBankCardAdapter()
        binding.rlList.adapter = mListAdapter

        getBankCardList()
    }

    override fun initListener() {

        binding.ivBlack.clickDelay {
            finish()
        }
    }

    override fun initData() {
        mViewModel.bankCardListData.observe(this, {
            // Any exception while reading the response or binding views is printed and swallowed,
            // so one bad result cannot crash the screen.
            try {
                val listData = it.data

                // Null and empty data are handled alike: the header shows 0 and the empty layout
                // appears. For example, three cards set the count to "3" and hide the empty
                // layout.
                if (listData != null && listData.isNotEmpty()) {
                    binding.tvMyBankCard.text =
                        getString(R.string.str_my_bank_card_num, listData.size.toString())

                    binding.clEmpty.visibility = View.GONE
                    mListAdapter?.setList(listData)
                } else {
                    binding.tvMyBankCard.text =
                        getString(R.string.str_my_bank_card_num, "0")

                    binding.clEmpty.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }) {

        }
    }

    /**
     * Only starts the load; the result comes back through bankCardListData, not as a return value.
     */
    fun getBankCardList() {
        mViewModel.getBankCardList()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Opens this screen through AppManager with no extras.
         */
        fun start() {
            AppManager.startActivity(TechnicianBankCardActivity::class.java)
        }
    }


}
