/*
 * Shows a bottom popup that lists Duration options as "<key>分钟" and reports the picked entry's key
 * and value to a listener. setData must be given a non-empty list before the popup is created,
 * because onCreate feeds it to the adapter and reads its last entry for the full-clock label.
 * Picking a row or the full-clock label marks one entry selected, clearing all the others. The
 * no-clock label clears every selection and calls the cancel callback instead.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomSelectAddBellTimeLayoutBinding
import com.almedex.uphomemassage.model.Duration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class SelectAddBellTimeDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogBottomSelectAddBellTimeLayoutBinding
    /**
     * Must be set through setData before onCreate runs; reading it earlier throws for an
     * uninitialized lateinit property.
     */
    private lateinit var durationList: java.util.ArrayList<Duration>
    private var listener: ((key: String, value: String) -> Unit)? = null
    private var canclelistener: (() -> Unit)? = null
    private val mListAdapter: ListAdapter by lazy { ListAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select_add_bell_time_layout
    }

    override fun addInnerContent() {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout's own root, which the binding needs.
        val view = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = DialogBottomSelectAddBellTimeLayoutBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            rvRecyc.adapter = mListAdapter
        }
        mListAdapter.setList(durationList)
        // The last list entry counts as the full clock. With keys 15, 30 and 60 the label reads
        // "整钟 (60分钟)".
        binding?.tvFullClock?.text = "整钟 (${durationList[durationList.size - 1].key}分钟)"
        // Any exception from the lookup or the callback is caught and printed, so a bad position
        // does not crash the popup.
        mListAdapter.setOnItemClickListener { _, _, position ->
            try {
                val bean = mListAdapter.getItem(position)
                // Clears every flag before setting one, so at most one entry is selected. The
                // flags are changed on the Duration objects themselves.
                mListAdapter.data.forEach{
                    it.isSelect = false
                }
                bean.isSelect = true
                mListAdapter.notifyDataSetChanged()
                // The popup only closes when a select listener is set; without one, the row is
                // highlighted and the popup stays open.
                listener?.let {
                    it.invoke(bean.key,bean.value)
                    dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding?.tvFullClock?.clickDelay {
            mListAdapter.data.forEach{
                it.isSelect = false
            }
            // Selects the same last entry the label names, so the reported key matches the number
            // shown.
            mListAdapter.data[mListAdapter.data.size - 1].isSelect = true
            mListAdapter.notifyDataSetChanged()
            listener?.let {
                it.invoke(mListAdapter.data[mListAdapter.data.size - 1].key, mListAdapter.data[mListAdapter.data.size - 1].value)
                dismiss()
            }
        }

        binding?.tvNoClock?.setOnClickListener {
            mListAdapter.data.forEach{
                it.isSelect = false
            }
            mListAdapter.notifyDataSetChanged()

            // Unlike the other two paths, this one dismisses even when no callback is registered.
            canclelistener?.invoke()

            dismiss()


        }
    }

    /**
     * 设置
     */
    fun setOnSelectListener(listener: ((key: String, value: String) -> Unit)) {
        this.listener = listener
    }
    fun setOnCancleListener(canclelistener: (() -> Unit)) {
        this.canclelistener = canclelistener
    }


    /**
     * 设置
     */
    fun setData(durationList: java.util.ArrayList<Duration>) {
        this.durationList = durationList
    }


    inner class ListAdapter : BaseQuickAdapter<Duration, BaseViewHolder>(R.layout.item_add_bell_time, null) {

        override fun convert(holder: BaseViewHolder, item: Duration) {
            val textView = holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
            holder.setText(R.id.tv_item_all_filtrate_content, "${item.key}分钟")
            // Mirrors the model's isSelect flag onto the view's selected state, so rows redrawn
            // after notifyDataSetChanged show the current choice.
            textView.isSelected = item.isSelect
        }

    }
}
