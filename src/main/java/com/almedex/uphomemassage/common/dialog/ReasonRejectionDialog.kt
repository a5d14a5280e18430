/*
 * Shows a centered popup whose rule text comes from a string stored by setData. setData must be
 * called before the popup is created, because onCreate copies the stored string into the text view
 * once.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogReasonRejectionBinding
import com.lxj.xpopup.core.CenterPopupView

class ReasonRejectionDialog(
    context: Context,
) : CenterPopupView(context) {


    private lateinit var binding: DialogReasonRejectionBinding
    private var rule: String? = null
    private var listener: (() -> Unit)? = null
    var pe: String = ""
    var ce: String = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reason_rejection
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogReasonRejectionBinding.bind(contentView)
        // A null rule leaves the layout's default text in place.
        rule?.run {
            binding.tvSignInDialogRule.text = this
        }

    }

    fun setData(rule: String) {
        this.rule = rule
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
