/*
 * Shows a bottom sheet with two labeled choice rows and a cancel button. The first row reports 1
 * and the second reports 2 to the listener, and then the sheet closes. Cancel closes the sheet
 * without calling the listener.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class PhotoSelectDialog(
    context: Context
) : BottomPopupView(context) {

    private lateinit var binding: DialogBottomSelectBinding
    private var listener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    /**
     * The layout is inflated into the bottom container and bound here, so the binding exists
     * before onCreate sets the labels.
     */
    override fun addInnerContent() {
        val contentView = LayoutInflater.from(context)
            .inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
        binding = DialogBottomSelectBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvSelect1.text = context.getString(R.string.str_modify_photograph)
        binding.tvSelect2.text = context.getString(R.string.str_photo_album)

        // Cancel only dismisses the sheet, and the listener never hears about it.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.clSelect1.setOnClickListener {
            listener?.invoke(1)
            dismiss()
        }
        binding.clSelect2.setOnClickListener {
            listener?.invoke(2)
            dismiss()
        }
    }

    fun setOnSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
