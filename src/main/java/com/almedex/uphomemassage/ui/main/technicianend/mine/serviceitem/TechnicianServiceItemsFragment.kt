/*
 * Shows a technician's service items in a pull-to-refresh list and lets the user move an item
 * between status 1 and 2 after a confirmation dialog. A refresh asks the shared view model for the
 * first page, and its list result replaces the adapter's rows. A confirmed click records the row
 * position in itemIndex and sends the status change. The status observer then reads that same
 * itemIndex to flip the row in place without reloading the list.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.serviceitem

import android.text.TextUtils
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
import com.almedex.uphomemassage.model.TechnicianServiceItemListModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.MemberUtils

/**
 * 技师端服务项管理
 */
class TechnicianServiceItemsFragment : BaseFragment<TechnicianMineViewModel, FragmentListShowBinding>() {

    /**
     * Filter value sent with every list request; it falls back to 1 only when the fragment has no
     * arguments.
     */
    var type = 1

    var mListAdapter: TechnicianServiceItemsAdapter? = null
    /**
     * Set inside a dialog's confirm callback and cleared only after a successful in-place update.
     */
    var itemIndex: Int? = null

    companion object {
        /**
         * The type goes into the arguments bundle so it survives fragment recreation and is read
         * back in initView.
         */
        fun newInstance(type: Int = 1): TechnicianServiceItemsFragment {
            val args = bundleOf(
                "type" to type
            )
            val fragment = TechnicianServiceItemsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isRegisteredEventBus(): Boolean = true

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentListShowBinding =
        FragmentListShowBinding.inflate(inflater, container, false)

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when
        // arguments itself is null.
        type = arguments?.getInt("type") ?: 1

        mListAdapter = TechnicianServiceItemsAdapter()
        binding.rvRecyc.adapter = mListAdapter

        // Starts the refresh state so the refresh listener loads the first page when the screen
        // opens.
        binding.swRefresh.autoRefresh()
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            // Passing true makes the view model restart from the first page.
            getServiceItemsList(true)
        }

        mListAdapter?.setOnItemChildClickListener { _, view, position ->
            val item: TechnicianServiceItemListModel? = mListAdapter?.getItem(position)
            // itemIndex is recorded only when a change is confirmed, so the status handler
            // updates the row that was actually changed.
            when (view.id) {
                R.id.ly_up -> {
                    // 上架服务
                    DialogManage.universalDialog(
                        requireContext(),
                        getString(R.string.str_items_up),
                        getString(R.string.str_items_up_hint),
                        getString(R.string.str_cancel),
                        getString(R.string.str_confirm_up)
                    ) {
                        item?.let {
                            itemIndex = position
                            // Status 1 is the value the status observer switches to 2. A null item
                            // sends nothing and leaves itemIndex unchanged.
                            mViewModel.serviceItemsSet(it.id, 1)
                        }
                    }
                }
                R.id.ly_down -> {
                    // 下架服务
                    DialogManage.universalDialog(
                        requireContext(),
                        getString(R.string.str_items_down),
                        getString(R.string.str_items_down_hint),
                        getString(R.string.str_cancel),
                        getString(R.string.str_confirm_down)
                    ) {
                        item?.let {
                            itemIndex = position
                            // Status 2 is the counterpart that the observer switches back to 1.
                            mViewModel.serviceItemsSet(it.id, 2)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.serviceItemsListData.observe(this, onSucceed = {
            try {
                // Replaces all rows with the response, not appending.
                mListAdapter?.setList(it.data)

                // On success the footer gets an empty-data layout. The error branch below calls
                // the same helper without one.
                mListAdapter?.let { v ->
                    MemberUtils.loadRecycFooterView(
                        binding.swRefresh,
                        v,
                        noEmptyView = View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onError = {
            mListAdapter?.let { v ->
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    v
                )
            }
        })

        mViewModel.serviceItemsSetStatus.observe(this, onSucceed = {
            try {
                // A null data value throws here and is only printed by the catch below.
                if (it.data!!) {
                    // Uses the row recorded at confirm time to flip its status between 1 and 2 in
                    // place instead of reloading the list. The size check skips the update if a
                    // refresh has since shrunk the list.
                    val index = this.itemIndex
                    if (index != null && index < (mListAdapter?.data?.size ?: 0)) {
                        val item = mListAdapter?.getItem(index)
                        // For example, a row with status 1 becomes 2 and then is redrawn. Any
                        // other status is left as it is, but the row is still redrawn.
                        if (item?.status == 1) {
                            item.status = 2
                        } else if (item?.status == 2) {
                            item.status = 1
                        }
                        // Redraws only the changed row, so the scroll position and other rows stay
                        // intact.
                        mListAdapter?.notifyItemChanged(index)
                        itemIndex = null
                    }
                } else {
                    // A false result leaves the row unchanged and shows the server's message
                    // instead.
                    showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onError = {
            showShortToast(it.msg)
        })
    }

    /**
     * 获取服务项列表
     */
    fun getServiceItemsList(isFirstPage: Boolean) = mViewModel.getServiceItemsList(isFirstPage, type)

    /**
     * A null or empty message shows no toast, which guards the non-null assertion below.
     */
    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg!!)
        }
    }
}
