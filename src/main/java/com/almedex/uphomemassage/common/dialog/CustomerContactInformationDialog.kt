/*
 * Shows a centred popup with two contact choices. Tapping telephone reports 1 and online reports 2
 * to the listener from setOnConfirmListener, then the popup closes. The cancel icon closes it
 * without reporting anything.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterContactInformationBinding
import com.lxj.xpopup.core.CenterPopupView

class CustomerContactInformationDialog (context:Context) :CenterPopupView(context){
    private lateinit var binding: DialogCenterContactInformationBinding

    /**
     * Stays null until setOnConfirmListener is called; the safe calls below mean taps still
     * dismiss the popup without any callback.
     */
    private var listener:((Int)->Unit)?=null
    override fun getImplLayoutId(): Int  =  R.layout.dialog_center_contact_information
    override fun onCreate() {
        super.onCreate()
        binding= DialogCenterContactInformationBinding.bind(contentView)
        binding.llTelephone.clickDelay {
            listener?.invoke(1)
            dismiss()
        }

        binding.llOnline.clickDelay {
            listener?.invoke(2)
            dismiss()
        }

        binding.ivDialogCancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener:(Int)->Unit){
        this.listener=listener
    }
}
