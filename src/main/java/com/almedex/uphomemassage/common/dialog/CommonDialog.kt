/*
 * Shows a centered popup with a title, a message and two buttons, built on XPopup's
 * CenterPopupView. Callers store texts with setData and callbacks with the listener setters,
 * usually before the popup is created. onCreate then binds the layout and copies the stored values
 * into it, and setData writes to the views directly when called after that. Both buttons run their
 * callback and then dismiss, and dismissing is skipped while isKeDismiss is false.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterCommonBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonDialog(context: Context) :CenterPopupView(context) {

    private lateinit var binding: DialogCenterCommonBinding

    private var title:String?  = null

    private var content:String?  = null

    private var cancel:String?  = null

    private var confirm:String?  = null

    private var listener:(()-> Unit)? = null

    private var cancellistener:(()-> Unit)? = null

    /**
     * When false, dismiss() does nothing, so button taps still run their callbacks but the dialog
     * stays open.
     */
    private var isKeDismiss: Boolean = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_common
    }

    override fun onCreate() {
        super.onCreate()
        // Bound here because contentView only exists once the popup has built its layout; setData
        // checks isInitialized for the same reason.
        binding = DialogCenterCommonBinding.bind(contentView)

        // A null title leaves the layout's text as it is, while an empty one hides the view.
        title?.let {
            if (it.isEmpty()){
                binding.tvCommonDialogTitle.visibility = View.GONE
            }
            binding.tvCommonDialogTitle.text = title
        }
        content?.let {
            if (it.isEmpty()){
                binding.tvCommonDialogContent.visibility = View.GONE
            }
            binding.tvCommonDialogContent.text = content
        }
        cancel?.let {
            binding.tvCommonDialogCancel.text = cancel
        }
        confirm?.let {
            binding.tvCommonDialogConfirm.text = it
            try {
                // A confirm label containing this character also shows the bottom notice, and
                // nothing here hides the notice again.
                if (it.contains("拨")) {
                    binding.tvBottomContent.visibility = View.VISIBLE
                    binding.tvBottomContent.text = "为保证服务质量，您的通话可能会被录音"
                }
            }catch (e:Exception){ e.printStackTrace() }
        }

        // The callback runs before dismiss, so it still sees the dialog showing.
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
        binding.tvCommonDialogCancel.clickDelay {
            cancellistener?.invoke()
            dismiss()
        }
    }

    fun setData(title:String,content:String,cancel:String,confirm:String, isKeDismiss :Boolean = true){
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.isKeDismiss = isKeDismiss

        // After creation the views are updated in place, but only the content view's visibility is
        // toggled here, so a title hidden by onCreate stays hidden.
        if (this::binding.isInitialized){
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    fun setOnConfirmListener(listener:(()-> Unit)){
        this.listener = listener
    }

    fun setOnCancelListener(cancellistener :(()-> Unit)? = null){
        this.cancellistener = cancellistener
    }

    override fun dismiss() {
        if (isKeDismiss) super.dismiss()
    }


}
