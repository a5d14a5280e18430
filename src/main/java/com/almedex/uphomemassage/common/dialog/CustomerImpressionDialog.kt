/*
 * Lets the user pick a score from 0 to 5 in steps of 0.1 using minus and plus buttons. The score
 * is mirrored by a progress bar of 0 to 49 and a one-decimal label. Every change goes through
 * updateButtons, which refreshes the bar, the label and both button states. Confirming passes the
 * label's parsed value to the listener and closes the popup.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCustomerImpressionLayoutBinding
import com.lxj.xpopup.core.CenterPopupView
import java.util.Locale

class CustomerImpressionDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCustomerImpressionLayoutBinding
    private var listener:((Double)->Unit)?=null
    /**
     * Times 10 this is about 49.99998, which truncates to 49, the bar maximum. The label rounds it
     * to 5.0, so the dialog opens at the top score with plus disabled.
     */
    private var progressValue =4.9999976f // 起始值
    private val maxValue = 49
    override fun getImplLayoutId(): Int  = R.layout.dialog_customer_impression_layout

    override fun onCreate() {
        super.onCreate()
        binding = DialogCustomerImpressionLayoutBinding.bind(contentView)
        binding.pb.max = maxValue
        updateButtons()
        binding.ivpbJian.setOnClickListener {
            if (progressValue > 0) {
                progressValue -= 0.1f
                updateButtons()
            }
        }

        binding.ivpbAdd.setOnClickListener {
            if (progressValue <= 5.0) {
                progressValue += 0.1f
                updateButtons()
            }
        }
        binding.tvCommonDialogConfirm.clickDelay {
            // The label is reported rather than the raw float, so drift from repeated 0.1 float
            // steps is rounded away to one decimal.
            listener?.invoke( binding.tvpbNum.text.toString().toDouble())
            dismiss()
        }

        binding.tvCommonDialogCancel.clickDelay {
            dismiss()
        }
    }

    private fun updateButtons() {
        // toInt truncates toward zero, so a value such as 2.9999 fills the bar only to 29 while
        // its label reads 3.0.
        val progressInt = (progressValue*10).toInt()
        binding.pb.progress = progressInt
        // The text is parsed back as a number, so it must use a '.' decimal separator
        binding.tvpbNum.text = String.format(Locale.US, "%.1f", progressValue)
        binding.ivpbJian.isEnabled = binding.pb.progress > 0
        binding.ivpbAdd.isEnabled = binding.tvpbNum.text.toString().toDouble()  < 5f
    }

    fun setOnConfirmListener(listener:(Double)->Unit){
        this.listener=listener
    }
}
