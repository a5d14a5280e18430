/*
 * Shows a paged, pull-to-refresh list of the user's complaints, filtered by a status string taken
 * from the fragment arguments, and lets the user withdraw an in-progress complaint or open the
 * related technician or order. Refresh and load-more both go through getComplaintList, which asks
 * the shared view model for a page. The list observer replaces the adapter data on page 1, appends
 * it on later pages, and then updates the refresh footer. A withdrawal stores the tapped row index
 * in replyItem before calling complaintRemove, and the removal observer uses that index to drop
 * the row once the server confirms.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.complaint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.FragmentListShowBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.ui.main.userend.order.UserOrderDetailsActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.MemberUtils

/**
 * 用户端用户投诉
 */
class UserComplaintFragment :
    BaseFragment<UserMineViewModel, FragmentListShowBinding>() {

    var status: String = ""


    companion object {
        /**
         * The status is put into the arguments bundle rather than a field, so initView can read it
         * back after the fragment is recreated.
         */
        fun newInstance(status: String = ""): UserComplaintFragment {
            val args = bundleOf("status" to status)
            val fragment = UserComplaintFragment()
            fragment.arguments = args
            return fragment
        }


    }

    var mListAdapter: UserMineComplaintAdapter? = null

    override fun getBindingRoot(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentListShowBinding = FragmentListShowBinding.inflate(inflater, container, false)

    override fun initView() {
        // This must be set before the first load, because getComplaintList sends status with every
        // request; a missing argument falls back to an empty string.
        status = arguments?.getString("status") ?: ""
        mListAdapter = UserMineComplaintAdapter()
        binding.rvRecyc.apply {
            adapter = mListAdapter

        }
        // The first page is not requested directly; it is loaded through the refresh listener
        // registered in initListener, which calls getComplaintList(true).
        binding.swRefresh.autoRefresh()
    }

    //待撤销投诉的位置
    var replyItem: Int? = null

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener { getComplaintList(true) }
        binding.swRefresh.setOnLoadMoreListener { getComplaintList(false) }
        // Only the three view ids registered in the adapter's init block reach this listener, and
        // each one is handled by a branch below.
        mListAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = mListAdapter?.getItem(position)
            when (view.id) {
                // 撤销投诉
                R.id.tv_complaint_withdrawn -> {
                    context?.apply {
                        DialogManage.universalDialog(
                            this,
                            getString(R.string.str_complaint_withdrawn),
                            getString(R.string.str_complaint_withdrawn_tips),
                            getString(R.string.str_cancel),
                            getString(R.string.str_confirm_submit),
                            listener = {
                                bean?.apply {
                                    // The index is recorded only after the user confirms in the
                                    // dialog and only when the row's item is not null, so
                                    // cancelling leaves any earlier pending index untouched.
                                    replyItem = position
                                    mViewModel.complaintRemove(order_id.toString())
                                }
                            })
                    }
                }
                R.id.ly_user_info -> {
                    bean?.apply {
                        // 技师详情
                        UserTechnicianDetailsActivity.start(technician_id)
                    }
                }
                R.id.cl_info -> {
                    bean?.apply {
                        // 订单详情
                        UserOrderDetailsActivity.start(order_id.toString(), true)
                    }
                }
            }

        }
    }

    override fun initData() {

        // A null page object skips both the adapter update and the footer update, so the list
        // keeps showing its previous contents.
        mViewModel.userComplaintListData.observe(this@UserComplaintFragment, onSucceed = {
            try {
                val pagination = it.page
                if (pagination != null) {
                    if (pagination.page == 1) {
                        //加载第一页
                        mListAdapter?.setList(it.data)
                        // Reloading page 1 rebuilds every row, so a pending withdrawal index could
                        // now point at a different complaint; clearing it stops a late
                        // confirmation from removing the wrong row.
                        replyItem = null
                    } else {
                        //否则追加数据
                        mListAdapter?.addData(it.data!!)
                    }
                    //设置加载更多
                    mListAdapter?.let { list ->
                        MemberUtils.loadRecycFooterView(
                            binding.swRefresh, list, BaseListModel(
                                pagination.page,
                                pagination.limit,
                                pagination.total_page,
                                pagination.total_record
                            ), View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_order_data, null)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, onError = {
            //加载数据错误
            mListAdapter?.let { list ->
                MemberUtils.loadRecycFooterView(binding.swRefresh, list)
            }
        })
        mViewModel.complaintRemoveStatus.observe(this@UserComplaintFragment, onSucceed = {
            try {
                // The index is cleared only when the result is true, so after a failed withdrawal
                // it stays pending until the next successful removal or a page-1 reload.
                if (it.data == true) {
                    replyItem?.apply {
                        // The bounds check covers a list that shrank meanwhile. For example, with
                        // replyItem 3 and only 3 rows, nothing is removed, but the index is still
                        // cleared.
                        if (this < (mListAdapter?.data?.size ?: 0)) mListAdapter?.removeAt(this)
                        replyItem = null
                    }
                }
                // The server message is shown whether or not the row was removed.
                showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }, onError = {
            showShortToast(it.msg)
        })

    }

    fun getComplaintList(isFirstPage: Boolean) {
        mViewModel.getComplaintList(status, isFirstPage)
    }

    /**
     * Null or empty messages are skipped, so responses without text show no toast.
     */
    fun showShortToast(msg: String?) {
        msg?.apply {
            if (this.isNotEmpty()) {
                ToastUtils.showShortToast(this)
            }

        }

    }

    override fun isRegisteredEventBus(): Boolean = true


}
