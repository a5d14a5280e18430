/*
 * Binds each TechnicianContactListModel to a row that shows the contact's name and phone through
 * data binding. It also registers the tv_relieve view so the adapter passes its taps to a
 * child-click listener.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianContactLayoutBinding
import com.almedex.uphomemassage.model.TechnicianContactListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianContactAdapter :
    BaseQuickAdapter<TechnicianContactListModel, BaseDataBindingHolder<ItemTechnicianContactLayoutBinding>>(R.layout.item_technician_contact_layout) {

    /**
     * Registering tv_relieve here sends taps on it to the adapter's child-click listener.
     */
    init {
        // 子控件点击事件
        addChildClickViewIds(R.id.tv_relieve)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTechnicianContactLayoutBinding>, item: TechnicianContactListModel) {
        try {
            // If dataBinding is null the row stays unbound; any exception is printed and binding
            // continues with the next row.
            holder.dataBinding?.run {
                tvName.text = item.contact_name
                tvPhone.text = item.contact_tel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
