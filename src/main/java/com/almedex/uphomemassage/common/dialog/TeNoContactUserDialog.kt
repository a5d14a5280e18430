/*
 * Shows a centered popup with three choices: cancel only closes it, while tvAssociate and
 * tvCustomer pass 1 and 2 to the Int callback before closing. The callback is read when a button
 * is clicked, so it can be set before or after the popup is shown.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterNoContactUserBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *@描述 联系不上用户时的弹框
 */
class TeNoContactUserDialog(context: Context) : CenterPopupView(context) {
    private var listener: ((Int) -> Unit)? = null
    private lateinit var binding: DialogCenterNoContactUserBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_center_no_contact_user
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterNoContactUserBinding.bind(contentView)

        // Cancel closes without calling the listener.
        binding.tvCommonDialogCancel.clickDelay() {
            dismiss()
        }
        binding.tvAssociate.clickDelay {
            listener?.invoke(1)
            dismiss()
        }
        binding.tvCustomer.clickDelay {
            listener?.invoke(2)
            dismiss()
        }
    }


    /**
     * 供外部类设置的点击接口
     */
    fun setOnConfirmListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
