/*
 * Centered popup that shows a title, content text and two buttons, plus a downloading label and
 * progress bar that callers can reveal and update. Texts passed to setData are stored and applied
 * when onCreate binds the layout, or written straight into the views if binding already exists.
 * The progress and confirm setters act only after binding. Both buttons run their callback and
 * then call dismiss, which closes the popup only while isKeDismiss is true.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterAppUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 *@description：升级弹窗
 */
class AppUpgradeDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null until onCreate binds the inflated content, so every setter that reads it does nothing
     * before then.
     */
    private var binding: DialogCenterAppUpgradeBinding? = null

    /**
     * A null text keeps the layout's own text, while an empty title or content hides that view in
     * onCreate.
     */
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    private var cancel: String? = null

    private var listener: (() -> Unit)? = null
    private var cancellistener: (() -> Unit)? = null
    /**
     * When false, dismiss() is ignored, so button taps run their callbacks but the popup stays on
     * screen.
     */
    private var isKeDismiss: Boolean = true

    override fun getImplLayoutId(): Int = R.layout.dialog_center_app_upgrade

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterAppUpgradeBinding.bind(contentView).apply {
            title?.let {
                // An empty string hides the view and is still assigned to it.
                if (it.isEmpty()) tvCommonDialogTitle.visibility = View.GONE
                tvCommonDialogTitle.text = it
            }
            content?.let {
                if (it.isEmpty()) tvCommonDialogContent.visibility = View.GONE
                tvCommonDialogContent.text = it
            }
            cancel?.let {
                tvCommonDialogCancel.text = it
            }
            confirm?.let {
                tvCommonDialogConfirm.text = it
            }
            // The callback runs before dismiss, so the popup is still showing while the callback
            // executes.
            tvCommonDialogConfirm.clickDelay {
                listener?.invoke()
                dismiss()
            }
            tvCommonDialogCancel.clickDelay {
                cancellistener?.invoke()
                dismiss()
            }
        }
    }

    @Suppress("Unused")
    fun setData(title: String, content: String, cancel: String, confirm: String, isKeDismiss: Boolean = true) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.isKeDismiss = isKeDismiss
        // If onCreate has already run, the new values go straight into the views. Content
        // visibility is set both ways here, but the title is only given text and is never hidden.
        binding?.let {
            it.tvCommonDialogTitle.text = title
            it.tvCommonDialogContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            it.tvCommonDialogContent.text = content
            it.tvCommonDialogCancel.text = cancel
            it.tvCommonDialogConfirm.text = confirm
        }
    }

    @Suppress("Unused")
    fun setProgress(progress:Int){
        // The value goes to the bar unchanged, with no clamping here.
        binding?.progressBar?.progress = progress
    }
    @Suppress("Unused")
    fun setConfirm(confirm:String){
        binding?.tvCommonDialogConfirm?.text = confirm
    }
    @Suppress("Unused")
    fun setProgressVisible(isVisible:Boolean){
        binding?.apply {
            tvDownloading.visibility = if (isVisible) View.VISIBLE else View.GONE
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    @Suppress("Unused")
    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }

    @Suppress("Unused")
    fun setOnCancelListener(cancellistener: (() -> Unit)? = null) {
        this.cancellistener = cancellistener
    }

    override fun dismiss() {
        if (isKeDismiss) super.dismiss()
    }

}
