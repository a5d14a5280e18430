/*
 * Binds each material to a list item showing one thumbnail. Videos (type 2) load their cover and
 * show the ivPay overlay; other types load url with the overlay hidden. Visibility is set in both
 * branches because holders are recycled. Any exception during binding is printed, and the item is
 * left as it was.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.view.View
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianMineMaterialLayoutBinding
import com.almedex.uphomemassage.model.Material
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianPitorMaterialAdapter :
    BaseQuickAdapter<Material, BaseDataBindingHolder<ItemTechnicianMineMaterialLayoutBinding>>(
        R.layout.item_technician_mine_material_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemTechnicianMineMaterialLayoutBinding>,
                         item: Material) {
        try {
            holder.dataBinding?.apply {
                val url = if (item.type == 2) {
                    ivPay.visibility = View.VISIBLE
                    //视频
                    item.cover
                } else {
                    ivPay.visibility = View.GONE
                    item.url
                }
                GlideUtils.setImage(ivImg, url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
