/*
 * Shows a centered popup with a title, a content text, a sign text and confirm and cancel buttons.
 * setData stores the texts in fields, and onCreate applies them once the view binding exists. If
 * setData is called after onCreate, it also writes the new values straight to the views. Confirm
 * runs the stored listener and then dismisses the popup, while cancel only dismisses it.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.Gravity
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterCommonUserNotifyBinding
import com.lxj.xpopup.core.CenterPopupView

class UserNotifyCommonDialog(context: Context) : CenterPopupView(context) {
    /**
     * Assigned only in onCreate; setData checks isInitialized so it never touches the views before
     * this point.
     */
    private lateinit var binding: DialogCenterCommonUserNotifyBinding

    /**
     * These stay null until setData is called, and onCreate skips null values, so the layout's own
     * text and visibility remain.
     */
    private var title: String? = null
    private var content: String? = null
    private var sign: String? = null
    private var confirm: String? = null
    private var cancel: String? = null
    /**
     * When true the content text is centered; when false it aligns to the start.
     */
    private var isContentCenter: Boolean = true
    private var listener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_common_user_notify
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCommonUserNotifyBinding.bind(contentView)
        title?.let {
            // An empty title hides the view but its text is still set; a null title skips this
            // whole block.
            if (it.isEmpty()) {
                binding.tvCommonDialogTitle.visibility = GONE
            }
            binding.tvCommonDialogTitle.text = title
        }
        content?.let {
            if (it.isEmpty()) {
                binding.tvCommonDialogContent.visibility = GONE
            }
            binding.tvCommonDialogContent.text = content
        }
        sign?.let {
            if (it.isEmpty()) {
                binding.tvCommonDialogSign.visibility = GONE
            }
            binding.tvCommonDialogSign.text = sign
        }
        binding.tvCommonDialogContent.gravity = if (isContentCenter) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
        cancel?.let {
            // The button shows only for non-empty text, so setData's default cancel of "" leaves
            // only confirm.
            binding.tvCommonDialogCancel.visibility = if (it.isEmpty()) GONE else VISIBLE
            binding.tvCommonDialogCancel.text = it
        }
        confirm?.let {
            binding.tvCommonDialogConfirm.text = it
        }
        // The listener is read at click time, so setOnConfirmListener can be called before or
        // after onCreate. With no listener set, confirm only closes the popup.
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
        binding.tvCommonDialogCancel.clickDelay {
            dismiss()
        }
    }

    fun setData(
        title: String,
        content: String,
        sign: String,
        confirm: String,
        cancel: String = "",
        isContentCenter: Boolean = true
    ) {
        this.title = title
        this.content = content
        this.sign = sign
        this.cancel = cancel
        this.confirm = confirm
        this.isContentCenter = isContentCenter
        // Views already exist, so apply the new data right away
        if (::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            // Empty content hides the view, and nothing here sets it back to visible.
            if (content.isNullOrEmpty()) {
                binding.tvCommonDialogContent.visibility = GONE
            }
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogSign.text = sign
            binding.tvCommonDialogContent.gravity = if (isContentCenter) {
                Gravity.CENTER
            } else {
                Gravity.START
            }
            binding.tvCommonDialogCancel.visibility = if (cancel.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
