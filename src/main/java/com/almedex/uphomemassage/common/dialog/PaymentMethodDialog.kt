/*
 * Shows a bottom sheet for choosing between two payment rows. Tapping a row marks its icon
 * selected, clears the other icon and sets payType to 0 or 1. Confirm reports payType to the
 * listener and closes the sheet. addInnerContent inflates and binds the layout before onCreate
 * uses the binding.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogPaymentMethodBinding
import com.lxj.xpopup.core.BottomPopupView

class PaymentMethodDialog(
    context: Context
) : BottomPopupView(context) {

    private lateinit var binding: DialogPaymentMethodBinding
    private var listener: ((Int) -> Unit)? = null
    /**
     * Starts from Constant.payType and changes only when a row is tapped.
     */
    var payType: Int = Constant.payType

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_payment_method
    }

    override fun addInnerContent() {
        val contentView = LayoutInflater.from(context)
            .inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
        binding = DialogPaymentMethodBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()

        // The second row's icon starts selected no matter what payType holds.
        binding.ivZFBPay.isSelected = true
        binding.llWeiXinPay.clickDelay {
            binding.ivWeiXinPay.isSelected = true
            binding.ivZFBPay.isSelected = false
            payType = 0
        }

        binding.llZFBPay.clickDelay {
            binding.ivWeiXinPay.isSelected = false
            binding.ivZFBPay.isSelected = true
            payType = 1
        }

        // Confirm uses a plain click listener, so it has no clickDelay throttle, and it dismisses
        // even when no listener is set.
        binding.tvConfirm.setOnClickListener {
            listener?.invoke(payType)
            dismiss()
        }
    }

    fun setOnSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
