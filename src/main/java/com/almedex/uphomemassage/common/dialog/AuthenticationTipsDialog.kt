/*
 * Shows a centered popup confirming a submission, with the hotline number and two buttons.
 * onCreate binds the layout and wires both buttons, and setOnConfirmListener supplies their
 * callbacks. The callbacks are read at tap time, so they may be set before or after the popup is
 * shown. Only the confirm path sets isKeDismiss, which onDismiss checks before calling
 * super.dismiss().
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterAuthenticationTipsBinding
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

class AuthenticationTipsDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterAuthenticationTipsBinding
    private var listener: (() -> Unit)? = null
    private var callListener: (() -> Unit)? = null
    /**
     * Public and mutable, so code outside the dialog can also set the flag that onDismiss checks.
     */
    var isKeDismiss = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_authentication_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterAuthenticationTipsBinding.bind(contentView)

        binding.apply {
            tvCommonDialogTitle.text = UIUtil.getString(R.string.str_submit_success)
            tvCommonDialogContent.text = UIUtil.getString(R.string.str_submit_success_hint)

            tvCommonDialogCancel.text = UIUtil.getString(R.string.str_mine_contact)
            tvCommonDialogConfirm.text = UIUtil.getString(R.string.str_ok)

            tvPhone.text = Constant.consumerHotlineString

            tvCommonDialogConfirm.clickDelay {
                listener?.invoke()
                isKeDismiss = true
                dismiss()
            }

            // Leaves isKeDismiss false, so onDismiss skips its super.dismiss() call on this path.
            tvCommonDialogCancel.clickDelay {
                callListener?.invoke()
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(listener: () -> Unit, callListener: () -> Unit) {
        this.listener = listener
        this.callListener = callListener
    }

    // Only closes once the confirm button has been tapped
    override fun onDismiss() {
        if (isKeDismiss) {
            super.dismiss()
        }
    }
}
