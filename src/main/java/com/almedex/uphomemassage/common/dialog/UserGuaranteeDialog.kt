/*
 * Centered popup for the service quality guarantee notice. onCreate binds the already inflated
 * content view and makes the cancel button dismiss the popup.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterGuaranteeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 服务质量保证金 弹框
 */

class UserGuaranteeDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterGuaranteeBinding
    private var listener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_guarantee
    }

    override fun onCreate() {
        super.onCreate()

        // Binding from contentView happens in onCreate, so binding cannot be used before the popup
        // is created.
        binding = DialogCenterGuaranteeBinding.bind(contentView)
        binding.tvCommonDialogCancel.clickDelay { dismiss() }
    }


    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
