/*
 * Shows a centered popup with a title, a body, a confirm button and a close icon. setData may run
 * before or after onCreate. Earlier calls are stored in the fields and applied once the view is
 * bound, and later calls write to the views directly. Only the confirm button runs the listener,
 * while the close icon just dismisses.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.view.View
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterBlockingInstructionsBinding
import com.lxj.xpopup.core.CenterPopupView

class BlockingInstructionsDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterBlockingInstructionsBinding
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    private var listener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_blocking_instructions
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterBlockingInstructionsBinding.bind(contentView)

        // A null field means setData was not called, so the layout's own text stays. An empty
        // string hides the view: setData("", "", "OK") before showing hides the title and body and
        // labels the button OK.
        title?.let {
            if (it.isEmpty()) binding.tvCommonDialogTitle.visibility = View.GONE
            binding.tvCommonDialogTitle.text = it
        }
        content?.let {
            if (it.isEmpty()) binding.tvCommonDialogContent.visibility = View.GONE
            binding.tvCommonDialogContent.text = it
        }

        confirm?.let {
            binding.tvCommonDialogConfirm.text = it
        }

        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }

        binding.ivClose.clickDelay {
            dismiss()
        }
    }

    fun setData(title: String, content: String, confirm: String) {
        this.title = title
        this.content = content
        this.confirm = confirm

        // Unlike onCreate, this path never changes the title's visibility, so a title hidden
        // earlier stays hidden, while the body's visibility is reset either way.
        if (::binding.isInitialized) {
            binding.tvCommonDialogTitle.text = title
            binding.tvCommonDialogContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
            binding.tvCommonDialogContent.text = content

            binding.tvCommonDialogConfirm.text = confirm
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
