/*
 * Lets the user pick an appointment slot from a technician's schedule for today, tomorrow and the
 * day after, then hands the slot back to the caller. initView reads the technician id and service
 * end time from the intent, requests the schedule through UserHomeViewModel, shows a locally built
 * half-hour grid for today and wires the three tab clicks. initData splits each schedule response
 * into three per-day lists by key label and shows the list of the highlighted tab. Picking a slot
 * whose state is neither 1 nor 2 sets it as the result and finishes. Which tab label is selected
 * is the shared state that decides the list a response or a tab click shows.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.buy

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.almedex.library_base.base.CustomTypefaceSpan
import com.almedex.library_base.clickDelay
import com.almedex.library_base.setOnItemClickDelayListenerDelay
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivitySelectAppintmentServiceTimeBinding
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.widget.adapter.TimeMultiseriateFilterAdapter
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import java.io.Serializable

class SelectAppintmentServiceTimeActivity :  BaseActivity<UserHomeViewModel, ActivitySelectAppintmentServiceTimeBinding>() {

    /**
     * One adapter serves all three tabs; switching tab swaps its list rather than creating a new
     * adapter.
     */
    private val mListAdapter: TimeMultiseriateFilterAdapter = TimeMultiseriateFilterAdapter()
    /**
     * Span wrappers around the application's Lato typefaces for the tab labels: bold marks the
     * active tab, medium the others.
     */
    private val latoBold = CustomTypefaceSpan("", AppApplication.instance.latoBold)
    private val latoMedium = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

    /**
     * Month-day labels in "MM-dd" form for day offsets 0, 1 and 2, filled in initView.
     */
    var strToDayText: String = ""
    var strTomorrowDay: String = ""
    var strAfterDay: String = ""
    /**
     * Holds the placeholder grid from setPeriodDay. The three per-day lists below stay
     * uninitialized until the first schedule response (or initTimeData), and that is what the
     * isInitialized checks in the set*TimeData methods test.
     */
    lateinit var timeDataList:java.util.ArrayList<TimeSelectModel>
    lateinit var timeToDayDataList:java.util.ArrayList<TimeSelectModel>
    lateinit var timeTomorrowDataList:java.util.ArrayList<TimeSelectModel>
    lateinit var timeAfterDataList:java.util.ArrayList<TimeSelectModel>
    /**
     * Holds intentServiceEndTime formatted by DateUtil.format6; each locally built slot's end is
     * compared against it.
     */
    var serviceEndTime:String = ""
    var intentServiceEndTime:Long = 0
    var technicianId:String = ""
    /**
     * Set only when a slot is picked, just before it is returned; reading it earlier throws.
     */
    lateinit var selectItem:TimeSelectModel

    override fun getBindingRoot() {
        binding = ActivitySelectAppintmentServiceTimeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra gives 0.
        intentServiceEndTime = intent.getLongExtra("serviceEndTime",0)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so technicianId is never null.
        technicianId = "${intent.getStringExtra("technicianId")}"
        serviceEndTime = DateUtil.format6(intentServiceEndTime)

        binding.ivHtmlBack.clickDelay {
            finish()
        }
        // The request fires before the adapter is attached; its result arrives through the
        // LiveData observed in initData.
        mViewModel.technicianAppointTime(technicianId)

        try {
            // The diff callback has to be in place before setPeriodDay calls setDiffNewData.
            mListAdapter.setDiffCallback(DiffCallback())
            binding.rvTimeRecyc.adapter = mListAdapter
            //----------选择日期-----------
            strToDayText = DateUtil.somedayDate(0).format("MM-dd")
            strTomorrowDay = DateUtil.somedayDate(1).format("MM-dd")
            strAfterDay = DateUtil.somedayDate(2).format("MM-dd")
            //----------选择日期  -------------------基础时间数据-----------
            setPeriodDay(DateUtil.somedayDate(0).format("yyyy-MM-dd"))
            // Today starts highlighted, so the when in initData sends the first response to
            // today's list.
            binding.tvToDay.isSelected = true
            binding.tvToDay.typeface = AppApplication.instance.latoBold
            binding.tvToDay.text = SpannableStringUtils.getBuilder()
                .appendStr("今天(${strToDayText})")
                .setTextTypeFace(latoBold)
                .create()
            binding.tvTomorrowDay.text = SpannableStringUtils.getBuilder()
                .appendStr("明天(${strTomorrowDay})")
                .setTextTypeFace(latoMedium)
                .create()
            binding.tvAfterDay.text = SpannableStringUtils.getBuilder()
                .appendStr("后天(${strAfterDay})")
                .setTextTypeFace(latoMedium)
                .create()
            // Each tab handler calls hide first so only one label stays selected. The when in
            // initData relies on at most one being selected.
            binding.flToday.clickDelay {
                hide()
                binding.viewToDay.visibility = View.VISIBLE
                binding.tvToDay.isSelected = true
                binding.tvToDay.typeface = AppApplication.instance.latoBold
                // Before the first response the tab shows that day's placeholder grid from
                // setPeriodDay.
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
        }catch (ex:Exception){ ex.printStackTrace() }

    }


    override fun initData() {
        mViewModel.technicianAppointTimeData.observe(this, { it ->
            try {
                it.data?.let {

                    // Fresh lists on every response keep old slots from mixing with new ones, and
                    // from now on the lateinit checks pass.
                    timeToDayDataList = java.util.ArrayList()
                    timeTomorrowDataList = java.util.ArrayList()
                    timeAfterDataList = java.util.ArrayList()

                    // Keys are matched by the day word they contain, tested in the order today,
                    // tomorrow, day after; a key with none of them is skipped. If the map has no
                    // key for a day, that day's list stays empty and its tab shows no slots rather
                    // than the placeholder.
                    it.forEach {item->
                        val key = item.key
                        val value = item.value

                        if (key.contains("今天")){
                        for (data in value){
                            timeToDayDataList.add(
                                TimeSelectModel(
                                    data.time, data.value, data.status
                                )
                            )
                        }
                        }
                        else if (key.contains("明天")){
                            for (data in value){
                                timeTomorrowDataList.add(TimeSelectModel(data.time,data.value,data.status))
                            }
                        }
                        else if (key.contains("后天")){
                            for (data in value){
                                timeAfterDataList.add(TimeSelectModel(data.time,data.value,data.status))
                            }
                        }
                    }
                    // Every response shows the slots of the tab that is highlighted.
                    when {
                        binding.tvTomorrowDay.isSelected -> setTomorrowTimeData()
                        binding.tvAfterDay.isSelected -> setAfterTimeData()
                        else -> setToDayTimeData()
                    }
                }
            }catch (ex:Exception){ ex.printStackTrace() }
        }, { })

        mListAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            try {
                val item = mListAdapter.getItem(position)
                // Slots in state 1 or 2 can't be picked
                if (item.state == 1 || item.state ==2) {
                    ToastUtils.showShortToast(getString(R.string.text_time_available))
                } else {
                    selectItem = mListAdapter.getItem(position)
                    // setSelect marks the slot in the adapter. The slot is then packed as
                    // Serializable under "SelectServiceResult" with RESULT_OK, and the caller
                    // reads that key. For example, tapping a slot whose state is 0 returns it and
                    // closes the screen; with state 2 only the toast shows and the screen stays.
                    mListAdapter.setSelect(selectItem)

                    val intent = Intent().apply {
                        putExtra("SelectServiceResult", selectItem as Serializable)
                    }
                    setResult(RESULT_OK, intent)
                    this@SelectAppintmentServiceTimeActivity.finish()
                }
            }catch (ex:Exception){ ex.printStackTrace() }
        }
    }

    /**
     * Clears all three tabs: underline views gone, selection off, medium typeface. Callers then
     * highlight exactly one.
     */
    fun hide(){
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

    ///    ---------选择日期----   一天的时间段
    fun setPeriodDay(date:String){
        // Builds the grid for date from DateUtil.getHalfHourIntervals, flags each slot with
        // whether its end falls after serviceEndTime by DateUtil.isAfterDateTime, and shows it. It
        // replaces timeDataList but leaves the three per-day lists untouched.
        try{
            timeDataList = java.util.ArrayList()
            val intervals = DateUtil.getHalfHourIntervals(date)
            for (interval in intervals) {
                val start = interval.first
                val end = interval.second
                LogUtils.e("Interval: $start - $end")
                timeDataList.add(
                    TimeSelectModel(start,end,null,
                        false,DateUtil.isAfterDateTime(end,serviceEndTime),false)
                )
            }

            // setList fills the adapter at once; setDiffNewData then diffs the same list through
            // DiffCallback.
            mListAdapter.setList(timeDataList)
            mListAdapter.setDiffNewData(timeDataList)
        }catch (ex:Exception){ ex.printStackTrace() }
    }

    /**
     * Builds local grids for all three days with DateUtil.splitDayIntoHalfHourIntervals, flags
     * each slot against serviceEndTime, then shows today. Once this runs, the three lists are
     * initialized, so tab switches show these grids instead of setPeriodDay's until a response
     * replaces them.
     */
    fun  initTimeData(){
        try{
            timeToDayDataList = java.util.ArrayList()
            val intervalsToDay:List<Pair<String, String>> = DateUtil.splitDayIntoHalfHourIntervals(DateUtil.somedayDate(0).format("yyyy-MM-dd"))
            for (interval in intervalsToDay) {
                val start = interval.first
                val end = interval.second
                LogUtils.e("Interval: ${serviceEndTime} - $end")
                LogUtils.e("传入的时间是否在目标时间之后："+DateUtil.isAfterDateTime(end,serviceEndTime))
                timeToDayDataList.add(TimeSelectModel(start,end,null,
                    false,DateUtil.isAfterDateTime(end,serviceEndTime),false))
            }

            timeTomorrowDataList = java.util.ArrayList()
            val intervalsTomorrow = DateUtil.splitDayIntoHalfHourIntervals(DateUtil.somedayDate(1).format("yyyy-MM-dd"))
            for (interval in intervalsTomorrow) {
                val start = interval.first
                val end = interval.second
                LogUtils.e("Interval: ${serviceEndTime} - $end")
                LogUtils.e("传入的时间是否在目标时间之后："+DateUtil.isAfterDateTime(end,serviceEndTime))
                timeTomorrowDataList.add(TimeSelectModel(start,end,null,
                    false,DateUtil.isAfterDateTime(end,serviceEndTime),false))
            }

            timeAfterDataList = java.util.ArrayList()
            val intervalsAfterDay = DateUtil.splitDayIntoHalfHourIntervals(DateUtil.somedayDate(2).format("yyyy-MM-dd"))
            for (interval in intervalsAfterDay) {
                val start = interval.first
                val end = interval.second
                LogUtils.e("Interval: ${serviceEndTime} - $end")
                LogUtils.e("传入的时间是否在目标时间之后："+DateUtil.isAfterDateTime(end,serviceEndTime))
                timeAfterDataList.add(TimeSelectModel(start,end,null,
                    false,DateUtil.isAfterDateTime(end,serviceEndTime),false))
            }

            setToDayTimeData()

        }catch (ex:Exception){ ex.printStackTrace() }
    }

    /**
     * If no response has set today's list yet, shows a fresh placeholder for day offset 0 instead;
     * otherwise swaps the stored list into the adapter. The two methods below do the same for
     * offsets 1 and 2.
     */
    fun setToDayTimeData(){
        try{
            if (!::timeToDayDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(0).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeToDayDataList)
        }catch (ex:Exception) { ex.printStackTrace() }
    }
    fun setTomorrowTimeData(){
        try{
            if (!::timeTomorrowDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(1).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeTomorrowDataList)
        }catch (ex:Exception) { ex.printStackTrace() }
    }
    fun setAfterTimeData(){
        try{
            if (!::timeAfterDataList.isInitialized) {
                setPeriodDay(DateUtil.somedayDate(2).format("yyyy-MM-dd"))
                return
            }
            mListAdapter.setList(timeAfterDataList)
        }catch (ex:Exception) { ex.printStackTrace() }
    }


    /**
     * Items match on value, and their contents count as equal when isRestingState matches. A
     * change in any other field of a matched item is therefore not reported as a content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<TimeSelectModel>() {
        override fun areItemsTheSame(oldItem: TimeSelectModel, newItem: TimeSelectModel): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: TimeSelectModel, newItem: TimeSelectModel): Boolean {
            return oldItem.isRestingState == newItem.isRestingState
        }

        /**
         * No payload, so changed items are rebound in full.
         */
        override fun getChangePayload(oldItem: TimeSelectModel, newItem: TimeSelectModel): Any? {
            return null
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true;
    }
}
