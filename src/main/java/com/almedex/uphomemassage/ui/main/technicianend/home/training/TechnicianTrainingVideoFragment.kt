/*
 * Shows a paged list of training videos filtered by a status string taken from the fragment
 * arguments, and opens the player when an item is tapped. initView creates the adapter and asks
 * the shared view model for the first page. Pull-to-refresh asks for page one again, and load-more
 * asks for the next page. Results come back through trainingVideoListData: page 1 replaces the
 * list, later pages are appended, and MemberUtils gets the page counters to set the footer.
 * mListAdapter is created in initView, and initListener and initData reach it through ?., so if
 * they run first the click listener is not attached and results are dropped.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.util.AppUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.FragmentListShowBinding
import com.almedex.uphomemassage.model.TechnicianTrainingVideoListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.MemberUtils

import java.util.ArrayList

/** 技师端-职业培训Fragment */
class TechnicianTrainingVideoFragment :
        BaseFragment<TechnicianHomeViewModel, FragmentListShowBinding>() {

    /** 视频状态 */
    var status = ""
    var mListAdapter: TechnicianTrainingVideoAdapter? = null

    companion object {
        /**
         * Stores status in the arguments under "status"; initView reads it back with the same key.
         */
        fun newInstance(status: String = ""): TechnicianTrainingVideoFragment {
            var fragment = TechnicianTrainingVideoFragment()
            var bundle: Bundle = bundleOf("status" to status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingRoot(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentListShowBinding = FragmentListShowBinding.inflate(inflater, container, false)

    override fun initView() {
        // A missing argument becomes an empty string, which is passed unchanged to the view model.
        status = arguments?.getString("status") ?: ""
        mListAdapter = TechnicianTrainingVideoAdapter()
        binding.rvRecyc.adapter = mListAdapter
        //获取数据
        getTrainingVideoList(true)
        // The request is already sent on the line above, so only the refresh animation is started
        // here and the refresh listener is not fired a second time.
        binding.swRefresh.autoRefreshAnimationOnly()
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener { getTrainingVideoList(true) }
        binding.swRefresh.setOnLoadMoreListener { getTrainingVideoList(false) }

        mListAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                // A one-element list is built, so the player gets exactly one media item: the
                // tapped video.
                var list: ArrayList<TechnicianTrainingVideoListModel> = arrayListOf()
                // If the item is not a TechnicianTrainingVideoListModel, the cast throws and the
                // catch below only logs it.
                var item: TechnicianTrainingVideoListModel = adapter.getItem(position) as TechnicianTrainingVideoListModel
                list.add(item)
                //跳转播放页面
                VideoPlayActivity.start(list)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        mViewModel.trainingVideoListData.observe(this, {
            try {
                // With no page info nothing is updated, not even the footer. For example, page 1
                // with 10 items replaces the list, and page 2 with 10 more makes 20. A null data
                // on a later page throws at !! and is caught below.
                it.page?.let { page ->
                    mListAdapter?.let { adapter ->
                        if (page.page == 1) adapter.setList(it.data) else adapter.addData(it.data!!)
                        // A new empty_no_data view is inflated on every delivery and handed over
                        // with the page counters.
                        MemberUtils.loadRecycFooterView(
                                binding.swRefresh,
                                adapter,
                                BaseListModel(
                                        page.page,
                                        page.limit,
                                        page.total_page,
                                        page.total_record
                                ),
                                View.inflate(
                                        AppUtils.getApplication(),
                                        R.layout.empty_no_data,
                                        null
                                )
                        )
                    }
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }, {
            // The second callback calls the footer helper without any paging data.
            mListAdapter?.let { adapter -> MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    adapter
            ) }
        })
    }


    /**
     * 获取视频列表
     */
    fun getTrainingVideoList(isFirstPage: Boolean) {
        // isFirstPage is true for the first load and for refresh, and false for load-more; the
        // page number itself is kept in the view model.
        mViewModel.getTrainingVideoList(status, isFirstPage)
    }


    override fun isRegisteredEventBus() = true

}
