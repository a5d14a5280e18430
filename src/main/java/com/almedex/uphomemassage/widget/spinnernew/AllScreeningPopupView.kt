/*
 * A part-shadow filter popup listing AllScoringDrawerModel groups, each with a four-column grid of
 * options whose isSelect flags are toggled in place. Confirm gathers the selected options into map
 * by key, dismisses, then passes map to the listener; cancel sets every option's key to an empty
 * string, clears all flags and reports that instead. setData supplies the groups and
 * setOnSelectListener is optional. Selection state lives in the models themselves, so passing the
 * same list again keeps earlier choices.
 */
package com.almedex.uphomemassage.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.AllScreeningPopLayoutBinding
import com.almedex.uphomemassage.model.AllScoringDrawerModel
import com.almedex.uphomemassage.model.ScoringItemDrawerModel
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView

class AllScreeningPopupView(
    context: Context,
    var listData: ArrayList<SortModel>? = null,
    var rvFixedHeight: Boolean = false
) : PartShadowPopupView(context) {

    private lateinit var binding: AllScreeningPopLayoutBinding
    private val mListAdapter = ListOneAdapter()
    /**
     * Rebuilt on each confirm or cancel and handed over as is, so the listener receives this same
     * instance.
     */
    val map = mutableMapOf<String,Any>()
    private lateinit var selectListener: (Map<String, Any>) -> Unit
    private var inceptionData:ArrayList<AllScoringDrawerModel>?=null

    override fun getImplLayoutId(): Int {
        return R.layout.all_screening_pop_layout
    }

    /**
     * binding is lateinit, so onCreate needs this to have run first.
     */
    override fun addInnerContent() {
        val implLayoutId = getImplLayoutId()
        val inflate = LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(inflate)
        binding = AllScreeningPopLayoutBinding.bind(inflate)
    }


    override fun onCreate() {
        super.onCreate()
        binding.rvRecyc.adapter = mListAdapter

        binding.tvConfirm.clickDelay {
            try {
                map.clear()
                for ((index,scb) in   mListAdapter.data.withIndex()){

                        // Each option writes under its own key, so one group can fill several
                        // keys.
                        for (mScoringDrawerModel in scb.contents) {
                            if (scb.isMultiple) {//多选
                                val key = mScoringDrawerModel.key
                                if (mScoringDrawerModel.isSelect){
                                    // A multi-select value gets a trailing comma, so "3" becomes
                                    // "3,". Selected items sharing a key are joined, as "3,5,".
                                    map[key] = (map[key] as? String ?: "") + mScoringDrawerModel.value + ","
                                }
                            } else {
                                // Single-select stores the raw value; if selected options share a
                                // key, the last in list order wins.
                                val value = mScoringDrawerModel.value
                                val key = mScoringDrawerModel.key
                                if (mScoringDrawerModel.isSelect)
                                    map[key] = value
                            }
                        }
                    }

                // Confirm always dismisses; without a listener, nothing is reported.
                dismiss()
                // The isInitialized check is needed because reading an unset lateinit throws.
                if (this::selectListener.isInitialized) {
                    selectListener.let {
                        it.invoke(map)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvCancel.clickDelay {
            map.clear()
            for (mScoringDrawerModel in mListAdapter.data) {
                for (model in mScoringDrawerModel.contents) {
                    // Every key gets an empty string so the listener can clear each filter; keys a
                    // and b give {a="", b=""}.
                    map[model.key] = ""
                    model.isSelect = false
                }
            }

            dismiss()
            if (this::selectListener.isInitialized) {
                selectListener.let {
                    it.invoke(map)
                }

            }
            // Redraws the grids after their flags were reset.
            mListAdapter.notifyDataSetChanged()
        }
    }



    class ListOneAdapter() :
        BaseQuickAdapter<AllScoringDrawerModel, BaseViewHolder>(R.layout.item_one_screening_drawer, null) {

        override fun convert(holder: BaseViewHolder, item: AllScoringDrawerModel) {

            holder.setText(R.id.tv_item_drawer_title, item.content)

            var rv = holder.getView<RecyclerView>(R.id.rl_item_drawer_content)
            // Each bind creates a fresh grid and adapter over the group's own contents list, so
            // clicks change the models directly.
            rv.layoutManager = GridLayoutManager(context, 4)
            val mItemItemDrawerAdapter = ItemItemDrawerAdapter(item.contents)
            rv.adapter = mItemItemDrawerAdapter
            mItemItemDrawerAdapter.setOnItemClickListener { adapter, view, position ->
                val itemDrawerModel = mItemItemDrawerAdapter.getItem(position)
                val select = itemDrawerModel.isSelect
                // In a mandatory group a selected option can be turned off only in multi-select
                // and only while another stays selected; with 2 selected one can be cleared, with
                // 1 it stays.
                if (item.isMandatory) {//必选
                    if (select) {//已经选中
                        if (item.isMultiple) {//多选
                            if (mItemItemDrawerAdapter.getSelectDataNum() > 1) {
                                itemDrawerModel.isSelect = !select
                            }

                        } else {
                            //单选不更改状态
                        }
                    } else {//未选择
                        // Picking a new option in a single-select group clears the rest first, so
                        // exactly one remains.
                        if (!item.isMultiple) {//且单选
                            for (mutableData in mItemItemDrawerAdapter.data) {
                                mutableData.isSelect = false
                            }
                        }
                        itemDrawerModel.isSelect = !select
                    }
                } else {//非必选
                    // A non-mandatory group may end with nothing selected; single-select still
                    // clears the others first.
                    if (!item.isMultiple) {//且单选
                        for (mutableData in mItemItemDrawerAdapter.data) {
                            mutableData.isSelect = false
                        }
                    }
                    // In single-select, tapping the selected option unselects it, because select
                    // was read before the loop cleared it.
                    itemDrawerModel.isSelect = !select
                }
                mItemItemDrawerAdapter.notifyDataSetChanged()
                mItemItemDrawerAdapter.getSelectDataNum()
            }
        }

    }


    class ItemItemDrawerAdapter(data: ArrayList<ScoringItemDrawerModel>) :
        BaseQuickAdapter<ScoringItemDrawerModel, BaseViewHolder>(R.layout.item_time_filtrate, data) {

        /**
         * Overwritten on every convert with that row's layout position, so it holds the last row
         * bound.
         */
        var layoutiPotion: Int = 0;

        override fun convert(holder: BaseViewHolder, item: ScoringItemDrawerModel) {
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).apply {
                isSelected = item.isSelect
            }


            holder.setText(R.id.tv_item_all_filtrate_content, item.content)
            layoutiPotion = holder.layoutPosition;


            // Selected options are drawn in the bold face, others in the medium one.
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
                    .setTypeface(AppApplication.instance.getLatoBold());
            } else {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
                    .setTypeface(AppApplication.instance.getLatoMedium());
            }
        }

        fun getPostion(): Int {
            return layoutiPotion;
        }

        /**
         * 获取 列表中已经选中的数据个数
         */
        fun getSelectDataNum(): Int {
            // Counts over the whole data list; the mandatory multi-select rule uses it to keep at
            // least one option selected.
            var selectNum = 0
            data.forEach {
                if (it.isSelect) {
                    selectNum++
                }
            }
            return selectNum
        }
    }


    fun setData(data: ArrayList<AllScoringDrawerModel>) {
        inceptionData = data
        // The adapters toggle the caller's model objects, so their flags change without any copy.
        mListAdapter.setList(data)
    }

    /**
     * (可选)设置选择监听事件
     */
    fun setOnSelectListener(listener: (Map<String, Any>) -> Unit) {
        selectListener = listener
    }


}
