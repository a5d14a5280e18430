/*
 * Shows a drop-down popup where the user picks a day (today, tomorrow or the day after) and then a
 * half-hour time slot on that day, and hands the choice to one listener. The binding is created in
 * addInnerContent, and onCreate and the button handlers depend on it. Tapping a day tab resets all
 * three tabs with hide(), highlights the tapped one and refills the list through setPeriodDay.
 * Tapping a row stores it in selectItem. Confirm passes that row to the listener, and cancel
 * passes an empty model. ReciewsSpaceItemDecoration sets the right-hand gap between grid items by
 * adapter position.
 */
package com.almedex.uphomemassage.widget.spinnernew

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.clickDelay
import com.almedex.library_base.setOnItemClickDelayListenerDelay
import com.almedex.library_base.base.CustomTypefaceSpan
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.LibTimePeriodSelectionContentBinding
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.model.TimeSelectModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.widget.adapter.TimeMultiseriateFilterAdapter
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Popup for picking a half-hour time slot on today, tomorrow or the day after.
 */

class TimePeriodSelectionPopupView(
    context: Context,
    var listData: ArrayList<SortModel>? = null,
    var rvFixedHeight: Boolean = false
) :
    PartShadowPopupView(context) {

    /**
     * Assigned in addInnerContent; onCreate, hide, setPeriodDay and every click handler read it,
     * so they throw if they run before it is set.
     */
    private lateinit var binding: LibTimePeriodSelectionContentBinding

    // Adapter for the time slot list
    private val mListAdapter = TimeMultiseriateFilterAdapter()
    /**
     * These hold the MM-dd text for today, today+1 and today+2, set in onCreate and used only to
     * build the three tab labels.
     */
    var strToDayText: String = ""
    var strTomorrowDay: String = ""
    var strAfterDay: String = ""
    /**
     * The bold span is used for today's initial label and the medium span for the other two; later
     * tab changes set the TextView typeface instead.
     */
    private val latoBold = CustomTypefaceSpan("", AppApplication.instance.latoBold)
    private val latoMedium = CustomTypefaceSpan("", AppApplication.instance.latoMedium)

    /**
     * Each setPeriodDay call replaces this with a new list of new objects, so rows from an earlier
     * day are never reused.
     */
    lateinit var timeDataList: ArrayList<TimeSelectModel>
    /**
     * It stays uninitialized until a row is tapped, and it may still refer to a row from a day
     * that is no longer shown.
     */
    lateinit var selectItem: TimeSelectModel

    // Receives the chosen time slot
    private var selectListener: ((top: TimeSelectModel) -> Unit)? = null

    @SuppressLint("MissingInflatedId")
    override fun addInnerContent() {
        // The view is inflated without attaching and then added by hand, so the binding wraps
        // exactly the view placed in the popup container.
        val view = LayoutInflater.from(context)
            .inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(view)
        binding = LibTimePeriodSelectionContentBinding.bind(view)

    }

    override fun getImplLayoutId(): Int = R.layout.lib_time_period_selection_content

    override fun onCreate() {
        super.onCreate()
        // If any step here throws, the trace is printed and the rest of the tab setup is skipped,
        // but the row click and button handlers below are still wired.
        try {
            binding.rvTimeRecyc.adapter = mListAdapter
            // For example, somedayDate(1) formatted with "MM-dd" gives a value such as 03-15 for
            // the tomorrow label.
            strToDayText = format(DateUtil.somedayDate(0), "MM-dd")
            strTomorrowDay = format(DateUtil.somedayDate(1), "MM-dd")
            strAfterDay = format(DateUtil.somedayDate(2), "MM-dd")
            // Today starts out marked as selected, but no slots are loaded here; the list stays as
            // it is until a tab or cancel calls setPeriodDay.
            binding.tvToDay.isSelected = true
            binding.tvToDay.typeface = AppApplication.instance.latoBold
            binding.tvToDay.text = SpannableStringUtils.getBuilder()
                .appendStr("今天(" + strToDayText + ")")
                .setTextTypeFace(latoBold)
                .create()
            binding.tvTomorrowDay.text = SpannableStringUtils.getBuilder()
                .appendStr("明天(" + strTomorrowDay + ")")
                .setTextTypeFace(latoMedium)
                .create()
            binding.tvAfterDay.text = SpannableStringUtils.getBuilder()
                .appendStr("后天(" + strAfterDay + ")")
                .setTextTypeFace(latoMedium)
                .create()
            // Each tab handler first clears all three tabs with hide() and only then marks its own
            // tab; in the other order, its own highlight would be wiped.
            binding.flToday.clickDelay {
                hide()
                binding.viewToDay.visibility = View.VISIBLE
                binding.tvToDay.isSelected = true
                binding.tvToDay.typeface = AppApplication.instance.latoBold
                // The full yyyy-MM-dd date, not the MM-dd label, is what getHalfHourIntervals is
                // given.
                setPeriodDay(format(DateUtil.somedayDate(0), "yyyy-MM-dd"))
            }
            binding.flTomorrow.clickDelay {
                hide()
                binding.viewTomorrow.visibility = View.VISIBLE
                binding.tvTomorrowDay.isSelected = true
                binding.tvTomorrowDay.typeface = AppApplication.instance.latoBold
                setPeriodDay(format(DateUtil.somedayDate(1), "yyyy-MM-dd"))
            }
            binding.flAfterday.clickDelay {
                hide()
                binding.viewAfterday.visibility = View.VISIBLE
                binding.tvAfterDay.isSelected = true
                binding.tvAfterDay.typeface = AppApplication.instance.latoBold
                setPeriodDay(format(DateUtil.somedayDate(2), "yyyy-MM-dd"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A tapped row becomes selectItem and is passed to the adapter's setSelect; an exception
        // here, such as a bad position, is only printed.
        mListAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            try {
                selectItem = mListAdapter.getItem(position)
                mListAdapter.setSelect(selectItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ininData()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun ininData() {
        // Nothing happens without a listener. With one, the popup closes, the listener gets an
        // empty TimeSelectModel and the view returns to the today tab with today's slots loaded.
        binding.tvCancel.clickDelay {
            try {
                if (selectListener != null) {
                    dismiss()
                    selectListener!!(TimeSelectModel("",""));
                    hide()
                    binding.viewToDay.visibility = View.VISIBLE
                    binding.tvToDay.isSelected = true
                    binding.tvToDay.typeface = AppApplication.instance.latoBold
                    setPeriodDay(format(DateUtil.somedayDate(0), "yyyy-MM-dd"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvConfirm.clickDelay {
            if (selectListener != null) {
                // selectItem is set only by tapping a slot; until a slot in the current list is
                // tapped, confirm shows a toast and stays open.
                if (this::selectItem.isInitialized && mListAdapter.data.any { it === selectItem }) {
                    dismiss()
                    // The object passed is the tapped row from the current list, not a copy.
                    selectListener!!(selectItem);
                } else {
                    ToastUtils.showShortToast("请选择时间")
                }
            }
        }
    }

    /**
     * Despite its name, this only clears the three day tabs: indicators GONE, unselected, medium
     * font; it does not close the popup.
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
     * Each pair from getHalfHourIntervals becomes one row with a start and end time.
     */
    fun setPeriodDay(date : String) {
        try {
            timeDataList = ArrayList()
            for ((startTime, endTime) in DateUtil.getHalfHourIntervals(date)) {
                timeDataList.add(TimeSelectModel(startTime, endTime))
            }
            // If building the list throws, setList is never reached and the adapter keeps showing
            // the previous day's rows.
            mListAdapter.setList(timeDataList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSelectListener(listener: (top: TimeSelectModel) -> Unit) {
        this.selectListener = listener

    }

    class ReciewsSpaceItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // An unbound view yields -1; with an empty adapter that equals totalItemCount - 1, so
            // it gets no spacing.
            val itemPosition = parent.getChildAdapterPosition(view)
            val totalItemCount = parent.adapter?.itemCount ?: 0


            // With 10 items, position 0 gets only a right gap, 9 (the last) none, 7 no right gap,
            // and 1–6 and 8 a right gap; 3 is not above 3, so it keeps its gap.
            if (itemPosition == 0) {
                // First item
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (itemPosition == totalItemCount - 1) {
                // Last item: no spacing
                outRect.left = 0
                outRect.right = 0
            } else if (itemPosition > 3 && (itemPosition - 3) % 4 == 0) {
                // Every fourth item after position 3 gets no right spacing
                outRect.right = 0
            }else{
                try {
                    outRect.right = horizontalSpacing
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
