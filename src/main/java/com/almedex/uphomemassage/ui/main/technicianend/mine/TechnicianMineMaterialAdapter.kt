/*
 * Binds each MediaInfo to a material grid item. It loads the video cover, or the image URL for
 * other types, into the image view. It shows the play icon only for videos and shows a status
 * label for items under review or failed audit. Any exception thrown during binding is caught and
 * printed.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianMineMaterialLayoutBinding
import com.almedex.uphomemassage.model.MediaInfo
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TechnicianMineMaterialAdapter :
    BaseQuickAdapter<MediaInfo, BaseDataBindingHolder<ItemTechnicianMineMaterialLayoutBinding>>(R.layout.item_technician_mine_material_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTechnicianMineMaterialLayoutBinding>,
        item: MediaInfo
    ) {
        try {
            // A null dataBinding leaves the item unbound.
            holder.dataBinding?.apply {
                // Videos (type 2) show their cover and a play icon
                val txt = if (item.type == 2) {
                    ivPay.visibility = View.VISIBLE
                    item.cover
                } else {
                    ivPay.visibility = View.GONE
                    item.url
                }
                // txt is the cover for type 2 and the url for every other type, so an image of
                // type 1 loads its url.
                GlideUtils.setImage(ivImg, txt)

                // Status 0 shows the under-review text and status 2 shows the failed-audit text.
                // Any other status, such as 1, hides the label.
                if (item.status == 0 || item.status == 2) {
                    tvStatus.text = if (item.status == 0) {
                        UIUtil.getString(R.string.str_under_review)
                    } else {
                        UIUtil.getString(R.string.str_failed_audit)
                    }
                    tvStatus.visibility = View.VISIBLE
                } else {
                    tvStatus.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
