/*
 * Shows a bottom popup listing RemarkSelectModel entries by their remark text and passes the
 * tapped remark to a listener. setData must run before the popup is created, because onCreate
 * hands that list to the adapter. Tapping a row reports it and closes the popup, while the cancel
 * label only closes it.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomSelectRefundReasonLayoutBinding
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class SelectRefundReasonDialog(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DialogBottomSelectRefundReasonLayoutBinding
    /**
     * Lateinit and read in onCreate, so a popup shown without setData fails on that read.
     */
    private lateinit var addressDistanceModel: java.util.ArrayList<RemarkSelectModel>
    private var listener: ((msg: String) -> Unit)? = null
    private val mListAdapter: ListAdapter by lazy { ListAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select_refund_reason_layout
    }

    override fun addInnerContent() {
        val view = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = DialogBottomSelectRefundReasonLayoutBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            rvRecyc.adapter = mListAdapter
        }
        mListAdapter.setList(addressDistanceModel)
        mListAdapter.setOnItemClickListener { _, _, position ->
            try {
                val bean = mListAdapter.getItem(position)
                // Without a listener the tap does nothing and the popup stays open. Errors from
                // the lookup or the callback are caught and printed.
                listener?.let {
                    it.invoke(bean.remark)
                    dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Closes without calling the listener, so the caller gets no result.
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置
     */
    fun setOnSelectListener(listener: ((msg: String) -> Unit)) {
        this.listener = listener
    }


    /**
     * 设置
     */
    fun setData(addressDistanceModel: java.util.ArrayList<RemarkSelectModel>) {
        this.addressDistanceModel = addressDistanceModel
    }


    inner class ListAdapter : BaseQuickAdapter<RemarkSelectModel, BaseViewHolder>(R.layout.item_select_refund_reason_layout, null) {

        override fun convert(holder: BaseViewHolder, item: RemarkSelectModel) {

            // Binds only the remark text; rows keep no selection state.
            holder.setText(R.id.tvName, item.remark)
        }

    }
}
