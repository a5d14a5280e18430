/*
 * Shows a paged list of audit records filtered by the status passed to newInstance, loaded through
 * the shared technician view model. Pull-to-refresh, load-more and the refresh event all go
 * through getTrainingVideoList, which asks the view model for either the first or the next page.
 * The observer in initData replaces the list for page 1 and appends for later pages, then lets
 * MemberUtils set the footer or empty view. Tapping a row opens the detail screen with that
 * record's id.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.FragmentListShowBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.MemberUtils

class AuditRecordFragment : BaseFragment<TechnicianHomeViewModel, FragmentListShowBinding>() {

    companion object {
        fun newInstance(status: String = ""): AuditRecordFragment {
            val bundle = bundleOf("status" to status)
            return AuditRecordFragment().apply {
                arguments = bundle
            }
        }
    }

    var status: String = ""

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentListShowBinding =
        FragmentListShowBinding.inflate(inflater, container, false)


    var mListAdapter: AuditRecordListAdapter?=null
    override fun initView() {
         // Falls back to an empty status when no argument was set, matching the default of
         // newInstance.
         status = arguments?.getString("status") ?: ""
        mListAdapter = AuditRecordListAdapter()
        binding.rvRecyc.adapter = mListAdapter
        // Requests page one at once; the refresh layout only plays its animation, and the result
        // arrives through the observer set up in initData.
        getTrainingVideoList(true)
        binding.swRefresh.autoRefreshAnimationOnly()
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            getTrainingVideoList(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            getTrainingVideoList(false)
        }
        // Uses mListAdapter with a safe call, so the click listener is attached only if initView
        // has already created the adapter.
        mListAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                val item = mListAdapter!!.getItem(position)
                val id = item.id
                // A bad position or missing item throws here and is only logged by the catch
                // below.
                AuditRecordDetailsActivity.start(id.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        mViewModel.technicianAuditListData.observe(this, {
            try {
                // Responses without a page block leave the list untouched; page 1 replaces the
                // rows, while page 2 or higher appends, and null data on an append throws and is
                // caught.
                it.page?.let { page ->
                    if (page.page == 1) {
                        mListAdapter?.setList(it.data)
                    } else {
                        mListAdapter?.addData(it.data!!)
                    }
                    mListAdapter?.apply {
                        // The footer helper gets the page, limit, total pages and total records,
                        // plus an empty-data view inflated with the application context.
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh,
                            this,
                            BaseListModel(page.page, page.limit, page.total_page, page.total_record),
                            View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            // The second callback passed to observe calls the footer helper with only the refresh
            // layout and adapter, so no paging totals are given.
            mListAdapter?.apply {
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    this,
                )
            }
        })
    }


    /**
     * Passes true for refresh and for the event, and false for load-more, so the view model
     * decides which page to fetch.
     */
    fun getTrainingVideoList(isFirstPage: Boolean) {
        mViewModel.technicianAuditList(status,isFirstPage)
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // Registering with the event bus below is what lets this event reload page one.
        if (event.code == EventCode.REFRESH_AUDIT_RECORDS) {
            getTrainingVideoList(true)
        }
    }
    override fun isRegisteredEventBus(): Boolean = true


}
