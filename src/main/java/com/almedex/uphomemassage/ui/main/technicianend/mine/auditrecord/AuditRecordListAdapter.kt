/*
 * Fills each audit record row with a type label, the detail text, the formatted creation time and
 * a status tag. The tag's text and selected state follow the record's status.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord

import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemAuditrecordLayoutBinding
import com.almedex.uphomemassage.model.AuditRecordListModel
import com.almedex.uphomemassage.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralvatec.recoups.common.util.DateUtil

/**
 * @description: 审核记录列表适配器
 */
class AuditRecordListAdapter : BaseQuickAdapter<AuditRecordListModel, BaseDataBindingHolder<ItemAuditrecordLayoutBinding>>
    (R.layout.item_auditrecord_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemAuditrecordLayoutBinding>, item: AuditRecordListModel) {
        try {
            holder.dataBinding?.apply {
                // Only type 1 gets a fixed label; every other type shows "--" after the prefix.
                tvType.text = "${UIUtil.getString(R.string.text_audit_type_tips)}${if (item.type == 1) "违规处理" else "--"}"
                tvDetailed.text = UIUtil.getString(R.string.text_audit_description_tips) + item.detail
                tvTime.text = UIUtil.getString(R.string.text_audit_time_tips) + DateUtil.format9(item.create_time)
                // Status 0 marks the tag as selected and status 1 clears it, so the two states can
                // be styled apart.
                if (item.status==0){
                    tvSteta.text="处理中"
                    tvSteta.isSelected=true
                }else if (item.status==1){
                    tvSteta.text="已完成"
                    tvSteta.isSelected=false
                }
            }
        } catch (e: Exception) {
            // A binding error is only logged, and the row keeps whatever it already showed.
            e.printStackTrace()
        }
    }
}
