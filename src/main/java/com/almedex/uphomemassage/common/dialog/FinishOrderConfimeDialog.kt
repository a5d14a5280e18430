/*
 * Asks the user to confirm ending an order early and shows the order's remaining service minutes
 * in a separately coloured span. The model must be passed through setData before the popup is
 * created, because onCreate reads the lateinit item and throws if it is unset. Confirm and cancel
 * each invoke their own optional listener and then dismiss.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterFinishCofimtOrderBinding
import com.almedex.uphomemassage.model.UserFinishOrderModel
import com.almedex.uphomemassage.utils.UIUtil
import com.lxj.xpopup.core.CenterPopupView

class FinishOrderConfimeDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterFinishCofimtOrderBinding
    private var listener: (() -> Unit)? = null
    private var cancellistener: (() -> Unit)? = null

    lateinit var item: UserFinishOrderModel
    var isUser = true
    private var isKeDismiss = true
    override fun getImplLayoutId(): Int = R.layout.dialog_center_finish_cofimt_order
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterFinishCofimtOrderBinding.bind(contentView)
        // The sentence is built from three appended segments, each given its own foreground
        // colour, so the minutes stand out between the surrounding words.
        binding.tvCommonDialogContent.text = SpannableStringUtils.getBuilder()
            .appendStr("确定").setForegroundColor(UIUtil.getColor(R.color.cl_666666))
            .appendStr("提前${item.remaining_service_duration}分钟").setForegroundColor(UIUtil.getColor(R.color.cl_FA5151))
            .appendStr("结束订单？").setForegroundColor(UIUtil.getColor(R.color.cl_666666))
            .create()
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }

        binding.tvCommonDialogCancel.clickDelay {
            cancellistener?.invoke()
            dismiss()
        }
    }

    fun setData(item: UserFinishOrderModel) {
        this.item = item
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Defaulting to null lets a caller clear the cancel callback, and the cancel button still
     * dismisses the popup either way.
     */
    fun setOnCancelListener(cancellistener: (() -> Unit)? = null) {
        this.cancellistener = cancellistener
    }
}
