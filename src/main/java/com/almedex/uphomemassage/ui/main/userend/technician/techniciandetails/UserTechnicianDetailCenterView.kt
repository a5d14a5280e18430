/*
 * A custom FrameLayout for a technician detail screen that inflates its own layout and drives two
 * lists. One is a service list shown as its first three items, with a toggle to show them all; the
 * other is a comment list with a count in its title and a favorable-rate row. Callers push data in
 * through setServiceData, setCommentData, setStartTime and the two error setters. The click toggle
 * reads the lateinit serviceData, so setServiceData must have stored a non-empty list before the
 * toggle is tapped. The adapters are returned so the host can attach its own listeners.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.UserTechnicianDetailCenterLayoutBinding
import com.almedex.uphomemassage.model.UserRecommendItemListModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseCommentAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeRecycAdapter

class UserTechnicianDetailCenterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var serviceData: ArrayList<UserRecommendItemListModel>
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child before init
     * runs.
     */
    val binding: UserTechnicianDetailCenterLayoutBinding = UserTechnicianDetailCenterLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * One shared instance, inflated without a parent, used as the service list's empty view by
     * both setServiceData and setDateError.
     */
    val noDataView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)


    private val mServiceAdapter: UserHomeRecycAdapter by lazy {
        UserHomeRecycAdapter("去预约")
    }
    private val mBaseCommentAdapter: BaseCommentAdapter by lazy {
        BaseCommentAdapter()
    }

    init {

        // The binding is initialized above, so it is ready for these calls.
        initData()
        initListener()
        binding.inEvaluate.tvGradientTitle.text = "用户评价"
        //服务项目
        binding.rvServiseRecyc.adapter = mServiceAdapter
        //用户的评论
        binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
    }


    /**
     * 设置服务数据
     */
    fun setServiceData(data: List<UserRecommendItemListModel>) {
        try {
            if (data.size > 0) {
                // The list must really be an ArrayList; any other List throws ClassCastException,
                // which the catch below swallows, leaving the adapter unchanged.
                serviceData = data as ArrayList<UserRecommendItemListModel>
                // With 5 items, the first 3 are shown and the toggle is visible; with exactly 3,
                // all 3 are shown and the toggle is hidden.
                if (serviceData.size >= 3) {
                    mServiceAdapter.setList(serviceData.subList(0, 3))
                } else {
                    mServiceAdapter.setList(serviceData)
                }
                if (data.size > 3) {
                    binding.tvMoreServer.visibility = View.VISIBLE
                } else {
                    binding.tvMoreServer.visibility = View.GONE
                }
            } else {
                // An empty list leaves serviceData as it was and only sets the empty view.
                mServiceAdapter.setEmptyView(noDataView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 设置开始预约时间
     */
    fun setStartTime(is_appointment: Boolean = true, startTime: String = "--") {
        LogUtils.e("是否可预约${is_appointment} 显示的描述=${startTime}")
        binding.tvEarliest.isSelected = is_appointment
        binding.tvEarliest.text = startTime
    }

    /**
     * 设置用户评论
     */
    fun setCommentData(data: List<UserTechnicianCommentListModel>, rating: Double, numberSize: Int? = 0) {
        try {
            // numberSize defaults to 0, in which case the title keeps the plain text set in init.
            if (numberSize!! > 0) {
                binding.inEvaluate.tvGradientTitle.text = "用户评价 (${numberSize})"
            }
            // A rating of zero or below hides the favorable-rate row.
            if (rating > 0) {
                binding.tvFavorableRate.text = StringUtils.percentage4(rating)
                binding.llFavorableRate.visibility = View.VISIBLE
            } else {
                binding.llFavorableRate.visibility = View.GONE
            }
            if (data.size > 0) {
                mBaseCommentAdapter.setList(data)
                binding.tvAllReviews.visibility = View.VISIBLE
            } else {
                binding.tvAllReviews.visibility = View.GONE
                // A fresh empty view on each call, unlike the shared one used by the service list.
                val emptyView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)
                mBaseCommentAdapter.setEmptyView(emptyView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*设置数据接口异常*/
    fun setDateError() {
        mServiceAdapter.setEmptyView(noDataView)
    }

    //评价加载异常情况
    fun setCommtentDateError() {
        val emptyView = View.inflate(AppUtils.getApplication(), R.layout.empty_rank_no_data, null)
        mBaseCommentAdapter.setEmptyView(emptyView)
    }


    /**
     * 返回服务列表的适配器
     */
    fun retentAdapter(): UserHomeRecycAdapter {
        return mServiceAdapter
    }

    /**
     * 返回评论的适配器
     */
    fun retentCommentAdapter(): BaseCommentAdapter {
        return mBaseCommentAdapter
    }


    /**
     * 點擊監聽
     */
    fun initListener() {
        binding.tvMoreServer.clickDelay {
            // When expanded, it collapses back to the first three items; otherwise it shows the
            // full stored list and swaps the button text.
            val expanded = mServiceAdapter.isExpanded
            if (expanded) {
                if (serviceData.size >= 3) {
                    mServiceAdapter.setList(serviceData.subList(0, 3))
                }
                mServiceAdapter.isExpanded = false

                binding.tvMoreServer.text = "查看更多服务"
            } else {
                mServiceAdapter.isExpanded = true
                mServiceAdapter.setList(serviceData)
                binding.tvMoreServer.text = "关闭更多服务"
            }
            // Rebinds every row after isExpanded changes, not only the rows that setList replaced.
            mServiceAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Empty; it is still called from init.
     */
    fun initData() {

    }
}
