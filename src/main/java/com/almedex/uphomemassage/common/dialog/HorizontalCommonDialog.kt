/*
 * Shows a centered XPopup dialog with a title, a message, a confirm button, an optional cancel
 * button and an optional close icon. setData stores the texts and flags. onCreate copies them into
 * the bound layout when the popup is built, and a later setData call writes straight to the views.
 * Confirm runs the listener and then dismisses, while cancel and the close icon only dismiss.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterCommonHorizontalBinding
import com.lxj.xpopup.core.CenterPopupView

class HorizontalCommonDialog(context: Context) : CenterPopupView(context) {
    /**
     * Assigned only in onCreate, so setData checks isInitialized before touching it.
     */
    private lateinit var binding: DialogCenterCommonHorizontalBinding
    /**
     * These stay null until setData runs, and onCreate skips any view whose text is still null,
     * which leaves the layout's own defaults.
     */
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    private var cancel: String? = null
    private var isShowClose: Boolean = false
    private var isContentCenter: Boolean = true // 内容是否居中
    private var listener: (() -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_center_common_horizontal

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterCommonHorizontalBinding.bind(contentView)
        title?.run {
            binding.tvCommonDialogTitle.apply {
                if (this@run.isEmpty()) visibility = View.GONE
                text = title
            }

        }
        content?.run {
            binding.tvCommonDialogContent.apply {
                if (this@run.isEmpty()) visibility = View.GONE
                text = content
            }
        }
        // Applied even if setData was never called, so content is centered by default.
        binding.tvCommonDialogContent.gravity = if (isContentCenter) Gravity.CENTER else Gravity.START

        cancel?.run {
            binding.tvCommonDialogCancel.apply {
                // An empty cancel text, such as setData's default "", hides the cancel button so
                // only confirm shows.
                visibility = if (TextUtils.isEmpty(cancel)) View.GONE else View.VISIBLE
                text = cancel
            }
        }
        confirm?.run {
            binding.tvCommonDialogConfirm.text = confirm
        }
        binding.ivClose.visibility = if (isShowClose) View.VISIBLE else View.GONE

        // The listener runs before dismiss(). With no listener set, confirm just closes the
        // dialog.
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.run {
                invoke()
            }
            dismiss()
        }
        binding.tvCommonDialogCancel.clickDelay {
            dismiss()
        }
        binding.ivClose.clickDelay { dismiss() }
    }

    fun setData(
        title: String,
        content: String,
        confirm: String,
        cancel: String = "",
        isShowClose: Boolean = false,
        isContentCenter: Boolean = true // 内容是否居中
    ) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.isShowClose = isShowClose
        this.isContentCenter = isContentCenter
        // Before onCreate, storing the fields is enough; after it, onCreate has already read them,
        // so the views are updated here.
        if (this::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogContent.apply {
                // Unlike onCreate, this also makes content visible again when the new text is
                // non-empty.
                visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
                text = content
                gravity = if (isContentCenter) Gravity.CENTER else Gravity.START
            }
            binding.tvCommonDialogCancel.apply {
                visibility = if (TextUtils.isEmpty(cancel)) View.GONE else View.VISIBLE
                text = cancel
            }
            binding.tvCommonDialogConfirm.text = confirm
            binding.ivClose.visibility = if (isShowClose) View.VISIBLE else View.GONE

        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
