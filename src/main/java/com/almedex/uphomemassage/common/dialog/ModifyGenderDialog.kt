/*
 * Shows a bottom sheet with two choices, male and female, and reports the pick through a callback
 * as 1 for male or 2 for female, then dismisses. Cancel dismisses without calling back.
 * addInnerContent inflates the layout into the bottom container and sets binding, and onCreate
 * relies on that binding to fill in labels, icons and click handlers.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogBottomSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class ModifyGenderDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogBottomSelectBinding
    /**
     * Optional; when it is unset, tapping an option only dismisses the sheet.
     */
    private var listener: ((position: Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_select

    override fun addInnerContent() {
        val inflate = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(inflate)
        binding = DialogBottomSelectBinding.bind(inflate)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvSelect1.text=context.getString(R.string.str_gender_male)
        binding.tvSelect1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_user_gender_male,0,0,0)
        binding.tvSelect2.text=context.getString(R.string.str_gender_female)
        binding.tvSelect2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_user_gender_female,0,0,0)
        binding.tvCancel.setOnClickListener {
          dismiss()
        }
        binding.clSelect1.setOnClickListener {
            listener?.let { it(1) }
            dismiss()
        }
        binding.clSelect2.setOnClickListener {
            listener?.let { it(2) }
            dismiss()
        }

    }


    /**
     * Set this before the user taps an option; a later call replaces the earlier listener.
     */
    fun setOnSelectListener(listener: ((position: Int) -> Unit)) {
        this.listener = listener
    }

}
