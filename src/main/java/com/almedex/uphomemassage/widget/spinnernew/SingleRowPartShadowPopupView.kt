/*
 * Shows a single-choice list in a drop-down with a partial shadow. addInnerContent inflates and
 * binds the layout, and onCreate then attaches SingleRowFiltrateAdapter to the RecyclerView and
 * wires the row tap. Callers set the select listener and the click gate before the user taps.
 */
package com.almedex.uphomemassage.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.LibSpinnerContentBinding
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.widget.adapter.SingleRowFiltrateAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Drop-down list with one choice (lib_spinner_content, rows of SingleRowFiltrateAdapter), shown
 * under a PullDownSpinnerView. A tap on a row selects it, closes the list and hands the row to the
 * select listener, as long as isClickEnabled allows it.
 */
class SingleRowPartShadowPopupView(
    context: Context,
    var listData: ArrayList<SortModel>? = null
) : PartShadowPopupView(context) {

    private lateinit var binding: LibSpinnerContentBinding
    /**
     * listData is read once, at construction, so assigning a new list to listData later does not
     * reach the adapter.
     */
    private val mListAdapter = SingleRowFiltrateAdapter(listData)
    private var selectListener: ((SortModel) -> Unit)? = null
    private var isClickEnabled: () -> Boolean = { true }

    override fun getImplLayoutId(): Int = R.layout.lib_spinner_content

    override fun addInnerContent() {
        // The view is inflated without attaching it and then added by hand, so the binding is
        // built on the inflated view itself.
        val view = LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(view)
        // binding is lateinit, and onCreate reads it, so this must run before onCreate.
        binding = LibSpinnerContentBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding.spinnerRecycler.layoutManager = LinearLayoutManager(context)
        binding.spinnerRecycler.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { _, _, position ->
            if (!isClickEnabled()) return@setOnItemClickListener
            mListAdapter.setSelect(position)
            // The list closes before the listener runs, so the listener sees the popup already
            // dismissing.
            dismiss()
            selectListener?.invoke(mListAdapter.getItem(position))
        }
    }

    fun setOnSelectListener(listener: (SortModel) -> Unit) {
        selectListener = listener
    }

    fun isClickEnabled(listener: () -> Boolean) {
        isClickEnabled = listener
    }
}
