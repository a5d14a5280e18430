/*
 * Lets a technician choose which half-hour slots of today, tomorrow and the day after are open for
 * orders, then saves the choice. initView formats the service end time, asks the view model for
 * the online schedule, attaches drag multi-select to the list and fills it with a placeholder grid
 * for today; each tab click calls hide and then swaps in that day's list. When the schedule
 * arrives, initData splits its map into three per-day lists, shows the one for the highlighted tab
 * and joins all three into timeAllDataList. Taps and drags update the adapter item and its entry
 * in timeAllDataList, and the confirm button sends the values of items whose state is 1; a true
 * save result posts ONLINE_TIME_SUCCESS and closes the screen.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.base.CustomTypefaceSpan
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ScreenUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.util.Utils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianSelectOpenOrdersTimeBinding
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.mupceet.dragmultiselect.DragMultiSelectHelper

/**
 * 选择开启接单时间
 */
class TechnicianSelectOpenOrdersTimeActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianSelectOpenOrdersTimeBinding>() {
    /**
     * Placeholder grid built by setPeriodDay and replaced on each call; its items are never added
     * to timeAllDataList, so selections made on it are not submitted.
     */
    lateinit var timeDataList: ArrayList<TimeSelectModel>

    /**
     * Today's slots from the response, rebuilt on every response. Like the tomorrow and
     * after-tomorrow lists it stays uninitialized until then, and reading it earlier throws, which
     * is why the setXTimeData methods check isInitialized.
     */
    lateinit var timeToDayDataList: ArrayList<TimeSelectModel>

    lateinit var timeTomorrowDataList: ArrayList<TimeSelectModel>

    lateinit var timeAfterDataList: ArrayList<TimeSelectModel>

    companion object {
        fun start() {
            AppManager.startActivity(
                TechnicianSelectOpenOrdersTimeActivity::class.java
            )
        }
    }

    /**
     * Items match by slot value, and contents are compared only by isRestingState, so in a diff
     * update two versions of a slot that differ in any other field count as unchanged; the null
     * payload makes changed rows rebind fully.
     */
    class DiffCallback : DiffUtil.ItemCallback<TimeSelectModel>() {

        override fun areItemsTheSame(
            oldItem: TimeSelectModel,
            newItem: TimeSelectModel
        ): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: TimeSelectModel,
            newItem: TimeSelectModel
        ): Boolean {
            return oldItem.isRestingState == newItem.isRestingState
        }

        override fun getChangePayload(oldItem: TimeSelectModel, newItem: TimeSelectModel): Any? {
            return null
        }

    }

    private val mListAdapter: TimeOnLineFilterAdapter = TimeOnLineFilterAdapter()

    /**
     * The today, tomorrow and after-tomorrow lists joined in that order, holding the same objects
     * the adapter shows after a response; it is the only list read when saving.
     */
    var timeAllDataList: MutableList<TimeSelectModel> = ArrayList()


    /**
     * Used only for the tab labels: bold for the highlighted tab, medium for the other two.
     */
    private val latoBold: CustomTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoBold)
    private val latoMedium: CustomTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

    var strToDayText: String = ""
    var strTomorrowDay: String = ""
    var strAfterDay: String = ""

    /**
     * Formatted form of intentServiceEndTime; setPeriodDay compares each slot's end against it.
     */
    var serviceEndTime:String=""
    var intentServiceEndTime:Long=0

    override fun getBindingRoot() {
        binding = ActivityTechnicianSelectOpenOrdersTimeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must run before the setPeriodDay call below, which reads serviceEndTime.
        serviceEndTime=DateUtil.format6(intentServiceEndTime)
        binding.ivHtmlBack.clickDelay {
            finish()
        }

        mViewModel.technicianOnlineTime()

        try {
            mListAdapter.setDiffCallback(DiffCallback())
            binding.rvTimeRecyc.adapter = mListAdapter
            // The chained settings below give a maximum velocity of 1575 dp (75×21) and a minimum
            // of 315 dp (15×21), both converted to px, and a slide area covering the full screen
            // height.
            val helper =
                DragMultiSelectHelper(object : DragMultiSelectHelper.Callback {
                    // The isSelected argument is not read; setSelect changes the model. Its
                    // position in timeAllDataList comes from indexOf, and when it is not there, as
                    // on the placeholder grid, indexOf gives -1 and only the adapter changes.
                    // Example: with 5 today items, the third tomorrow item is index 7. Returns
                    // true even if the body throws.
                    override fun onSelectChange(position: Int, isSelected: Boolean): Boolean {
                        try {
                            val model = mListAdapter.getItem(position)
                            val index = timeAllDataList.indexOf(model)
                            mListAdapter.setSelect(model)
                            if (index >= 0 && index < timeAllDataList.size) {
                                timeAllDataList[index] = model
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }

                })
// 边缘的区域相对于响应区域
            helper.setEdgeType(DragMultiSelectHelper.EdgeType.INSIDE_EXTEND)
                ?.setRelativeHotspotEdges(0.2f)
// 边缘区域的最大值，单位px
                ?.setMaximumHotspotEdges(Float.MAX_VALUE)
// 速度
                ?.setRelativeVelocity(1.0f)
// 最大速度
                ?.setMaximumVelocity(Utils.dip2px(mContext, 75 * 21f))
// 最小速度
                ?.setMinimumVelocity(Utils.dip2px(mContext, 15 * 21f))
// 是否自动进入滑动模式
                ?.setAutoEnterSlideState(true)
// 当进入滑动模式时，是否允许拖动
                ?.setAllowDragInSlideState(true)
// 设置滑动的取值区域
                ?.setSlideArea(0, ScreenUtils.getScreenHeight())
// 附加到指定的recyclerView上
                ?.attachToRecyclerView(binding.rvTimeRecyc)
            helper.activeSlideSelect()

            // Labels use MM-dd, while setPeriodDay gets the yyyy-MM-dd form of the same offset of
            // 0, 1 or 2 days.
            strToDayText = DateUtil.somedayDate(0).format("MM-dd")
            strTomorrowDay = DateUtil.somedayDate(1).format("MM-dd")
            strAfterDay = DateUtil.somedayDate(2).format("MM-dd")

            setPeriodDay(DateUtil.somedayDate(0).format("yyyy-MM-dd"))

            // Today starts highlighted; the response observer reads these isSelected flags to
            // choose which list to show.
            binding.tvToDay.isSelected = true
            binding.tvToDay.typeface = AppApplication.instance.latoBold

            binding.tvToDay.text = SpannableStringUtils.getBuilder()
                .appendStr("今天(${strToDayText})")
                .setTextTypeFace(latoBold).create()

            binding.tvTomorrowDay.text = SpannableStringUtils.getBuilder()
                .appendStr("明天(${strTomorrowDay})")
                .setTextTypeFace(latoMedium).create()

            binding.tvAfterDay.text = SpannableStringUtils.getBuilder()
                .appendStr("后天(${strAfterDay})")
                .setTextTypeFace(latoMedium).create()


            // Each tab handler first clears all underlines, selections and fonts through hide and
            // then highlights its own tab, so exactly one tab stays selected.
            binding.flToday.clickDelay{
                hide()
                binding.viewToDay.visibility = View.VISIBLE
                binding.tvToDay.isSelected = true
                binding.tvToDay.typeface = AppApplication.instance.latoBold
                setToDayTimeData()
            }
            binding.flTomorrow.clickDelay {
                hide()
                binding.viewTomorrow.visibility = View.VISIBLE
                binding.tvTomorrowDay.isSelected = true
                binding.tvTomorrowDay.typeface = AppApplication.instance.latoBold
                setTomorrowTimeData()
            }
            binding.flAfterday.clickDelay {
                hide()
                binding.viewAfterday.visibility = View.VISIBLE
                binding.tvAfterDay.isSelected = true
                binding.tvAfterDay.typeface = AppApplication.instance.latoBold
                setAfterTimeData()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {

        // The empty error callback below leaves whatever grid is already showing when the schedule
        // request fails.
        mViewModel.technicianOnlineTimeData.observe(this, {
            try {
                if (it.data != null) {
                    // These lists are first created here. A tab click before the first response
                    // shows that day's placeholder grid from setPeriodDay instead.
                    timeToDayDataList = ArrayList()
                    timeTomorrowDataList = ArrayList()
                    timeAfterDataList = ArrayList()

                    val map = it.data
                    // Keys are matched by substring and the first matching branch wins; keys
                    // containing none of the three words are dropped, and several keys matching
                    // the same word append to the same list.
                    map!!.forEach { s, timeList ->
                        if (s.contains("今天")) {
                            for (bean in timeList) {
                                timeToDayDataList.add(
                                    TimeSelectModel(
                                        bean.time,
                                        bean.value,
                                        bean.status
                                    )
                                )
                            }
                        }
                        else if (s.contains("明天")) {
                            for (bean in timeList) {
                                timeTomorrowDataList.add(
                                    TimeSelectModel(
                                        bean.time,
                                        bean.value,
                                        bean.status
                                    )
                                )
                            }
                        }
                        else if (s.contains("后天")) {
                            for (bean in timeList) {
                                timeAfterDataList.add(
                                    TimeSelectModel(
                                        bean.time,
                                        bean.value,
                                        bean.status
                                    )
                                )
                            }
                        }
                    }

                    // After every response the list shows the slots of the highlighted tab.
                    mListAdapter.setList(
                        when {
                            // Falls back to today when neither of the other two tabs is selected.
                            binding.tvTomorrowDay.isSelected -> timeTomorrowDataList
                            binding.tvAfterDay.isSelected -> timeAfterDataList
                            else -> timeToDayDataList
                        }
                    )

                    // Rebuilt from the same objects just given to the adapter, so the indexOf
                    // lookups in the tap and drag handlers find the items on screen.
                    timeAllDataList.clear()
                    timeAllDataList.addAll(timeToDayDataList)
                    timeAllDataList.addAll(timeTomorrowDataList)
                    timeAllDataList.addAll(timeAfterDataList)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        // Same update as the drag callback, applied to a single tap.
        mListAdapter.setOnItemClickListener { adapter, view, i ->
            try {
                val model = mListAdapter.getItem(i)
                val index = timeAllDataList.indexOf(model)
                mListAdapter.setSelect(model)
                if (index >= 0 && index < timeAllDataList.size) {
                    timeAllDataList[index] = model
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.updateOnlineTimeStatus.observe(this, {
            try {
                // A null data value throws inside the try and is only printed, so no toast appears
                // and the screen stays open.
                if (it.data!!) {
                    showShortToast(getString(R.string.str_save_success))
                    EventBusUtils.post(EventCode.ONLINE_TIME_SUCCESS)
                    finish()
                } else {
                    showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed save request shows the server message and keeps the screen open.
            showShortToast(it.msg)
        })
    }

    override fun initListener() {

        binding.tvOk.clickDelay {
            // Only timeAllDataList is read, so only slots that came from the response can be
            // submitted, with values in list order, today first.
            var selectList= timeAllDataList
                .filter { it.state==1 }
                .toMutableList()
            if (selectList.isNotEmpty()){
                var selectTimeValue= ArrayList<String>()
                for (model in selectList) {
                    selectTimeValue.add(model.value)
                }
                mViewModel.updateOnlineTime(selectTimeValue)
            }else{
                val txt: String = getString(R.string.text_no_service_time)
                ToastUtils.showShortToast(txt)
            }
        }
    }

    /**
     * Resets all three tabs to the unselected look; callers then highlight one tab.
     */
    fun hide() {
        binding.viewToDay.visibility = View.GONE
        binding.viewTomorrow.visibility = View.GONE
        binding.viewAfterday.visibility = View.GONE

        binding.tvToDay.isSelected = false
        binding.tvTomorrowDay.isSelected = false
        binding.tvAfterDay.isSelected = false

        binding.tvToDay.typeface = AppApplication.instance.latoMedium
        binding.tvTomorrowDay.typeface = AppApplication.instance.latoMedium
        binding.tvAfterDay.typeface = AppApplication.instance.latoMedium
    }


    /**
     * Builds one unselected item per interval pair from DateUtil.getHalfHourIntervals; the fifth
     * constructor argument is whether the slot's end falls after serviceEndTime. The list goes to
     * the adapter through both setList and setDiffNewData.
     */
    fun setPeriodDay(date: String) {
        try {
            timeDataList = ArrayList()
            var timePair = DateUtil.getHalfHourIntervals(date)
            for (pair in timePair) {
                val startTime = pair.first
                val endTime = pair.second
                LogUtils.e("Interval: $startTime - $endTime")
                timeDataList.add(
                    TimeSelectModel(startTime, endTime, null,
                        false, DateUtil.isAfterDateTime(endTime,serviceEndTime),false
                    )
                )
            }
            mListAdapter.setList(timeDataList)
            mListAdapter.setDiffNewData(timeDataList)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setToDayTimeData() {
        try {
            // Before the first response arrives, falls back to today's placeholder grid instead of
            // reading the uninitialized list.
            if (!::timeToDayDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(0).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeToDayDataList)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setTomorrowTimeData() {
        try {
            if (!::timeTomorrowDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(1).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeTomorrowDataList)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setAfterTimeData() {
        try {
            if (!::timeAfterDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(2).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeAfterDataList)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // 显示短Toast
    fun showShortToast(msg: String?) {
        // The null check lets msg smart-cast to String; a null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg) && msg != null) ToastUtils.showShortToast(msg)
    }

    /**
     * Returns true for the base class's event-bus registration check.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
