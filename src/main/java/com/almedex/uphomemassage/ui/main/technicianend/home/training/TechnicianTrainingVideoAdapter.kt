/*
 * Binds each training video row through data binding, filling in the cover, title, a study count
 * with its label and a minutes-and-seconds duration.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.training

import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemTechnicianTrainingVideoLayoutBinding
import com.almedex.uphomemassage.model.TechnicianTrainingVideoListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

class TechnicianTrainingVideoAdapter : BaseQuickAdapter<TechnicianTrainingVideoListModel, BaseDataBindingHolder<ItemTechnicianTrainingVideoLayoutBinding>>(R.layout.item_technician_training_video_layout) {


    override fun convert(helper: BaseDataBindingHolder<ItemTechnicianTrainingVideoLayoutBinding>, data: TechnicianTrainingVideoListModel) {
        try {
            val binding = helper.dataBinding
            // If the holder has no binding, the row is left unfilled.
            binding?.run {
                GlideUtils.roundedPictureornersBorder(context, data.video_cover, ivImg, 6)
                tvName.text = data.video_title
                // The count comes first and the learned label is appended directly with no space,
                // so 12 is shown followed straight away by the label.
                tvDes.text = "${data.study}${UIUtil.getString(R.string.str_learned)}"
                // The duration is multiplied by 1000 before formatting, so 95 is passed as 95000.
                tvTime.text = DateUtil.format(data.video_duration * 1000, "mm:ss")
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
