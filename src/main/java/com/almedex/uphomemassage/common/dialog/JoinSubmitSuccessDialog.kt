/*
 * Shows a centered success popup whose single button dismisses it, and runs an optional callback
 * once the popup has been dismissed.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context

import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterJoinSuccessBinding
import com.lxj.xpopup.core.CenterPopupView

class JoinSubmitSuccessDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterJoinSuccessBinding
    private var listener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_center_join_success

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterJoinSuccessBinding.bind(contentView)
        binding.tvCommonDialogConfirm.clickDelay {
            dismiss()
        }
    }

    /**
     * The callback runs here rather than in the button's click, so it also fires when the
     * dismissal comes from a path other than the confirm button.
     */
    override fun onDismiss() {
        super.onDismiss()
        listener?.run {
            invoke()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
