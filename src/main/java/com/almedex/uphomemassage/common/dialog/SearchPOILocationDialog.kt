/*
 * A fixed-height bottom popup that lists location search results and passes the tapped item to a
 * callback set by the caller. onCreate wires the item click handler and attaches the lazily
 * created adapter to the RecyclerView. setData replaces the adapter's list and shows a placeholder
 * view when the list is empty. Every call to dismiss on this popup is ignored unless isKeDismiss
 * has been set true, so code that wants to close it must set that flag first. Tapping an item only
 * invokes the callback; it neither closes the popup nor changes any item's isSelect.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.DensityUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.SearchPolLocationLayoutBinding
import com.almedex.uphomemassage.model.SearchPOILocationListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

/**
 * 获取某个区域内的各地址位置信息
 */
class SearchPOILocationDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: SearchPolLocationLayoutBinding
    private var listener: ((itemData: SearchPOILocationListModel) -> Unit)? = null

    private var dataList: List<SearchPOILocationListModel>? = null

    /**
     * Lazy creation means a setData call made before onCreate builds the adapter early, and its
     * items are still there when onCreate attaches it.
     */
    private val mListAdapter by lazy { ListAdapter() }

    /**
     * Inflated once at construction with the application context and handed to the adapter as its
     * empty view whenever an empty list arrives.
     */
    val noDataView: View = View.inflate(
        AppUtils.getApplication() as Context,
        R.layout.empty_rank_no_data, null
    )

    /**
     * While false, the dismiss override below drops every request.
     */
    var isKeDismiss=false

    override fun getImplLayoutId() = R.layout.search_pol_location_layout

    override fun addInnerContent() {
        binding = SearchPolLocationLayoutBinding.bind(
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false).also {
                bottomPopupContainer.addView(it)
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        binding.rvReycy.adapter = mListAdapter
    }

    fun initData() {
        // getItem reads the adapter's current list at the tapped position; the popup stays open
        // after the callback.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)
            listener?.invoke(item)
        }
    }

    fun setData(data: List<SearchPOILocationListModel>) {
        // Exceptions are printed and swallowed, so a failed update never reaches the caller.
        try {
            // An empty list sets the empty view and also replaces the adapter's current items and
            // dataList.
            if (data.size > 0) {
                dataList = data
                mListAdapter.setList(data)
            } else {
                dataList = data
                mListAdapter.setEmptyView(noDataView)
                mListAdapter.setList(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Height and maximum height are both 300 dp converted to pixels, so the popup keeps one size
     * whatever the item count.
     */
    override fun getPopupHeight(): Int = DensityUtils.dp2px(300f)

    override fun getMaxHeight(): Int  = DensityUtils.dp2px(300f)

    override fun dismiss() {
        if (isKeDismiss)
            super.dismiss()
    }

    fun setOnConfirmListener(listener: (itemData: SearchPOILocationListModel) -> Unit) {
        this.listener = listener
    }

    inner class ListAdapter : BaseQuickAdapter<SearchPOILocationListModel, BaseViewHolder>(
        R.layout.item_seach_pol_location_layout, null
    ) {
        /**
         * Fills the address and description texts and mirrors item.isSelect into the icon's
         * selected state; an error is printed and may leave the row partly filled.
         */
        override fun convert(holder: BaseViewHolder, item: SearchPOILocationListModel) {
            try {
                holder.setText(R.id.tvAddress,item.address)
                holder.setText(R.id.tvAddressPosition,item.description)
                holder.getView<ImageView>(R.id.ivSelect).isSelected=item.isSelect
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
